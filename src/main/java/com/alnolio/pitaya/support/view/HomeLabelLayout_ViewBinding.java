/*
 * Generated view binding for HomeLabelLayout: the constructor writes the two row containers into
 * the target, and unbind clears them again.
 */
package com.alnolio.pitaya.support.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class HomeLabelLayout_ViewBinding<T extends HomeLabelLayout> implements Unbinder {
  protected T target;

  @UiThread
  public HomeLabelLayout_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a LinearLayout.
    target.mLlTabContainer1 = Utils.findRequiredViewAsType(source, R.id.ll_tab_container_1, "field 'mLlTabContainer1'", LinearLayout.class);
    target.mLlTabContainer2 = Utils.findRequiredViewAsType(source, R.id.ll_tab_container_2, "field 'mLlTabContainer2'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlTabContainer1 = null;
    target.mLlTabContainer2 = null;

    this.target = null;
  }
}
