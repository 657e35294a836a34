/*
 * Plain holder for one user's uid with used and total storage sizes as longs. It has the same size
 * pair as UserSpaceInfoVo, but it is not a ResultVo, so it carries no result code.
 */
package com.lz.smartlock.domain;

/**
 * 用户的空间信息
 */
public class UserSpaceBean{
	private String uid;              // 用户uid
	private long usedSpaceSize;     // 用户已使用空间
	private long totalSpaceSize;    // 用户总共空间

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public long getUsedSpaceSize() {
		return usedSpaceSize;
	}

	public void setUsedSpaceSize(long usedSpaceSize) {
		this.usedSpaceSize = usedSpaceSize;
	}

	public long getTotalSpaceSize() {
		return totalSpaceSize;
	}

	public void setTotalSpaceSize(long totalSpaceSize) {
		this.totalSpaceSize = totalSpaceSize;
	}
}
