/*
 * Dialog with a message line and a spinner layout that the user cannot dismiss with Back or an
 * outside touch.
 */
package com.lz.smartlock.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lz.smartlock.R;

/**
 * 带提示文字的加载对话框
 */
public class LoadingAlertDialog extends Dialog {
    private final TextView messageText;

    public LoadingAlertDialog(Context context) {
        super(context, R.style.LoadingProgressDialog);
        // The content is set in the constructor so messageText can be found before show is first
        // called.
        setContentView(R.layout.dialog_loading_progress);
        messageText = (TextView) findViewById(R.id.tv_loading_message);
        // Not cancelable: it closes only when the calling code dismisses it.
        setCancelable(false);
    }

    /**
     * Sets the text before showing, so an open dialog can be reused with a new message.
     */
    public void show(String message) {
        messageText.setText(message);
        show();
    }
}
