// Stand-in for the video-calling cloud SDK's JCCallCallback: the call items' callbacks.
package com.zenrimex.cloud;

public interface JCCallCallback {
    void onCallItemAdd(JCCallItem item);

    void onCallItemRemove(JCCallItem item, int reason);

    void onCallItemUpdate(JCCallItem item);

    void onMessageReceive(String type, String content, JCCallItem item);
}
