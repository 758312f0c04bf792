package com.alnolio.pitaya.view.activity.mine;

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

/**
 * Binds the views and click handlers of MineCourseActivity; unbind() clears them again.
 */
public class MineCourseActivity_ViewBinding<T extends MineCourseActivity> implements Unbinder {
  protected T target;

  private View leftSelectView;

  private View rightSelectView;

  private View thirdSelectView;

  @UiThread
  public MineCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.recycler_view_course, "field 'mRvCourse'", RecyclerView.class);
    target.mLeftTag = Utils.findRequiredViewAsType(source, R.id.left_tag, "field 'mLeftTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_select, "field 'mLeftSelect' and method 'onViewClicked'");
    target.mLeftSelect = Utils.castView(view, R.id.left_select, "field 'mLeftSelect'", AutoLinearLayout.class);
    leftSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightTag = Utils.findRequiredViewAsType(source, R.id.right_tag, "field 'mRightTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_select, "field 'mRightSelect' and method 'onViewClicked'");
    target.mRightSelect = Utils.castView(view, R.id.right_select, "field 'mRightSelect'", AutoLinearLayout.class);
    rightSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mThirdTag = Utils.findRequiredViewAsType(source, R.id.third_tag, "field 'mThirdTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.third_select, "field 'mThirdSelect' and method 'onViewClicked'");
    target.mThirdSelect = Utils.castView(view, R.id.third_select, "field 'mThirdSelect'", AutoLinearLayout.class);
    thirdSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLeftDownArrow = Utils.findRequiredViewAsType(source, R.id.left_down_arrow, "field 'mLeftDownArrow'", ImageView.class);
    target.mRightDownArrow = Utils.findRequiredViewAsType(source, R.id.right_down_arrow, "field 'mRightDownArrow'", ImageView.class);
    target.mThirdDownArrow = Utils.findRequiredViewAsType(source, R.id.third_down_arrow, "field 'mThirdDownArrow'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvCourse = null;
    target.mLeftTag = null;
    target.mLeftSelect = null;
    target.mRightTag = null;
    target.mRightSelect = null;
    target.mThirdTag = null;
    target.mThirdSelect = null;
    target.mLeftDownArrow = null;
    target.mRightDownArrow = null;
    target.mThirdDownArrow = null;
    target.mSwipeRefreshLayout = null;
    target.mTitleBarView = null;

    leftSelectView.setOnClickListener(null);
    leftSelectView = null;
    rightSelectView.setOnClickListener(null);
    rightSelectView = null;
    thirdSelectView.setOnClickListener(null);
    thirdSelectView = null;

    this.target = null;
  }
}
