/*
 * Binds ColumnDownloadMoreActivity's list, status, refresh and selection views to its fields, and
 * attaches debounced click listeners to four views. Three of them, the confirm text, the
 * select-all row and the cancel frame, share onViewClick and pass the clicked view, so the
 * activity branches on that view; the close frame calls closeActivity. The binding keeps a
 * reference to each clickable view, and unbind first nulls the activity's fields and then detaches
 * and drops those listeners.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

public class ColumnDownloadMoreActivity_ViewBinding implements Unbinder {
  private ColumnDownloadMoreActivity target;

  private View tvSureView;
  private View closeFlView;
  private View arSelectAllView;
  private View cancelFlView;

  @UiThread
  public ColumnDownloadMoreActivity_ViewBinding(ColumnDownloadMoreActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnDownloadMoreActivity_ViewBinding(final ColumnDownloadMoreActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The selection text is looked up under tv_select_text2, not tv_select_text, so the layout
    // must define that id or construction throws.
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.tv_select_text2, "field 'mSelectText'", TextView.class);
    // Found as a plain View first, so the same instance can both be cast into mSureTv and receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mSureTv' and method 'onViewClick'");
    target.mSureTv = Utils.castView(view, R.id.tv_sure, "field 'mSureTv'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    target.mIvSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'mIvSelectAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_fl, "method 'closeActivity'");
    closeFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_select_all, "method 'onViewClick'");
    arSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The cancel frame, like the close frame and the select-all row, has no activity field, so
    // cancelFlView is the only reference used to unhook it.
    view = Utils.findRequiredView(source, R.id.cancel_fl, "method 'onViewClick'");
    cancelFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnDownloadMoreActivity target = this.target;
    // A repeated unbind throws here rather than hitting a NullPointerException on the listener
    // fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
    target.mSelectText = null;
    target.mSureTv = null;
    target.mTvSelectAll = null;
    target.mIvSelectAll = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    closeFlView.setOnClickListener(null);
    closeFlView = null;
    arSelectAllView.setOnClickListener(null);
    arSelectAllView = null;
    cancelFlView.setOnClickListener(null);
    cancelFlView = null;
  }
}
