/*
 * Wraps the app's private SharedPreferences file for the current-lock values and other settings.
 * Each getInstance call builds a new wrapper over the same file, so writes through one wrapper are
 * seen by reads through another.
 */
package com.lz.smartlock.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lz.smartlock.common.AppConfig;

/**
 * 保存当前门锁等信息的SharedPreferences（文件名AppConfig.SP_NAME）
 */
public class SpUtil {
    private final SharedPreferences sp;

    private SpUtil(Context context) {
        // The application context is used so that a wrapper kept alive does not hold on to an
        // Activity.
        sp = context.getApplicationContext().getSharedPreferences(AppConfig.SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Not cached: every call creates a new object.
     */
    public static SpUtil getInstance(Context context) {
        return new SpUtil(context);
    }

    /**
     * 不存在时返回""
     */
    public String getStringValue(String key) {
        return sp.getString(key, "");
    }

    public int getIntegerValue(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void setValue(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // later read sees the new value right away.
        sp.edit().putString(key, value).apply();
    }

    public void setValue(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
