/*
 * Collects string keys for saved values, push-notice extras and download-service intent extras,
 * plus the MIME type, provider authority and package name needed to install a downloaded package.
 * Most entries are literal constants; only NET_CACHE is computed at run time.
 */
package com.lz.smartlock.common;

import com.lz.smartlock.base.BaseApplication;

import java.io.File;

public class AppConstants {

    public final static String PUSH_CHANNEL_ID = "channel_id";

    public final static String PUSH_NOTICE_TYPE = "notice_type";

    public final static String TOKEN = "memberencode";

    public final static String USER_ID = "user_id";

    //用户习惯的用户名或邮箱
    public final static String USER_ACCOUNT = "user_account";
    //用户输入的临时用户名或邮箱
    public final static String TEMP_ACCOUNT = "temp_account";

    public final static String INTENT_DOWNLOAD_URL = "service.intent.download_url";

    public final static String INTENT_SAVE_NAME = "service.intent.save_name";

    public final static String VERSION_CODE = "version_code";

    /**
     * The MIME type Android uses for package archive (APK) files.
     */
    public final static String INSTALL_ARC = "application/vnd.android.package-archive";

    /**
     * A FileProvider authority string, which must equal the authority declared for that provider.
     */
    public final static String INSTALL_PROVIDER = "com.lz.smartlock.fileprovider";

    public final static String PACKAGE_NAME = "com.lz.smartlock";

    /**
     * Evaluated once when this class is first initialized, so BaseApplication's cache directory
     * must be ready by then; later changes to it are not picked up.
     */
    public final static String NET_CACHE = BaseApplication.getAppCacheDir() + File.separator + "NetCache";

    public final static String DOWN_COMPLETED = "down_completed";

}
