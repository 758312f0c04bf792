/*
 * Binds the contact screen's nine view fields and its two click handlers, and undoes all of it in
 * unbind. The one-argument constructor searches the window's decor view. Every lookup is required:
 * an absent id or a wrong view type throws, and the quoted field or method name goes into the
 * message. Clicks on the remark row and the send button reach the activity's settingRemark and
 * sendMsg through DebouncingOnClickListener. unbind may succeed once only.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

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

public class ClerkContactInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ClerkContactInfoActivity target;

  /**
   * Holds the remark-settings row so that unbind can remove its click listener.
   */
  private View view2131689813;

  /**
   * Holds the send-message button for the same reason.
   */
  private View view2131689814;

  @UiThread
  public ClerkContactInfoActivity_ViewBinding(ClerkContactInfoActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkContactInfoActivity_ViewBinding(final ClerkContactInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemark'", TextView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNickname'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mNoNickname = Utils.findRequiredViewAsType(source, R.id.tv_no_nickname, "field 'mNoNickname'", TextView.class);
    target.mNoPhone = Utils.findRequiredViewAsType(source, R.id.tv_no_phone, "field 'mNoPhone'", TextView.class);
    target.mHasRemarkLayout = Utils.findRequiredViewAsType(source, R.id.ll_has_remark_layout, "field 'mHasRemarkLayout'", ViewGroup.class);
    target.mNoRemarkLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_remark_layout, "field 'mNoRemarkLayout'", ViewGroup.class);
    // Plain findRequiredView with no cast, because only a click listener is attached to this view.
    view = Utils.findRequiredView(source, R.id.rl_setting_remark, "method 'settingRemark'");
    view2131689813 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens the remark
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingRemark();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "method 'sendMsg'");
    view2131689814 = view;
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
    ClerkContactInfoActivity target = this.target;
    // A second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so the check above rejects any later call.
    this.target = null;

    target.mTitleBarView = null;
    target.mAvatar = null;
    target.mRemark = null;
    target.mNickname = null;
    target.mPhone = null;
    target.mNoNickname = null;
    target.mNoPhone = null;
    target.mHasRemarkLayout = null;
    target.mNoRemarkLayout = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view2131689813.setOnClickListener(null);
    view2131689813 = null;
    view2131689814.setOnClickListener(null);
    view2131689814 = null;
  }
}
