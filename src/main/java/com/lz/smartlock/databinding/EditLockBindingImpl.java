/*
 * Connects the lock-editing screen's view tree to typed references and keeps its two included
 * sub-layouts, the toolbar and the header, in step with it. Construction maps the inflated views
 * into a nine-slot array, hands the typed slots to EditLockBinding, then marks everything dirty so
 * the first pass binds. Dirty state lives in mDirtyFlags, guarded by this object's monitor. Change
 * reports from the children set bits, and executeBindings takes and clears those bits before
 * running each child's own bindings. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to both children, toolbar first.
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

public class EditLockBindingImpl extends EditLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count given to mapBindings. The view in slot 0 contains the
        // toolbar include, which is placed at slot 2; the view in slot 1 contains the header
        // include, which is placed at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header"},
            new int[] {3},
            new int[] {R.layout.view_common_header});
        // Resource ids of plain views reached by id, each mapped to its slot. For example,
        // lock_name_edit_text lands in slot 4 and is passed to the parent as the EditText
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock_name_edit_text, 4);
        sViewsWithIds.put(R.id.lock_id_part1_text, 5);
        sViewsWithIds.put(R.id.lock_id_part2_text, 6);
        sViewsWithIds.put(R.id.lock_id_part3_text, 7);
        sViewsWithIds.put(R.id.commit_lock_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the LinearLayout that holds the included header; the reference is kept so its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public EditLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array by slot using the two static tables. The size
        // of 9 must cover the highest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the toolbar binding and id 1 the
        // header binding, matching the cases in onFieldChange. Arguments follow the parent
        // constructor's parameter order, so the slots are not in ascending order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (com.lz.smartlock.databinding.ViewCommonHeaderBinding) bindings[3]
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate this view during mapping, so it is removed once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for the same view
        // returns it instead of mapping the tree again.
        setRootTag(root);
        // This runs after the field initializer has set every flag bit. It replaces that value
        // with the single general bit 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set here. The children track their own state, so they are
                // invalidated directly rather than through bits 0 and 1.
                mDirtyFlags = 0x4L;
        }
        commonToolbarContainer.invalidateAll();
        commonProfileViewContainer.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a flag set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unapplied work also counts as pending, because only this binding's pass
        // runs it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The parent call registers the owner for this binding; each included binding needs the
        // same owner, so it is passed on to both.
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbarContainer.setLifecycleOwner(lifecycleOwner);
        commonProfileViewContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is one of the two ids reserved by the count of 2 in the constructor. Any
        // other id returns false, meaning nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbarContainer((com.lz.smartlock.databinding.ViewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCommonProfileViewContainer((com.lz.smartlock.databinding.ViewCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbarContainer(com.lz.smartlock.databinding.ViewCommonToolbarBinding CommonToolbarContainer, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0. A change to a single toolbar field
        // returns false and leaves the flags untouched.
        if (fieldId == com.lz.smartlock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonProfileViewContainer(com.lz.smartlock.databinding.ViewCommonHeaderBinding CommonProfileViewContainer, int fieldId) {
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
            // Swapping the flags to zero under the lock means changes arriving during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions of this layout's own are evaluated; the pass runs each included binding's
        // pending work, toolbar then header.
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
