/*
 * Looks up the activity's seven bound views in a view tree, checks their types, and wires the send
 * button and photo row to sendTxtMsg and sendImageMsg; unbind reverses all of it. A missing id or
 * wrong view type makes the lookup throw with a message naming the field or method.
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

import com.classic.common.MultipleStatusView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

public class MineServcenterActivity_ViewBinding implements Unbinder {
  private MineServcenterActivity target;

  /**
   * Kept so unbind can detach the send button's click listener.
   */
  private View view2131363845;

  /**
   * Kept so unbind can detach the photo row's click listener.
   */
  private View view2131363179;

  @UiThread
  public MineServcenterActivity_ViewBinding(MineServcenterActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineServcenterActivity_ViewBinding(final MineServcenterActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view_chat_record, "field 'mListView'", ListView.class);
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelRoot'", KPSwitchPanelRelativeLayout.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    // One lookup serves both the field and the click method, so its error text names both.
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'sendTxtMsg'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    view2131363845 = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // sends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTxtMsg();
      }
    });
    target.mIvAddSend = Utils.findRequiredViewAsType(source, R.id.iv_add_send, "field 'mIvAddSend'", ImageView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_photo, "method 'sendImageMsg'");
    view2131363179 = view;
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
    MineServcenterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mListView = null;
    target.mPanelRoot = null;
    target.mEtMessageInput = null;
    target.mTvSendMsg = null;
    target.mIvAddSend = null;
    target.mMultipleStatusView = null;

    // Listeners are removed before the references are dropped, so the views stop holding callbacks
    // into the activity.
    view2131363845.setOnClickListener(null);
    view2131363845 = null;
    view2131363179.setOnClickListener(null);
    view2131363179 = null;
  }
}
