/*
 * Looks up the message center's views in a root view and stores them in the activity's fields. It
 * routes clicks on six row views to the activity's single onViewClicked handler. Each listener is
 * a DebouncingOnClickListener, so a rapid repeat tap is ignored. The row views are also kept in
 * private fields here so that unbind() can detach their listeners. unbind() then nulls both these
 * fields and the activity's fields, and a second call throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views and click handlers of MessageCenterActivity; unbind() clears them again.
 */
public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View rlNoticeView;

  /**
   * The praise, comment, system, service and phone rows have no field on the activity, so these
   * private references are the only way unbind() can reach them.
   */
  private View rlPraiseView;

  private View rlCommentView;

  private View rlSystemView;

  private View rlServiceView;

  private View rlPhoneView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another class. The
    // quoted text names the field in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    target.mTvSystemNum = Utils.findRequiredViewAsType(source, R.id.tv_system_num, "field 'mTvSystemNum'", TextView.class);
    // rl_notice is both an activity field (mRlNotice) and a click source, so the same view is
    // stored in three places.
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'mRlNotice' and method 'onViewClicked'");
    target.mRlNotice = view;
    rlNoticeView = view;
    // Every row shares onViewClicked. The clicked view is passed through unchanged, which is all
    // that distinguishes the rows at the handler; for example, a tap on rl_praise arrives with
    // that row's view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNoticeNum = Utils.findRequiredViewAsType(source, R.id.tv_notice_num, "field 'mTvNoticeNum'", TextView.class);
    target.mTvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'mTvServiceContent'", TextView.class);
    // The remaining rows are bound for clicks only, which is why their descriptions mention just
    // the method.
    view = Utils.findRequiredView(source, R.id.rl_praise, "method 'onViewClicked'");
    rlPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onViewClicked'");
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_system, "method 'onViewClicked'");
    rlSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onViewClicked'");
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    rlPhoneView = view;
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
    MessageCenterActivity target = this.target;
    // target was nulled by the first call, so a repeat unbind() fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are dropped so it holds no views after unbinding. mRlNotice is
    // cleared here, and its listener is removed below.
    target.mTitleBarView = null;
    target.mTvPraiseNum = null;
    target.mTvCommentNum = null;
    target.mTvSystemNum = null;
    target.mRlNotice = null;
    target.mTvNoticeNum = null;
    target.mTvServiceContent = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so leaving it on a view would keep the activity reachable through that view.
    rlNoticeView.setOnClickListener(null);
    rlNoticeView = null;
    rlPraiseView.setOnClickListener(null);
    rlPraiseView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    rlSystemView.setOnClickListener(null);
    rlSystemView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
  }
}
