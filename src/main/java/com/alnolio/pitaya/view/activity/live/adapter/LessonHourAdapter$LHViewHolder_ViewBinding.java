/*
 * Finds eleven views by id inside a row's root view and stores each into the matching LHViewHolder
 * field; unbind sets them all back to null. findRequiredViewAsType throws when an id is missing or
 * the view has the wrong type, and its message names the field. LHViewHolder's constructor reaches
 * this class through ButterKnife.bind.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LessonHourAdapter$LHViewHolder_ViewBinding<T extends LessonHourAdapter.LHViewHolder> implements Unbinder {
  /**
   * Kept until unbind; a null value here marks the binding as already cleared.
   */
  protected T target;

  @UiThread
  public LessonHourAdapter$LHViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_lesson_title, "field 'mTvLessonTitle'", TextView.class);
    target.mTvOpenDate = Utils.findRequiredViewAsType(source, R.id.tv_open_date, "field 'mTvOpenDate'", TextView.class);
    target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'mTvOpenTime'", TextView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    target.mTvLessonStatus = Utils.findRequiredViewAsType(source, R.id.tv_lesson_status, "field 'mTvLessonStatus'", TextView.class);
    target.mTvReviewScore = Utils.findRequiredViewAsType(source, R.id.tv_review_score, "field 'mTvReviewScore'", TextView.class);

    target.tv_rate_review = Utils.findRequiredViewAsType(source, R.id.tv_rate_review, "field 'tv_rate_review'", TextView.class);
    target.arl_rate_layout = Utils.findRequiredViewAsType(source, R.id.arl_rate_layout, "field 'arl_rate_layout'", AutoRelativeLayout.class);
    target.tv_divide_fill = Utils.findRequiredViewAsType(source, R.id.tv_divide_fill, "field 'tv_divide_fill'", TextView.class);
    target.tv_divide_list = Utils.findRequiredViewAsType(source, R.id.tv_divide_list, "field 'tv_divide_list'", TextView.class);

    target.mTvPlaybackStatus = Utils.findRequiredViewAsType(source, R.id.tv_playback_status, "field 'mTvPlaybackStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLessonTitle = null;
    target.mTvOpenDate = null;
    target.mTvOpenTime = null;
    target.mTvTeacherName = null;
    target.mTvLessonStatus = null;
    target.mTvReviewScore = null;
    target.tv_rate_review = null;
    target.arl_rate_layout = null;
    target.tv_divide_fill = null;
    target.tv_divide_list = null;
    target.mTvPlaybackStatus = null;

    // Dropping the holder reference last lets the guard above detect repeat calls.
    this.target = null;
  }
}
