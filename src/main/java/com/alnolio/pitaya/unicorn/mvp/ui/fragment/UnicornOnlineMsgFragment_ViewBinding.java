/*
 * Connects UnicornOnlineMsgFragment's annotated fields to the views in its inflated layout and
 * routes the clicks. The constructor looks up each id under source: the refresh layout and message
 * list are optional and may end up null, while a missing required view makes the lookup throw. The
 * send button and the praise icon both call onSendMessage through ButterKnife's
 * DebouncingOnClickListener, which drops clicks that come in quick succession. unbind clears every
 * bound field, detaches the two click listeners and forgets the target, so a second call throws
 * IllegalStateException.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.yasic.bubbleview.BubbleView;
import com.zhy.autolayout.AutoRelativeLayout;

public class UnicornOnlineMsgFragment_ViewBinding implements Unbinder {
  private UnicornOnlineMsgFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewSend;
  private View viewPraiseIcon;

  @UiThread
  public UnicornOnlineMsgFragment_ViewBinding(final UnicornOnlineMsgFragment target,
      View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mChatRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view_message, "field 'mChatRecyclerView'", RecyclerView.class);
    target.mTopLL = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'mTopLL'", LinearLayout.class);
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_color, "field 'mGifView'", BubbleView.class);
    target.mGifPraise = Utils.findRequiredViewAsType(source, R.id.gif_praise, "field 'mGifPraise'", BubbleView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.mBottomReplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_reply, "field 'mBottomReplyLayout'", LinearLayout.class);
    target.mBottomReplyPraise = Utils.findRequiredViewAsType(source, R.id.ll_bottom_praise, "field 'mBottomReplyPraise'", AutoRelativeLayout.class);
    View view;
    // The send view is looked up once, then stored both in the llSend field and as a click source.
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onSendMessage'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessage(p0);
      }
    });
    // The praise icon has no field in the fragment; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_praise_icon, "method 'onSendMessage'");
    viewPraiseIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornOnlineMsgFragment target = this.target;
    // A null target means unbind already ran, so repeat calls fail here instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mChatRecyclerView = null;
    target.mTopLL = null;
    target.mGifView = null;
    target.mGifPraise = null;
    target.mEtContent = null;
    target.llPraise = null;
    target.mBottomReplyLayout = null;
    target.mBottomReplyPraise = null;
    target.llSend = null;

    viewSend.setOnClickListener(null);
    viewSend = null;
    viewPraiseIcon.setOnClickListener(null);
    viewPraiseIcon = null;
  }
}
