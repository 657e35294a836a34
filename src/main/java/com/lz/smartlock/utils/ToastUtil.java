/*
 * Shows a Toast, skipping null or empty text.
 */
package com.lz.smartlock.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    private ToastUtil() {
    }

    /**
     * 提示信息为空（如出错信息为null）时不显示
     */
    public static void showToast(Context context, String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Shown only for text that is neither null nor empty.
        Toast.makeText(context, msg, duration).show();
    }
}
