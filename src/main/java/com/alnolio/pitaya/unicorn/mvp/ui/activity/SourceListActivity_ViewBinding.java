/*
 * Binds a SourceListActivity's views to its fields and sends clicks on three views to its onClick.
 * The constructor finds each required view under a root view and assigns it to the activity. For
 * the delete icon, the search text and the back icon, it also installs a DebouncingOnClickListener
 * and keeps the view in a field. unbind should run once after construction: it nulls the
 * activity's view fields and removes those listeners, and a second call throws
 * IllegalStateException.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class SourceListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SourceListActivity target;

  /**
   * Each of these three fields keeps a view that got a click listener, so that unbind can detach
   * it later.
   */
  private View view2131362409;

  private View view2131363827;

  private View view2131362376;

  @UiThread
  public SourceListActivity_ViewBinding(SourceListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SourceListActivity_ViewBinding(final SourceListActivity target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    // The delete icon is both a field and a click target. It is found once as a plain View, cast
    // for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.iv_delete, "field 'mDelete'", ImageView.class);
    view2131362409 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread handles a posted
    // reset, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mInputEditText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mInputEditText'", EditText.class);
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", QMUITopBar.class);
    // The search text and back icon are not stored in activity fields; only their listeners are
    // bound. All three listeners call the same target.onClick, which has to tell them apart by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view2131363827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131362376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceListActivity target = this.target;
    // target doubles as the bound flag: it is non-null only between construction and the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mDelete = null;
    target.mInputEditText = null;
    target.mQMUITopBar = null;

    // Clearing the listeners drops the anonymous classes, which hold the activity as a captured
    // final local.
    view2131362409.setOnClickListener(null);
    view2131362409 = null;
    view2131363827.setOnClickListener(null);
    view2131363827 = null;
    view2131362376.setOnClickListener(null);
    view2131362376 = null;
  }
}
