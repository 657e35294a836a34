/*
 * The raw outcome of a Call: data with error text, or a thrown failure.
 */
package com.lz.smartlock.network;

import com.lz.smartlock.entity.ResultVo;

public interface Callback<T extends ResultVo> {

	public void onComplete(Call<T> call, T data, String errInfo);

	public void onFailure(Call<T> call, Throwable t);

}
