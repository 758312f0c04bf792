/*
 * Finds MycardActivity's title bar, QR code image, avatar, nickname, loading views and share area
 * in a source view and stores them in the activity's fields. Taps on the share and save buttons go
 * to a single onViewClicked handler. It must run after the layout is set, on the UI thread.
 */
package com.alnolio.pitaya.clerk.mine;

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
import me.wangyuwei.loadingview.LoadingView;

/**
 * Binds the views and click handlers of MycardActivity; unbind() clears them again.
 */
public class MycardActivity_ViewBinding<T extends MycardActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.shareStudent so unbind() can detach the listener after the field is
   * nulled.
   */
  private View shareStudentView;

  private View saveToGalleryView;

  @UiThread
  public MycardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts in one step. A missing id or the wrong
    // widget type throws, with the quoted description in the message.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.qrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcodeIv'", ImageView.class);
    // Both buttons feed onViewClicked with the tapped view, which is the only way that handler can
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.share_student, "field 'shareStudent' and method 'onViewClicked'");
    target.shareStudent = Utils.castView(view, R.id.share_student, "field 'shareStudent'", TextView.class);
    shareStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_to_gallery, "field 'saveToGallery' and method 'onViewClicked'");
    target.saveToGallery = Utils.castView(view, R.id.save_to_gallery, "field 'saveToGallery'", TextView.class);
    saveToGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // Bound as a plain View, with no cast, since no narrower type is asked for.
    target.include_loading = Utils.findRequiredView(source, R.id.include_loading, "field 'include_loading'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.tvRequestTxt = Utils.findRequiredViewAsType(source, R.id.tv_request_txt, "field 'tvRequestTxt'", TextView.class);
    target.myShareView = Utils.findRequiredViewAsType(source, R.id.my_share_view, "field 'myShareView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeat call; target is only null after a completed unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarView = null;
    target.qrcodeIv = null;
    target.shareStudent = null;
    target.saveToGallery = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.include_loading = null;
    target.loadingView = null;
    target.tvRequestTxt = null;
    target.myShareView = null;

    // Listeners are removed through the retained views, not through target fields, which were
    // already nulled above.
    shareStudentView.setOnClickListener(null);
    shareStudentView = null;
    saveToGalleryView.setOnClickListener(null);
    saveToGalleryView = null;

    this.target = null;
  }
}
