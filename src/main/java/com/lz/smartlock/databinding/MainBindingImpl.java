/*
 * Concrete binding for activity_main: a four-slot mapping of the view tree supplies the parent's
 * fields, and everything else forwards to the one included toolbar binding. It evaluates no
 * expressions, so executeBindings only clears mDirtyFlags and runs the toolbar's bindings. Bit 0x1
 * is set when the toolbar reports a change, and bit 0x2 by invalidateAll. Either bit makes
 * hasPendingBindings return true until the next execution.
 */
package com.lz.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lz.smartlock.BR;
import com.lz.smartlock.R;

public class MainBindingImpl extends MainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout holding the toolbar include, whose binding goes to slot
        // 1. Slots 2 and 3 come from the ID table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.bottom_tab_layout, 3);
    }

    public MainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are filled by one walk of root before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar binding at local id 0. bindings[0] is the root and
        // becomes the container field.
        super(bindingComponent, root, 1
            , (me.majiajie.pagerbottomtabstrip.PageBottomTabLayout) bindings[3]
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        // container is both the root and slot 0, so its mapping tag is cleared here. setRootTag
        // then attaches this binding to root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it: the bit belongs to no child and only keeps
                // this binding pending until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        commonToolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbarView((com.lz.smartlock.databinding.ViewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbarView(com.lz.smartlock.databinding.ViewCommonToolbarBinding CommonToolbarView, int fieldId) {
        // Only BR._all, meaning any change, sets dirty bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the bits in one locked step, so a change during execution sets a fresh
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): commonToolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
