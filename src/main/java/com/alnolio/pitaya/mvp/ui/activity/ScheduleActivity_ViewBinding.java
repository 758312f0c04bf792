/*
 * Binds the three views of ScheduleActivity from the inflated layout into its fields by resource
 * id, and unbind later sets those fields back to null. It holds the activity only between
 * construction and unbind.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ScheduleActivity_ViewBinding implements Unbinder {
    private ScheduleActivity target;

    @UiThread
    public ScheduleActivity_ViewBinding(ScheduleActivity target) {
        // With no explicit root, it searches the whole window from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is not of
        // the given class. The quoted field name appears in that error message.
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", QMUITopBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the reference to the target before clearing fields, so this binding no longer
        // holds the activity.
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;
        target.mQMUITopBar = null;
    }
}
