/*
 * ResultVo response that carries one remote request's id, a temporary password and a picture URL.
 * These are the same three fields as RemoteNewsBean, stored as given with no checks.
 */
package com.lz.smartlock.entity;

public class RemoteRequestVo extends ResultVo {
	private static final long serialVersionUID = -2620944365909490720L;

	private String requestId;//指定门锁远程开锁请求
	private String tempPassword;//临时密码
	private String remoteRequestPicUrl;//远程开门请求的图片

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getTempPassword() {
		return tempPassword;
	}

	public void setTempPassword(String tempPassword) {
		this.tempPassword = tempPassword;
	}

	public String getRemoteRequestPicUrl() {
		return remoteRequestPicUrl;
	}

	public void setRemoteRequestPicUrl(String remoteRequestPicUrl) {
		this.remoteRequestPicUrl = remoteRequestPicUrl;
	}
}
