/*
 * Tests the cloud storage screens against the test server. The first test checks usage and
 * clearing on StorageSpaceActivity. The second checks the enabled state of a recycled plan row in
 * StorageSpacePurchaseActivity. The third is a round trip: StorageSpaceActivity and LogsActivity
 * each open the purchase screen, a plan is bought, and the result handed back updates the caller's
 * plan text. Tests that call the server sign in and choose lock 1 first.
 */
package com.lz.smartlock.ui.setting.storagespace;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.domain.UserSpaceBean;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.ui.setting.SettingTestCase;
import com.lz.smartlock.ui.setting.logs.LogsActivity;
import com.lz.smartlock.utils.FileUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

public class StorageSpaceActivityTest extends SettingTestCase {

    @Test
    public void showsUsageAndAClearReportsTheFreedSize() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        chooseLock(1, "LZ7A3F0C21D4E901", "家门");
        // The expected usage comes straight from the server, before the screen makes its own
        // request.
        final long before = ((UserSpaceBean) fetch(HttpMethods.getInstance().getUserSpace(params()))).getUsedSpaceSize();
        StorageSpaceActivity activity = buildActivity(StorageSpaceActivity.class).setup().get();
        final TextView usage = activity.findViewById(R.id.storage_space_text);
        waitFor(() -> usage.getText().toString().equals(FileUtil.getFileSize(before) + "/5M"));

        activity.findViewById(R.id.clear_storage_space_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final TextView desc = activity.findViewById(R.id.storage_space_desc_text);
        // Only the prefix is waited on, since the full text is known only once after has been read
        // below.
        waitFor(() -> desc.getText().toString().startsWith("成功释放"));

        long after = ((UserSpaceBean) fetch(HttpMethods.getInstance().getUserSpace(params()))).getUsedSpaceSize();
        assertTrue(after < before);
        // 5242880 is 5 * 1024 * 1024, the 5M quota. This screen reports freed cloud space, where
        // the logs screen reports freed log space.
        assertEquals("成功释放" + FileUtil.getFileSize(before - after) + "云空间\n剩余" + FileUtil.getFileSize(5242880 - after),
                desc.getText().toString());
        assertEquals(FileUtil.getFileSize(after) + "/5M", usage.getText().toString());
    }

    @Test
    @Config(qualifiers = "h240dp") // a short window shows one plan row at a time
    public void theLastPlanRowStaysEnabledInTheFirstRowsRecycledView() throws Exception {
        StorageSpacePurchaseActivity purchase = buildActivity(StorageSpacePurchaseActivity.class).setup().get();
        RecyclerView list = purchase.findViewById(R.id.storage_plan_recycler_view);
        // With room for one row, scrolling by three row heights brings adapter position 3 to the
        // top.
        list.scrollBy(0, 3 * row(list, 0).getHeight());
        row(list, 0).performClick(); // the last plan, rebound in the view the first row gave up
        // Idling the main looper for a second lets work posted by the click run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Position 3 is looked up through its view holder, which is the view that was clicked. The
        // click must leave that row enabled.
        assertTrue(list.findViewHolderForAdapterPosition(3).itemView.isEnabled());
    }

    @Test
    public void chosenPlanComesBackToStorageSpaceAndToLogs() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        chooseLock(1, "LZ7A3F0C21D4E901", "家门");
        // Runs the same purchase flow from each caller screen. Each screen must show the free 5M
        // plan before the flow starts.
        for (Class<? extends Activity> screen : new Class[]{StorageSpaceActivity.class, LogsActivity.class}) {
            Activity caller = buildActivity(screen).setup().get();
            final TextView plan = caller.findViewById(R.id.content_desc_text);
            waitFor(() -> plan.getText().toString().equals("当前存储方案：5M-免费"));
            caller.findViewById(R.id.update_storage_plan_btn).performClick();
            // The started intent is kept so it can be passed to receiveResult, which pairs the
            // result with the request that opened the purchase screen.
            Intent request = shadowOf(caller).peekNextStartedActivity();
            final StorageSpacePurchaseActivity purchase = follow(caller, StorageSpacePurchaseActivity.class);

            // The purchase action is checked for non-null, since it may not exist yet when follow
            // returns.
            waitFor(() -> purchase.findViewById(R.id.action_purchase_cloud_storage) != null);
            purchase.findViewById(R.id.action_purchase_cloud_storage).performClick();
            // Buying with no plan selected must only show the choose-a-plan toast.
            waitForToast("请先选择存储套餐");
            // Row 1 is the 101M yearly plan that the final assertion expects.
            row((RecyclerView) purchase.findViewById(R.id.storage_plan_recycler_view), 1).performClick();
            purchase.findViewById(R.id.action_purchase_cloud_storage).performClick();
            waitForToast("你已成功更换套餐！");
            // Going back must finish the purchase screen with RESULT_OK. Its result intent is then
            // handed to the caller by hand.
            purchase.onBackPressed();

            assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());
            shadowOf(caller).receiveResult(request, Activity.RESULT_OK, shadowOf(purchase).getResultIntent());
            assertEquals("当前存储方案：1元/年-101M", plan.getText().toString());
        }
    }
}
