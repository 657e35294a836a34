/*
 * Starts a given activity as the root of a new, emptied task.
 */
package com.lz.smartlock.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    private IntentUtil() {
    }

    /**
     * 清空界面栈并打开登录界面（也可用Application的Context调用）
     */
    public static void startLoginActivity(Context context, Class<?> loginActivity) {
        Intent intent = new Intent(context, loginActivity);
        // NEW_TASK lets a non-Activity context start an activity, and CLEAR_TASK, which needs
        // NEW_TASK, removes the activities already in that task so Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
