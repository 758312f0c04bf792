/*
 * Binds TurnMessageActivity's views and clicks by id. The constructor looks up each required view
 * and assigns it to the activity's field. It also wires the finish and cancel views to sumbit and
 * closeActivity, keeping both views so unbind can detach their listeners. unbind nulls every bound
 * field and may be called only once.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.camnter.easyrecyclerviewsidebar.EasyFloatingImageView;
import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.EasyRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public class TurnMessageActivity_ViewBinding implements Unbinder {
  private TurnMessageActivity target;

  private View finishView;

  private View cancelView;

  @UiThread
  public TurnMessageActivity_ViewBinding(TurnMessageActivity target) {
    // Without an explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnMessageActivity_ViewBinding(final TurnMessageActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws; the quoted text names the field or method
    // in the error message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mFinish' and method 'sumbit'");
    target.mFinish = Utils.castView(view, R.id.tv_finish, "field 'mFinish'", TextView.class);
    finishView = view;
    // The debouncing listener helps keep a quick double tap from calling sumbit twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sumbit();
      }
    });
    target.mSectionRv = Utils.findRequiredViewAsType(source, R.id.section_rv, "field 'mSectionRv'", EasyRecyclerView.class);
    target.mSectionSidebar = Utils.findRequiredViewAsType(source, R.id.section_sidebar, "field 'mSectionSidebar'", EasyRecyclerViewSidebar.class);
    target.mSectionFloatingIv = Utils.findRequiredViewAsType(source, R.id.section_floating_iv, "field 'mSectionFloatingIv'", EasyFloatingImageView.class);
    target.mSectionFloatingTv = Utils.findRequiredViewAsType(source, R.id.section_floating_tv, "field 'mSectionFloatingTv'", TextView.class);
    target.mSectionFloatingRl = Utils.findRequiredViewAsType(source, R.id.section_floating_rl, "field 'mSectionFloatingRl'", AutoRelativeLayout.class);
    // initSideBar later overwrites this field with the footer's label, so the contact count is
    // shown there instead.
    target.mTotalContact = Utils.findRequiredViewAsType(source, R.id.total_contact, "field 'mTotalContact'", TextView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'closeActivity'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnMessageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mFinish = null;
    target.mSectionRv = null;
    target.mSectionSidebar = null;
    target.mSectionFloatingIv = null;
    target.mSectionFloatingTv = null;
    target.mSectionFloatingRl = null;
    target.mTotalContact = null;
    target.mMultipleStatusView = null;

    // Detaches the listeners so the views no longer reach the activity after unbinding.
    finishView.setOnClickListener(null);
    finishView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
