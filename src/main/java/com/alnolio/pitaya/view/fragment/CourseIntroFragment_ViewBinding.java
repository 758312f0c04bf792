/*
 * Looks up the price text, the buyer-count text and the introduction container in a fragment's
 * root view and stores them in the fragment's fields, then nulls them on unbind. A binding can be
 * unbound only once.
 */
package com.alnolio.pitaya.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class CourseIntroFragment_ViewBinding<T extends CourseIntroFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseIntroFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class.
    target.mTvLessonPrice = Utils.findRequiredViewAsType(source, R.id.tv_lesson_price, "field 'mTvLessonPrice'", TextView.class);
    target.mTvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'mTvBuyCount'", TextView.class);
    target.mFlCourseIntro = Utils.findRequiredViewAsType(source, R.id.fl_course_introduction, "field 'mFlCourseIntro'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled by the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLessonPrice = null;
    target.mTvBuyCount = null;
    target.mFlCourseIntro = null;

    this.target = null;
  }
}
