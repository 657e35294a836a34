/*
 * Shows the signed-in user's cloud storage: on create it fetches total and used bytes for the
 * stored user id, then shows the plan label, a usage bar and a status line, and lets the user
 * clear stored content or open the purchase screen. Both network calls feed updateUserSpaceInfo.
 * The isClearSpace flag, reset by the fetch and set by a successful clear, picks whether the
 * normal or the after-clear view is drawn. usedCloudSpaceValue carries the used size from one
 * display to the next so that a clear can report how much it freed. The plan chosen on the
 * purchase screen comes back through onActivityResult and only replaces the label.
 */
package com.lz.smartlock.ui.setting.storagespace;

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
import com.lz.smartlock.databinding.StorageSpaceBinding;
import com.lz.smartlock.domain.UserSpaceBean;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.utils.FileUtil;
import com.lz.smartlock.utils.SpUtil;
import com.lz.smartlock.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class StorageSpaceActivity extends BaseActivity {
    private StorageSpaceBinding mBinding;
    /**
     * Label text shown after the current-plan prefix; it is passed to the purchase screen, which
     * checks a plan only when its name equals this text exactly.
     */
    private String currentStoragePlan;
    /**
     * Handle of whichever request started most recently; both requests overwrite it, and onDestroy
     * disposes it if it is still running.
     */
    private Disposable httpDisposable;
    /**
     * True only while the latest displayed data came from a clear; every fetch, including a retry,
     * sets it back to false.
     */
    private boolean isClearSpace;
    /**
     * The used size last shown (by setCloudSpaceProgress or setClearedCloudSpaceProgress): the
     * baseline for the next clear's freed-space figure.
     */
    private long usedCloudSpaceValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_storage_space);
        // The binding must be set before these calls because each of them reaches its views
        // through mBinding.
        initView();
        registerListener();
        requestStorageSpaceInfo();
    }

    private void initView() {
        initToolbar(getString(R.string.storage_space));
        mBinding.commonProfileViewContainer.contentDescIcon.setImageResource(R.drawable.ic_cloud_storage);
    }

    private void registerListener() {
        //清空云空间内容
        mBinding.clearStorageSpaceBtn.setOnClickListener(view -> {
            showClearStorageSpaceAlert();
        });
        //更新套餐
        mBinding.updateStoragePlanBtn.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("storagePlan", currentStoragePlan);
            startNewActivityForResult(StorageSpacePurchaseActivity.class, false, AppConfig.REQUEST_CODE_UPDATE_STORAGE_PLAN, bundle);
        });
        //点击重试
        mBinding.spaceMultipleStatusView.setOnRetryClickListener(view -> {
            requestStorageSpaceInfo();
        });
    }

    /**
     * 请求获取云空间信息
     */

    private void requestStorageSpaceInfo() {
        // Reset before the request so its reply is drawn as a normal view and moves the status
        // view from loading to content, empty or error.
        isClearSpace = false;
        mBinding.spaceMultipleStatusView.showLoading();

        Map<String, String> map = new HashMap<>();
        map.put("uid", SPUtils.getString("user_id"));
        HttpMethods.getInstance()
                .getUserSpace(RequestMapUtils.setParam(map))
                .subscribe(new MyObserver<UserSpaceBean>(this, false) {
                    @Override
                    protected void onHttpStart(Disposable d) {
                        httpDisposable = d;
                    }

                    @Override
                    protected void onHttpSuccess(UserSpaceBean userSpaceBean) {
                        // A null body shows the empty state; a body whose total is zero or less
                        // reaches updateUserSpaceInfo and ends in the empty state there too.
                        if (userSpaceBean == null) {
                            mBinding.spaceMultipleStatusView.showEmpty();
                            ToastUtil.showToast(StorageSpaceActivity.this, "暂无云空间信息", Toast.LENGTH_SHORT);
                        } else {
                            long totalSpaceSize = userSpaceBean.getTotalSpaceSize();
                            long usedSpaceSize = userSpaceBean.getUsedSpaceSize();
                            // Zero freed space, because this is not a clear and the normal path
                            // ignores that argument.
                            updateUserSpaceInfo(totalSpaceSize, usedSpaceSize, 0);
                        }
                    }

                    @Override
                    protected void onHttpError(ApiException exception) {
                        // Leaves the status view in its error state, whose retry button runs this
                        // fetch again.
                        mBinding.spaceMultipleStatusView.showError();
                        ToastUtil.showToast(StorageSpaceActivity.this, "获取云空间失败," + exception.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * 显示清空云空间内容的提示
     */
    private void showClearStorageSpaceAlert() {
        // Clearing starts only from the positive button; cancel, back or an outside tap just close
        // the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.reminder)
                .setMessage(R.string.prompt_be_sure_to_clear_the_storage_space)
                .setCancelable(true)
                .setPositiveButton(R.string.confirm, (dialogInterface, i) -> requestClearCloudStorage())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * 请求 清空云空间内容
     */
    private void requestClearCloudStorage() {
        //锁的默认ID为0
        int currentLockId = SpUtil.getInstance(this).getIntegerValue("currentLockId", 0);
        // A stored lock id of 0 means none was saved, so no request is sent and only a toast is
        // shown.
        if (currentLockId == 0) {
            ToastUtil.showToast(this, getString(R.string.prompt_get_the_device_number_error_and_try_again_later), Toast.LENGTH_SHORT);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("uid", SPUtils.getString("user_id"));
        map.put("days", 3 + "");

        HttpMethods.getInstance()
                .clearUserSpace(RequestMapUtils.setParam(map))
                .subscribe(new MyObserver<UserSpaceBean>(this, true) {

                    @Override
                    protected void onHttpStart(Disposable d) {
                        httpDisposable = d;
                    }

                    @Override
                    protected void onHttpSuccess(UserSpaceBean userSpaceBean) {
                        long totalSpaceSize = userSpaceBean.getTotalSpaceSize();
                        long usedSpaceSize = userSpaceBean.getUsedSpaceSize();

                        // Set before the update so that updateUserSpaceInfo takes the after-clear
                        // path and leaves the status view as it is.
                        isClearSpace = true;
                        // Freed space is the last shown used size minus the new one, floored at
                        // zero: 80 MB shown before and 30 MB after gives 50 MB, while 30 MB before
                        // and 40 MB after gives 0.
                        updateUserSpaceInfo(totalSpaceSize, usedSpaceSize,
                                usedCloudSpaceValue - usedSpaceSize > 0 ? usedCloudSpaceValue - usedSpaceSize : 0);
                    }

                    @Override
                    protected void onHttpError(ApiException exception) {
                        // On failure the previous figures and the status view stay unchanged; only
                        // a toast is shown.
                        ToastUtil.showToast(StorageSpaceActivity.this, "清除云空间内容失败," + exception.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * 更新当前的存储套餐
     *
     * @param storagePlan  空间容量大小
     */
    private void updateCurrentStoragePlan(String storagePlan) {
        // Both the fetch path and the purchase result write this, so whichever runs last decides
        // what the purchase screen receives.
        currentStoragePlan = storagePlan;

        SpannableStringBuilder contentDescBuilder = new SpannableStringBuilder(getString(R.string.current_storage_plan) + storagePlan);
        mBinding.commonProfileViewContainer.contentDescText.setText(contentDescBuilder);
    }

    private void updateUserSpaceInfo(long totalSpaceSize, long usedSpaceSize, long freedCloudSpace) {
        // A total of zero or less counts as no data: nothing is redrawn, and after a clear the
        // content already shown stays visible with only a toast.
        if (totalSpaceSize > 0) {
            String fileSizeFormat;
            // Plans larger than 100 MiB (104857600 bytes) show only the size; a total at or below
            // that, e.g. exactly 100 MiB, gets the free suffix.
            if (totalSpaceSize > 100 * 1024 * 1024) {
                fileSizeFormat = FileUtil.getFileSize(totalSpaceSize);
            } else {
                fileSizeFormat = FileUtil.getFileSize(totalSpaceSize) + "-免费";
            }
            updateCurrentStoragePlan(fileSizeFormat);

            if (isClearSpace) {
                // Nothing in this class enables the button again, so it stays disabled after a
                // clear until the screen is recreated.
                mBinding.clearStorageSpaceBtn.setEnabled(false);
                setClearedCloudSpaceProgress(totalSpaceSize, usedSpaceSize, freedCloudSpace);
            } else {
                // Only the fetch path switches the status view to content.
                mBinding.spaceMultipleStatusView.showContent();
                setCloudSpaceProgress(totalSpaceSize, usedSpaceSize);
            }
        } else {
            if (!isClearSpace)
                mBinding.spaceMultipleStatusView.showEmpty();
            ToastUtil.showToast(StorageSpaceActivity.this, "暂时无法获取云空间容量", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 设置云空间进度
     *
     * @param storagePlanSize 空间总容量
     * @param usedSpaceSize    已使用空间容量
     */
    private void setCloudSpaceProgress(long storagePlanSize, long usedSpaceSize) {
        // Max and progress are ints, so the bar counts KiB: plans past 2^31 bytes fit it too.
        mBinding.storageProgressBar.setMax((int) (storagePlanSize / 1024));
        // Progress uses the same KiB unit as the maximum, so 60 MiB used of a 100 MiB plan sets
        // 61440 out of 102400.
        mBinding.storageProgressBar.setProgress((int) (usedSpaceSize / 1024));
        usedCloudSpaceValue = usedSpaceSize;

        String totalStorageSpace = FileUtil.getFileSize(storagePlanSize);
        String usedCloudSize = FileUtil.getFileSize(usedSpaceSize);
        // Remaining is total minus used; it appears only in the over-half message.
        String remainingStorageSpace = FileUtil.getFileSize(storagePlanSize - usedSpaceSize);

        SpannableStringBuilder spaceBuilder = new SpannableStringBuilder(usedCloudSize + "/" + totalStorageSpace);
        mBinding.storageSpaceText.setText(spaceBuilder);

        SpannableStringBuilder spaceDescBuilder;
        // More than half used switches to red with an upgrade prompt. For example, with a 100 MB
        // total, 60 MB used turns red and 50 MB stays cyan.
        if (usedSpaceSize > storagePlanSize/2){
            spaceDescBuilder = new SpannableStringBuilder("仅剩" + remainingStorageSpace + "\n" + getString(R.string.prompt_update_cloud_storage));
            mBinding.storageProgressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_drawable_red));
        }else {
            spaceDescBuilder = new SpannableStringBuilder("你的云空间容量充足，暂无需升级！");
            mBinding.storageProgressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_drawable_cyan));
        }
        mBinding.storageSpaceDescText.setText(spaceDescBuilder);
    }

    /**
     * 设置清除云空间后的进度
     *
     * @param storagePlanSize 空间总容量
     * @param usedCloudSpaceValue 已使用空间容量
     * @param freedCloudSpace 释放的空间容量
     */
    private void setClearedCloudSpaceProgress(long storagePlanSize, long usedCloudSpaceValue, long freedCloudSpace) {
        // Same KiB scaling as the normal view, so both bars read alike.
        mBinding.storageProgressBar.setMax((int) (storagePlanSize / 1024));
        mBinding.storageProgressBar.setProgress((int) (usedCloudSpaceValue / 1024));

        String totalStorageSpace = FileUtil.getFileSize(storagePlanSize);
        String usedCloudSize = FileUtil.getFileSize(usedCloudSpaceValue);
        String cloudSpaceChange = FileUtil.getFileSize(freedCloudSpace);
        String remainingStorageSpace = FileUtil.getFileSize(storagePlanSize - usedCloudSpaceValue);

        // The parameter shadows the field, so the qualified name is needed to store the new used
        // size as the baseline for a later clear.
        StorageSpaceActivity.this.usedCloudSpaceValue = usedCloudSpaceValue;

        SpannableStringBuilder spaceBuilder = new SpannableStringBuilder(usedCloudSize + "/" + totalStorageSpace);
        mBinding.storageSpaceText.setText(spaceBuilder);

        // Same over-half colour rule as the normal view, but the text below always reports the
        // freed amount instead of an upgrade prompt.
        if (usedCloudSpaceValue > storagePlanSize/2){
            mBinding.storageProgressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_drawable_red));
        }else {
            mBinding.storageProgressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_drawable_cyan));
        }

        // When nothing shrank, freedCloudSpace is 0 and that value is formatted here.
        SpannableStringBuilder spaceDescBuilder = new SpannableStringBuilder("成功释放" + cloudSpaceChange + "云空间\n" + "剩余" + remainingStorageSpace);
        mBinding.storageSpaceDescText.setText(spaceDescBuilder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the request code used by the update button. The purchase screen returns
        // RESULT_OK only after a plan was confirmed, so the extra is present then.
        if (requestCode == AppConfig.REQUEST_CODE_UPDATE_STORAGE_PLAN && resultCode == RESULT_OK) {
            // The returned name, e.g. 免费-100M, replaces the label text as it is; the usage bar and
            // the status text are not redrawn.
            String storagePlan = data.getStringExtra("storagePlan");
            updateCurrentStoragePlan(storagePlan);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消未完成的请求
        if (httpDisposable != null && !httpDisposable.isDisposed())
            httpDisposable.dispose();
    }
}
