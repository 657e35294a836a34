/*
 * Footer that inflates view_footer into itself and shows one of four states by setting a text
 * resource and showing or hiding a progress bar. Every public state method goes through setState,
 * so only the loading state shows the progress bar.
 */
package com.lz.smartlock.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lz.smartlock.R;

/**
 * 音频列表底部的加载更多视图：默认、加载中、加载失败（点击重试）、没有更多四种状态
 */
public class FooterView extends FrameLayout {
    private final ProgressBar progressBar;
    private final TextView stateText;

    public FooterView(Context context) {
        super(context);
        // attachToRoot is true, so the inflated views become children of this FrameLayout and
        // findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_footer, this, true);
        // Full width, height of the content, so it spans the list width when added as a footer.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressBar = (ProgressBar) findViewById(R.id.footer_progress_bar);
        stateText = (TextView) findViewById(R.id.footer_state_text);
    }

    public void setDefaultState() {
        setState(false, R.string.media_footer_pull_up);
    }

    public void setLoadingState() {
        setState(true, R.string.media_footer_loading);
    }

    public void setLoadFailState() {
        setState(false, R.string.media_footer_load_fail);
    }

    public void setNoMoreState() {
        setState(false, R.string.media_footer_no_more);
    }

    /**
     * Replaces any earlier state completely, so the state methods can be called in any order.
     */
    private void setState(boolean loading, int textRes) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        stateText.setText(textRes);
    }
}
