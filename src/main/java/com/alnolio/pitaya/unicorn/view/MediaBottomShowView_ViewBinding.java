/*
 * Binds the play-count label of a MediaBottomShowView and attaches debounced click listeners to
 * the share area and download icon, both calling the view's onClick. Those two views are not
 * fields of the target; only this binding keeps them, so unbind removes their listeners through
 * the stored references. Calling unbind a second time throws.
 */
package com.alnolio.pitaya.unicorn.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class MediaBottomShowView_ViewBinding implements Unbinder {
  private MediaBottomShowView target;

  private View mShareLayoutView;
  private View mDownloadView;

  @UiThread
  public MediaBottomShowView_ViewBinding(MediaBottomShowView target) {
    this(target, target);
  }

  @UiThread
  public MediaBottomShowView_ViewBinding(final MediaBottomShowView target, View source) {
    this.target = target;

    View view;
    target.mPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'mPlayNum'", TextView.class);
    // The share area has no field and is looked up only to receive the listener; a missing view
    // fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ll_share_layout, "method 'onClick'");
    mShareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'onClick'");
    mDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaBottomShowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayNum = null;

    // Detaching the listeners releases the anonymous classes that hold the target, then the views
    // are forgotten.
    mShareLayoutView.setOnClickListener(null);
    mShareLayoutView = null;
    mDownloadView.setOnClickListener(null);
    mDownloadView = null;
  }
}
