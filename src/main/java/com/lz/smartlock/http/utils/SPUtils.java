/*
 * Static get and put helpers over the application's default SharedPreferences. The preferences are
 * looked up again on every call from BaseApplication.getInstance().
 */
package com.lz.smartlock.http.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lz.smartlock.base.BaseApplication;

/**
 * 应用默认SharedPreferences的静态读写
 */
public class SPUtils {

    private SPUtils() {
    }

    private static SharedPreferences sp() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
    }

    /**
     * 不存在时返回""，请求参数中不会出现null
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        // defValue is returned only when the key is absent.
        return sp().getString(key, defValue);
    }

    /**
     * value为null时删除该项
     */
    public static void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        // defValue is returned only when the key is absent.
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key) {
        // A missing key reads as 0.
        return sp().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        // The value is visible in memory immediately and saved to disk in the background.
        sp().edit().putLong(key, value).apply();
    }
}
