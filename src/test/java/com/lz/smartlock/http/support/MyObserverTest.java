/*
 * Tests how MyObserver handles failed server calls. Two tests let a signed-in session be forgotten
 * by resetting the server, then open MainActivity or, on a first login, SelectLockListActivity;
 * each waits for the expired-login toast and a start of LoginActivity with the stored token
 * cleared. The third feeds errors through ExceptionEngine straight to a MyObserver and checks the
 * code and message each one yields.
 */
package com.lz.smartlock.http.support;

import android.content.Intent;
import android.widget.EditText;

import com.lz.smartlock.AppTestCase;
import com.lz.smartlock.R;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.exception.ExceptionEngine;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.home.MainActivity;
import com.lz.smartlock.ui.login.LoginActivity;
import com.lz.smartlock.ui.login.SelectLockListActivity;
import com.lz.smartlock.ui.service.VideoPushService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

public class MyObserverTest extends AppTestCase {

    @Test
    public void revokedTokenLogsOutAndOpensLogin() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        server.reset(); // the server no longer knows the session, as after a logout or password reset elsewhere
        // Only create runs first, so the service that MainActivity starts can be created before
        // the later lifecycle steps send requests.
        ActivityController<MainActivity> controller = buildActivity(MainActivity.class).create();
        final MainActivity main = controller.get();
        // the video service Main starts is running before any answer comes back, as on a phone
        Robolectric.buildService(VideoPushService.class, shadowOf(main).getNextStartedService()).create();
        // The remaining lifecycle steps run only after the service exists.
        controller.start().postCreate(null).resume().visible();
        waitForToast("当前登陆已失效，请重新登陆！");
        // peekNextStartedActivity does not remove the intent, so follow below can still take it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        Intent next = shadowOf(main).peekNextStartedActivity();
        // The login screen must replace the whole task, so the bit must be set in the intent's
        // flags.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        LoginActivity login = follow(main, LoginActivity.class);
        // The token and user id are cleared to "", while user_account is kept, which is why the
        // username field is filled with the phone number.
        assertEquals("", SPUtils.getString("memberencode"));
        assertEquals("", SPUtils.getString("user_id"));
        assertEquals(DEMO_PHONE, ((EditText) login.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void revokedTokenBeforeMainOpensLogin() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        SPUtils.putBoolean("isFirstLaunch", true); // the lock choice a first login opens, before Main and its video service
        server.reset();
        final SelectLockListActivity select = buildActivity(SelectLockListActivity.class).setup().get();
        waitForToast("当前登陆已失效，请重新登陆！");
        // The same wait as the first test, written as a lambda.
        waitFor(() -> shadowOf(select).peekNextStartedActivity() != null);
        follow(select, LoginActivity.class);
        assertEquals("", SPUtils.getString("memberencode"));
    }

    @Test
    public void serverAndLocalErrorsReachTheCallerAsCodeAndMessage() {
        final List<ApiException> errors = new ArrayList<>();
        // Errors reach onHttpError in the order they are sent, so index i of errors matches index
        // i of codes and messages.
        MyObserver<String> observer = new MyObserver<String>() {
            @Override
            protected void onHttpSuccess(String s) {
            }

            @Override
            protected void onHttpError(ApiException e) {
                errors.add(e);
            }

            @Override
            protected void onHttpStart(Disposable d) {
            }
        };
        // RxJava observers receive onSubscribe before any other call, so it comes first here too.
        observer.onSubscribe(Disposables.empty());
        // the server's {code, msg} travels as "code@msg" (HttpMethods.HandleFuc)
        observer.onError(ExceptionEngine.handleException(new RuntimeException("2007@用户名或密码错误")));
        observer.onError(ExceptionEngine.handleException(new RuntimeException("11@系统繁忙")));
        // For code 11 the toast text is a fixed string, not the server's message; the error still
        // reaches onHttpError with the server's code and text.
        assertEquals("网络繁忙，请稍候再试！", ShadowToast.getTextOfLatestToast());
        // Text without "@" gets code 1003 and keeps the whole text as its message.
        observer.onError(ExceptionEngine.handleException(new RuntimeException("no code")));
        // A raw exception not passed through ExceptionEngine arrives with code 1000 and its own
        // message.
        observer.onError(new IOException("raw"));
        // a server answer with an empty msg, and a local error whose text has an "@" but no code
        observer.onError(ExceptionEngine.handleException(new RuntimeException("2007@")));
        // "2007@" keeps code 2007 with an empty message, while "mail@lock" has no number before
        // "@" and so is handled like text without a code: 1003 with the full text.
        observer.onError(ExceptionEngine.handleException(new RuntimeException("mail@lock")));

        int[] codes = {2007, 11, 1003, 1000, 2007, 1003};
        String[] messages = {"用户名或密码错误", "系统繁忙", "no code", "raw", "", "mail@lock"};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], errors.get(i).getCode());
            assertEquals(messages[i], errors.get(i).getMessage());
        }
        // None of these errors opens an activity, unlike the rejected token in the tests above.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
