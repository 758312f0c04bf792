/*
 * Looks up fifteen required views under the given root, casts each one to its declared type and
 * stores it on the activity. It then wires the send, like and collect views to the one handler
 * onViewClicked, which receives the clicked view as its argument. Those three views are kept in
 * fields so unbind can detach their listeners. The constructor must run after the layout is set,
 * because every lookup is required and throws when its id is absent.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click handlers of QADetailActivity; unbind() clears them again.
 */
public class QADetailActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind uses null to detect a second call.
   */
  private QADetailActivity target;

  private View tvSendView;

  private View llLikeView;

  private View llCollectView;

  @UiThread
  public QADetailActivity_ViewBinding(QADetailActivity target) {
    // The window's decor view is the root, so lookups search the whole activity content, and the
    // window must already hold the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QADetailActivity_ViewBinding(final QADetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted strings only go into the exception message when a view is missing or has the
    // wrong type, and a wrong type throws instead of yielding null.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_qa_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_qa_content, "field 'mTvContent'", TextView.class);
    target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_qa_time, "field 'mTvTime'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tv_answer_num, "field 'mTvAnswerNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like_icon, "field 'mIvLike'", ImageView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect_icon, "field 'mIvCollect'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs the re-enable
    // it posts, so a fast double tap on send reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onViewClicked'");
    llLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled first, so a second unbind throws instead
    // of touching the views again.
    QADetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the views be collected even if the activity object stays
    // reachable.
    target.mTopBar = null;
    target.mStatusView = null;
    target.mSmartRefreshLayout = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvMemberName = null;
    target.mTvTime = null;
    target.mIvAvatar = null;
    target.mTvAnswerNum = null;
    target.mRecyclerView = null;
    target.mIvLike = null;
    target.mTvLike = null;
    target.mIvCollect = null;
    target.mTvCollect = null;
    target.mEtContent = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity, and a view that outlives it would otherwise keep the activity
    // reachable.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
  }
}
