/*
 * Connects MultiDownloadActivity to its layout. The constructor looks up five views by id and
 * writes them into the activity's fields. It also gives four clickable views debounced listeners
 * that all forward to onViewClick, which switches on the view id. The clickable views are kept in
 * fields so that unbind can detach their listeners and drop every reference; unbind may run only
 * once per instance.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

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

import com.alnolio.pitaya.R;

public class MultiDownloadActivity_ViewBinding implements Unbinder {
  private MultiDownloadActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove its listener.
   */
  private View view2131362731;

  private View view2131362747;

  private View view2131363146;

  private View view2131362376;

  @UiThread
  public MultiDownloadActivity_ViewBinding(MultiDownloadActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiDownloadActivity_ViewBinding(final MultiDownloadActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or has a different type, so the layout must contain every one of
    // these ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_download_count, "field 'mTvDownloadCount'", TextView.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.mIvSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'mIvSelectAll'", ImageView.class);
    target.mSelectAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_parent, "field 'mSelectAllLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131362376 = view;
    // The debouncing listener collapses rapid repeat taps into a single call to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_download, "method 'onViewClick'");
    view2131363146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClick'");
    view2131362731 = view;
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
    MultiDownloadActivity target = this.target;
    // A second unbind call throws here instead of reaching the view fields below, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to the bound views.
    target.mRecyclerView = null;
    target.mTvDownloadCount = null;
    target.mTvSelectCount = null;
    target.mIvSelectAll = null;
    target.mSelectAllLayout = null;

    view2131362376.setOnClickListener(null);
    view2131362376 = null;
    view2131363146.setOnClickListener(null);
    view2131363146 = null;
    view2131362731.setOnClickListener(null);
    view2131362731 = null;
    view2131362747.setOnClickListener(null);
    view2131362747 = null;
  }
}
