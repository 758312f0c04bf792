/*
 * Binds the nested RecommendHolder.ViewHolder, whose binding class name joins the outer and inner
 * class names with a dollar sign. Four fields are found by id: a title, a time, a watch text and
 * an AutoLinearLayout. All four are cleared again in unbind.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class RecommendHolder$ViewHolder_ViewBinding implements Unbinder {
    private RecommendHolder.ViewHolder target;

    @UiThread
    public RecommendHolder$ViewHolder_ViewBinding(RecommendHolder.ViewHolder target, View source) {
        this.target = target;

        target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
        // rlLayout must be an AutoLinearLayout, or the lookup throws.
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendHolder.ViewHolder target = this.target;
        // Rejects a second unbind, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecommendTitle = null;
        target.tvTime = null;
        target.tvWatch = null;
        target.rlLayout = null;
    }
}
