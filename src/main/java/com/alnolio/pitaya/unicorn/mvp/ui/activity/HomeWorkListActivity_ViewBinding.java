/*
 * Connects HomeWorkListActivity to its layout. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor looks up each required view, assigns it to
 * the matching field, and routes clicks on the send button to OnViewClck. unbind reverses this by
 * clearing each field and the click listener, and it may run only once per binding.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import indi.liyi.viewer.ImageViewer;

public class HomeWorkListActivity_ViewBinding implements Unbinder {
  private HomeWorkListActivity target;

  private View view2131362516;

  @UiThread
  public HomeWorkListActivity_ViewBinding(HomeWorkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkListActivity_ViewBinding(final HomeWorkListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has the wrong type, so the layout and the field types must match.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_week, "field 'mRecyclerView'", RecyclerView.class);
    target.imageViewer = Utils.findRequiredViewAsType(source, R.id.image_viewer, "field 'imageViewer'", ImageViewer.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mTvSubmitCount = Utils.findRequiredViewAsType(source, R.id.tv_submit_count, "field 'mTvSubmitCount'", TextView.class);
    target.mTvHomeWorkTitle = Utils.findRequiredViewAsType(source, R.id.homework_title, "field 'mTvHomeWorkTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_send_work, "method 'OnViewClck'");
    view2131362516 = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap calls OnViewClck only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClck(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.imageViewer = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.mTvSubmitCount = null;
    target.mTvHomeWorkTitle = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131362516.setOnClickListener(null);
    view2131362516 = null;
  }
}
