/*
 * Tests the lock choice screen. Choosing on first launch lands on Main and stores the lock's name,
 * number and id. Renaming through EditLockActivity updates both the list and the stored current
 * name. Leaving with back picks the first lock. The test server lists three locks, and rows are
 * clicked after scrolling and idling so their holders exist.
 */
package com.lz.smartlock.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lz.smartlock.AppTestCase;
import com.lz.smartlock.R;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.home.MainActivity;
import com.lz.smartlock.utils.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

public class SelectLockListActivityTest extends AppTestCase {

    @Test
    public void firstLaunchChoiceLandsOnMainShowingTheLock() throws Exception {
        LoginActivity login = buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(DEMO_PHONE);
        ((EditText) login.findViewById(R.id.password)).setText(DEMO_PASSWORD);
        login.findViewById(R.id.sign_in_button).performClick();
        waitFor(() -> login.isFinishing());

        SelectLockListActivity select = follow(login, SelectLockListActivity.class);
        RecyclerView list = waitForRows(select, 3);
        // Row 1 is the second lock; committing on first launch starts Main instead of only
        // returning a result.
        clickRow(list, 1);
        select.findViewById(R.id.commit_lock_button).performClick();

        MainActivity main = follow(select, MainActivity.class);
        // The name may appear later, so the test waits on it before reading the stored values.
        waitFor(() -> "办公室".equals(text(main, R.id.current_device_name)));
        SpUtil sp = SpUtil.getInstance(main);
        assertEquals("办公室", sp.getStringValue("currentLockName"));
        assertEquals("LZ7A3F0C21D4E902", sp.getStringValue("currentLockNum"));
        // All three current-lock keys are written, and isFirstLaunch is cleared so later logins
        // skip the choice.
        assertEquals(2, sp.getIntegerValue("currentLockId", 0));
        assertFalse(SPUtils.getBoolean("isFirstLaunch", true));
    }

    @Test
    public void renamedLockFollowsInListAndStore() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        SelectLockListActivity select = buildActivity(SelectLockListActivity.class).setup().get();
        clickRow(waitForRows(select, 3), 0);
        // Edits the selected first lock. The edit screen is built from the intent that the choice
        // screen started for a result.
        select.findViewById(R.id.update_lock_button).performClick();

        ShadowActivity.IntentForResult request = shadowOf(select).getNextStartedActivityForResult();
        EditLockActivity edit = buildActivity(EditLockActivity.class, request.intent).setup().get();
        // The id text shows the first seven characters of the device number.
        assertEquals("LZ7A3F0", text(edit, R.id.lock_id_part1_text));
        ((EditText) edit.findViewById(R.id.lock_name_edit_text)).setText("大门");
        edit.findViewById(R.id.commit_lock_button).performClick();
        waitFor(() -> edit.isFinishing());
        // Passing the edit result back makes the choice screen reload. Row 0 must show the new
        // name, and the stored current name must follow it.
        shadowOf(select).receiveResult(request.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        RecyclerView list = select.findViewById(R.id.select_lock_recycler_view);
        waitFor(() -> "大门".equals(text(list.findViewHolderForAdapterPosition(0).itemView, R.id.item_name)));
        assertEquals("大门", SpUtil.getInstance(select).getStringValue("currentLockName"));
    }

    @Test
    public void leavingWithoutChoiceReturnsFirstLock() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        SelectLockListActivity select = buildActivity(SelectLockListActivity.class).setup().get();
        waitForRows(select, 3);
        // Back without a click still returns RESULT_OK with the first lock, and stores its number
        // and id.
        select.onBackPressed();

        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("家门", ((LockInfo) result.getSerializableExtra("selectedLock")).getDeviceName());
        assertEquals("LZ7A3F0C21D4E901", SpUtil.getInstance(select).getStringValue("currentLockNum"));
        assertEquals(1, SpUtil.getInstance(select).getIntegerValue("currentLockId", 0));

        // on first launch back opens Main with that same first lock
        SpUtil.getInstance(select).remove("currentLockNum");
        // With isFirstLaunch set, back starts Main carrying the first lock instead of only
        // returning a result.
        SPUtils.putBoolean("isFirstLaunch", true);
        SelectLockListActivity first = buildActivity(SelectLockListActivity.class).setup().get();
        waitForRows(first, 3);
        first.onBackPressed();
        Intent main = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("家门", ((LockInfo) main.getSerializableExtra("selectedLock")).getDeviceName());
        assertEquals("LZ7A3F0C21D4E901", SpUtil.getInstance(first).getStringValue("currentLockNum"));
    }

    /**
     * Waits until the adapter holds exactly rows items. getAdapter is called without a null check,
     * so the adapter must already be set once setup returns.
     */
    private static RecyclerView waitForRows(Activity activity, final int rows) throws Exception {
        final RecyclerView list = activity.findViewById(R.id.select_lock_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Scrolls and idles so the row is laid out before its holder is looked up and clicked.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Reads a text view anywhere in the activity's window.
     */
    private static String text(Activity in, int id) {
        return text(in.getWindow().getDecorView(), id);
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
