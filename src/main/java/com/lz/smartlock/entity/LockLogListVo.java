/*
 * Adds a list of UserLogInfo entries to the ResultVo response fields; unlike LockListVo, this list
 * is null until it is set.
 */
package com.lz.smartlock.entity;

import java.util.List;

/**
 * 具体(实体)对象门锁的日志列表
 */
public class LockLogListVo extends ResultVo {
	private static final long serialVersionUID = -678283321178729280L;

	private List<UserLogInfo> lockLogList;

	public List<UserLogInfo> getLockLogList() {
		return lockLogList;
	}

	public void setLockLogList(List<UserLogInfo> lockLogList) {
		this.lockLogList = lockLogList;
	}
}
