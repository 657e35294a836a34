/*
 * Wraps a network request's RxJava stream so that subclasses get three simple callbacks (start,
 * success, error) instead of the raw Observer events. When a Context is given and isShow is true,
 * a loading dialog opens in onSubscribe and closes on the first item or on an error. Error code 10
 * shows a toast, then after one second clears the stored login values and opens the login screen.
 * Error code 11 only shows a "busy" toast.
 */
package com.lz.smartlock.http.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.cyredex.videolibrary.videoUtil.VideoUtil;
import com.lz.smartlock.base.BaseApplication;
import com.lz.smartlock.http.dialog.LoadingProgressDialog;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.login.LoginActivity;
import com.lz.smartlock.utils.IntentUtil;
import com.lz.smartlock.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class MyObserver<T> implements Observer<T> {

    private static final String TAG = "MyObserver";

    private Disposable mDisposable;
    private String requestTag;
    private String loadingText;
    private boolean isShow;
    private Context mContext;
    public LoadingProgressDialog loadingDialog;
    /**
     * Sentinel that matches neither 10 nor 11. Only an ApiException overwrites it, and the field
     * keeps its last value across errors.
     */
    private int errorCode = -1111;

    /**
     * With no Context and isShow left false, the loading dialog never appears.
     */
    public MyObserver() {
    }

    public MyObserver(Context mContext, String requestTag) {
        this.mContext = mContext;
        this.requestTag = requestTag;
    }

    public MyObserver(Context mContext, boolean isShow) {
        this.mContext = mContext;
        this.isShow = isShow;
    }

    public MyObserver(Context mContext, boolean isShow, String requestTag) {
        this.mContext = mContext;
        this.isShow = isShow;
        this.requestTag = requestTag;
    }

    public MyObserver(Context mContext, boolean isShow, String requestTag, String loadingText) {
        this.mContext = mContext;
        this.isShow = isShow;
        this.requestTag = requestTag;
        this.loadingText = loadingText;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Log.i(TAG, "onSubscribe: 开始执行网络请求");
        // Stored so that onNext can dispose the upstream.
        this.mDisposable = d;
        if (mContext != null && isShow) {
            startLoading(mContext, loadingText);
        }
        onHttpStart(mDisposable);
    }

    @Override
    public void onNext(T t) {
        Log.d(TAG, "onNext: 执行了网络请求操作" + requestTag);
        // The upstream is disposed on the first item, so the request is treated as a single
        // response.
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // A null result skips onHttpSuccess but still closes the dialog below.
        if (t != null) {
            onHttpSuccess(t);
        }
        // The dialog closes only after onHttpSuccess has returned.
        if (mContext != null && isShow) {
            stopLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.i(TAG, "onError: " + e.getMessage());
        // onHttpError runs before errorCode is updated. Other Throwables are wrapped with code
        // 1000 but leave errorCode unchanged, so handleErrorCode gets -1111 or an earlier value.
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            onHttpError(exception);
            errorCode = exception.getCode();
        } else {
            onHttpError(new ApiException(e, 1000));
        }
        if (mContext != null && isShow) {
            stopLoading();
        }
        handleErrorCode(errorCode);
    }

    @Override
    public void onComplete() {
        Log.i(TAG, "onComplete: 请求操作已完成");
    }

    // 开启进度加载框
    private void startLoading(Context context, String loadingText) {
        // An existing dialog is reused as it is, so a new loadingText only takes effect after
        // stopLoading has cleared it.
        if (loadingDialog == null) {
            if (TextUtils.isEmpty(loadingText)) {
                loadingDialog = new LoadingProgressDialog(context);
            } else {
                loadingDialog = new LoadingProgressDialog(context, loadingText);
            }
        }
        loadingDialog.show();
    }

    // 关闭进度加载框
    private void stopLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            // Cleared so that the next startLoading builds a fresh dialog.
            loadingDialog = null;
        }
    }

    // 处理errorcode
    @SuppressLint("CheckResult")
    private void handleErrorCode(int errorCode) {
        // Code 10 logs the user out. The toast shows at once, and the cleanup and navigation run
        // on the main thread after a one-second timer.
        if (errorCode == 10) {
            ToastUtil.showToast(com.lz.smartlock.base.BaseApplication.getInstance(), "当前登陆已失效，请重新登陆！", Toast.LENGTH_SHORT);
            // 延迟1秒登陆页面
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // With memberencode cleared, RequestMapUtils.setParam stops adding
                            // memberencode and username to later requests.
                            SPUtils.putString("memberencode", null);
                            SPUtils.putString("user_id", null);
                            VideoUtil.logout();
                            IntentUtil.startLoginActivity(com.lz.smartlock.base.BaseApplication.getInstance(), LoginActivity.class);
                        }
                    });
        } else if (errorCode == 11) {
            // Code 11 only informs the user; nothing is cleared.
            ToastUtil.showToast(BaseApplication.getInstance(), "网络繁忙，请稍候再试！", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 成功回调
     *
     * @param t 结果集
     */
    protected abstract void onHttpSuccess(T t);

    /**
     * 失败或错误方法 主动调用
     *
     * @param e
     */
    protected abstract void onHttpError(ApiException e);

    /**
     * 开始执行请求
     */
    protected abstract void onHttpStart(Disposable d);
}
