/*
 * Concrete binding for the logs-detail layout. It maps the inflated view tree into an eight-slot
 * array, hands the typed slots to the parent constructor, and forwards lifecycle, invalidation and
 * execution to its two included bindings. It binds no expressions of its own, so its only state is
 * mDirtyFlags, a bit set read and cleared under the object's lock. An included binding that
 * reports a change sets its own bit, and hasPendingBindings reports any set bit or pending child
 * work. executeBindings clears the bits and runs the children's bindings.
 */
package com.lz.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lz.smartlock.BR;
import com.lz.smartlock.R;

public class LogsDetailBindingImpl extends LogsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 1 are the ID-less root and the inner LinearLayout, 2 and 3 hold the
        // two included bindings, and 4 to 7 hold the views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The header include sits inside the view at slot 1 and its binding goes to slot 3. The
        // toolbar include sits in the root (slot 0) and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header"},
            new int[] {3},
            new int[] {R.layout.view_common_header});
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_common_toolbar});
        // View IDs looked up during mapping, each paired with its slot; for example,
        // from_time_button ends up in bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.from_time_button, 4);
        sViewsWithIds.put(R.id.to_time_button, 5);
        sViewsWithIds.put(R.id.logs_detail_multiple_status_view, 6);
        sViewsWithIds.put(R.id.logs_recycler_view, 7);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LogsDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the slot array from sIncludes and sViewsWithIds
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LogsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 is the toolbar binding and 1 the header
        // binding, matching onFieldChange. The casts must agree with the slot numbers in the
        // static block.
        super(bindingComponent, root, 2
            , (com.lz.smartlock.databinding.ViewCommonHeaderBinding) bindings[3]
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[2]
            , (android.widget.Button) bindings[4]
            , (com.lz.smartlock.views.MultipleStatusView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags used during mapping leaves these views untagged. setRootTag then
        // stores this binding on root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them: only flag 2 stays set, and it belongs
                // to no child. That keeps hasPendingBindings true until the next execution, and
                // the children are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        commonToolbarContainer.invalidateAll();
        commonProfileViewContainer.invalidateAll();
        requestRebind();
    }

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
        if (commonProfileViewContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbarContainer.setLifecycleOwner(lifecycleOwner);
        commonProfileViewContainer.setLifecycleOwner(lifecycleOwner);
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
                return onChangeCommonToolbarContainer((com.lz.smartlock.databinding.ViewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCommonProfileViewContainer((com.lz.smartlock.databinding.ViewCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbarContainer(com.lz.smartlock.databinding.ViewCommonToolbarBinding CommonToolbarContainer, int fieldId) {
        // Only BR._all, meaning any change, marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: starting from 0, a toolbar change gives 0x1, and a later header
                    // change ORs in 0x2 for 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonProfileViewContainer(com.lz.smartlock.databinding.ViewCommonHeaderBinding CommonProfileViewContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        executeBindingsOn(commonToolbarContainer);
        executeBindingsOn(commonProfileViewContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): commonToolbarContainer
        flag 1 (0x2L): commonProfileViewContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
