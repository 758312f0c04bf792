/*
 * Connects a HomeActivity's layout to eleven activity fields and wires three navigation rows to
 * the methods that show the mine, news and home fragments. The constructor throws with the field
 * or method name if a required id is absent or of the wrong type. Each clickable row is kept here,
 * since it fills no activity field. unbind nulls the eleven fields, detaches the three listeners
 * and clears target, after which another unbind throws.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * The three row views fill no activity field; they are held here only so unbind can detach their
   * listeners.
   */
  private View rlMineView;

  private View rlNewsView;

  private View rlHomeView;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView without a type keeps a plain View, so only the AsType lookups check the
    // view's class.
    target.mViewRoot = Utils.findRequiredView(source, R.id.ll_root_view, "field 'mViewRoot'");
    target.mHomeViewRoot = Utils.findRequiredViewAsType(source, R.id.fl_root_view, "field 'mHomeViewRoot'", ViewGroup.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mVHome = Utils.findRequiredView(source, R.id.iv_home, "field 'mVHome'");
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mVMine = Utils.findRequiredView(source, R.id.iv_mine, "field 'mVMine'");
    target.mTvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'mTvNews'", TextView.class);
    target.mVNews = Utils.findRequiredView(source, R.id.iv_news, "field 'mVNews'");
    target.mVNavigationBar = Utils.findRequiredView(source, R.id.v_navigation_bar, "field 'mVNavigationBar'");
    // AudioControlView is not imported, so it resolves to a class in this same package.
    target.mAudioControlView = Utils.findRequiredViewAsType(source, R.id.audio_control_view, "field 'mAudioControlView'", AudioControlView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine, "method 'showMineFragment'");
    rlMineView = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a double tap on rl_mine calls showMineFragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMineFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_news, "method 'showNewsFragment'");
    rlNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNewsFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home, "method 'showHomeFragment'");
    rlHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHomeFragment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewRoot = null;
    target.mHomeViewRoot = null;
    target.mFlContainer = null;
    target.mVHome = null;
    target.mTvHome = null;
    target.mTvMine = null;
    target.mVMine = null;
    target.mTvNews = null;
    target.mVNews = null;
    target.mVNavigationBar = null;
    target.mAudioControlView = null;

    // Listeners are detached through the kept row references, releasing the anonymous listeners
    // that hold target.
    rlMineView.setOnClickListener(null);
    rlMineView = null;
    rlNewsView.setOnClickListener(null);
    rlNewsView = null;
    rlHomeView.setOnClickListener(null);
    rlHomeView = null;

    this.target = null;
  }
}
