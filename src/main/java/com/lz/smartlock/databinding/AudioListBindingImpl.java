/*
 * Concrete activity_audio_list binding with no variables of its own. It holds the two included
 * bindings, observes them as local fields 0 and 1, and passes invalidation, pending checks, the
 * lifecycle owner and execution down to them. executeBindings clears its own flags, then runs the
 * toolbar include before the list include.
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

public class AudioListBindingImpl extends AudioListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 the status view, 2 the toolbar include and 3 the list include.
        // Include group 0 places the toolbar in slot 2 under the root, and group 1 places the list
        // in slot 3 under the status view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"recyclerview_common"},
            new int[] {3},
            new int[] {R.layout.recyclerview_common});
        // No views are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudioListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AudioListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, the two included bindings, matched by cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lz.smartlock.views.MultipleStatusView) bindings[1]
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[2]
            , (com.lz.smartlock.databinding.RecyclerviewCommonBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the two views this binding owns directly.
        this.audioMultipleStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks this layout dirty; the includes are invalidated separately just
                // below.
                mDirtyFlags = 0x4L;
        }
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
        // Reports pending work if this binding or either include still has some.
        if (commonToolbarView.hasPendingBindings()) {
            return true;
        }
        if (listContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their observation follows the same lifecycle.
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
        // Only a whole-binding change (BR._all) sets the matching bit; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            // The copied flags are not read: both includes are executed unconditionally.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending work now, within this same pass.
        executeBindingsOn(commonToolbarView);
        executeBindingsOn(listContentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbarView
        flag 1 (0x2L): listContentView
        flag 2 (0x4L): null
    flag mapping end*/
}
