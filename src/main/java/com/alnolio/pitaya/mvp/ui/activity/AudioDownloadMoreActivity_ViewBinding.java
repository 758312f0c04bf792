/*
 * Connects AudioDownloadMoreActivity's list, status, refresh, selection and download-count views
 * to its fields, and attaches debounced click listeners to four views. The confirm text, the
 * select-all row and the go-download row all call the same onViewClick with the clicked view, so
 * the activity tells them apart by that view; the close frame calls closeActivity. Each clickable
 * view is kept in a field here so unbind can detach its listener after nulling the activity's
 * fields.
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

public class AudioDownloadMoreActivity_ViewBinding implements Unbinder {
  private AudioDownloadMoreActivity target;

  private View tvSureView;
  private View closeFlView;
  private View arSelectAllView;
  private View rlGoDownloadView;

  @UiThread
  public AudioDownloadMoreActivity_ViewBinding(AudioDownloadMoreActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioDownloadMoreActivity_ViewBinding(final AudioDownloadMoreActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.tv_select_text, "field 'mSelectText'", TextView.class);
    // tv_sure is both a field and a click source: it is found once as a plain View and then cast
    // to TextView, so a wrong class fails with the field name in the message.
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
    target.mTvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_download_count, "field 'mTvDownloadCount'", TextView.class);
    // The close frame, select-all row and go-download row have no activity field; only this
    // binding's reference to each is kept.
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
    view = Utils.findRequiredView(source, R.id.rl_go_download, "method 'onViewClick'");
    rlGoDownloadView = view;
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
    AudioDownloadMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind throw, instead of calling
    // setOnClickListener on the view fields already nulled below.
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
    target.mSelectText = null;
    target.mSureTv = null;
    target.mTvSelectAll = null;
    target.mIvSelectAll = null;
    target.mTvDownloadCount = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    closeFlView.setOnClickListener(null);
    closeFlView = null;
    arSelectAllView.setOnClickListener(null);
    arSelectAllView = null;
    rlGoDownloadView.setOnClickListener(null);
    rlGoDownloadView = null;
  }
}
