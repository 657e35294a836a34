/*
 * Abstract binding for the expanded audio list item. It holds the item's playback buttons, seek
 * bar, time labels, name, new-mark image and delete and fold buttons, plus two bindable variables:
 * a fold click listener and the AudioItemBean being shown. The setters are abstract, so
 * AudioExpandedItemBindingImpl can mark dirty bits and schedule a rebind; the getters just return
 * the stored fields. The inflate and bind overloads go through DataBindingUtil with
 * item_audio_expanded, using the default component when none is given.
 */
package com.lz.smartlock.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.ui.media.entity.AudioItemBean;

@SuppressWarnings("unchecked")
public abstract class AudioExpandedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioLength;

  @NonNull
  public final LinearLayout audioTimeControlView;

  @NonNull
  public final ImageButton deleteAudioButton;

  @NonNull
  public final ImageButton foldButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView newMark;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final LinearLayout playControlContainer;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TextView playTimeSpaceMark;

  @NonNull
  public final SeekBar playerProgress;

  @NonNull
  public final ImageButton stopButton;

  @NonNull
  public final ImageButton volumeControlButton;

  /**
   * Must be changed through setFoldEvent, since only the setter marks it dirty and schedules the
   * rebind that attaches it to the fold views.
   */
  @Bindable
  protected View.OnClickListener mFoldEvent;

  /**
   * Set through setBean so the binding starts observing it; its file name feeds the name view.
   */
  @Bindable
  protected AudioItemBean mBean;

  protected AudioExpandedItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView audioLength, LinearLayout audioTimeControlView,
      ImageButton deleteAudioButton, ImageButton foldButton, TextView name, ImageView newMark,
      ImageButton pauseButton, ImageButton playButton, LinearLayout playControlContainer,
      TextView playTime, TextView playTimeSpaceMark, SeekBar playerProgress, ImageButton stopButton,
      ImageButton volumeControlButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLength = audioLength;
    this.audioTimeControlView = audioTimeControlView;
    this.deleteAudioButton = deleteAudioButton;
    this.foldButton = foldButton;
    this.name = name;
    this.newMark = newMark;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playControlContainer = playControlContainer;
    this.playTime = playTime;
    this.playTimeSpaceMark = playTimeSpaceMark;
    this.playerProgress = playerProgress;
    this.stopButton = stopButton;
    this.volumeControlButton = volumeControlButton;
  }

  /**
   * Implementations store the listener, set its dirty bit and request a rebind; a null listener
   * removes the click handler at the next binding.
   */
  public abstract void setFoldEvent(@Nullable View.OnClickListener FoldEvent);

  @Nullable
  public View.OnClickListener getFoldEvent() {
    return mFoldEvent;
  }

  /**
   * Null is accepted; the name view is then emptied at the next binding.
   */
  public abstract void setBean(@Nullable AudioItemBean Bean);

  @Nullable
  public AudioItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static AudioExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a root and attachToRoot true, the inflated item is added to that parent directly.
    return DataBindingUtil.<AudioExpandedItemBinding>inflate(inflater, R.layout.item_audio_expanded, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AudioExpandedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached item view with no parent, for the caller to attach.
    return DataBindingUtil.<AudioExpandedItemBinding>inflate(inflater, R.layout.item_audio_expanded, null, false, bindingComponent);
  }

  public static AudioExpandedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AudioExpandedItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of item_audio_expanded for the cast to this type to hold.
    return (AudioExpandedItemBinding)bind(bindingComponent, view, R.layout.item_audio_expanded);
  }
}
