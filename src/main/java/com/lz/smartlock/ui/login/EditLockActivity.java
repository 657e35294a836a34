/*
 * Lets the user rename one lock. The lock arrives as a serialized LockInfo under the
 * "selectedLock" extra. Its device number is shown split across three text views, and its current
 * name is prefilled for editing. On submit the new name is checked locally, then sent through
 * HttpMethods.updateLockInfo. On success the same LockInfo, with its name updated, is returned to
 * the caller under the same extra with RESULT_OK, and the screen closes. A second, callback-based
 * request path through PhoneNetManager reports its progress to showSubmittingProgress, which owns
 * the single loading-dialog field.
 */
package com.lz.smartlock.ui.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.common.AppConfig;
import com.lz.smartlock.databinding.EditLockBinding;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.entity.ResultVo;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.network.CallListener;
import com.lz.smartlock.network.PhoneNetManager;
import com.lz.smartlock.utils.ToastUtil;
import com.lz.smartlock.views.LoadingAlertDialog;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class EditLockActivity extends BaseActivity {
    private EditLockBinding mBinding;
    /**
     * Lock being edited; null when the launching intent carried no "selectedLock" extra, in which
     * case initView disables the submit button.
     */
    private LockInfo lockInfo;
    /**
     * Set only by showSubmittingProgress and null whenever no dialog is showing, so hiding twice
     * does nothing.
     */
    private LoadingAlertDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockInfo = (LockInfo) getIntent().getSerializableExtra("selectedLock");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_lock);
        // initView must run before registerListener: it disables the submit button when no lock
        // was passed, and the click handler relies on that.
        initView();
        registerListener();
    }

    private void initView() {
        initToolbar(getString(R.string.title_edit_lock));
        mBinding.commonProfileViewContainer.contentDescIcon.setImageResource(R.drawable.ic_add_lock);
        mBinding.commonProfileViewContainer.contentDescText.setText(getString(R.string.title_edit_lock));
        if (lockInfo != null){
            // Dashes are removed before splitting, so the three parts hold only the other
            // characters of the device number.
            setLockId(lockInfo.getDeviceNum().replace("-", ""));
            mBinding.lockNameEditText.setText(lockInfo.getDeviceName());
            // Puts the cursor after the prefilled name so typing appends to it.
            mBinding.lockNameEditText.setSelection(lockInfo.getDeviceName().length());
        } else {
            ToastUtil.showToast(this, "获取门锁信息失败", Toast.LENGTH_SHORT);
            // With no lock there is nothing to rename; the disabled button keeps the click
            // handler, which reads lockInfo before any null check, from running.
            mBinding.commitLockButton.setEnabled(false);
        }

    }

    private void registerListener() {
        mBinding.commitLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lockName = lockInfo.getDeviceName();
                String newLockName = mBinding.lockNameEditText.getText().toString();
                int deviceId = lockInfo.getDeviceId();
                // Checks run in order, empty name and then unchanged name, so only a new,
                // non-empty name reaches the server.
                if (TextUtils.isEmpty(newLockName)) {
                    ToastUtil.showToast(EditLockActivity.this, getString(R.string.error_field_required), Toast.LENGTH_SHORT);
                    mBinding.lockNameEditText.requestFocus();
                } else if (lockInfo != null && newLockName.equals(lockName)) {
                    ToastUtil.showToast(EditLockActivity.this, getString(R.string.prompt_lock_name_already_exists), Toast.LENGTH_SHORT);
                } else {
                    updateLock(deviceId, newLockName);
                }
            }
        });
    }

    private void updateLock(int deviceId, final String newLockName) {
        Map<String, String> params = new HashMap<>();
        // Concatenation turns the int id into the String value the parameter map requires.
        params.put("deviceId", deviceId + "");
        params.put("newLockName", newLockName);

        HttpMethods.getInstance().updateLockInfo(RequestMapUtils.setParam(params))
                .subscribe(new MyObserver<String>(this, true) {
                    @Override
                    protected void onHttpSuccess(String value) {
                        ToastUtil.showToast(EditLockActivity.this, "门锁名称已修改", Toast.LENGTH_SHORT);
                        // The local copy changes only after the server accepts the new name, and
                        // it is then returned under the same "selectedLock" key so the caller can
                        // replace its own copy.
                        lockInfo.setDeviceName(newLockName);
                        Intent intent = new Intent();
                        intent.putExtra("selectedLock", lockInfo);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    protected void onHttpError(ApiException exception) {
                        ToastUtil.showToast(EditLockActivity.this, "门锁昵称修改失败," + exception.getMessage(), Toast.LENGTH_SHORT);
                    }

                    // The disposable is not stored, so nothing in this class can later cancel this
                    // request.
                    @Override
                    protected void onHttpStart(Disposable disposable) {

                    }
                });
    }

    private void requestUpdateLockInfo(String lockId, String userId, final String newLockName) {
        // The dialog follows onStart's flag, and both result callbacks also hide it, so it closes
        // whether the call succeeds or fails.
        PhoneNetManager.updateLockInfo(new CallListener<ResultVo>() {
            @Override
            public void onStart(boolean isLoading, String msg) {
                if (isLoading) {
                    showSubmittingProgress(true);
                } else {
                    showSubmittingProgress(false);
                }
            }

            @Override
            public void onResponseSuccessfully(ResultVo data, String tip) {
                showSubmittingProgress(false);
                // A response counts as success only when resultCode equals
                // AppConfig.CODE_RESULT_OK; any other code shows the server message and keeps the
                // screen open.
                if (data.resultCode == AppConfig.CODE_RESULT_OK) {
                    ToastUtil.showToast(EditLockActivity.this, "门锁名称已修改", Toast.LENGTH_SHORT);
                    lockInfo.setDeviceName(newLockName);
                    Intent intent = new Intent();
                    intent.putExtra("selectedLock", lockInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast(EditLockActivity.this, "门锁昵称修改失败," + data.getMsg(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(String msg) {
                showSubmittingProgress(false);
                ToastUtil.showToast(EditLockActivity.this, "提交失败，连接服务器失败", Toast.LENGTH_SHORT);
            }
        }, lockId, newLockName);
    }

    private void showSubmittingProgress(boolean isShow) {
        if (isShow) {
            // A new dialog is created on each show, and the field keeps only the latest one.
            loadingDialog = new LoadingAlertDialog(this);
            loadingDialog.show(getString(R.string.prompt_submitting_information));
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    private void setLockId(String id) {
        // At most 16 characters are shown, split 7, 7 and 2 across the three views.
        if (id.length() > 16) {
            id = id.substring(0, 16);
        }

        setIdPart(mBinding.lockIdPart1Text, id, 0, 7);
        setIdPart(mBinding.lockIdPart2Text, id, 7, 14);
        setIdPart(mBinding.lockIdPart3Text, id, 14, 16);
    }

    private void setIdPart(TextView partText, String id, int from, int to) {
        int len = id.length();
        // A part that starts past the end of the id is cleared, and one that runs past the end is
        // cut short. For a 12-character id, part one gets characters 0–6, part two gets 7–11, and
        // part three is empty.
        if (len > from) {
            partText.setText(id.substring(from, Math.min(to, len)));
        } else {
            partText.setText("");
        }
    }
}
