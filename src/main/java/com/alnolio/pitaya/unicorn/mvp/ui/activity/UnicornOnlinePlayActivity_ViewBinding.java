/*
 * Stores the title bar, title text, online count view and chat container of
 * UnicornOnlinePlayActivity into its fields, and routes back-icon clicks to onBackClick. The icon
 * is kept so unbind() can detach its listener; unbind() clears every reference and may run only
 * once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views and click handlers of UnicornOnlinePlayActivity; unbind() clears them again.
 */
public class UnicornOnlinePlayActivity_ViewBinding implements Unbinder {
  private UnicornOnlinePlayActivity target;

  /**
   * Held only so that unbind() can remove the click listener set on it.
   */
  private View ivBackView;

  @UiThread
  public UnicornOnlinePlayActivity_ViewBinding(UnicornOnlinePlayActivity target) {
    // The one-argument form searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnicornOnlinePlayActivity_ViewBinding(final UnicornOnlinePlayActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has another type, so all five views must
    // be in the layout.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mTitleBar'", ViewGroup.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mOnlineNumView = Utils.findRequiredViewAsType(source, R.id.tv_online_num, "field 'mOnlineNumView'", TextView.class);
    target.mMsgContainer = Utils.findRequiredViewAsType(source, R.id.fl_msg_container, "field 'mMsgContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackView = view;
    // Repeated taps arriving while a click is still pending are dropped, so onBackClick is not run
    // twice from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornOnlinePlayActivity target = this.target;
    // target doubles as the bound flag, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTitleView = null;
    target.mOnlineNumView = null;
    target.mMsgContainer = null;

    // Removing the listener drops the last path from the icon back to the activity through the
    // captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
