/*
 * Implements LogListItemBinding with a bit set of dirty flags that the setters and the bean's
 * change callbacks raise and executeBindings clears. Only two views are ever written: itemName
 * gets the bean's name, and the root RelativeLayout gets the click listener, each only when a bit
 * in its group is set. The bean is watched in observable slot 0, so its property changes come back
 * through onFieldChange. Every read or write of mDirtyFlags happens under the instance lock.
 */
package com.lz.smartlock.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lz.smartlock.BR;
import com.lz.smartlock.ui.setting.logs.entity.LogItemBean;

public class LogListItemBindingImpl extends LogListItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; slots 0 and 1 are not listed and are
     * instead cleared of their tags in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lz.smartlock.R.id.item_time, 2);
        sViewsWithIds.put(com.lz.smartlock.R.id.item_action, 3);
        sViewsWithIds.put(com.lz.smartlock.R.id.item_divider, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnClickAndroidViewViewOnClickListener;

    public LogListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array: 0 root, 1 itemName, 2 itemTime, 3
        // itemAction, 4 itemDivider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LogListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: action 3, divider 4,
        // name 1, time 2; the 1 is the single observable slot for the bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The marker tags are no longer needed once the array is built; setRootTag then links root
        // back to this binding.
        this.itemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both views are written even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 0x8 is part of both masks
                // tested in executeBindings (0xa and 0xd).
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

    /**
     * Returns false for any id other than BR.event or BR.bean, so callers can tell that the
     * variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((LogItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable View.OnClickListener Event) {
        // The field is stored before the flag is raised, so the rebind pass reads the new
        // listener.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable LogItemBean Bean) {
        // Points observable slot 0 at the new bean so later property changes on it reach
        // onFieldChange.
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
                // Slot 0 is the only slot registered here, so any other id returns false and
                // schedules nothing.
                return onChangeBean((LogItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(LogItemBean Bean, int fieldId) {
        // BR._all (whole bean changed) sets 0x1 and BR.name sets 0x4; both fall in mask 0xd, so
        // either one refreshes itemName, while any other field returns false.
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
        // Copying and clearing under the lock means a setter that runs during this pass raises
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        OnClickListenerImpl eventOnClickAndroidViewViewOnClickListener = null;
        com.lz.smartlock.ui.setting.logs.entity.LogItemBean bean = mBean;
        android.view.View.OnClickListener event = mEvent;

        // 0xa is 0x2 (event) plus 0x8 (invalidate all). After only setEvent, flags are 0x2: 0x2 &
        // 0xa is nonzero so the listener is rebound, and 0x2 & 0xd is zero so the text is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if (event != null) {
                // One wrapper is made lazily and reused; when event is null it is not touched and
                // the root receives a null listener.
                if (mEventOnClickAndroidViewViewOnClickListener == null) {
                    mEventOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                eventOnClickAndroidViewViewOnClickListener = mEventOnClickAndroidViewViewOnClickListener.setValue(event);
            }
        }
        // 0xd is 0x1 (bean) plus 0x4 (bean.name) plus 0x8; with a null bean, beanName stays null
        // and the text is cleared.
        if ((dirtyFlags & 0xdL) != 0) {
            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, beanName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClickListener(eventOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only installed after setValue got a non-null listener, so value is set whenever a
            // click arrives.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): event
        flag 2 (0x4L): bean.name
        flag 3 (0x8L): null
    flag mapping end*/
}
