/*
 * Binds the reset-password screen: the constructor maps nine view slots from the inflated tree,
 * passes them to the parent binding and marks everything dirty so the first rebind runs. The only
 * bound content is the included toolbar binding, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it. A whole-object change on the toolbar
 * reaches onFieldChange as local field 0 and sets bit 0x1 of mDirtyFlags. The flags are read and
 * written only under the instance lock.
 */
package com.lz.smartlock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lz.smartlock.BR;

public class ResetPasswordBindingImpl extends ResetPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, and the toolbar included in it fills slot 1. The seven views
        // with ids in sViewsWithIds take slots 2 to 8, so nine slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {1},
            new int[] {com.lz.smartlock.R.layout.view_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lz.smartlock.R.id.register_form, 2);
        sViewsWithIds.put(com.lz.smartlock.R.id.phone, 3);
        sViewsWithIds.put(com.lz.smartlock.R.id.password, 4);
        sViewsWithIds.put(com.lz.smartlock.R.id.confirm_password, 5);
        sViewsWithIds.put(com.lz.smartlock.R.id.verification_code, 6);
        sViewsWithIds.put(com.lz.smartlock.R.id.get_verification_code_button, 7);
        sViewsWithIds.put(com.lz.smartlock.R.id.submit_button, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ResetPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one field for the toolbar binding. Each cast must match
        // the slot number given in sViewsWithIds, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag now that the view has been mapped to its slot.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, rather than OR-ing, replaces any pending bits. The value is
                // nonzero, so hasPendingBindings reports true until executeBindings runs.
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbarView((com.lz.smartlock.databinding.ViewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbarView(ViewCommonToolbarBinding CommonToolbarView, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock before the child rebinds, so changes made
            // during the rebind set fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbarView);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
