// Stand-in for the video-calling cloud SDK's JCMediaDeviceCallback: the media device's callbacks.
package com.zenrimex.cloud;

public interface JCMediaDeviceCallback {
    void onCameraUpdate();

    void onAudioOutputTypeChange(boolean speaker);
}
