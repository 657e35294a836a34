/*
 * Drives the home screen under Robolectric. Each test starts signed in with the first lock chosen,
 * then switches tabs through the bottom bar. It checks which fragment is shown, what the lists
 * load from the test server, and which screen and lock each row or button hands on. Lists fill
 * asynchronously, so tests wait on adapter counts and idle the main looper after clicks before
 * reading views. Row clicks go through click, which clears the app-wide repeat-tap guard first.
 */
package com.lz.smartlock.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lz.smartlock.AppTestCase;
import com.lz.smartlock.R;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.ui.login.SelectLockListActivity;
import com.lz.smartlock.ui.media.AudioListActivity;
import com.lz.smartlock.ui.media.PhotoListActivity;
import com.lz.smartlock.ui.service.VideoPushService;
import com.lz.smartlock.ui.setting.accountmanager.AccountManagementActivity;
import com.lz.smartlock.ui.setting.contactservice.ContactInfoActivity;
import com.lz.smartlock.ui.setting.logs.LogsActivity;
import com.lz.smartlock.ui.setting.onsiterepair.OnSiteRepairInfoActivity;
import com.lz.smartlock.ui.setting.storagespace.StorageSpaceActivity;
import com.lz.smartlock.ui.setting.versionupdate.VersionUpdateActivity;
import com.lz.smartlock.ui.unlockrequest.UnlockRequestDetailActivity;
import com.lz.smartlock.ui.videocall.VideoCallOpenedActivity;
import com.lz.smartlock.utils.CommonUtils;
import com.lz.smartlock.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Signs in with 家门 as the current lock and opens Main. */
    @Before
    public void openMain() {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        chooseLock(1, "LZ7A3F0C21D4E901", "家门");
        // setup runs the activity through create and resume, so the four tab fragments are added
        // before any test reads them.
        controller = buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @Test
    public void tabsSwitchByHidingAndShowing() {
        // getNextStartedService takes from a queue, so this reads the first service Main started,
        // which must be VideoPushService.
        assertEquals(VideoPushService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        Class<?>[] tabs = {VideoCallFragment.class, UnlockRequestListFragment.class, MediaFragment.class, SettingListFragment.class};
        String[] titles = {"视频", "开锁请求", "媒体", "设置"};
        // Goes from the last tab down to the first. Tab 0 is shown at start, so every click is a
        // real switch. Every fragment must still be present and only hidden, which shows that tabs
        // are toggled rather than replaced.
        for (int i = tabs.length - 1; i >= 0; i--) {
            selectTab(i);
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                assertEquals(fragment.getClass() == tabs[i], !fragment.isHidden());
            }
            // The toolbar title follows the tab, in the same order as tabs.
            assertEquals(titles[i], ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        }
    }

    @Test
    public void recreatedMainKeepsOneSetOfTabsAndTheShownOne() {
        selectTab(2);
        // recreate destroys Main and rebuilds it from its saved state; idling lets the restored
        // fragment transactions run.
        main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly four fragments means the rebuilt activity reused the restored tabs instead of
        // adding a second set. The media tab chosen before recreation is still the one shown.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        assertFalse(fragment(MediaFragment.class).isHidden());
        assertTrue(fragment(VideoCallFragment.class).isHidden());
        assertEquals("媒体", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void unlockRequestTabListsLocksWithPendingCountsAndBadge() throws Exception {
        // Three locks are listed. The counter text and the badge both show 2 because only the
        // first two rows have pending requests, which are marked by a visible accent.
        RecyclerView list = showList(1, R.id.unlock_request_recycler_view, 3);
        assertEquals("共2个", text(main.getWindow().getDecorView(), R.id.unlock_request_count));
        boolean[] pending = {true, true, false};
        for (int i = 0; i < 3; i++) {
            assertEquals(pending[i], row(list, i).findViewById(R.id.item_accent).getVisibility() == View.VISIBLE);
        }
        assertEquals("家门", text(row(list, 0), R.id.item_name));
        assertEquals("2", badge().getText().toString());
        assertTrue(badge().isShown());
    }

    @Test
    public void unlockRequestRowOpensItsLockThroughHost() throws Exception {
        // Read before the tab is shown, so this is the request started when the fragment was
        // created.
        Disposable created = ReflectionHelpers.getField(fragment(UnlockRequestListFragment.class), "httpDisposable");
        RecyclerView list = showList(1, R.id.unlock_request_recycler_view, 3);
        // the tab asks once when created and once when shown: both answers are in before a request is added
        Disposable shown = ReflectionHelpers.getField(fragment(UnlockRequestListFragment.class), "httpDisposable");
        // If either answer were still pending when the next request is added, it could already
        // report 3, and the badge check below would prove nothing.
        waitFor(() -> created.isDisposed() && shown.isDisposed());
        click(row(list, 1));
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UnlockRequestDetailActivity.class.getName(), request.intent.getComponent().getClassName());
        // 4 is the request code the tab uses for the detail screen, and row 1 carries the lock
        // with device id 2.
        assertEquals(4, request.requestCode);
        assertEquals(2, lockOf(request.intent).getDeviceId());

        // The detail screen hands back RESULT_OK; the host passes it on and the tab refetches.
        server.addRemoteRequest(3, "123456");
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        // The badge only reaches 3 after the refetch: the 2 seen before plus the one added
        // request.
        waitFor(() -> "3".equals(badge().getText().toString()));
        assertEquals("共3个", text(main.getWindow().getDecorView(), R.id.unlock_request_count));
    }

    @Test
    public void unlockRequestTabDetachedCancelsEveryRefetchInFlight() {
        Fragment tab = fragment(UnlockRequestListFragment.class);
        tab.onActivityResult(4, Activity.RESULT_OK, null); // a detail screen came back: refetch
        // The field now holds the first refetch's disposable; the second call below replaces it.
        Disposable earlier = ReflectionHelpers.getField(tab, "httpDisposable");
        tab.onActivityResult(4, Activity.RESULT_OK, null); // and another, before any answer is handled
        // commitNow removes the fragment at once. The earlier disposable, no longer held in the
        // field, must still be disposed, so the fragment has to track every request in flight and
        // not only the latest.
        main.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        assertTrue(earlier.isDisposed());
    }

    @Test
    public void settingRowsOpenTheirScreens() throws Exception {
        // Six setting rows, each mapped below in list order to the screen it starts.
        RecyclerView list = showList(3, R.id.setting_recycler_view, 6);
        Class<?>[] screens = {StorageSpaceActivity.class, LogsActivity.class, VersionUpdateActivity.class,
                OnSiteRepairInfoActivity.class, ContactInfoActivity.class, AccountManagementActivity.class};
        for (int i = 0; i < screens.length; i++) {
            click(row(list, i));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void mediaRowsOpenListsOfTheCurrentLock() throws Exception {
        RecyclerView list = showList(2, R.id.media_recycler_view, 2);
        // The media tab names the current lock, and both lists receive it as the selectedLock
        // extra with device id 1.
        assertEquals("家门", text(fragment(MediaFragment.class).getView(), R.id.current_device_name));
        Class<?>[] screens = {PhotoListActivity.class, AudioListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            click(row(list, i));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(1, lockOf(next).getDeviceId());
        }
    }

    @Test
    public void lookOtherDoorLocksReturnsNewLockToVideoTab() throws Exception {
        View videoTab = fragment(VideoCallFragment.class).getView();
        assertEquals("家门", text(videoTab, R.id.current_device_name));
        // Opens the lock choice for a result. The choice screen is then built from that same
        // intent, so it runs as if Main had started it.
        videoTab.findViewById(R.id.look_other_door_locks).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectLockListActivity.class.getName(), request.intent.getComponent().getClassName());

        SelectLockListActivity select = buildActivity(SelectLockListActivity.class, request.intent).setup().get();
        RecyclerView locks = select.findViewById(R.id.select_lock_recycler_view);
        waitFor(() -> locks.getAdapter().getItemCount() == 3);
        row(locks, 2).performClick();
        select.findViewById(R.id.commit_lock_button).performClick();
        assertTrue(select.isFinishing());
        // Hands the choice screen's result code and intent to Main. Idling lets the video tab
        // apply the new lock before its label is read.
        shadowOf(main).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("车库", text(videoTab, R.id.current_device_name));
        videoTab.findViewById(R.id.open_remote_monitoring).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoCallOpenedActivity.class.getName(), call.getComponent().getClassName());
        // The call screen receives the third lock, and the media tab also shows it once selected.
        assertEquals("LZ7A3F0C21D4E903", lockOf(call).getDeviceNum());
        selectTab(2);
        assertEquals("车库", text(fragment(MediaFragment.class).getView(), R.id.current_device_name));
    }

    @Test
    public void lockChosenOutsideTheVideoTabIsTheOneItCalls() throws Exception {
        selectTab(3);
        // unbinding the current lock in account management opens the lock choice; 办公室 is chosen there
        SelectLockListActivity select = buildActivity(SelectLockListActivity.class).setup().get();
        RecyclerView locks = select.findViewById(R.id.select_lock_recycler_view);
        waitFor(() -> locks.getAdapter().getItemCount() == 3);
        row(locks, 1).performClick();
        select.findViewById(R.id.commit_lock_button).performClick();

        // The choice screen was built without Main's intent, so no result reached Main. The video
        // tab must still pick up the second lock when it is shown again.
        selectTab(0);
        View videoTab = fragment(VideoCallFragment.class).getView();
        assertEquals("办公室", text(videoTab, R.id.current_device_name));
        videoTab.findViewById(R.id.open_remote_monitoring).performClick();
        assertEquals("LZ7A3F0C21D4E902", lockOf(shadowOf(main).getNextStartedActivity()).getDeviceNum());
    }

    @Test
    public void videoTabWithoutStoredLockShowsUnknownAndRefusesToCall() throws Exception {
        // After the stored name and id are cleared, a freshly built Main shows the fallback device
        // name. The call button then only toasts and starts no screen.
        SpUtil.getInstance(main).remove("currentLockName");
        SpUtil.getInstance(main).remove("currentLockId");
        main = buildActivity(MainActivity.class).setup().get();
        View videoTab = fragment(VideoCallFragment.class).getView();
        assertEquals("未知设备", text(videoTab, R.id.current_device_name));
        videoTab.findViewById(R.id.open_remote_monitoring).performClick();
        waitForToast("请先绑定设备");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Clicks the tab button at index in the bottom bar, then idles the main looper so the fragment
     * switch and title change run before any assertion.
     */
    private void selectTab(int index) {
        ((ViewGroup) main.findViewById(R.id.bottom_tab_layout)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message-count badge of the unlock-request tab (icon frame's second child in the tab bar stand-in). */
    private TextView badge() {
        ViewGroup tab = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_tab_layout)).getChildAt(1);
        return (TextView) ((ViewGroup) tab.getChildAt(0)).getChildAt(1);
    }

    /**
     * Shows a tab and waits until its list has an adapter holding exactly rows items; the adapter
     * may be null until the first answer arrives.
     */
    private RecyclerView showList(int tab, int listId, final int rows) throws Exception {
        selectTab(tab);
        final RecyclerView list = main.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Returns the first added fragment of that type and fails the test if none is added.
     */
    private Fragment fragment(Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type + " not added");
    }

    /** Clicks past the adapter's 800 ms repeat-tap guard, which is shared by every row of the app. */
    private static void click(View row) {
        // Zero puts the last click far in the past, so the guard never swallows this click, even
        // when clicks follow each other at once.
        ReflectionHelpers.setStaticField(CommonUtils.class, "lastClickTime", 0L);
        row.performClick();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and idling lay out the row first, since findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static LockInfo lockOf(Intent intent) {
        // selectedLock is the extra key the lock-passing screens in these tests use for a
        // LockInfo.
        return (LockInfo) intent.getSerializableExtra("selectedLock");
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
