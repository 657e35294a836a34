/*
 * Concrete binding for the unlock request detail layout, with one included toolbar and five
 * id-mapped views. The constructor maps seven slots, passes them to the parent, then calls
 * invalidateAll, which sets flag 1 and invalidates the toolbar too. The toolbar is local field 0:
 * a change on it with field id BR._all sets flag 0. executeBindings first clears all flags and
 * then runs the toolbar's pending bindings. Work is reported as pending while this binding's flags
 * are nonzero or the toolbar still has work left.
 */
package com.lz.smartlock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lz.smartlock.BR;
import com.lz.smartlock.R;

public class UnlockRequestDetailBindingImpl extends UnlockRequestDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the root at index 0 includes the toolbar into slot 1, and the remaining
        // views fill slots 2 to 6 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {1},
            new int[] {com.lz.smartlock.R.layout.view_common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remote_request_multiple_status_view, 2);
        sViewsWithIds.put(R.id.unlock_request_desc, 3);
        sViewsWithIds.put(R.id.unlock_request_picture, 4);
        sViewsWithIds.put(R.id.temp_unlock_password_text, 5);
        sViewsWithIds.put(R.id.start_video_call_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UnlockRequestDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UnlockRequestDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[1]
            , (com.lz.smartlock.views.MultipleStatusView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is set only here; after a later toolbar change the flags read 0x3
                // until executeBindings resets them.
                mDirtyFlags = 0x2L;
        }
        commonToolbarContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, and only then asks the toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar so it shares this binding's lifecycle owner.
        commonToolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbarContainer((com.lz.smartlock.databinding.ViewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbarContainer(com.lz.smartlock.databinding.ViewCommonToolbarBinding CommonToolbarContainer, int fieldId) {
        // Only BR._all, the whole-object change, marks flag 0 dirty. Other ids return false and
        // leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: from 0x2 after construction, this makes the flags 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings after the flags were cleared, outside the lock.
        executeBindingsOn(commonToolbarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbarContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
