/*
 * Connects PersonalCenterActivity's title bar, avatar and nickname fields, and its three row click
 * handlers, to the layout's views, and undoes this on unbind. The constructor looks up each id in
 * the source view and throws if one is missing. The three clickable rows are not fields of the
 * activity, so their views are kept in view2131689745, view2131689746 and view2131689941 for
 * unbind to clear their listeners. unbind can run only once; a second call throws because target
 * is already null.
 */
package com.alnolio.pitaya.view.activity.mine;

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

public class PersonalCenterActivity_ViewBinding<T extends PersonalCenterActivity> implements Unbinder {
  protected T target;

  private View view2131689745;

  private View view2131689746;

  private View view2131689941;

  @UiThread
  public PersonalCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_cur_nickname, "field 'mTvNickname'", TextView.class);
    // This is looked up only to attach the click listener; the row view is not assigned to any
    // field of the activity.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onAvatarClick'");
    view2131689745 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap starts
    // AvatarEditActivity only once. The same applies to the two rows below.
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
    view = Utils.findRequiredView(source, R.id.ll_my_card, "method 'onMyCardClick'");
    view2131689941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyCardClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These fields are nulled so the activity stops holding views from a layout it no longer uses.
    target.mTitleBarView = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;

    // Each row listener captures target, so clearing it releases the activity from the view. The
    // stored field is then nulled as well.
    view2131689745.setOnClickListener(null);
    view2131689745 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
    view2131689941.setOnClickListener(null);
    view2131689941 = null;

    this.target = null;
  }
}
