/*
 * Binds the course introduction views into PlatformIntroduceFragment: the tagged title, the time
 * and expiry texts, the progress text and bar, and the introduction body. unbind nulls each of
 * those fields and works only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.xiaozhiguang.views.TagTextView;

/**
 * Binds the views of PlatformIntroduceFragment; unbind() clears them again.
 */
public class PlatformIntroduceFragment_ViewBinding implements Unbinder {
  private PlatformIntroduceFragment target;

  @UiThread
  public PlatformIntroduceFragment_ViewBinding(PlatformIntroduceFragment target, View source) {
    this.target = target;

    // The title is a TagTextView. Each lookup throws if the id is missing from the layout or the
    // view is of another type.
    target.mCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mCourseTitle'", TagTextView.class);
    target.mCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mCourseTime'", TextView.class);
    target.mCourseExpire = Utils.findRequiredViewAsType(source, R.id.tv_course_expire, "field 'mCourseExpire'", TextView.class);
    // The progress text and the progress bar are separate views, bound from their own ids.
    target.mPlayProgress = Utils.findRequiredViewAsType(source, R.id.tv_course_progress, "field 'mPlayProgress'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_course_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mIntroduceContent = Utils.findRequiredViewAsType(source, R.id.tv_Introduce_content, "field 'mIntroduceContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformIntroduceFragment target = this.target;
    // A second unbind throws, because the target is cleared right after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseTitle = null;
    target.mCourseTime = null;
    target.mCourseExpire = null;
    target.mPlayProgress = null;
    target.mProgressBar = null;
    target.mIntroduceContent = null;
  }
}
