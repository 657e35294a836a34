package com.lz.smartlock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lz.smartlock.R;

/**
 * Binding for the layout-v21 variant of item_audio_expanded (root tag
 * "layout-v21/item_audio_expanded_0"); that variant has the same views as the default one.
 */
public class AudioExpandedItemBindingV21Impl extends AudioExpandedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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

    public AudioExpandedItemBindingV21Impl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AudioExpandedItemBindingV21Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        if (2 == variableId) {
            setFoldEvent((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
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
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.lz.smartlock.ui.media.entity.AudioItemBean Bean) {
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        if (fieldId == 0) {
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
        OnClickListenerImpl fooldBean1FoldEventAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (foldEvent != null) {
                    fooldBean1FoldEventAndroidViewViewOnClickListener = (((mFoldEventOnClickAndroidViewViewOnClickListener == null) ? (mFoldEventOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFoldEventOnClickAndroidViewViewOnClickListener).setValue(foldEvent));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (bean != null) {
                    beanFileName = bean.getFileName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.foldButton.setOnClickListener(fooldBean1FoldEventAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fooldBean1FoldEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanFileName);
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
