/*
 * Binds a MessageFragment's view fields and send-button click to views found under a root view,
 * and clears them again on unbind. The constructor fills the fields and attaches the click
 * listener; unbind reverses both and may run only once.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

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

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Set only when the send view exists, so unbind knows whether a listener must be removed.
   */
  private View view7f0a0804;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: it throws if the view is missing or of the wrong type, while the optional
    // lookups below leave their fields null.
    target.mMsgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'mMsgContent'", LinearLayout.class);
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mChatRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view_message, "field 'mChatRecyclerView'", RecyclerView.class);
    target.mInputEditView = Utils.findOptionalViewAsType(source, R.id.et_message_new, "field 'mInputEditView'", EditText.class);
    view = source.findViewById(R.id.tv_send);
    if (view != null) {
      view7f0a0804 = view;
      // The debouncing listener drops rapid repeat taps, so one quick double tap does not send
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSendMessageClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgContent = null;
    target.mRefreshLayout = null;
    target.mChatRecyclerView = null;
    target.mInputEditView = null;

    if (view7f0a0804 != null) {
      // Removing the anonymous listener stops the view from keeping the fragment reachable.
      view7f0a0804.setOnClickListener(null);
      view7f0a0804 = null;
    }
  }
}
