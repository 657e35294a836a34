/*
 * Concrete storage-space binding. Static tables place the root, an inner linear layout, two
 * included layouts and six views with ids into a ten-slot array that mapBindings fills, and the
 * constructor passes these to the parent. Dirty bit 0x1 tracks the toolbar include, 0x2 the header
 * include, and 0x4 a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on both included bindings, so the three refresh and report
 * together.
 */
package com.lz.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lz.smartlock.BR;
import com.lz.smartlock.R;

public class StorageSpaceBindingImpl extends StorageSpaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root CoordinatorLayout, 1 the LinearLayout, 2 the toolbar include, 3
        // the header include, and 4 to 9 the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Each entry is keyed by the slot of the view that contains the include: slot 0 holds the
        // toolbar at slot 2, and slot 1 holds the header at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header"},
            new int[] {3},
            new int[] {R.layout.view_common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_multiple_status_view, 4);
        sViewsWithIds.put(R.id.storage_progressBar, 5);
        sViewsWithIds.put(R.id.storage_space_text, 6);
        sViewsWithIds.put(R.id.storage_space_desc_text, 7);
        sViewsWithIds.put(R.id.clear_storage_space_btn, 8);
        sViewsWithIds.put(R.id.update_storage_plan_btn, 9);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public StorageSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StorageSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two nested bindings, which onFieldChange sees as
        // ids 0 and 1. The parent takes its views alphabetically, so storageSpaceDescText gets
        // slot 7 and storageSpaceText gets slot 6.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (com.lz.smartlock.databinding.ViewCommonHeaderBinding) bindings[3]
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[2]
            , (com.lz.smartlock.views.MultipleStatusView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
        );
        // The root and the inner layout carry no id, so they are kept only here and get their
        // marker tags cleared.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the bit above the two include bits; the nested bindings are invalidated
                // on their own in the following calls.
                mDirtyFlags = 0x4L;
        }
        commonToolbarContainer.invalidateAll();
        commonProfileViewContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because this binding is the one
        // that executes their rebinds.
        if (commonToolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (commonProfileViewContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so observed data in them follows this binding's
        // lifecycle.
        this.commonToolbarContainer.setLifecycleOwner(lifecycleOwner);
        this.commonProfileViewContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the toolbar and header fields; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbarContainer((com.lz.smartlock.databinding.ViewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCommonProfileViewContainer((com.lz.smartlock.databinding.ViewCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbarContainer(com.lz.smartlock.databinding.ViewCommonToolbarBinding CommonToolbarContainer, int fieldId) {
        // Only BR._all sets the toolbar bit. Returning true reports that the change affects this
        // binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonProfileViewContainer(com.lz.smartlock.databinding.ViewCommonHeaderBinding CommonProfileViewContainer, int fieldId) {
        // This mirrors the toolbar handler, using bit 0x2 for the header.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings inside this pass, toolbar first.
        executeBindingsOn(commonToolbarContainer);
        executeBindingsOn(commonProfileViewContainer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
