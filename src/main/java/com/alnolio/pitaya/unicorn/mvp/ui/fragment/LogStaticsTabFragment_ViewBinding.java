/*
 * Binds a LogStaticsTabFragment to its layout. The constructor stores thirteen required views on
 * the fragment's fields. It attaches debouncing click listeners to five views, and all of them
 * forward to OnViewClick. Three of those five (tv_asj, tv_cj and tv_wj) are also fragment fields,
 * while ll_del and tv_modify are looked up only for their listener. unbind reverses this once,
 * nulling the thirteen fields and removing the five listeners, and throws if called again.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class LogStaticsTabFragment_ViewBinding implements Unbinder {
  private LogStaticsTabFragment target;

  /**
   * These five fields keep the clickable views only so unbind can detach their listeners.
   */
  private View view2131363480;

  private View view2131363506;

  private View view2131364002;

  private View view2131362651;

  private View view2131363706;

  @UiThread
  public LogStaticsTabFragment_ViewBinding(final LogStaticsTabFragment target, View source) {
    // A non-null target is what allows unbind to run; the first unbind sets it to null.
    this.target = target;

    View view;
    // Throws during binding if refresh_course is absent under source or is not a
    // SmartRefreshLayout; the same holds for every lookup in this constructor.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    // The handler is named OnViewClick with a capital O, and the fragment must have a method of
    // exactly that name taking a View.
    view = Utils.findRequiredView(source, R.id.tv_asj, "field 'mTvAsj' and method 'OnViewClick'");
    target.mTvAsj = Utils.castView(view, R.id.tv_asj, "field 'mTvAsj'", TextView.class);
    view2131363480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same method, so the fragment picks the action
        // from the View that was clicked.
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cj, "field 'mTvCj' and method 'OnViewClick'");
    target.mTvCj = Utils.castView(view, R.id.tv_cj, "field 'mTvCj'", TextView.class);
    view2131363506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wj, "field 'mTvWj' and method 'OnViewClick'");
    target.mTvWj = Utils.castView(view, R.id.tv_wj, "field 'mTvWj'", TextView.class);
    view2131364002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.mRlRule = Utils.findRequiredViewAsType(source, R.id.rl_rule, "field 'mRlRule'", ViewGroup.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSubmitCount = Utils.findRequiredViewAsType(source, R.id.tv_submit_count, "field 'mTvSubmitCount'", TextView.class);
    target.mTvSubmitEndTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_end_time, "field 'mTvSubmitEndTime'", TextView.class);
    target.mLeftView = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLeftView'", ViewGroup.class);
    target.mRightView = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mRightView'", ViewGroup.class);
    target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.iv_right_image, "field 'mRightImageView'", ImageView.class);
    // ll_del gets a listener but no fragment field, so view2131362651 holds the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.ll_del, "method 'OnViewClick'");
    view2131362651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "method 'OnViewClick'");
    view2131363706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogStaticsTabFragment target = this.target;
    // A repeated unbind throws here; otherwise the listener removal below would dereference view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields become null, so fragment code must not use them after unbind.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mTvAsj = null;
    target.mTvCj = null;
    target.mTvWj = null;
    target.mRlRule = null;
    target.mTvTime = null;
    target.mTvSubmitCount = null;
    target.mTvSubmitEndTime = null;
    target.mLeftView = null;
    target.mRightView = null;
    target.mRightImageView = null;

    // Clearing each listener breaks the link from the view back to the fragment, which each
    // anonymous listener captures as target.
    view2131363480.setOnClickListener(null);
    view2131363480 = null;
    view2131363506.setOnClickListener(null);
    view2131363506 = null;
    view2131364002.setOnClickListener(null);
    view2131364002 = null;
    view2131362651.setOnClickListener(null);
    view2131362651 = null;
    view2131363706.setOnClickListener(null);
    view2131363706 = null;
  }
}
