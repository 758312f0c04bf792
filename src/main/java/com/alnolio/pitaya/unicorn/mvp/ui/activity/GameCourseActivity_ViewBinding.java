/*
 * Binds the views of GameCourseActivity's layout to its fields and sends clicks on the back, share
 * and admin views to onViewClick. The required lookups fail with an exception naming the field if
 * an id is missing or has the wrong type. unbind reverses all of this exactly once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;

public class GameCourseActivity_ViewBinding implements Unbinder {
  private GameCourseActivity target;

  private View view7f0a05ec;

  private View view7f0a0900;

  private View view7f0a05ab;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public GameCourseActivity_ViewBinding(GameCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameCourseActivity_ViewBinding(final GameCourseActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTopBar'", ViewGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
    // Each clickable view is kept in a field so that unbind can detach its listener. The
    // debouncing listener drops a rapid second click instead of calling onViewClick twice.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mBackButton' and method 'onViewClick'");
    target.mBackButton = Utils.castView(view, R.id.rl_back, "field 'mBackButton'", ImageView.class);
    view7f0a05ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_image, "field 'mShareButton' and method 'onViewClick'");
    target.mShareButton = Utils.castView(view, R.id.iv_right_image, "field 'mShareButton'", ImageView.class);
    view7f0a0900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Not clickable, so it needs only a typed lookup.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_admin, "field 'mIvAdmin' and method 'onViewClick'");
    target.mIvAdmin = Utils.castView(view, R.id.iv_admin, "field 'mIvAdmin'", ImageView.class);
    view7f0a05ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the views.
    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mScrollView = null;
    target.mBackButton = null;
    target.mShareButton = null;
    target.mSmartRefreshLayout = null;
    target.mIvAdmin = null;

    // Detaches the click listeners, because each one holds the activity through target.
    view7f0a05ec.setOnClickListener(null);
    view7f0a05ec = null;
    view7f0a0900.setOnClickListener(null);
    view7f0a0900 = null;
    view7f0a05ab.setOnClickListener(null);
    view7f0a05ab = null;
  }
}
