/*
 * Binds NicknameSettingActivity's result text, nickname field and clear icon by id and routes
 * three clicks: the clear icon to clearContent, finish to onModifyNickname and cancel to onFinish.
 * The finish and cancel views are kept only as listener holders, so unbind can detach all three
 * listeners after nulling the three fields. A second unbind throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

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

public class NicknameSettingActivity_ViewBinding implements Unbinder {
	private NicknameSettingActivity target;

	private View delLogoView;
	private View tvFinishView;
	private View tvCancelView;

	@UiThread
	public NicknameSettingActivity_ViewBinding(NicknameSettingActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NicknameSettingActivity_ViewBinding(final NicknameSettingActivity target, View source) {
		this.target = target;

		target.mTvModifyResult = Utils.findRequiredViewAsType(source, R.id.tv_modify_result, "field 'mTvModifyResult'", TextView.class);
		target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
		View view;
		// The clear icon is both a field and a click target, so one lookup feeds the cast, the
		// stored reference and the listener.
		view = Utils.findRequiredView(source, R.id.del_logo, "field 'mDelLogo' and method 'clearContent'");
		target.mDelLogo = Utils.castView(view, R.id.del_logo, "field 'mDelLogo'", ImageView.class);
		delLogoView = view;
		// Each listener is debounced, so a rapid second tap is dropped; on finish this keeps a
		// double tap from submitting the nickname twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clearContent();
			}
		});
		// Finish and cancel have no field in the activity, but the lookup still fails if either id
		// is missing from the layout.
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

	@Override
	@CallSuper
	public void unbind() {
		NicknameSettingActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind fail at the check above.
		this.target = null;

		target.mTvModifyResult = null;
		target.mEtNickname = null;
		target.mDelLogo = null;

		delLogoView.setOnClickListener(null);
		delLogoView = null;
		tvFinishView.setOnClickListener(null);
		tvFinishView = null;
		tvCancelView.setOnClickListener(null);
		tvCancelView = null;
	}
}
