/*
 * Tests LoginActivity against the test server. A wrong password shows the server's message. A
 * right one stores the token and user id, then goes to lock choice, or to Main once a lock has
 * been chosen before. Invalid form input only toasts. logIn and waitForFinish are static so other
 * test classes can reuse them.
 */
package com.lz.smartlock.ui.login;

import android.widget.EditText;

import com.lz.smartlock.AppTestCase;
import com.lz.smartlock.R;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestCase {

    /**
     * Fills both fields and presses sign-in; whatever follows, a toast or a new screen, may arrive
     * later.
     */
    static void logIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.username)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.sign_in_button).performClick();
    }

    static void waitForFinish(final LoginActivity login) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
    }

    @Test
    public void wrongPasswordShowsServerMessageRightOneOpensLockChoiceThenMain() throws Exception {
        LoginActivity login = buildActivity(LoginActivity.class).setup().get();
        logIn(login, DEMO_PHONE, "654321");
        waitForToast("用户名或密码错误");
        // The refused login starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        logIn(login, DEMO_PHONE, DEMO_PASSWORD);
        waitForFinish(login);
        follow(login, SelectLockListActivity.class);
        assertFalse(SPUtils.getString("memberencode").isEmpty());
        assertEquals("10001", SPUtils.getString("user_id"));

        // once a lock was chosen, the next login opens Main; the stored account is filled in
        SPUtils.putBoolean("isFirstLaunch", false);
        LoginActivity again = buildActivity(LoginActivity.class).setup().get();
        // The phone is read back from the field, so this login only passes if the stored account
        // was filled in.
        logIn(again, ((EditText) again.findViewById(R.id.username)).getText().toString(), DEMO_PASSWORD);
        waitForFinish(again);
        follow(again, MainActivity.class);
    }

    @Test
    public void formChecksToastAndSendNothing() {
        LoginActivity login = buildActivity(LoginActivity.class).setup().get();
        String[][] cases = {
                {"", "123456", "请输入手机号码"},
                {"12800138000", "123456", "请输入有效的手机号码"},
                {DEMO_PHONE, "", "请输入密码"},
                {DEMO_PHONE, "123", "密码设置不少于4位"},
        };
        for (String[] c : cases) {
            // Resetting before each click makes the latest toast the one from this case, and the
            // phone/password pair in the message names the failing case.
            ShadowToast.reset();
            logIn(login, c[0], c[1]);
            assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
