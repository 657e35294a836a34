/*
 * Password change form: it reads the old and new passwords and checks that each is present and at
 * least 4 characters long after trimming. It rejects a new password equal to the old one, then
 * sends both as MD5 hashes together with the stored user id. Success shows a toast and closes the
 * screen; a server error appears inline in the error text and the form stays open.
 */
package com.lz.smartlock.ui.setting.accountmanager;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.ModifyPasswordBinding;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.MD5Utils;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改用户密码
 */

public class ModifyPasswordActivity extends BaseActivity {

    private ModifyPasswordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);

        initToolbar(getString(R.string.title_modify_user_password));

        mBinding.submitPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitChangePasswordForm();
            }
        });
    }

    /**
     * 提交修改密码请求,向服务端
     */
    private void submitChangePasswordForm() {

        // Trimmed before checking, so surrounding spaces do not count: "  ab  " becomes "ab",
        // length 2, and is rejected. The old field is fully checked before the new one, so only
        // the first problem is reported and focus moves to that field.
        String oldPsw = mBinding.oldPassword.getText().toString().trim();

        if (TextUtils.isEmpty(oldPsw)) {
            ToastUtil.showToast(this, "请输入原密码", Toast.LENGTH_SHORT);
            mBinding.oldPassword.requestFocus();
            return;
        }

        if (oldPsw.length() < 4) {
            ToastUtil.showToast(this, "密码设置不少于4位", Toast.LENGTH_SHORT);
            mBinding.oldPassword.requestFocus();
            return;
        }

        //md5加密后
        oldPsw = MD5Utils.md5(oldPsw);

        String newPsw = mBinding.newPassword.getText().toString().trim();

        if (TextUtils.isEmpty(newPsw)) {
            ToastUtil.showToast(this, "请输入新密码", Toast.LENGTH_SHORT);
            mBinding.newPassword.requestFocus();
            return;
        }

        if (newPsw.length() < 4) {
            ToastUtil.showToast(this, "密码设置不少于4位", Toast.LENGTH_SHORT);
            mBinding.newPassword.requestFocus();
            return;
        }

        //判断新密码和原密码是不是一样的
        //md5加密前判断
        if (mBinding.oldPassword.getText().toString().trim().equals(newPsw)) {
            ToastUtil.showToast(this, "新密码不能和原密码相同", Toast.LENGTH_SHORT);
            mBinding.newPassword.requestFocus();
            return;
        }

        //md5加密
        newPsw = MD5Utils.md5(newPsw);

        changePassword(oldPsw, newPsw);
    }

    /**
     * 向服务端提交更改请求
     * @param oldPsw 原密码
     * @param newPsw 新密码
     */
    private void changePassword(String oldPsw, String newPsw) {
        Map<String, String> params = new HashMap<>();

        // Both passwords are sent only as hashes; the uid comes from local storage.
        params.put("uid", SPUtils.getString("user_id"));
        params.put("passwordOld", oldPsw);
        params.put("passwordNew", newPsw);

        HttpMethods.getInstance().ModifyPwd(RequestMapUtils.setParam(params))
                .subscribe(new MyObserver<String>(this, true) {
            @Override
            protected void onHttpStart(Disposable d) {
            }

            @Override
            protected void onHttpSuccess(String response) {
                ToastUtil.showToast(ModifyPasswordActivity.this,
                        "你的密码已修改，请注意保密", Toast.LENGTH_SHORT);

                finish();
            }

            @Override
            public void onHttpError(ApiException e) {
                // The hint stays visible across later attempts. A successful attempt closes the
                // screen, so it never has to be hidden again.
                mBinding.errorHintText.setText(e.getMessage());
                mBinding.errorHintText.setVisibility(View.VISIBLE);
            }
        });
    }
}
