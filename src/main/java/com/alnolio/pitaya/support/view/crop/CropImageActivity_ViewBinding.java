/*
 * Binds and releases two views of a CropImageActivity: the constructor looks up the crop view and
 * the retry text by id and assigns them to the target's fields, and unbind nulls them.
 */
package com.alnolio.pitaya.support.view.crop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class CropImageActivity_ViewBinding<T extends CropImageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CropImageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'mCropImageView'", CropImageView.class);
    target.mTvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCropImageView = null;
    target.mTvRetry = null;

    this.target = null;
  }
}
