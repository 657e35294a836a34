/*
 * Account settings screen: it shows the stored account name as a header, a list of entries that
 * each open another settings screen, and a logout button. Logout asks for confirmation first. When
 * the network is up it tells the server and then clears local login data whatever the server
 * answers; when offline it clears the data at once. The logout request's Disposable is kept so
 * that onDestroy can cancel a request still in flight.
 */
package com.lz.smartlock.ui.setting.accountmanager;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.android.pushservice.PushManager;
import com.lz.smartlock.R;
import com.lz.smartlock.adapter.CommonItemAdapter;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.AccountManagementBinding;
import com.lz.smartlock.entity.ItemBean;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.NetWorkUtils;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.login.LoginActivity;
import com.lz.smartlock.utils.DialogHelper;
import com.lz.smartlock.utils.IntentUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号管理主界面
 */

public class AccountManagementActivity extends BaseActivity {


    private AccountManagementBinding mBinding;
    /**
     * Stays null until requestLogout subscribes; it is assigned in onHttpStart.
     */
    private Disposable httpDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_management);

        initToolbar(getString(R.string.account_management));

        mBinding.commonProfileViewContainer.contentDescIcon.setImageResource(R.drawable.ic_account_management);

        String userAccount = SPUtils.getString("user_account");
        // A missing or empty stored account falls back to the screen title as the header text.
        if (!TextUtils.isEmpty(userAccount)) {
            mBinding.commonProfileViewContainer.contentDescText.setText(userAccount);
        }else {
            mBinding.commonProfileViewContainer.contentDescText.setText(R.string.account_management);
        }
        initAdapter();

        mBinding.logoutAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutAlert();
            }
        });
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // Names and target screens are paired by index, so the two arrays must list them in the
        // same order.
        String[] itemNameList = new String[] {getString(R.string.title_modify_user_password),
                getString(R.string.title_modify_user_push),
                getString(R.string.transfer_device)};

        Class[] activities = new Class[]{ModifyPasswordActivity.class, PushManageActivity.class,
                TransferDeviceActivity.class};

        ItemBean[] itemBeans = new ItemBean[itemNameList.length];

        // If activities were shorter than the names, the extra items would get a null target. With
        // three of each, every entry has a screen.
        for (int i = 0; i < itemNameList.length; i++) {
            Class activity = null;
            if (i < activities.length) {
                activity = activities[i];
            }
            itemBeans[i] = new ItemBean(itemNameList[i], activity);
        }

        CommonItemAdapter adapter = new CommonItemAdapter(itemBeans);
        mBinding.accountRecyclerView.setAdapter(adapter);
    }

    /**
     * 显示退出登录提示框
     */
    private void showLogoutAlert() {
        // Only the confirm button gets a listener; the last argument, the cancel listener, is
        // null, so cancelling just closes the dialog.
        DialogHelper.showAlertDialog(this,
                "退出当前账号", "退出账号将无法使用智能锁服务，确认退出吗？",
                null, true, getString(R.string.confirm), getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Offline, the server is not contacted and the session is dropped only on
                        // the device.
                        if (NetWorkUtils.isNetConnected(AccountManagementActivity.this)) {
                            requestLogout();
                        }else {
                            clearAndStartLoginActivity();
                        }
                    }
                }, null);
    }

    /**
     * 向服务端请求推出登录
     */
    private void requestLogout() {
        Map<String, String> params = new HashMap<>();

        params.put("uid", SPUtils.getString("user_id"));

        HttpMethods.getInstance().logout(RequestMapUtils.setParam(params))
                .subscribe(new MyObserver<String>(this, true) {
                    @Override
                    protected void onHttpStart(Disposable d) {
                        httpDisposable = d;
                    }

                    @Override
                    protected void onHttpSuccess(String response) {
                        clearAndStartLoginActivity();
                    }

                    // An error also clears local data, so the user always ends up logged out on
                    // the device even when the server call fails.
                    @Override
                    protected void onHttpError(ApiException e) {
                        clearAndStartLoginActivity();
                    }
                });
    }

    /**
     * 清除数据，并重新跳转至登录界面
     */
    private void clearAndStartLoginActivity() {
        // Clearing "memberencode" matters to VideoPushService, which retries video login on idle
        // only while this value is empty. "user_account" is left in place.
        SPUtils.putString("memberencode", null);
        SPUtils.putString("user_id", null);
        // Stops Baidu push work before leaving, so this device stops receiving pushes tied to the
        // cleared session.
        PushManager.stopWork(getApplicationContext());
        IntentUtil.startLoginActivity(this, LoginActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a logout still running, so its callbacks do not start the login screen after
        // this activity is gone.
        withdrawOperation(httpDisposable);
    }
}
