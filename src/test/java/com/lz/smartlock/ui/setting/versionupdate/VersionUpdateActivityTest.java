/*
 * Tests the version check and the APK download. The installed version name is set to 1.9, and the
 * screen must show the server's 1.10 as newer. A click starts DownLoadApkService exactly once.
 * Running that service saves the full APK and starts the install screen. A download of an APK the
 * server does not serve must still clear the in-progress state and start no install.
 */
package com.lz.smartlock.ui.setting.versionupdate;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.common.AppConstants;
import com.lz.smartlock.domain.AppVersionBean;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.service.DownLoadApkService;
import com.lz.smartlock.ui.setting.SettingTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

public class VersionUpdateActivityTest extends SettingTestCase {

    @Test
    public void offersTheNewerVersionDownloadsItAndOffersTheInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Rewrites the package info that the shadow package manager reports, so the screen reads
        // 1.9 as the installed version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.9";
        VersionUpdateActivity activity = buildActivity(VersionUpdateActivity.class).setup().get();
        final TextView latest = activity.findViewById(R.id.latest_version_code_text);
        waitFor(() -> "1.10".equals(latest.getText().toString())); // newer than 1.9, though it sorts first as text
        assertEquals("1.9", ((TextView) activity.findViewById(R.id.current_version_code_text)).getText().toString());
        View update = activity.findViewById(R.id.update_version_button);
        // The visible button shows that the versions were compared part by part, where 10 > 9,
        // rather than as strings.
        assertEquals(View.VISIBLE, update.getVisibility());

        update.performClick();
        Intent download = shadowOf(activity).getNextStartedService();
        assertEquals(DownLoadApkService.class.getName(), download.getComponent().getClassName());
        // DOWN_COMPLETED false marks a download in progress. Passing true as the default makes the
        // check fail if the flag was never written.
        assertFalse(SPUtils.getBoolean(AppConstants.DOWN_COMPLETED, true));
        update.performClick();
        assertNull(shadowOf(activity).getNextStartedService()); // no second download while one runs
        // handleIntent runs the service's work on the test thread, so everything it does is
        // finished when the call returns.
        Robolectric.buildIntentService(DownLoadApkService.class, download).handleIntent();

        AppVersionBean version = (AppVersionBean) fetch(HttpMethods.getInstance().getVersionInfo(params()));
        // The APK must match the size in the server's version info, so a partial file fails the
        // check.
        File apk = new File(app.getExternalCacheDir(), "smartlock.apk");
        assertEquals(version.getPackageSize(), apk.length());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(AppConstants.INSTALL_ARC, install.getType());
        assertEquals(AppConstants.INSTALL_PROVIDER, install.getData().getAuthority());
        // The default false makes this fail if the service never wrote the flag.
        assertTrue(SPUtils.getBoolean(AppConstants.DOWN_COMPLETED, false));
    }

    @Test
    public void aFailedDownloadAllowsAnotherAndOffersNoInstall() {
        // Starts as if a download were already running.
        SPUtils.putBoolean(AppConstants.DOWN_COMPLETED, false);
        Intent download = new Intent(RuntimeEnvironment.getApplication(), DownLoadApkService.class)
                .putExtra(AppConstants.INTENT_DOWNLOAD_URL, server.baseUrl() + "files/app/smartlock-0.9.apk")
                .putExtra(AppConstants.INTENT_SAVE_NAME, "smartlock.apk");
        Robolectric.buildIntentService(DownLoadApkService.class, download).handleIntent();

        // The flag returns to true even though the download failed, which is what lets the button
        // start another.
        assertTrue(SPUtils.getBoolean(AppConstants.DOWN_COMPLETED, false));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
