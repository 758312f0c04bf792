/*
 * Binds the views of a VideoDetailBottomFragment's layout onto that fragment's fields, and routes
 * clicks on five of those views to fragment methods. The constructor looks up each view by id in
 * source and casts it to the field's type. It also keeps each clickable view in its own field so
 * that unbind can detach the listeners later. unbind nulls the fragment's view fields and clears
 * those listeners. It works once only: after the first call, target is null and any later call
 * throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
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

public class VideoDetailBottomFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; it is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private VideoDetailBottomFragment target;

  /**
   * This field and the four like it below hold the clickable views, kept only so unbind can remove
   * their listeners.
   */
  private View view2131363561;

  private View view2131363780;

  private View view2131362234;

  private View view2131363093;

  private View view2131361864;

  @UiThread
  public VideoDetailBottomFragment_ViewBinding(final VideoDetailBottomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mOriginalPrice'", TextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'mDiscountedPrice'", TextView.class);
    target.mDiscountedPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price2, "field 'mDiscountedPrice2'", TextView.class);
    target.mDiscountedPriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_discounted, "field 'mDiscountedPriceLayout'", ViewGroup.class);
    target.mDiscountedPriceLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_discounted2, "field 'mDiscountedPriceLayout2'", ViewGroup.class);
    // One lookup serves both the field and the click handler; castView then checks that the same
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_course_teacher_name, "field 'mTvCourseTeacherName' and method 'goTeacher'");
    target.mTvCourseTeacherName = Utils.castView(view, R.id.tv_course_teacher_name, "field 'mTvCourseTeacherName'", TextView.class);
    view2131363561 = view;
    // DebouncingOnClickListener ignores a second click arriving before the first one's dispatch
    // has been reset on the main thread, so a rapid double tap calls goTeacher once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTeacher();
      }
    });
    target.mTvCourseDateDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_date_duration, "field 'mTvCourseDateDuration'", TextView.class);
    target.mCourseDetailLL = Utils.findRequiredViewAsType(source, R.id.course_detail, "field 'mCourseDetailLL'", RelativeLayout.class);
    target.mFlContainerPurchase = Utils.findRequiredViewAsType(source, R.id.fl_container_purchase, "field 'mFlContainerPurchase'", LinearLayout.class);
    // The purchase button follows the same pattern, with clicks forwarded to onPurchase.
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'mTvPurchase' and method 'onPurchase'");
    target.mTvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'mTvPurchase'", TextView.class);
    view2131363780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchase();
      }
    });
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", CoordinatorLayout.class);
    // go_audio is bound as an AutoLinearLayout, and a tap anywhere in it calls goAudio.
    view = Utils.findRequiredView(source, R.id.go_audio, "field 'mAudioLayout' and method 'goAudio'");
    target.mAudioLayout = Utils.castView(view, R.id.go_audio, "field 'mAudioLayout'", AutoLinearLayout.class);
    view2131362234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAudio();
      }
    });
    // The review_button_rl container is stored as mReviewIcon and triggers switchTo.
    view = Utils.findRequiredView(source, R.id.review_button_rl, "field 'mReviewIcon' and method 'switchTo'");
    target.mReviewIcon = Utils.castView(view, R.id.review_button_rl, "field 'mReviewIcon'", AutoLinearLayout.class);
    view2131363093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTo();
      }
    });
    // The download row triggers download, while its icon and label are bound separately below for
    // state updates.
    view = Utils.findRequiredView(source, R.id.al_download, "field 'mAlDownLoad' and method 'download'");
    target.mAlDownLoad = Utils.castView(view, R.id.al_download, "field 'mAlDownLoad'", AutoLinearLayout.class);
    view2131361864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mTvDownload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailBottomFragment target = this.target;
    // Reading target into a local and nulling the field before any other work makes every later
    // call fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views after they are unbound.
    target.mViewPager = null;
    target.mTabLayout = null;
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
    target.mAlDownLoad = null;
    target.mIvDownload = null;
    target.mTvDownload = null;

    // Each anonymous listener captures target, so the listeners are removed so the views no longer
    // reference the fragment.
    view2131363561.setOnClickListener(null);
    view2131363561 = null;
    view2131363780.setOnClickListener(null);
    view2131363780 = null;
    view2131362234.setOnClickListener(null);
    view2131362234 = null;
    view2131363093.setOnClickListener(null);
    view2131363093 = null;
    view2131361864.setOnClickListener(null);
    view2131361864 = null;
  }
}
