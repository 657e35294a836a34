// Stand-in for the video-calling cloud SDK's JCMediaDeviceVideoCanvas: holds the view a video is rendered into
// (the stand-in renders nothing into it).
package com.zenrimex.cloud;

import android.view.SurfaceView;

public class JCMediaDeviceVideoCanvas {
    private final SurfaceView videoView;

    JCMediaDeviceVideoCanvas(SurfaceView videoView) {
        this.videoView = videoView;
    }

    public SurfaceView getVideoView() {
        return videoView;
    }
}
