/*
 * Connects ServcenterActivity's layout views to its fields and routes four clickable views to its
 * methods through Butter Knife. The constructor looks up each view by ID in source. A required
 * view that is missing or of the wrong type fails right there, and the error names the field or
 * method string. For each clickable view, the binding keeps its own reference, because unbind
 * nulls the activity's fields before it detaches the listeners. unbind releases everything and may
 * run only once per binding.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelRelativeLayout;

import com.alnolio.pitaya.R;

public class ServcenterActivity_ViewBinding<T extends ServcenterActivity> implements Unbinder {
  /**
   * Stays non-null until unbind. Null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept apart from the target's mTvSendMsg, because unbind nulls that field and still needs this
   * view to remove its listener.
   */
  private View tvSendMsgView;

  private View rlSelectPhotoView;

  private View ivCallServcenterView;

  private View ivServcenterBackView;

  @UiThread
  public ServcenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch space for each view that needs both a field assignment and a click
    // listener.
    View view;
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    // Looked up and cast in two steps because the same view also gets a listener. The description
    // string covers both uses, so an error names both.
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'sendTxtMsg'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    tvSendMsgView = view;
    // Debouncing filters rapid repeat taps, so one burst of taps sends the message once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTxtMsg();
      }
    });
    target.mIvAddSend = Utils.findRequiredViewAsType(source, R.id.iv_add_send, "field 'mIvAddSend'", ImageView.class);
    target.mRvServcenterMsg = Utils.findRequiredViewAsType(source, R.id.rv_servcenter_msg, "field 'mRvServcenterMsg'", RecyclerView.class);
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelRoot'", KPSwitchPanelRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select_photo, "field 'mRlSelectPhoto' and method 'sendImageMsg'");
    target.mRlSelectPhoto = Utils.castView(view, R.id.rl_select_photo, "field 'mRlSelectPhoto'", RelativeLayout.class);
    rlSelectPhotoView = view;
    // Tapping the photo row calls sendImageMsg on the activity, with the same debouncing as the
    // send button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendImageMsg();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    // No field on the activity receives this view. The reference saved here is the only one unbind
    // can use.
    view = Utils.findRequiredView(source, R.id.iv_call_servcenter, "method 'clickCallServcenter'");
    ivCallServcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCallServcenter();
      }
    });
    // The back icon is wired only to the back method, so only this binding holds a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.iv_servcenter_back, "method 'back'");
    ivServcenterBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local variable so it can be checked and used. A second call finds null and
    // throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to its views so they can be freed once the layout is gone.
    target.mEtMessageInput = null;
    target.mTvSendMsg = null;
    target.mIvAddSend = null;
    target.mRvServcenterMsg = null;
    target.mPanelRoot = null;
    target.mRlSelectPhoto = null;
    target.rootView = null;

    // Removing each listener also drops the anonymous listener's hold on the target.
    tvSendMsgView.setOnClickListener(null);
    tvSendMsgView = null;
    rlSelectPhotoView.setOnClickListener(null);
    rlSelectPhotoView = null;
    ivCallServcenterView.setOnClickListener(null);
    ivCallServcenterView = null;
    ivServcenterBackView.setOnClickListener(null);
    ivServcenterBackView = null;

    // Cleared last, after every other reference, so a repeat call is rejected by the check above.
    this.target = null;
  }
}
