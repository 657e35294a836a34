/*
 * Tests the video call screen, driving the SDK with JCCall's simulations. startHome brings up
 * MainActivity and a VideoPushService, with a ringtone that can play. Each test then covers one
 * case: outgoing monitoring dials the chosen lock; an incoming call rings, is answered, timed,
 * muted and hung up; a call the lock ends early closes the screen; a destroyed screen stops
 * ringing. openIncomingScreen builds the call screen from the intent the application last started,
 * so it must come after a simulated incoming call.
 */
package com.lz.smartlock.ui.videocall;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyredex.videolibrary.videoUtil.VideoUtil;
import com.lz.smartlock.AppTestCase;
import com.lz.smartlock.R;
import com.lz.smartlock.ui.home.MainActivity;
import com.lz.smartlock.ui.service.VideoPushService;
import com.zenrimex.cloud.JCCall;
import com.zenrimex.cloud.JCCallItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoCallOpenedActivityTest extends AppTestCase {

    /** Home as after login: MainActivity and the VideoPushService it starts, logged in to the video cloud; the phone can ring. */
    private MainActivity startHome() {
        // Registers the default ringtone with ShadowMediaPlayer as 30000 ms long with no
        // preparation delay, and the next line sets the ring volume to 5. Together they give the
        // screen a ringtone it can play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)), new ShadowMediaPlayer.MediaInfo(30000, 0));
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The service MainActivity started is created by hand, since Robolectric does not run
        // started services itself.
        Robolectric.buildService(VideoPushService.class, shadowOf(main).getNextStartedService()).create();
        // Idling lets the work the service posted to the main thread run before the test
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The call screen VideoPushService starts when the SDK reports the lock's call. */
    private static ActivityController<VideoCallOpenedActivity> openIncomingScreen() {
        // Idling first delivers any pending callbacks, so the start of the call screen is recorded
        // before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoCallOpenedActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from that intent, so it receives the extras the starter put in it.
        return Robolectric.buildActivity(VideoCallOpenedActivity.class, next).setup();
    }

    @Test
    public void remoteMonitoringDialsTheCurrentLockAndClosesWhenTheLockHangsUp() throws Exception {
        // The lock is chosen before home starts, so the monitoring button dials this lock and
        // shows its name.
        chooseLock(1, "LZ7A3F0C21D4E901", "家门");
        MainActivity main = startHome();
        main.findViewById(R.id.open_remote_monitoring).performClick();
        VideoCallOpenedActivity call = follow(main, VideoCallOpenedActivity.class);

        assertEquals("LZ7A3F0C21D4E901", VideoUtil.getActiveCall().getDisplayName());
        assertEquals("设备名称：家门", ((TextView) call.findViewById(R.id.video_call_text_desc)).getText().toString());
        // An outgoing call shows no answer button.
        assertEquals(View.GONE, call.findViewById(R.id.btn_listen).getVisibility());

        JCCall.simulateRemoteHangup();
        waitForToast("语音通话已结束");
        assertTrue(call.isFinishing());
    }

    @Test
    public void incomingCallRingsAnswersMutesAndHangsUp() throws Exception {
        startHome();
        JCCallItem item = JCCall.simulateIncoming("LZ7A3F0C21D4E901");
        VideoCallOpenedActivity call = openIncomingScreen().get();
        TextView timer = (TextView) call.findViewById(R.id.digitaltimer);
        View answer = call.findViewById(R.id.btn_listen);
        // Robolectric leaves activity windows app-invisible, so a Chronometer would never tick; show it as the phone does.
        Object viewRoot = ReflectionHelpers.callInstanceMethod(call.getWindow().getDecorView(), "getViewRootImpl");
        ReflectionHelpers.callInstanceMethod(viewRoot, "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        assertEquals("设备名称：开锁请求来自：LZ7A3F0C21D4E901",
                ((TextView) call.findViewById(R.id.video_call_text_desc)).getText().toString());
        assertEquals(View.VISIBLE, answer.getVisibility());
        // The ringtone is read through its private field, since the screen offers no getter.
        Ringtone ringtone = ReflectionHelpers.getField(call, "ringtone");
        assertTrue(ringtone.isPlaying());

        // Five seconds pass before the answer. The timer must still read 00:00 afterwards, so it
        // counts from the answer and not from when the screen opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        answer.performClick();
        assertEquals(JCCall.STATE_TALKING, item.getState());
        assertFalse(ringtone.isPlaying());
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals("00:00", timer.getText().toString());
        // After 2.5 seconds the timer shows 00:02: two whole seconds have passed, and the half
        // second is not shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:02", timer.getText().toString());

        TextView micLabel = (TextView) call.findViewById(R.id.switch_microphone_text);
        // After muting, the label reads "microphone on", naming what the next click will do.
        call.findViewById(R.id.switch_microphone).performClick();
        assertEquals("麦克风开启", micLabel.getText().toString());
        assertTrue(item.getMute());
        call.findViewById(R.id.switch_microphone).performClick();
        assertEquals("麦克风关闭", micLabel.getText().toString());
        assertFalse(item.getMute());

        call.findViewById(R.id.hang_up_video_btn).performClick();
        assertTrue(call.isFinishing());
        // Hanging up must leave the SDK with no call items.
        assertTrue(VideoUtil.getCallItems().isEmpty());
    }

    @Test
    public void incomingCallTheLockEndsBeforeTheScreenOpensClosesTheScreen() throws Exception {
        startHome();
        JCCall.simulateIncoming("LZ7A3F0C21D4E901");
        // The lock hangs up before the screen exists, so the screen must detect this when it
        // opens, show the hung-up toast and finish.
        JCCall.simulateRemoteHangup();
        VideoCallOpenedActivity call = openIncomingScreen().get();
        assertEquals("对方已挂断", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }

    @Test
    public void ringingScreenDestroyedStopsItsRingtone() throws Exception {
        startHome();
        JCCall.simulateIncoming("LZ7A3F0C21D4E901");
        ActivityController<VideoCallOpenedActivity> screen = openIncomingScreen();
        Ringtone ringtone = ReflectionHelpers.getField(screen.get(), "ringtone");
        assertTrue(ringtone.isPlaying());
        // Running the full lifecycle down to destroy must stop the ringtone, as when the screen is
        // recreated.
        screen.pause().stop().destroy(); // as when the phone is turned
        assertFalse(ringtone.isPlaying());
    }

    @Test
    public void clientAnswerAfterTheVideoStateEndsIsDropped() {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        // The service is created without an intent, unlike in startHome.
        Robolectric.buildService(VideoPushService.class).create();
        VideoUtil.logout(); // the client answers on the main thread
        VideoUtil.deinit();
        shadowOf(Looper.getMainLooper()).idle(); // no NullPointerException from the cleared login callback
    }
}
