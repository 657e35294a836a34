/*
 * Runs the change-password screen against the test server. Empty, short or unchanged input must
 * give a local toast before any request. A wrong old password must show the server's error under
 * the form, and the right one must change the password. Each test ends with a server login using
 * the MD5 of the password it expects the server to hold.
 */
package com.lz.smartlock.ui.setting.accountmanager;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.http.utils.MD5Utils;
import com.lz.smartlock.ui.setting.SettingTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;

public class ModifyPasswordActivityTest extends SettingTestCase {

    @Test
    public void rejectsAWrongOldPasswordAndAcceptsTheRightOne() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        ModifyPasswordActivity activity = buildActivity(ModifyPasswordActivity.class).setup().get();
        EditText oldPassword = activity.findViewById(R.id.old_password);
        ((EditText) activity.findViewById(R.id.new_password)).setText("abc789");
        final TextView error = activity.findViewById(R.id.error_hint_text);

        // A well-formed but wrong old password passes the local checks, so this error comes from
        // the server.
        oldPassword.setText("654321");
        activity.findViewById(R.id.submit_password_button).performClick();
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("原密码错误", error.getText().toString());

        oldPassword.setText(DEMO_PASSWORD);
        activity.findViewById(R.id.submit_password_button).performClick();
        waitForToast("你的密码已修改，请注意保密");
        assertTrue(activity.isFinishing());
        // Logging in with the MD5 of abc789 shows that the server stored the new password.
        server.login(DEMO_PHONE, MD5Utils.md5("abc789"));
    }

    @Test
    public void refusesShortOrUnchangedPasswordsBeforeAsking() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        ModifyPasswordActivity activity = buildActivity(ModifyPasswordActivity.class).setup().get();
        EditText oldPassword = activity.findViewById(R.id.old_password);
        EditText newPassword = activity.findViewById(R.id.new_password);
        // Each case is old password, new password, expected toast. The last new password differs
        // from the old one only by a leading space, and it is still refused as the same password.
        String[][] cases = {{"", "abc789", "请输入原密码"}, {"123", "abc789", "密码设置不少于4位"},
                {DEMO_PASSWORD, "", "请输入新密码"}, {DEMO_PASSWORD, "abc", "密码设置不少于4位"},
                {DEMO_PASSWORD, " " + DEMO_PASSWORD, "新密码不能和原密码相同"}};
        for (String[] c : cases) {
            oldPassword.setText(c[0]);
            newPassword.setText(c[1]);
            activity.findViewById(R.id.submit_password_button).performClick();
            // The toast is read at once, with no wait, since these checks answer before any
            // request.
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // Logging in with the original password shows that none of the refused attempts changed
        // it.
        server.login(DEMO_PHONE, MD5Utils.md5(DEMO_PASSWORD));
    }
}
