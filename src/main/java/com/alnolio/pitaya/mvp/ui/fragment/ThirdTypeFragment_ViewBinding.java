/*
 * Binds ThirdTypeFragment's three view fields to their views by id, and clears them again on
 * unbind.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ThirdTypeFragment_ViewBinding implements Unbinder {
    private ThirdTypeFragment target;

    @UiThread
    public ThirdTypeFragment_ViewBinding(ThirdTypeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdTypeFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;
        target.mTitle = null;
    }
}
