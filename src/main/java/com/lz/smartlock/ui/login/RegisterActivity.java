/*
 * Registers a new account with a phone number, SMS verification code and password, then logs in
 * automatically with the same credentials. Requesting a code starts a resend countdown on the code
 * button. The send time is stored under CODE_TIME in SPUtils, so reopening the screen within 60
 * seconds resumes the countdown with the seconds left. Submission validates the fields in a fixed
 * order, hashes the password with MD5, and chains the register call into a login call with
 * flatMap. A successful login saves the session fields, opens the next screen and closes both
 * LoginActivity and this screen. The HTTP and countdown disposables are released in onDestroy.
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
import com.lz.smartlock.databinding.RegisterBinding;
import com.lz.smartlock.domain.UserBean;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.MD5Utils;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.manager.AppManager;
import com.lz.smartlock.ui.home.MainActivity;
import com.lz.smartlock.utils.KeyboardUtil;
import com.lz.smartlock.utils.ToastUtil;
import com.lz.smartlock.utils.ValidateUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity {
    private static final String TAG = "RegisterActivity";
    /**
     * SPUtils key for the time, in milliseconds, of the last successful code request; reset to 0
     * when a countdown completes.
     */
    private static final String CODE_TIME = "code_time";

    private RegisterBinding registerBinding;
    /**
     * Disposable of whichever request, code or registration, started last.
     */
    private Disposable httpDisposable;
    /**
     * Subscription of the running countdown, set in onSubscribe and released in onDestroy.
     */
    private Disposable countDisposable;
    /**
     * Holds the value returned by the code request's success callback.
     */
    private String msgCode;
    /**
     * Highest number the countdown shows. The map step reads it on every tick, and initView or
     * getVerCode set it before each start.
     */
    private int count = 59;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        initView();
        registerListener();
    }

    private void initView() {
        initToolbar(getString(R.string.title_activity_register));
        registerBinding.commonProfileViewContainer.contentDescIcon.setImageResource(R.drawable.icon_sign_up);
        registerBinding.commonProfileViewContainer.contentDescText.setText(getString(R.string.title_activity_register));
        long lastTime = SPUtils.getLong(CODE_TIME);
        // Elapsed whole seconds since the last code was sent. After a completed countdown the
        // stored 0 makes this the time since the epoch, far above 60.
        long elapsedSeconds = (System.currentTimeMillis() - lastTime) / 1000;
        // Resumes only inside the 60-second window: a code sent 25 seconds ago gives count 35, so
        // the button shows 35 down to 0. An elapsed value of 0 does not resume.
        if (elapsedSeconds < 60 && elapsedSeconds > 0) {
            count = (int) (60 - elapsedSeconds);
            startCount();
        }
        // Prefills the number used for the last successful code request.
        String lastTempUsername = SPUtils.getString("temp_account", "");
        if (!TextUtils.isEmpty(lastTempUsername)){
            registerBinding.phone.setText(lastTempUsername);
        }
    }

    private void registerListener() {
        registerBinding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptRegister();
            }
        });
        registerBinding.getVerificationCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = registerBinding.phone.getText().toString().trim();
                // The same phone checks as in attemptRegister run before any code request.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showToast(RegisterActivity.this, "请输入手机号码", Toast.LENGTH_SHORT);
                    registerBinding.phone.requestFocus();
                } else if (!ValidateUtil.isValidTelNumber(phoneNumber) || phoneNumber.length() != 11) {
                    ToastUtil.showToast(RegisterActivity.this, "请输入有效的手机号码", Toast.LENGTH_SHORT);
                    registerBinding.phone.requestFocus();
                } else {
                    getVerCode(phoneNumber);
                }
            }
        });
    }

    private void startCount() {
        // interval emits 0, 1, 2 and so on, starting at once and then every second. By default it
        // runs on RxJava's computation scheduler, so results move to the main thread before
        // touching views. take lets count + 1 ticks through.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) throws Exception {
                        // Turns the tick index into seconds left: with count 60, the 61 ticks show
                        // 60 down to 0.
                        return count - tick;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Disables the button as soon as the countdown is subscribed, before the
                        // first tick arrives, so it cannot be pressed in between.
                        registerBinding.getVerificationCodeButton.setEnabled(false);
                        registerBinding.getVerificationCodeButton.setTextColor(Color.WHITE);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can stop the countdown.
                        countDisposable = d;
                    }

                    @Override
                    public void onNext(Long secondsLeft) {
                        registerBinding.getVerificationCodeButton.setText(secondsLeft + "秒后重发");
                        registerBinding.getVerificationCodeButton.setEnabled(false);
                        registerBinding.getVerificationCodeButton.setTextColor(Color.WHITE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // After the last tick the button is re-enabled and CODE_TIME is cleared,
                        // so a later initView does not resume a finished countdown.
                        registerBinding.getVerificationCodeButton.setEnabled(true);
                        registerBinding.getVerificationCodeButton.setText("获取验证码");
                        registerBinding.getVerificationCodeButton.setTextColor(Color.WHITE);
                        SPUtils.putLong(CODE_TIME, 0);
                    }
                });
    }

    private void getVerCode(final String phoneNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("username", phoneNumber);
        params.put("type", "1");
        params.put("login", "login");
        HttpMethods.getInstance().getVerCode(RequestMapUtils.setParam(params))
                .subscribe(new MyObserver<String>(RegisterActivity.this, true) {
                    @Override
                    protected void onHttpStart(Disposable disposable) {
                        httpDisposable = disposable;
                    }

                    @Override
                    protected void onHttpSuccess(String value) {
                        msgCode = value;
                        ToastUtil.showToast(RegisterActivity.this, "验证码发送成功", Toast.LENGTH_LONG);
                        // The send time is stored before the countdown starts, so a reopened
                        // screen can compute the seconds left.
                        SPUtils.putLong(CODE_TIME, System.currentTimeMillis());
                        // A fresh code counts down from 60, replacing any value initView restored.
                        count = 60;
                        startCount();
                        // The number is saved only after the server accepted the request; initView
                        // uses it for the prefill.
                        SPUtils.putString("temp_account", registerBinding.phone.getText().toString().trim());
                    }

                    @Override
                    public void onHttpError(ApiException exception) {
                        ToastUtil.showToast(RegisterActivity.this, exception.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }

    private void attemptRegister() {
        // Store values at the time of the registration attempt.
        boolean isViewFocused = false;
        String account = registerBinding.phone.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showToast(RegisterActivity.this, "请输入手机号码", Toast.LENGTH_SHORT);
            isViewFocused = true;
            registerBinding.phone.requestFocus();
        } else if (!ValidateUtil.isValidTelNumber(account) || account.length() != 11) {
            ToastUtil.showToast(RegisterActivity.this, "请输入有效的手机号码", Toast.LENGTH_SHORT);
            isViewFocused = true;
            registerBinding.phone.requestFocus();
        }

        String password = null, verificationCode = null;
        if (!isViewFocused) {
            verificationCode = registerBinding.verificationCode.getText().toString().trim();
            if (TextUtils.isEmpty(verificationCode)) {
                ToastUtil.showToast(RegisterActivity.this, "请输入验证码", Toast.LENGTH_SHORT);
                isViewFocused = true;
                registerBinding.verificationCode.requestFocus();
            } else if (verificationCode.length() != 6) {
                ToastUtil.showToast(RegisterActivity.this, "验证码输入有误", Toast.LENGTH_SHORT);
                isViewFocused = true;
                registerBinding.verificationCode.requestFocus();
            } else {
                // password is set only when the phone and code checks passed, so it is non-null
                // whenever the confirm block below runs.
                password = registerBinding.password.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast(RegisterActivity.this, "请输入密码", Toast.LENGTH_SHORT);
                    isViewFocused = true;
                    registerBinding.password.requestFocus();
                } else if (password.length() < 4) {
                    ToastUtil.showToast(RegisterActivity.this, "密码设置不少于4位", Toast.LENGTH_SHORT);
                    isViewFocused = true;
                    registerBinding.password.requestFocus();
                }
            }
        }

        String confirmPassword = null;
        if (!isViewFocused) {
            confirmPassword = registerBinding.confirmPassword.getText().toString().trim();
            if (TextUtils.isEmpty(confirmPassword)) {
                ToastUtil.showToast(RegisterActivity.this, "请再次输入密码", Toast.LENGTH_SHORT);
                isViewFocused = true;
                registerBinding.confirmPassword.requestFocus();
            } else if (!password.equals(confirmPassword)) {
                ToastUtil.showToast(RegisterActivity.this, getString(R.string.error_enter_passwords_differ), Toast.LENGTH_SHORT);
                isViewFocused = true;
                registerBinding.confirmPassword.requestFocus();
            }
        }

        if (!isViewFocused) {
            // Closes the soft keyboard, if open, before the request starts.
            if (KeyboardUtil.isKeyboardOpened(RegisterActivity.this)) {
                KeyboardUtil.closeKeyboard(RegisterActivity.this, getCurrentFocus());
            }

            // Only the MD5 hash of the password is sent, and register reuses the same hash for the
            // automatic login.
            register(account, MD5Utils.md5(password), verificationCode);

        }
    }

    private void register(final String account, final String password, String verificationCode) {
        Map<String, String> regiterParams = new HashMap<>();
        regiterParams.put("username", account);
        regiterParams.put("password", password);
        regiterParams.put("verificationCode", verificationCode);
        regiterParams.put("login", "login");

        // Registration and login form one chain, so the observer below sees only the login's
        // UserBean or an error from either step.
        HttpMethods.getInstance().register(RequestMapUtils.setParam(regiterParams))
                .flatMap(new Function<String, ObservableSource<UserBean>>() {
                    @Override
                    public ObservableSource<UserBean> apply(String s) throws Exception {
                        // Only this exact success text from the register call triggers login; any
                        // other string is shown as a failure message.
                        if (TextUtils.equals("注册成功", s)) {//自动登陆
                            // Built like LoginActivity's request: the channel id is added only
                            // when one has been saved.
                            Map<String, String> loginParams = new HashMap<>();
                            loginParams.put("username", account);
                            loginParams.put("password", password);
                            String channelId = SPUtils.getString("channel_id");
                            if (!TextUtils.isEmpty(channelId)) {
                                loginParams.put("channelId", channelId);
                            }
                            loginParams.put("islogin", "login");
                            return HttpMethods.getInstance().userLogin(RequestMapUtils.setParam(loginParams));
                        } else {
                            ToastUtil.showToast(RegisterActivity.this, s, Toast.LENGTH_SHORT);
                            // ends the request; an error without a message adds no second toast
                            return Observable.error(new Throwable());
                        }

                    }
                })
                .subscribe(new MyObserver<UserBean>(RegisterActivity.this, true) {
                    @Override
                    protected void onHttpStart(Disposable disposable) {
                        httpDisposable = disposable;
                    }

                    @Override
                    protected void onHttpSuccess(UserBean userBean) {
                        if (userBean != null){
                            SPUtils.putString("memberencode", userBean.getToken());
                            SPUtils.putString("user_account", userBean.getUsername());
                            SPUtils.putString("user_id", userBean.getUid());

                            // The flag defaults to true, so an account with no stored value goes
                            // to lock selection.
                            if (SPUtils.getBoolean("isFirstLaunch", true)){
                                openActivity(SelectLockListActivity.class);
                            } else {
                                openActivity(MainActivity.class);
                            }
                            SPUtils.putString("user_account", userBean.getUsername());
                            // LoginActivity is closed too, so leaving the next screen does not
                            // return to login.
                            AppManager.getAppManager().finishActivity(LoginActivity.class);
                            finish();
                        } else {
                            ToastUtil.showToast(RegisterActivity.this, "登陆出错，没有获取到用户信息", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    protected void onHttpError(ApiException exception) {
                        ToastUtil.showToast(RegisterActivity.this, exception.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The request is disposed here directly, while the countdown goes through BaseActivity's
        // withdrawOperation.
        if (httpDisposable != null && !httpDisposable.isDisposed())
            httpDisposable.dispose();
        withdrawOperation(countDisposable);
    }

}
