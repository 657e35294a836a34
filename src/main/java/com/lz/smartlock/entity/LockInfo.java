/*
 * Describes one lock device: its id, number, name, count of pending remote requests, last request
 * image and a client-side checked flag. Equality and hashing use only deviceId and deviceNum.
 * Toggling checked or renaming the lock therefore leaves an instance equal to its earlier self, so
 * it can still be found in lists and hash sets.
 */
package com.lz.smartlock.entity;

import java.io.Serializable;

/**
 * 门锁信息。相等只看门锁本身（设备id与设备编号），不看选中状态与请求数。
 */
public class LockInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int deviceId;
    private String deviceNum;//设备编号，通话时的对方号码
    private String deviceName;
    private int remoteRequestCount;//未处理的远程开锁请求数
    private String lastRemoteImageUrl;//最近一次远程开锁请求的图片
    private boolean checked;//仅客户端使用：列表中是否选中

    /**
     * deviceId stays 0 and deviceNum stays null here, so all instances built this way equal one
     * another whatever their names.
     */
    public LockInfo(String deviceName) {
        this.deviceName = deviceName;
    }

    public LockInfo(String deviceName, int deviceId) {
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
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

    /**
     * There is no setter, so this count keeps whatever value it was given from outside the class.
     */
    public int getRemoteRequestCount() {
        return remoteRequestCount;
    }

    public String getLastRemoteImageUrl() {
        return lastRemoteImageUrl;
    }

    public void setLastRemoteImageUrl(String lastRemoteImageUrl) {
        this.lastRemoteImageUrl = lastRemoteImageUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a plain LockInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LockInfo other = (LockInfo) o;
        return deviceId == other.deviceId
                && (deviceNum == null ? other.deviceNum == null : deviceNum.equals(other.deviceNum));
    }

    @Override
    public int hashCode() {
        // For example, deviceId 5 with a null deviceNum gives 155. The hash uses the same two
        // fields as equals, which hash-based collections need.
        return 31 * deviceId + (deviceNum == null ? 0 : deviceNum.hashCode());
    }
}
