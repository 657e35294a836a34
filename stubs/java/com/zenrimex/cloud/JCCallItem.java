// Stand-in for the video-calling cloud SDK's JCCallItem: one call, as JCCall keeps it.
package com.zenrimex.cloud;

public class JCCallItem {
    final boolean incoming;
    private final String displayName;
    private final String renderId;
    boolean active = true;
    int state = JCCall.STATE_PENDING;
    boolean mute;
    boolean uploadVideoStreamSelf;

    JCCallItem(String userId, boolean incoming, boolean video) {
        this.incoming = incoming;
        this.displayName = userId;
        this.renderId = "render-" + userId;
        this.uploadVideoStreamSelf = video;
    }

    public boolean getActive() {
        return active;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getState() {
        return state;
    }

    public boolean getMute() {
        return mute;
    }

    public boolean getUploadVideoStreamSelf() {
        return uploadVideoStreamSelf;
    }

    /** The stand-in's far side sends no video. */
    public boolean getUploadVideoStreamOther() {
        return false;
    }

    public String getRenderId() {
        return renderId;
    }
}
