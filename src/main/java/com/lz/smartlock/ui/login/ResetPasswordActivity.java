/*
 * Lets a user reset their password by phone. The form is checked, an SMS code is requested for the
 * phone number, and then the new password is sent as an MD5 hash together with the typed code.
 * Both button handlers run the same phone and password checks, so a code is only requested once
 * every field except the code is valid. The send time of the last code is kept in SPUtils under
 * RESET_CODE_TIME. This lets initView resume the 60-second resend countdown when the screen is
 * reopened, and startCount resets the time when the countdown ends. Request and countdown handles
 * are kept in fields so onDestroy can pass them to withdrawOperation.
 */
package com.lz.smartlock.ui.login;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.ResetPasswordBinding;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.MD5Utils;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.utils.KeyboardUtil;
import com.lz.smartlock.utils.ToastUtil;
import com.lz.smartlock.utils.ValidateUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ResetPasswordActivity extends BaseActivity {

    /**
     * SPUtils key for the wall-clock milliseconds at which the last code was sent; it is set back
     * to 0 once a countdown has run out.
     */
    private static final String RESET_CODE_TIME = "reset_code_time";
    private ResetPasswordBinding resetPasswordBinding;
    //获取验证码的时间
    private int count = 59;
    //md5加密过后的密码
    private String md5Pwd;
    //验证码md5加密字符
    private String md5VertifyCode;
    private String msgCode;
    private static final String TAG = "ResetPasswordActivity";
    /**
     * Holds only the latest HTTP request; each new request overwrites it.
     */
    private Disposable httpDisposable;
    private Disposable countDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        initToolbar(getString(R.string.title_reset_password));
        // initView may disable and relabel the resend button, so it must run after setContentView
        // has created the binding.
        initView();
        registerListener();
    }

    /**
     * Resumes the resend countdown if a code was sent less than 60 s ago. Example: a code sent 15
     * s ago gives elapsedSeconds 15, so count becomes 45 and the button counts down from 45.
     */
    private void initView() {
        long smsCodeTime = SPUtils.getLong(RESET_CODE_TIME);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedSeconds = (currentTimeMillis - smsCodeTime) / 1000;
        // An elapsed value of 0 or below starts nothing. Neither does one of 60 or more, which
        // also covers the stored 0 left by a finished countdown, since that gives a very large
        // elapsed value.
        if (elapsedSeconds < 60 && elapsedSeconds > 0) {
            count = (int) (60 - elapsedSeconds);
            startCount();
        }
    }

    private void registerListener() {
        resetPasswordBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitResetPassword();
            }
        });
        resetPasswordBinding.getVerificationCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptSendVerifyCode();
            }
        });
    }

    /**
     * 获取手机验证码
     */
    private void attemptSendVerifyCode() {
        //号码
        String phone = resetPasswordBinding.phone.getText().toString().trim();
        // Each failed check shows a toast, focuses the offending field and stops. The password
        // pair is checked here even though only the phone number is sent with the code request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号码", Toast.LENGTH_SHORT);
            resetPasswordBinding.phone.requestFocus();
            return;
        }
        // A number must pass ValidateUtil and also be exactly 11 characters long.
        if (!ValidateUtil.isValidTelNumber(phone) || !(phone.length() == 11)) {
            ToastUtil.showToast(this, "请输入有效的手机号码", Toast.LENGTH_SHORT);
            resetPasswordBinding.phone.requestFocus();
            return;
        }
        //新密码
        String newPassword = resetPasswordBinding.password.getText().toString().trim();
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.showToast(this, "请输入新密码", Toast.LENGTH_SHORT);
            resetPasswordBinding.password.requestFocus();
            return;
        }
        if (!isPasswordValid(newPassword)) {
            ToastUtil.showToast(this, "密码设置不少于4位", Toast.LENGTH_SHORT);
            resetPasswordBinding.password.requestFocus();
            return;
        }
        //重新输入一次
        String reEnterPassword = resetPasswordBinding.confirmPassword.getText().toString().trim();
        //判空
        if (TextUtils.isEmpty(reEnterPassword)) {
            ToastUtil.showToast(this, "请再次输入新密码", Toast.LENGTH_SHORT);
            resetPasswordBinding.confirmPassword.requestFocus();
            return;
        }
        //新密码，重新输入新密码
        if (!newPassword.equals(reEnterPassword)) {
            ToastUtil.showToast(this, getString(R.string.error_enter_passwords_differ), Toast.LENGTH_SHORT);
            resetPasswordBinding.confirmPassword.requestFocus();
            return;
        }
        //请求获取验证码
        getVerCode(phone);
    }

    /**
     * Only the length is checked: 4 or more characters, so "abcd" passes and "abc" fails.
     */
    private boolean isPasswordValid(String password) {
        return password.length() >= 4;
    }


    /**
     * 提交修改密码
     */
    private void submitResetPassword() {
        if (KeyboardUtil.isKeyboardOpened(this)) {
            KeyboardUtil.closeKeyboard(this, getCurrentFocus());
        }
        //号码
        String phone = resetPasswordBinding.phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号码", Toast.LENGTH_SHORT);
            resetPasswordBinding.phone.requestFocus();
            return;
        }
        if (!ValidateUtil.isValidTelNumber(phone) || !(phone.length() == 11)) {
            ToastUtil.showToast(this, "请输入有效的手机号码", Toast.LENGTH_SHORT);
            resetPasswordBinding.phone.requestFocus();
            return;
        }
        //新密码
        String password = resetPasswordBinding.password.getText().toString();

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this, "请输入新密码", Toast.LENGTH_SHORT);
            resetPasswordBinding.password.requestFocus();
            return;
        }
        if (!isPasswordValid(password)) {
            ToastUtil.showToast(this, "密码设置不少于4位", Toast.LENGTH_SHORT);
            resetPasswordBinding.password.requestFocus();
            return;
        }
        // The hash is taken before the confirmation check and kept in md5Pwd. Only this hash,
        // never the typed password, goes into the request.
        md5Pwd = MD5Utils.md5(password);
        //重新输入一次
        String reEnterPassword = resetPasswordBinding.confirmPassword.getText().toString();

        //判空
        if (TextUtils.isEmpty(reEnterPassword)) {
            ToastUtil.showToast(this, "请再次输入新密码", Toast.LENGTH_SHORT);
            resetPasswordBinding.confirmPassword.requestFocus();
            return;
        }
        //新密码，重新输入新密码
        if (!password.equals(reEnterPassword)) {
            ToastUtil.showToast(this, getString(R.string.error_enter_passwords_differ), Toast.LENGTH_SHORT);
            resetPasswordBinding.confirmPassword.requestFocus();
            return;
        }

        //验证码
        String vertifyCode = resetPasswordBinding.verificationCode.getText().toString();
        if (TextUtils.isEmpty(vertifyCode)) {
            ToastUtil.showToast(this, "请输入验证码", Toast.LENGTH_SHORT);
            resetPasswordBinding.verificationCode.requestFocus();
            return;
        }
        // The code must be exactly 6 characters; its content is not checked here.
        if (vertifyCode.length() != 6) {
            ToastUtil.showToast(this, "验证码输入有误", Toast.LENGTH_SHORT);
            resetPasswordBinding.verificationCode.requestFocus();
            return;
        }
        resetPwd(phone, md5Pwd, vertifyCode);
    }


    /**
     * 默认获取验证码的时间间隔是60s
     */
    private void startCount() {
        // Emits count, count-1, … down to 0, one value per second, with the first at once.
        // take(count + 1) keeps count + 1 ticks, and map turns tick n into count - n, so a count
        // of 60 shows 60 down to 0 and then completes. count is read inside map on every tick, so
        // it must be set before this is called, as initView and onHttpSuccess do. interval ticks
        // on a background scheduler, so values move to the main thread before the button is
        // touched.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long tick) throws Exception {
                        return count - tick;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Runs at subscription, before the first tick, so the button is disabled
                        // at once.
                        resetPasswordBinding.getVerificationCodeButton.setEnabled(false);
                        resetPasswordBinding.getVerificationCodeButton.setTextColor(Color.WHITE);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override

                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onDestroy can hand the running timer to withdrawOperation.
                        countDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long secondsLeft) {
                        // Example: tick 5 of a 60 count shows 55.
                        resetPasswordBinding.getVerificationCodeButton.setText(secondsLeft + "秒后重发");
                        resetPasswordBinding.getVerificationCodeButton.setEnabled(false);
                        resetPasswordBinding.getVerificationCodeButton.setTextColor(Color.WHITE);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.i(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // After the 0 tick the button is enabled again and the stored send time is
                        // reset to 0, so a later initView does not restart the countdown.
                        resetPasswordBinding.getVerificationCodeButton.setEnabled(true);
                        resetPasswordBinding.getVerificationCodeButton.setText("获取验证码");
                        resetPasswordBinding.getVerificationCodeButton.setTextColor(Color.WHITE);
                        SPUtils.putLong(RESET_CODE_TIME, 0);
                    }
                });
    }

    /**
     * 获取手机验证码
     *
     * @param userName
     */
    private void getVerCode(String userName) {
        // Only the phone number is sent, under username, with fixed type and login values. The map
        // goes through RequestMapUtils.setParam before the call.
        Map<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("type", "2");
        map.put("login", "login");
        HttpMethods.getInstance().getVerCode(RequestMapUtils.setParam(map))
                .subscribe(new MyObserver<String>(this, true) {
                    @Override
                    protected void onHttpStart(Disposable disposable) {
                        httpDisposable = disposable;
                    }

                    @Override
                    protected void onHttpSuccess(String s) {
                        msgCode = s;
                        ToastUtil.showToast(ResetPasswordActivity.this, "验证码发送成功", Toast.LENGTH_SHORT);
                        // The send time is stored before the countdown starts, so reopening the
                        // screen within 60 s resumes it through initView. count is set back to a
                        // full 60 because it may still hold a smaller value left by a resumed
                        // countdown.
                        SPUtils.putLong(RESET_CODE_TIME, System.currentTimeMillis());
                        count = 60;
                        startCount();

                    }

                    @Override
                    public void onHttpError(ApiException apiException) {
                        // On failure no time is stored and no countdown starts, so the button
                        // stays enabled for another try.
                        ToastUtil.showToast(ResetPasswordActivity.this, apiException.getMessage(), Toast.LENGTH_SHORT);
                    }
                });

    }


    /**
     * 重置密码
     *
     * @param userName    账号
     * @param md5Pwd      加密后密码
     * @param vertifyCode 验证码
     */
    private void resetPwd(String userName, String md5Pwd, String vertifyCode) {
        // Sends the phone as username, the MD5 hash as passwordNew and the typed code as
        // verificationCode.
        Map<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("passwordNew", md5Pwd);
        map.put("verificationCode", vertifyCode);
        map.put("login", "login");
        HttpMethods.getInstance().forgetPwd(RequestMapUtils.setParam(map))
                .subscribe(new MyObserver<String>(this, true) {
                    @Override
                    protected void onHttpStart(Disposable disposable) {
                        httpDisposable = disposable;
                    }

                    @Override
                    protected void onHttpSuccess(String s) {
                        ToastUtil.showToast(ResetPasswordActivity.this, "你的密码已重置，请注意保密", Toast.LENGTH_SHORT);
                        // The screen closes only once the server accepts the reset; on an error it
                        // stays open with the form as typed.
                        finish();
                    }

                    @Override
                    protected void onHttpError(ApiException apiException) {
                        ToastUtil.showToast(ResetPasswordActivity.this, apiException.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either handle may still be null here if no request was made or no countdown was started.
        withdrawOperation(httpDisposable);
        withdrawOperation(countDisposable);
    }
}
