/*
 * Drives the recordings list of a lock against the test server, opened from the media tab. It
 * checks that rows are grouped under day headers, that a row expands into a player, that deletes
 * reach the server, that pull-to-refresh works on an emptied list, and that the first load shows
 * its empty and error views. Playback runs on Robolectric's ShadowMediaPlayer, which is given each
 * file URL's duration or failure before play is tapped. The main looper's clock is stepped with
 * frames so players and layout move. The tall screen keeps every row a laid-out child, which
 * namesGroupedByDay needs because it reads children rather than adapter items.
 */
package com.lz.smartlock.ui.media;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.databinding.AudioExpandedItemBinding;
import com.lz.smartlock.entity.LockInfo;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;

/** A tall screen, so that every row of the demo's lock is laid out at once. */
@Config(qualifiers = "h1400dp")
public class AudioListActivityTest extends MediaTestCase {

    @Test
    public void recordingsAreGroupedByDayAndARowExpandsPlaysPausesStopsAndDeletes() throws Exception {
        AudioListActivity list = openFromMediaTab(1, "家门", RECORDINGS, AudioListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The loop in the refresh test deletes down to two items, so two is the count of an
        // adapter without recordings; a count above two means some have arrived.
        waitFor(() -> rows.getAdapter().getItemCount() > 2);
        frames(100);
        List<String> names = namesGroupedByDay(rows);
        // Lock 1 has twelve recordings, and the delete below expects the other eleven to stay in
        // the same order.
        assertEquals(12, names.size());

        // Position 2 holds the first recording, the row whose name is names.get(0).
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        frames(100);
        // Binding the expanded row's view gives its widgets and its bean; the bean's file path is
        // the URL that both the player and the server use.
        AudioExpandedItemBinding row = DataBindingUtil.bind(rows.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(names.get(0), row.name.getText().toString());
        String url = row.getBean().getFilePath();
        // MediaInfo(2000, 100) gives a 2000 ms duration and a 100 ms preparation delay. So
        // frames(150) lets preparation finish, and the length reads 2 seconds as 00'02".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 100));
        row.playButton.performClick();
        frames(150);
        assertEquals("00'02\"", row.audioLength.getText().toString());
        assertTrue(row.audioTimeControlView.isShown() && row.pauseButton.isShown());
        frames(500);
        // Progress is waited for rather than read once, because the player's position moves only
        // while the clock runs.
        waitFor(() -> row.playerProgress.getProgress() > 0);

        row.pauseButton.performClick();
        int paused = row.playerProgress.getProgress();
        // Both the looper clock and real time move on during the pause, so the progress must stay
        // where the pause left it whichever clock the view follows.
        frames(500);
        Thread.sleep(300);
        frames(0);
        assertEquals(paused, row.playerProgress.getProgress());
        assertTrue(row.playButton.isShown());
        row.playButton.performClick();
        frames(500);
        // Resuming plays on, so the progress must pass the paused value.
        waitFor(() -> row.playerProgress.getProgress() > paused);

        // Stop resets the progress to zero and hides the time controls, leaving play shown.
        row.stopButton.performClick();
        assertEquals(0, row.playerProgress.getProgress());
        assertFalse(row.audioTimeControlView.isShown());
        assertTrue(row.playButton.isShown());

        row.deleteAudioButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
        frames(100);
        // The deleted row was names.get(0), so the list must now read names 1 to 11, still grouped
        // by day.
        assertEquals(names.subList(1, 12), namesGroupedByDay(rows));
        // The deleted file's URL must now answer 404 at the server.
        assertEquals(404, status(url));

        // A recording the player cannot open ends its buffering at once.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        frames(100);
        AudioExpandedItemBinding other = DataBindingUtil.bind(rows.findViewHolderForAdapterPosition(2).itemView);
        // Registering an IOException for this URL makes the shadow player fail when it opens the
        // file.
        ShadowMediaPlayer.addException(DataSource.toDataSource(other.getBean().getFilePath()), new IOException("unreachable"));
        other.playButton.performClick();
        // No buffering dialog may stay open after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(other.playButton.isShown());
    }

    @Test
    public void aPullEndsItsSpinnerWhenNothingIsNewAndWhenItRefillsAnEmptiedListWithItsFooter() throws Exception {
        AudioListActivity list = openFromMediaTab(2, "办公室", RECORDINGS, AudioListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) rows.getParent();
        waitFor(() -> rows.getAdapter().getItemCount() > 2);
        // Deletes the top recording and confirms, until only the two non-recording items remain
        // and lock 2 has no recordings left on the server.
        while (rows.getAdapter().getItemCount() > 2) {
            frames(100);
            rows.findViewHolderForAdapterPosition(2).itemView.performClick();
            // Letting frames run after the tap lets the row expand before its delete button is
            // bound.
            frames(100);
            DataBindingUtil.<AudioExpandedItemBinding>bind(rows.findViewHolderForAdapterPosition(2).itemView).deleteAudioButton.performClick();
            // The count is taken before confirming, so the wait sees the drop that this delete
            // causes.
            int count = rows.getAdapter().getItemCount();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> rows.getAdapter().getItemCount() < count);
        }
        // onRefresh is called directly in place of a swipe, and it must end the spinner even when
        // the server has nothing.
        list.onRefresh();
        waitForToast("暂无新的音频信息");
        assertFalse(pull.isRefreshing());

        // The recordings are back on the server (its seed data again, so a new sign-in).
        server.reset();
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        list.onRefresh();
        waitFor(() -> rows.getAdapter().getItemCount() > 2);
        frames(100);
        assertFalse(pull.isRefreshing());
        // Refilling the emptied list must also bring back its footer.
        assertTrue(list.findViewById(R.id.footer_state_text).isShown());
    }

    @Test
    public void firstLoadShowsTheEmptyViewForALockWithoutRecordingsAndTheErrorViewWhenRefused() throws Exception {
        // Lock 3 has no recordings, so the status view shows its empty text and the list stays
        // hidden.
        AudioListActivity empty = openFromMediaTab(3, "车库", RECORDINGS, AudioListActivity.class);
        waitFor(() -> shownText(empty.findViewById(R.id.audio_multiple_status_view), "暂无数据"));
        assertFalse(empty.findViewById(R.id.recycler_view).isShown());

        // 前门 is the other account's lock: the server refuses the demo account's request.
        Intent intent = new Intent(empty, AudioListActivity.class).putExtra("selectedLock", new LockInfo("前门", 4));
        AudioListActivity refused = buildActivity(AudioListActivity.class, intent).setup().get();
        // The refused request must end in the error text, which offers a retry on tap.
        waitFor(() -> shownText(refused.findViewById(R.id.audio_multiple_status_view), "加载失败，点击重试"));
        assertFalse(refused.findViewById(R.id.recycler_view).isShown());
    }

    /** Names of the recording rows on screen, checking that each is under the header of its own day, each day once. */
    private static List<String> namesGroupedByDay(RecyclerView rows) throws Exception {
        List<String> names = new ArrayList<>();
        Set<String> days = new HashSet<>();
        // day holds the last header seen, and each recording row is checked against it.
        String day = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View child = rows.getChildAt(i);
            TextView header = child.findViewById(R.id.divider_section_text);
            TextView name = child.findViewById(R.id.name);
            if (header != null) {
                day = header.getText().toString();
                // The set's add fails on a header already seen, so each day may appear only once.
                assertTrue(day, days.add(day));
            } else if (name != null) {
                // Characters 4 to 11 of the name are read as yyyyMMdd. The check formats them
                // again as yyyy年M月d日, which drops leading zeros of month and day, and they must
                // equal the current header.
                String recorded = name.getText().toString().substring(4, 12);
                assertEquals(day, new SimpleDateFormat("yyyy年M月d日").format(new SimpleDateFormat("yyyyMMdd").parse(recorded)));
                names.add(name.getText().toString());
            }
        }
        // More than one day header is required, so the grouping is really exercised.
        assertTrue(days.size() > 1);
        return names;
    }

    /**
     * Searches the view tree depth-first and returns on the first match. isShown needs the view
     * and all its ancestors visible, so text inside a hidden status layout does not count.
     */
    private static boolean shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
