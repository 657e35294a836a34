/*
 * Concrete binding for the account-management layout. Static tables tell mapBindings where the two
 * includes sit and which id'd views to gather into a six-slot array, and the constructor takes
 * each field from that array by index. One dirty-flag word tracks changes: bits 0 and 1 come from
 * the toolbar and header includes, and bit 2 from invalidateAll. The layout binds no variables, so
 * executeBindings only clears the flags and runs the two includes' bindings.
 */
package com.lz.smartlock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lz.smartlock.BR;
import com.lz.smartlock.R;

public class AccountManagementBindingImpl extends AccountManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root CoordinatorLayout, 1 LinearLayout, 2 toolbar include, 3 header
        // include, 4 recycler view, 5 logout button; these indexes must match the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Include entries are keyed by the parent view's slot: the toolbar sits in slot 0 and
        // fills slot 2, the header sits in slot 1 and fills slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header"},
            new int[] {3},
            new int[] {R.layout.view_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_recycler_view, 4);
        sViewsWithIds.put(R.id.logout_account_button, 5);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AccountManagementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountManagementBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the includes with ids 0 and 1 that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.lz.smartlock.databinding.ViewCommonHeaderBinding) bindings[3]
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 2 set; each include is then
                // invalidated on its own, so nothing is lost.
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
        // Pending work in either include also counts, so this returns true even when this
        // binding's own flags are clear.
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
        commonToolbarContainer.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both includes follow the same lifecycle as this binding.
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
        // BR._all marks a change to the whole include; any other fieldId is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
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
