/*
 * Copies three views found under source into SplashActivity's fields and sets them back to null on
 * unbind. The constructor runs on the UI thread once the layout exists, and unbind may be called
 * only once.
 */
package com.alnolio.pitaya.view.activity.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views of SplashActivity; unbind() clears them again.
 */
public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error message.
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_splash, "field 'mViewGroup'", ViewGroup.class);
    target.mSplashBg = Utils.findRequiredViewAsType(source, R.id.iv_splash_bg, "field 'mSplashBg'", ImageView.class);
    target.mLoadIv = Utils.findRequiredViewAsType(source, R.id.load_iv, "field 'mLoadIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewGroup = null;
    target.mSplashBg = null;
    target.mLoadIv = null;

    // Dropping the reference marks the binding as cleared.
    this.target = null;
  }
}
