/*
 * Screen for a voice call with a lock, run in one of two modes picked by the "selectedLock" intent
 * extra. With a lock it dials the lock's device number and starts the call timer at once; without
 * one it treats the call as incoming, rings, and waits for the answer button. A callback
 * registered with VideoUtil closes the screen when a call item is removed. The public updateUI
 * adds, removes and lays out local and remote video views in the root ConstraintLayout from the
 * call's stream flags. onDestroy ends the call, stops the ringtone, tears down the video views and
 * stops the timer.
 */
package com.lz.smartlock.ui.videocall;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenrimex.cloud.JCCall;
import com.zenrimex.cloud.JCCallItem;
import com.zenrimex.cloud.JCMediaDeviceVideoCanvas;
import com.justalk.cloud.zmf.ZmfVideo;
import com.cyredex.videolibrary.videoUtil.Utils;
import com.cyredex.videolibrary.videoUtil.VideoUtil;
import com.cyredex.videolibrary.videoUtil.videoBack.CallBack;
import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.VideoCallOpenedBinding;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.utils.FileUtil;
import com.lz.smartlock.utils.SpUtil;
import com.lz.smartlock.utils.ToastUtil;

import java.util.List;

/**
 * Implements OnClickListener so one onClick serves the hang-up, microphone and camera buttons
 * wired in registerListener; the answer button gets its own listener in onCreate.
 */
public class VideoCallOpenedActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null when the intent carries no "selectedLock" extra, which initView takes as the
     * incoming-call case.
     */
    private LockInfo currentLockInfo;
    private VideoCallOpenedBinding mBinding;
    /**
     * Assigned only by playAudio on the incoming path, so stopAudio must tolerate null.
     */
    private Ringtone ringtone;
    private Camera2BasicFragment cameraFragment;
    /**
     * Device name for outgoing calls, or the unlock-request string plus the caller's display name
     * for incoming ones; initData appends it to the label.
     */
    private String lockName;
    /**
     * Root layout that receives the video views; it is looked up in initView only after the call
     * checks pass.
     */
    private ConstraintLayout mContentView;
    /**
     * Static, so both canvases are shared by every instance of this screen; removeCanvas (also run
     * at destroy) and dealCanvas must clear them, or a later instance will see views from an
     * earlier layout.
     */
    private static JCMediaDeviceVideoCanvas mLocalCanvas;
    private static JCMediaDeviceVideoCanvas mRemoteCanvas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentLockInfo = (LockInfo) getIntent().getSerializableExtra("selectedLock");
        // The binding must exist before initView, which reads and hides its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_call_opened);
        initView();
        registerListener();
        initData();

        //接听语音
        mBinding.btnListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press is ignored once the call is gone; otherwise the ringtone is silenced
                // first and the timer restarts from zero, so it shows talk time rather than
                // ringing time.
                if(VideoUtil.getActiveCall()!=null){
                    stopAudio();
                    VideoUtil.onAudioAnswer();
                    mBinding.digitaltimer.setBase(SystemClock.elapsedRealtime());
                    mBinding.digitaltimer.start();
                    // Hidden after answering so the call cannot be answered twice.
                    mBinding.btnListen.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initView() {
        if(currentLockInfo!=null){
            // Outgoing path: there is nothing to answer, so the answer button is hidden and the
            // timer runs from dialing.
            VideoUtil.callAudio(currentLockInfo.getDeviceNum());
            lockName = currentLockInfo.getDeviceName();
            mBinding.btnListen.setVisibility(View.GONE);
            mBinding.digitaltimer.start();
            initData();
        }else{
            // An incoming path with no active call means the caller already hung up, so the screen
            // finishes and the rest of initView is skipped, including the ringtone.
            if(VideoUtil.getActiveCall() == null){
                Toast.makeText(this,"对方已挂断",Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            //播放铃声
            playAudio();
            // getActiveCall() was checked non-null just above.
            lockName = getString(R.string.desc_unlock_request)+VideoUtil.getActiveCall().getDisplayName();
        }

        // The fragment is created only on Lollipop and later, and only if none exists yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            if (cameraFragment == null)
                cameraFragment = Camera2BasicFragment.newInstance();

        mContentView = (ConstraintLayout) findViewById(R.id.layoutCon);

        // The end-of-call callback is registered only when at least one call item exists; with
        // none, a toast reports the failure and the screen stays open.
        if(VideoUtil.getCallItems().size() !=0){
            VideoUtil.setCallBack(new CallBack() {
                @Override
                public void onCallItemAdd(Object callItem) {
                }

                @Override
                public void onCallItemRemove(Object callItem, int reason) {
                    // Removal of any call item ends this screen, whatever the reason.
                    stopAudio();
                    Toast.makeText(VideoCallOpenedActivity.this,"语音通话已结束",Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onCallItemUpdate(Object callItem) {
                }
            });
        }else{
            Toast.makeText(this,"通讯失败,对方已挂断或不在线",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * lockName must already be set by initView, or the label ends in "null".
     */
    private void initData() {
        mBinding.videoCallTextDesc.setText("设备名称："+lockName);
    }



    /**
     * Requires currentLockInfo, so it only fits the outgoing path: the lock's last remote image
     * URL is used, else the one saved under "remoteImageUrl", with the file under
     * "remoteImagePath" as the fallback when no URL exists or Glide fails.
     */
    private void loadRemotePicture() {
        String remoteImageUrl;
        String imgUrl = currentLockInfo.getLastRemoteImageUrl();


        if (TextUtils.isEmpty(imgUrl)) {
            remoteImageUrl = SpUtil.getInstance(this).getStringValue("remoteImageUrl");
        } else {
            remoteImageUrl = currentLockInfo.getLastRemoteImageUrl();
        }

        String imagePath = SpUtil.getInstance(this).getStringValue("remoteImagePath");

        if (!TextUtils.isEmpty(remoteImageUrl)) {
            // A URL without an http prefix is taken as a server-relative path and given the
            // download base.
            if (!remoteImageUrl.startsWith("http"))
                remoteImageUrl = "http://192.168.1.102:8080/mediacloud-front/app/download" + remoteImageUrl;

            Glide.with(this)
                    .load(remoteImageUrl)
                    .asBitmap()
                    .error(R.drawable.ic_default_error)
                    .placeholder(R.drawable.ic_holding)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存
                    .listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            setLocalImageResource(imagePath);
                            // Returning false still lets Glide apply the error drawable after the
                            // local-file fallback has run.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Returning false leaves delivery of the loaded bitmap to Glide.
                            return false;
                        }
                    });



        } else {
            setLocalImageResource(imagePath);
        }

    }

    /*
    *设置远程图片本地的文件地址
    */
    private void setLocalImageResource(String savePath) {
        // An empty path and a file that yields no bitmap end in the same failure toast.
        if (!TextUtils.isEmpty(savePath)) {
            Bitmap bitmap = FileUtil.getDiskBitmap(savePath);
            if (bitmap==null) {
                ToastUtil.showToast(this, "获取远程图片失败", Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtil.showToast(this, "获取远程图片失败", Toast.LENGTH_SHORT);
        }
    }

    private void registerListener() {
        mBinding.hangUpVideoBtn.setOnClickListener(this);
        mBinding.switchMicrophone.setOnClickListener(this);
        mBinding.toggleFrontCamera.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hang_up_video_btn:
                // onDestroy also calls onTerm, so the call is terminated here and again on
                // destroy.
                VideoUtil.onTerm();
                finish();
                break;
            case R.id.switch_microphone:
                AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                audioManager.setMode(AudioManager.MODE_NORMAL);
                // The system microphone mute flag picks the branch and the label text; both
                // branches end with the same onMute() call.
                if(audioManager.isMicrophoneMute()){
                    //开麦克风
                    audioManager.setMicrophoneMute(false);
                    mBinding.switchMicrophoneText.setText(getString(R.string.close_microphone));
                    VideoUtil.onMute();
                }else{
                    //关麦克风
                    audioManager.setMicrophoneMute(true);
                    mBinding.switchMicrophoneText.setText("麦克风开启");
                    VideoUtil.onMute();
                }
                break;
            case R.id.toggle_front_camera:
                VideoUtil.onSwitchCamera();
                break;
        }
    }

    /**
     * With no call items left, every canvas is torn down; otherwise the given item, or the active
     * call when it is null, drives dealCanvas. API 17 is required because dealCanvas uses
     * View.generateViewId.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void updateUI(Object callItem, Context context) {
        List<JCCallItem> callItemList = VideoUtil.getCallItems();
        JCCallItem call = callItem == null ? VideoUtil.getActiveCall() : (JCCallItem) callItem;
        if (callItemList.size() == 0) {
            removeCanvas();
        } else {
            dealCanvas(call, context);
        }
    }

    /**
     * Each view is detached and its video stopped before the static field is cleared, so once both
     * fields are null a repeat call does nothing.
     */
    private void removeCanvas() {
        if (mLocalCanvas != null) {
            mContentView.removeView(mLocalCanvas.getVideoView());
            VideoUtil.getJcManager().mediaDevice.stopVideo(mLocalCanvas);
            mLocalCanvas = null;
        }

        if (mRemoteCanvas != null) {
            mContentView.removeView(mRemoteCanvas.getVideoView());
            VideoUtil.getJcManager().mediaDevice.stopVideo(mRemoteCanvas);
            mRemoteCanvas = null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void dealCanvas(JCCallItem call, Context context) {
        // Set only when a canvas is created or removed, so the relayout below runs only when the
        // set of video views changed.
        boolean layoutChange = false;
        // The local canvas follows whether this side uploads video: camera 0 starts when it does
        // and none exists, and it stops when upload ends.
        if (mLocalCanvas == null && call.getUploadVideoStreamSelf()) {
            mLocalCanvas = VideoUtil.getJcManager().mediaDevice.startCameraVideo(0);
            // Makes the local surface draw above the other video surface when both are shown.
            mLocalCanvas.getVideoView().setZOrderMediaOverlay(true);
            // ConstraintSet addresses views by ID, so each canvas view needs a unique one.
            mLocalCanvas.getVideoView().setId(View.generateViewId());
            // Index 0 keeps the video behind the buttons and text declared in the layout.
            mContentView.addView(mLocalCanvas.getVideoView(), 0);
            layoutChange = true;
        } else if (mLocalCanvas != null && !call.getUploadVideoStreamSelf()) {
            VideoUtil.getJcManager().mediaDevice.stopVideo(mLocalCanvas);
            mContentView.removeView(mLocalCanvas.getVideoView());
            mLocalCanvas = null;
            layoutChange = true;
        }

        // The remote canvas is created or removed only while the call is talking; in any other
        // state an existing remote canvas stays as it is.
        if (call.getState() == JCCall.STATE_TALKING) {
            if (mRemoteCanvas == null && call.getUploadVideoStreamOther()) {
                // Renders the other side's stream by the call's render ID.
                mRemoteCanvas = VideoUtil.getJcManager().mediaDevice.startVideo(call.getRenderId(), 0);
                mRemoteCanvas.getVideoView().setId(View.generateViewId());
                mContentView.addView(mRemoteCanvas.getVideoView(), 0);
                layoutChange = true;
            } else if (mRemoteCanvas != null && !call.getUploadVideoStreamOther()) {
                VideoUtil.getJcManager().mediaDevice.stopVideo(mRemoteCanvas);
                mContentView.removeView(mRemoteCanvas.getVideoView());
                mRemoteCanvas = null;
                layoutChange = true;
            }
        }

        if (layoutChange) {
            // With both canvases, the remote view is re-added at index 0 and the local one at
            // index 1 above it. The local view is then sized 80 by 120 dp and pinned 8 dp from the
            // start and 24 dp from the top as a corner preview.
            if (mLocalCanvas != null && mRemoteCanvas != null) {
                mContentView.removeView(mLocalCanvas.getVideoView());
                mContentView.removeView(mRemoteCanvas.getVideoView());

                // The 270-degree rotation is applied only in this two-view case.
                ZmfVideo.renderRotate(mRemoteCanvas.getVideoView(), 270);
                mContentView.addView(mRemoteCanvas.getVideoView(), 0);
                mContentView.addView(mLocalCanvas.getVideoView(), 1);

                ConstraintSet constraintSet = new ConstraintSet();
                // clone copies every child's current constraints, so applyTo changes only the
                // local view's size and position.
                constraintSet.clone(mContentView);
                constraintSet.constrainWidth(mLocalCanvas.getVideoView().getId(), Utils.dip2px(context, 80f));
                constraintSet.constrainHeight(mLocalCanvas.getVideoView().getId(), Utils.dip2px(context, 120f));
                constraintSet.connect(mLocalCanvas.getVideoView().getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, Utils.dip2px(context, 8f));
                constraintSet.connect(mLocalCanvas.getVideoView().getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, Utils.dip2px(context, 24f));
                constraintSet.applyTo(mContentView);
            } else if (mLocalCanvas != null) {
                // A single canvas is re-added full size at index 0, which replaces any
                // corner-preview constraints it had.
                mContentView.removeView(mLocalCanvas.getVideoView());

                mContentView.addView(mLocalCanvas.getVideoView(), 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            } else if (mRemoteCanvas != null) {
                mContentView.removeView(mRemoteCanvas.getVideoView());

                mContentView.addView(mRemoteCanvas.getVideoView(), 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            }
        }
    }


    //播放通话语音
    private void playAudio() {
        Uri uri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        // The application context is used, so the ringtone does not hold a reference to this
        // activity.
        ringtone = RingtoneManager.getRingtone(this.getApplicationContext(), uri);
        ringtone.play();
    }
    //关闭通话语音
    private void stopAudio() {
        if(ringtone == null){
            return;
        }
        // Only a ringtone that is actually playing is stopped.
        if (!ringtone.isPlaying())
            return;

        ringtone.stop();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ending the call here as well as on hang-up means any path that destroys the screen also
        // terminates the call.
        VideoUtil.onTerm();
        stopAudio();
        removeCanvas();
        mBinding.digitaltimer.stop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the screen closes only through hang-up, the call-removal callback
        // or the early finish in initView.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 隐藏虚拟按键，并且全屏
     */
    protected void hideBottomUIMenu() {
//隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            // Between Honeycomb and KitKat only the navigation bar can be hidden.
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
//for new api versions.
            View decorView = getWindow().getDecorView();
            // IMMERSIVE_STICKY keeps the bars hidden; a swipe shows them only briefly.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
}
