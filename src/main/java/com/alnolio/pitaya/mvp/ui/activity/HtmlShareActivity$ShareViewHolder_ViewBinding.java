/*
 * Wires the share dialog's views into HtmlShareActivity.ShareViewHolder. The constructor looks up
 * each required view in the given root, casts some of them into the holder's fields, and routes
 * five clickable views to the holder's OnItemClick. The view fields keep those clickable views so
 * that unbind can later detach their listeners and clear the holder's references. unbind may run
 * only once.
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

public class HtmlShareActivity$ShareViewHolder_ViewBinding implements Unbinder {
  private HtmlShareActivity.ShareViewHolder target;

  /**
   * Each of these five fields keeps one clickable view only so that unbind can remove its
   * listener; nothing else reads them.
   */
  private View view2131363189;

  private View view2131363190;

  private View view2131364000;

  private View view2131363534;

  private View view2131363495;

  /**
   * findRequiredView throws if an id is absent from source, so the dialog layout must contain all
   * seven ids. Each click goes through a debouncing listener, so rapid repeated taps are dropped
   * before they reach OnItemClick.
   */
  @UiThread
  public HtmlShareActivity$ShareViewHolder_ViewBinding(final HtmlShareActivity.ShareViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_webview_refresh, "field 'mTvShareFriend' and method 'OnItemClick'");
    target.mTvShareFriend = Utils.castView(view, R.id.tv_webview_refresh, "field 'mTvShareFriend'", AutoLinearLayout.class);
    view2131364000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "field 'mTvShareFriendSpace' and method 'OnItemClick'");
    target.mTvShareFriendSpace = Utils.castView(view, R.id.tv_copy_link, "field 'mTvShareFriendSpace'", AutoLinearLayout.class);
    view2131363534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'OnItemClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131363495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    // These two views get fields but no click handler, so no reference to them is kept for unbind.
    target.mAutoLinearLayout = Utils.findRequiredViewAsType(source, R.id.autoLinearLayout, "field 'mAutoLinearLayout'", AutoLinearLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // Both share rows have a click handler but no field in the holder.
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "method 'OnItemClick'");
    view2131363189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_friends, "method 'OnItemClick'");
    view2131363190 = view;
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
    HtmlShareActivity.ShareViewHolder target = this.target;
    // A second call finds target already null and throws, so the binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShareFriend = null;
    target.mTvShareFriendSpace = null;
    target.mTvCancel = null;
    target.mAutoLinearLayout = null;
    target.mProgress = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which capture
    // the holder.
    view2131364000.setOnClickListener(null);
    view2131364000 = null;
    view2131363495.setOnClickListener(null);
    view2131363495 = null;
    view2131363534.setOnClickListener(null);
    view2131363534 = null;
    view2131363190.setOnClickListener(null);
    view2131363190 = null;
    view2131363189.setOnClickListener(null);
    view2131363189 = null;
  }
}
