/*
 * Binds the bottom_navigation view from a source view into the target's mBottomNavigationView
 * field; it fails if that view is missing or of the wrong type. unbind clears the field and the
 * target, and a second call throws IllegalStateException.
 */
package com.alnolio.pitaya.clerk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.alnolio.pitaya.R;

public class ClerkHomeActivity_ViewBinding<T extends ClerkHomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ClerkHomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigationView'", BottomNavigationViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBottomNavigationView = null;

    // Setting the target to null is what makes a repeated unbind throw at the check above.
    this.target = null;
  }
}
