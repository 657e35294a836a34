/*
 * ResultVo subclass with no fields of its own.
 */
package com.lz.smartlock.entity;

/**
 * 检查版本的返回Vo
 */
public class VersionInfoVo extends ResultVo {
    private static final long serialVersionUID = 1L;
}
