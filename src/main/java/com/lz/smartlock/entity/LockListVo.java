/*
 * Adds a LockInfo list to the ResultVo response fields. The list starts as an empty ArrayList, so
 * getLockList returns non-null unless setLockList is given null.
 */
package com.lz.smartlock.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Vo of the list of lock info
 */
public class LockListVo extends ResultVo {
	private static final long serialVersionUID = 2174817377329410921L;

	private List<LockInfo> lockList = new ArrayList<LockInfo>();

	public List<LockInfo> getLockList() {
		return lockList;
	}

	public void setLockList(List<LockInfo> lockList) {
		this.lockList = lockList;
	}
}
