/*
 * Serializable type for a lock log record that declares no fields.
 */
package com.lz.smartlock.entity;

import java.io.Serializable;

/**
 * 门锁日志的一条记录
 */
public class UserLogInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
