// Stand-in for the video-calling cloud SDK's JCClientCallback: the client's login, logout and state callbacks.
package com.zenrimex.cloud;

public interface JCClientCallback {
    void onLogin(boolean result, int reason);

    void onLogout(int reason);

    void onClientStateChange(int state, int oldState);
}
