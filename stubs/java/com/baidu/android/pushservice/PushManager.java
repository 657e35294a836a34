// Stand-in for Baidu push's PushManager: a plain working replacement that only keeps the enable state in memory.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    /**
     * This is a memory-only flag; no push service starts or stops.
     */
    private static boolean enabled;

    public static boolean isPushEnabled(Context context) {
        return enabled;
    }

    public static void resumeWork(Context context) {
        enabled = true;
    }

    public static void stopWork(Context context) {
        enabled = false;
    }
}
