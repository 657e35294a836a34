/*
 * ResultVo response that carries a user's used and total storage as longs. It matches
 * UserSpaceBean without the uid, and this class does not fix the units.
 */
package com.lz.smartlock.entity;

/**
 * 具体(实体)用户的空间信息，该用户下的所有门锁所占存储空间的总和。
 */
public class UserSpaceInfoVo extends ResultVo {
	private static final long serialVersionUID = -1086088351900016323L;

	private long usedSpaceSize;     // 用户已使用空间
	private long totalSpaceSize;    // 用户总共空间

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
