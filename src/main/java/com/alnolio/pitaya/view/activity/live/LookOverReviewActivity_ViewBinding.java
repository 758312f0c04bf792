/*
 * ButterKnife binding for LookOverReviewActivity. The title bar, the review list, the score and
 * course-name texts and the swipe-refresh layout are found by id and assigned; unbind() clears
 * them again.
 */
package com.alnolio.pitaya.view.activity.live;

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

/**
 * Binds the views of LookOverReviewActivity; unbind() clears them again.
 */
public class LookOverReviewActivity_ViewBinding<T extends LookOverReviewActivity> implements
    Unbinder {
  protected T target;

  @UiThread
  public LookOverReviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBarView.class);
    // The id recycler_view_review differs from the field name mRvReview. A layout that has only a
    // view with a different id would make this lookup throw.
    target.mRvReview = Utils.findRequiredViewAsType(source, R.id.recycler_view_review, "field 'mRvReview'", RecyclerView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind() throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tb_title_bar = null;
    target.mRvReview = null;
    target.mTvScore = null;
    target.mTvCourseName = null;
    target.mSwipeRefreshLayout = null;

    // After this, the binding holds no reference to the activity.
    this.target = null;
  }
}
