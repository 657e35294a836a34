/*
 * ResultVo subclass that adds only a serialVersionUID.
 */
package com.lz.smartlock.entity;

/**
 * 发送验证码的返回Vo
 */
public class VerifyCodeVo extends ResultVo {
    private static final long serialVersionUID = 1L;
}
