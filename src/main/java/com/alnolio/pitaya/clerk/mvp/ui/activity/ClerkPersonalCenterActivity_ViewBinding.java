/*
 * Connects ClerkPersonalCenterActivity to its layout. Six views are looked up and cast into the
 * activity's fields, and two row views get debounced click listeners that call onAvatarClick and
 * onNicknameClick. The two row views are held in private fields only so that unbind can remove
 * their listeners. unbind clears the target first, so a second call throws; it then nulls the six
 * fields and detaches both listeners.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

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

public class ClerkPersonalCenterActivity_ViewBinding implements Unbinder {
  private ClerkPersonalCenterActivity target;

  private View view2131689828;

  private View view2131689829;

  @UiThread
  public ClerkPersonalCenterActivity_ViewBinding(ClerkPersonalCenterActivity target) {
    // Looks views up from the window's decor view, so it works only after the activity's content
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkPersonalCenterActivity_ViewBinding(final ClerkPersonalCenterActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_cur_nickname, "field 'mTvNickname'", TextView.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'mRealName'", TextView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", TextView.class);
    target.mDepartment = Utils.findRequiredViewAsType(source, R.id.depart_tv, "field 'mDepartment'", TextView.class);
    // The avatar and nickname rows have no matching fields. They are found only to receive click
    // listeners, and a missing id throws with the quoted method name in its message.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onAvatarClick'");
    view2131689828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onNicknameClick'");
    view2131689829 = view;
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
    ClerkPersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mRealName = null;
    target.mCompanyName = null;
    target.mDepartment = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    view2131689828.setOnClickListener(null);
    view2131689828 = null;
    view2131689829.setOnClickListener(null);
    view2131689829 = null;
  }
}
