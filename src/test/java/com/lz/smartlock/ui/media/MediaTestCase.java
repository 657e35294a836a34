/*
 * Helpers that reach a lock's photo or recording list the way a user does. They sign in with the
 * demo account, store a chosen current lock, open the main screen and tap its third bottom tab.
 * Then they tap the wanted row of the media list and follow the activity it started. frames steps
 * the main looper's clock for layout and players, and status asks the server directly for a file's
 * HTTP status.
 */
package com.lz.smartlock.ui.media;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lz.smartlock.AppTestCase;
import com.lz.smartlock.R;
import com.lz.smartlock.ui.home.MainActivity;
import com.lz.smartlock.utils.CommonUtils;

import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

/** Opens the media screens as the demo account does: current lock chosen, media tab, photo or recording row. */
abstract class MediaTestCase extends AppTestCase {
    /**
     * Child indices of the media tab's rows: 0 opens photos and 1 opens recordings.
     */
    static final int PHOTOS = 0;
    static final int RECORDINGS = 1;

    <T extends Activity> T openFromMediaTab(int lockId, String lockName, int row, Class<T> screen) throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        // The serial is the fixed prefix followed by the lock id, so lock 1 gets LZ7A3F0C21D4E901.
        chooseLock(lockId, "LZ7A3F0C21D4E90" + lockId, lockName);
        MainActivity main = buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottom_tab_layout)).getChildAt(2).performClick();
        frames(100);
        // The row drops a tap within 800 ms of the last one anywhere (CommonUtils.isFastDoubleClick), as a double tap.
        ReflectionHelpers.setStaticField(CommonUtils.class, "lastClickTime", 0L);
        ((RecyclerView) main.findViewById(R.id.media_recycler_view)).getChildAt(row).performClick();
        return follow(main, screen);
    }

    /** Lets the main looper's clock run, so that layout passes, scrolling and players move on. */
    static void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the server answers for a media file's URL (404 once the file is deleted). */
    static int status(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            return connection.getResponseCode();
        } finally {
            // The connection is released even when getResponseCode throws.
            connection.disconnect();
        }
    }
}
