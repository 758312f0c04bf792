/*
 * Connects a LiveCourseDetailFragment to its inflated layout. The constructor looks up each
 * required child of source by id, casts it to the declared type and stores it in the fragment's
 * field. It then puts debounced click listeners on the reply view and the more row, and both
 * forward to the fragment's onClick. unbind reverses this by nulling every view field and
 * detaching both listeners, so the fragment keeps no view references once its view is gone. The
 * binding holds the target between the two calls, and that stored target is what limits unbind to
 * a single run.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.zhy.autolayout.AutoRelativeLayout;

public class LiveCourseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a null value here means the
   * bindings were already released.
   */
  private LiveCourseDetailFragment target;

  /**
   * Holds the tv_reply view so unbind can take its click listener off again.
   */
  private View view2131363805;

  /**
   * Holds the ll_more view so unbind can take its click listener off again.
   */
  private View view2131362698;

  @UiThread
  public LiveCourseDetailFragment_ViewBinding(final LiveCourseDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted field name in the message, if the id is not under source
    // or the view is not of the given type. The layout and these fields must therefore stay in
    // step, and a failure partway leaves the later fields unset.
    target.mCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mCourseTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", TextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mOriginalPrice'", TextView.class);
    target.mTeacherTag = Utils.findRequiredViewAsType(source, R.id.tv_teacher_tag, "field 'mTeacherTag'", TextView.class);
    target.mTvBuyNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_number1, "field 'mTvBuyNumber1'", TextView.class);
    target.mTvBuyNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_number2, "field 'mTvBuyNumber2'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price_layout, "field 'mPriceLayout'", AutoRelativeLayout.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.iv_teacher_name, "field 'mTeacherName'", TextView.class);
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCount'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.id_webview, "field 'mWebview'", WebView.class);
    target.mCourseRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_live_course, "field 'mCourseRecyclerView'", RecyclerView.class);
    target.mCatalogRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_catalog_course, "field 'mCatalogRecyclerView'", RecyclerView.class);
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.mRecommandCourseLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommand_course, "field 'mRecommandCourseLayout'", ViewGroup.class);
    target.mHtmlLayout = Utils.findRequiredViewAsType(source, R.id.ll_introduce_html, "field 'mHtmlLayout'", ViewGroup.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_course, "field 'mCommentLayout'", ViewGroup.class);
    target.mCatalogLayout = Utils.findRequiredViewAsType(source, R.id.ll_catalog_course, "field 'mCatalogLayout'", ViewGroup.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    // Click targets are looked up with findRequiredView, so a layout without tv_reply or ll_more
    // fails here just like a missing field.
    view = Utils.findRequiredView(source, R.id.tv_reply, "method 'onClick'");
    view2131363805 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just passed on,
    // so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same onClick with the clicked view, and the fragment can tell
        // reply and more apart only by that view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClick'");
    view2131362698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCourseDetailFragment target = this.target;
    // A second call throws instead of silently nulling fields again, because target is cleared
    // just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseTitle = null;
    target.mPrice = null;
    target.mOriginalPrice = null;
    target.mTeacherTag = null;
    target.mTvBuyNumber1 = null;
    target.mTvBuyNumber2 = null;
    target.mTvDate = null;
    target.mPriceLayout = null;
    target.mTeacherName = null;
    target.mCommentCount = null;
    target.mWebview = null;
    target.mCourseRecyclerView = null;
    target.mCatalogRecyclerView = null;
    target.mCommentRecyclerView = null;
    target.mRecommandCourseLayout = null;
    target.mHtmlLayout = null;
    target.mCommentLayout = null;
    target.mCatalogLayout = null;
    target.mStatusView = null;

    // The listeners are detached before the view references are dropped, so the views stop holding
    // the anonymous listeners that capture the fragment.
    view2131363805.setOnClickListener(null);
    view2131363805 = null;
    view2131362698.setOnClickListener(null);
    view2131362698 = null;
  }
}
