/*
 * Concrete binding for the expanded audio item. mapBindings fills a 16-slot array from the id
 * table, and the constructor hands each slot to the parent's fields. Setting foldEvent or bean
 * sets a dirty bit, notifies listeners and schedules a rebind. executeBindings later reads the
 * bits once and updates only the views they touch: the fold button and header row get the click
 * listener, and the name view gets the bean's file name. The bean is also observed, so a
 * whole-object change marks the name dirty again.
 */
package com.lz.smartlock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lz.smartlock.BR;
import com.lz.smartlock.R;

public class AudioExpandedItemBindingImpl extends AudioExpandedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; slots 0 to 3 (root, header row, name, fold button) are reached
        // without ids, and slots 4 to 15 through the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_mark, 4);
        sViewsWithIds.put(R.id.playerProgress, 5);
        sViewsWithIds.put(R.id.play_control_container, 6);
        sViewsWithIds.put(R.id.playButton, 7);
        sViewsWithIds.put(R.id.pauseButton, 8);
        sViewsWithIds.put(R.id.stopButton, 9);
        sViewsWithIds.put(R.id.volume_control_button, 10);
        sViewsWithIds.put(R.id.audio_time_control_view, 11);
        sViewsWithIds.put(R.id.play_time, 12);
        sViewsWithIds.put(R.id.play_time_space_mark, 13);
        sViewsWithIds.put(R.id.audio_length, 14);
        sViewsWithIds.put(R.id.delete_audio_button, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mFoldEventOnClickAndroidViewViewOnClickListener;

    public AudioExpandedItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AudioExpandedItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is a single observed field: the bean, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            );
        this.foldButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which both the 0x6 and 0x5 masks in executeBindings include, so
                // the next pass refreshes the listener and the name together.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, telling the caller this layout has no such variable.
        if (BR.foldEvent == variableId) {
            setFoldEvent((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.lz.smartlock.ui.media.entity.AudioItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFoldEvent(@Nullable android.view.View.OnClickListener FoldEvent) {
        this.mFoldEvent = FoldEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.foldEvent);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.lz.smartlock.ui.media.entity.AudioItemBean Bean) {
        // Moves observation from the old bean to the new one under local id 0 before storing it,
        // so onFieldChange only hears from the current bean.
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
                return onChangeBean((com.lz.smartlock.ui.media.entity.AudioItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.lz.smartlock.ui.media.entity.AudioItemBean Bean, int fieldId) {
        // Only BR._all, a whole-object change, sets flag 0x1; any other fieldId returns false
        // and leaves the name as it is.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener foldEvent = mFoldEvent;
        com.lz.smartlock.ui.media.entity.AudioItemBean bean = mBean;
        java.lang.String beanFileName = null;
        OnClickListenerImpl foldEventOnClickAndroidViewViewOnClickListener = null;

        // 0x6 covers foldEvent (0x2) or invalidateAll (0x4); 0x5 covers bean (0x1) or
        // invalidateAll. After only setFoldEvent, dirtyFlags is 0x2: 0x2&0x6 is nonzero, so the
        // listener is updated, while 0x2&0x5 is 0, so the name is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

                if (foldEvent != null) {
                    // read foldEvent::onClick
                    foldEventOnClickAndroidViewViewOnClickListener = (((mFoldEventOnClickAndroidViewViewOnClickListener == null) ? (mFoldEventOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFoldEventOnClickAndroidViewViewOnClickListener).setValue(foldEvent));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean:: fileName
                    beanFileName = bean.getFileName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The fold button and the whole header row share one wrapper, so tapping either
            // reaches the same foldEvent; a null local clears both.
            this.foldButton.setOnClickListener(foldEventOnClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(foldEventOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null bean, beanFileName stays null and the name view is emptied.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanFileName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target makes executeBindings clear the click listener
            // instead of attaching a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the listener stored by the last setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): foldEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
