/*
 * Concrete item_audio binding: setters store a variable and set a dirty bit, and executeBindings
 * later copies and clears the bits and updates only the views whose inputs changed. Bit 0x1 is the
 * bean, 0x2 the expand listener and 0x4 a full rebind. Row clicks go through one reused
 * OnClickListenerImpl that wraps the caller's listener. The bean is also observed, so a
 * whole-object change notification from it marks the name dirty.
 */
package com.lz.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lz.smartlock.BR;
import com.lz.smartlock.R;
import com.lz.smartlock.ui.media.entity.AudioItemBean;

public class AudioItemBindingImpl extends AudioItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the row (its click is expandEvent) and slot 1 the name (bean.fileName), both
        // found by tag; the new mark is found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_mark, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mExpandEventOnClickListener;

    public AudioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, matching indexes 0 to 2 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AudioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 holds the observed bean registered in setBean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped; setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first pass fills both the listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks used in executeBindings (0x6 and 0x5), so it forces both
                // the listener and the name to update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; item_audio has no includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.expandEvent == variableId) {
            setExpandEvent((View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((AudioItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpandEvent(@Nullable View.OnClickListener ExpandEvent) {
        this.mExpandEvent = ExpandEvent;
        synchronized(this) {
            // 0x2 falls only within mask 0x6, so only the click listener is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expandEvent);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable AudioItemBean Bean) {
        // Moves the observer from any previous bean to this one, or drops it when Bean is null,
        // before storing the field.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 falls only within mask 0x5, so only the name text is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((AudioItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(AudioItemBean Bean, int fieldId) {
        // Only a whole-object change (BR._all) marks the name dirty; a change to a single property
        // id returns false and is ignored.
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
        // Flags are copied and reset under the same lock the setters use, so a setter that runs
        // during this pass sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener expandEvent = mExpandEvent;
        AudioItemBean bean = mBean;
        String beanFileName = null;
        OnClickListenerImpl expandEventOnClick = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (expandEvent != null) {
                    // One OnClickListenerImpl is created lazily and reused, pointed at the current
                    // listener; a null expandEvent leaves the result null, which clears the row's
                    // listener.
                    expandEventOnClick = ((mExpandEventOnClickListener == null) ? (mExpandEventOnClickListener = new OnClickListenerImpl()) : mExpandEventOnClickListener).setValue(expandEvent);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // A null bean leaves beanFileName null, which the adapter shows as empty text.
                    beanFileName = bean.getFileName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(expandEventOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.name, beanFileName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so the caller sets no listener at all rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): expandEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
