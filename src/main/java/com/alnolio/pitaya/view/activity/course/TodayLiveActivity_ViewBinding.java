/*
 * ButterKnife binding for TodayLiveActivity, covering the same seven field names as the
 * recommended-teacher binding but in a different order. The constructor fills the fields from the
 * source view, and unbind() clears them again.
 */
package com.alnolio.pitaya.view.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;
import me.wangyuwei.loadingview.LoadingView;

/**
 * Binds the views of TodayLiveActivity; unbind() clears them again.
 */
public class TodayLiveActivity_ViewBinding<T extends TodayLiveActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TodayLiveActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in the written order. The first missing or mistyped id throws, and the fields
    // after it are left unset.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The loading include is bound without a type check, as a plain View.
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'mLyRootView'", AutoLinearLayout.class);
    target.mTvRequestTxt = Utils.findRequiredViewAsType(source, R.id.tv_request_txt, "field 'mTvRequestTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target field doubles as the bound flag: null means the bindings are already cleared, and
    // a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mIncludeLoading = null;
    target.mLoadingView = null;
    target.mLyRootView = null;
    target.mTvRequestTxt = null;

    // Releasing the target after clearing the fields leaves the binding holding no reference to
    // the activity.
    this.target = null;
  }
}
