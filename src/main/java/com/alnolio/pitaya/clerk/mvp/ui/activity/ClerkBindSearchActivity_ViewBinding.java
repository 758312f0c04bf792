/*
 * Wires ClerkBindSearchActivity to its layout: the recycler view, status view, delete icon and
 * search field become fields. Taps on the delete icon go to clear, and taps on the cancel text go
 * to onViewClicked. unbind removes both listeners and nulls every field, and a second call throws.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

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
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

/**
 * Binds the views and click handlers of ClerkBindSearchActivity; unbind() clears them again.
 */
public class ClerkBindSearchActivity_ViewBinding implements Unbinder {
  private ClerkBindSearchActivity target;

  private View delLogoView;

  private View cancelTvView;

  @UiThread
  public ClerkBindSearchActivity_ViewBinding(ClerkBindSearchActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkBindSearchActivity_ViewBinding(final ClerkBindSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_bind, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    // del_logo is both a field and a click target. It is looked up once as a plain view and then
    // cast to ImageView for the field, so a wrong type throws.
    view = Utils.findRequiredView(source, R.id.del_logo, "field 'mDelLogo' and method 'clear'");
    target.mDelLogo = Utils.castView(view, R.id.del_logo, "field 'mDelLogo'", ImageView.class);
    delLogoView = view;
    // The debouncing listener drops a repeat tap that arrives before the first tap's handling is
    // posted back to the main loop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear(p0);
      }
    });
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'mSearchEdit'", EditText.class);
    // cancel_tv calls onViewClicked with no argument; its view is kept only so that unbind can
    // remove the listener.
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
    ClerkBindSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mDelLogo = null;
    target.mSearchEdit = null;

    // Listeners are removed before the references are dropped, so a tap after unbind no longer
    // reaches the activity.
    delLogoView.setOnClickListener(null);
    delLogoView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
