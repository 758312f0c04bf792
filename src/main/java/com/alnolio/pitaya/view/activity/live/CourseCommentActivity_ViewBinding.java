/*
 * Connects a comment screen's layout to its activity. The constructor looks up each required view
 * by id in the source view, casts it and writes it into the activity's fields. It also hooks the
 * send and praise controls to the activity's sendMessage and praise methods. The binding keeps the
 * target and the two clickable views so that unbind can later null every field and detach both
 * listeners; unbind may run only once per binding.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import me.wangyuwei.loadingview.LoadingView;

public class CourseCommentActivity_ViewBinding<T extends CourseCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the send view's click listener, which captures target.
   */
  private View view2131689792;

  private View view2131690304;

  @UiThread
  public CourseCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view missing from source, or of another type, makes the lookup throw, and the quoted text
    // names the field in that error; every field set here is non-null once the constructor
    // returns.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_comment, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCommentAvator = Utils.findRequiredViewAsType(source, R.id.iv_comment_avator, "field 'mCommentAvator'", ImageView.class);
    target.mCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mCommentName'", TextView.class);
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mCommentContent'", TextView.class);
    target.mCommentDes = Utils.findRequiredViewAsType(source, R.id.tv_comment_des, "field 'mCommentDes'", TextView.class);
    target.mCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'mCommentTime'", TextView.class);
    target.mPraiseIcon = Utils.findRequiredViewAsType(source, R.id.iv_praise_icon, "field 'mPraiseIcon'", ImageView.class);
    target.mPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'mPraiseCount'", TextView.class);
    target.mActivityCloseIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_close, "field 'mActivityCloseIcon'", ImageView.class);
    target.mCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'mCommentTitle'", TextView.class);
    target.mPraiseAnim = Utils.findRequiredViewAsType(source, R.id.tv_praise_anim, "field 'mPraiseAnim'", TextView.class);
    target.mInputEditView = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mInputEditView'", EditText.class);
    // The send view is looked up once and then used twice, cast into mSendView and given the click
    // listener, which is why the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mSendView' and method 'sendMessage'");
    target.mSendView = Utils.castView(view, R.id.tv_send, "field 'mSendView'", TextView.class);
    view2131689792 = view;
    // The debouncing listener ignores taps that arrive before the previous one has been released
    // on the main thread, so a quick double tap calls sendMessage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage(p0);
      }
    });
    // No cast is needed here because include_loading is held as a plain View.
    target.include_loading = Utils.findRequiredView(source, R.id.include_loading, "field 'include_loading'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.ly_root_view = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'ly_root_view'", ViewGroup.class);
    // The praise area gets a listener but no field, so its view is kept only in view2131690304 for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_praise, "method 'praise'");
    view2131690304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.praise(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mCommentAvator = null;
    target.mCommentName = null;
    target.mCommentContent = null;
    target.mCommentDes = null;
    target.mCommentTime = null;
    target.mPraiseIcon = null;
    target.mPraiseCount = null;
    target.mActivityCloseIcon = null;
    target.mCommentTitle = null;
    target.mPraiseAnim = null;
    target.mInputEditView = null;
    target.mSendView = null;
    target.include_loading = null;
    target.loadingView = null;
    target.ly_root_view = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the view.
    view2131689792.setOnClickListener(null);
    view2131689792 = null;
    view2131690304.setOnClickListener(null);
    view2131690304 = null;

    // Cleared last, so the local copy above still works for the field resets and any later unbind
    // sees null.
    this.target = null;
  }
}
