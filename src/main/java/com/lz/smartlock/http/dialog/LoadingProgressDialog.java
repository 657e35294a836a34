/*
 * Shows a centered loading dialog built from the dialog_loading_progress layout. The two shorter
 * constructors pass on to the three-argument one with the LoadingProgressDialog style, and the
 * first of them also supplies a default text.
 */
package com.lz.smartlock.http.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.lz.smartlock.R;

public class LoadingProgressDialog extends Dialog {

    public LoadingProgressDialog(Context context) {
        this(context, R.style.LoadingProgressDialog, "正在加载中...");
    }

    public LoadingProgressDialog(Context context, String message) {
        this(context, R.style.LoadingProgressDialog, message);
    }

    public LoadingProgressDialog(Context context, int theme, String message) {
        super(context, theme);
        this.setContentView(R.layout.dialog_loading_progress);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        TextView tv_loading_message = (TextView) findViewById(R.id.tv_loading_message);
        // A null or empty message leaves the layout's own text in place rather than blanking the
        // label.
        if (!TextUtils.isEmpty(message)) {
            tv_loading_message.setText(message);
        }
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
    }
}
