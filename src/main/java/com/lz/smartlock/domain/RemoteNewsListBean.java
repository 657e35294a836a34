/*
 * Wraps a list of RemoteNewsBean entries under the name requestList, stored and returned as given.
 */
package com.lz.smartlock.domain;

import java.util.List;

public class RemoteNewsListBean {
	private List<RemoteNewsBean> requestList;

	public List<RemoteNewsBean> getRequestList() {
		return requestList;
	}
	public void setRequestList(List<RemoteNewsBean> requestList) {
		this.requestList = requestList;
	}


}
