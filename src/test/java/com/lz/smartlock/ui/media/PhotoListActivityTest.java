package com.lz.smartlock.ui.media;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.ui.media.adapter.PhotoSectionAdapter;
import com.lz.smartlock.ui.media.entity.PhotoSection;
import com.lz.smartlock.utils.DateTimeFormatUtil;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PhotoListActivityTest extends MediaTestCase {

    @Test
    public void photosAreGroupedByDayUnderTheLockAndTheNextPageLoadsAtTheEnd() throws Exception {
        PhotoListActivity list = openFromMediaTab(1, "家门", PHOTOS, PhotoListActivity.class);
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        PhotoSectionAdapter adapter = (PhotoSectionAdapter) grid.getAdapter();
        waitFor(() -> photoCount(adapter) == 40);
        assertEquals("家门", ((TextView) list.findViewById(R.id.current_device_name)).getText().toString());
        assertGroupedByDay(adapter);

        frames(100);
        grid.smoothScrollToPosition(adapter.getItemCount() - 1);
        frames(1000);
        waitFor(() -> photoCount(adapter) == 48);
        assertGroupedByDay(adapter);
        frames(100);
        grid.scrollToPosition(adapter.getItemCount() - 1);
        frames(100);
        assertTrue(list.findViewById(R.id.footer_load_end_view).isShown());
    }

    private static int photoCount(PhotoSectionAdapter adapter) {
        int count = 0;
        for (int i = 0; adapter.getItem(i) != null; i++) {
            count += adapter.getItem(i).isHeader ? 0 : 1;
        }
        return count;
    }

    /** Newest first, each photo under the header of its own day, each day once, no photo twice. */
    private static void assertGroupedByDay(PhotoSectionAdapter adapter) {
        assertTrue(adapter.getItem(0).isHeader);
        Set<String> days = new HashSet<>();
        Set<String> ids = new HashSet<>();
        String day = null;
        long previous = Long.MAX_VALUE;
        for (int i = 0; adapter.getItem(i) != null; i++) {
            PhotoSection row = adapter.getItem(i);
            if (row.isHeader) {
                day = row.header;
                assertTrue(day, days.add(day));
            } else {
                assertEquals(day, DateTimeFormatUtil.millis2String(row.t.getTime(), "yyyy年M月d日"));
                assertTrue(row.t.getTime() < previous);
                assertTrue(ids.add(row.t.getPhotoId()));
                previous = row.t.getTime();
            }
        }
        assertTrue(days.size() > 1);
    }
}
