/*
 * Base for server response objects: a result code, an error message, a token pair and paging
 * counters, which subclasses extend with payload fields.
 */
package com.lz.smartlock.entity;

import java.io.Serializable;

/**
 * HTTP请求协议返回数据Vo父类
 */
public class ResultVo implements Serializable {
	private static final long serialVersionUID = 548251003606198326L;

	public int resultCode = 0; // 结果码
	private String msg = null; // 服务器返回错误信息
	public String token;
	public String refreshToken;
	private int pageSize; // 每一页的大小
	private int pageNo; // 页码
	public int total; // 所有记录数

	/**
	 * True while the pages seen so far cover fewer records than total; for example, page 2 of size
	 * 10 with total 25 gives 20 < 25, so true, while page 3 gives 30, so false.
	 */
	public boolean hasNextPage() {
		if (pageNo * pageSize < total) {
			return true;
		}
		return false;
	}

	public String getMsg() {
		return msg;
	}

	public int getPageNumber() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}
}
