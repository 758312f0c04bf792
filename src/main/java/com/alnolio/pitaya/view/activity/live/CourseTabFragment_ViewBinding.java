/*
 * Binds views from an inflated layout onto a CourseTabFragment's fields and routes clicks on five
 * views to fragment methods, using ButterKnife's Utils lookups. The constructor finds each id
 * under source and throws with a message naming the field or method if a required id is missing or
 * has the wrong type. Every clickable view is also kept in a field here. unbind reverses the work:
 * it nulls the fragment's view fields, detaches the five click listeners through the kept
 * references and finally clears target, so a second unbind throws.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CourseTabFragment_ViewBinding<T extends CourseTabFragment> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the views that received click listeners, so unbind can detach them even
   * where the fragment has no field for the view, as with rl_servcenter_layout.
   */
  private View tvCourseTeacherNameView;

  private View tvPurchaseView;

  private View goAudioView;

  private View reviewButtonRlView;

  private View rlServcenterLayoutView;

  @UiThread
  public CourseTabFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each id that both fills a field and takes a listener: it is found once
    // with findRequiredView, cast with castView for the field, then stored and given its listener.
    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mOriginalPrice'", TextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'mDiscountedPrice'", TextView.class);
    target.mDiscountedPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price2, "field 'mDiscountedPrice2'", TextView.class);
    // Both discounted-price layouts are typed as ViewGroup, so any container class in the layout
    // is accepted for them.
    target.mDiscountedPriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_discounted, "field 'mDiscountedPriceLayout'", ViewGroup.class);
    target.mDiscountedPriceLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_discounted2, "field 'mDiscountedPriceLayout2'", ViewGroup.class);
    // The description names both the field and the method, so a missing tv_course_teacher_name id
    // reports every binding that depended on it.
    view = Utils.findRequiredView(source, R.id.tv_course_teacher_name, "field 'mTvCourseTeacherName' and method 'goTeacher'");
    target.mTvCourseTeacherName = Utils.castView(view, R.id.tv_course_teacher_name, "field 'mTvCourseTeacherName'", TextView.class);
    tvCourseTeacherNameView = view;
    // DebouncingOnClickListener ignores clicks until its re-enable runs on the main thread, so a
    // rapid double tap calls goTeacher once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTeacher();
      }
    });
    target.mTvCourseDateDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_date_duration, "field 'mTvCourseDateDuration'", TextView.class);
    target.mCourseDetailLL = Utils.findRequiredViewAsType(source, R.id.course_detail, "field 'mCourseDetailLL'", RelativeLayout.class);
    target.mFlContainerPurchase = Utils.findRequiredViewAsType(source, R.id.fl_container_purchase, "field 'mFlContainerPurchase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'mTvPurchase' and method 'onPurchase'");
    target.mTvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'mTvPurchase'", TextView.class);
    tvPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchase();
      }
    });
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.go_audio, "field 'mAudioLayout' and method 'goAudio'");
    target.mAudioLayout = Utils.castView(view, R.id.go_audio, "field 'mAudioLayout'", ViewGroup.class);
    goAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.review_button_rl, "field 'mReviewIcon' and method 'switchTo'");
    // castView throws if review_button_rl is not an ImageView in the layout, naming field
    // 'mReviewIcon' in the message.
    target.mReviewIcon = Utils.castView(view, R.id.review_button_rl, "field 'mReviewIcon'", ImageView.class);
    reviewButtonRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTo();
      }
    });
    // This view fills no fragment field; it is kept only in rlServcenterLayoutView so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_servcenter_layout, "method 'clickServcenter'");
    rlServcenterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickServcenter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a repeated call throws IllegalStateException
    // instead of silently passing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mOriginalPrice = null;
    target.mTvCourseName = null;
    target.mDiscountedPrice = null;
    target.mDiscountedPrice2 = null;
    target.mDiscountedPriceLayout = null;
    target.mDiscountedPriceLayout2 = null;
    target.mTvCourseTeacherName = null;
    target.mTvCourseDateDuration = null;
    target.mCourseDetailLL = null;
    target.mFlContainerPurchase = null;
    target.mTvPurchase = null;
    target.mContentView = null;
    target.mAudioLayout = null;
    target.mReviewIcon = null;

    // Listeners are removed through the kept references because the target's fields were just
    // nulled and rl_servcenter_layout never had one; dropping them releases the anonymous
    // listeners that hold target.
    tvCourseTeacherNameView.setOnClickListener(null);
    tvCourseTeacherNameView = null;
    tvPurchaseView.setOnClickListener(null);
    tvPurchaseView = null;
    goAudioView.setOnClickListener(null);
    goAudioView = null;
    reviewButtonRlView.setOnClickListener(null);
    reviewButtonRlView = null;
    rlServcenterLayoutView.setOnClickListener(null);
    rlServcenterLayoutView = null;

    // Clearing target last is what makes the check at the top fail on a second call; @CallSuper
    // requires overriding subclasses to call this version.
    this.target = null;
  }
}
