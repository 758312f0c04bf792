/*
 * Binds the live room search activity's two lists, input field and status view, and wires the
 * cancel and del_logo views to onViewClicked and onDelClicked through debouncing click listeners.
 * Views are looked up under the given root, or under the window's decor view for the one-argument
 * constructor. unbind clears the activity's fields and detaches both listeners, and a second
 * unbind throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

public class SearchLiveRoomActivity_ViewBinding implements Unbinder {
  private SearchLiveRoomActivity target;

  private View cancelView;

  private View delLogoView;

  @UiThread
  public SearchLiveRoomActivity_ViewBinding(SearchLiveRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLiveRoomActivity_ViewBinding(final SearchLiveRoomActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException
    // naming the quoted field, so the layout must contain all six ids.
    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.recycler_view_live, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'mRecyclerViewType'", RecyclerView.class);
    target.inputEt2 = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'inputEt2'", EditText.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.del_logo, "method 'onDelClicked'");
    delLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLiveRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewLive = null;
    target.mRecyclerViewType = null;
    target.inputEt2 = null;
    target.mMultipleStatusView = null;

    // Listeners are cleared before the references are dropped, so no click reaches the activity
    // after unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
    delLogoView.setOnClickListener(null);
    delLogoView = null;
  }
}
