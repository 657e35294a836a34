/*
 * Implements LoginBinding for a layout with no variables of its own, so its work is keeping the
 * two child bindings, toolbar and header, in step with this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to both
 * children. The children are watched in observable slots 0 and 1, so a change to a whole child
 * raises a dirty bit here. executeBindings clears the local flags and runs both children without
 * writing any view itself.
 */
package com.lz.smartlock.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lz.smartlock.BR;

public class LoginBindingImpl extends LoginBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots; slot 0 (root) includes the toolbar layout at slot 2 and slot 1 includes the
        // header layout at slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {2},
            new int[] {com.lz.smartlock.R.layout.view_common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header"},
            new int[] {3},
            new int[] {com.lz.smartlock.R.layout.view_common_header});
        // Ids map to slots 4 to 12; slots 0 to 3 are covered by the includes above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lz.smartlock.R.id.login_form, 4);
        sViewsWithIds.put(com.lz.smartlock.R.id.login_progress_view, 5);
        sViewsWithIds.put(com.lz.smartlock.R.id.login_progress, 6);
        sViewsWithIds.put(com.lz.smartlock.R.id.account_login_form, 7);
        sViewsWithIds.put(com.lz.smartlock.R.id.username, 8);
        sViewsWithIds.put(com.lz.smartlock.R.id.password, 9);
        sViewsWithIds.put(com.lz.smartlock.R.id.sign_in_button, 10);
        sViewsWithIds.put(com.lz.smartlock.R.id.register_button, 11);
        sViewsWithIds.put(com.lz.smartlock.R.id.forget_password_button, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 13 slots; the include entries come back as child bindings, not
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, 0 for the toolbar and 1 for the header, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (com.lz.smartlock.databinding.ViewCommonHeaderBinding) bindings[3]
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[8]
            );
        // Slot 0 is the root and slot 1 is the layout that holds the header; their marker tags are
        // cleared once mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; the children are invalidated directly because
                // this bit alone does not rebind them.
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
        // Pending work in either child counts as pending here, so flushing this binding also
        // flushes the children.
        if (commonToolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (commonProfileViewContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, although no value is stored or used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner as this binding.
        commonToolbarContainer.setLifecycleOwner(lifecycleOwner);
        commonProfileViewContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the observable count of 2 passed to the superclass; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbarContainer((com.lz.smartlock.databinding.ViewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCommonProfileViewContainer((com.lz.smartlock.databinding.ViewCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbarContainer(com.lz.smartlock.databinding.ViewCommonToolbarBinding CommonToolbarContainer, int fieldId) {
        // Only BR._all, a change to the whole child, sets 0x1. Any other id schedules no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the toolbar handler, using bit 0x2.
     */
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
            // The flags are cleared but not tested; both children are executed on every pass
            // whatever bits were set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn, toolbar first, then header.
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
