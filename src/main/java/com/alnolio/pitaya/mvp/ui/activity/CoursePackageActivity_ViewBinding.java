/*
 * Binds CoursePackageActivity's title bar field and its back-row click to views looked up under a
 * root view, and undoes both in unbind. The one-argument constructor takes the window's decor view
 * as that root, so the activity's layout must already be set. A required view that is absent makes
 * the lookup throw during construction.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

public class CoursePackageActivity_ViewBinding implements Unbinder {
    private CoursePackageActivity target;

    /**
     * Held only so unbind can detach the back-row listener.
     */
    private View view2131363115;

    @UiThread
    public CoursePackageActivity_ViewBinding(CoursePackageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoursePackageActivity_ViewBinding(final CoursePackageActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onFinish'");
        view2131363115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CoursePackageActivity target = this.target;
        // A null target marks bindings already released, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;

        view2131363115.setOnClickListener(null);
        view2131363115 = null;
    }
}
