/*
 * Checks and hides the soft keyboard through InputMethodManager.
 */
package com.lz.smartlock.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class KeyboardUtil {

    private KeyboardUtil() {
    }

    public static boolean isKeyboardOpened(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing InputMethodManager counts as closed; isAcceptingText reports whether an editor
        // is currently connected to the input method.
        return imm != null && imm.isAcceptingText();
    }

    /**
     * @param view 当前获得焦点的View，可为null
     */
    public static void closeKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // With no focused view, the token of the activity's decor view is used, so the keyboard of
        // that window is still hidden.
        IBinder token = view != null ? view.getWindowToken() : activity.getWindow().getDecorView().getWindowToken();
        imm.hideSoftInputFromWindow(token, 0);
    }
}
