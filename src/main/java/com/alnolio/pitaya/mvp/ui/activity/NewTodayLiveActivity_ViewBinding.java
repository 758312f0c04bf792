/*
 * Connects a NewTodayLiveActivity's indicator, pager and top-bar fields to views found by id, and
 * later disconnects them. The views are found either under the window's decor view or under a
 * given root. The constructor must run after the layout is set, and unbind may run only once.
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

public class NewTodayLiveActivity_ViewBinding implements Unbinder {
	private NewTodayLiveActivity target;

	@UiThread
	public NewTodayLiveActivity_ViewBinding(NewTodayLiveActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewTodayLiveActivity_ViewBinding(NewTodayLiveActivity target, View source) {
		this.target = target;

		// Each lookup fails with an error naming the quoted field if the id is absent from the
		// layout or the view found is of another type.
		target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
		target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", QMUITopBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewTodayLiveActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMagicIndicator = null;
		target.mViewPager = null;
		target.mQMUITopBar = null;
	}
}
