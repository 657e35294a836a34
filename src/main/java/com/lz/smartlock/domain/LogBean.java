/*
 * Serializable record of one lock-opening event: the device and lock it concerns, the user, how
 * the lock was opened, the outcome and when it happened. Every field is private, with a getter and
 * setter that store input as given, without any validation.
 */
package com.lz.smartlock.domain;

import java.io.Serializable;

/**
 * The log info class
 */
public class LogBean implements Serializable {
	private static final long serialVersionUID = 520767547608675203L;

	private String deviceId;		  //設備id號
	private String lockUid;           // 门锁uid
	private String deviceNum;         // 门锁编号
	private String deviceName;        // 门锁名称
	private String lockUsername;       // 用户名
	/**
	 * Stored as a raw int code whose meanings are not defined in this class; it reads as 0 when
	 * never set.
	 */
	private int openLockType;        // 开门方式
	/**
	 * Also a raw int code, 0 by default; it is kept separately from the opening method so each can
	 * be read on its own.
	 */
	private int openLockResult;      // 开门结果
	/**
	 * A long that defaults to 0 when never set; this class does not fix its unit.
	 */
	private long logTime;            // 时间戳

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getLockUid() {
		return lockUid;
	}

	public void setLockUid(String lockUid) {
		this.lockUid = lockUid;
	}

	public String getDeviceNum() {
		return deviceNum;
	}

	public void setDeviceNum(String deviceNum) {
		this.deviceNum = deviceNum;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getLockUsername() {
		return lockUsername;
	}

	public void setLockUsername(String lockUsername) {
		this.lockUsername = lockUsername;
	}

	public int getOpenLockType() {
		return openLockType;
	}

	public void setOpenLockType(int openLockType) {
		this.openLockType = openLockType;
	}

	public int getOpenLockResult() {
		return openLockResult;
	}

	public void setOpenLockResult(int openLockResult) {
		this.openLockResult = openLockResult;
	}

	public long getLogTime() {
		return logTime;
	}

	public void setLogTime(long logTime) {
		this.logTime = logTime;
	}
}
