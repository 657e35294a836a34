/*
 * Checks the photo list of a lock. Photos must sit under day headers, newest first. Scrolling to
 * the end loads more pages until an empty page shows the end footer. Pull-to-refresh must work on
 * a list emptied by deleting each photo through its detail screen. photoCount and
 * assertGroupedByDay walk the adapter's items until getItem returns null, skipping or checking the
 * headers.
 */
package com.lz.smartlock.ui.media;

import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.ui.media.adapter.PhotoSectionAdapter;
import com.lz.smartlock.ui.media.entity.PhotoSection;
import com.lz.smartlock.utils.DateTimeFormatUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhotoListActivityTest extends MediaTestCase {

    @Test
    public void photosAreGroupedByDayUnderTheLockAndTheNextPageLoadsAtTheEnd() throws Exception {
        PhotoListActivity list = openFromMediaTab(1, "家门", PHOTOS, PhotoListActivity.class);
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        PhotoSectionAdapter adapter = (PhotoSectionAdapter) grid.getAdapter();
        // Lock 1's first page holds 40 photos.
        waitFor(() -> photoCount(adapter) == 40);
        assertEquals("家门", ((TextView) list.findViewById(R.id.current_device_name)).getText().toString());
        assertGroupedByDay(adapter);

        // Pages of 8 from here, so the next page is full and only one more, empty, tells the end.
        ReflectionHelpers.setField(list, "requestCount", 8);
        frames(100);
        // Scrolling to the last item asks for the next page, and with pages of 8 the count goes
        // from 40 to 48.
        grid.smoothScrollToPosition(adapter.getItemCount() - 1);
        frames(1000);
        waitFor(() -> photoCount(adapter) == 48);
        assertGroupedByDay(adapter);
        frames(100);
        // A second scroll to the end asks again; that page is empty, so the end footer must
        // appear.
        grid.scrollToPosition(adapter.getItemCount() - 1);
        // The condition steps frames itself on each poll, so the scroll and the load keep moving
        // while it waits.
        waitFor(() -> {
            frames(50);
            return list.findViewById(R.id.footer_load_end_view).isShown();
        });
    }

    @Test
    public void aPullEndsItsSpinnerWhenThePhotosAreGoneAndWhenTheyRefillTheEmptiedList() throws Exception {
        PhotoListActivity list = openFromMediaTab(3, "车库", PHOTOS, PhotoListActivity.class);
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        PhotoSectionAdapter adapter = (PhotoSectionAdapter) grid.getAdapter();
        SwipeRefreshLayout pull = (SwipeRefreshLayout) grid.getParent();
        // Lock 3 starts with two photos.
        waitFor(() -> photoCount(adapter) == 2);
        // Each pass opens the photo at grid position 2, the first photo, deletes it from its
        // detail and passes the result back, until none are left.
        while (photoCount(adapter) > 0) {
            frames(100);
            grid.findViewHolderForAdapterPosition(2).itemView.performClick();
            PhotoDetailActivity detail = follow(list, PhotoDetailActivity.class);
            detail.findViewById(R.id.action_delete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(detail::isFinishing);
            shadowOf(list).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        }
        // onRefresh is called directly in place of a swipe; with nothing on the server, the
        // spinner must still end.
        list.onRefresh();
        waitForToast("暂无新的图片信息");
        assertFalse(pull.isRefreshing());

        // The photos are back on the server (its seed data again, so a new sign-in).
        server.reset();
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        list.onRefresh();
        // After the server's reset, the refresh must refill both photos and end its spinner.
        waitFor(() -> photoCount(adapter) == 2);
        assertFalse(pull.isRefreshing());
    }

    /**
     * Counts photo items and skips headers, so an empty adapter gives 0.
     */
    private static int photoCount(PhotoSectionAdapter adapter) {
        int count = 0;
        for (int i = 0; adapter.getItem(i) != null; i++) {
            count += adapter.getItem(i).isHeader ? 0 : 1;
        }
        return count;
    }

    /** Newest first, each photo under the header of its own day, each day once, no photo twice. */
    private static void assertGroupedByDay(PhotoSectionAdapter adapter) {
        // The list must open with a header; otherwise the first photo would be compared against a
        // null day.
        assertTrue(adapter.getItem(0).isHeader);
        Set<String> days = new HashSet<>();
        Set<String> ids = new HashSet<>();
        String day = null;
        // Starting at Long.MAX_VALUE lets the first photo pass the time check.
        long previous = Long.MAX_VALUE;
        for (int i = 0; adapter.getItem(i) != null; i++) {
            PhotoSection row = adapter.getItem(i);
            if (row.isHeader) {
                day = row.header;
                assertTrue(day, days.add(day));
            } else {
                assertEquals(day, DateTimeFormatUtil.millis2String(row.t.getTime(), "yyyy年M月d日"));
                // The check is strictly less, so two photos with the same time also fail it.
                assertTrue(row.t.getTime() < previous);
                // A photo id seen twice in the adapter fails here.
                assertTrue(ids.add(row.t.getPhotoId()));
                previous = row.t.getTime();
            }
        }
        // At least two days are required, so the grouping is really exercised.
        assertTrue(days.size() > 1);
    }
}
