/*
 * Starts a Call and relays its Callback results to a CallListener. onStart comes first, then
 * onResponseSuccessfully for non-null data or onFailure otherwise.
 */
package com.lz.smartlock.network;

import com.lz.smartlock.base.BaseApplication;
import com.lz.smartlock.entity.ResultVo;
import com.lz.smartlock.utils.NetWorkUtil;

abstract class BaseNetManager {

	static <T extends ResultVo> void setCallListener(final Call<T> call, final CallListener<T> listener) {
		// A null listener skips the network check, but the call still runs.
		if(listener != null) {
			if(!NetWorkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
				listener.onStart(false, "NO NETWORK!");
				// With no network, the call is never enqueued.
				return;
			} else {
				listener.onStart(true, "OK");
			}
		}
		call.enqueue(new Callback<T>() {
			@Override
			public void onComplete(Call<T> call, T data, String errInfo) {
				if(listener != null) {
					if(data != null) {
						listener.onResponseSuccessfully(data, errInfo);
					} else {
						listener.onFailure(errInfo);
					}
				}
			}
			@Override
			public void onFailure(Call<T> call, Throwable t) {
				t.printStackTrace();
				call.cancel();
				if(listener != null) {
					listener.onFailure(t.getMessage());
				}
			}
		});
	}

}
