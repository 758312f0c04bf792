/*
 * Uses ButterKnife to bind the views of a comment-detail activity's layout to its fields and to
 * wire the send button. The constructor looks up each id under source and writes the view into
 * target. unbind later nulls the same fields and detaches the click listener. Binding must come
 * before unbinding, and unbind can succeed only once.
 */
package com.alnolio.pitaya.view.activity.mine;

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
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

import me.wangyuwei.loadingview.LoadingView;

public class CommentDetailHideKeyBoardActivity_ViewBinding<T extends CommentDetailHideKeyBoardActivity> implements Unbinder {
  protected T target;

  private View tvSendView;

  @UiThread
  public CommentDetailHideKeyBoardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing from the layout or the view is of another
    // type, naming the quoted field in the message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
    target.mTvRequestTxt = Utils.findRequiredViewAsType(source, R.id.tv_request_txt, "field 'mTvRequestTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'mLyRootView'", AutoLinearLayout.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'sendComment'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    // Kept so that unbind can remove the listener, whose anonymous class holds target.
    tvSendView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been released
    // on the main thread, so a rapid double tap calls sendComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.mRlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlCourseReview'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target at its end.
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

    // Detaching the listener drops its reference to target, so the button no longer keeps the
    // activity reachable.
    tvSendView.setOnClickListener(null);
    tvSendView = null;

    this.target = null;
  }
}
