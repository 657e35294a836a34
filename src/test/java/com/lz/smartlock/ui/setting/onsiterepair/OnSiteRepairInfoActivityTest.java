/*
 * Checks the on-site repair form end to end. A seven-digit contact number is refused with the
 * invalid-contact toast. After it is corrected to an eleven-digit mobile number, the same submit
 * reaches the server and the form is replaced by the completion prompt. The submit button stays in
 * place and its text turns into the acknowledgement label.
 */
package com.lz.smartlock.ui.setting.onsiterepair;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.ui.setting.SettingTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;

public class OnSiteRepairInfoActivityTest extends SettingTestCase {

    @Test
    public void badPhoneNumberIsRefusedAndAGoodOneReachesTheServer() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        chooseLock(1, "LZ7A3F0C21D4E901", "家门");
        OnSiteRepairInfoActivity activity = buildActivity(OnSiteRepairInfoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.contact_person_edit_text)).setText("张先生");
        EditText phone = activity.findViewById(R.id.contact_method_edit_text);
        // Seven digits is too short for a mobile number, so validation must reject the form before
        // any request is sent.
        phone.setText("1380013");
        ((EditText) activity.findViewById(R.id.contact_address_edit_text)).setText("北京市朝阳区幸福路8号");
        ((EditText) activity.findViewById(R.id.problem_desc_edit_text)).setText("门锁无法识别指纹");
        Button submit = activity.findViewById(R.id.commit_repair_info_btn);

        submit.performClick();
        waitForToast("联系方式无效，必须为有效的手机号码或邮箱");

        // Only the phone field changes; the other fields keep the values they had in the refused
        // attempt.
        phone.setText("13800138000");
        submit.performClick();
        final TextView prompt = activity.findViewById(R.id.commit_complete_prompt_text);
        // The prompt appears only after the server replies, so the test waits for it.
        waitFor(() -> prompt.getVisibility() == View.VISIBLE);
        assertEquals("提交成功！\n我们会在1个工作日之内处理", prompt.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.commit_repair_info_form).getVisibility());
        assertEquals("好的", submit.getText().toString());
    }
}
