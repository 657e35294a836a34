/*
 * Concrete binding for activity_photo_list. The constructor has mapBindings walk the inflated tree
 * into a four-slot array, hands the slots to the parent, clears the layout tags and marks
 * everything dirty. Changes are tracked in mDirtyFlags under the instance lock. onFieldChange sets
 * a bit when an included binding reports a full change, and executeBindings clears the bits and
 * runs both included bindings. This binding evaluates nothing itself, so each pass only forwards
 * to the toolbar and list bindings.
 */
package com.lz.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lz.smartlock.R;

public class PhotoListBindingImpl extends PhotoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, 1 the MultipleStatusView, and 2 and 3 the toolbar and
        // list includes; setIncludes(1, ...) places the list layout inside the view in slot 1,
        // while setIncludes(0, ...) places the toolbar directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"recyclerview_common"},
            new int[] {3},
            new int[] {R.layout.recyclerview_common});
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_common_toolbar});
        // No view here is found by id; every slot is located through the tags the layout carries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PhotoListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order: toolbar from slot 2,
        // list from slot 3, status view from slot 1; 2 is the number of observed fields, ids 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[2]
            , (com.lz.smartlock.databinding.RecyclerviewCommonBinding) bindings[3]
            , (com.lz.smartlock.views.MultipleStatusView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags were only needed to locate the views; setRootTag then records this binding on
        // the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        this.photoMultipleStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced by the full-refresh bit 0x4,
                // which is enough to make hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next pass refreshes the toolbar and list
        // contents and not just this binding's flags.
        commonToolbarView.invalidateAll();
        listContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs both.
        if (commonToolbarView.hasPendingBindings()) {
            return true;
        }
        if (listContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and reports it as handled without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so anything they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbarView.setLifecycleOwner(lifecycleOwner);
        listContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbarView((com.lz.smartlock.databinding.ViewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeListContentView((com.lz.smartlock.databinding.RecyclerviewCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbarView(com.lz.smartlock.databinding.ViewCommonToolbarBinding CommonToolbarView, int fieldId) {
        // Only BR._all marks the child dirty. For example, a toolbar report with BR._all turns
        // mDirtyFlags from 0 into 0x1 and returns true; any other field id returns false and
        // triggers no rebind here.
        if (fieldId == com.lz.smartlock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListContentView(com.lz.smartlock.databinding.RecyclerviewCommonBinding ListContentView, int fieldId) {
        if (fieldId == com.lz.smartlock.BR._all) {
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
            // Taking the snapshot and resetting inside the lock means a change reported while the
            // children run sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbarView);
        executeBindingsOn(listContentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommonToolbarView
        flag 1 (0x2L): ListContentView
        flag 2 (0x4L): null
    flag mapping end*/
}
