/*
 * Connects JobMapActivity's fields to views in a layout. The constructor finds five views by id
 * and throws if one is missing or of the wrong type. It also routes ll_show_pop clicks through a
 * DebouncingOnClickListener to target.OnClick. unbind undoes all of this and may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class JobMapActivity_ViewBinding implements Unbinder {
  private JobMapActivity target;

  /**
   * Holds the clicked view so that unbind can remove its listener.
   */
  private View view2131362743;

  @UiThread
  public JobMapActivity_ViewBinding(JobMapActivity target) {
    // Uses the window's decor view as the search root, so the bound views must already be in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobMapActivity_ViewBinding(final JobMapActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerViewMap = Utils.findRequiredViewAsType(source, R.id.recycler_view_job, "field 'mRecyclerViewMap'", RecyclerView.class);
    target.mRecyclerViewSelect = Utils.findRequiredViewAsType(source, R.id.recycler_view_select, "field 'mRecyclerViewSelect'", RecyclerView.class);
    target.mNotPositionView = Utils.findRequiredViewAsType(source, R.id.not_postion_fl, "field 'mNotPositionView'", ViewGroup.class);
    target.mPositionView = Utils.findRequiredViewAsType(source, R.id.postion_fl, "field 'mPositionView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_show_pop, "method 'OnClick'");
    view2131362743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobMapActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerViewMap = null;
    target.mRecyclerViewSelect = null;
    target.mNotPositionView = null;
    target.mPositionView = null;

    view2131362743.setOnClickListener(null);
    view2131362743 = null;
  }
}
