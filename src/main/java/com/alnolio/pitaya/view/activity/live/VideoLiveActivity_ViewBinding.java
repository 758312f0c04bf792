/*
 * Wires the views of a VideoLiveActivity layout into the activity's fields and attaches two click
 * handlers, then undoes all of it on unbind. The constructor looks each view up by id in the given
 * source view, failing if a required one is absent or of the wrong type. It keeps the two
 * clickable views in its own fields so unbind can detach their listeners. unbind nulls every bound
 * field, clears both listeners and drops the target, so a second call throws.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import me.wangyuwei.loadingview.LoadingView;

public class VideoLiveActivity_ViewBinding<T extends VideoLiveActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Submit view, kept so unbind can remove the click listener attached in the constructor.
   */
  private View view2131690041;

  private View view2131689792;

  @UiThread
  public VideoLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mLayoutVideoLiveTop = Utils.findRequiredViewAsType(source, R.id.layout_video_live_top, "field 'mLayoutVideoLiveTop'", AutoFrameLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
    target.mLayoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'mLayoutComment'", AutoFrameLayout.class);
    target.mTvRequestTxt = Utils.findRequiredViewAsType(source, R.id.tv_request_txt, "field 'mTvRequestTxt'", TextView.class);
    target.mEtMessageInput2 = Utils.findRequiredViewAsType(source, R.id.et_message_input2, "field 'mEtMessageInput2'", EditText.class);
    target.mMessageInput = Utils.findRequiredViewAsType(source, R.id.message_et, "field 'mMessageInput'", EditText.class);
    target.mCommentCountLl = Utils.findRequiredViewAsType(source, R.id.comment_count_ll, "field 'mCommentCountLl'", AutoLinearLayout.class);
    target.mRlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'mRlMessage'", AutoLinearLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", AutoFrameLayout.class);
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_Bottom, "field 'mViewBottom'");
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    View view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onComment'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    view2131690041 = view;
    // The debouncing listener suppresses repeated clicks arriving in quick succession before
    // forwarding to onComment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment(p0);
      }
    });
    target.mLeftWordTv = Utils.findRequiredViewAsType(source, R.id.left_word_tv, "field 'mLeftWordTv'", TextView.class);
    // Reuses the local view variable for the send control, which is cast to FrameLayout rather
    // than TextView.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSendFl' and method 'onSend'");
    target.mTvSendFl = Utils.castView(view, R.id.tv_send, "field 'mTvSendFl'", FrameLayout.class);
    view2131689792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend(p0);
      }
    });
    target.mAudioControlView = Utils.findRequiredViewAsType(source, R.id.audio_control_view, "field 'mAudioControlView'", AudioControlView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails instead of clearing the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutVideoLiveTop = null;
    target.mLoadingView = null;
    target.mIncludeLoading = null;
    target.mLayoutComment = null;
    target.mTvRequestTxt = null;
    target.mEtMessageInput2 = null;
    target.mMessageInput = null;
    target.mCommentCountLl = null;
    target.mRlMessage = null;
    target.mRoot = null;
    target.mViewBottom = null;
    target.mSubmit = null;
    target.mLeftWordTv = null;
    target.mTvSendFl = null;
    target.mAudioControlView = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the target.
    view2131690041.setOnClickListener(null);
    view2131690041 = null;
    view2131689792.setOnClickListener(null);
    view2131689792 = null;

    this.target = null;
  }
}
