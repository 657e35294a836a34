/*
 * Follows an unlock request from the home screen's request tab into its detail screen. The
 * temporary password and the picture must load, and the picture must be saved to a local file. The
 * server's pending count for lock 1 must reach 1. The video call button must then dial the lock.
 * pendingAtServer asks the server's device list for that count on its own, outside the screens.
 */
package com.lz.smartlock.ui.unlockrequest;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyredex.videolibrary.videoUtil.VideoUtil;
import com.lz.smartlock.AppTestCase;
import com.lz.smartlock.R;
import com.lz.smartlock.domain.DeviceListBean;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.home.MainActivity;
import com.lz.smartlock.ui.service.VideoPushService;
import com.lz.smartlock.ui.videocall.VideoCallOpenedActivity;
import com.lz.smartlock.utils.SpUtil;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class UnlockRequestDetailActivityTest extends AppTestCase {

    @Test
    public void requestRowShowsPictureAndPasswordMarksItHandledAndCallsTheLock() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric only records started services, so the service MainActivity started is
        // created by hand from its intent.
        Robolectric.buildService(VideoPushService.class, shadowOf(main).getNextStartedService()).create();
        ((ViewGroup) main.findViewById(R.id.bottom_tab_layout)).getChildAt(1).performClick();
        final RecyclerView rows = (RecyclerView) main.findViewById(R.id.unlock_request_recycler_view);
        // The list must show three rows before the first one is opened.
        waitFor(() -> rows.getChildCount() == 3);
        rows.getChildAt(0).performClick();
        final UnlockRequestDetailActivity detail = follow(main, UnlockRequestDetailActivity.class);

        final TextView password = (TextView) detail.findViewById(R.id.temp_unlock_password_text);
        // The password is the last line of the text, after the newline.
        waitFor(() -> password.getText().toString().endsWith("\n285437"));
        final ImageView picture = (ImageView) detail.findViewById(R.id.unlock_request_picture);
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        // The local path of the saved picture is read from SpUtil under remoteImagePath.
        final File saved = new File(SpUtil.getInstance(detail).getStringValue("remoteImagePath"));
        // Both conditions are waited on together, since the save and the server update may finish
        // in either order.
        waitFor(() -> saved.length() > 0 && pendingAtServer(1) == 1);

        detail.findViewById(R.id.start_video_call_btn).performClick();
        VideoCallOpenedActivity call = follow(detail, VideoCallOpenedActivity.class);
        assertEquals("LZ7A3F0C21D4E901", VideoUtil.getActiveCall().getDisplayName());
        call.findViewById(R.id.hang_up_video_btn).performClick();
    }

    /** The lock's pending request count as the server reports it. */
    private static int pendingAtServer(int deviceId) throws Exception {
        // -1 means no answer yet. The wait below ends only after onHttpSuccess has stored a count
        // of 0 or more.
        final AtomicInteger pending = new AtomicInteger(-1);
        Map<String, String> map = new HashMap<>();
        // The uid is read from SPUtils and signed into the request by RequestMapUtils.setParam.
        map.put("uid", SPUtils.getString("user_id"));
        HttpMethods.getInstance().getAllDevice(RequestMapUtils.setParam(map)).subscribe(new MyObserver<DeviceListBean>() {
            @Override
            protected void onHttpStart(Disposable d) {
            }

            @Override
            protected void onHttpSuccess(DeviceListBean bean) {
                // Takes the entry at position deviceId - 1, so device 1 is element 0 of the list.
                pending.set(bean.getDeviceList().get(deviceId - 1).getRemoteRequestCount());
            }

            @Override
            protected void onHttpError(ApiException e) {
            }
        });
        waitFor(() -> pending.get() >= 0);
        return pending.get();
    }
}
