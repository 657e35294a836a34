/*
 * Reads this app's own versionName from PackageManager, with an empty string as the fallback.
 */
package com.lz.smartlock.http.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class VersionUtils {

    private VersionUtils() {
    }

    /**
     * 当前版本名，取不到时返回""
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null, and mapping it to "" spares callers a null check.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
