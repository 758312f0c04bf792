/*
 * Binds the income-statement screen's title bar and root layout from a source view onto the
 * target's fields. unbind clears the fields and drops the target, and it can run only once: a
 * second call throws IllegalStateException.
 */
package com.alnolio.pitaya.clerk.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class IncomeStatementActivity_ViewBinding<T extends IncomeStatementActivity> implements Unbinder {
	protected T target;

	@UiThread
	public IncomeStatementActivity_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has a different type, so
		// a wrong layout fails at bind time.
		target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
		target.lyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'lyRootView'", AutoLinearLayout.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.titleBarView = null;
		target.lyRootView = null;

		this.target = null;
	}
}
