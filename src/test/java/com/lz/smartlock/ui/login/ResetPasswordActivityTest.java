/*
 * Tests ResetPasswordActivity. After a code is requested and submitted with a new password, the
 * old password is refused at login and the new one lets the user through to lock choice. The form
 * checks only toast and request no code. It reuses logIn and fillForm from the login and register
 * tests.
 */
package com.lz.smartlock.ui.login;

import com.lz.smartlock.AppTestCase;
import com.lz.smartlock.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static com.lz.smartlock.ui.login.LoginActivityTest.logIn;
import static com.lz.smartlock.ui.login.RegisterActivityTest.fillForm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;

public class ResetPasswordActivityTest extends AppTestCase {

    @Test
    public void resetLetsNewPasswordInAndOldOneOut() throws Exception {
        final LoginActivity login = buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forget_password_button).performClick();
        ResetPasswordActivity reset = follow(login, ResetPasswordActivity.class);
        // The code field is left empty, since getting a code only needs the phone and the new
        // password.
        fillForm(reset, DEMO_PHONE, "", "newpass", "newpass");
        reset.findViewById(R.id.get_verification_code_button).performClick();
        waitForToast("验证码发送成功");
        // Refills the form with the code the test server issued under 2.
        fillForm(reset, DEMO_PHONE, server.lastCode(DEMO_PHONE, 2), "newpass", "newpass");
        reset.findViewById(R.id.submit_button).performClick();
        waitForToast("你的密码已重置，请注意保密");
        assertTrue(reset.isFinishing());

        // The same login screen, still open underneath, now refuses the old password and accepts
        // the new one.
        logIn(login, DEMO_PHONE, DEMO_PASSWORD);
        waitForToast("用户名或密码错误");
        logIn(login, DEMO_PHONE, "newpass");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        follow(login, SelectLockListActivity.class);
    }

    @Test
    public void formChecksToastAndSendNothing() {
        ResetPasswordActivity reset = buildActivity(ResetPasswordActivity.class).setup().get();
        // getting a code asks for phone and new password first; submitting asks for the code too
        String[][] cases = {
                {"", "", "abcd", "abcd", "请输入手机号码"},
                {"12800138000", "", "abcd", "abcd", "请输入有效的手机号码"},
                {DEMO_PHONE, "", "", "abcd", "请输入新密码"},
                {DEMO_PHONE, "", "abc", "abc", "密码设置不少于4位"},
                {DEMO_PHONE, "", "abcd", "", "请再次输入新密码"},
                {DEMO_PHONE, "", "abcd", "abce", "两次输入的密码不一致"},
        };
        // Each case breaks one field that the code button checks. The code itself stays empty
        // because that button does not check it.
        for (String[] c : cases) {
            ShadowToast.reset();
            fillForm(reset, c[0], c[1], c[2], c[3]);
            reset.findViewById(R.id.get_verification_code_button).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        String[][] submitCases = {
                {"", "请输入验证码"},
                {"12345", "验证码输入有误"},
        };
        // Phone and passwords are valid here, so the code check is the one that fails.
        for (String[] c : submitCases) {
            fillForm(reset, DEMO_PHONE, c[0], "abcd", "abcd");
            reset.findViewById(R.id.submit_button).performClick();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // No reset code was issued, so none of these clicks reached the server.
        assertNull(server.lastCode(DEMO_PHONE, 2));
    }
}
