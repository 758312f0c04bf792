/*
 * Connects MessageFragment's fields to the views in its inflated root and wires the send button.
 * The constructor requires top_ll, rl_course_review and msg_content and fails when any is missing;
 * the refresh layout, message list, input box and send button are looked up optionally and may
 * stay null. A debounced tap on tv_send calls sendMessage(View). unbind sets all seven fields to
 * null, removes the click listener and drops target, so a second call throws
 * IllegalStateException.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.PullRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View tvSendView;

  @UiThread
  public MessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'mTopLl'", LinearLayout.class);
    target.mRlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlCourseReview'", AutoLinearLayout.class);
    target.mMsgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'mMsgContent'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullRefreshLayout.class);
    target.mChatRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view_message, "field 'mChatRecyclerView'", RecyclerView.class);
    target.mInputEditView = Utils.findOptionalViewAsType(source, R.id.et_message_new, "field 'mInputEditView'", EditText.class);
    View view = source.findViewById(R.id.tv_send);
    target.mSendView = Utils.castView(view, R.id.tv_send, "field 'mSendView'", TextView.class);
    // The listener is attached only when the layout has tv_send, matching the Optional binding of
    // sendMessage(View).
    if (view != null) {
      tvSendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sendMessage(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, which makes repeated unbinding an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopLl = null;
    target.mRlCourseReview = null;
    target.mMsgContent = null;
    target.mRefreshLayout = null;
    target.mChatRecyclerView = null;
    target.mInputEditView = null;
    target.mSendView = null;

    if (tvSendView != null) {
      tvSendView.setOnClickListener(null);
      tvSendView = null;
    }


    this.target = null;
  }
}
