/*
 * Wires VersionUpdateDialog's annotated fields and click handler to views found under a given root
 * view, and undoes that wiring in unbind. The one-argument constructor searches the dialog's decor
 * view, so it must run after setContentView, and unbind may be called only once.
 */
package com.lz.smartlock.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lz.smartlock.R;

public class VersionUpdateDialog_ViewBinding implements Unbinder {
    private VersionUpdateDialog target;

    /**
     * Held so unbind can detach the listeners it set.
     */
    private View view2131231088;
    private View view2131231089;

    @UiThread
    public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VersionUpdateDialog_ViewBinding(final VersionUpdateDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the field in that error.
        target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", TextView.class);
        target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
        target.tvNewestVersion = Utils.findRequiredViewAsType(source, R.id.tv_newest_version, "field 'tvNewestVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
        view2131231088 = view;
        // Both buttons route to the same onClick, which switches on the view id; the debouncing
        // listener ignores a second click in quick succession, so a fast double tap does not call
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view2131231089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VersionUpdateDialog target = this.target;
        // A second unbind throws instead of clearing already-null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUpdateContent = null;
        target.tvCurrentVersion = null;
        target.tvNewestVersion = null;

        // Removing the listeners drops the anonymous classes' hold on the dialog.
        view2131231088.setOnClickListener(null);
        view2131231088 = null;
        view2131231089.setOnClickListener(null);
        view2131231089 = null;
    }
}
