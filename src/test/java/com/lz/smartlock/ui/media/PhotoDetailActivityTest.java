/*
 * Opens a photo from lock 2's list into its detail screen. It checks the loaded image, the title,
 * and the copy saved to the path stored under remoteImagePath. Deleting from the detail must
 * remove the local copy and the server file and finish with RESULT_OK. The test hands that result
 * back to the list itself, then checks that the list no longer holds the photo.
 */
package com.lz.smartlock.ui.media;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.ui.media.adapter.PhotoSectionAdapter;
import com.lz.smartlock.ui.media.entity.PhotoBean;
import com.lz.smartlock.utils.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class PhotoDetailActivityTest extends MediaTestCase {

    @Test
    public void aPhotoOpensItsDetailWhichShowsAndSavesItAndDeletingItRemovesIt() throws Exception {
        PhotoListActivity list = openFromMediaTab(2, "办公室", PHOTOS, PhotoListActivity.class);
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        PhotoSectionAdapter adapter = (PhotoSectionAdapter) grid.getAdapter();
        // Adapter item 0 is the first day header and item 1 is the first photo, which is shown at
        // grid position 2.
        waitFor(() -> adapter.getItem(1) != null);
        frames(100);
        PhotoBean photo = adapter.getItem(1).t;
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();

        PhotoDetailActivity detail = follow(list, PhotoDetailActivity.class);
        ImageView image = detail.findViewById(R.id.photo_image);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(480, shown.getWidth());
        assertEquals("照片-" + photo.getPhotoName(), ((TextView) detail.findViewById(R.id.photo_name)).getText().toString());
        File saved = new File(SpUtil.getInstance(detail).getStringValue("remoteImagePath"));
        assertEquals("照片-" + photo.getPhotoName(), saved.getName());
        // The saved copy may still be empty when its name is already known, so its length is
        // waited for.
        waitFor(() -> saved.length() > 0);

        detail.findViewById(R.id.action_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);
        assertEquals("成功删除图片", ShadowToast.getTextOfLatestToast());
        assertFalse(saved.exists());
        assertEquals(404, status(photo.getFilePath()));

        // Robolectric does not deliver the activity result on its own, so the detail's result is
        // passed to the list by hand.
        shadowOf(list).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        int photos = 0;
        // getItem returns null past the last item, which ends the loop; every remaining photo must
        // differ from the deleted one.
        for (int i = 0; adapter.getItem(i) != null; i++) {
            assertNotEquals(photo, adapter.getItem(i).t);
            photos += adapter.getItem(i).isHeader ? 0 : 1;
        }
        // Five photos must remain listed after the delete.
        assertEquals(5, photos);
    }
}
