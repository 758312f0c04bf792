/*
 * Connects DownloadClassActivity's annotated fields to views in its layout and sends clicks on the
 * select-all and delete rows to its onViewClick. The one-argument constructor searches the
 * window's decor view. unbind undoes every assignment and listener and can succeed only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class DownloadClassActivity_ViewBinding implements Unbinder {
  private DownloadClassActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; no field on the activity holds it.
   */
  private View view2131362731;

  private View view2131362747;

  @UiThread
  public DownloadClassActivity_ViewBinding(DownloadClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadClassActivity_ViewBinding(final DownloadClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type. The quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'mRecyclerView'", RecyclerView.class);
    target.mSelectAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_parent, "field 'mSelectAllLayout'", ViewGroup.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.mIvSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'mIvSelectAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClick'");
    view2131362731 = view;
    // Through DebouncingOnClickListener, a click arriving immediately after another is dropped, so
    // one tap cannot trigger a double delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "method 'onViewClick'");
    view2131362747 = view;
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
    DownloadClassActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSelectAllLayout = null;
    target.mTvSelectCount = null;
    target.mIvSelectAll = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // activity.
    view2131362731.setOnClickListener(null);
    view2131362731 = null;
    view2131362747.setOnClickListener(null);
    view2131362747 = null;
  }
}
