/*
 * Shows a dialog offering an app update: it fills three text views from the given version bean and
 * a stored current version, then on confirm starts a download service with the apk URL and clears
 * a stored completion flag before dismissing. onCreate sets the layout before binding, so the
 * bound fields can resolve, and only then fills and sizes the views.
 */
package com.lz.smartlock.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lz.smartlock.R;
import com.lz.smartlock.domain.AppVersionBean;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.service.DownLoadApkService;

public class VersionUpdateDialog extends Dialog {

    @BindView(R.id.tv_update_content)
    TextView tvUpdateContent;
    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R.id.tv_newest_version)
    TextView tvNewestVersion;


    private Activity mActivity;

    private AppVersionBean versionBean;

    /**
     * The activity is kept both as the dialog context and to start the download service later;
     * versionBean is read in initView and startDownload, so a null bean would throw there.
     */
    public VersionUpdateDialog(@NonNull Activity context, AppVersionBean versionBean) {
        super(context, R.style.transparentFrameWindowStyle);
        this.mActivity = context;
        this.versionBean = versionBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_version);
        ButterKnife.bind(this);
        initView();
        initDailog();
    }


    private void initView() {
        // An empty description or version number leaves the layout's default text, whereas the
        // current version is always overwritten with whatever SPUtils returns for that key.
        if (!TextUtils.isEmpty(versionBean.getDescription())) {
            tvUpdateContent.setText(versionBean.getDescription());
        }
        if (!TextUtils.isEmpty(versionBean.getVersionNum())) {
            tvNewestVersion.setText(versionBean.getVersionNum());
        }
        tvCurrentVersion.setText(SPUtils.getString("version_code"));
    }

    @OnClick({R.id.tv_cancle, R.id.tv_confirm})
    void onClick(View v) {
        switch (v.getId()) {
            // Cancel only closes the dialog; confirm starts the download first and then closes it.
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_confirm:
                startDownload();
                dismiss();
                break;
        }
    }

    /**
     * 初始化dialog的相关数据
     */
    private void initDailog() {
        Window window = getWindow();
        // Full width and content height, centred; touching outside or pressing back cancels.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        Intent service=new Intent();
        service.setClass(mActivity, DownLoadApkService.class);
        service.putExtra("service.intent.download_url", versionBean.getApkUrl());
        service.putExtra("service.intent.save_name", "smartlock.apk");
        mActivity.startService(service);
        // The flag is reset right after the service starts, so a reader sees the download as
        // unfinished until something sets it again.
        SPUtils.putBoolean("down_completed",false);
    }

}
