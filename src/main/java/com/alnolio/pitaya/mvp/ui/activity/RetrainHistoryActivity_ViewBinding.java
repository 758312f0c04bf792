/*
 * Binds RetrainHistoryActivity's recycler view, status view and top bar from its layout by id, and
 * nulls them on unbind. A missing id or a wrong view type makes construction throw, naming the
 * field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class RetrainHistoryActivity_ViewBinding implements Unbinder {
    private RetrainHistoryActivity target;

    @UiThread
    public RetrainHistoryActivity_ViewBinding(RetrainHistoryActivity target) {
        // Uses the window decor view as the search root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RetrainHistoryActivity_ViewBinding(RetrainHistoryActivity target, View source) {
        this.target = target;

        // The lookup order has no effect, since each field is found on its own.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
        target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", QMUITopBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RetrainHistoryActivity target = this.target;
        // unbind works only once: the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mMultipleStatusView = null;
        target.mQMUITopBar = null;
    }
}
