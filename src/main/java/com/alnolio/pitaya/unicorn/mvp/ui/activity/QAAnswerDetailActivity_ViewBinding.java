/*
 * Binds views from the activity's layout into fields of a QAAnswerDetailActivity and sends clicks
 * on three of them to its onViewClicked. The constructor looks each view up by id under a root
 * view, stores it in the activity and keeps its own references to the clickable views. unbind
 * reverses this by nulling the activity's fields and detaching the click listeners, and it may run
 * only once per binding.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class QAAnswerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private QAAnswerDetailActivity target;

  /**
   * Own references to the clickable views, kept so unbind can remove their listeners after the
   * activity's fields are nulled; ll_parent_comment has no activity field, so this is its only
   * reference.
   */
  private View llReleaseView;
  private View llPraiseView;
  private View llParentCommentView;

  @UiThread
  public QAAnswerDetailActivity_ViewBinding(QAAnswerDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAAnswerDetailActivity_ViewBinding(final QAAnswerDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted string names the field in that error.
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", QMUITopBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'mRcView'", NoScrollRecycleView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mStatusView2 = Utils.findRequiredViewAsType(source, R.id.status_view2, "field 'mStatusView2'", MultipleStatusView.class);
    View view;
    // Looked up once as a plain View, then cast for the field, stored for unbind and given a
    // listener, so one lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.ll_release, "field 'llRelease' and method 'onViewClicked'");
    target.llRelease = Utils.castView(view, R.id.ll_release, "field 'llRelease'", LinearLayout.class);
    llReleaseView = view;
    // The debouncing listener ignores rapid repeat clicks; all three views share onViewClicked,
    // which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'llPraise' and method 'onViewClicked'");
    target.llPraise = Utils.castView(view, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    llPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mPraiseIcon = Utils.findRequiredViewAsType(source, R.id.iv_praise_icon, "field 'mPraiseIcon'", ImageView.class);
    target.mPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mPraise'", TextView.class);
    target.tvQaTitle = Utils.findRequiredViewAsType(source, R.id.tv_qa_title, "field 'tvQaTitle'", TextView.class);
    target.tvQaTime = Utils.findRequiredViewAsType(source, R.id.tv_qa_time, "field 'tvQaTime'", TextView.class);
    target.tvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tv_answer_num, "field 'tvAnswerNum'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Only a click binding here, with no field assignment, so the activity holds no reference to
    // this view.
    view = Utils.findRequiredView(source, R.id.ll_parent_comment, "method 'onViewClicked'");
    llParentCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAnswerDetailActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mSmartRefreshLayout = null;
    target.mRcView = null;
    target.mStatusView = null;
    target.mStatusView2 = null;
    target.llRelease = null;
    target.llPraise = null;
    target.mPraiseIcon = null;
    target.mPraise = null;
    target.tvQaTitle = null;
    target.tvQaTime = null;
    target.tvAnswerNum = null;
    target.tvMemberName = null;
    target.mIvAvatar = null;
    target.mEtContent = null;
    target.scrollView = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // on to it after unbind.
    llReleaseView.setOnClickListener(null);
    llReleaseView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
    llParentCommentView.setOnClickListener(null);
    llParentCommentView = null;
  }
}
