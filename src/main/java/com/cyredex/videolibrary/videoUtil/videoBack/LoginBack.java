/*
 * Receives login and logout results, new call items and client state transitions.
 */
package com.cyredex.videolibrary.videoUtil.videoBack;

public interface LoginBack {
    void onLogin(boolean success, int errorCode);

    void onLogout(int errorCode);

    void onCallItemAdd(Object callItem);

    void onClientStateChange(int state, int oldState);
}
