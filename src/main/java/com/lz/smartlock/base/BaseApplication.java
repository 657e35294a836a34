/*
 * Keeps a static reference to the running Application, set in onCreate before VideoUtil.init, for
 * code with no Context; getInstance returns null until then.
 */
package com.lz.smartlock.base;

import android.app.Application;
import android.content.Context;

import com.cyredex.videolibrary.videoUtil.VideoUtil;

import java.io.File;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        VideoUtil.init(this);
    }

    public static Context getInstance() {
        return instance;
    }

    /**
     * 应用缓存目录，AppConstants 加载时读取，此时应用已创建
     */
    public static String getAppCacheDir() {
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache is used instead.
        File dir = instance.getExternalCacheDir();
        if (dir == null) {
            dir = instance.getCacheDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
