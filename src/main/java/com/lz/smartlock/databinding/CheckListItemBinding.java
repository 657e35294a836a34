/*
 * Exposes the views of the item_check_list row layout as public fields and holds its two bound
 * variables, a click listener and an ItemBean. The static inflate and bind methods go through
 * DataBindingUtil or ViewDataBinding.bind for that layout and cast the result to this type. The
 * concrete subclass implements the setters and keeps the views in step with the bean.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.entity.ItemBean;

public abstract class CheckListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemAccent;

  @NonNull
  public final ImageView itemChecked;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout itemRightView;

  @NonNull
  public final TextView itemSpecialWord;

  @NonNull
  public final View itemVerticalDivider;

  @NonNull
  public final RelativeLayout itemView;

  @Bindable
  protected View.OnClickListener mEvent;

  /**
   * Stored by setBean, which also starts observing the bean so that its property changes trigger a
   * rebind.
   */
  @Bindable
  protected ItemBean mBean;

  /**
   * The subclass passes the views it has already located in the inflated hierarchy;
   * _localFieldCount is the number of observable objects it may watch.
   */
  protected CheckListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView itemAccent, ImageView itemChecked, TextView itemName,
      LinearLayout itemRightView, TextView itemSpecialWord, View itemVerticalDivider,
      RelativeLayout itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAccent = itemAccent;
    this.itemChecked = itemChecked;
    this.itemName = itemName;
    this.itemRightView = itemRightView;
    this.itemSpecialWord = itemSpecialWord;
    this.itemVerticalDivider = itemVerticalDivider;
    this.itemView = itemView;
  }

  public abstract void setEvent(@Nullable View.OnClickListener event);

  @Nullable
  public View.OnClickListener getEvent() {
    return mEvent;
  }

  public abstract void setBean(@Nullable ItemBean bean);

  @Nullable
  public ItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the row to root; false only uses root, if given, to resolve the
   * row's layout parameters.
   */
  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (CheckListItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_check_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent-based layout
   * parameters.
   */
  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (CheckListItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_check_list, null, false, bindingComponent);
  }

  public static CheckListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view; the cast assumes the view came from item_check_list.
   */
  public static CheckListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (CheckListItemBinding)bind(bindingComponent, view, R.layout.item_check_list);
  }
}
