/*
 * Binds RecommendedTeacherActivity's five @BindView fields to views in its layout and clears them
 * on unbind. Lookups use Utils.findRequiredViewAsType, which throws with the quoted field name if
 * an id is absent or the view has another type. After unbind the activity's view fields are null,
 * so nothing may touch them afterwards.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class RecommendedTeacherActivity_ViewBinding implements Unbinder {
    private RecommendedTeacherActivity target;

    @UiThread
    public RecommendedTeacherActivity_ViewBinding(RecommendedTeacherActivity target) {
        // Searches the whole window decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendedTeacherActivity_ViewBinding(RecommendedTeacherActivity target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
        target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'mLyRootView'", AutoLinearLayout.class);
        // The RecyclerView's id is recycler_view_course even though it lists teachers, and the
        // layout must use that id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_course, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendedTeacherActivity target = this.target;
        // Guards against a double unbind: target is cleared before the fields, so a second call
        // fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mSwipeRefreshLayout = null;
        target.mMultipleStatusView = null;
        target.mLyRootView = null;
        target.mRecyclerView = null;
    }
}
