/*
 * Connects RecordCourseDetailFragment to its inflated layout. The constructor finds sixteen views
 * by id and writes them into the fragment's fields, and it hooks one button to the fragment's
 * onClick. unbind() nulls those fields and detaches the listener. The constructor must run on the
 * UI thread after inflation. unbind() may run once, since it clears target first and throws on a
 * second call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binds the views and click handlers of RecordCourseDetailFragment; unbind() clears them again.
 */
public class RecordCourseDetailFragment_ViewBinding implements Unbinder {
  private RecordCourseDetailFragment target;

  /**
   * The more-course button has no field in the fragment, so it is kept here for unbind() to reach
   * it again and remove its listener.
   */
  private View rbMoreCourseView;

  @UiThread
  public RecordCourseDetailFragment_ViewBinding(final RecordCourseDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw with the quoted field name,
    // so a layout that does not match fails at bind time instead of as a null field later.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.id_webview, "field 'mWebview'", WebView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mOriginalPrice'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", TextView.class);
    target.mSaleDesButton = Utils.findRequiredViewAsType(source, R.id.rb_sale_des, "field 'mSaleDesButton'", QMUIRoundButton.class);
    target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price_layout, "field 'mPriceLayout'", LinearLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mTeacherAvator = Utils.findRequiredViewAsType(source, R.id.iv_teacher_avator, "field 'mTeacherAvator'", ImageView.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.iv_teacher_name, "field 'mTeacherName'", TextView.class);
    target.mTeacherTitle = Utils.findRequiredViewAsType(source, R.id.iv_teacher_title, "field 'mTeacherTitle'", TextView.class);
    target.mTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_teacher_introduce, "field 'mTeacherIntroduce'", TextView.class);
    target.mCourseLight = Utils.findRequiredViewAsType(source, R.id.iv_course_light, "field 'mCourseLight'", ImageView.class);
    target.mLightLayout = Utils.findRequiredViewAsType(source, R.id.ll_course_light, "field 'mLightLayout'", ViewGroup.class);
    target.mHtmlLayout = Utils.findRequiredViewAsType(source, R.id.ll_introduce_html, "field 'mHtmlLayout'", ViewGroup.class);
    target.mCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mCourseTitle'", TextView.class);
    target.mRecommandCourseLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommand_course, "field 'mRecommandCourseLayout'", ViewGroup.class);
    target.mCourseRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_recommand_course, "field 'mCourseRecyclerView'", RecyclerView.class);
    // The button is found as a plain View, since only its click matters.
    view = Utils.findRequiredView(source, R.id.rb_more_course, "method 'onClick'");
    rbMoreCourseView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread has run its next
    // posted task, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordCourseDetailFragment target = this.target;
    // A second unbind() throws here rather than failing on the already-null button further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mOriginalPrice = null;
    target.mPrice = null;
    target.mSaleDesButton = null;
    target.mPriceLayout = null;
    target.mStatusView = null;
    target.mTeacherAvator = null;
    target.mTeacherName = null;
    target.mTeacherTitle = null;
    target.mTeacherIntroduce = null;
    target.mCourseLight = null;
    target.mLightLayout = null;
    target.mHtmlLayout = null;
    target.mCourseTitle = null;
    target.mRecommandCourseLayout = null;
    target.mCourseRecyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the fragment before the
    // button field itself is released.
    rbMoreCourseView.setOnClickListener(null);
    rbMoreCourseView = null;
  }
}
