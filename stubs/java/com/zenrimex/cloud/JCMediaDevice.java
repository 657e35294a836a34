// Stand-in for the video-calling cloud SDK's JCMediaDevice: a plain replacement with no camera and no video;
// canvases are empty SurfaceViews and switchCamera has nothing to switch (no callback).
package com.zenrimex.cloud;

import android.view.SurfaceView;

public class JCMediaDevice {
    private final JCClient client;

    private JCMediaDevice(JCClient client) {
        this.client = client;
    }

    public static JCMediaDevice create(JCClient client, JCMediaDeviceCallback callback) {
        return new JCMediaDevice(client);
    }

    public JCMediaDeviceVideoCanvas startCameraVideo(int renderType) {
        return new JCMediaDeviceVideoCanvas(new SurfaceView(client.getContext()));
    }

    public JCMediaDeviceVideoCanvas startVideo(String renderId, int renderType) {
        return new JCMediaDeviceVideoCanvas(new SurfaceView(client.getContext()));
    }

    public boolean stopVideo(JCMediaDeviceVideoCanvas canvas) {
        return canvas != null;
    }

    public boolean switchCamera() {
        return true;
    }
}
