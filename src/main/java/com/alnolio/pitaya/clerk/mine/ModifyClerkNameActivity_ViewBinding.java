/*
 * Binds ModifyClerkNameActivity's result text, delete icon and nickname field. It wires taps on
 * the delete icon, finish and cancel views to clearContent, onModifyNickname and onFinish. The
 * finish and cancel views have no activity fields, so the private fields here are what unbind uses
 * to detach them. unbind clears the three fields, removes all three listeners and works only once.
 */
package com.alnolio.pitaya.clerk.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class ModifyClerkNameActivity_ViewBinding<T extends ModifyClerkNameActivity> implements Unbinder {
	protected T target;

	private View delLogoView;

	private View tvFinishView;

	private View tvCancelView;

	@UiThread
	public ModifyClerkNameActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.mTvModifyResult = Utils.findRequiredViewAsType(source, R.id.tv_modify_result, "field 'mTvModifyResult'", TextView.class);
		view = Utils.findRequiredView(source, R.id.del_logo, "field 'mDelLogo' and method 'clearContent'");
		target.mDelLogo = Utils.castView(view, R.id.del_logo, "field 'mDelLogo'", ImageView.class);
		delLogoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clearContent();
			}
		});
		target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
		// The description names only the method because no activity field holds tv_finish; a
		// layout without this id fails during construction.
		view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onModifyNickname'");
		tvFinishView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onModifyNickname();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onFinish'");
		tvCancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onFinish();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A repeated call throws here instead of calling setOnClickListener on the listener fields
		// below, which are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mTvModifyResult = null;
		target.mDelLogo = null;
		target.mEtNickname = null;

		delLogoView.setOnClickListener(null);
		delLogoView = null;
		tvFinishView.setOnClickListener(null);
		tvFinishView = null;
		tvCancelView.setOnClickListener(null);
		tvCancelView = null;

		this.target = null;
	}
}
