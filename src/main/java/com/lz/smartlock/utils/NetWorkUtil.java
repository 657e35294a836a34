/*
 * Reports whether the device has an active network that is connected.
 */
package com.lz.smartlock.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtil {

    private NetWorkUtil() {
    }

    /**
     * 当前是否有已连接的网络
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable, as does a network that exists
        // but is still connecting.
        return info != null && info.isConnected();
    }
}
