/*
 * Home screen for the clerk role, with a bottom navigation bar over three tab pages: chat, course
 * and mine. Each page is created on first selection, then hidden or shown so it keeps its state.
 * It builds the Dagger component that its pages reach through getComponent, and it gets the
 * settings helper it uses to log out. A messaging status listener catches forced-offline and
 * expired-signature events; it then clears the cached user data, returns to HomeActivity and
 * closes every activity.
 */
package com.alnolio.pitaya.clerk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.tencent.TIMManager;
import com.tencent.TIMUserStatusListener;
import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.bean.mine.setting.NewVersionBean;
import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.utils.ActivityCollector;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.ChatFragment;
import com.alnolio.pitaya.clerk.course.fragment.CourseFragment;
import com.alnolio.pitaya.clerk.course.modelview.OnFocusListener;
import com.alnolio.pitaya.clerk.mine.MineFragment;
import com.alnolio.pitaya.internal.di.component.base.HasComponent;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerClerkHomeComponent;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkCourseModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.HomeHelper;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.activity.mine.modelview.SettingView;
import com.alnolio.pitaya.view.activity.mine.presenter.SettingHelper;

import javax.inject.Inject;

public class ClerkHomeActivity extends BaseActivity implements HasComponent<ClerkHomeComponent>, SettingView {

    @BindView(R.id.bottom_navigation)
    BottomNavigationViewEx mBottomNavigationView;
    @Inject
    HomeHelper mHomeHelper;
    /**
     * Taken from the application component, not injected by the component built here.
     */
    SettingHelper mSettingHelper;
    private BaseLazyFragment mChatFragment;       //Tab1 聊天页面
    private BaseLazyFragment mCourseFragment;     //Tab2 课程页面
    private BaseLazyFragment mMineFragment;       //Tab3 我的页面
    /**
     * Whichever page is visible now; switchFragment hides it before showing another.
     */
    private BaseLazyFragment mCurFragment;          //当前碎片
    ClerkHomeComponent mClerkHomeComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, which creates the tab pages restored after a
        // recreation; they take their injection from getComponent.
        initInject();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clerk_home);
        ButterKnife.bind(this);
        initListeners();
        initUserStatusListener();
        mAuthorHelper.updateStatusFontColor(this, true);
    }

    /**
     * Clears the user and clerk caches, both in memory and on disk, and resets the stored role
     * type to 10000.
     */
    private void clearCache(){
        CurUserInfoCache.clear();
        CacheManager.loadUserInfoToDisk(null);
        CacheManager.clearRemoteIndustry();
        CurClerkUserInfo.clear();
        ClerkCacheManager.loadUserInfoToDisk(null);
        ClerkCacheManager.loadRoleTypeToDisk(10000);
    }

    private void initUserStatusListener(){
        // Registered on the shared TIMManager instance, so it stays set until onDestroy clears it.
        TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                ToastUtils.showLongToast(getString(R.string.login_again));
                startToHomeActivity();
            }

            @Override
            public void onUserSigExpired() {
                ToastUtils.showLongToast(getString(R.string.login_expired));
                startToHomeActivity();
            }
        });
    }

    /**
     * Caches are cleared before HomeActivity starts, so it does not read the old user; the
     * CLEAR_MINE extra goes with the intent.
     */
    private void startToHomeActivity(){
        clearCache();
        Intent intent = new Intent(this,HomeActivity.class);
        intent.putExtra("CLEAR_MINE",true);
        startActivity(intent);
        // Closes every collected activity, this one included; the logout request is sent after
        // that.
        ActivityCollector.finishAll();
        mSettingHelper.logout();
    }

    private void initInject() {
        // The component is kept in a field so that getComponent can hand it to the tab pages;
        // before this runs it returns null.
        mClerkHomeComponent = DaggerClerkHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .clerkCourseModule(new ClerkCourseModule())
                .clerkContactModule(new ClerkContactModule())
                .build();
        mClerkHomeComponent.inject(this);
        // setView makes this activity receive the logout and new-version callbacks below, which do
        // nothing here.
        mSettingHelper = getApplicationComponent().settingHelper();
        mSettingHelper.setView(this);
    }



    private void initListeners(){
        // Runs before the listener is set, so selecting the chat tab here does not also fire the
        // listener and add a second chat page.
        setDefaultSelectedItem();
        mBottomNavigationView.enableAnimation(false);
        mBottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.tab_chat:
                        // The three tab fields start as null after every creation, so each page is
                        // built once per activity instance, on its first selection.
                        if (mChatFragment == null) {
                            mChatFragment = ChatFragment.newInstance("0");
                        }
                        switchFragment(mChatFragment);
                        break;
                    case R.id.tab_course:
                        if (mCourseFragment == null) {
                            mCourseFragment = CourseFragment.newInstance("1");
                        }
                        switchFragment(mCourseFragment);
                        break;
                    case R.id.tab_mine:
                        if (mMineFragment == null) {
                            mMineFragment = MineFragment.newInstance("2");
                        }
                        switchFragment(mMineFragment);
                        break;
                }
                // Returning true marks the item as selected in the bar.
                return true;
            }
        });
    }


    private void setDefaultSelectedItem() {
        mBottomNavigationView.setSelectedItemId(R.id.tab_chat);
        // A new chat page is made each time, so any page restored by the FragmentManager is
        // removed below rather than used again.
        mChatFragment = ChatFragment.newInstance("0");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                // Only the tab pages: Glide's own fragment (ChatRightFragment's Glide.with) stays.
                if (restored != null && restored.getId() == R.id.contentContainer) {
                    transaction.remove(restored);
                }
            }
        }
        // The removals and the new chat page go in one transaction, so the container never holds
        // both.
        transaction.add(R.id.contentContainer, mChatFragment).commit();
        mCurFragment = mChatFragment;
    }

    /**
     * Re-selecting the visible page commits nothing; a page not yet attached is added, and one
     * that is already attached is shown.
     */
    private void switchFragment(BaseLazyFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurFragment != fragment) {
            if (!fragment.isAdded()) {
                transaction.hide(mCurFragment).add(R.id.contentContainer, fragment).commit();
            } else {
                transaction.hide(mCurFragment).show(fragment).commit();
            }
        }
        mCurFragment = fragment;
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener stops the shared manager from calling back into a destroyed
        // activity.
        TIMManager.getInstance().setUserStatusListener(null);
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only pages that implement OnFocusListener receive window focus changes.
        if (mCurFragment instanceof OnFocusListener) {
            ((OnFocusListener)mCurFragment).onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public ClerkHomeComponent getComponent() {
        return mClerkHomeComponent;
    }

    @Override
    public void onLogoutSuccess() {

    }

    @Override
    public void onLogoutFail(String msg) {

    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void onNewVersionDetect(NewVersionBean bean) {

    }
}
