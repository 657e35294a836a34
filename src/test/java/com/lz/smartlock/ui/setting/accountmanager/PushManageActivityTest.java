/*
 * Signs in as the second account, whose push and SMS switches load as on from the server, and
 * turns both off. The test then polls the server's push status until both flags read off, since
 * each toggle sends its own request that completes on its own.
 */
package com.lz.smartlock.ui.setting.accountmanager;

import android.widget.ToggleButton;

import com.lz.smartlock.R;
import com.lz.smartlock.domain.PushBean;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.ui.setting.SettingTestCase;

import org.junit.Test;

import static org.robolectric.Robolectric.buildActivity;

public class PushManageActivityTest extends SettingTestCase {

    @Test
    public void switchesReadAndSetTheServersFlags() throws Exception {
        signIn("13900139000", "654321");
        PushManageActivity activity = buildActivity(PushManageActivity.class).setup().get();
        final ToggleButton push = activity.findViewById(R.id.tb_switch_push);
        final ToggleButton sms = activity.findViewById(R.id.tb_switch_message);
        waitFor(() -> push.isChecked() && sms.isChecked());

        push.performClick();
        sms.performClick();
        waitFor(() -> {
            PushBean flags = (PushBean) fetch(HttpMethods.getInstance().getPushStatus(params()));
            return !flags.isSendPush() && !flags.isSendSMS();
        });
    }
}
