/*
 * Looks up each view of MicroContentEditActivity by resource id inside a source view and assigns
 * it to the activity's fields. It also points four views at the activity's single onClick, which
 * switches on the view id. These four views are both fields and click targets: each is found once,
 * cast to its field type, and kept here so unbind can detach it. unbind clears the fields, the
 * listeners and the target, and throws if called again.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import unicorn.wmzx.com.unicornlib.audio.AudioRecordButton;
import unicorn.wmzx.com.unicornlib.view.WaveView;

/**
 * Binds the views and click handlers of MicroContentEditActivity; unbind() clears them again.
 */
public class MicroContentEditActivity_ViewBinding implements Unbinder {
  private MicroContentEditActivity target;

  /**
   * References held only for unbind, which detaches each view's click listener.
   */
  private View ivSendTextView;

  private View ivSendImageView;

  private View tvSendTextView;

  private View ivSendAudioView;

  @UiThread
  public MicroContentEditActivity_ViewBinding(MicroContentEditActivity target) {
    // Uses the window's decor view, so the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroContentEditActivity_ViewBinding(final MicroContentEditActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'mWaveView'", AudioRecordButton.class);
    // findRequiredView throws if the id is absent. The text names both the field and the method so
    // that error points at the right member.
    view = Utils.findRequiredView(source, R.id.iv_send_text, "field 'mSendText' and method 'onClick'");
    // castView checks the type separately, so the same view object can also receive the click
    // listener.
    target.mSendText = Utils.castView(view, R.id.iv_send_text, "field 'mSendText'", ImageView.class);
    ivSendTextView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
    // re-enable it posts after a click, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_image, "field 'mSendImage' and method 'onClick'");
    target.mSendImage = Utils.castView(view, R.id.iv_send_image, "field 'mSendImage'", ImageView.class);
    ivSendImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_text, "field 'mSendTextButton' and method 'onClick'");
    target.mSendTextButton = Utils.castView(view, R.id.tv_send_text, "field 'mSendTextButton'", TextView.class);
    tvSendTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_audio, "field 'mSendAudio' and method 'onClick'");
    target.mSendAudio = Utils.castView(view, R.id.iv_send_audio, "field 'mSendAudio'", ImageView.class);
    ivSendAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and type-checked in one call.
    target.mWaveViewOne = Utils.findRequiredViewAsType(source, R.id.waveview_one, "field 'mWaveViewOne'", WaveView.class);
    target.mWaveViewTwo = Utils.findRequiredViewAsType(source, R.id.waveview_two, "field 'mWaveViewTwo'", WaveView.class);
    target.mSendEdit = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'mSendEdit'", EditText.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroContentEditActivity target = this.target;
    // Clearing target first makes a repeated unbind throw; otherwise a second call would pass the
    // check and clear everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mWaveView = null;
    target.mSendText = null;
    target.mSendImage = null;
    target.mSendTextButton = null;
    target.mSendAudio = null;
    target.mWaveViewOne = null;
    target.mWaveViewTwo = null;
    target.mSendEdit = null;
    target.mStatusView = null;
    target.mRecyclerView = null;

    // Detaching each listener drops the view's reference to the activity, which the anonymous
    // listener captured through the final target.
    ivSendTextView.setOnClickListener(null);
    ivSendTextView = null;
    ivSendImageView.setOnClickListener(null);
    ivSendImageView = null;
    tvSendTextView.setOnClickListener(null);
    tvSendTextView = null;
    ivSendAudioView.setOnClickListener(null);
    ivSendAudioView = null;
  }
}
