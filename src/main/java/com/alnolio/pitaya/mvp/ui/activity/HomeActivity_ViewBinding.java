package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views and click handlers of HomeActivity; unbind() clears them again.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View ivNewPackView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_new_pack, "field 'mIvNewPack' and method 'newPack'");
    target.mIvNewPack = Utils.castView(view, R.id.iv_new_pack, "field 'mIvNewPack'", ImageView.class);
    ivNewPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newPack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNewPack = null;

    ivNewPackView.setOnClickListener(null);
    ivNewPackView = null;
  }
}
