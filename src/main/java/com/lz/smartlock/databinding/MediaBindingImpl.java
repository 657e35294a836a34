/*
 * Concrete binding for fragment_media. It maps the view tree into three slots, hands the header
 * binding and the RecyclerView to the parent, and keeps the root LinearLayout itself. With no
 * expressions to evaluate, it only tracks mDirtyFlags: 0x1 when the header binding reports a
 * change, and 0x2 after invalidateAll. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to the header binding after this binding's own step.
 */
package com.lz.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lz.smartlock.BR;
import com.lz.smartlock.R;

public class MediaBindingImpl extends MediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which includes view_device_lock_header. That binding
        // lands in slot 1, and the RecyclerView, found by ID, lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_device_lock_header"},
            new int[] {1},
            new int[] {R.layout.view_device_lock_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public MediaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all three slots in one walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header binding at local id 0.
        super(bindingComponent, root, 1
            , (com.lz.smartlock.databinding.LockHeaderBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root layout; setRootTag then stores this binding on root,
        // so MediaBinding.bind on that view can retrieve it.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any child bit set earlier, because the child is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        deviceProfileContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceProfileContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deviceProfileContainer.setLifecycleOwner(lifecycleOwner);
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
                return onChangeDeviceProfileContainer((com.lz.smartlock.databinding.LockHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceProfileContainer(com.lz.smartlock.databinding.LockHeaderBinding DeviceProfileContainer, int fieldId) {
        // Only BR._all, meaning any change, sets dirty bit 0x1.
        if (fieldId == BR._all) {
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
        // The snapshot and the reset happen together under the lock; the header's bindings then
        // run outside it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(deviceProfileContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): deviceProfileContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
