/*
 * Connects ClerkPersonalCenterActivity to its layout. The constructor assigns the title bar, the
 * avatar image and four text views into the activity's fields, and hooks the avatar and nickname
 * rows to onAvatarClick and onNicknameClick. Those two rows are kept in fields only so that unbind
 * can remove their listeners. unbind nulls every field and the target, and throws
 * IllegalStateException if called again.
 */
package com.alnolio.pitaya.clerk.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

public class ClerkPersonalCenterActivity_ViewBinding<T extends ClerkPersonalCenterActivity> implements Unbinder {
  protected T target;

  private View view2131689745;

  private View view2131689746;

  @UiThread
  public ClerkPersonalCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, fails at bind time with an error that names the
    // field from the description string.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_cur_nickname, "field 'mTvNickname'", TextView.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'mRealName'", TextView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", TextView.class);
    target.mDepartment = Utils.findRequiredViewAsType(source, R.id.depart_tv, "field 'mDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onAvatarClick'");
    view2131689745 = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so one quick double tap opens only
    // one editor screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onNicknameClick'");
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNicknameClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so a second call fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mRealName = null;
    target.mCompanyName = null;
    target.mDepartment = null;

    view2131689745.setOnClickListener(null);
    view2131689745 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;

    this.target = null;
  }
}
