/*
 * Binds the title bar, swipe refresh layout and recycler view that TeacherIntroduceActivity uses,
 * and unbind() clears them. The header's views are looked up by the activity itself, not here.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views of TeacherIntroduceActivity; unbind() clears them again.
 */
public class TeacherIntroduceActivity_ViewBinding implements Unbinder {
  private TeacherIntroduceActivity target;

  @UiThread
  public TeacherIntroduceActivity_ViewBinding(TeacherIntroduceActivity target) {
    // Searches the whole window through its decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherIntroduceActivity_ViewBinding(TeacherIntroduceActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws at once, with the field name in the message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherIntroduceActivity target = this.target;
    // target is cleared first, so only the first unbind() succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
