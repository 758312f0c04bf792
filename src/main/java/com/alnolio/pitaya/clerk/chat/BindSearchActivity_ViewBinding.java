/*
 * Binds BindSearchActivity's search field, list and clear icon. Clicks on the clear icon go to
 * clear(view), and clicks on the cancel text go to onViewClicked(). Both listeners are debounced,
 * so rapid repeated taps reach the handler once. The clicked views are kept in fields so that
 * unbind can remove their listeners.
 */
package com.alnolio.pitaya.clerk.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views and click handlers of BindSearchActivity; unbind() clears them again.
 */
public class BindSearchActivity_ViewBinding<T extends BindSearchActivity> implements Unbinder {
  protected T target;

  private View delLogoView;

  private View cancelTvView;

  @UiThread
  public BindSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'mSearchEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_bind, "field 'mRecyclerView'", RecyclerView.class);
    // The clear icon is both a bound field and a click target, so the view is found once and cast
    // separately; the message names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.del_logo, "field 'mDelLogo' and method 'clear'");
    target.mDelLogo = Utils.castView(view, R.id.del_logo, "field 'mDelLogo'", ImageView.class);
    delLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchEdit = null;
    target.mRecyclerView = null;
    target.mDelLogo = null;

    // Removing the listeners stops later taps from calling into the activity after unbind.
    delLogoView.setOnClickListener(null);
    delLogoView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;

    this.target = null;
  }
}
