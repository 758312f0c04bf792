/*
 * Binds the share dialog's holder. It looks up each required view under the given root and assigns
 * five of them to ShareViewHolder fields. Clicks on five ids are routed to OnItemClick through
 * debouncing listeners. The clicked views are kept in private fields so unbind can detach their
 * listeners. unbind also nulls the holder's fields and works only once, because a second call
 * finds target already null and throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class InvitationCardActivity$ShareViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind call is detected.
   */
  private InvitationCardActivity.ShareViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * four View fields below.
   */
  private View tvWebviewRefreshView;

  private View tvCopyLinkView;

  private View tvCancelView;

  private View rlShareWechatView;

  private View rlShareWechatFriendsView;

  @UiThread
  public InvitationCardActivity$ShareViewHolder_ViewBinding(
      final InvitationCardActivity.ShareViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when source has no
    // view with the id, so the dialog layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.tv_webview_refresh, "field 'mTvShareFriend' and method 'OnItemClick'");
    // castView throws if the found view is not an AutoLinearLayout.
    target.mTvShareFriend = Utils.castView(view, R.id.tv_webview_refresh, "field 'mTvShareFriend'", AutoLinearLayout.class);
    tvWebviewRefreshView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches OnItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "field 'mTvShareFriendSpace' and method 'OnItemClick'");
    target.mTvShareFriendSpace = Utils.castView(view, R.id.tv_copy_link, "field 'mTvShareFriendSpace'", AutoLinearLayout.class);
    tvCopyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'OnItemClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    // These two views get fields but no click listener, so they are not kept for unbind.
    target.mAutoLinearLayout = Utils.findRequiredViewAsType(source, R.id.autoLinearLayout, "field 'mAutoLinearLayout'", AutoLinearLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // The two share rows only get click handlers and no holder fields.
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "method 'OnItemClick'");
    rlShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_friends, "method 'OnItemClick'");
    rlShareWechatFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCardActivity.ShareViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShareFriend = null;
    target.mTvShareFriendSpace = null;
    target.mTvCancel = null;
    target.mAutoLinearLayout = null;
    target.mProgress = null;

    // Each anonymous listener captures target, so clearing the listeners drops the views'
    // references to the holder through this binding.
    tvWebviewRefreshView.setOnClickListener(null);
    tvWebviewRefreshView = null;
    tvCopyLinkView.setOnClickListener(null);
    tvCopyLinkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    rlShareWechatView.setOnClickListener(null);
    rlShareWechatView = null;
    rlShareWechatFriendsView.setOnClickListener(null);
    rlShareWechatFriendsView = null;
  }
}
