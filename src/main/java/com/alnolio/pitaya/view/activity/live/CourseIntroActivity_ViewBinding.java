/*
 * Connects CourseIntroActivity's layout to the activity. The constructor finds each required view
 * under source, stores it in a field of target, and attaches debounced click listeners that pass
 * taps to target's handler methods. Seven private View fields keep the views that got listeners,
 * so unbind can detach them later. The constructor runs once on the UI thread, after the layout is
 * inflated. unbind undoes that work and may run only once, because it clears target at the end and
 * a second call finds it null.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

import me.wangyuwei.loadingview.LoadingView;

/**
 * T is generic, so a subclass of CourseIntroActivity can reuse these bindings. Because the fields
 * are assigned directly, every bound field and handler must be visible from this package.
 */
public class CourseIntroActivity_ViewBinding<T extends CourseIntroActivity> implements Unbinder {
  /**
   * target stays non-null from construction until unbind, and unbind treats null as the marker
   * that bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these seven View fields holds one view that got a click listener in the constructor.
   * It is kept only so unbind can reset that listener to null, and all of them are null after
   * unbind.
   */
  private View view2131690260;

  private View view2131690249;

  private View view2131690243;

  private View view2131689918;

  private View view2131689770;

  private View view2131690238;

  private View view2131689791;

  @UiThread
  public CourseIntroActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each id that needs both a field and a listener, so each listener goes on
    // the view found just before it.
    View view;
    // Lookups run top to bottom, so if several ids are missing, the first one in this order is the
    // one reported.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvCourseTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher_name, "field 'mTvCourseTeacherName'", TextView.class);
    target.mTvCourseTeacherIntro = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher_intro, "field 'mTvCourseTeacherIntro'", TextView.class);
    target.mTvCourseDateDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_date_duration, "field 'mTvCourseDateDuration'", TextView.class);
    target.mRlReviewCommented = Utils.findRequiredViewAsType(source, R.id.rl_review_commented, "field 'mRlReviewCommented'", LinearLayout.class);
    target.mTvReviewCommented = Utils.findRequiredViewAsType(source, R.id.tv_review_commented, "field 'mTvReviewCommented'", TextView.class);
    target.mTvReviewNextComment = Utils.findRequiredViewAsType(source, R.id.tv_review_next_comment, "field 'mTvReviewNextComment'", TextView.class);
    // mRlCourseReview is stored as a plain View with no cast, so any view class under this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.rl_course_review, "field 'mRlCourseReview' and method 'onClickReview'");
    target.mRlCourseReview = view;
    view2131689791 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls onClickReview once. The clicked view p0 is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReview();
      }
    });
    target.mFlContainerPurchase = Utils.findRequiredViewAsType(source, R.id.fl_container_purchase, "field 'mFlContainerPurchase'", FrameLayout.class);
    target.mVNormal = Utils.findRequiredView(source, R.id.v_normal, "field 'mVNormal'");
    target.mVDividerRate = Utils.findRequiredView(source, R.id.v_divider_rate, "field 'mVDividerRate'");
    // The view is found untyped so it can take the listener, and it is cast to TextView separately
    // for the field. A wrong class fails with the field's description, not the method's.
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'mTvPurchase' and method 'onPurchase'");
    target.mTvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'mTvPurchase'", TextView.class);
    view2131689918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchase();
      }
    });
    target.mRlPurchase = Utils.findRequiredViewAsType(source, R.id.rl_purchase, "field 'mRlPurchase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_see_course_intro_detail, "field 'mRlSeeCourseIntroDetail' and method 'clickOpenCourseIntroDetailBtn'");
    target.mRlSeeCourseIntroDetail = Utils.castView(view, R.id.rl_see_course_intro_detail, "field 'mRlSeeCourseIntroDetail'", RelativeLayout.class);
    view2131690243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOpenCourseIntroDetailBtn();
      }
    });
    target.mIvCloseCourseIntroDetail = Utils.findRequiredViewAsType(source, R.id.iv_close_course_intro_detail, "field 'mIvCloseCourseIntroDetail'", ImageView.class);
    target.mFlCourseIntroDetail = Utils.findRequiredViewAsType(source, R.id.fl_course_intro_detail, "field 'mFlCourseIntroDetail'", FrameLayout.class);
    // Views bound with findRequiredView keep the View type, so only their presence is checked, not
    // their class.
    target.mFlShadePanel = Utils.findRequiredView(source, R.id.fl_shade_panel, "field 'mFlShadePanel'");
    target.mFlCourseLessonDetail = Utils.findRequiredViewAsType(source, R.id.fl_course_lesson_detail, "field 'mFlCourseLessonDetail'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_see_lesson_score, "field 'mRlSeeLessonScore' and method 'clickOpenLessonDetailBtn'");
    target.mRlSeeLessonScore = Utils.castView(view, R.id.rl_see_lesson_score, "field 'mRlSeeLessonScore'", RelativeLayout.class);
    view2131690260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOpenLessonDetailBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close_lesson_btn, "field 'mRlCloseLessonBtn' and method 'clickCloseLessonDetailBtn'");
    target.mRlCloseLessonBtn = Utils.castView(view, R.id.rl_close_lesson_btn, "field 'mRlCloseLessonBtn'", RelativeLayout.class);
    view2131690249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseLessonDetailBtn();
      }
    });
    target.mRvLesson = Utils.findRequiredViewAsType(source, R.id.rv_lesson, "field 'mRvLesson'", RecyclerView.class);
    target.mRvCourseReview = Utils.findRequiredViewAsType(source, R.id.rv_course_review, "field 'mRvCourseReview'", RecyclerView.class);
    target.mTvCourseRate = Utils.findRequiredViewAsType(source, R.id.tv_course_rate, "field 'mTvCourseRate'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mRvLessonIntro = Utils.findRequiredViewAsType(source, R.id.rv_lesson_intro, "field 'mRvLessonIntro'", RecyclerView.class);
    target.mVPadding = Utils.findRequiredView(source, R.id.v_padding, "field 'mVPadding'");
    target.mReviewLl = Utils.findRequiredView(source, R.id.review_ll, "field 'mReviewLl'");
    target.mTvClosingDays = Utils.findRequiredViewAsType(source, R.id.tv_closing_days, "field 'mTvClosingDays'", TextView.class);
    target.mLlClassTime = Utils.findRequiredView(source, R.id.ll_class_time, "field 'mLlClassTime'");
    // include_loading, loadingView and content_view are looked up in the same source, so the
    // loading views must exist in the layout passed here.
    target.include_loading = Utils.findRequiredView(source, R.id.include_loading, "field 'include_loading'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.content_view = Utils.findRequiredView(source, R.id.content_view, "field 'content_view'");
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mOriginalPrice'", TextView.class);
    target.mDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'mDiscountedPrice'", TextView.class);
    target.mDiscountedPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price2, "field 'mDiscountedPrice2'", TextView.class);
    target.mDiscountedPriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_discounted, "field 'mDiscountedPriceLayout'", ViewGroup.class);
    target.mDiscountedPriceLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_discounted2, "field 'mDiscountedPriceLayout2'", ViewGroup.class);
    // This view and the share view below get listeners but no field on target, so the activity
    // reaches them only through their handlers.
    view = Utils.findRequiredView(source, R.id.rl_close_course_intro_detail, "method 'clickCloseCourseIntroDetailBtn'");
    view2131690238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseCourseIntroDetailBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_img, "method 'onShareClick'");
    view2131689770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  /**
   * unbind nulls every bound field on target, then detaches each listener and drops each kept
   * view, then clears target. Overrides must call super, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of failing later on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mTvCourseName = null;
    target.mTvCourseTeacherName = null;
    target.mTvCourseTeacherIntro = null;
    target.mTvCourseDateDuration = null;
    target.mRlReviewCommented = null;
    target.mTvReviewCommented = null;
    target.mTvReviewNextComment = null;
    target.mRlCourseReview = null;
    target.mFlContainerPurchase = null;
    target.mVNormal = null;
    target.mVDividerRate = null;
    target.mTvPurchase = null;
    target.mRlPurchase = null;
    target.mRlSeeCourseIntroDetail = null;
    target.mIvCloseCourseIntroDetail = null;
    target.mFlCourseIntroDetail = null;
    target.mFlShadePanel = null;
    target.mFlCourseLessonDetail = null;
    target.mRlSeeLessonScore = null;
    target.mRlCloseLessonBtn = null;
    target.mRvLesson = null;
    target.mRvCourseReview = null;
    target.mTvCourseRate = null;
    target.mWebView = null;
    target.mRvLessonIntro = null;
    target.mVPadding = null;
    target.mReviewLl = null;
    target.mTvClosingDays = null;
    target.mLlClassTime = null;
    target.include_loading = null;
    target.loadingView = null;
    target.content_view = null;
    target.mOriginalPrice = null;
    target.mDiscountedPrice = null;
    target.mDiscountedPrice2 = null;
    target.mDiscountedPriceLayout = null;
    target.mDiscountedPriceLayout2 = null;

    // The anonymous listeners capture target, so removing them stops any view that outlives this
    // binding from holding the activity.
    view2131689791.setOnClickListener(null);
    view2131689791 = null;
    view2131689918.setOnClickListener(null);
    view2131689918 = null;
    view2131690243.setOnClickListener(null);
    view2131690243 = null;
    view2131690260.setOnClickListener(null);
    view2131690260 = null;
    view2131690249.setOnClickListener(null);
    view2131690249 = null;
    view2131690238.setOnClickListener(null);
    view2131690238 = null;
    view2131689770.setOnClickListener(null);
    view2131689770 = null;

    // Clearing target last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
