/*
 * Maps the video call layout onto VideoCallBinding and drives the included lock header binding
 * along with it. mapBindings fills four slots: 0 is the root LinearLayout, 1 the header include
 * from view_device_lock_header, and 2 and 3 the two buttons. In mDirtyFlags, bit 0x1 records a
 * change of the header object and bit 0x2 the whole binding. invalidateAll sets the flags and
 * executeBindings clears them, and each also forwards to the header binding.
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

public class VideoCallBindingImpl extends VideoCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // One include sits under the root in slot 0: view_device_lock_header, bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_device_lock_header"},
            new int[] {1},
            new int[] {R.layout.view_device_lock_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.open_remote_monitoring, 2);
        sViewsWithIds.put(R.id.look_other_door_locks, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, the include and the two views with ids; the private
        // constructor unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, id 0, which is the header. Slot 3 (look_other_door_locks) is passed
        // before slot 2 (open_remote_monitoring) to fit the superclass order.
        super(bindingComponent, root, 1
            , (com.lz.smartlock.databinding.LockHeaderBinding) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root, then setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit, and it replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so its views are rebound on the next pass as well.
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
        // Header work still pending counts as pending here.
        if (deviceProfileContainer.hasPendingBindings()) {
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
        // The header observes under the same owner as this binding.
        deviceProfileContainer.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all from the header sets bit 0x1 and schedules a rebind; other field ids return
        // false.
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
        // Flags are taken and cleared in one locked step, so bits set during the pass are kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's bindings run as part of this pass.
        executeBindingsOn(deviceProfileContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceProfileContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
