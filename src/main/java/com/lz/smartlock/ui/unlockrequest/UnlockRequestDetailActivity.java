/*
 * Shows the latest remote unlock request for the lock passed in as selectedLock: its picture, the
 * temporary password, and a button that opens a video call with that lock. On creation it fetches
 * a single request entry for the device. The reply drives updateRemoteRequestInfo, which loads the
 * picture with Glide, stores its URL and saved file path in SpUtil, shows the decrypted password,
 * and then reports the request to the server through updateRemoteUnlockState. A status view
 * switches between content, empty and error states, and its retry button repeats the fetch.
 * Pressing back returns the lock's device number to the caller.
 */
package com.lz.smartlock.ui.unlockrequest;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyredex.passwordlibrary.jni.PasswordLib;
import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.UnlockRequestDetailBinding;
import com.lz.smartlock.domain.RemoteNewsBean;
import com.lz.smartlock.domain.RemoteNewsListBean;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.ui.videocall.VideoCallOpenedActivity;
import com.lz.smartlock.utils.FileUtil;
import com.lz.smartlock.utils.SpUtil;
import com.lz.smartlock.utils.ToastUtil;
import com.lz.smartlock.utils.ViewManipulateUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description: 开锁请求详细页面
 */
public class UnlockRequestDetailActivity extends BaseActivity {

    /**
     * Extra key under which onBackPressed returns the device number to the calling activity.
     */
    public static final String REMOTE_LOCK_ID = "remoteLockId";

    private UnlockRequestDetailBinding mBinding;

    /**
     * Lock chosen by the caller. It is null when the intent lacks selectedLock; then the
     * description shows a placeholder name and no request is made.
     */
    private LockInfo remoteLockInfo;
    /**
     * Shared by both requests: the updateRemoteUnlockState subscription replaces the list
     * request's, so this field only ever holds the most recent one.
     */
    private Disposable httpDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the layout is built, because initView needs it for the device name and to
        // decide whether to request anything.
        remoteLockInfo = (LockInfo) getIntent().getSerializableExtra("selectedLock");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_unlock_request_detail);
        initView();
        registerListener();
    }

    private void initView() {
        initToolbar(getString(R.string.title_unlock_request));

        String remoteLockName;
        if (remoteLockInfo != null) {
            remoteLockName = remoteLockInfo.getDeviceName();
        } else {
            remoteLockName = "未知设备";
        }

        // The device name is appended directly to the description string with no separator.
        String unlockRequestMsg = getString(R.string.desc_unlock_request) + remoteLockName;
        mBinding.unlockRequestDesc.setText(new SpannableStringBuilder(unlockRequestMsg));
        loadNetRemoteRequest();
    }

    private void registerListener() {

        mBinding.startVideoCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same lock object is forwarded to the video-call screen under the key it was
                // received with.
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectedLock", remoteLockInfo);
                startNewActivity(VideoCallOpenedActivity.class, false, true, bundle);
            }
        });

        //设置重试回调
        mBinding.remoteRequestMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the whole fetch, including the null check on the lock.
                loadNetRemoteRequest();
            }
        });
    }

    private void loadNetRemoteRequest() {

        // Without a lock there is no device id, so nothing is requested and the status view is
        // left unchanged.
        if (remoteLockInfo == null) {
            return;
        }
        // Concatenating with "" turns the device id into text, whatever its type.
        String deviceId = "" + remoteLockInfo.getDeviceId();
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        // Only one entry is asked for, starting at index 0, and only the first element of the
        // reply is used.
        map.put("startIndex", "0");
        map.put("count", "1");
        map.put("sortType", "1");
        HttpMethods.getInstance().requestRemoteListMsg(RequestMapUtils.setParam(map))
                .subscribe(new MyObserver<RemoteNewsListBean>() {
                    @Override
                    protected void onHttpStart(Disposable d) {
                        httpDisposable = d;
                    }

                    @Override
                    protected void onHttpSuccess(RemoteNewsListBean bean) {
                        // A null body and an empty list both show the empty state; a non-empty
                        // list goes on to display its first request.
                        if (bean != null) {
                            List<RemoteNewsBean> newsList = bean.getRequestList();
                            if (newsList.size() > 0) {
                                RemoteNewsBean remoteNews = newsList.get(0);
                                String imageUrl = remoteNews.getRemoteRequestPicUrl();
                                String tempPassword = remoteNews.getTempPassword();
                                String requestId = remoteNews.getRequestId();
                                updateRemoteRequestInfo(requestId, imageUrl, tempPassword);
                            } else {
                                // 显示空布局
                                mBinding.remoteRequestMultipleStatusView.showEmpty();
                            }
                        } else {
                            // 显示空布局
                            mBinding.remoteRequestMultipleStatusView.showEmpty();
                        }
                    }

                    @Override
                    protected void onHttpError(ApiException e) {
                        // The server message is shown as a toast and the status view switches to
                        // its error state.
                        showErrorHint(e.getMessage());
                    }
                });
    }

    /**
     * The password is shown on both paths, but the server update comes at different times. It runs
     * immediately when there is no picture URL; otherwise it runs only after Glide finishes,
     * whether the image loaded or failed.
     */
    private void updateRemoteRequestInfo(String requestId, String remotePictureUrl, String encryptedPassword) {

        if (TextUtils.isEmpty(remotePictureUrl)) {
            ToastUtil.showToast(this, "显示图片出错", Toast.LENGTH_SHORT);
            mBinding.remoteRequestMultipleStatusView.showContent();
            setUnlockPassword(encryptedPassword);
            updateRemoteUnlockState(requestId);
            return;
        }
        // The URL is stored on the lock object and in SpUtil before loading starts, so it is kept
        // even if the image fails to load.
        remoteLockInfo.setLastRemoteImageUrl(remotePictureUrl);
        SpUtil.getInstance(this).setValue("remoteImageUrl", remotePictureUrl);
        Glide.with(this)                //1、指定上下文
                .load(remotePictureUrl)      //2、指定图片资源
                .asBitmap()
                .error(R.drawable.ic_default_error)
                .placeholder(R.drawable.ic_holding)   //3、指定图片未成功加载前显示的图片
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存转换后的图片
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        mBinding.unlockRequestPicture.setImageBitmap(bitmap);
                        // The file name is the text after the last separator, so a URL ending in
                        // /pics/req1.jpg gives req1.jpg. A URL with no separator gives the whole
                        // URL, since lastIndexOf returns -1 and the substring starts at 0.
                        String fileName = remotePictureUrl.substring(remotePictureUrl.lastIndexOf(File.separator) + 1);
                        String savePath = FileUtil.saveBitmapToFile(UnlockRequestDetailActivity.this, fileName, "Photos", bitmap);
                        mBinding.remoteRequestMultipleStatusView.showContent();
                        // The saved path is stored only when saving returned one; a null result
                        // leaves any earlier stored path in place.
                        if (savePath != null) {
                            SpUtil.getInstance(UnlockRequestDetailActivity.this).setValue("remoteImagePath", savePath);
                        }
                        updateRemoteUnlockState(requestId);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // errorDrawable is the one configured with error(...) above; the content
                        // view is still shown and the request is still reported.
                        mBinding.unlockRequestPicture.setImageDrawable(errorDrawable);
                        mBinding.remoteRequestMultipleStatusView.showContent();
                        updateRemoteUnlockState(requestId);
                    }
                });

        // This runs right after the load is started, not after it completes, so the password can
        // appear while the picture is still loading.
        setUnlockPassword(encryptedPassword);
    }

    private void updateRemoteUnlockState(String requestId) {

        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("requestId", requestId);
        bodyMap.put("type", "1");
        HttpMethods.getInstance().updateRemoteMsg(RequestMapUtils.setParam(bodyMap))
                .subscribe(new MyObserver<String>(this, true) {
                    @Override
                    protected void onHttpStart(Disposable d) {
                        httpDisposable = d;
                    }

                    @Override
                    protected void onHttpError(ApiException e) {
                        ToastUtil.showToast(UnlockRequestDetailActivity.this, "更新远程请求状态失败，" + e.getMessage(), Toast.LENGTH_SHORT);
                    }

                    @Override
                    protected void onHttpSuccess(String bean) {

                    }
                });
    }

    private void showErrorHint(String errorInfo) {

        ToastUtil.showToast(this, errorInfo, Toast.LENGTH_SHORT);
        mBinding.remoteRequestMultipleStatusView.showError();
    }

    private void setUnlockPassword(String encryptedPassword) {

        String hintText = getString(R.string.prompt_temp_unlock_password) + "\n";
        // PasswordLib.decrypt turns the server's encrypted value into the text shown to the user.
        String unlockPassword = PasswordLib.decrypt(encryptedPassword);
        String unlockPasswordMsg = hintText + unlockPassword;
        SpannableStringBuilder requestSpanBuilder = new SpannableStringBuilder(unlockPasswordMsg);

        // Monospace bold text at 18sp, converted to pixels, in the main white colour.
        TextAppearanceSpan bigSizeSpan = new TextAppearanceSpan("monospace", Typeface.BOLD, ViewManipulateUtil.spToPx(this, 18.0f), ColorStateList.valueOf(ContextCompat.getColor(this, R.color.main_white)), null);
        // The span starts right after the newline that hintText already ends with, so only the
        // password is styled. With a 9-character hint plus newline (10) and a 6-digit password, it
        // covers positions 10 to 16.
        int spanStart = hintText.length();
        int spanEnd = hintText.length() + unlockPassword.length();
        requestSpanBuilder.setSpan(bigSizeSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tempUnlockPasswordText.setText(requestSpanBuilder);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is always set, but the device number is added only when a lock was passed in,
        // so the caller may receive an intent without REMOTE_LOCK_ID.
        Intent intent = new Intent();
        if (remoteLockInfo != null) {
            intent.putExtra(REMOTE_LOCK_ID, remoteLockInfo.getDeviceNum());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Receives whichever request subscription was stored last.
        withdrawOperation(httpDisposable);
    }
}
