/*
 * Binds views from a CommentFragment layout to the fragment's fields and routes two click events
 * to its methods, then undoes this in unbind. The constructor looks up each view by id under the
 * source view, assigns the fields and attaches listeners. It keeps the send and close views so
 * their listeners can be removed later. Calling unbind a second time throws.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CommentFragment_ViewBinding<T extends CommentFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the send view's listener.
   */
  private View view2131689792;

  private View view2131690135;

  @UiThread
  public CommentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source or if it is not an EditText; the quoted
    // string names the field in that error.
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onSendComment'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view2131689792 = view;
    // The debouncing listener ignores repeated taps in quick succession, so a double tap on send
    // should trigger onSendComment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_rl, "field 'mCloseRl' and method 'switchTo'");
    target.mCloseRl = Utils.castView(view, R.id.close_rl, "field 'mCloseRl'", AutoRelativeLayout.class);
    view2131690135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTo();
      }
    });
    target.mRvCourseReview = Utils.findRequiredViewAsType(source, R.id.rv_course_review, "field 'mRvCourseReview'", RecyclerView.class);
    target.mCommentRecycleParent = Utils.findRequiredViewAsType(source, R.id.comment_recycle_parent, "field 'mCommentRecycleParent'", AutoLinearLayout.class);
    target.mRlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlCourseReview'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call stops here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtMessageInput = null;
    target.mTvSend = null;
    target.mCloseRl = null;
    target.mRvCourseReview = null;
    target.mCommentRecycleParent = null;
    target.mRlCourseReview = null;

    // Removing the listeners drops their captured reference to target, so the views no longer keep
    // the fragment reachable.
    view2131689792.setOnClickListener(null);
    view2131689792 = null;
    view2131690135.setOnClickListener(null);
    view2131690135 = null;

    this.target = null;
  }
}
