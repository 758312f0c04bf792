/*
 * Binds CourseListActivity's layout views into its fields and wires three selector rows to its
 * onViewClicked handler. The constructor looks up each view by id under source; the Butterknife
 * Utils lookups throw if a required id is missing or the view has the wrong type. The three
 * clickable rows are also kept in private fields, so unbind can remove their listeners after the
 * target's own fields have been nulled. unbind clears every bound field, detaches the listeners
 * and drops target, and a second call throws because target is already null.
 */
package com.alnolio.pitaya.view.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

import me.wangyuwei.loadingview.LoadingView;

public class CourseListActivity_ViewBinding<T extends CourseListActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null afterwards means the bindings are cleared.
   */
  protected T target;

  /**
   * Kept apart from target.mLeftSelect so its listener can still be removed in unbind after that
   * field is set to null.
   */
  private View leftSelectView;

  private View rightSelectView;

  private View thirdSelectView;

  @UiThread
  public CourseListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mLeftTag = Utils.findRequiredViewAsType(source, R.id.left_tag, "field 'mLeftTag'", TextView.class);
    target.mLeftDownArrow = Utils.findRequiredViewAsType(source, R.id.left_down_arrow, "field 'mLeftDownArrow'", ImageView.class);
    View view;
    // The description string is used only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.left_select, "field 'mLeftSelect' and method 'onViewClicked'");
    // castView checks that the row is an AutoLinearLayout before it is assigned.
    target.mLeftSelect = Utils.castView(view, R.id.left_select, "field 'mLeftSelect'", AutoLinearLayout.class);
    leftSelectView = view;
    // Butterknife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        // All three rows call the same handler, which receives the clicked row's view.
        target.onViewClicked(p0);
      }
    });
    target.mRightTag = Utils.findRequiredViewAsType(source, R.id.right_tag, "field 'mRightTag'", TextView.class);
    target.mRightDownArrow = Utils.findRequiredViewAsType(source, R.id.right_down_arrow, "field 'mRightDownArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_select, "field 'mRightSelect' and method 'onViewClicked'");
    target.mRightSelect = Utils.castView(view, R.id.right_select, "field 'mRightSelect'", AutoLinearLayout.class);
    rightSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mThirdTag = Utils.findRequiredViewAsType(source, R.id.third_tag, "field 'mThirdTag'", TextView.class);
    target.mThirdDownArrow = Utils.findRequiredViewAsType(source, R.id.third_down_arrow, "field 'mThirdDownArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.third_select, "field 'mThirdSelect' and method 'onViewClicked'");
    target.mThirdSelect = Utils.castView(view, R.id.third_select, "field 'mThirdSelect'", AutoLinearLayout.class);
    thirdSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mTvRequestTxt = Utils.findRequiredViewAsType(source, R.id.tv_request_txt, "field 'mTvRequestTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'mLyRootView'", AutoLinearLayout.class);
    // Bound as a plain View with no cast, because only its visibility is needed.
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mLeftTag = null;
    target.mLeftDownArrow = null;
    target.mLeftSelect = null;
    target.mRightTag = null;
    target.mRightDownArrow = null;
    target.mRightSelect = null;
    target.mThirdTag = null;
    target.mThirdDownArrow = null;
    target.mThirdSelect = null;
    target.mLoadingView = null;
    target.mTvRequestTxt = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLyRootView = null;
    target.mIncludeLoading = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity alive.
    leftSelectView.setOnClickListener(null);
    leftSelectView = null;
    rightSelectView.setOnClickListener(null);
    rightSelectView = null;
    thirdSelectView.setOnClickListener(null);
    thirdSelectView = null;

    this.target = null;
  }
}
