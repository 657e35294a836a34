/*
 * Shows the user's cloud log storage: the plan label, a used/total bar with a hint, and buttons to
 * clear logs, change the plan or open the log list. requestStorageSpaceInfo fetches the sizes and
 * updateUserSpaceInfo renders them. The isClearLogs flag decides whether that goes through
 * setCloudSpaceProgress for a plain fetch or updateClearedCloudSpaceProgress after a clear. A
 * clear runs showClearLogsAlert, then requestClearLogs, which computes the freed amount from
 * usedLogSpaceValue, the baseline left by the last plain fetch. The plan label can also come back
 * from the purchase screen through onActivityResult.
 */
package com.lz.smartlock.ui.setting.logs;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.common.AppConfig;
import com.lz.smartlock.databinding.LogsBinding;
import com.lz.smartlock.domain.UserSpaceBean;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.setting.storagespace.StorageSpacePurchaseActivity;
import com.lz.smartlock.utils.FileUtil;
import com.lz.smartlock.utils.SpUtil;
import com.lz.smartlock.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LogsActivity extends BaseActivity implements View.OnClickListener {

    private LogsBinding mBinding;
    /**
     * Handle of the latest request only; each new request overwrites it, and onDestroy disposes
     * whatever it holds.
     */
    private Disposable httpDisposable;
    /**
     * Plan label last shown, handed to the purchase screen under the key "storagePlan".
     */
    private String currentStoragePlan;
    /**
     * Set true only by a successful clear and reset by each fresh fetch; it decides which view
     * updateUserSpaceInfo draws.
     */
    private boolean isClearLogs;
    /**
     * The used size last shown by setCloudSpaceProgress: the baseline for the clear's freed-space
     * figure.
     */
    private long usedLogSpaceValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_logs);
        initView();
        registerListener();
        requestStorageSpaceInfo();
    }

    private void initView() {
        initToolbar(getString(R.string.title_log));
        mBinding.commonProfileViewContainer.contentDescIcon.setImageResource(R.drawable.ic_log);
    }

    private void registerListener() {
        mBinding.clearLogsBtn.setOnClickListener(this);
        mBinding.updateStoragePlanBtn.setOnClickListener(this);
        mBinding.showLogsBtn.setOnClickListener(this);
        mBinding.logsMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestStorageSpaceInfo();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_logs_btn:
                showClearLogsAlert();
                break;
            case R.id.update_storage_plan_btn:
                Bundle bundle = new Bundle();
                bundle.putString("storagePlan",currentStoragePlan);
                // The request code must match the check in onActivityResult, which reads the new
                // plan back.
                startNewActivityForResult(StorageSpacePurchaseActivity.class, false, AppConfig.REQUEST_CODE_UPDATE_STORAGE_PLAN, bundle);
                break;
            case R.id.show_logs_btn:
                startNewActivity(LogsDetailActivity.class, false);
                break;
        }
    }

    /** 更新当前的存储方案 */
    private void updateCurrentStoragePlan(String storageSpace) {
        currentStoragePlan = storageSpace;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.current_storage_plan) + storageSpace);
        mBinding.commonProfileViewContainer.contentDescText.setText(spannableString);
    }

    /**
     * 获取用户空间容量信息
     */
    private void requestStorageSpaceInfo() {
        // A fresh fetch always renders the normal view, so the flag left by an earlier clear is
        // reset first.
        isClearLogs = false;
        mBinding.logsMultipleStatusView.showLoading();

        // A stored id of 0 means no lock is bound; the space query is keyed by user id but still
        // requires a bound lock.
        int currentLockId = SpUtil.getInstance(this).getIntegerValue("currentLockId", 0);
        if (currentLockId == 0) {
            ToastUtil.showToast(this, "请先绑定门锁设备", Toast.LENGTH_SHORT);
            mBinding.logsMultipleStatusView.showEmpty();
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("uid", SPUtils.getString("user_id"));
        HttpMethods.getInstance().getUserSpace(RequestMapUtils.setParam(map)).subscribe(new MyObserver<UserSpaceBean>(this, false) {
            @Override
            protected void onHttpStart(Disposable d) {
                httpDisposable = d;
            }

            @Override
            protected void onHttpSuccess(UserSpaceBean space) {
                // A null body is treated as no data rather than as an error.
                if (space == null) {
                    mBinding.logsMultipleStatusView.showEmpty();
                    ToastUtil.showToast(LogsActivity.this, "暂无日志空间信息", Toast.LENGTH_SHORT);
                } else {
                    long totalSize = space.getTotalSpaceSize();
                    long usedSize = space.getUsedSpaceSize();
                    // Cleared size is 0 here because isClearLogs is false, and the normal view
                    // ignores it.
                    updateUserSpaceInfo(totalSize, usedSize, 0);
                }
            }

            @Override
            protected void onHttpError(ApiException e) {
                // The error state offers retry, whose listener from registerListener reruns this
                // request.
                mBinding.logsMultipleStatusView.showError();
                ToastUtil.showToast(LogsActivity.this, "无法获取日志空间容量" + e.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 请求网络连接以清理日志
     */
    private void requestClearLogs() {
        int currentLockId = SpUtil.getInstance(this).getIntegerValue("currentLockId", 0);
        if (currentLockId != 0) {
            Map<String, String> map = new HashMap<>();
            // The clear is keyed by the bound lock's id, unlike the space query, which uses the
            // user id.
            map.put("deviceId", currentLockId + "");
            map.put("days", 3+"");
            HttpMethods.getInstance().clearLockLogs(RequestMapUtils.setParam(map)).subscribe(new MyObserver<UserSpaceBean>(this, true) {
                @Override
                protected void onHttpStart(Disposable d) {
                    httpDisposable = d;
                }

                @Override
                protected void onHttpSuccess(UserSpaceBean space) {
                    ToastUtil.showToast(LogsActivity.this, "日志已清理", Toast.LENGTH_SHORT);
                    // Refreshes the bar from the sizes returned by the clear call. The cleared
                    // amount is the used size last shown minus the new one, floored at 0.
                    long totalSize = space.getTotalSpaceSize();
                    long usedSize = space.getUsedSpaceSize();
                    // The flag must be set before updateUserSpaceInfo so that it draws the
                    // post-clear view, leaves the status view as it is and disables the clear
                    // button.
                    isClearLogs = true;
                    // Example: 30 MiB last shown and 10 MiB now gives 20 MiB freed; a new used
                    // size larger than the baseline gives 0.
                    updateUserSpaceInfo(totalSize, usedSize, Math.max(usedLogSpaceValue - usedSize, 0));
                }

                @Override
                protected void onHttpError(ApiException e) {
                    // On failure the bar and texts keep their previous values.
                    ToastUtil.showToast(LogsActivity.this, "清除日志失败," + e.getMessage(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            ToastUtil.showToast(this, "暂无日志空间信息", Toast.LENGTH_SHORT);
        }
    }

    private void updateUserSpaceInfo(long totalSize, long usedSize, long clearedSize) {
        // A total of 0 or less is treated as no space info.
        if (totalSize > 0) {
            // Plans above 100 MiB (104,857,600 bytes) show only the size; a plan of exactly 100
            // MiB or less gets the free suffix.
            String space = totalSize > 1024 * 1024 * 100 ? FileUtil.getFileSize(totalSize) : FileUtil.getFileSize(totalSize) + "-免费";
            updateCurrentStoragePlan(space);
            if (isClearLogs) {
                // Disabled after a clear; nothing in this class enables it again.
                mBinding.clearLogsBtn.setEnabled(false);
                updateClearedCloudSpaceProgress(totalSize, usedSize, clearedSize);
            } else {
                // Only the fetch path leaves the loading state; the clear path runs while content
                // is already shown.
                mBinding.logsMultipleStatusView.showContent();
                setCloudSpaceProgress(totalSize, usedSize);
            }
        } else {
            // After a clear the content stays visible and only the toast reports the problem.
            if (!isClearLogs) mBinding.logsMultipleStatusView.showEmpty();
            ToastUtil.showToast(this, "暂时无法获取云空间容量", Toast.LENGTH_SHORT);
        }
    }

    private void setCloudSpaceProgress(long totalSize, long usedSize) {
        // The bar counts KiB, so plans past Integer.MAX_VALUE bytes (about 2 GiB) fit it too.
        mBinding.storageProgressBar.setMax((int) (totalSize / 1024));
        mBinding.storageProgressBar.setProgress((int) (usedSize / 1024));
        // Only this plain-fetch path records the baseline; the post-clear view leaves it
        // unchanged.
        usedLogSpaceValue = usedSize;

        String totalStorage = FileUtil.getFileSize(totalSize);
        String usedStorage = FileUtil.getFileSize(usedSize);
        String remainingStorage = FileUtil.getFileSize(totalSize - usedSize);

        SpannableStringBuilder spaceText = new SpannableStringBuilder(usedStorage + "/" + totalStorage);
        mBinding.storageSpaceText.setText(spaceText);
        /*
         * 文件大于50%显示红色，文件小于50%显示蓝色
         * */
        SpannableStringBuilder tipText;
        // Integer halving with a strict check: 51 MiB used of 100 MiB turns the bar red with a 49
        // MiB remaining tip, while exactly 50 MiB stays cyan with the no-upgrade-needed message.
        if (usedSize > totalSize / 2) {
            mBinding.storageProgressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_drawable_red));
            tipText = new SpannableStringBuilder("仅剩" + remainingStorage + "\n" + getString(R.string.prompt_update_cloud_storage));
        } else {
            mBinding.storageProgressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_drawable_cyan));

            tipText = new SpannableStringBuilder("你的云空间容量充足，暂无需升级！");
        }
        mBinding.storageSpaceDescText.setText(tipText);
    }

    /**
     * 清除云空间
     */
    private void updateClearedCloudSpaceProgress(long totalSize, long usedSize, long clearedSize) {
        // Same KiB scaling as setCloudSpaceProgress, so bar values from both paths stay
        // comparable.
        mBinding.storageProgressBar.setMax((int) (totalSize / 1024));
        mBinding.storageProgressBar.setProgress((int) (usedSize / 1024));

        String totalStorage = FileUtil.getFileSize(totalSize);
        String usedStorage = FileUtil.getFileSize(usedSize);
        String clearedStorage = FileUtil.getFileSize(clearedSize);
        String remainingStorage = FileUtil.getFileSize(totalSize - usedSize);

        SpannableStringBuilder spaceText = new SpannableStringBuilder(usedStorage + "/" + totalStorage);
        mBinding.storageSpaceText.setText(spaceText);
        /*
         * 文件大于50%显示红色，文件小于50%显示蓝色
         * */
        if (usedSize > totalSize / 2) {
            mBinding.storageProgressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_drawable_red));
        } else {
            mBinding.storageProgressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_drawable_cyan));
        }
        // Reports the freed amount passed by the caller and what is left after the clear, in place
        // of the upgrade hint.
        SpannableStringBuilder tipText = new SpannableStringBuilder("成功释放" + clearedStorage + "日志空间" + "\n" + "剩余" + remainingStorage);
        mBinding.storageSpaceDescText.setText(tipText);
    }

    /**
     * 是否清除日志
     */
    private void showClearLogsAlert() {
        // Asks for confirmation first; only the positive button sends the clear request, and
        // cancel just closes the dialog.
        new AlertDialog.Builder(this).setTitle(R.string.reminder)
                .setMessage(R.string.prompt_be_sure_to_clear_logs)
                .setCancelable(true)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestClearLogs();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the purchase screen replaces the label; a cancelled one
        // leaves it unchanged.
        if (requestCode == AppConfig.REQUEST_CODE_UPDATE_STORAGE_PLAN && resultCode == RESULT_OK) {
            // Reads the same "storagePlan" key that was sent when the purchase screen was opened.
            String currentStorage = data.getStringExtra("storagePlan");
            updateCurrentStoragePlan(currentStorage);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the latest request so its callbacks do not touch the binding after the screen is
        // gone.
        if (httpDisposable != null && !httpDisposable.isDisposed()) {
            httpDisposable.dispose();
        }
    }
}
