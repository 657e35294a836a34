/*
 * Tests RegisterActivity. A code is requested, and the resend countdown keeps running across
 * leaving and reopening the screen. Registering with the code the test server issued stores a
 * token and leads to lock choice. Each invalid form toasts its own message and requests no code.
 * fill and fillForm are shared with the reset-password test.
 */
package com.lz.smartlock.ui.login;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.lz.smartlock.AppTestCase;
import com.lz.smartlock.R;
import com.lz.smartlock.http.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;

public class RegisterActivityTest extends AppTestCase {
    private static final String NEW_PHONE = "13700137000";

    static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Sets all four fields, overwriting whatever a previous case left.
     */
    static void fillForm(Activity activity, String phone, String code, String password, String confirm) {
        fill(activity, R.id.phone, phone);
        fill(activity, R.id.verification_code, code);
        fill(activity, R.id.password, password);
        fill(activity, R.id.confirm_password, confirm);
    }

    @Test
    public void registerWithIssuedCodeLogsInAndCountdownSurvivesLeaving() throws Exception {
        LoginActivity login = buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_button).performClick();
        RegisterActivity register = follow(login, RegisterActivity.class);
        fill(register, R.id.phone, NEW_PHONE);
        final Button codeButton = (Button) register.findViewById(R.id.get_verification_code_button);
        codeButton.performClick();
        waitForToast("验证码发送成功");
        // Waits for the first countdown text to appear on the button.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return codeButton.getText().toString().equals("59秒后重发");
            }
        });

        // Leaves and reopens the screen. The button is still disabled and counting, and the phone
        // is filled back in, so the countdown and the number outlive the activity.
        register.onBackPressed();
        login.findViewById(R.id.register_button).performClick();
        RegisterActivity reopened = follow(login, RegisterActivity.class);
        Button resumed = (Button) reopened.findViewById(R.id.get_verification_code_button);
        assertFalse(resumed.isEnabled());
        assertTrue(resumed.getText().toString().endsWith("秒后重发"));
        assertEquals(NEW_PHONE, ((EditText) reopened.findViewById(R.id.phone)).getText().toString());

        // lastCode returns the code the test server issued for that phone; the second argument is
        // 1 here and 2 in the reset test.
        fillForm(reopened, NEW_PHONE, server.lastCode(NEW_PHONE, 1), "abcd1234", "abcd1234");
        reopened.findViewById(R.id.register_button).performClick();
        // A stored token marks a finished registration and login.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !SPUtils.getString("memberencode").isEmpty();
            }
        });
        follow(reopened, SelectLockListActivity.class);
        assertEquals(NEW_PHONE, SPUtils.getString("user_account"));
        // Registering also finishes the login screen left behind it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void formChecksToastAndSendNothing() {
        RegisterActivity register = buildActivity(RegisterActivity.class).setup().get();
        // A ten-digit phone is rejected before any code is requested.
        fill(register, R.id.phone, "1380013800");
        register.findViewById(R.id.get_verification_code_button).performClick();
        assertEquals("请输入有效的手机号码", ShadowToast.getTextOfLatestToast());
        // Each case breaks exactly one field and keeps the rest valid, so each toast names that
        // field's check.
        String[][] cases = {
                {"", "123456", "abcd", "abcd", "请输入手机号码"},
                {NEW_PHONE, "", "abcd", "abcd", "请输入验证码"},
                {NEW_PHONE, "12345", "abcd", "abcd", "验证码输入有误"},
                {NEW_PHONE, "123456", "", "abcd", "请输入密码"},
                {NEW_PHONE, "123456", "abc", "abc", "密码设置不少于4位"},
                {NEW_PHONE, "123456", "abcd", "", "请再次输入密码"},
                {NEW_PHONE, "123456", "abcd", "abce", "两次输入的密码不一致"},
        };
        for (String[] c : cases) {
            ShadowToast.reset();
            fillForm(register, c[0], c[1], c[2], c[3]);
            register.findViewById(R.id.register_button).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // No code was issued for the new phone, so none of these clicks reached the server.
        assertNull(server.lastCode(NEW_PHONE, 1));
    }
}
