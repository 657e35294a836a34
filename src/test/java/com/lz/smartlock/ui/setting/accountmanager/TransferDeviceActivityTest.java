/*
 * Drives the lock transfer screen against the test server. With the demo account, picking the
 * third lock and unbinding it directly must leave 家门 and 办公室 on the server and keep lock 1 as
 * current. With the second account, the dialog's other button opens a second transfer screen.
 * Confirming a transfer onto that screen's first row must leave only 后门, which then carries two
 * remote requests. It must also clear the current lock to 0 and start lock selection.
 */
package com.lz.smartlock.ui.setting.accountmanager;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.domain.DeviceListBean;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.ui.login.SelectLockListActivity;
import com.lz.smartlock.ui.setting.SettingTestCase;
import com.lz.smartlock.utils.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

public class TransferDeviceActivityTest extends SettingTestCase {

    @Test
    public void unbindingRemovesThePickedLockAtTheServer() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        chooseLock(1, "LZ7A3F0C21D4E901", "家门");
        final TransferDeviceActivity activity = buildActivity(TransferDeviceActivity.class).setup().get();
        // Row 2 is the third lock, which the server must no longer list after the unbind.
        row((RecyclerView) activity.findViewById(R.id.select_lock_recycler_view), 2).performClick();
        activity.findViewById(R.id.commit_lock_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick(); // 直接解绑
        waitFor(activity::isFinishing);

        assertEquals(Arrays.asList("家门", "办公室"), serverLocks());
        // The unbound lock was not the current one, so currentLockId stays 1.
        assertEquals(1, SpUtil.getInstance(activity).getIntegerValue("currentLockId", 0));
    }

    @Test
    public void transferMovesTheDataAndUnbindsTheSourceOfTwoLocks() throws Exception {
        signIn("13900139000", "654321");
        chooseLock(4, "LZ5B8E6D40A2C704", "前门");
        TransferDeviceActivity unbind = buildActivity(TransferDeviceActivity.class).setup().get();
        // Row 0 is the source, the lock that ends up unbound.
        row((RecyclerView) unbind.findViewById(R.id.select_lock_recycler_view), 0).performClick();
        unbind.findViewById(R.id.commit_lock_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick(); // 转移数据
        final TransferDeviceActivity transfer = follow(unbind, TransferDeviceActivity.class);

        // On the second screen, row 0 is the target that receives the data.
        row((RecyclerView) transfer.findViewById(R.id.select_lock_recycler_view), 0).performClick();
        transfer.findViewById(R.id.commit_lock_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("数据转移", ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
        confirm.findViewById(R.id.dialog_confirm).performClick(); // 确定转移
        waitFor(transfer::isFinishing);

        assertEquals(Arrays.asList("后门"), serverLocks());
        DeviceListBean left = (DeviceListBean) fetch(HttpMethods.getInstance().getAllDevice(params()));
        // The remaining lock now carries 2 remote requests, the data that was moved.
        assertEquals(2, left.getDeviceList().get(0).getRemoteRequestCount());
        // The current lock was the one unbound, so currentLockId falls back to 0 and lock
        // selection starts next.
        assertEquals(0, SpUtil.getInstance(transfer).getIntegerValue("currentLockId", 0));
        assertEquals(SelectLockListActivity.class.getName(),
                shadowOf(transfer).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Names of the signed-in account's locks, in the order the server lists them.
     */
    private static List<String> serverLocks() throws Exception {
        List<String> names = new ArrayList<>();
        for (LockInfo lock : ((DeviceListBean) fetch(HttpMethods.getInstance().getAllDevice(params()))).getDeviceList()) {
            names.add(lock.getDeviceName());
        }
        return names;
    }
}
