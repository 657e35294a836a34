/*
 * Connects the password-change screen's views to typed references and drives the one included
 * toolbar binding. The constructor maps seven slots and hands the form, the two password
 * EditTexts, the error hint and the submit button to ModifyPasswordBinding, then marks the binding
 * dirty. Its own state is mDirtyFlags, held under this object's lock. Bit 0 is set when the
 * toolbar reports a whole-binding change and bit 1 by invalidateAll. executeBindings clears both
 * before running the toolbar's pending bindings.
 */
package com.lz.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lz.smartlock.R;

public class ModifyPasswordBindingImpl extends ModifyPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The root, slot 0, contains the toolbar include, which mapBindings puts in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_common_toolbar});
        // The remaining views are found by id and fill slots 2 to 6. For example, old_password
        // lands in slot 3 and becomes the second EditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_form, 2);
        sViewsWithIds.put(R.id.old_password, 3);
        sViewsWithIds.put(R.id.new_password, 4);
        sViewsWithIds.put(R.id.error_hint_text, 5);
        sViewsWithIds.put(R.id.submit_password_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, local id 0, which is the toolbar binding. Arguments follow
        // the parent constructor's order, so new_password (slot 4) is passed before old_password
        // (slot 3).
        super(bindingComponent, root, 1
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with bit 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it is invalidated directly instead of through bit 0.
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
        // Pending work in the toolbar counts as pending here, because this binding's pass is what
        // runs it.
        if (commonToolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding needs the same owner, so it is passed on after this binding
        // registers its own.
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
    private boolean onChangeCommonToolbarView(com.lz.smartlock.databinding.ViewCommonToolbarBinding CommonToolbarView, int fieldId) {
        // Only a BR._all change sets bit 0. A report naming one field returns false and marks
        // nothing dirty.
        if (fieldId == com.lz.smartlock.BR._all) {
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
        synchronized(this) {
            // Swapping the flags to zero under the lock means changes arriving mid-pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions of this layout's own are evaluated; the pass consists of the toolbar's
        // pending bindings.
        executeBindingsOn(commonToolbarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
