/*
 * Holds the app's shared constants: the server base address and two endpoint addresses built from
 * it, the preferences file name and its keys, a date pattern, result codes, request codes for
 * launched screens, and numeric error codes from the server. Every field is static final and built
 * only from literals, so each value is a compile-time constant that is copied into every class
 * using it; a change needs all of those classes rebuilt.
 */
package com.lz.smartlock.common;

/**
 * 应用程序配置信息
 */
public class AppConfig {

    public static final String API_BASE_URL = "http://192.168.1.102:8080/mediacloud-front/app/";

    /**
     * Built by plain concatenation, so the base must keep its trailing slash; a base ending in
     * "app/" gives ".../app/download", and without the slash the path would run together.
     */
    public static final String DOWNLOAD_BASE_URL = API_BASE_URL + "download";

    public static final String APP_UPDATE_URL = API_BASE_URL + "checkAppVersion";

    public static final String SP_NAME = "LockAI";

    public static final String KEY_MEDIA_FILE = "mediaFile";

    public static final String KEY_STORAGE_PLAN = "storagePlan";

    public static final String KEY_LAST_USER_NAME = "lastUserName";

    public static final String KEY_IS_FIRST_LAUNCH = "isFirstLaunch";

    public static final String KEY_LOCK = "selectedLock";

    public static final String KEY_CURRENT_LOCK_NUMBER = "currentLockNum";

    public static final String KEY_CURRENT_LOCK_NAME = "currentLockName";

    public static final String KEY_CURRENT_LOCK_ID = "currentLockId";

    public static final String KEY_REMOTE_REQUEST_NUM = "remoteRequestNum";

    public static final String KEY_REMOTE_REQUEST_IMAGE_PATH = "remoteImagePath";

    public static final String KEY_REMOTE_REQUEST_IMAGE_URL = "remoteImageUrl";

    /**
     * Single M and d give unpadded month and day, so the fifth of March prints as 3月5日 after the
     * year digits.
     */
    public static final String DEFAULT_TIME_PATTERN = "yyyy年M月d日";

    public static final int CODE_RESULT_OK = 200;
    public static final int CODE_SERVER_ERROR = 500;

    /**
     * These request codes (0x2, 0x4, 0x5, 0x6) are all different, so a returned result can be told
     * apart by its code; a new one must not reuse these values.
     */
    public static final int REQUEST_CODE_SELECT_LOCK = 0x2;
    public static final int REQUEST_CODE_UPDATE_REMOTE_UNLOCK_STATE = 0x4;
    public static final int REQUEST_CODE_UPDATE_STORAGE_PLAN = 0x5;
    public static final int REQUEST_CODE_DELETE_PHOTO = 0x6;

    public static final int CODE_SEND_VERIFICATION_CODE_FAILURE = 2001;
    public static final int CODE_PHONE_NUMBER_ERROR = 2002;
    public static final int CODE_PHONE_NUMBER_REGISTERED = 2003;
    public static final int CODE_PHONE_NUMBER_NOT_REGISTERED = 2004;
    public static final int CODE_VERIFY_CODE_ERROR = 2005;
    public static final int CODE_VERIFY_CODE_EXPIRE = 2006;
    public static final int CODE_USERNAME_OR_PASSWORD_ERROR = 2007;
    public static final int CODE_ORIGINAL_PASSWORD_ERROR = 2008;
    /**
     * 4010 and 4011 keep an expired access token apart from an expired refresh token.
     */
    public static final int CODE_TOKEN_EXPIRE = 4010;
    public static final int CODE_REFRESH_TOKEN_EXPIRE = 4011;

}
