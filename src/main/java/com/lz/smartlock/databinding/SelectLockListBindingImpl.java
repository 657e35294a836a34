/*
 * Builds the select-lock list screen's binding from six view slots and keeps its three included
 * child bindings (toolbar, header and lock list) in step with it. The constructor maps the slots,
 * clears the tags on the containers and calls invalidateAll, which marks this binding and each
 * child dirty and schedules a rebind. A whole-object change on a child arrives through
 * onFieldChange and sets that child's bit in mDirtyFlags. executeBindings then clears the flags
 * and rebinds the children in toolbar, header, lock-list order, touching the flags only under the
 * instance lock.
 */
package com.lz.smartlock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lz.smartlock.BR;

public class SelectLockListBindingImpl extends SelectLockListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the slot that holds an include. The toolbar inside root slot
        // 0 lands in slot 3, the header inside container slot 1 goes to slot 4, and the lock list
        // inside the status view in slot 2 goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header"},
            new int[] {4},
            new int[] {com.lz.smartlock.R.layout.view_common_header});
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {3},
            new int[] {com.lz.smartlock.R.layout.view_common_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"view_select_lock_list"},
            new int[] {5},
            new int[] {com.lz.smartlock.R.layout.view_select_lock_list});
        // No view is looked up by id, so every slot comes from a tag or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final android.widget.LinearLayout linearContainer;

    public SelectLockListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectLockListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3, one for each child binding handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.lz.smartlock.databinding.ViewCommonHeaderBinding) bindings[4]
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[3]
            , (com.lz.smartlock.views.MultipleStatusView) bindings[2]
            , (com.lz.smartlock.databinding.ViewSelectLockListBinding) bindings[5]
            );
        this.coordinatorRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        // The parent constructor stored multipleStatusView, so its tag is cleared through that
        // field.
        this.multipleStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set here. Each child keeps its own dirty state and is
                // invalidated separately just below.
                mDirtyFlags = 0x8L;
        }
        commonToolbarContainer.invalidateAll();
        commonProfileViewContainer.invalidateAll();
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
        // Any child with pending work counts. The children are checked in toolbar, header,
        // lock-list order, stopping at the first true.
        if (commonToolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (commonProfileViewContainer.hasPendingBindings()) {
            return true;
        }
        if (selectLockContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to every child so that their observers follow the same lifecycle.
        commonToolbarContainer.setLifecycleOwner(lifecycleOwner);
        commonProfileViewContainer.setLifecycleOwner(lifecycleOwner);
        selectLockContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 toolbar, 1 header, 2 lock list. Each handler reacts
        // only to BR._all, which means the whole object changed.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbarContainer((com.lz.smartlock.databinding.ViewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCommonProfileViewContainer((com.lz.smartlock.databinding.ViewCommonHeaderBinding) object, fieldId);
            case 2 :
                return onChangeSelectLockContainer((com.lz.smartlock.databinding.ViewSelectLockListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbarContainer(ViewCommonToolbarBinding CommonToolbarContainer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommonProfileViewContainer(ViewCommonHeaderBinding CommonProfileViewContainer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectLockContainer(ViewSelectLockListBinding SelectLockContainer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Example: a whole-object change on the lock list while the flags are 0
                        // leaves 0x4, so hasPendingBindings returns true until the next pass.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so bits set by changes during the child
            // rebinds survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbarContainer);
        executeBindingsOn(commonProfileViewContainer);
        executeBindingsOn(selectLockContainer);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbarContainer
        flag 1 (0x2L): commonProfileViewContainer
        flag 2 (0x4L): selectLockContainer
        flag 3 (0x8L): null
    flag mapping end*/
}
