/*
 * Butter Knife binding for VideoLiveActivity. The constructor finds ten views by id, writes them
 * into the activity's fields, and wires submit to onComment and message_tv to onSend. The two
 * clickable views are also kept here. This lets unbind detach their listeners after it nulls the
 * fields.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AudioControlView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views and click handlers of VideoLiveActivity; unbind() clears them again.
 */
public class VideoLiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; that null check is what rejects a second unbind.
   */
  private VideoLiveActivity target;

  /**
   * Same view as target.mSubmit, kept so unbind can still clear its listener after the field is
   * nulled.
   */
  private View submitView;

  /**
   * message_tv has no field in the activity, so this is the only reference to it.
   */
  private View messageTvView;

  @UiThread
  public VideoLiveActivity_ViewBinding(VideoLiveActivity target) {
    // Uses the decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoLiveActivity_ViewBinding(final VideoLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mLayoutComment = Utils.findRequiredViewAsType(source, R.id.layout_video_bottom, "field 'mLayoutComment'", AutoFrameLayout.class);
    target.mAudioControlView = Utils.findRequiredViewAsType(source, R.id.audio_control_view, "field 'mAudioControlView'", AudioControlView.class);
    target.mEtMessageInput2 = Utils.findRequiredViewAsType(source, R.id.et_message_input2, "field 'mEtMessageInput2'", EditText.class);
    target.mLeftWordTv = Utils.findRequiredViewAsType(source, R.id.left_word_tv, "field 'mLeftWordTv'", TextView.class);
    target.mMessageInput = Utils.findRequiredViewAsType(source, R.id.message_et, "field 'mMessageInput'", EditText.class);
    // Found once and used both as the mSubmit field and as a click source, hence findRequiredView
    // followed by castView.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onComment'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    // Debounced: clicks that arrive before the listener re-enables itself on the main thread are
    // dropped, so a burst of taps calls onComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment(p0);
      }
    });
    target.mRlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'mRlMessage'", AutoLinearLayout.class);
    target.mLayoutVideoLiveTop = Utils.findRequiredViewAsType(source, R.id.layout_video_live_top, "field 'mLayoutVideoLiveTop'", AutoFrameLayout.class);
    // mViewBottom is a plain View, so no type check applies.
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_Bottom, "field 'mViewBottom'");
    target.mCommentCountLl = Utils.findRequiredViewAsType(source, R.id.comment_count_ll, "field 'mCommentCountLl'", AutoLinearLayout.class);
    // Still required: a layout without message_tv throws here even though no field uses it.
    view = Utils.findRequiredView(source, R.id.message_tv, "method 'onSend'");
    messageTvView = view;
    // Debounced the same way as submit, and forwarded to onSend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so any later unbind fails the check above.
    this.target = null;

    target.mLayoutComment = null;
    target.mAudioControlView = null;
    target.mEtMessageInput2 = null;
    target.mLeftWordTv = null;
    target.mMessageInput = null;
    target.mSubmit = null;
    target.mRlMessage = null;
    target.mLayoutVideoLiveTop = null;
    target.mViewBottom = null;
    target.mCommentCountLl = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it.
    submitView.setOnClickListener(null);
    submitView = null;
    messageTvView.setOnClickListener(null);
    messageTvView = null;
  }
}
