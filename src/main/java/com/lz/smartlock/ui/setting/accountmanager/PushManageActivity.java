/*
 * Screen with two toggles, app push and SMS notices, whose states live on the server. On open it
 * fetches both states. Each toggle's listener submits a change only once its flag is set, and the
 * flag is set after the fetch returns, so setting the fetched state in code is not echoed back to
 * the server. A failed submit flips the toggle back while the flag is cleared, so the revert is
 * not submitted either. The fetches start before initView attaches the listeners; the flags, not
 * this order, keep fetched values from being sent.
 */
package com.lz.smartlock.ui.setting.accountmanager;

import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.android.pushservice.PushManager;
import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.domain.PushBean;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置推送界面
 */

public class PushManageActivity extends BaseActivity {

    private static final String TAG = "PushManageActivity";

    @BindView(R.id.tb_switch_message)
    ToggleButton tbSwitchMessage;
    @BindView(R.id.tb_switch_push)
    ToggleButton tbSwitchPush;


    /**
     * 是否完成配置请求
     */
    private boolean isCommitPush = false;
    /**
     * Plays the same role as isCommitPush, but for the SMS toggle.
     */
    private boolean isCommitSetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_manage);
        ButterKnife.bind(this);
        getPushStatus();
        getMessageStatus();
        initView();
    }



    /**
     * 初始化界面
     */
    private void initView() {
        initToolbar(getString(R.string.push_management));
        // Only logs the local Baidu push state; the toggle shows the server's value, not this one.
        Log.i(TAG, "推送的状态 = " + PushManager.isPushEnabled(getApplicationContext()));

        tbSwitchPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView,  boolean isChecked) {
                // While the flag is false, during the initial fetch or a revert, a change moves
                // only the toggle and is not sent.
                if (isCommitPush) {
                    submitPushStatus(isChecked);
                }
            }
        });

        tbSwitchMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isCommitSetting) {
                    submitCheckedResult(isChecked);
                }
            }
        });
    }

    /**
     * 查询推送状态
     */
    private void getPushStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", SPUtils.getString("user_id"));

        HttpMethods.getInstance().getPushStatus(RequestMapUtils.setParam(params)).subscribe(new MyObserver<PushBean>() {
            @Override
            protected void onHttpStart(Disposable d) {

            }

            @Override
            protected void onHttpSuccess(PushBean response) {
                if (response.isSendPush()) {
                    tbSwitchPush.setChecked(true);
                }else {
                    tbSwitchPush.setChecked(false);
                }
                // Set after setChecked, so the listener sees the flag still false and ignores the
                // programmatic change.
                isCommitPush = true;
            }

            @Override
            protected void onHttpError(ApiException e) {
                // A failed fetch still enables submits, so the toggle, left in its layout default,
                // can still be changed.
                isCommitPush = true;
            }
        });
    }

    /**
     * 提交推送状态
     * @param isChecked 启用/禁用
     */
    private void submitPushStatus(boolean isChecked) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", SPUtils.getString("user_id"));
        // String.valueOf turns the boolean into the text "true" or "false".
        params.put("sendPush", String.valueOf(isChecked));

        HttpMethods.getInstance().submitPushStatus(RequestMapUtils.setParam(params)).subscribe(new MyObserver<PushBean>() {
            @Override
            protected void onHttpStart(Disposable d) {

            }

            @Override
            protected void onHttpSuccess(PushBean response) {
                isCommitPush = true;
            }

            @Override
            protected void onHttpError(ApiException e) {
                // setChecked fires the listener synchronously. Clearing the flag around it stops
                // the revert from being submitted: for example, the user turns push on, the server
                // fails, the toggle goes back to off, and no second request is sent.
                isCommitPush = false;
                tbSwitchPush.setChecked(!isChecked);
                isCommitPush = true;
            }
        });
    }


    /**
     * 查询短信状态
     */
    private void getMessageStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", SPUtils.getString("user_id"));
        HttpMethods.getInstance().getSmsStatus(RequestMapUtils.setParam(params)).subscribe(new MyObserver<PushBean>() {
            @Override
            protected void onHttpStart(Disposable d) {

            }

            @Override
            protected void onHttpSuccess(PushBean response) {
                // Mirrors the push fetch: the toggle is set before the flag, so the fetched value
                // is not submitted back.
                if (response.isSendSMS()) {
                    tbSwitchMessage.setChecked(true);
                } else {
                    tbSwitchMessage.setChecked(false);
                }
                isCommitSetting = true;
            }

            @Override
            protected void onHttpError(ApiException e) {
                isCommitSetting = true;
            }
        });
    }

    /**
     * 提交短信状态
     */
    private void submitCheckedResult(final Boolean isChecked) {
        // isChecked is autoboxed from the listener's boolean, so it is never null and is sent as
        // "true" or "false".
        Map<String, String> params = new HashMap<>();
        params.put("uid", SPUtils.getString("user_id"));
        params.put("sendSMS", String.valueOf(isChecked));

        HttpMethods.getInstance().submitSmsStatus(RequestMapUtils.setParam(params)).subscribe(new MyObserver<PushBean>(this, true) {
            @Override
            protected void onHttpStart(Disposable d) {

            }

            @Override
            protected void onHttpSuccess(PushBean response) {
                isCommitSetting = true;
            }

            @Override
            protected void onHttpError(ApiException e) {
                // Same revert pattern as the push toggle: the flag is off while the toggle is
                // restored and back on afterwards.
                isCommitSetting = false;
                tbSwitchMessage.setChecked(!isChecked);
                isCommitSetting = true;

            }
        });
    }
}
