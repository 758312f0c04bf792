/*
 * Connects TurnMsgActivity's bound fields to views in the inflated layout and wires two click
 * handlers. The constructor looks up each id in source, casts the view and assigns it to the
 * target, then attaches debounced listeners: tv_finish calls sumbit and tv_cancel calls
 * closeActivity. unbind undoes this by clearing the fields and both listeners, and it can succeed
 * only once.
 */
package com.alnolio.pitaya.clerk.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.camnter.easyrecyclerviewsidebar.EasyFloatingImageView;
import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.widget.EasyRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import me.wangyuwei.loadingview.LoadingView;

public class TurnMsgActivity_ViewBinding<T extends TurnMsgActivity> implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  protected T target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View mFinishView;

  private View mCancelView;

  @UiThread
  public TurnMsgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source; the quoted text names the
    // field or method for that error message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mFinish' and method 'sumbit'");
    target.mFinish = Utils.castView(view, R.id.tv_finish, "field 'mFinish'", TextView.class);
    mFinishView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap calls sumbit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sumbit();
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mSectionRv = Utils.findRequiredViewAsType(source, R.id.section_rv, "field 'mSectionRv'", EasyRecyclerView.class);
    target.mSectionSidebar = Utils.findRequiredViewAsType(source, R.id.section_sidebar, "field 'mSectionSidebar'", EasyRecyclerViewSidebar.class);
    target.mSectionFloatingIv = Utils.findRequiredViewAsType(source, R.id.section_floating_iv, "field 'mSectionFloatingIv'", EasyFloatingImageView.class);
    target.mSectionFloatingTv = Utils.findRequiredViewAsType(source, R.id.section_floating_tv, "field 'mSectionFloatingTv'", TextView.class);
    target.mSectionFloatingRl = Utils.findRequiredViewAsType(source, R.id.section_floating_rl, "field 'mSectionFloatingRl'", AutoRelativeLayout.class);
    // TurnMsgActivity.initSideBar later overwrites this field with the footer's TextView.
    target.mTotalContact = Utils.findRequiredViewAsType(source, R.id.total_contact, "field 'mTotalContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'closeActivity'");
    mCancelView = view;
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRootView = null;
    target.mIncludeLoading = null;
    target.mFinish = null;
    target.mLoadingView = null;
    target.mProgressBar = null;
    target.mSectionRv = null;
    target.mSectionSidebar = null;
    target.mSectionFloatingIv = null;
    target.mSectionFloatingTv = null;
    target.mSectionFloatingRl = null;
    target.mTotalContact = null;

    // Removing the listeners stops these views from reaching the target through them after unbind.
    mFinishView.setOnClickListener(null);
    mFinishView = null;
    mCancelView.setOnClickListener(null);
    mCancelView = null;

    this.target = null;
  }
}
