/*
 * Runs a clerk's chat screen. A ViewPager holds a conversation page and a student contact page,
 * and a radio group mirrors it in both directions. onCreate binds the views and builds the Dagger
 * component and the settings helper. It then sets up the pager and listeners and registers an
 * instant-messaging status listener, which onDestroy removes. When the session is forced offline
 * or its signature expires, that listener clears the cached user and clerk data and logs out. A
 * title button toggles a popup offering add-by-phone or scan; scanning needs the camera
 * permission, and a refusal leads to a dialog that either closes the screen or opens the app's
 * system settings.
 */
package com.alnolio.pitaya.clerk.mine;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.TIMManager;
import com.tencent.TIMUserStatusListener;
import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.bean.mine.setting.NewVersionBean;
import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.AddStudentActivity;
import com.alnolio.pitaya.clerk.chat.ScanActivity;
import com.alnolio.pitaya.clerk.chat.adapter.ChatViewpagerAdapter;
import com.alnolio.pitaya.clerk.mine.fragment.ConversationFragment;
import com.alnolio.pitaya.clerk.mine.fragment.StudentContactFragment;
import com.alnolio.pitaya.internal.di.component.base.HasComponent;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerClerkHomeComponent;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkCourseModule;
import com.alnolio.pitaya.support.utils.PermissionsChecker;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.modelview.SettingView;
import com.alnolio.pitaya.view.activity.mine.presenter.SettingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表与通讯录配合
 */

public class ChatActivity extends BaseActivity implements CommonPopupWindow.ViewInterface, HasComponent<ClerkHomeComponent>, SettingView {

    @BindView(R.id.iv_back)
    ImageView mBackIcon;

    @BindView(R.id.fl_root_view)
    ViewGroup mRootView;
    @BindView(R.id.rg_chat_group)
            RadioGroup mChatGroup;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * The list order fixes the page index (0 is conversations, 1 is contacts), which both
     * listeners in setListener depend on.
     */
    private List<Fragment> mFragments;
    private ConversationFragment mConversationFragment;
    private StudentContactFragment mRightFragment;

    /**
     * Display width in pixels, read once in initPopWindow; the popup is shifted left by a quarter
     * of it.
     */
    private int width;
    private CommonPopupWindow mPopupWindow;
    private PermissionsChecker mChecker;

    /**
     * Built in initInject and handed out through getComponent, so it is null until onCreate has
     * run initInject.
     */
    ClerkHomeComponent mClerkHomeComponent;

    /**
     * Taken from the application component rather than from mClerkHomeComponent; the status
     * listener's callbacks call logout on it.
     */
    SettingHelper mSettingHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_chat_main);
        ButterKnife.bind(this);
        // The checker must exist before the popup's scan entry or the permission result can run.
        mChecker = new PermissionsChecker(this);
        // initInject must run before initUserStatusListener, because the listener's callbacks
        // dereference mSettingHelper.
        initInject();
        initViews();
        initUserStatusListener();
    }

    /**
     * Wipes both the general user state and the clerk state. Passing null to the disk loaders
     * clears the stored info, and the role type is reset to 10000.
     */
    private void clearCache() {
        CurUserInfoCache.clear();        //清除用户信息
        CacheManager.loadUserInfoToDisk(null);
        CacheManager.clearRemoteIndustry();
        //清除店员相关信息
        CurClerkUserInfo.clear();
        ClerkCacheManager.loadUserInfoToDisk(null);
        ClerkCacheManager.loadRoleTypeToDisk(10000);
    }

    /**
     * 用户状态的通知：被踢下线或者票据过期
     */
    private void initUserStatusListener() {
        // TIMManager is a singleton holding one listener, so this replaces any earlier one. Both
        // callbacks show a toast, clear the caches, then log out, in that order.
        TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                //被其他终端踢下线
                ToastUtils.showLongToast(getString(R.string.login_again));
                clearCache();
                mSettingHelper.logout();
            }

            @Override
            public void onUserSigExpired() {
                //用户签名过期
                ToastUtils.showLongToast(getString(R.string.login_expired));
                clearCache();
                mSettingHelper.logout();
            }
        });
    }


    private void initInject() {
        // Both modules are created fresh per activity; the application component supplies the
        // shared dependencies.
        mClerkHomeComponent = DaggerClerkHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .clerkCourseModule(new ClerkCourseModule())
                .clerkContactModule(new ClerkContactModule())
                .build();
        mClerkHomeComponent.inject(this);
        //获取settinghelper
        mSettingHelper = getApplicationComponent().settingHelper();
        mSettingHelper.setView(this);
    }

    private void setupPager() {
        mFragments = new ArrayList<>();
        // After the activity is recreated, the fragment manager already holds the restored
        // fragments, so they are reused instead of adding new ones. They are matched by type, so
        // their order and any other fragments held by the manager do not matter. Fresh instances
        // are built only for a page the manager does not hold.
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        // The null check covers a manager that returns no fragment list, so a fresh start builds
        // both pages.
        if (restored != null) {
            for (Fragment fragment : restored) {
                // The null guards keep only the first fragment of each type if the manager holds
                // duplicates.
                if (mConversationFragment == null && fragment instanceof ConversationFragment) {
                    mConversationFragment = (ConversationFragment) fragment;
                } else if (mRightFragment == null && fragment instanceof StudentContactFragment) {
                    mRightFragment = (StudentContactFragment) fragment;
                }
            }
        }
        // Missing pages are created here, so each slot is filled whether or not restoration found
        // it.
        if (mConversationFragment == null) {
            mConversationFragment = ConversationFragment.newInstance("0");
        }
        if (mRightFragment == null) {
            mRightFragment = StudentContactFragment.newInstance("1");
        }
        mFragments.add(mConversationFragment);
        mFragments.add(mRightFragment);
        // The adapter shares the activity's fragment manager, which is what lets restored
        // instances be found again after recreation.
        ChatViewpagerAdapter adapter = new ChatViewpagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
    }

    @Override
    protected void authorSuccess() {

    }


    private void initViews() {

        mRootView.setFitsSystemWindows(true);
        mBackIcon.setVisibility(View.VISIBLE);
        initPopWindow();
        setupPager();
        setListener();
    }

    private void initPopWindow() {
        // Read at startup; a later rotation keeps the old value until the activity is recreated.
        width = getWindowManager().getDefaultDisplay().getWidth();
    }

    private void setListener() {
        // Keeps the radio buttons in step with swipes; positions other than 0 and 1 leave the
        // group unchanged.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mChatGroup.check(R.id.rb_conversation);
                        break;
                    case 1:
                        mChatGroup.check(R.id.rb_contacts);
                        break;
                }
            }
        });
        // The reverse direction: checking a button moves the pager, and unknown ids are ignored.
        mChatGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_conversation:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.rb_contacts:
                    mViewPager.setCurrentItem(1);
                    break;
            }
        });
    }


    @OnClick(R.id.image_title_right)
    public void addFriends(View view) {
        switchPopWindow(view);
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();
    }

    /**
     * Acts as a toggle, and each opening builds a new popup. For example, with a width of 1080 the
     * popup drops 270 pixels to the left of the anchor, with a 0.6 background level.
     */
    public void switchPopWindow(View view) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_add_friends)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            mPopupWindow.showAsDropDown(view, -(width / 4), 0);
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {

        ButterKnife.findById(view, R.id.tv_phone_add).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            goAddStudentActivity();
        });
        ButterKnife.findById(view, R.id.tv_scan_add).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            // Starts the scan right away when the camera permission is already held. Otherwise it
            // asks for it with code 4, and the scan then continues from
            // onRequestPermissionsResult.
            if (mChecker.lacksPermissions(Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA}, 4);
            } else {
                goScanActivity();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the singleton stops calling back into a destroyed
        // activity.
        TIMManager.getInstance().setUserStatusListener(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A result under any other request code, or any denial, also lands in the dialog branch.
        if (requestCode == 4 && mChecker.hasAllPermissionsGranted(grantResults)) {
            goScanActivity();
        } else {
            showMissingPermissionDialog();
        }
    }

    private void goScanActivity() {
        Intent intent = new Intent(this, ScanActivity.class);
        // The scan screen is opened with role 0 and the student flag set; the add screen below
        // gets only the role.
        intent.putExtra("current_role", 0);
        intent.putExtra("isStudent", true);
        this.startActivity(intent);
    }

    private void goAddStudentActivity() {
        Intent intent = new Intent(this, AddStudentActivity.class);
        intent.putExtra("current_role", 0);
        this.startActivity(intent);
    }


    /**
     * 显示提示对话框
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ResUtils.getString(R.string.label_help));
        builder.setMessage(ResUtils.getString(R.string.label_less_essential_permission));
        // 拒绝, 退出应用
        builder.setNegativeButton(ResUtils.getString(R.string.label_exit), (dialog, which) -> finish());
        builder.setPositiveButton(ResUtils.getString(R.string.label_setting),
                (dialog, which) -> startAppSettings());
        // Because it cannot be cancelled, the user must choose between closing this screen and
        // opening settings.
        builder.setCancelable(false);

        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the settings screen at this app's own details page, where the
        // camera permission can be granted.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public ClerkHomeComponent getComponent() {
        // Returns null if called before initInject.
        return mClerkHomeComponent;
    }

    /**
     * Logout results are ignored here; the status listener does its own clearing before calling
     * logout.
     */
    @Override
    public void onLogoutSuccess() {

    }

    @Override
    public void onLogoutFail(String msg) {

    }

    @Override
    public Context context() {
        // Supplies this activity as the context SettingHelper uses.
        return this;
    }

    @Override
    public void onNewVersionDetect(NewVersionBean bean) {

    }
}
