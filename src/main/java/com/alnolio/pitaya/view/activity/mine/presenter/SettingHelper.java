/*
 * Presenter for the settings screen that implements Presenter directly rather than extending
 * BasePresenter, so it keeps its own view reference, set through setView, and casts it to
 * CheckVersionView or SettingView as each result needs. getLatestVersion reports a newer version
 * to the view and ignores failures, and logout unregisters push messaging before telling the view.
 * onDestroy releases both requests and drops most services; setDialogWidth resizes an alert
 * dialog.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import com.tencent.android.tpush.XGPushManager;
import com.alnolio.data.bean.mine.setting.NewVersionBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.pitaya.support.service.DownloadService;
import com.alnolio.pitaya.support.service.RxEventService;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.BaseView;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.base.presenter.Presenter;
import com.alnolio.pitaya.view.activity.mine.modelview.CheckVersionView;
import com.alnolio.pitaya.view.activity.mine.modelview.SettingView;

import javax.inject.Inject;

import rx.Subscription;

public class SettingHelper implements Presenter {

	@Inject SystemService mSystemService;
	@Inject DownloadService mDownloadService;
	@Inject SettingDataStore mSettingDataStore;
	@Inject AccountDataStore mAccountDataStore;
	@Inject RxEventService mRxEventService;

	/**
	 * Set only through setView; while it is null, every result is dropped.
	 */
	private BaseView mBaseView;

	private Subscription mVersionSub;
	private Subscription mLogoutSub;

	@Inject
	SettingHelper(){}



	public void start2Browser (BaseActivity context, String downUrl) {
		mSystemService.start2Browser(context , downUrl);

	}

	public void getLatestVersion () {
		// Any earlier version request is not released first; only the most recent one is held here
		// and released in onDestroy.
		mVersionSub = mSettingDataStore.getLatestVersion().subscribe(new CloudSubscriber<NewVersionBean>() {
			@Override public void onSuccessful (NewVersionBean bean) {
				// The attached view must implement CheckVersionView, or this cast throws
				// ClassCastException.
				if (mBaseView != null) ((CheckVersionView)mBaseView).onNewVersionDetect(bean);
			}

			// Failures are silently ignored, so the view hears nothing when the check does not
			// succeed.
			@Override public void onFailure (ResponseError error) {

			}
		});
	}

	public void logout () {
		mLogoutSub = mAccountDataStore.logout().subscribe(new CloudSubscriber<Boolean>() {
			@Override public void onSuccessful (Boolean success) {
				if (mBaseView != null && mBaseView instanceof SettingView){
					// Push messaging is unregistered before the view hears of the logout, and only
					// when a SettingView is attached.
					XGPushManager.unregisterPush(XGPushManager.getContext());
					(( SettingView)mBaseView).onLogoutSuccess();
				}
			}

			@Override public void onFailure (ResponseError error) {
				if (mBaseView != null && mBaseView instanceof SettingView) (( SettingView)mBaseView).onLogoutFail(error.getMessage());
			}
		});
	}


	/**
	 * Must be called before any request finishes, or that result is dropped.
	 */
	public void setView (BaseView sv) {
		mBaseView = sv;
	}

	@Override public void onDestroy () {
		unSubscription(mVersionSub);
		unSubscription(mLogoutSub);
		mSystemService = null;
		mDownloadService = null;
		mRxEventService = null;
        mSettingDataStore = null;
	}

	private void unSubscription (Subscription subscription) {
		// Null and already-released subscriptions are skipped, so onDestroy works even when a
		// request never started.
		if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
	}

	public void setDialogWidth(AlertDialog dialog, int dialogWidth) {
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		// dialogWidth goes through DisplayUtil.dip2px, and the result becomes the dialog window's
		// width in the layout params.
		p.width = DisplayUtil.dip2px(dialogWidth);
		dialog.getWindow().setAttributes(p);
	}
}
