/*
 * Collects a phone number and password, validates them locally, and logs in through
 * HttpMethods.userLogin, sending the password as an MD5 hash. On success it saves the returned
 * token, username and user id to SPUtils. It then picks the next screen by the "isFirstLaunch"
 * flag, resumes push work if it was off, and finishes with a fade. The saved "user_account" value
 * is read back on the next start to prefill the phone field. The in-flight request's disposable is
 * kept so onDestroy can hand it to withdrawOperation.
 */
package com.lz.smartlock.ui.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.LoginBinding;
import com.lz.smartlock.domain.UserBean;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.MD5Utils;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.home.MainActivity;
import com.lz.smartlock.utils.ToastUtil;
import com.lz.smartlock.utils.ValidateUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private LoginBinding loginBinding;
    /**
     * Set by onHttpStart of the login request; null until a login is attempted.
     */
    private Disposable httpDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initView();
        registerListener();
    }

    @Override
    public void onClick(View v) {
        // One handler serves all three buttons, dispatching on view id; registerListener attaches
        // it to each.
        switch (v.getId()) {
            case R.id.sign_in_button:
                attemptLogin();
                break;
            case R.id.register_button:
                openActivity(RegisterActivity.class);
                break;
            case R.id.forget_password_button:
                openActivity(ResetPasswordActivity.class);
                break;
        }
    }

    private void initView() {
        initToolbar(getString(R.string.title_activity_login));
        loginBinding.commonProfileViewContainer.contentDescIcon.setImageResource(R.drawable.icon_login);
        loginBinding.commonProfileViewContainer.contentDescText.setText(getString(R.string.title_activity_login));
        // Prefills the phone field with the account saved by the last successful login and puts
        // the cursor at the end.
        String lastLoginUsername = SPUtils.getString("user_account");
        if (!TextUtils.isEmpty(lastLoginUsername)) {
            loginBinding.username.setText(lastLoginUsername);
            loginBinding.username.setSelection(loginBinding.username.getText().length());
        }
    }

    private void registerListener() {
        loginBinding.signInButton.setOnClickListener(this);
        loginBinding.registerButton.setOnClickListener(this);
        loginBinding.forgetPasswordButton.setOnClickListener(this);
    }

    private void attemptLogin() {
        // Store values at the time of the login attempt.
        String phoneNumber = loginBinding.username.getText().toString().trim();
        String password = null;

        // cancel stops the request once any check fails; only the first failing check shows a
        // toast and takes focus.
        boolean cancel = false;
        View focusView = null;

        // Check for a valid phoneNumber
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast(this, "请输入手机号码", Toast.LENGTH_SHORT);
            cancel = true;
            loginBinding.username.requestFocus();
        } else if (!ValidateUtil.isValidTelNumber(phoneNumber) || phoneNumber.length() != 11) {
            ToastUtil.showToast(this, "请输入有效的手机号码", Toast.LENGTH_SHORT);
            cancel = true;
            loginBinding.username.requestFocus();
        } else {
            // The password is read only after the phone number passes, so password stays null only
            // on paths where cancel is true, and md5 is never called with it.
            password = loginBinding.password.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showToast(this, "请输入密码", Toast.LENGTH_SHORT);
                loginBinding.password.requestFocus();
                cancel = true;
            } else if (password.length() < 4) {
                ToastUtil.showToast(this, "密码设置不少于4位", Toast.LENGTH_SHORT);
                loginBinding.password.requestFocus();
                cancel = true;
            }
        }

        if(!cancel) {
            // Only the MD5 hash of the trimmed password leaves this method.
            userLogin(phoneNumber, MD5Utils.md5(password));
        }
    }



    private void userLogin(String phone, String encryptedPsw) {
        Map<String, String> params = new HashMap<>();
        params.put("username", phone);
        params.put("password", encryptedPsw);
        // The push channel id is sent only when one has been saved; an empty or missing value is
        // left out of the request.
        String channelId = SPUtils.getString("channel_id");
        if (!TextUtils.isEmpty(channelId)) {
            params.put("channelId", channelId);
        }
        params.put("islogin", "login");

        HttpMethods.getInstance().userLogin(RequestMapUtils.setParam(params))
                .subscribe(new MyObserver<UserBean>(this, true) {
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

                            // The flag defaults to true, so a user with no stored value goes to
                            // lock selection rather than the main screen.
                            if (SPUtils.getBoolean("isFirstLaunch", true)){
                                openActivity(SelectLockListActivity.class);
                            } else {
                                openActivity(MainActivity.class);
                            }
                            SPUtils.putString("user_account", userBean.getUsername());
                            // Push work is resumed only when PushManager reports it disabled, so a
                            // push service that is already running is left alone.
                            if (!PushManager.isPushEnabled(getApplicationContext()))
                                PushManager.resumeWork(getApplicationContext());
                            // finish is overridden below, so this exit also gets the fade
                            // transition.
                            finish();
                        } else {
                            ToastUtil.showToast(LoginActivity.this, "登陆出错，没有获取到用户信息", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onHttpError(ApiException e) {
                        ToastUtil.showToast(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the last login request's disposable to BaseActivity's withdrawOperation; it is
        // null if no login was attempted.
        withdrawOperation(httpDisposable);
    }
}
