/*
 * Runs on the IntentService worker thread, downloading the URL from the intent into the external
 * cache directory and then starting the system installer on the saved file. Requests are handled
 * one at a time. A completion flag is written to SPUtils after every attempt, including failed
 * ones.
 */
package com.lz.smartlock.ui.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.lz.smartlock.common.AppConstants;
import com.lz.smartlock.http.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载安装包，下载完成后提示安装
 */
public class DownLoadApkService extends IntentService {

    private static final String TAG = "DownLoadApkService";

    public DownLoadApkService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra(AppConstants.INTENT_DOWNLOAD_URL);
        // The file name comes from the intent extra; FileOutputStream replaces any file already
        // there with that name.
        File apk = new File(getExternalCacheDir(), intent.getStringExtra(AppConstants.INTENT_SAVE_NAME));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // try-with-resources closes both streams before the connection is disconnected and
            // before installApk opens the file.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int length;
                // read returns -1 at end of stream; writing only length bytes keeps a short last
                // chunk from adding stale buffer bytes.
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
            } finally {
                connection.disconnect();
            }
            installApk(apk);
        } catch (Exception e) {
            Log.e(TAG, "download failed", e);
        } finally {
            // Sits in finally, so the flag becomes true after success and after a caught exception
            // alike.
            SPUtils.putBoolean(AppConstants.DOWN_COMPLETED, true);
        }
    }

    private void installApk(File apk) {
        // FileProvider gives a content URI for the cache file; the read grant lets the installer
        // open it, and NEW_TASK is required because a Service has no task to start into.
        Uri uri = FileProvider.getUriForFile(this, AppConstants.INSTALL_PROVIDER, apk);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, AppConstants.INSTALL_ARC);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }
}
