/*
 * Binds RecordCommentListActivity's views by id and fails at once if a required view is missing or
 * has the wrong type. It routes taps on the close and send views to the activity's onClick.
 * References to those two views are kept so that unbind can remove their listeners and null every
 * bound field, after which the binding cannot be reused.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.zhy.autolayout.AutoLinearLayout;

public class RecordCommentListActivity_ViewBinding implements Unbinder {
  private RecordCommentListActivity target;

  private View closeRlView;
  private View tvSendView;

  @UiThread
  public RecordCommentListActivity_ViewBinding(RecordCommentListActivity target) {
    // Searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordCommentListActivity_ViewBinding(final RecordCommentListActivity target, View source) {
    this.target = target;

    View view;
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    target.mRvCourseReview = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mRvCourseReview'", RecyclerView.class);
    target.mRlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlCourseReview'", AutoLinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.close_rl, "method 'onClick'");
    closeRlView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap on send does not post
    // the comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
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
    RecordCommentListActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMessageInput = null;
    target.mRvCourseReview = null;
    target.mRlCourseReview = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;

    closeRlView.setOnClickListener(null);
    closeRlView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
