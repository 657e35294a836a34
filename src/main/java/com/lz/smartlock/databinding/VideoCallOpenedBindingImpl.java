/*
 * Fills VideoCallOpenedBinding from an activity_video_call_opened view tree. The id table places
 * the eight views in slots 1 to 8 of a nine-slot array, with the FrameLayout root in slot 0. The
 * constructor hands the views to the superclass in the superclass's own parameter order. There are
 * no includes and no observed fields, so mDirtyFlags holds a single whole-binding bit that
 * invalidateAll sets and executeBindings clears without updating any view.
 */
package com.lz.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lz.smartlock.R;

public class VideoCallOpenedBindingImpl extends VideoCallOpenedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCon, 1);
        sViewsWithIds.put(R.id.video_call_text_desc, 2);
        sViewsWithIds.put(R.id.digitaltimer, 3);
        sViewsWithIds.put(R.id.btn_listen, 4);
        sViewsWithIds.put(R.id.switch_microphone, 5);
        sViewsWithIds.put(R.id.switch_microphone_text, 6);
        sViewsWithIds.put(R.id.hang_up_video_btn, 7);
        sViewsWithIds.put(R.id.toggle_front_camera, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VideoCallOpenedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoCallOpenedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange always returns false. Arguments are ordered as the
        // superclass expects; for example, slot 4 (btn_listen) comes first and slot 2
        // (video_call_text_desc) comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Chronometer) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then puts this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets hasPendingBindings report false once
        // they are cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
