/*
 * Fills a MicroCoursePlayActivity's view fields from a layout and sends clicks on nine views to
 * the activity's single onClick(View) method, then undoes both in unbind. The constructor looks up
 * each view by id under the given root through ButterKnife's Utils, which fails when a required
 * view is missing or has the wrong type. The views that get click listeners are also kept in this
 * object's own fields, so unbind can detach those listeners later. unbind may run only once: it
 * drops the target reference first, then nulls every bound field and removes every listener.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liyi.viewer.widget.ImageViewer;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MicroCoursePlayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and a null value is how a second
   * unbind call is detected.
   */
  private MicroCoursePlayActivity target;

  /**
   * This and the eight View fields below hold only the views that got click listeners, so that
   * unbind can reach them again to clear those listeners.
   */
  private View tvRightView;

  private View viewEmptyLayout;

  private View ivBack;

  private View tvCloseDialog;

  private View ivUpPage;

  private View ivDownPage;

  private View rlPraiseLayout;

  private View rlScoreLayout;

  private View rlCommentLayout;

  @UiThread
  public MicroCoursePlayActivity_ViewBinding(MicroCoursePlayActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroCoursePlayActivity_ViewBinding(final MicroCoursePlayActivity target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a click listener.
    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    target.mTvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleView'", TextView.class);
    // tv_right is both a field and a click target, so it is found as a plain View first and then
    // cast; the description names both uses for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRightView' and method 'onClick'");
    target.mTvRightView = Utils.castView(view, R.id.tv_right, "field 'mTvRightView'", TextView.class);
    tvRightView = view;
    // Every listener in this constructor forwards to the same target.onClick, so the activity has
    // to tell the nine sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'mTvPublishTime'", TextView.class);
    target.mTvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'mTvDetailContent'", TextView.class);
    target.mLlMicroView = Utils.findRequiredViewAsType(source, R.id.ll_micro_view, "field 'mLlMicroView'", AutoLinearLayout.class);
    target.mArTop = Utils.findRequiredViewAsType(source, R.id.ar_top, "field 'mArTop'", AutoRelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", QMUIViewPager.class);
    target.mTvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_current_page, "field 'mTvCurrentPage'", TextView.class);
    target.mTvTotolPage = Utils.findRequiredViewAsType(source, R.id.tv_totol_page, "field 'mTvTotolPage'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mImageViewer = Utils.findRequiredViewAsType(source, R.id.imagePreview, "field 'mImageViewer'", ImageViewer.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.crad_view, "field 'mCardView'", CardView.class);
    target.mContentViewer = Utils.findRequiredViewAsType(source, R.id.contentPreview, "field 'mContentViewer'", ImageViewer.class);
    target.mPraiseIcon = Utils.findRequiredViewAsType(source, R.id.iv_praise_icon, "field 'mPraiseIcon'", ImageView.class);
    target.mPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'mPraiseCount'", TextView.class);
    target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'mCommentIcon'", ImageView.class);
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCount'", TextView.class);
    target.mScoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_score_icon, "field 'mScoreIcon'", ImageView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    // The empty layout is stored as a plain View, so no cast is needed before the listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.view_empty_layout, "field 'mViewEmptyLayout' and method 'onClick'");
    target.mViewEmptyLayout = view;
    viewEmptyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_video_live_top, "field 'mLayoutTop'", AutoFrameLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mLayoutContent'", AutoFrameLayout.class);
    // The six views from here on are bound only for clicks; the activity gets no field for them,
    // only the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_dialog, "method 'onClick'");
    tvCloseDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up_page, "method 'onClick'");
    ivUpPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down_page, "method 'onClick'");
    ivDownPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_praise_layout, "method 'onClick'");
    rlPraiseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_score_layout, "method 'onClick'");
    rlScoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment_layout, "method 'onClick'");
    rlCommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroCoursePlayActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields of an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a call that throws partway still counts as unbound.
    this.target = null;

    target.mRootView = null;
    target.mTvTitleView = null;
    target.mTvRightView = null;
    target.mTvUserName = null;
    target.mTvPublishTime = null;
    target.mTvDetailContent = null;
    target.mLlMicroView = null;
    target.mArTop = null;
    target.mViewPager = null;
    target.mTvCurrentPage = null;
    target.mTvTotolPage = null;
    target.mRecyclerView = null;
    target.mWebView = null;
    target.mStatusView = null;
    target.mImageViewer = null;
    target.mCardView = null;
    target.mContentViewer = null;
    target.mPraiseIcon = null;
    target.mPraiseCount = null;
    target.mCommentIcon = null;
    target.mCommentCount = null;
    target.mScoreIcon = null;
    target.mTvScore = null;
    target.mViewEmptyLayout = null;
    target.mLayoutBottom = null;
    target.mLayoutTop = null;
    target.mLayoutContent = null;

    // Each listener holds the activity through its captured target, so removing it stops these
    // views from keeping the activity reachable after unbind.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    viewEmptyLayout.setOnClickListener(null);
    viewEmptyLayout = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvCloseDialog.setOnClickListener(null);
    tvCloseDialog = null;
    ivUpPage.setOnClickListener(null);
    ivUpPage = null;
    ivDownPage.setOnClickListener(null);
    ivDownPage = null;
    rlPraiseLayout.setOnClickListener(null);
    rlPraiseLayout = null;
    rlScoreLayout.setOnClickListener(null);
    rlScoreLayout = null;
    rlCommentLayout.setOnClickListener(null);
    rlCommentLayout = null;
  }
}
