/*
 * Shows the customer service screen, with a phone icon, the hotline label and a number taken from
 * string resources, and opens the phone dialer when the call button is tapped. onCreate fills the
 * bound layout and then wires the button. The click reads the number back from the text view
 * rather than from resources, so whatever the view shows is what gets dialed.
 */
package com.lz.smartlock.ui.setting.contactservice;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.ContactInfoBinding;
import com.lz.smartlock.utils.ToastUtil;

/** 联系我们*/

public class ContactInfoActivity extends BaseActivity {

    private ContactInfoBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_info);
        initToolbar(getString(R.string.contact_customer_service));
        mBinding.commonProfileViewContainer.contentDescIcon.setImageResource(R.drawable.ic_phone);
        mBinding.commonProfileViewContainer.contentDescText.setText(R.string.national_service_hot_line);
        mBinding.contactNumberText.setText(R.string.contact_number);
        initListener();
    }

    private void initListener() {
        mBinding.makeCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces and the literal text "&#8211;" are stripped from the displayed number
                // before it goes into the tel: URI.
                String contactNumber = mBinding.contactNumberText.getText().toString().replaceAll(" ", "").replace("&#8211;", "");
                // If nothing is left after stripping, a toast is shown and no dialer is opened.
                if (!TextUtils.isEmpty(contactNumber)) {
                    call(contactNumber);
                }else{
                    ToastUtil.showToast(ContactInfoActivity.this,"联系电话无效",Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private void call(String contactNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still presses
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
