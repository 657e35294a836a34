/*
 * Collects an on-site repair request (contact person, phone or email, address, problem
 * description), checks it locally and posts it through HttpMethods. A tap on the single button
 * either validates and submits or, once a submission has succeeded, closes the screen;
 * isSubmitSuccess switches between the two. On success the form is swapped for a prompt text, and
 * on failure only a toast is shown, so the user can edit and retry. The request's Disposable is
 * kept so onDestroy can cancel a call that is still pending.
 */
package com.lz.smartlock.ui.setting.onsiterepair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.OnSiteRepairInfoBinding;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.utils.SpUtil;
import com.lz.smartlock.utils.ToastUtil;
import com.lz.smartlock.utils.ValidateUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class OnSiteRepairInfoActivity extends BaseActivity {

    private OnSiteRepairInfoBinding mBinding;
    /**
     * Set by the HTTP callbacks and read by both the click handler and
     * updateResultForSubmitRepairInfo; once true the button only finishes the activity.
     */
    private boolean isSubmitSuccess = false;

    /**
     * Assigned in onHttpStart; stays null until a request has started.
     */
    private Disposable httpDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_onsite_repair_info);
        initToolbar(getString(R.string.on_site_repair));
        mBinding.commonProfileViewContainer.contentDescIcon.setImageResource(R.drawable.ic_repair);
        mBinding.commonProfileViewContainer.contentDescText.setText(getString(R.string.on_site_repair));
        registerListener();
    }

    private void registerListener() {
        mBinding.commitRepairInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrConfirmMaintenanceInfo();
            }
        });
    }

    /**
     * Checks the fields in form order and stops at the first failure with a toast, so only one
     * problem is reported per tap.
     */
    private void submitOrConfirmMaintenanceInfo() {
        if (isSubmitSuccess) { // has submit success
            finish();
            return;
        }

        String contactPerson = mBinding.contactPersonEditText.getText().toString().trim();
        if (TextUtils.isEmpty(contactPerson)) {
            ToastUtil.showToast(this, "请先输入联系人", Toast.LENGTH_SHORT);
            return;
        }
        String contactMethod = mBinding.contactMethodEditText.getText().toString().trim();
        if (TextUtils.isEmpty(contactMethod)) {
            ToastUtil.showToast(this, "请先输入联系方式", Toast.LENGTH_SHORT);
            return;
        }
        if (!ValidateUtil.isValidTelNumber(contactMethod) && !ValidateUtil.isValidEmailAddress(contactMethod)) {
            ToastUtil.showToast(this, "联系方式无效，必须为有效的手机号码或邮箱", Toast.LENGTH_SHORT);
            return;
        }
        String contactAddress = mBinding.contactAddressEditText.getText().toString().trim();
        if (TextUtils.isEmpty(contactAddress)) {
            ToastUtil.showToast(this, "请先输入联系地址", Toast.LENGTH_SHORT);
            return;
        }
        // Counted after trim, so "  ab " has length 2 and is rejected, while "abc" passes.
        if (contactAddress.length() < 3) {
            ToastUtil.showToast(this, "输入的地址不能少于3个字", Toast.LENGTH_SHORT);
            return;
        }
        String problemDesc = mBinding.problemDescEditText.getText().toString().trim();
        if (TextUtils.isEmpty(problemDesc)) {
            ToastUtil.showToast(this, "请先输入问题描述", Toast.LENGTH_SHORT);
            return;
        }
        if (problemDesc.length() < 3) {
            ToastUtil.showToast(this, "输入的问题描述不能少于3个字", Toast.LENGTH_SHORT);
            return;
        }
        requestSubmitRepairInfo(contactPerson, contactAddress, contactMethod, problemDesc);
    }


    private void requestSubmitRepairInfo(String maintenceName, String maintenceAddress,
                                         String maintenceMobile, String maintenceProblem) {
        // A stored id of 0 (the default when none is saved) blocks submission; the id is used only
        // as this check and is not put into the request body.
        int lockId = SpUtil.getInstance(this).getIntegerValue("currentLockId", 0);
        if (lockId == 0) {
            ToastUtil.showToast(this, "你的账户下暂无智能锁设备，无法提交", Toast.LENGTH_SHORT);
            return;
        }
        Map<String, String> bodyMap = new HashMap<>();
        // The contact method goes under "mobile" even when it passed as an email address, since
        // the caller passes it as the third argument.
        bodyMap.put("uid", SPUtils.getString("user_id"));
        bodyMap.put("name", maintenceName);
        bodyMap.put("address", maintenceAddress);
        bodyMap.put("mobile", maintenceMobile);
        bodyMap.put("description", maintenceProblem);

        HttpMethods.getInstance().submitMaintanceInfo(RequestMapUtils.setParam(bodyMap))
                .subscribe(new MyObserver<String>(this, true) {

                    String resultHint;

                    @Override
                    protected void onHttpStart(Disposable d) {
                        httpDisposable = d;
                    }

                    @Override
                    protected void onHttpSuccess(String result) {
                        // The flag must be set before updateResultForSubmitRepairInfo, which reads
                        // it to choose between the prompt view and a toast.
                        isSubmitSuccess = true;
                        resultHint = "提交成功！\n我们会在1个工作日之内处理";
                        updateResultForSubmitRepairInfo(resultHint);
                    }

                    @Override
                    protected void onHttpError(ApiException e) {
                        // Reset to false so the next tap resubmits instead of finishing.
                        isSubmitSuccess = false;
                        resultHint = "提交维修信息失败，" + e.getMessage();
                        updateResultForSubmitRepairInfo(resultHint);
                    }
                });
    }

    /**
     * On success the form is hidden and the button relabelled, so the next tap hits the finish
     * branch in submitOrConfirmMaintenanceInfo.
     */
    private void updateResultForSubmitRepairInfo(String result) {
        if (isSubmitSuccess) {
            mBinding.commitRepairInfoForm.setVisibility(View.GONE);
            mBinding.commitCompletePromptText.setVisibility(View.VISIBLE);
            mBinding.commitRepairInfoBtn.setText(R.string.okay);
            mBinding.commitCompletePromptText.setText(result);
        } else {
            ToastUtil.showToast(this, result, Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing a pending request keeps its callbacks from updating the views after the
        // activity is destroyed; a finished or never-started request is left alone.
        if (httpDisposable != null && !httpDisposable.isDisposed()) {
            httpDisposable.dispose();
        }
    }
}
