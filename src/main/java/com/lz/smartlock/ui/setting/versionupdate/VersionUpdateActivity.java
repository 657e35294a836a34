/*
 * Shows the installed app version beside the newest version reported by the server, and lets the
 * user start an update download. On creation it requests the version info once. A successful reply
 * is kept in versionBean and checked against the local version name by compareVersion, which
 * decides whether the update button is shown. Tapping the button hands the package URL to
 * DownLoadApkService, guarded by a shared-preferences flag so that a repeated tap does not start a
 * second download. The pending request is disposed when the activity is destroyed.
 */
package com.lz.smartlock.ui.setting.versionupdate;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.VersionUpdateBinding;
import com.lz.smartlock.domain.AppVersionBean;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.service.DownLoadApkService;
import com.lz.smartlock.utils.AppUtil;
import com.lz.smartlock.utils.FileUtil;
import com.lz.smartlock.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.math.BigInteger;
import java.util.HashMap;

public class VersionUpdateActivity extends BaseActivity {

    private VersionUpdateBinding mBinding;
    private String currentVersionName;
    /**
     * Subscription of the version request, kept so onDestroy can cancel it if the reply has not
     * arrived yet.
     */
    private Disposable httpDisposable;
    /**
     * Last successful server reply; it stays null until the request succeeds, and only then can
     * the update button act on it.
     */
    private AppVersionBean versionBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initData, because the icon setup and the request callbacks
        // all write to its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_version_update);
        initData();
        registerListener();
    }

    private void initData() {
        initToolbar(getString(R.string.version_update));

        mBinding.commonProfileViewContainer.contentDescIcon.setImageResource(R.drawable.ic_version_update);

        checkVersionInfo();
    }

    private void registerListener() {

        mBinding.updateVersionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before a reply arrives, or after a failed or empty reply, versionBean is null
                // and a tap does nothing.
                if (versionBean != null) {
                    startDownload(versionBean);
                }
            }
        });
    }


    private void checkVersionInfo() {
        //获取当前客户端的版本信息
        currentVersionName = AppUtil.getLocalVersionName(this);

        HashMap<String, String> map = new HashMap<>();
        HttpMethods.getInstance().getVersionInfo(RequestMapUtils.setParam(map))
                .subscribe(new MyObserver<AppVersionBean>(this, true) {
                    @Override
                    protected void onHttpStart(Disposable d) {
                        httpDisposable = d;
                    }

                    @Override
                    protected void onHttpSuccess(AppVersionBean bean) {
                        // A null body is ignored, leaving the text views unchanged and versionBean
                        // null.
                        if (bean == null) {
                            return;
                        }
                        versionBean = bean;
                        updateVersionInfo(versionBean);
                    }

                    @Override
                    protected void onHttpError(ApiException e) {
                        // On failure both version fields show the local version and the size is
                        // formatted from 0.0; versionBean stays null, so the button cannot start a
                        // download.
                        setAppVersionInfo(currentVersionName,
                                currentVersionName,
                                FileUtil.getFileSize(0.0),
                                "暂无法获取版本",
                                "获取版本失败");
                        ToastUtil.showToast(VersionUpdateActivity.this, "获取应用版本信息失败", Toast.LENGTH_SHORT);
                    }
                });
    }

    private void setAppVersionInfo(String currentVersionCode,
                                   String latestVersionCode,
                                   String updateSize,
                                   @Nullable String hint,
                                   @Nullable String progressHint) {

        mBinding.commonProfileViewContainer.contentDescText.setText(hint);
        mBinding.currentVersionCodeText.setText(currentVersionCode);
        mBinding.latestVersionCodeText.setText(latestVersionCode);
        mBinding.updatePackageSizeText.setText(updateSize);
        mBinding.versionUpdateProgressText.setText(progressHint);
    }

    private void updateVersionInfo(AppVersionBean versionBean) {

        //获取当前版本的版本号（String）
        String currentVersionCode = AppUtil.getLocalVersionName(this);
        String latestVersionCode = versionBean.getVersionNum();
        String updateSize = FileUtil.getFileSize(versionBean.getPackageSize());

        // An update is offered only when the server gives a non-empty version that is strictly
        // newer. For example, local 1.9 and server 1.10 compare as negative and show the button,
        // while equal or older versions fall to the else branch.
        if (!TextUtils.isEmpty(latestVersionCode) && compareVersion(currentVersionCode, latestVersionCode) < 0) {
            setAppVersionInfo(currentVersionCode, latestVersionCode,
                    updateSize,
                    "当前有新的版本",
                    "有新版本更新");
            mBinding.updateVersionButton.setClickable(true);
            mBinding.updateVersionButton.setVisibility(View.VISIBLE);
        } else {
            // The local version is put in both fields, so this screen never shows a server version
            // that is not newer.
            setAppVersionInfo(currentVersionCode, currentVersionCode,
                    updateSize,
                    getString(R.string.prompt_no_new_version),
                    getString(R.string.prompt_already_latest_version));
            ToastUtil.showToast(this, getString(R.string.prompt_already_latest_version), Toast.LENGTH_SHORT);
            mBinding.updateVersionButton.setClickable(false);
            // INVISIBLE, unlike GONE, hides the button but keeps its space in the layout.
            mBinding.updateVersionButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Compares dotted versions part by part, as numbers where both parts are digits (1.9 is older
     * than 1.10) and as text otherwise; with all shared parts equal, the shorter one is older.
     */
    private static int compareVersion(String current, String latest) {
        // split takes a regex, so the dot is escaped; "1.2.3" gives three parts.
        String[] currentParts = current.split("\\.");
        String[] latestParts = latest.split("\\.");
        for (int i = 0; i < Math.max(currentParts.length, latestParts.length); i++) {
            // A missing part becomes the empty string, which never matches \d+ and sorts before
            // any text. So "1.2" against "1.2.1" compares "" with "1" and returns negative.
            String currentPart = i < currentParts.length ? currentParts[i] : "";
            String latestPart = i < latestParts.length ? latestParts[i] : "";
            // BigInteger keeps long numeric parts from overflowing. A part containing letters
            // falls back to String.compareTo, so "2a" against "10" compares '2' with '1' and
            // counts 2a as newer.
            int result = currentPart.matches("\\d+") && latestPart.matches("\\d+")
                    ? new BigInteger(currentPart).compareTo(new BigInteger(latestPart)) : currentPart.compareTo(latestPart);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    private void startDownload(AppVersionBean versionBean) {

        //若已在下载，则勿需重复下载
        boolean downloadCompleted = SPUtils.getBoolean("down_completed", true);
        // The flag defaults to true when it was never stored, so the first tap proceeds. In this
        // class it is only written below, set to false after the service starts, so later taps
        // return here.
        if (!downloadCompleted) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, DownLoadApkService.class);
        // The download URL and a fixed file name, smartlock.apk, are passed to the service under
        // these extra keys.
        intent.putExtra("service.intent.download_url", versionBean.getApkUrl());
        intent.putExtra("service.intent.save_name", "smartlock.apk");
        startService(intent);
        SPUtils.putBoolean("down_completed", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps an in-flight request from calling back into the views of a destroyed
        // activity.
        if (httpDisposable != null && !httpDisposable.isDisposed()) {
            httpDisposable.dispose();
        }
    }
}
