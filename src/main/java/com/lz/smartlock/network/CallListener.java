/*
 * The events a caller receives from setCallListener: network status first, then success or
 * failure.
 */
package com.lz.smartlock.network;

import com.lz.smartlock.entity.ResultVo;

public interface CallListener<T extends ResultVo> {

	void onStart(boolean networkAvailable, String errInfo);

	void onResponseSuccessfully(T data, String errInfo);

	void onFailure(String errInfo);

}
