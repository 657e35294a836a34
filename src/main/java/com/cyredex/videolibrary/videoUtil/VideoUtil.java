/*
 * Offers a static facade over the JCManager singleton for login, calls, answering, camera and
 * muting, and fans the manager's forwarded events out to app-supplied listeners. init must run
 * first, since every action dereferences the manager's client, call or mediaDevice fields, which
 * are null before init and after deinit. The login listener gets login, logout, client-state and
 * call-added events; the call listener gets call-removed and call-updated events.
 */
package com.cyredex.videolibrary.videoUtil;

import android.content.Context;

import com.zenrimex.cloud.JCCallItem;
import com.zenrimex.cloud.JCMediaDeviceVideoCanvas;
import com.cyredex.videolibrary.library.JCManager;
import com.cyredex.videolibrary.videoUtil.videoBack.CallBack;
import com.cyredex.videolibrary.videoUtil.videoBack.CameraBack;
import com.cyredex.videolibrary.videoUtil.videoBack.LoginBack;

import java.util.List;

public class VideoUtil {

    private static LoginBack mLoginBack;

    public static JCManager getJcManager() {
        return JCManager.getInstance();
    }

    public static void init(Context context) {
        getJcManager().init(context, "YOUR_APP_KEY");
    }

    public static void deinit() {
        getJcManager().deInit();
        mLoginBack = null;
        mCallBack = null;
        mCameraBack = null;
    }

    /**
     * The listener is stored before login starts so the client's onLogin result can reach it; it
     * replaces any earlier listener.
     */
    public static void login(String userId, String password, LoginBack loginBack) {
        mLoginBack = loginBack;
        getJcManager().client.login(userId, password);
    }

    public static void logout() {
        getJcManager().client.logout();
    }

    public static void call(String userId) {
        getJcManager().call.call(userId, true);
    }

    public static void callAudio(String userId) {
        getJcManager().call.call(userId, false);
    }

    public static void answer() {
        getJcManager().call.answer(getActiveCall(), true);
    }

    public static JCMediaDeviceVideoCanvas startCameraVideo(int renderType) {
        return getJcManager().mediaDevice.startCameraVideo(renderType);
    }

    /**
     * Returns the first item in list order whose getActive is true, or null when none is. answer,
     * onTerm, onVideoAnswer, onAudioAnswer and onMute pass that result on unchanged.
     */
    public static JCCallItem getActiveCall() {
        List<JCCallItem> callItems = JCManager.getInstance().call.getCallItems();
        for (JCCallItem item : callItems) {
            if (item.getActive()) {
                return item;
            }
        }
        return null;
    }

    public static List<JCCallItem> getCallItems() {
        return getJcManager().call.getCallItems();
    }

    /**
     * Each relay does nothing while its listener is null, so events arriving before login or after
     * deinit are dropped.
     */
    public static void onLogin(boolean result, int reason) {
        if (mLoginBack != null) {
            mLoginBack.onLogin(result, reason);
        }
    }

    public static void onClientStateChange(int state, int oldState) {
        if (mLoginBack != null) {
            mLoginBack.onClientStateChange(state, oldState);
        }
    }

    private static CallBack mCallBack;

    public static void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * New call items go to the login listener, not to the CallBack set by setCallBack, so only a
     * login listener sees incoming calls.
     */
    public static void onCallItemAdd(JCCallItem jcCallItem) {
        if (mLoginBack != null) {
            mLoginBack.onCallItemAdd(jcCallItem);
        }
    }

    public static void onCallItemRemove(JCCallItem jcCallItem, int reason) {
        if (mCallBack != null) {
            mCallBack.onCallItemRemove(jcCallItem, reason);
        }
    }

    private static CameraBack mCameraBack;

    public static void setCameraBack(CameraBack cameraBack) {
        mCameraBack = cameraBack;
    }

    public static void onCallItemUpdate(JCCallItem jcCallItem) {
        if (mCallBack != null) {
            mCallBack.onCallItemUpdate(jcCallItem);
        }
    }

    public static void onSwitchCamera() {
        getJcManager().mediaDevice.switchCamera();
    }

    public static void onLogout(int reason) {
        if (mLoginBack != null) {
            mLoginBack.onLogout(reason);
        }
    }

    public static void onTerm() {
        getJcManager().call.term(getActiveCall(), 0, null);
    }

    public static void onVideoAnswer() {
        getJcManager().call.answer(getActiveCall(), true);
    }

    public static void onAudioAnswer() {
        getJcManager().call.answer(getActiveCall(), false);
    }

    public static void onMute() {
        getJcManager().call.mute(getActiveCall());
    }
}
