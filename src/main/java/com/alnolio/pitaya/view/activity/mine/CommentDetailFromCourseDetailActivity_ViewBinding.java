/*
 * Binds CommentDetailFromCourseDetailActivity's layout views by id into its fields and wires the
 * send view to sendComment; unbind clears every bound field and the listener. Every lookup is
 * required, so a layout missing any listed id fails at bind time, and the quoted description names
 * the field or method involved.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

import me.wangyuwei.loadingview.LoadingView;

public class CommentDetailFromCourseDetailActivity_ViewBinding<T extends CommentDetailFromCourseDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Only the send view is kept, since it is the one view whose listener unbind must detach.
   */
  private View view2131689792;

  @UiThread
  public CommentDetailFromCourseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    // mIncludeLoading is bound as a plain View without a type cast, unlike the other fields.
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
    target.mTvRequestTxt = Utils.findRequiredViewAsType(source, R.id.tv_request_txt, "field 'mTvRequestTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'mLyRootView'", AutoLinearLayout.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    // The send view is both a field and a click target, so it is looked up once and then cast into
    // mTvSend.
    view2131689792 = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'sendComment'");
    target.mTvSend = Utils.castView(view2131689792, R.id.tv_send, "field 'mTvSend'", TextView.class);
    // Debounced, so quick repeated taps on send are filtered before they reach sendComment.
    view2131689792.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.mRlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlCourseReview'", AutoLinearLayout.class);
    target.mRLEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRLEmptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mLoadingView = null;
    target.mIncludeLoading = null;
    target.mTvRequestTxt = null;
    target.mRecyclerView = null;
    target.mLyRootView = null;
    target.mEtMessageInput = null;
    target.mTvSend = null;
    target.mRlCourseReview = null;
    target.mRLEmptyLayout = null;

    // Detaching the listener removes the anonymous class's reference to target.
    view2131689792.setOnClickListener(null);
    view2131689792 = null;

    this.target = null;
  }
}
