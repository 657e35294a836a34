/*
 * Reports whether the device has a connected active network, using ConnectivityManager;
 * isNetConnected is only an alias.
 */
package com.lz.smartlock.http.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetWorkUtils {

    private NetWorkUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When no network is active the result is null, which also counts as not connected.
        return info != null && info.isConnected();
    }

    public static boolean isNetConnected(Context context) {
        return isNetworkConnected(context);
    }
}
