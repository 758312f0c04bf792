/*
 * Connects LiveRoomListActivity's three view fields to its layout and sends clicks on the back
 * area to onFinish. Lookups are required, so a missing id or wrong view type fails at bind time
 * with the field or method named in the message. The click goes through a debouncing listener,
 * which ignores rapid repeat taps. unbind clears the fields and the click listener, and a second
 * call throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveRoomListActivity_ViewBinding implements Unbinder {
  private LiveRoomListActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View rlBackView;

  @UiThread
  public LiveRoomListActivity_ViewBinding(LiveRoomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomListActivity_ViewBinding(final LiveRoomListActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onFinish'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomListActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mTitleBarView = null;

    // Detaching the listener stops a later tap from calling onFinish on a released activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
