package com.cyredex.videolibrary.videoUtil.videoBack;

/**
 * Callback for changes to a list of call items; removal also carries the reason.
 */
public interface CallBack {
    void onCallItemAdd(Object callItem);

    void onCallItemRemove(Object callItem, int reason);

    void onCallItemUpdate(Object callItem);
}
