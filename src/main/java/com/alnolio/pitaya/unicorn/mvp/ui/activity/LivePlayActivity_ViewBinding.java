/*
 * Wires LivePlayActivity's layout views into the activity's fields and routes taps on nine of them
 * to its single onClick method, using ButterKnife's Utils lookups, which throw if a required id is
 * missing or has the wrong type. The constructor has to run after the activity's content view
 * exists, because it searches from the given root view. unbind reverses the work: it nulls the
 * activity's view fields and detaches every listener. Each clickable view is also held in a field
 * of this class, so unbind can reach the ones the activity has no field for.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ButtonBarLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.auto.AutoAppBarLayout;
import com.alnolio.pitaya.app.widget.auto.AutoCollapsingToolbarLayout;
import com.alnolio.pitaya.app.widget.auto.AutoToolbar;
import com.alnolio.pitaya.app.widget.tablayout.CustomTablayout;

public class LivePlayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private LivePlayActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can clear those listeners. The last
   * three (purchase, add-car, car) have no matching field in the activity.
   */
  private View backIconView;
  private View titleView;
  private View playIconView;
  private View shareIconView;
  private View audioIconView;
  private View purchaseLayout2View;
  private View purchaseView;
  private View addCarView;
  private View carView;

  @UiThread
  public LivePlayActivity_ViewBinding(LivePlayActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's window can be
    // found. The window content must already be set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is absent, and castView then checks that it is an
    // ImageView. The quoted description text only appears in those error messages.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIcon' and method 'onClick'");
    target.mBackIcon = Utils.castView(view, R.id.iv_back, "field 'mBackIcon'", ImageView.class);
    backIconView = view;
    // ButterKnife's debouncing listener drops a second click that arrives in the same frame as the
    // first, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same target.onClick, so the activity has to tell the views
        // apart by the id of p0.
        target.onClick(p0);
      }
    });
    // These views are bound as fields only. findRequiredViewAsType looks up and casts in one step
    // and attaches no listener, so nothing has to be kept here for unbind.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AutoAppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", AutoCollapsingToolbarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AutoToolbar.class);
    target.mButtonBarLayout = Utils.findRequiredViewAsType(source, R.id.buttonBarLayout, "field 'mButtonBarLayout'", ButtonBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTitleView' and method 'onClick'");
    target.mTitleView = Utils.castView(view, R.id.tv_title, "field 'mTitleView'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_avatar, "field 'mPlayIcon' and method 'onClick'");
    target.mPlayIcon = Utils.castView(view, R.id.toolbar_avatar, "field 'mPlayIcon'", ImageView.class);
    playIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mShareIcon' and method 'onClick'");
    target.mShareIcon = Utils.castView(view, R.id.iv_share, "field 'mShareIcon'", ImageView.class);
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_icon, "field 'mAudioIcon' and method 'onClick'");
    target.mAudioIcon = Utils.castView(view, R.id.iv_audio_icon, "field 'mAudioIcon'", ImageView.class);
    audioIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomTablayout.class);
    target.mPurchaseLayout = Utils.findRequiredViewAsType(source, R.id.fl_container_purchase, "field 'mPurchaseLayout'", ViewGroup.class);
    target.mLLCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'mLLCarNum'", LinearLayout.class);
    target.mTVCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTVCarNum'", TextView.class);
    // tv_purchase2 is cast to TextView even though the field is named as a layout. If the layout
    // declares a type that is not a TextView, the cast fails here.
    view = Utils.findRequiredView(source, R.id.tv_purchase2, "field 'mPurchaseLayout2' and method 'onClick'");
    target.mPurchaseLayout2 = Utils.castView(view, R.id.tv_purchase2, "field 'mPurchaseLayout2'", TextView.class);
    purchaseLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_purchase, tv_add_car and fl_car only get a listener. The activity has no field for them,
    // so these locals are the only references unbind has.
    view = Utils.findRequiredView(source, R.id.tv_purchase, "method 'onClick'");
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "method 'onClick'");
    addCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_car, "method 'onClick'");
    carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayActivity target = this.target;
    // Reading target and clearing it first makes the method run only once. A repeat call fails
    // with this exception instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields read as null, so any code that touches them later
    // must expect null.
    target.mBackIcon = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mCoordinatorLayout = null;
    target.mToolbar = null;
    target.mButtonBarLayout = null;
    target.mTitleView = null;
    target.mPlayIcon = null;
    target.mShareIcon = null;
    target.mAudioIcon = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mPurchaseLayout = null;
    target.mLLCarNum = null;
    target.mTVCarNum = null;
    target.mPurchaseLayout2 = null;

    // Each anonymous listener captures target. Removing the listeners cuts that link from the
    // views back to the activity.
    backIconView.setOnClickListener(null);
    backIconView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    playIconView.setOnClickListener(null);
    playIconView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    audioIconView.setOnClickListener(null);
    audioIconView = null;
    purchaseLayout2View.setOnClickListener(null);
    purchaseLayout2View = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    addCarView.setOnClickListener(null);
    addCarView = null;
    carView.setOnClickListener(null);
    carView = null;
  }
}
