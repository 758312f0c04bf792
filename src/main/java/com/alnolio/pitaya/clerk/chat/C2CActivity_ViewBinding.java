/*
 * Connects a C2CActivity to the views of its inflated layout. The constructor looks up each
 * required view in source, casts it and assigns it to the target's fields. It also attaches
 * debounced click handlers that call sendTxtMsg for the send button and sendImageMsg for the photo
 * picker. unbind reverses this: it nulls every field, detaches both listeners and clears target,
 * so a second call throws instead of acting on a released activity.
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

public class C2CActivity_ViewBinding<T extends C2CActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the send view only so unbind can remove its click listener.
   */
  private View view2131689740;

  /**
   * Keeps the photo-select view only so unbind can remove its click listener.
   */
  private View view2131690267;

  @UiThread
  public C2CActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type, and the quoted text names the field in the error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view,
        "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_chat_record,
        "field 'mRecyclerView'", ListView.class);
    target.include_loading = Utils.findRequiredView(source, R.id.include_loading, "field 'include_loading'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelRoot'", KPSwitchPanelRelativeLayout.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input,
        "field 'mEtMessageInput'", EditText.class);
    // The view is looked up once and serves both as the mTvSendMsg field and as the click target,
    // which is why the description names both.
    View view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'sendTxtMsg'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    view2131689740 = view;
    // Debouncing drops a repeated tap that arrives before the first one is handled, so a double
    // tap does not send the same message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTxtMsg();
      }
    });
    target.mIvAddSend = Utils.findRequiredViewAsType(source, R.id.iv_add_send,
        "field 'mIvAddSend'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    // This view binds only a click method, so the target receives no field for it.
    view = Utils.findRequiredView(source, R.id.rl_select_photo, "method 'sendImageMsg'");
    view2131690267 = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.include_loading = null;
    target.loadingView = null;
    target.mPanelRoot = null;
    target.mEtMessageInput = null;
    target.mTvSendMsg = null;
    target.mIvAddSend = null;
    target.rootView = null;

    // Detaching the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
    view2131690267.setOnClickListener(null);
    view2131690267 = null;

    this.target = null;
  }
}
