/*
 * Binds one setting row. setBean and setEvent store their value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later pushes the bean's name into the label and the listener
 * onto the row root. setBean also registers the bean as observable field 0, so whole-bean and name
 * changes it reports come back through onFieldChange and set bits as well. Each branch of
 * executeBindings tests a mask, so a change updates only the views that depend on it.
 */
package com.lz.smartlock.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lz.smartlock.BR;
import com.lz.smartlock.R;
import com.lz.smartlock.entity.ItemBean;

public class SettingItemBindingImpl extends SettingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root row and slot 1 the tagged name label. The icon, accent and arrow are
        // found by id in slots 2 to 4.
        sViewsWithIds.put(R.id.item_icon, 2);
        sViewsWithIds.put(R.id.item_accent, 3);
        sViewsWithIds.put(R.id.item_arrow, 4);
    }
    /**
     * Wrapper around mEvent that is created the first time it is needed and then reused, so later
     * rebinds do not allocate a new listener.
     */
    private OnClickListenerImpl mEventOnClickListener;

    public SettingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.commonItemRootView.setTag(null);
        this.itemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public void setEvent(@Nullable android.view.View.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setBean(@Nullable com.lz.smartlock.entity.ItemBean Bean) {
        // Registers the new bean as local field 0 in place of any earlier one, so its change
        // events reach onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.lz.smartlock.entity.ItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(ItemBean Bean, int fieldId) {
        // A whole-bean change sets 0x1 and a bean.name change sets 0x4.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener event = mEvent;
        com.lz.smartlock.entity.ItemBean bean = mBean;
        java.lang.String beanName = null;
        OnClickListenerImpl eventOnClick = null;

        // Mask 0xa covers the event bit (0x2) and the invalidate-all bit (0x8). A null event
        // leaves eventOnClick null, which removes the row's click listener.
        if ((dirtyFlags & 0xaL) != 0) {
            if (event != null) {
                eventOnClick = ((mEventOnClickListener == null) ? (mEventOnClickListener = new OnClickListenerImpl()) : mEventOnClickListener).setValue(event);
            }
        }
        // Mask 0xd covers bean (0x1), bean.name (0x4) and invalidate-all (0x8). Example: a name
        // change sets only 0x4. 0x4 & 0xd is nonzero, so the label is refreshed, while 0x4 & 0xa
        // is zero, so the listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.commonItemRootView.setOnClickListener(eventOnClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null bean gives a null name, and that null is passed to the label as is.
            TextViewBindingAdapter.setText(this.itemName, beanName);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listener instead of
            // installing an empty wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the listener last given to setValue.
            this.value.onClick(arg0); }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): event
        flag 2 (0x4L): bean.name
        flag 3 (0x8L): null
    flag mapping end*/
}
