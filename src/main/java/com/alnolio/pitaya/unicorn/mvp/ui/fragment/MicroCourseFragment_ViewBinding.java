/*
 * Binds the fragment's five @BindView fields to views found by id in the inflated layout, and
 * clears them on unbind. Each lookup uses ButterKnife's required-view helper, which throws if the
 * id is missing or the view has the wrong type, naming the field in the message.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class MicroCourseFragment_ViewBinding implements Unbinder {
  private MicroCourseFragment target;

  @UiThread
  public MicroCourseFragment_ViewBinding(MicroCourseFragment target, View source) {
    this.target = target;

    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mRlTabWrap = Utils.findRequiredViewAsType(source, R.id.rl_tab_wrap, "field 'mRlTabWrap'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroCourseFragment target = this.target;
    // unbind may run only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes later calls fail fast instead of
    // touching a fragment whose view is gone.
    this.target = null;

    target.mCommonTabLayout = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mRlTabWrap = null;
  }
}
