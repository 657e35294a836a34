/*
 * Checks where the splash screen goes once its delay has run. With no token stored it opens login,
 * and after a sign-in has stored one it opens the main screen. Each test idles the main looper's
 * clock past the delay, then follows the activity it started.
 */
package com.lz.smartlock.ui.login;

import android.os.Looper;

import com.lz.smartlock.AppTestCase;
import com.lz.smartlock.ui.home.MainActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestCase {

    @Test
    public void splashOpensLoginWithoutToken() {
        SplashActivity splash = buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        follow(splash, LoginActivity.class);
        // The splash must also finish itself once it has started login.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensMainWithStoredToken() {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        SplashActivity splash = buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        follow(splash, MainActivity.class);
    }
}
