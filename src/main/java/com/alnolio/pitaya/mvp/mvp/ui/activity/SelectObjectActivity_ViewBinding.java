/*
 * Looks up the views of SelectObjectActivity's layout into its fields and sends clicks on tv_right
 * and tv_cancel to onViewClick; unbind undoes all of it. Each lookup is required, so a missing id
 * or a view of the wrong type fails the constructor, and unbind may run only once per binding.
 */
package com.alnolio.pitaya.mvp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class SelectObjectActivity_ViewBinding implements Unbinder {
  private SelectObjectActivity target;

  private View tvRightView;

  private View tvCancelView;

  @UiThread
  public SelectObjectActivity_ViewBinding(SelectObjectActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectObjectActivity_ViewBinding(final SelectObjectActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSelectCountView = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mSelectCountView'", TextView.class);
    // tv_right is both a field and a click target, so it is found as a plain View, then cast, and
    // the raw View is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightView' and method 'onViewClick'");
    target.mRightView = Utils.castView(view, R.id.tv_right, "field 'mRightView'", TextView.class);
    tvRightView = view;
    // Both listeners call the same onViewClick, which has to tell the two views apart by the View
    // passed in; the debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRlSelectBottom = Utils.findRequiredViewAsType(source, R.id.rl_select_bottom, "field 'mRlSelectBottom'", ViewGroup.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.et_search_object, "field 'mSearchEdit'", EditText.class);
    target.mTvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'mTvSearchCancel'", TextView.class);
    // tv_cancel only gets a click listener and no activity field, so tvCancelView is the sole
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectObjectActivity target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSelectCountView = null;
    target.mRightView = null;
    target.mRlSelectBottom = null;
    target.mStatusView = null;
    target.mSearchEdit = null;
    target.mTvSearchCancel = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
