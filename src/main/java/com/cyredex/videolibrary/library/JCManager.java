/*
 * Holds one shared set of client, media device and call objects and relays their login,
 * client-state and call-item events to VideoUtil's static handlers. Callers reach it through
 * getInstance and must call init before using client, mediaDevice or call; deInit drops those
 * references. Message, camera and audio-output events are received but ignored.
 */
package com.cyredex.videolibrary.library;

import android.content.Context;

import com.zenrimex.cloud.JCCall;
import com.zenrimex.cloud.JCCallCallback;
import com.zenrimex.cloud.JCCallItem;
import com.zenrimex.cloud.JCClient;
import com.zenrimex.cloud.JCClientCallback;
import com.zenrimex.cloud.JCMediaDevice;
import com.zenrimex.cloud.JCMediaDeviceCallback;
import com.cyredex.videolibrary.videoUtil.VideoUtil;

public class JCManager implements JCClientCallback, JCCallCallback, JCMediaDeviceCallback {
    public JCCall call;
    public Context context;
    public JCClient client;
    public JCMediaDevice mediaDevice;

    public void init(Context context, String appKey) {
        this.context = context;
        // The client is created first because mediaDevice and call are both built from it; passing
        // this registers the manager for client events.
        this.client = JCClient.create(context, appKey, this, null);
        this.mediaDevice = JCMediaDevice.create(client, this);
        // Needs both client and mediaDevice, so it must come last.
        this.call = JCCall.create(client, mediaDevice, this);
    }

    /**
     * Only nulls the references. Until init runs again, any code that dereferences these fields
     * throws NullPointerException.
     */
    public void deInit() {
        this.client = null;
        this.mediaDevice = null;
        this.call = null;
        this.context = null;
    }


    public static JCManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class loads only on the first getInstance call, so the instance is created lazily
     * and exactly once, guarded by JVM class initialization.
     */
    private static final class SingletonHolder {
        private static final JCManager INSTANCE = new JCManager();
    }

    @Override
    public void onLogin(boolean result, int reason) {
        VideoUtil.onLogin(result, reason);
    }

    @Override
    public void onLogout(int reason) {
        VideoUtil.onLogout(reason);
    }

    @Override
    public void onClientStateChange(int state, int oldState) {
        VideoUtil.onClientStateChange(state, oldState);
    }

    @Override
    public void onCallItemAdd(JCCallItem jcCallItem) {
        VideoUtil.onCallItemAdd(jcCallItem);
    }

    @Override
    public void onCallItemRemove(JCCallItem jcCallItem, int reason) {
        VideoUtil.onCallItemRemove(jcCallItem,reason);
    }

    @Override
    public void onCallItemUpdate(JCCallItem jcCallItem) {
        VideoUtil.onCallItemUpdate(jcCallItem);
    }

    @Override
    public void onMessageReceive(String type, String content, JCCallItem jcCallItem) {

    }

    @Override
    public void onCameraUpdate() {

    }

    @Override
    public void onAudioOutputTypeChange(boolean speaker) {

    }
}
