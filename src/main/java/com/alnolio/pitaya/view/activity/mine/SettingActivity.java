/*
 * Settings screen that shows the app version, offers an update when the server reports a higher
 * version code, opens the role switch or sign-in, and logs the user out. onCreate binds the views,
 * takes SettingHelper from the application component and asks it for the latest version.
 * SettingHelper answers through the SettingView callbacks onNewVersionDetect, onLogoutSuccess and
 * onLogoutFail. init injects DownloadHelper, which starts the app download when the update
 * dialog's right button is pressed.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.bean.mine.setting.NewVersionBean;
import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.cache.SystemInfoCache;
import com.alnolio.data.utils.ActivityCollector;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.event.IMLoginService;
import com.alnolio.pitaya.clerk.register.RoleChangeActivity;
import com.alnolio.pitaya.internal.di.component.base.DaggerDownloadComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.support.view.UpdateDialog;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.DownloadView;
import com.alnolio.pitaya.view.activity.base.presenter.DownloadHelper;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.activity.mine.modelview.SettingView;
import com.alnolio.pitaya.view.activity.mine.presenter.SettingHelper;
import com.alnolio.pitaya.wxapi.WXEntryActivity;

import javax.inject.Inject;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements SettingView, DownloadView {
    @Inject
    DownloadHelper mDownloadHelper;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.tv_has_new_version)
    ImageView mTvHasNewVersion;
    @BindView(R.id.tv_logout)
    LinearLayout mTvLogout;
    /**
     * Not injected; onCreate fetches it from the application component, so it is null before then.
     */
    SettingHelper mSettingHelper;
    /**
     * Set only by onNewVersionDetect; until a version reply arrives it stays false, so tapping the
     * version row shows the newest-version dialog.
     */
    private boolean mHasNewVersion = false;
    private NewVersionBean mVersionBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_setting is the current settings screen's; this one holds the role switch.
        setContentView(R.layout.activity_setting_old);
        ButterKnife.bind(this);
        mSettingHelper = getApplicationComponent().settingHelper();
        // The helper reports back through this SettingView, so it is attached before the version
        // request is started.
        mSettingHelper.setView(this);
        mSettingHelper.getLatestVersion();
        mTvVersionCode.setText(ResUtils.getString(R.string.version_code, SystemInfoCache.mVersionName));
        mTitleBarView.setBackListener(v -> finish());
        // For a guest the logout row is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (CurUserInfoCache.isAlreadyLogin()) {
            mTvLogout.setVisibility(View.VISIBLE);
        } else {
            mTvLogout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void init() {
        // Builds a download component on top of the application component, injects
        // mDownloadHelper, then registers this activity as the helper's DownloadView.
        DaggerDownloadComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        mDownloadHelper.setBaseView(this);
    }

    @OnClick(R.id.rl_role_change)
    public void onRoleChange() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            startActivity(new Intent(this, RoleChangeActivity.class));
        } else {
            startActivity(new Intent(this, WXEntryActivity.class));
        }
    }

    @OnClick(R.id.rl_check_version)
    public void onCheckUpdate() {
        if (mHasNewVersion) {
            UpdateDialog updateDialog = new UpdateDialog(this);
            // mVersionBean is non-null here because mHasNewVersion only becomes true in
            // onNewVersionDetect, right after the bean is stored.
            updateDialog.setContent(mVersionBean.updateInfo);
            updateDialog.showDialog();
            updateDialog.setLeftClickListener(v -> updateDialog.cancel());
            updateDialog.setRightClickListener(v -> {
                        // The same string is passed as both of the last two arguments: app name,
                        // version name and version code joined by underscores, e.g. App, 1.2 and
                        // 12 give App_1.2_12.
                        mDownloadHelper.downloadApp(mVersionBean.downloadUrl,
                                mVersionBean.updateInfo,
                                SystemInfoCache.mAppName + "_" + mVersionBean.versionName + "_" + mVersionBean.versionCode,
                                SystemInfoCache.mAppName + "_" + mVersionBean.versionName + "_" + mVersionBean.versionCode);
                        updateDialog.cancel();
                    }
            );
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog dialog = builder.create();
            CommonDialogView dialogView = new CommonDialogView(this, true, true).setTitle(ResUtils.getString(R.string.label_newest_version));
            dialog.setCanceledOnTouchOutside(true);
            dialog.setView(dialogView, 0, 0, 0, 0);
            dialog.show();
            mSettingHelper.setDialogWidth(dialog, 244);
        }
    }

    @OnClick(R.id.tv_logout)
    public void onLogout() {
        CommonDialogView dialogView = new CommonDialogView(this, false, false)
                .setTitle(ResUtils.getString(R.string.label_sure_exit))
                .setLeftText(ResUtils.getString(R.string.label_cancel))
                .setRightText(ResUtils.getString(R.string.label_exit));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        mSettingHelper.setDialogWidth(dialog, 244);
        dialogView.setLeftClickListener(v -> dialog.dismiss());
        // Confirming closes the dialog and asks SettingHelper to log out; this activity handles
        // the result in onLogoutSuccess or onLogoutFail.
        dialogView.setRightClickListener(v -> {
            dialog.dismiss();
            mSettingHelper.logout();
        });
    }

    @Override
    public void onNewVersionDetect(NewVersionBean bean) {
        mVersionBean = bean;
        // Only a strictly higher server versionCode counts as an update: with a local code of 12,
        // a reply of 13 shows the badge, while 12 or 11 hide it.
        if (SystemInfoCache.mVersionCode < bean.versionCode) {
            mHasNewVersion = true;
            mTvHasNewVersion.setVisibility(View.VISIBLE);
        } else {
            mTvHasNewVersion.setVisibility(View.INVISIBLE);
            mHasNewVersion = false;
        }
    }

    @Override
    public void onLogoutSuccess() {
        // Local state is not cleared yet; the IM session is logged out next, and caches are
        // cleared and the app restarted only if that succeeds. On an IM error the user stays
        // logged in locally and only sees the error text.
        IMLoginService.logout(new IMLoginService.IMLoginCallBack() {
            @Override
            public void onSuccess() {
                //清除用户信息
                CurUserInfoCache.clear();
                // The user and clerk caches are cleared both in memory and on disk, and the clerk
                // role type is written as 10000.
                CacheManager.loadUserInfoToDisk(null);
                CacheManager.clearRemoteIndustry();
                CurClerkUserInfo.clear();
                ClerkCacheManager.loadUserInfoToDisk(null);
                ClerkCacheManager.loadRoleTypeToDisk(10000);

                // HomeActivity is started with the CLEAR_MINE extra, then
                // ActivityCollector.finishAll is called to close the collected activities.
                Intent intent = new Intent(SettingActivity.this, HomeActivity.class);
                intent.putExtra("CLEAR_MINE", true);
                startActivity(intent);
                ActivityCollector.finishAll();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShortToast(desc);
            }
        });
    }

    @Override
    public void onLogoutFail(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public Context context() {
        return this;
    }

    /**
     * This screen shows neither download progress nor completion; toastDownloading is the only
     * download feedback it gives.
     */
    @Override
    public void onDownloadCompleted(long downloadId, Uri downloadUri) {

    }

    @Override
    public void showDownloadProgress(long progress, long maxProgress) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSettingHelper.onDestroy();
        mDownloadHelper.onDestroy();
    }

    @Override
    public void toastDownloading(long downloadId) {
        ToastUtils.showShortToast("正在下载中");

    }

    @Override
    public void onReDownloadListener(long downloadId) {
    }

    @Override
    public void onTimerListener() {
    }
}
