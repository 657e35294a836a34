/*
 * Taps the contact screen's call button and checks that it starts an ACTION_DIAL intent for the
 * service number. That intent opens the dialer without placing the call.
 */
package com.lz.smartlock.ui.setting.contactservice;

import android.content.Intent;

import com.lz.smartlock.R;
import com.lz.smartlock.ui.setting.SettingTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

public class ContactInfoActivityTest extends SettingTestCase {

    @Test
    public void dialsTheServiceNumber() {
        ContactInfoActivity activity = buildActivity(ContactInfoActivity.class).setup().get();
        activity.findViewById(R.id.make_call_button).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008008888", dial.getDataString());
    }
}
