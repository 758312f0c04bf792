/*
 * Wires two TextViews from an inflated view into a TodayHeadHolder's fields and clears them again,
 * as a ButterKnife Unbinder. The constructor looks each view up by id and throws if one is absent;
 * unbind nulls the fields and works only once.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class TodayHeadHolder_ViewBinding implements Unbinder {

  private TodayHeadHolder target;

  @UiThread
  public TodayHeadHolder_ViewBinding(TodayHeadHolder target, View source) {
    this.target = target;

    target.mIdeaplusUnread = Utils.findRequiredViewAsType(source, R.id.tv_ideaplus_unread,
        "field 'mIdeaplusUnread'", TextView.class);
    target.mIdeaplusUnreadDay = Utils.findRequiredViewAsType(source, R.id.tv_ideaplus_unread_day,
        "field 'mIdeaplusUnreadDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayHeadHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind call hit the check above and throw.
    this.target = null;

    target.mIdeaplusUnread = null;
    target.mIdeaplusUnreadDay = null;
  }
}
