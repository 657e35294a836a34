package com.cyredex.videolibrary.videoUtil.videoBack;

/**
 * Callback for changes to a list of items; removal also carries the item's position.
 */
public interface CallBack {
    void onCallItemAdd(Object object);

    void onCallItemRemove(Object object, int position);

    void onCallItemUpdate(Object object);
}
