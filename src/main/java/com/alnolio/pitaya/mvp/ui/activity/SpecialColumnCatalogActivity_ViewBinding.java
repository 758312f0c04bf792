/*
 * Binds and releases the single view field of SpecialColumnCatalogActivity. The constructor looks
 * up title_bar_view in the source view and stores it in mTitleBarView; unbind sets that field back
 * to null and forgets the target.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views of SpecialColumnCatalogActivity; unbind() clears them again.
 */
public class SpecialColumnCatalogActivity_ViewBinding implements Unbinder {
  private SpecialColumnCatalogActivity target;

  @UiThread
  public SpecialColumnCatalogActivity_ViewBinding(SpecialColumnCatalogActivity target) {
    // For an activity the source is its window's decor view, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialColumnCatalogActivity_ViewBinding(SpecialColumnCatalogActivity target,
      View source) {
    this.target = target;

    // Throws if the view is missing or has another type, naming the field in the message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnCatalogActivity target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
  }
}
