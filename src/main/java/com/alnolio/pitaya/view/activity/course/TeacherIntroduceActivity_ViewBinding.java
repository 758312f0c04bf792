/*
 * Connects the activity's fields to views found in an inflated layout and wires the back row's
 * click to onBackClick, then undoes all of it in unbind. The constructor does every lookup right
 * away, so a layout lacking any listed id fails at bind time rather than on later use. unbind must
 * come after construction and only once, and it leaves the activity's view fields null.
 */
package com.alnolio.pitaya.view.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;

import me.wangyuwei.loadingview.LoadingView;

public class TeacherIntroduceActivity_ViewBinding<T extends TeacherIntroduceActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener it set on the back row.
   */
  private View rlBackView;

  @UiThread
  public TeacherIntroduceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent, and the AsType variants also cast to the
    // given class, so a view of the wrong type fails here too.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mTvRequestTxt = Utils.findRequiredViewAsType(source, R.id.tv_request_txt, "field 'mTvRequestTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", AutoRelativeLayout.class);
    target.mMyTextView = Utils.findRequiredViewAsType(source, R.id.my_text_view, "field 'mMyTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onBackClick'");
    rlBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap normally reaches
    // onBackClick once.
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
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mLoadingView = null;
    target.mTvRequestTxt = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mIncludeLoading = null;
    target.mProgressbar = null;
    target.mTitleBarView = null;
    target.mMyTextView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;

    this.target = null;
  }
}
