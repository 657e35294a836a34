/*
 * Background service that keeps the stored account logged in to the video-call library and opens
 * the call screen when a call item arrives. On creation it initialises VideoUtil and logs in,
 * passing the account as both of the first two arguments. Whenever the client goes back to idle
 * while no "memberencode" value is stored, it schedules another login 15 seconds later with an
 * RxJava timer. Only one timer is held at a time: each reschedule and onDestroy dispose the
 * previous one.
 */
package com.lz.smartlock.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.cyredex.videolibrary.videoUtil.VideoUtil;
import com.cyredex.videolibrary.videoUtil.videoBack.LoginBack;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.videocall.VideoCallOpenedActivity;
import com.zenrimex.cloud.JCClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 视频推送逻辑
 */
public class VideoPushService extends Service {
    private String userAccount;
    private static final String TAG = "VideoPushService";
    private Disposable mDisposable;

    @Override
    public void onCreate() {
        super.onCreate();
        VideoUtil.init(getApplicationContext());
        // Read once here, and every delayed login reuses this field, so a different stored account
        // takes effect only when the service is created again.
        userAccount = SPUtils.getString("user_account");
        if (!TextUtils.isEmpty(userAccount)) {
            Log.e(TAG, "onCreate: " + userAccount);
            Log.e(TAG, "onCreate: " + (VideoUtil.getJcManager() == null));
            Log.e(TAG, "onCreate: " + (VideoUtil.getJcManager().client == null));
            videoLogin(userAccount);
        }
    }

    private void videoLogin(String userName) {
        VideoUtil.login(userName, userName, new LoginBack() {
            @Override
            public void onLogin(boolean success, int errorCode) {

            }

            @Override
            public void onLogout(int errorCode) {

            }

            @Override
            public void onClientStateChange(int state, int oldState) {
                String memberCode = SPUtils.getString("memberencode");

                // Retries only while "memberencode" is empty; an idle state with a stored member
                // code leaves the client idle.
                if (state == JCClient.STATE_IDLE && TextUtils.isEmpty(memberCode)) {
                    delayLogin(15);
                }
            }

            @Override
            public void onCallItemAdd(Object callItem) {
                Intent intent = new Intent(VideoPushService.this, VideoCallOpenedActivity.class);
                // NEW_TASK is required because startActivity is called from a Service context
                // rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    private void delayLogin(long time) {
        //推出操作
        withdrawOperation();
        // The timer fires once after time seconds; it waits on the io scheduler and delivers on
        // the main thread, so videoLogin always runs on the main thread.
        mDisposable = Observable.timer(time, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        videoLogin(userAccount);
                    }
                });

    }


    /**
     * Does nothing when no timer was ever scheduled or the last one already finished or was
     * disposed.
     */
    private void withdrawOperation() {
        if (mDisposable == null) {
            return;
        }
        if (mDisposable.isDisposed()) {

        } else {
            mDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        withdrawOperation();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Runs only as a started service; binding returns null.
        return null;
    }
}
