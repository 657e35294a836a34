/*
 * A request whose result goes to a Callback; it can be cancelled.
 */
package com.lz.smartlock.network;

import com.lz.smartlock.entity.ResultVo;

public interface Call<T extends ResultVo> {

	public void enqueue(Callback<T> callback);

	public void cancel();

}
