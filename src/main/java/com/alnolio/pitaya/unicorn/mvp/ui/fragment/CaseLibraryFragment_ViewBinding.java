/*
 * Binds the six views of the case library layout to the fragment's fields with ButterKnife and
 * clears them again. The constructor looks up each id under source and casts it to the field's
 * type. findRequiredViewAsType throws if an id is missing or holds another type, naming the field
 * in the message. unbind sets the same fields to null and drops the target, so the fragment must
 * not use those views after that.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.DropDownMenu;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class CaseLibraryFragment_ViewBinding implements Unbinder {
  private CaseLibraryFragment target;

  @UiThread
  public CaseLibraryFragment_ViewBinding(CaseLibraryFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mCourseMenu = Utils.findRequiredViewAsType(source, R.id.menu_Course, "field 'mCourseMenu'", DropDownMenu.class);
    target.mTeacherMenu = Utils.findRequiredViewAsType(source, R.id.menu_teacher, "field 'mTeacherMenu'", DropDownMenu.class);
    target.mDropDownLayout = Utils.findRequiredViewAsType(source, R.id.ll_drop_down, "field 'mDropDownLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseLibraryFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mCourseMenu = null;
    target.mTeacherMenu = null;
    target.mDropDownLayout = null;
  }
}
