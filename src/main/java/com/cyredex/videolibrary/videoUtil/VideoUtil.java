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

    private static LoginBack mLogin;

    public static JCManager getJcManager() {
        return JCManager.getInstance();
    }

    public static void init(Context context) {
        getJcManager().init(context, "YOUR_APP_KEY");
    }

    public static void deinit() {
        getJcManager().deInit();
        mLogin = null;
        mCallBack = null;
        mCameraBack = null;
    }

    public static void login(String tpNum, String password, LoginBack login) {
        mLogin = login;
        getJcManager().client.login(tpNum, password);
    }

    public static void logout() {
        getJcManager().client.logout();
    }

    public static void call(String tpAddress) {
        getJcManager().call.call(tpAddress, true);
    }

    public static void callAudio(String tpAddress) {
        getJcManager().call.call(tpAddress, false);
    }

    public static void answer() {
        getJcManager().call.answer(getActiveCall(), true);
    }

    public static JCMediaDeviceVideoCanvas startCameraVideo(int channel) {
        return getJcManager().mediaDevice.startCameraVideo(channel);
    }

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

    public static void onLogin(boolean b, int i) {
        if (mLogin != null) {
            mLogin.onLogin(b, i);
        }
    }

    public static void onClientStateChange(int i, int i1) {
        if (mLogin != null) {
            mLogin.onClientStateChange(i, i1);
        }
    }

    private static CallBack mCallBack;

    public static void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public static void onCallItemAdd(JCCallItem jcCallItem) {
        if (mLogin != null) {
            mLogin.onCallItemAdd(jcCallItem);
        }
    }

    public static void onCallItemRemove(JCCallItem jcCallItem, int i) {
        if (mCallBack != null) {
            mCallBack.onCallItemRemove(jcCallItem, i);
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

    public static void onLogout(int i) {
        if (mLogin != null) {
            mLogin.onLogout(i);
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
