/*
 * Keeps the item_check_list row in step with its ItemBean and click listener. Each change is
 * recorded as a bit in mDirtyFlags, and executeBindings then updates only the views that depend on
 * it. setBean registers the bean as observed field 0, so its property changes arrive through
 * onFieldChange and onChangeBean, which set one bit per property. executeBindings takes and clears
 * the bits under the instance lock, reads only the bean values those bits call for, and then
 * writes text, visibility and the click listener.
 */
package com.lz.smartlock.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lz.smartlock.BR;
import com.lz.smartlock.R;

public class CheckListItemBindingImpl extends CheckListItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views have ids but no bound expressions, so mapBindings puts them in slots 5
        // and 6. The root takes slot 0 and the four bound views take slots 1 to 4.
        sViewsWithIds.put(R.id.item_right_view, 5);
        sViewsWithIds.put(R.id.item_accent, 6);
    }
    /**
     * One wrapper is reused across rebinds; executeBindings changes the listener it forwards to
     * instead of creating a new object each time.
     */
    private OnClickListenerImpl mEventOnClickListener;

    public CheckListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views, found in the inflated hierarchy by their tags or
        // by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the ItemBean, the only observable this binding watches.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that were used to locate the bound views during mapping; setRootTag then
        // marks the root as belonging to this binding.
        this.itemChecked.setTag(null);
        this.itemName.setTag(null);
        this.itemSpecialWord.setTag(null);
        this.itemVerticalDivider.setTag(null);
        this.itemView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so it forces all views to
                // refresh. Assigning it rather than ORing drops other pending bits, which it
                // already covers.
                mDirtyFlags = 0x40L;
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
        // An unknown id returns false instead of throwing.
        if (BR.event == variableId) {
            setEvent((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.lz.smartlock.entity.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 rebinds only the click listener; notifyPropertyChanged lets outside observers of
     * this binding see the change.
     */
    public void setEvent(@Nullable android.view.View.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setBean(@Nullable com.lz.smartlock.entity.ItemBean Bean) {
        // Moves observation from the previous bean to this one, so later property changes reach
        // onFieldChange with local id 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks a new bean reference and is included in every bean-reading mask, so
            // all bean-driven views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean registered in setBean, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.lz.smartlock.entity.ItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id gets its own bit so only the views using it rebind: name 0x4,
     * showSpecialWord 0x8, specialWord 0x10, checked 0x20. Unknown ids return false.
     */
    private boolean onChangeBean(com.lz.smartlock.entity.ItemBean Bean, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new bean reference.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showSpecialWord) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.specialWord) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives while the views are
        // being updated sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanIDSpecialWord = null;
        android.view.View.OnClickListener eventOnClickListenerSetValueAndroidViewViewOnClickListenerNull = null;
        java.lang.String beanName = null;
        int beanShowSpecialWordViewVISIBLEViewGONE = 0;
        boolean beanChecked = false;
        int beanCheckedViewVISIBLEViewINVISIBLE = 0;
        boolean beanShowSpecialWord = false;
        android.view.View.OnClickListener event = mEvent;
        com.lz.smartlock.entity.ItemBean bean = mBean;

        // Matches bit 0x2 or 0x40. With a null event the local listener stays null, and itemView's
        // click listener is cleared below.
        if ((dirtyFlags & 0x42L) != 0) {
                if (event != null) {
                    // reuse the cached listener wrapper, creating it on first use
                    eventOnClickListenerSetValueAndroidViewViewOnClickListenerNull = (((mEventOnClickListener == null) ? (mEventOnClickListener = new OnClickListenerImpl()) : mEventOnClickListener).setValue(event));
                }
        }
        // 0x7d is every bean-related bit plus 0x40, so the bean is read only when something it
        // drives is dirty.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {
                    if (bean != null) {
                        // read bean.name
                        beanName = bean.getName();
                    }
            }
            // Example: a checked change sets 0x20. That matches 0x61 but not 0x45, so
            // itemChecked's visibility is recomputed and itemName is left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (bean != null) {
                            // read bean.checked
                            beanChecked = bean.isChecked();
                        }
                if((dirtyFlags & 0x61L) != 0) {
                    if(beanChecked) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read bean.checked ? View.VISIBLE : View.INVISIBLE
                    beanCheckedViewVISIBLEViewINVISIBLE = ((beanChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x51L) != 0) {

                        if (bean != null) {
                            // read bean.specialWord
                            beanIDSpecialWord = bean.getSpecialWord();
                        }


                        // read ("ID:") + (bean.specialWord)
                        beanIDSpecialWord = ("ID:") + (beanIDSpecialWord);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                        if (bean != null) {
                            // read bean.showSpecialWord
                            beanShowSpecialWord = bean.isShowSpecialWord();
                        }
                if((dirtyFlags & 0x49L) != 0) {
                    if(beanShowSpecialWord) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read bean.showSpecialWord ? View.VISIBLE : View.GONE
                    beanShowSpecialWordViewVISIBLEViewGONE = ((beanShowSpecialWord) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // INVISIBLE keeps the check mark's space when the item is unchecked, so the row layout
            // does not shift; a null bean counts as unchecked.
            this.itemChecked.setVisibility(beanCheckedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, beanName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSpecialWord, beanIDSpecialWord);
        }
        // showSpecialWord uses GONE, so when it is false the special word and the divider are
        // removed from the layout, not just hidden.
        if ((dirtyFlags & 0x49L) != 0) {

            this.itemSpecialWord.setVisibility(beanShowSpecialWordViewVISIBLEViewGONE);
            this.itemVerticalDivider.setVisibility(beanShowSpecialWordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // For a non-null event the same wrapper object is set every time, with only its target
            // replaced; a null event removes click handling.
            this.itemView.setOnClickListener(eventOnClickListenerSetValueAndroidViewViewOnClickListenerNull);
        }
    }

    /**
     * Static wrapper that forwards each click to the target currently held in value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller set no listener at all, rather than
            // a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
