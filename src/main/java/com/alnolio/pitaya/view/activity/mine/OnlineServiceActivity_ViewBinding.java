/*
 * Connects an OnlineServiceActivity to its inflated layout. The constructor looks up each required
 * view by resource id, casts it and writes it into the activity's field, then attaches debounced
 * click listeners that call sendTxtMsg and sendImageMsg. It keeps its own references to the two
 * clickable views so that unbind can detach their listeners. unbind nulls every field the
 * constructor set, and then the target, so a second unbind throws; construct on the UI thread and
 * unbind once.
 */
package com.alnolio.pitaya.view.activity.mine;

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

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelRelativeLayout;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

import me.wangyuwei.loadingview.LoadingView;

public class OnlineServiceActivity_ViewBinding<T extends OnlineServiceActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the send button's listener.
   */
  private View mTvSendMsgView;

  private View mRlSelectPhotoView;

  @UiThread
  public OnlineServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type; the quoted text names the field in that error message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_chat_record, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.include_loading = Utils.findRequiredView(source, R.id.include_loading, "field 'include_loading'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelRoot'", KPSwitchPanelRelativeLayout.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    // One lookup serves both the field and the click method, so the error description names both.
    View view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'sendTxtMsg'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    mTvSendMsgView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one quick double
    // tap calls sendTxtMsg only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTxtMsg();
      }
    });
    target.mIvAddSend = Utils.findRequiredViewAsType(source, R.id.iv_add_send, "field 'mIvAddSend'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    // This view backs only a click method and no field, so the only reference to it is
    // mRlSelectPhotoView.
    view = Utils.findRequiredView(source, R.id.rl_select_photo, "method 'sendImageMsg'");
    mRlSelectPhotoView = view;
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
    // Makes unbind single-use: after the first call target is null, and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.include_loading = null;
    target.loadingView = null;
    target.mPanelRoot = null;
    target.mEtMessageInput = null;
    target.mTvSendMsg = null;
    target.mIvAddSend = null;
    target.rootView = null;

    // Removing the listeners drops the anonymous listeners, which hold the target, from the views.
    mTvSendMsgView.setOnClickListener(null);
    mTvSendMsgView = null;
    mRlSelectPhotoView.setOnClickListener(null);
    mRlSelectPhotoView = null;

    this.target = null;
  }
}
