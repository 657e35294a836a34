/*
 * Serializable holder for one remote unlock request: its id, a temporary password and a picture
 * URL. These are the same three fields as RemoteRequestVo, but without the ResultVo result code,
 * token or paging data.
 */
package com.lz.smartlock.domain;

import java.io.Serializable;

public class RemoteNewsBean implements Serializable {
	private static final long serialVersionUID = -7300890109101338111L;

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
