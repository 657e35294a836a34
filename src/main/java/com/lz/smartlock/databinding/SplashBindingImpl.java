/*
 * Concrete splash binding. A static table maps three view ids to slots in the array that
 * mapBindings fills from the root view, and the private constructor passes those slots to the
 * parent. There are no variables or observed fields, so one dirty bit records whether a binding
 * pass is pending, and executeBindings only clears it.
 */
package com.lz.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lz.smartlock.R;

public class SplashBindingImpl extends SplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root view, so the ids take slots 1 to 3, matching the casts in the
        // constructor; the 4 given to mapBindings is this slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_text1, 1);
        sViewsWithIds.put(R.id.splash_text2, 2);
        sViewsWithIds.put(R.id.copyright_info_text, 3);
    }

    /**
     * All bits are set at first, so the object counts as dirty until the constructor's
     * invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lz.smartlock.views.RevealTextView) bindings[1]
            , (com.lz.smartlock.views.RevealTextView) bindings[2]
        );
        // Clearing the tag removes the marker used to find the root view; setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        this.splashRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock, so a concurrent invalidateAll
            // either lands before the reset or leaves the binding dirty for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


}
