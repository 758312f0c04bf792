/*
 * Looks up the course intro screen's views in a source view and stores each one in a field of the
 * activity. Three of those views also get debouncing click listeners that call activity methods.
 * The one-argument constructor uses the window's decor view as the source, so lookups cover the
 * whole screen. Every lookup is required, so a missing id or a view of the wrong class throws
 * during binding, with the quoted field name in the message. unbind undoes the work and works only
 * once per binding.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.MyFrameLayout;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ClerkCourseIntroActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ClerkCourseIntroActivity target;

  /**
   * Kept only so unbind can remove the share click listener.
   */
  private View view2131689816;

  /**
   * Kept only so unbind can remove the listener that opens the intro detail.
   */
  private View view2131690274;

  /**
   * Kept only so unbind can remove the listener that closes the intro detail.
   */
  private View view2131690270;

  @UiThread
  public ClerkCourseIntroActivity_ViewBinding(ClerkCourseIntroActivity target) {
    // Binding against the decor view lets any id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkCourseIntroActivity_ViewBinding(final ClerkCourseIntroActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarView.class);
    // The view is fetched untyped first because it serves twice: cast into the field below, and
    // kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.rl_share_img, "field 'mRlShareImg' and method 'onShareClick'");
    target.mRlShareImg = Utils.castView(view, R.id.rl_share_img, "field 'mRlShareImg'", AutoRelativeLayout.class);
    view2131689816 = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself, so a
    // quick double tap calls onShareClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvCourseTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher_name, "field 'mTvCourseTeacherName'", TextView.class);
    target.mTvCourseTeacherIntro = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher_intro, "field 'mTvCourseTeacherIntro'", TextView.class);
    target.mTvCourseDateDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_date_duration, "field 'mTvCourseDateDuration'", TextView.class);
    target.mLlClassTime = Utils.findRequiredViewAsType(source, R.id.ll_class_time, "field 'mLlClassTime'", LinearLayout.class);
    // The message names both the field and the method, so a lookup failure reports what each use
    // expected.
    view = Utils.findRequiredView(source, R.id.rl_see_course_intro_detail, "field 'mRlSeeCourseIntroDetail' and method 'clickOpenCourseIntroDetailBtn'");
    target.mRlSeeCourseIntroDetail = Utils.castView(view, R.id.rl_see_course_intro_detail, "field 'mRlSeeCourseIntroDetail'", RelativeLayout.class);
    view2131690274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOpenCourseIntroDetailBtn();
      }
    });
    target.mRvLesson = Utils.findRequiredViewAsType(source, R.id.rv_lesson, "field 'mRvLesson'", RecyclerView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", AutoLinearLayout.class);
    target.mFlShadePanel = Utils.findRequiredViewAsType(source, R.id.fl_shade_panel, "field 'mFlShadePanel'", MyFrameLayout.class);
    target.mIvCloseCourseIntroDetail = Utils.findRequiredViewAsType(source, R.id.iv_close_course_intro_detail, "field 'mIvCloseCourseIntroDetail'", ImageView.class);
    // The close action listens on this layout and not on the image bound just above, which only
    // gets a field.
    view = Utils.findRequiredView(source, R.id.rl_close_course_intro_detail, "field 'mRlCloseCourseIntroDetail' and method 'clickCloseCourseIntroDetailBtn'");
    target.mRlCloseCourseIntroDetail = Utils.castView(view, R.id.rl_close_course_intro_detail, "field 'mRlCloseCourseIntroDetail'", AutoRelativeLayout.class);
    view2131690270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseCourseIntroDetailBtn();
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mFlCourseIntroDetail = Utils.findRequiredViewAsType(source, R.id.fl_course_intro_detail, "field 'mFlCourseIntroDetail'", AutoFrameLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkCourseIntroActivity target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so they no longer point at views; activity code that runs
    // after unbind and uses them gets a NullPointerException.
    target.mTitleBar = null;
    target.mRlShareImg = null;
    target.mTvCourseName = null;
    target.mTvCourseTeacherName = null;
    target.mTvCourseTeacherIntro = null;
    target.mTvCourseDateDuration = null;
    target.mLlClassTime = null;
    target.mRlSeeCourseIntroDetail = null;
    target.mRvLesson = null;
    target.mContentView = null;
    target.mFlShadePanel = null;
    target.mIvCloseCourseIntroDetail = null;
    target.mRlCloseCourseIntroDetail = null;
    target.mWebView = null;
    target.mFlCourseIntroDetail = null;
    target.mMultipleStatusView = null;

    // The listeners are removed because each anonymous listener captures target, and the views
    // would otherwise keep the activity reachable.
    view2131689816.setOnClickListener(null);
    view2131689816 = null;
    view2131690274.setOnClickListener(null);
    view2131690274 = null;
    view2131690270.setOnClickListener(null);
    view2131690270 = null;
  }
}
