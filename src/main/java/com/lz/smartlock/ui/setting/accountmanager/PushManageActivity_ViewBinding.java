/*
 * ButterKnife binding for PushManageActivity. The constructor finds the two toggles by id in the
 * given view, by default the window's decor view, and assigns them to the activity's fields. It
 * fails if either view is missing or is not a ToggleButton. unbind sets both fields back to null
 * and may be called only once.
 */
package com.lz.smartlock.ui.setting.accountmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lz.smartlock.R;

public class PushManageActivity_ViewBinding implements Unbinder {
  private PushManageActivity target;

  @UiThread
  public PushManageActivity_ViewBinding(PushManageActivity target) {
    // The decor view holds the whole content, so this lookup works only after setContentView,
    // which is why PushManageActivity calls ButterKnife.bind after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushManageActivity_ViewBinding(PushManageActivity target, View source) {
    this.target = target;

    target.tbSwitchMessage = Utils.findRequiredViewAsType(source, R.id.tb_switch_message, "field 'tbSwitchMessage'", ToggleButton.class);
    target.tbSwitchPush = Utils.findRequiredViewAsType(source, R.id.tb_switch_push, "field 'tbSwitchPush'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushManageActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSwitchMessage = null;
    target.tbSwitchPush = null;
  }
}
