/*
 * Binds a view tree whose root CoordinatorLayout holds a shared toolbar layout and a
 * MultipleStatusView hosting the transfer lock list layout, exposing both as child bindings
 * alongside four plain views. The constructor maps the inflated views into an eight-slot array,
 * passes them to the parent class, then marks everything dirty. The two child bindings are tracked
 * as local fields 0 and 1. A change on either reported with field id BR._all sets that child's bit
 * in mDirtyFlags under the object's lock. executeBindings clears those bits before running each
 * child's pending bindings.
 */
package com.lz.smartlock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lz.smartlock.BR;
import com.lz.smartlock.R;

public class TransferDeviceBindingImpl extends TransferDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, one per view or included binding; the root at index 0 includes the toolbar
        // into slot 2, and the status view at index 1 includes the lock list into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {2},
            new int[] {com.lz.smartlock.R.layout.view_common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"view_transfer_lock_list"},
            new int[] {3},
            new int[] {com.lz.smartlock.R.layout.view_transfer_lock_list});
        // Views found by id fill slots 4 to 7, and these indexes must match the bindings[] casts
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_desc_container, 4);
        sViewsWithIds.put(R.id.tv_current_lock, 5);
        sViewsWithIds.put(R.id.content_desc_text, 6);
        sViewsWithIds.put(R.id.tv_transfer_lock, 7);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public TransferDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TransferDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, one per child binding, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.lz.smartlock.views.MultipleStatusView) bindings[1]
            , (com.lz.smartlock.databinding.ViewTransferLockListBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multipleStatusView.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        // Must follow the parent constructor, since invalidateAll dereferences both child fields
        // that the parent constructor assigns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 2 alone, which only this method sets, before
                // invalidating both children.
                mDirtyFlags = 0x4L;
        }
        commonToolbarContainer.invalidateAll();
        selectLockContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked only after this binding's own flags were read under the lock.
        if (commonToolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (selectLockContainer.hasPendingBindings()) {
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
        commonToolbarContainer.setLifecycleOwner(lifecycleOwner);
        selectLockContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbarContainer((com.lz.smartlock.databinding.ViewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSelectLockContainer((com.lz.smartlock.databinding.ViewTransferLockListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbarContainer(com.lz.smartlock.databinding.ViewCommonToolbarBinding CommonToolbarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: after invalidateAll the flags are 0x4; a toolbar change makes them
                    // 0x5, and a lock list change then makes them 0x7.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectLockContainer(com.lz.smartlock.databinding.ViewTransferLockListBinding SelectLockContainer, int fieldId) {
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
        // Flags are already zeroed at this point, so the child bindings run outside the lock,
        // toolbar first.
        executeBindingsOn(commonToolbarContainer);
        executeBindingsOn(selectLockContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbarContainer
        flag 1 (0x2L): selectLockContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
