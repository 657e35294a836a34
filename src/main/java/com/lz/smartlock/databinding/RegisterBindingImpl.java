/*
 * Concrete binding for activity_register. mapBindings fills eleven slots from the inflated tree,
 * finding the two LinearLayouts and the includes by layout tags and the seven form views by id.
 * The constructor passes the slots to the parent, clears the tags and requests a full refresh.
 * Dirty bits live in mDirtyFlags under the instance lock: onFieldChange sets one bit per include
 * on a full change, and invalidateAll sets 0x4. executeBindings clears the bits and then runs the
 * toolbar binding before the header binding, since this binding evaluates nothing itself.
 */
package com.lz.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lz.smartlock.R;

public class RegisterBindingImpl extends RegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root LinearLayout and 1 the inner LinearLayout. Slot 2 is the toolbar
        // include placed under slot 0, slot 3 the header include placed under slot 1, and slots 4
        // to 10 are the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header"},
            new int[] {3},
            new int[] {R.layout.view_common_header});
        // Each id maps to its slot; for example R.id.phone lands in slot 5, which the constructor
        // casts to EditText and passes on as the phone field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_form, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.verification_code, 6);
        sViewsWithIds.put(R.id.get_verification_code_button, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.confirm_password, 9);
        sViewsWithIds.put(R.id.register_button, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public RegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: onFieldChange treats local id 0 as the header and id 1 as the
        // toolbar, the reverse of the order in PhotoListBindingImpl.
        super(bindingComponent, root, 2
            , (com.lz.smartlock.databinding.ViewCommonHeaderBinding) bindings[3]
            , (com.lz.smartlock.databinding.ViewCommonToolbarBinding) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and inner layout tags were only needed for mapping; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 rather than OR-ing it in.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so their views refresh on the next pass.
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
        // Returns at the first source of pending work it finds: its own flags, then the toolbar,
        // then the header.
        if (commonToolbarView.hasPendingBindings()) {
            return true;
        }
        if (commonProfileViewContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed down, so the includes observe with this screen's
        // lifecycle.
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
        // Example: the header reports BR._all, mDirtyFlags goes from 0 to 0x1, and returning true
        // asks for a rebind; any other field id leaves the flags unchanged and returns false.
        if (fieldId == com.lz.smartlock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonToolbarView(com.lz.smartlock.databinding.ViewCommonToolbarBinding CommonToolbarView, int fieldId) {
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
            // Taking and zeroing the flags inside the lock means a change reported while the
            // includes run sets a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbarView);
        executeBindingsOn(commonProfileViewContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommonProfileViewContainer
        flag 1 (0x2L): CommonToolbarView
        flag 2 (0x4L): null
    flag mapping end*/
}
