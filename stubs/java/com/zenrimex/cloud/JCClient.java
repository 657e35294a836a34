// Stand-in for the video-calling cloud SDK's JCClient: a plain working replacement that logs in locally
// (no cloud; any non-empty user id succeeds) and reports its states to its callbacks on the main thread,
// never before login() or logout() is called.
package com.zenrimex.cloud;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JCClient {
    public static final int STATE_IDLE = 1;
    public static final int STATE_LOGINING = 2;
    public static final int STATE_LOGINED = 3;

    private final Context context;
    private final List<JCClientCallback> callbacks = new CopyOnWriteArrayList<>();
    private volatile int state = STATE_IDLE;

    private JCClient(Context context, JCClientCallback callback) {
        this.context = context;
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    /**
     * Both appKey and params are ignored, and a client is built whatever they hold, whereas the
     * SDK's own create uses the app key to set up its cloud connection.
     */
    public static JCClient create(Context context, String appKey, JCClientCallback callback, Bundle params) {
        return new JCClient(context, callback);
    }

    public boolean login(String userId, String password) {
        if (state != STATE_IDLE || TextUtils.isEmpty(userId)) {
            return false;
        }
        state = STATE_LOGINING;
        post(new Runnable() {
            @Override
            public void run() {
                for (JCClientCallback callback : callbacks) {
                    callback.onClientStateChange(STATE_LOGINING, STATE_IDLE);
                }
                if (state != STATE_LOGINING) {
                    return;
                }
                state = STATE_LOGINED;
                for (JCClientCallback callback : callbacks) {
                    callback.onClientStateChange(STATE_LOGINED, STATE_LOGINING);
                    callback.onLogin(true, 0);
                }
            }
        });
        return true;
    }

    public boolean logout() {
        final int oldState = state;
        if (oldState == STATE_IDLE) {
            return false;
        }
        state = STATE_IDLE;
        post(new Runnable() {
            @Override
            public void run() {
                for (JCClientCallback callback : callbacks) {
                    callback.onClientStateChange(STATE_IDLE, oldState);
                    callback.onLogout(0);
                }
            }
        });
        return true;
    }

    public int getState() {
        return state;
    }

    public void addCallback(JCClientCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(JCClientCallback callback) {
        callbacks.remove(callback);
    }

    Context getContext() {
        return context;
    }

    static void post(Runnable runnable) {
        JCClientThreadImpl.getInstance().post(runnable);
    }
}
