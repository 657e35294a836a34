/*
 * TextView used for the splash screen text; it adds only the three standard constructors.
 */
package com.lz.smartlock.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 启动页的文字（随启动页一起淡入显示）
 */
public class RevealTextView extends TextView {

    /**
     * Code, XML, and XML-with-style constructors let the view be created either way.
     */
    public RevealTextView(Context context) {
        super(context);
    }

    public RevealTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
