/*
 * Connects ChatActivity's annotated fields to its layout and wires two click handlers: the send
 * button to sendTxtMsg and the photo row to sendImageMsg. The send button is both a bound field
 * and a click target, so it is looked up once and then cast. unbind nulls every field, removes
 * both listeners, and throws on a second call.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelRelativeLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views and click handlers of ChatActivity; unbind() clears them again.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View tvSendMsgView;

  private View rlSelectPhotoView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // With only the activity given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view_chat_record, "field 'mListView'", ListView.class);
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelRoot'", KPSwitchPanelRelativeLayout.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    // One lookup serves both the field and the click binding; the description names both, so a
    // missing id reports each.
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'sendTxtMsg'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    tvSendMsgView = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // it posts after a handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTxtMsg();
      }
    });
    target.mIvAddSend = Utils.findRequiredViewAsType(source, R.id.iv_add_send, "field 'mIvAddSend'", ImageView.class);
    // The photo row has no field of its own; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_select_photo, "method 'sendImageMsg'");
    rlSelectPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendImageMsg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mListView = null;
    target.mPanelRoot = null;
    target.mEtMessageInput = null;
    target.mTvSendMsg = null;
    target.mIvAddSend = null;

    // Removing the listeners drops the references they hold to the activity.
    tvSendMsgView.setOnClickListener(null);
    tvSendMsgView = null;
    rlSelectPhotoView.setOnClickListener(null);
    rlSelectPhotoView = null;
  }
}
