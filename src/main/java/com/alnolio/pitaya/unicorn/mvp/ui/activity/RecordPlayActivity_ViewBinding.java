/*
 * Binds the views of a RecordPlayActivity layout into the activity's fields and sends clicks on
 * nine of them to the activity's single onClick method. unbind undoes this work. The constructor
 * finds each view by id under a source view and casts it to the field's type. For each clickable
 * view, it also keeps the view in one of the private View fields, so that unbind can later detach
 * that view's listener. Every click passes through a DebouncingOnClickListener before it reaches
 * target.onClick with the clicked view. unbind may run once, and a second call throws.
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

public class RecordPlayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. After that it is null, which is how a repeated unbind
   * is detected.
   */
  private RecordPlayActivity target;

  /**
   * Each of these nine View fields keeps one clickable view. unbind needs them to remove the
   * listener set here, because three of these views have no field on the activity.
   */
  private View view2131362376;

  private View view2131363931;

  private View view2131363431;

  private View view2131362518;

  private View view2131362374;

  private View view2131363781;

  private View view2131363780;

  private View view2131363471;

  private View view2131362196;

  @UiThread
  public RecordPlayActivity_ViewBinding(RecordPlayActivity target) {
    // Searches from the window's decor view, so every id below must be present somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordPlayActivity_ViewBinding(final RecordPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIcon' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a layout change of view type fails
    // here at bind time rather than later.
    target.mBackIcon = Utils.castView(view, R.id.iv_back, "field 'mBackIcon'", ImageView.class);
    view2131362376 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been re-enabled on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get a field but no listener, so no View field is kept for them and unbind only
    // nulls the activity field.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AutoAppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", AutoCollapsingToolbarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AutoToolbar.class);
    target.mButtonBarLayout = Utils.findRequiredViewAsType(source, R.id.buttonBarLayout, "field 'mButtonBarLayout'", ButtonBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTitleView' and method 'onClick'");
    target.mTitleView = Utils.castView(view, R.id.tv_title, "field 'mTitleView'", TextView.class);
    view2131363931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_avatar, "field 'mPlayIcon' and method 'onClick'");
    target.mPlayIcon = Utils.castView(view, R.id.toolbar_avatar, "field 'mPlayIcon'", ImageView.class);
    view2131363431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mShareIcon' and method 'onClick'");
    target.mShareIcon = Utils.castView(view, R.id.iv_share, "field 'mShareIcon'", ImageView.class);
    view2131362518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_icon, "field 'mAudioIcon' and method 'onClick'");
    target.mAudioIcon = Utils.castView(view, R.id.iv_audio_icon, "field 'mAudioIcon'", ImageView.class);
    view2131362374 = view;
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
    // The field is typed TextView, so the view with this id must be a TextView even though the
    // name suggests a layout.
    view = Utils.findRequiredView(source, R.id.tv_purchase2, "field 'mPurchaseLayout2' and method 'onClick'");
    target.mPurchaseLayout2 = Utils.castView(view, R.id.tv_purchase2, "field 'mPurchaseLayout2'", TextView.class);
    view2131363781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the next two are bound only for clicks and have no activity field. The View
    // field here is the only reference the binding keeps.
    view = Utils.findRequiredView(source, R.id.tv_purchase, "method 'onClick'");
    view2131363780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "method 'onClick'");
    view2131363471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_car, "method 'onClick'");
    view2131362196 = view;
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
    RecordPlayActivity target = this.target;
    // Reading target into a local and clearing the field first makes any later unbind call throw
    // here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind.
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

    // Removes each stored view's listener before dropping the reference, so a late click cannot
    // call onClick on an unbound activity.
    view2131362376.setOnClickListener(null);
    view2131362376 = null;
    view2131363931.setOnClickListener(null);
    view2131363931 = null;
    view2131363431.setOnClickListener(null);
    view2131363431 = null;
    view2131362518.setOnClickListener(null);
    view2131362518 = null;
    view2131362374.setOnClickListener(null);
    view2131362374 = null;
    view2131363781.setOnClickListener(null);
    view2131363781 = null;
    view2131363780.setOnClickListener(null);
    view2131363780 = null;
    view2131363471.setOnClickListener(null);
    view2131363471 = null;
    view2131362196.setOnClickListener(null);
    view2131362196 = null;
  }
}
