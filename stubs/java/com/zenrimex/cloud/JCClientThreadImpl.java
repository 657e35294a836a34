// Stand-in for the video-calling cloud SDK's callback thread: a plain working replacement that runs every
// callback on the main thread (a Handler on the main looper).
package com.zenrimex.cloud;

import android.os.Handler;
import android.os.Looper;

public class JCClientThreadImpl {
    private static final JCClientThreadImpl INSTANCE = new JCClientThreadImpl();

    public static JCClientThreadImpl getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
