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

/**
 * Binds the views and click handlers of MyStudentCardActivity; unbind() clears them again.
 */
public class MyStudentCardActivity_ViewBinding<T extends MyStudentCardActivity> implements Unbinder
    {
  protected T target;

  private View saveToGalleryView;

  private View shareStudentView;

  @UiThread
  public MyStudentCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mShareView = Utils.findRequiredView(source, R.id.my_share_view, "field 'mShareView'");
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'mIvQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.save_to_gallery, "method 'onSaveClick'");
    saveToGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_student, "method 'onShareClick'");
    shareStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mShareView = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mIvQrcode = null;

    saveToGalleryView.setOnClickListener(null);
    saveToGalleryView = null;
    shareStudentView.setOnClickListener(null);
    shareStudentView = null;

    this.target = null;
  }
}
