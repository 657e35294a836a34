/*
 * Base for Robolectric tests that run the app against an ApiServer on a loopback port. The server
 * is started on first use and reset before each test, and the video SDK is shut down after each
 * one. Helpers store a login and a current lock the way the app does, wait on the main looper for
 * answers from other threads, and open the activity an activity started.
 */
package com.lz.smartlock;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cyredex.videolibrary.videoUtil.VideoUtil;
import com.lz.smartlock.http.utils.MD5Utils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

import stub.server.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the server stand-in, started once on a free loopback port
 * and reset to its seed data before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String DEMO_PHONE = "13800138000";
    protected static final String DEMO_PASSWORD = "123456";
    /**
     * Static so one server instance and port serve all tests in the JVM; only its data is reset
     * between tests.
     */
    protected static ApiServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port; the base URL is then published in the
            // smartlock.server system property for the app's HTTP code.
            server = ApiServer.start(0);
            System.setProperty("smartlock.server", server.baseUrl());
        }
        // Runs before every test, so each test starts from the server's seed data.
        server.reset();
    }

    /** The video SDK's state ends with the app's process, as on a phone; the next test's app starts it anew. */
    @After
    public void endProcess() {
        VideoUtil.deinit();
    }

    /** Logs the account in at the server and stores what LoginActivity stores. */
    protected void signIn(String phone, String password) {
        // The password is hashed with MD5Utils.md5 before login, and the token and uid from the
        // answer are stored under the keys the app reads.
        Map<String, Object> user = server.login(phone, MD5Utils.md5(password));
        SPUtils.putString("memberencode", String.valueOf(user.get("token")));
        SPUtils.putString("user_account", phone);
        SPUtils.putString("user_id", String.valueOf(user.get("uid")));
        // Setting isFirstLaunch false marks the first-login lock choice as done; a test can set it
        // to true again to get that flow.
        SPUtils.putBoolean("isFirstLaunch", false);
    }

    /** Stores the current lock as SelectLockListActivity does. */
    protected static void chooseLock(int id, String num, String name) {
        // Writes the same keys that MediaFragment reads, so a fragment opened afterwards shows
        // this lock.
        SpUtil sp = SpUtil.getInstance(RuntimeEnvironment.getApplication());
        sp.setValue("currentLockName", name);
        sp.setValue("currentLockNum", num);
        sp.setValue("currentLockId", id);
    }

    /** Runs the main looper until the condition holds (server answers arrive from other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls for up to 10 seconds: each round runs pending main-looper tasks, checks the
        // condition, then sleeps 20 ms so other threads can deliver answers; timing out fails the
        // test.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compares with the text of the latest toast only, so an earlier toast with the
                // same text does not count once another has followed it.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Opens the activity that the given one started, as Android would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so a second follow on the same
        // activity sees the next start, not this one.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            // A null intent fails the test here, before getComponent could be called on it.
            fail("expected " + expected.getName() + " to start, got " + next);
        }
        // Builds the expected activity with the intent that was sent and runs setup: create,
        // start, postCreate, resume and visible.
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
