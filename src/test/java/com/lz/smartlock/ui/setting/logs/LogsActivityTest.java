/*
 * Drives the two log screens against the test server. The first test reads the lock's used space
 * from the server and checks that the screen shows it against the 5M quota. It then clears the
 * logs through the confirm dialog and checks the freed and remaining sizes. The second test picks
 * a two-day range in the detail screen's date pickers and checks that the list matches the logs
 * the server returns for that range. Both tests sign in and choose lock 1 first, because the log
 * query below is made for deviceId 1.
 */
package com.lz.smartlock.ui.setting.logs;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.domain.LogBean;
import com.lz.smartlock.domain.LogListBean;
import com.lz.smartlock.domain.UserSpaceBean;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.ui.setting.SettingTestCase;
import com.lz.smartlock.ui.setting.logs.adapter.LogListAdapter;
import com.lz.smartlock.utils.FileUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;

public class LogsActivityTest extends SettingTestCase {

    @Test
    public void showsLogSpaceAndClearsLogs() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        chooseLock(1, "LZ7A3F0C21D4E901", "家门");
        // The server's figure is read before the screen opens, so the expected text does not
        // depend on the screen's own request.
        final long before = ((UserSpaceBean) fetch(HttpMethods.getInstance().getUserSpace(params()))).getUsedSpaceSize();
        LogsActivity activity = buildActivity(LogsActivity.class).setup().get();
        final TextView usage = activity.findViewById(R.id.storage_space_text);
        // The label may be filled in after setup returns, so the test waits for the exact text
        // instead of asserting at once.
        waitFor(() -> usage.getText().toString().equals(FileUtil.getFileSize(before) + "/5M"));

        // The positive button of the latest dialog confirms the clear that clear_logs_btn just
        // asked about.
        activity.findViewById(R.id.clear_logs_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("日志已清理");

        // Reading the server again after the clear gives the amount really freed, and after <
        // before shows that something was removed.
        long after = ((UserSpaceBean) fetch(HttpMethods.getInstance().getUserSpace(params()))).getUsedSpaceSize();
        assertTrue(after < before);
        assertEquals(FileUtil.getFileSize(after) + "/5M", usage.getText().toString());
        // Free space is counted against the 5M quota, which is 5 * 1024 * 1024 = 5242880 bytes.
        // With after = 1048576, the second line ends in getFileSize(4194304).
        assertEquals("成功释放" + FileUtil.getFileSize(before - after) + "日志空间\n剩余" + FileUtil.getFileSize(5 * 1024 * 1024 - after),
                ((TextView) activity.findViewById(R.id.storage_space_desc_text)).getText().toString());
        // The clear button must be disabled after a clear, so a second clear cannot be started
        // from this screen.
        assertFalse(activity.findViewById(R.id.clear_logs_btn).isEnabled());
    }

    @Test
    public void logListShowsTheChosenRangeFromTheServer() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        chooseLock(1, "LZ7A3F0C21D4E901", "家门");
        LogsActivity logs = buildActivity(LogsActivity.class).setup().get();
        logs.findViewById(R.id.show_logs_btn).performClick();
        LogsDetailActivity detail = follow(logs, LogsDetailActivity.class);

        // Zeroing hour, minute, second and millisecond gives midnight today, which becomes the end
        // of the server query.
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        long today = from.getTimeInMillis();
        // from moves back two days and to is one day after it. With midnight on the 10th, from is
        // the 8th and to is the 9th, and the server query runs from the 8th up to midnight on the
        // 10th.
        from.add(Calendar.DAY_OF_MONTH, -2);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_MONTH, 1);
        pick(detail, R.id.from_time_button, from);
        pick(detail, R.id.to_time_button, to);

        // the two days before today, as the server has them
        final List<LogBean> expected = ((LogListBean) fetch(HttpMethods.getInstance().getLockLogs(params("deviceId", "1",
                "startTime", String.valueOf(from.getTimeInMillis()), "endTime", String.valueOf(today))))).getLogList();
        // At least two logs are required, so the list is tested with real rows and not an empty
        // state.
        assertTrue(expected.size() > 1);
        final RecyclerView list = detail.findViewById(R.id.logs_recycler_view);
        // The first row's time is formatted with the adapter's own pattern, so it matches the row
        // text character for character.
        final String firstTime = new SimpleDateFormat(LogListAdapter.LOG_TIME_PATTERN).format(expected.get(0).getLogTime());
        // Waiting on the count and the first row together keeps a list of the right size that
        // still shows other rows from passing.
        waitFor(() -> list.getAdapter().getItemCount() == expected.size()
                && text(row(list, 0), R.id.item_time).equals(firstTime));
        assertEquals(expected.get(0).getLockUsername(), text(row(list, 0), R.id.item_name));
    }

    /**
     * Opens the date picker behind button, waits until it is the dialog showing, sets it and
     * confirms. Only year, month and day are passed, so the time of day in date plays no part.
     * Calendar.MONTH is zero-based, as updateDate expects, so it is passed unchanged.
     */
    private static void pick(LogsDetailActivity detail, int button, Calendar date) throws Exception {
        detail.findViewById(button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Reads a row's TextView by id as a plain string.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
