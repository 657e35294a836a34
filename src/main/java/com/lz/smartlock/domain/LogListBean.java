/*
 * Wraps a list of LogBean entries. The list starts empty, so a new instance returns an empty,
 * modifiable list rather than null.
 */
package com.lz.smartlock.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 门锁日志列表
 */
public class LogListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<LogBean> logList = new ArrayList<>();

    public List<LogBean> getLogList() {
        return logList;
    }
}
