/*
 * FrameLayout that switches between its own children from the layout, treated as content, and four
 * status views. Each status view is created on first use and added as a child that fills the
 * frame. showContent shows every child that is not a status view; a show method for a status view
 * shows only that child, hiding the content. Clicks on the empty, error and no-network views go to
 * the retry listener that is set at click time.
 */
package com.lz.smartlock.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lz.smartlock.R;

/**
 * 在内容（布局中的子View）与加载中、空数据、出错、无网络四种状态视图之间切换。
 * 点击空数据、出错、无网络视图时回调重试监听。
 */
public class MultipleStatusView extends FrameLayout {
    /**
     * Null until first shown; once built, each stays a child and is reused by later calls.
     */
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;
    /**
     * Read at click time, so it may be set or replaced after the status views exist.
     */
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showContent() {
        // Before any status view exists all four fields are null, and no child equals null, so
        // every child is shown.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(isStatusView(child) ? GONE : VISIBLE);
        }
    }

    public void showLoading() {
        // Built once; the progress bar and text are stacked and centered.
        if (loadingView == null) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(getContext()));
            layout.addView(createText("正在加载中…"));
            loadingView = layout;
            addStatusView(loadingView);
        }
        showStatusView(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = createRetryView("暂无数据");
        }
        showStatusView(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = createRetryView("加载失败，点击重试");
        }
        showStatusView(errorView);
    }

    public void showNoNetwork() {
        if (noNetworkView == null) {
            noNetworkView = createRetryView("网络不可用，点击重试");
        }
        showStatusView(noNetworkView);
    }

    private boolean isStatusView(View view) {
        // Identity comparison against the four fields decides which children are status views; any
        // other child counts as content.
        return view == loadingView || view == emptyView || view == errorView || view == noNetworkView;
    }

    private void showStatusView(View statusView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Hides every other child, content and other status views alike, so only one status
            // view shows at a time.
            child.setVisibility(child == statusView ? VISIBLE : GONE);
        }
    }

    private View createRetryView(String text) {
        TextView textView = createText(text);
        textView.setGravity(Gravity.CENTER);
        // The listener is looked up when clicked, so a null listener makes the click do nothing.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(v);
                }
            }
        });
        addStatusView(textView);
        return textView;
    }

    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        // 15 sp, so the text follows the user's font size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_secondary));
        return textView;
    }

    private void addStatusView(View view) {
        // MATCH_PARENT in both directions makes the status view cover the whole frame.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
