/*
 * Reads the version name of the installed app from PackageManager.
 */
package com.lz.smartlock.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    private AppUtil() {
    }

    /**
     * 本地安装的版本名，取不到时返回""
     */
    public static String getLocalVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when the manifest sets none, so callers get "" in both the
            // null and not-found cases.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
