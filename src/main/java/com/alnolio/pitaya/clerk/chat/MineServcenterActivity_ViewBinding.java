/*
 * Connects MineServcenterActivity's fields to the views of the service chat screen: title bar,
 * message list, loading views, input panel, text input, send button, add button and root layout.
 * Two views also get click handlers: the send text view calls sendTxtMsg, and the photo-select row
 * calls sendImageMsg. unbind clears the fields and listeners and may be called only once.
 */
package com.alnolio.pitaya.clerk.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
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

import me.wangyuwei.loadingview.LoadingView;

public class MineServcenterActivity_ViewBinding<T extends MineServcenterActivity> implements
    Unbinder {
  protected T target;

  private View sendTxtMsgView;
  private View selectPhotoView;

  @UiThread
  public MineServcenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleBarView = Utils
        .findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'",
            TitleBarView.class);
    // The field named mRecyclerView is bound to a ListView found under recycler_view_chat_record,
    // so code using it gets ListView behaviour.
    target.mRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.recycler_view_chat_record, "field 'mRecyclerView'",
            ListView.class);
    // A plain View lookup with no class check, so the included layout can be of any view type.
    target.include_loading = Utils
        .findRequiredView(source, R.id.include_loading, "field 'include_loading'");
    target.loadingView = Utils
        .findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'",
            LoadingView.class);
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root,
        "field 'mPanelRoot'", KPSwitchPanelRelativeLayout.class);
    target.mEtMessageInput = Utils
        .findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'",
            EditText.class);
    View view;
    // tv_send_msg serves as both a field and a click target. It is found once as a View, cast to
    // TextView for the field, and that same View receives the listener.
    view = Utils
        .findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'sendTxtMsg'");
    // castView throws if the view is not a TextView, naming mTvSendMsg in the message.
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'",
        TextView.class);
    sendTxtMsgView = view;
    // Debouncing drops a click that follows the previous one too quickly, which guards against a
    // quick double tap sending the text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTxtMsg();
      }
    });
    target.mIvAddSend = Utils
        .findRequiredViewAsType(source, R.id.iv_add_send, "field 'mIvAddSend'",
            ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView,
        "field 'rootView'", ViewGroup.class);
    // The photo row has no field on the activity, so only selectPhotoView keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.rl_select_photo, "method 'sendImageMsg'");
    selectPhotoView = view;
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
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.include_loading = null;
    target.loadingView = null;
    target.mPanelRoot = null;
    target.mEtMessageInput = null;
    target.mTvSendMsg = null;
    target.mIvAddSend = null;
    target.rootView = null;

    // The listeners are removed before the view references are dropped, since afterwards nothing
    // can reach those views.
    sendTxtMsgView.setOnClickListener(null);
    sendTxtMsgView = null;
    selectPhotoView.setOnClickListener(null);
    selectPhotoView = null;

    // A second unbind finds target null and throws.
    this.target = null;
  }
}
