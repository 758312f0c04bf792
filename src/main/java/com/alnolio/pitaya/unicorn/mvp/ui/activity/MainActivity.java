/*
 * Hosts the main screen, where a bottom CommonTabLayout switches among four root fragments kept in
 * mFragments. Index 1 is a log page, or an operations page once business-college mode is on.
 * initData runs startup in order: icons and colors, presenter requests, status bar setup, fragment
 * creation or reuse, tab data and tab clicks, then IM listeners, the push alias and a delayed
 * update check. The presenter answers through onUserInfoSuccess, which updates analytics
 * properties and logs into IM. Event bus subscribers refresh user info and rebuild the tabs for
 * business-college mode, and mPrePosition tracks the visible tab for each show/hide.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.config.ApiConstants;
import com.alnolio.pitaya.app.config.ResponseErrorListenerImpl;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.app.utils.WebViewHelper;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.event.FriendshipEvent;
import com.alnolio.pitaya.im.event.GroupEvent;
import com.alnolio.pitaya.im.event.MessageEvent;
import com.alnolio.pitaya.im.event.RefreshEvent;
import com.alnolio.pitaya.jpush.JGPushHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.fragment.DiscoveryFragment;
import com.alnolio.pitaya.mvp.ui.fragment.MineUnicornFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerMainComponent;
import com.alnolio.pitaya.unicorn.di.module.MainModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MainContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment.BusinessCollegeFragment;
import com.alnolio.pitaya.unicorn.mvp.presenter.MainPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LogFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.StudyFragment;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
import com.alnolio.pitaya.unicorn.utils.CommonUtilKt;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

import zeng.fanda.com.updatelib.UpdateBuilder;

@Route(path = "/app/MainActivity")
public class MainActivity extends MySupportActivity<MainPresenter> implements MainContract.View {
    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press only shows
     * the exit hint.
     */
    private long TOUCH_TIME = 0;
    /**
     * A second back press within 2000 ms of the previous one exits the app.
     */
    private static final long WAIT_TIME = 2000L;
    @BindView(R.id.fl_tab_container)
    FrameLayout mFrameLayout;
    @BindView(R.id.tablayout_bottom)
    CommonTabLayout mTabLayout;
    private String[] mTitles;
    private Disposable disposable;
    /**
     * False until a CHANGE_TO_BUSINESS_COLLEGE event arrives. It decides which fragment sits at
     * tab 1 and whether selecting tab 1 opens a web page instead.
     */
    private boolean isBusinessCollege;

    @BindView(R.id.iv_view_guide)
    ImageView mViewGuide;
    private static final int FIRST = 0;
    private static final int SECOND = 1;
    private static final int THIRD = 2;
    private static final int FOUR = 3;
    private static final int FIVE = 4;

    /**
     * Index of the tab currently shown. showHideFragment uses it to hide the old fragment, so it
     * must be updated after every switch.
     */
    private int mPrePosition = 0;
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Root fragments in tab order: 0 study, 1 log or business-college page, 2 discovery, 3 mine.
     * Tab positions index this array directly, so its length must match the tab count.
     */
    private MySupportFragment[] mFragments = new MySupportFragment[4];
    /**
     * Default icon set, kept in step with mTitles by index. initIcons replaces both arrays before
     * initTabs reads them.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.w_study_normal,R.mipmap.w_task_normal,
            R.mipmap.w_discover_normal, R.mipmap.w_mine_normal};

    private int[] mIconSelectIds = {
            R.mipmap.w_study_selected,R.mipmap.w_task_select,
            R.mipmap.w_discover_selected, R.mipmap.w_mine_selected};
    private List<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Selected-text color picked in initIcons and applied again when changeToBusinessCollege
     * rebuilds the tabs.
     */
    private int selectColor;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to MainModule and injects
        // mPresenter and mRxPermissions. initData calls the presenter, so this injection must
        // already have happened.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_main;
    }

    /**
     * Picks the holiday icon and color set when PitayaApp.isNewYear is true and the default set
     * otherwise. It touches mTabLayout, so the views must already be bound.
     */
    private void initIcons() {
        if (PitayaApp.isNewYear) {
            mIconUnselectIds = new int[]{
                    R.mipmap.sy1, R.mipmap.gz1,
                    R.mipmap.fax1, R.mipmap.wm1};

            mIconSelectIds = new int[]{
                    R.mipmap.sy2, R.mipmap.gz2,
                    R.mipmap.fax2, R.mipmap.wm2};

            selectColor = ArmsUtils.getColor(this, R.color.ColorE02834);
            mTabLayout.setTextSelectColor(selectColor);
            mTabLayout.setTextUnselectColor(ArmsUtils.getColor(this, R.color.Color182734));
        } else {
            mIconUnselectIds = new int[]{
                    R.mipmap.w_study_normal,R.mipmap.w_task_normal,
                    R.mipmap.w_discover_normal, R.mipmap.w_mine_normal};

            mIconSelectIds = new int[]{
                    R.mipmap.w_study_selected,R.mipmap.w_task_select,
                    R.mipmap.w_discover_selected, R.mipmap.w_mine_selected};

            selectColor = ArmsUtils.getColor(this, R.color.colorFF6602);
            mTabLayout.setTextSelectColor(ArmsUtils.getColor(this, R.color.colorFF6602));
            mTabLayout.setTextUnselectColor(ArmsUtils.getColor(this, R.color.color66000000));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Icons must be chosen before initTabs builds TabEntity objects from them.
        initIcons();
        mPresenter.getShareInfoFromServer(SystemVariableHelper.getReuqstString());
        mPresenter.queryUserInfo();
        mPresenter.getPersonUserInfo();
        mPresenter.getSplash();
        // Records in shared preferences that the main activity has been opened.
        UnicornDataHelper.setBooleanSF(this, "CACHE_MAIN_ACTIVITY_KEY", true);
        //设置状态栏状态
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        StatusBarUtil.immersive(this);
        // Fragments are set up before the tabs and the click listener, so the first tab selection
        // finds mFragments entries to show and hide.
        setUpFragments();

        initTabs();

        initClicks();

        globalSetting();

        // 设置用户角色
        SAUtils.handleUserTypeData(getString(R.string.sa_company_user));

        // 神策用户数据标识
        if (!TextUtils.isEmpty(UnicornCurUserInfoCache.mobile)) {
            SAUtils.setUserProperties("phone_num", UnicornCurUserInfoCache.mobile);
            SAUtils.setSuperAndUserProperties("user_nickname", UnicornCurUserInfoCache.nickname);
            SAUtils.handleTenantId(UnicornCurUserInfoCache.tenantId, UnicornCurUserInfoCache.tenantName);
        }

    }

    public void showHomeGuidePage() {
        // Shows a one-page guide that highlights the second tab as a circle, with a padding of
        // minus 18 dp, under the label home_guide_2. When it is removed, it chains to the study
        // fragment's next guide. That step casts mFragments[0] to StudyFragment.
        NewbieGuide.with(this)
                .setLabel("home_guide_2")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mTabLayout.getTabView(1)
                                , HighLight.Shape.CIRCLE, -QMUIDisplayHelper.dpToPx(18))
                        .setLayoutRes(R.layout.guide_home_page2)
                )
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        ((StudyFragment) mFragments[0]).showOtherGuidePage();
                    }
                })
                .show();
    }

    private void checkVersionUpdate() {
        // After a one-second delay, starts an update check unless PitayaApp.isUpdateStart says one
        // has already started. The disposable is kept so onDestroy can cancel the pending timer.
        disposable = Observable.timer(1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> {
                    if (!PitayaApp.isUpdateStart) {
                        UpdateBuilder.create()
                                .check();
                    }
                });
    }

    /**
     * Wires the IM status listeners and sets the push alias only when a username is cached. It
     * then schedules the update check.
     */
    private void globalSetting() {
        initIMListener();
        if (!TextUtils.isEmpty(CurUserInfoCache.username)) {
            JGPushHelper.setAlias(this);
        }
        checkVersionUpdate();
    }

    private void loginIM(String identifier, String userSig, Context context) {
        // Does nothing unless a user is logged in. When ROLE_CHANGE_FROM_CLKER is set, the IM
        // login is skipped once and the flag is reset, so the next call logs in normally.
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (!Constants.ROLE_CHANGE_FROM_CLKER) {
                LoginBusiness.loginIm(identifier, userSig, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // Any failure code other than 6208 goes to the presenter's loginFailDeal;
                        // 6208 is ignored.
                        if (code != 6208) {
                            mPresenter.loginFailDeal(context);
                        }
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            }
            Constants.ROLE_CHANGE_FROM_CLKER = false;
        }
    }

    /**
     * 绑定IM事件
     */
    private void initIMListener() {
        // The config passes in turn through the refresh, friendship, group and message event
        // setup. The result is handed to TIMManager last.
        TIMUserConfig netConfig = new TIMUserConfig();
        netConfig.setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        // Forced-offline and expired-signature events both go through the same
                        // top-level login handling.
                        ResponseErrorListenerImpl.topLoginDeal(MainActivity.this);
                    }

                    @Override
                    public void onUserSigExpired() {
                        // 登陆票据过期，重新登陆
                        ResponseErrorListenerImpl.topLoginDeal(MainActivity.this);
                    }
                });
        RefreshEvent.getInstance().init(netConfig);
        netConfig = FriendshipEvent.getInstance().init(netConfig);
        netConfig = GroupEvent.getInstance().init(netConfig);
        netConfig = MessageEvent.getInstance().init(netConfig);
        TIMManager.getInstance().setUserConfig(netConfig);
    }

    @Subscriber(tag = "user/UserFragment/refresh")
    public void refreshData(String tag) {
        mPresenter.queryUserInfo();
    }

    /**
     * 设置Fragment
     */
    private void setUpFragments() {
        // On a fresh start no StudyFragment is found, so all four fragments are created by route
        // and loaded with tab 0 visible. When the fragment manager already holds them, they are
        // looked up by class instead of being added a second time.
        if (!isBusinessCollege) {
            MySupportFragment studyFragment = findFragment(StudyFragment.class);
            if (studyFragment == null) {
                studyFragment = (MySupportFragment) RouterHelper.findFragment(this, "/study/StudyFragment");
                MySupportFragment discoveryFragment = (MySupportFragment) RouterHelper.findFragment(this, "/course/DiscoveryFragment");
                MySupportFragment log = (MySupportFragment) RouterHelper.findFragment(this, "/log/LogFragment");
                MySupportFragment mineFragment = (MySupportFragment) RouterHelper.findFragment(this, "/user/UserFragment");
                mFragments[0] = studyFragment;
                mFragments[1] = log;
                mFragments[2] = discoveryFragment;
                mFragments[3] = mineFragment;
                // Index 0 is the fragment shown first; the other three are loaded as well but not
                // shown.
                loadMultipleRootFragment(R.id.fl_tab_container, 0, mFragments[0], mFragments[1], mFragments[2], mFragments[3]);
            } else {
                // 复用已存在的Fragment
                mFragments[0] = studyFragment;
                mFragments[1] = findFragment(LogFragment.class);
                mFragments[2] = findFragment(DiscoveryFragment.class);
                mFragments[3] = findFragment(MineUnicornFragment.class);
            }
        } else {
            // Same flow as above, with the business-college page at index 1.
            MySupportFragment studyFragment = findFragment(StudyFragment.class);
            if (studyFragment == null) {
                studyFragment = (MySupportFragment) RouterHelper.findFragment(this, "/study/StudyFragment");
                MySupportFragment discoveryFragment = (MySupportFragment) RouterHelper.findFragment(this, "/course/DiscoveryFragment");
                MySupportFragment businessCollegeFragment = (MySupportFragment) RouterHelper.findFragment(this, "/study/SROperationFragment");
                MySupportFragment mineFragment = (MySupportFragment) RouterHelper.findFragment(this, "/user/UserFragment");
                mFragments[0] = studyFragment;
                mFragments[1] = businessCollegeFragment;
                mFragments[2] = discoveryFragment;
                mFragments[3] = mineFragment;
                loadMultipleRootFragment(R.id.fl_tab_container, 0, mFragments[0], mFragments[1], mFragments[2], mFragments[3]);
            } else {
                // 复用已存在的Fragment
                mFragments[0] = studyFragment;
                mFragments[1] = findFragment(BusinessCollegeFragment.class);
                mFragments[2] = findFragment(DiscoveryFragment.class);
                mFragments[3] = findFragment(MineUnicornFragment.class);
            }
        }
    }

    /**
     * 初始化点击事件
     */
    private void initClicks() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // In business-college mode, tab 1 does not switch fragments. The indicator goes
                // back to the previous tab, and a web page opens with the CRM URL, including its
                // memberId and memberKey placeholders, after WebViewHelper.replaceTargetWord
                // processes it.
                if (isBusinessCollege && position == 1) {
                    mTabLayout.setCurrentTab(mPrePosition);
                    HtmlShareActivity.goH5ShareActivityHideDots(MainActivity.this, "", WebViewHelper.replaceTargetWord(MainActivity.this, StringUtils.null2Length0(ApiConstants.CRM_URL3 + "?memberId={memberId}&memberKey={memberKey}")));
                    return;
                }
                // Status bar styling per tab: dark mode for tab 0, immersion for tab 3, and
                // immersion plus StatusBarUtil.darkMode for tabs 1 and 2.
                if (position == 0) {
                    CommonUtilKt.setDarkMode(MainActivity.this);
                }else if (position == 3) {
                    UltimateBar.Companion.newImmersionBuilder()
                            .build(MainActivity.this)
                            .apply();
                } else {
                    UltimateBar.Companion.newImmersionBuilder()
                            .build(MainActivity.this)
                            .apply();
                    StatusBarUtil.darkMode(MainActivity.this);
                }
                // Shows the selected fragment and hides the previous one. For example, going from
                // tab 2 to tab 0 shows mFragments[0], hides mFragments[2], then records 0.
                showHideFragment(mFragments[position], mFragments[mPrePosition]);
                mPrePosition = position;
            }

            @Override
            public void onTabReselect(int position) {
                //重新选择TAB
            }
        });
    }

    /**
     * 初始化TAB
     */
    private void initTabs() {
        // The first two titles are literal strings (home, work) and the last two come from
        // resources. The loop reads both icon arrays by the same index, so each needs at least as
        // many entries as mTitles.
        mTitles = new String[]{"首页", "工作", getString(R.string.app_circle), getString(R.string.app_mine)};
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // setTabData takes an ArrayList. mTabEntities is created as one, so the cast holds.
        mTabLayout.setTabData((ArrayList<CustomTabEntity>) mTabEntities);
        mTabLayout.setCurrentTab(0);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onBackPressedSupport() {
        // Example: a press at t=10000 stores the time and shows the hint. A press at t=11500 gives
        // 1500 < 2000 and exits, while one at t=12500 gives 2500 and only shows the hint again.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            ArmsUtils.exitApp();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            Toasty.normal(this, getString(R.string.app_toast_exit_app)).show();
        }
    }

    @Override
    public void onUserInfoSuccess(UnicornUserInfoBean userInfoModel) {
        // Analytics properties are updated only when a mobile number is cached. IM login needs
        // both identityId and userSig to be non-null.
        if (userInfoModel != null && !TextUtils.isEmpty(UnicornCurUserInfoCache.mobile)) {
            SAUtils.setUserProperties("phone_num", UnicornCurUserInfoCache.mobile);
            SAUtils.setSuperAndUserProperties("user_nickname", UnicornCurUserInfoCache.nickname);
            SAUtils.handleTenantId(UnicornCurUserInfoCache.tenantId, UnicornCurUserInfoCache.tenantName);
        }

        if (CurUserInfoCache.identityId != null && CurUserInfoCache.userSig != null) {
            loginIM(CurUserInfoCache.identityId, CurUserInfoCache.userSig, this);
        }
    }

    @Override
    public void onUserInfoFail(String errorMsg) {

    }

    @Override
    protected void onDestroy() {
        // Cancels the pending update-check timer and stops the upload service before the base
        // class tears down.
        unSubscribe(disposable);
        stopService(new Intent(MainActivity.this, ProgressUploadService.class));
        super.onDestroy();
    }

    public void hideMsg(int position) {
        // Guards against calls made before the views are bound or after they are cleared.
        if (mTabLayout != null) {
            mTabLayout.hideMsg(position);
        }
    }

    @Subscriber(tag = "CHANGE_TO_BUSINESS_COLLEGE")
    public void changeToBusinessCollege(String msg) {
        if (!isBusinessCollege) {
            isBusinessCollege = true;
            MySupportFragment businessCollegeFragment = findFragment(BusinessCollegeFragment.class);
            // With no business-college fragment present, every current fragment is removed and a
            // fresh set of four is created and loaded with tab 0 shown. commitAllowingStateLoss
            // lets the removal commit even after state has been saved.
            if (businessCollegeFragment == null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (MySupportFragment fragment : mFragments) {
                    if (fragment != null) {
                        transaction.remove(fragment);
                    }
                }
                transaction.commitAllowingStateLoss();
                MySupportFragment studyFragment = (MySupportFragment) RouterHelper.findFragment(this, "/study/StudyFragment");
                MySupportFragment discoveryFragment = (MySupportFragment) RouterHelper.findFragment(this, "/course/DiscoveryFragment");
                MySupportFragment businessCollege = (MySupportFragment) RouterHelper.findFragment(this, "/study/SROperationFragment");
                MySupportFragment mineFragment = (MySupportFragment) RouterHelper.findFragment(this, "/user/UserFragment");
                mFragments[0] = studyFragment;
                mFragments[1] = businessCollege;
                mFragments[2] = discoveryFragment;
                mFragments[3] = mineFragment;
                loadMultipleRootFragment(R.id.fl_tab_container, 0, mFragments[0], mFragments[1], mFragments[2], mFragments[3]);
            } else {
                // Otherwise the existing fragment is reused: tab 0 is shown, the previous tab
                // hidden, and slot 1 replaced.
                showHideFragment(mFragments[0], mFragments[mPrePosition]);
                mFragments[1] = businessCollegeFragment;
            }
            // Both paths end on tab 0, so the tab data is rebuilt and the selection and colors are
            // reset to match.
            mPrePosition = 0;
            mTabEntities.clear();
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
            }
            mTabLayout.setTabData((ArrayList<CustomTabEntity>) mTabEntities);
            mTabLayout.setCurrentTab(0);
            mTabLayout.setTextSelectColor(selectColor);
            // The unselected color follows the same holiday rule as initIcons.
            mTabLayout.setTextUnselectColor(ArmsUtils.getColor(this, PitayaApp.isNewYear ? R.color.Color182734 : R.color.color66000000));

        }
    }
}
