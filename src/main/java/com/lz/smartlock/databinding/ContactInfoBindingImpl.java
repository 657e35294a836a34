/*
 * Wires up the activity_contact_info hierarchy by mapping the root CoordinatorLayout, an inner
 * LinearLayout, two plain views and two included layouts into slots. Invalidation, pending-work
 * checks, the lifecycle owner and binding execution are all passed on to the toolbar and header
 * bindings. The screen has no variables of its own, so executeBindings only clears its flags and
 * then runs the included bindings, toolbar first.
 */
package com.lz.smartlock.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.lz.smartlock.BR;
import com.lz.smartlock.R;

public class ContactInfoBindingImpl extends ContactInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. Root slot 0 includes view_common_toolbar into slot 2, and slot 1, the
        // LinearLayout, includes view_common_header into slot 3; slots 4 and 5 are the number text
        // and the call button, found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header"},
            new int[] {3},
            new int[] {R.layout.view_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_number_text, 4);
        sViewsWithIds.put(R.id.make_call_button, 5);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ContactInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids, 0 for the header and 1 for the toolbar, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.lz.smartlock.databinding.ViewCommonHeaderBinding) bindings[3]
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        // The root and the LinearLayout are held privately only so their tags can be cleared; no
        // expression updates them.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets its own flags to the full-refresh bit and also invalidates both included
                // bindings, so a full refresh reaches their views as well.
                mDirtyFlags = 0x4L;
        }
        commonToolbarView.invalidateAll();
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
        // Pending work in either included binding counts as pending for the whole screen.
        if (commonToolbarView.hasPendingBindings()) {
            return true;
        }
        if (commonProfileViewContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and nothing is stored, since this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings are given the same lifecycle owner as this one.
        commonToolbarView.setLifecycleOwner(lifecycleOwner);
        commonProfileViewContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonProfileViewContainer((com.lz.smartlock.databinding.ViewCommonHeaderBinding) object, fieldId);
            case 1 :
                return onChangeCommonToolbarView((com.lz.smartlock.databinding.ViewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonProfileViewContainer(com.lz.smartlock.databinding.ViewCommonHeaderBinding CommonProfileViewContainer, int fieldId) {
        // Only a whole-binding change on the header is recorded; specific property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonToolbarView(com.lz.smartlock.databinding.ViewCommonToolbarBinding CommonToolbarView, int fieldId) {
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
        // Executes the toolbar's and then the header's pending bindings within this pass, so the
        // included layouts are up to date when this method returns.
        executeBindingsOn(commonToolbarView);
        executeBindingsOn(commonProfileViewContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonProfileViewContainer
        flag 1 (0x2L): commonToolbarView
        flag 2 (0x4L): null
    flag mapping end*/
}
