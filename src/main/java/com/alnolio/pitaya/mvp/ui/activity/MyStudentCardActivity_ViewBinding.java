/*
 * Looks up six views of MyStudentCardActivity and attaches click listeners to two buttons. Both
 * buttons go to the same onViewClicked method, which has to tell them apart by the view it
 * receives. The two clickable views are kept in fields only so that unbind() can detach their
 * listeners later. Binding reads the window's decor view, so it must follow setContentView.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views and click handlers of MyStudentCardActivity; unbind() clears them again.
 */
public class MyStudentCardActivity_ViewBinding implements Unbinder {
  private MyStudentCardActivity target;

  private View saveToGalleryView;

  private View shareStudentView;

  @UiThread
  public MyStudentCardActivity_ViewBinding(MyStudentCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudentCardActivity_ViewBinding(final MyStudentCardActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mMyShareView = Utils.findRequiredViewAsType(source, R.id.my_share_view, "field 'mMyShareView'", LinearLayout.class);
    target.mQrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'mQrcodeIv'", ImageView.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", ImageView.class);
    // This view is found without a cast, because only its click listener is needed, not a typed
    // field.
    view = Utils.findRequiredView(source, R.id.save_to_gallery, "method 'onViewClicked'");
    saveToGalleryView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled it
    // after a handled click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_student, "method 'onViewClicked'");
    shareStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudentCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mMyShareView = null;
    target.mQrcodeIv = null;
    target.mAvatarIv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous objects that point back at the activity.
    saveToGalleryView.setOnClickListener(null);
    saveToGalleryView = null;
    shareStudentView.setOnClickListener(null);
    shareStudentView = null;
  }
}
