/*
 * Connects a StudyFragment to the views of its layout and routes clicks on some of those views to
 * the fragment, then undoes all of it. The constructor looks up each view by resource id under the
 * given root, casts it to the field's type and stores it on the fragment. For clickable views it
 * also keeps the view in a private field and installs a listener that forwards to
 * target.onViewClicked or target.onViewClick. unbind clears the fragment fields, detaches those
 * listeners and drops the kept views. A second call to unbind throws.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.BoxContinueView;
import com.alnolio.pitaya.app.widget.LunBoView;

public class StudyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. unbind sets it to null, so null here is the sign that
   * the bindings were already cleared.
   */
  private StudyFragment target;

  /**
   * Each View field below holds a view that got a click listener in the constructor. These fields
   * exist so unbind can reach the same views and remove their listeners. A new clickable view
   * needs a field here and a matching pair of lines in unbind.
   */
  private View courseLayoutView;

  private View microCourseLayoutView;

  private View liveLayoutView;

  private View rankContentView;

  private View llCompanySelectView;

  /**
   * From here down through mainMoreView, the views have no field on the fragment. This field is
   * the only reference the binding has for removing their listeners.
   */
  private View emptyLayoutView;

  private View taskLayoutView;

  private View examLayoutView;

  private View dirLayoutView;

  private View handbookLayoutView;

  private View qaLayoutView;

  private View mainMoreView;

  /**
   * Must run on the main thread, because it reads the view tree and sets listeners. source is the
   * root to search under. Each findRequired call throws IllegalStateException if the id is missing
   * under source, and the quoted description goes into that error message. A layout without one of
   * these ids therefore fails here, not later with a null field.
   */
  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    // Reused as scratch for each view that gets a click listener, so the plain View can be both
    // cast for the field and kept for unbind.
    View view;
    target.mRecyclerviewMineCompany = Utils.findRequiredViewAsType(source, R.id.recyclerview_mine_company, "field 'mRecyclerviewMineCompany'", RecyclerView.class);
    // Lookup and cast are split here, unlike the plain bindings. The same view is needed untyped
    // for the listener and for courseLayoutView. castView throws if the view is not a ViewGroup.
    view = Utils.findRequiredView(source, R.id.ll_public_course_layout, "field 'mCourseLayout' and method 'onViewClicked'");
    target.mCourseLayout = Utils.castView(view, R.id.ll_public_course_layout, "field 'mCourseLayout'", ViewGroup.class);
    courseLayoutView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the next
    // main-thread pass. A fast double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view, not an id. A single handler can then tell the sources apart
        // through the view it receives.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_micro_course_layout, "field 'mMicroCourseLayout' and method 'onViewClicked'");
    target.mMicroCourseLayout = Utils.castView(view, R.id.ll_micro_course_layout, "field 'mMicroCourseLayout'", ViewGroup.class);
    microCourseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain field bindings do the lookup and cast in one call and attach no listener, so nothing
    // is kept for unbind.
    target.mTvWaitCompany = Utils.findRequiredViewAsType(source, R.id.tv_wait_company, "field 'mTvWaitCompany'", TextView.class);
    target.mRecyclerviewWaitCompany = Utils.findRequiredViewAsType(source, R.id.recyclerview_wait_company, "field 'mRecyclerviewWaitCompany'", RecyclerView.class);
    target.mContinueBox = Utils.findRequiredViewAsType(source, R.id.box_continue_view, "field 'mContinueBox'", BoxContinueView.class);
    target.mCompanyRootView = Utils.findRequiredViewAsType(source, R.id.ll_company_view, "field 'mCompanyRootView'", ViewGroup.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    target.mArrowIcon = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrowIcon'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_study_home, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeView'", MarqueeView.class);
    target.mCompnayNoticeLayout = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'mCompnayNoticeLayout'", ViewGroup.class);
    // The ranking display uses three parallel slots, first, second and third. Each slot has an
    // avatar, a name and a title view, bound below in that order.
    target.mFirstAvatar = Utils.findRequiredViewAsType(source, R.id.iv_rank_first, "field 'mFirstAvatar'", QMUIRadiusImageView.class);
    target.mSecondAvatar = Utils.findRequiredViewAsType(source, R.id.iv_rank_second, "field 'mSecondAvatar'", QMUIRadiusImageView.class);
    target.mThirdAvatar = Utils.findRequiredViewAsType(source, R.id.iv_rank_third, "field 'mThirdAvatar'", QMUIRadiusImageView.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'mFirstName'", TextView.class);
    target.mSecondName = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'mSecondName'", TextView.class);
    target.mThirdName = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'mThirdName'", TextView.class);
    target.mFirstTitle = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'mFirstTitle'", TextView.class);
    target.mSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'mSecondTitle'", TextView.class);
    target.mThirdTitle = Utils.findRequiredViewAsType(source, R.id.tv_third_title, "field 'mThirdTitle'", TextView.class);
    target.mMainCourseRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_main_course, "field 'mMainCourseRecycleView'", RecyclerView.class);
    target.mTodayLiveRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_today_live_course, "field 'mTodayLiveRecycleView'", RecyclerView.class);
    target.mBusinessLiveRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_business_live_course, "field 'mBusinessLiveRecycleView'", RecyclerView.class);
    target.mQuestionRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_question, "field 'mQuestionRecycleView'", RecyclerView.class);
    target.mMainCourseLayout = Utils.findRequiredViewAsType(source, R.id.ll_main_layout, "field 'mMainCourseLayout'", ViewGroup.class);
    target.mBusinessCourseLayout = Utils.findRequiredViewAsType(source, R.id.ll_business_live_layout, "field 'mBusinessCourseLayout'", ViewGroup.class);
    target.mRfLunbo = Utils.findRequiredViewAsType(source, R.id.rf_lunbo, "field 'mRfLunbo'", ViewGroup.class);
    // Bound both as a fragment field and to onViewClicked, like the course and micro course
    // layouts above.
    view = Utils.findRequiredView(source, R.id.ll_live_layout, "field 'mLiveLayout' and method 'onViewClicked'");
    target.mLiveLayout = Utils.castView(view, R.id.ll_live_layout, "field 'mLiveLayout'", ViewGroup.class);
    liveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTaskLayout = Utils.findRequiredViewAsType(source, R.id.ll_task_layout, "field 'mTaskLayout'", ViewGroup.class);
    target.mMainLabel = Utils.findRequiredViewAsType(source, R.id.tv_main_label, "field 'mMainLabel'", TextView.class);
    target.mLiveLabel = Utils.findRequiredViewAsType(source, R.id.tv_live_label, "field 'mLiveLabel'", TextView.class);
    target.mRankLabel = Utils.findRequiredViewAsType(source, R.id.tv_rank_label, "field 'mRankLabel'", TextView.class);
    target.mIVkc = Utils.findRequiredViewAsType(source, R.id.iv_kc, "field 'mIVkc'", ImageView.class);
    target.mIVks = Utils.findRequiredViewAsType(source, R.id.iv_ks, "field 'mIVks'", ImageView.class);
    target.mIVal = Utils.findRequiredViewAsType(source, R.id.iv_al, "field 'mIVal'", ImageView.class);
    target.mIVzl = Utils.findRequiredViewAsType(source, R.id.iv_zl, "field 'mIVzl'", ImageView.class);
    target.mIVsc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'mIVsc'", ImageView.class);
    target.mIVwd = Utils.findRequiredViewAsType(source, R.id.iv_wd, "field 'mIVwd'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // Routed to onViewClick, a different handler from onViewClicked. Switching the method string
    // and call moves this view into the other handler's logic.
    view = Utils.findRequiredView(source, R.id.ll_rank_layout, "field 'mRankContent' and method 'onViewClick'");
    target.mRankContent = Utils.castView(view, R.id.ll_rank_layout, "field 'mRankContent'", ViewGroup.class);
    rankContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Company selection also goes to onViewClick, so that handler has to tell this view apart from
    // the rank layout.
    view = Utils.findRequiredView(source, R.id.ll_select_company, "field 'mLlCompanySelect' and method 'onViewClick'");
    target.mLlCompanySelect = Utils.castView(view, R.id.ll_select_company, "field 'mLlCompanySelect'", ViewGroup.class);
    llCompanySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mLunBoView = Utils.findRequiredViewAsType(source, R.id.ad_pager, "field 'mLunBoView'", LunBoView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mCompanyName'", TextView.class);
    target.mIVbannercc = Utils.findRequiredViewAsType(source, R.id.iv_banner_cc, "field 'mIVbannercc'", ImageView.class);
    // Bound only for its click, without a fragment field. The description string therefore names
    // just the method.
    view = Utils.findRequiredView(source, R.id.view_empty_layout, "method 'onViewClick'");
    emptyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The task click goes through rl_task_layout and onViewClick. The ll_task_layout field
    // mTaskLayout bound earlier gets no listener.
    view = Utils.findRequiredView(source, R.id.rl_task_layout, "method 'onViewClick'");
    taskLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The exam, directory, handbook, QA and "main more" views that follow all forward to
    // onViewClicked with no fragment field.
    view = Utils.findRequiredView(source, R.id.ll_exam_layout, "method 'onViewClicked'");
    examLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dir_layout, "method 'onViewClicked'");
    dirLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_handbook_layout, "method 'onViewClicked'");
    handbookLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qa_layout, "method 'onViewClicked'");
    qaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last binding. Any view added above with a listener must also be released at the end of
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_main_more, "method 'onViewClicked'");
    mainMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the fragment into a local so the checks and the clearing below still work after the
    // field is nulled.
    StudyFragment target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work. If a later step throws, a retry still fails fast and does not
    // run half of the cleanup again.
    this.target = null;

    // Resets each fragment field the constructor assigned. After this, fragment code that reads
    // these fields sees null, so it must not touch them after unbinding.
    target.mRecyclerviewMineCompany = null;
    target.mCourseLayout = null;
    target.mMicroCourseLayout = null;
    target.mTvWaitCompany = null;
    target.mRecyclerviewWaitCompany = null;
    target.mContinueBox = null;
    target.mCompanyRootView = null;
    target.mRootView = null;
    target.mArrowIcon = null;
    target.mSmartRefreshLayout = null;
    target.mMarqueeView = null;
    target.mCompnayNoticeLayout = null;
    target.mFirstAvatar = null;
    target.mSecondAvatar = null;
    target.mThirdAvatar = null;
    target.mFirstName = null;
    target.mSecondName = null;
    target.mThirdName = null;
    target.mFirstTitle = null;
    target.mSecondTitle = null;
    target.mThirdTitle = null;
    target.mMainCourseRecycleView = null;
    target.mTodayLiveRecycleView = null;
    target.mBusinessLiveRecycleView = null;
    target.mQuestionRecycleView = null;
    target.mMainCourseLayout = null;
    target.mBusinessCourseLayout = null;
    target.mRfLunbo = null;
    target.mLiveLayout = null;
    target.mTaskLayout = null;
    target.mMainLabel = null;
    target.mLiveLabel = null;
    target.mRankLabel = null;
    target.mIVkc = null;
    target.mIVks = null;
    target.mIVal = null;
    target.mIVzl = null;
    target.mIVsc = null;
    target.mIVwd = null;
    target.mScrollView = null;
    target.mRankContent = null;
    target.mLlCompanySelect = null;
    target.mLunBoView = null;
    target.mCompanyName = null;
    target.mIVbannercc = null;

    // The anonymous listeners capture target. Removing them breaks the link from the views back to
    // the fragment, and nulling each kept view drops this object's own references. This list must
    // match the twelve listeners set in the constructor, or an unlisted view keeps forwarding
    // clicks to an unbound fragment.
    courseLayoutView.setOnClickListener(null);
    courseLayoutView = null;
    microCourseLayoutView.setOnClickListener(null);
    microCourseLayoutView = null;
    liveLayoutView.setOnClickListener(null);
    liveLayoutView = null;
    rankContentView.setOnClickListener(null);
    rankContentView = null;
    llCompanySelectView.setOnClickListener(null);
    llCompanySelectView = null;
    emptyLayoutView.setOnClickListener(null);
    emptyLayoutView = null;
    taskLayoutView.setOnClickListener(null);
    taskLayoutView = null;
    examLayoutView.setOnClickListener(null);
    examLayoutView = null;
    dirLayoutView.setOnClickListener(null);
    dirLayoutView = null;
    handbookLayoutView.setOnClickListener(null);
    handbookLayoutView = null;
    qaLayoutView.setOnClickListener(null);
    qaLayoutView = null;
    mainMoreView.setOnClickListener(null);
    mainMoreView = null;
  }
}
