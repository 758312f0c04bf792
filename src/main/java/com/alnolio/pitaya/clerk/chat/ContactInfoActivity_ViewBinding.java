/*
 * Connects ContactInfoActivity's fields to the views in its layout and wires two clickable views
 * to its settingRemark and sendMsg methods. The constructor fills every field and sets both
 * listeners. unbind nulls the fields, removes the listeners and forgets the activity, so it can
 * succeed only once per binding.
 */
package com.alnolio.pitaya.clerk.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

public class ContactInfoActivity_ViewBinding<T extends ContactInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners, because the
   * activity has no fields holding them.
   */
  private View settingRemarkView;
  private View sendMsgView;

  /**
   * target is final because the anonymous click listeners call methods on it.
   */
  @UiThread
  public ContactInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, and the quoted text names the field in
    // the message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemark'", TextView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNickname'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mNoNickname = Utils.findRequiredViewAsType(source, R.id.tv_no_nickname, "field 'mNoNickname'", TextView.class);
    target.mNoPhone = Utils.findRequiredViewAsType(source, R.id.tv_no_phone, "field 'mNoPhone'", TextView.class);
    target.mHasRemarkLayout = Utils.findRequiredViewAsType(source, R.id.ll_has_remark_layout, "field 'mHasRemarkLayout'", ViewGroup.class);
    target.mNoRemarkLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_remark_layout, "field 'mNoRemarkLayout'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_setting_remark, "method 'settingRemark'");
    settingRemarkView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself after handling
    // one. A fast double tap therefore does not open the remark screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingRemark();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "method 'sendMsg'");
    sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mAvatar = null;
    target.mRemark = null;
    target.mNickname = null;
    target.mPhone = null;
    target.mNoNickname = null;
    target.mNoPhone = null;
    target.mHasRemarkLayout = null;
    target.mNoRemarkLayout = null;

    // Removing the listeners releases the references they hold to the activity.
    settingRemarkView.setOnClickListener(null);
    settingRemarkView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;

    // With target null, a second unbind call throws.
    this.target = null;
  }
}
