/*
 * Binds the invitation card activity's nine view fields by id, searching either the window's decor
 * view or a given root, and nulls them all in unbind. No click listeners are set here. unbind
 * works once; a second call finds target null and throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class InvitationCardActivity_ViewBinding implements Unbinder {
  private InvitationCardActivity target;

  @UiThread
  public InvitationCardActivity_ViewBinding(InvitationCardActivity target) {
    // Uses the decor view as root, so the activity's layout must already be set on the window or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCardActivity_ViewBinding(InvitationCardActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException when its id is missing or the view
    // has another type, so the searched layout must hold all nine ids with these types.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.alPerson = Utils.findRequiredViewAsType(source, R.id.al_person, "field 'alPerson'", AutoLinearLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    target.tvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips3, "field 'tvTips3'", TextView.class);
    target.alContent = Utils.findRequiredViewAsType(source, R.id.al_content, "field 'alContent'", AutoLinearLayout.class);
    target.shareFl = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'shareFl'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCardActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.alPerson = null;
    target.ivQrcode = null;
    target.tvTips2 = null;
    target.tvTips3 = null;
    target.alContent = null;
    target.shareFl = null;
  }
}
