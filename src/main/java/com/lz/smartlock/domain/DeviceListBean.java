/*
 * Serializable holder for a list of LockInfo entries, stored and returned as given through a plain
 * getter and setter, with no copy and no null check.
 */
package com.lz.smartlock.domain;

import com.lz.smartlock.entity.LockInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 返回指定用户的所有门锁列表
 */
public class DeviceListBean implements Serializable {
	private static final long serialVersionUID = -628926267908449356L;

	private List<LockInfo> deviceList;

	public List<LockInfo> getDeviceList() {
		return deviceList;
	}

	public void setDeviceList(List<LockInfo> deviceList) {
		this.deviceList = deviceList;
	}
}
