/*
 * Two-button Dialog whose title, content and button labels are set in onCreate from the
 * constructor values. Both buttons route to onClick, which always dismisses and then reports to
 * the listener, if one is set, which button was pressed. The isTransfer flag picks both the labels
 * and whether the left button reaches the listener.
 */
package com.lz.smartlock.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lz.smartlock.R;

/**
 * 解绑/转移门锁的两按钮对话框（布局dialog_layout）。
 * 解绑时：左键“转移数据”回调isPositive=true，右键“直接解绑”回调isPositive=false；
 * 转移时：左键“取消”只关闭对话框，右键“确定转移”回调isPositive=false。
 */
public class DialogUtil extends Dialog implements View.OnClickListener {
    private final int layoutRes;
    private final String title;
    private final String content;
    private final boolean isTransfer;
    private OnCenterItemClickListener listener;

    public DialogUtil(Activity context, int layoutRes, String title, String content, boolean isTransfer) {
        // The dialog window uses the transparentFrameWindowStyle theme.
        super(context, R.style.transparentFrameWindowStyle);
        this.layoutRes = layoutRes;
        this.title = title;
        this.content = content;
        this.isTransfer = isTransfer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up only after setContentView, so layoutRes must contain
        // dialog_title, dialog_content, dialog_cancel and dialog_confirm or the casts and setText
        // calls fail.
        setContentView(layoutRes);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        TextView leftButton = (TextView) findViewById(R.id.dialog_cancel);
        TextView rightButton = (TextView) findViewById(R.id.dialog_confirm);
        leftButton.setText(isTransfer ? "取消" : "转移数据");
        rightButton.setText(isTransfer ? "确定转移" : "直接解绑");
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first closes the dialog on every path, including the early return and the
        // case of no listener.
        dismiss();
        if (view.getId() == R.id.dialog_cancel && isTransfer) {
            return;
        }
        if (listener != null) {
            // isPositive is true only for the left button; in transfer mode the left button has
            // already returned, so the listener there only ever gets false.
            listener.OnCenterItemClick(this, view, view.getId() == R.id.dialog_cancel);
        }
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(DialogUtil dialog, View view, boolean isPositive);
    }
}
