/*
 * Adds nothing to AudioExpandedItemBindingImpl: the constructor only forwards its arguments, so
 * every binding behaviour is inherited unchanged.
 */
package com.lz.smartlock.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the layout-v21 variant of item_audio_expanded (root tag
 * "layout-v21/item_audio_expanded_0"); that variant has the same views as the default one.
 */
public class AudioExpandedItemBindingV21Impl extends AudioExpandedItemBindingImpl {

    public AudioExpandedItemBindingV21Impl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
