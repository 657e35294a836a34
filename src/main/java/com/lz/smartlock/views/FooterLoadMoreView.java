/*
 * Supplies the layout and view ids that the adapter library's LoadMoreView switches between while
 * loading, after a failure and at the end.
 */
package com.lz.smartlock.views;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lz.smartlock.R;

/**
 * 图片列表的加载更多视图（布局view_footer_load_more）
 */
public class FooterLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // The layout must contain the three ids returned below, or the library cannot find the
        // views it switches.
        return R.layout.view_footer_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.footer_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.footer_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.footer_load_end_view;
    }
}
