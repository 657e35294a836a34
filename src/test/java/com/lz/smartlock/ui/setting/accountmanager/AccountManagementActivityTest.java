/*
 * Logs the demo account out through the confirm dialog. It checks that login starts with
 * FLAG_ACTIVITY_CLEAR_TASK and that the stored token is cleared. The token and uid saved before
 * logout are then put back to send a request, and the server must refuse it with an ApiException
 * of code 10.
 */
package com.lz.smartlock.ui.setting.accountmanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.lz.smartlock.R;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.login.LoginActivity;
import com.lz.smartlock.ui.setting.SettingTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

public class AccountManagementActivityTest extends SettingTestCase {

    @Test
    public void logoutReturnsToLoginAndTheOldTokenIsRefused() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        // Saved now, because logout clears the stored token.
        String token = SPUtils.getString("memberencode");
        String uid = SPUtils.getString("user_id");
        final AccountManagementActivity activity = buildActivity(AccountManagementActivity.class).setup().get();
        activity.findViewById(R.id.logout_account_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The login screen may start later than the click, so the started intent is polled with
        // peek, which leaves it in place for the get below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(TextUtils.isEmpty(SPUtils.getString("memberencode")));

        // Restoring the old values makes params() and the request carry a token the server has
        // already dropped.
        SPUtils.putString("memberencode", token);
        SPUtils.putString("user_id", uid);
        Object answer = fetch(HttpMethods.getInstance().getUserSpace(params()));
        assertEquals(10, ((ApiException) answer).getCode());
    }
}
