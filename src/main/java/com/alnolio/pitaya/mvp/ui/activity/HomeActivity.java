/*
 * Runs the app's home screen. At start it sets up push, the IM user-status and event listeners and
 * a delayed update check, loads MainFragment as the root, and asks the presenter for splash, share
 * and user data. Visitors with no stored privacy marker are sent to login. Presenter replies come
 * back through the contract's view methods: share info builds a share URL, and a non-empty coupon
 * list opens a new-pack dialog that leads on to a coupon list dialog. Event-bus subscribers
 * re-query coupons after registration and re-query user info on refresh, and two back presses
 * within two seconds exit the app.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.widget.NewPackDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.ResponseErrorListenerImpl;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerHomeComponent;
import com.alnolio.pitaya.di.module.HomeModule;
import com.alnolio.pitaya.im.event.FriendshipEvent;
import com.alnolio.pitaya.im.event.GroupEvent;
import com.alnolio.pitaya.im.event.MessageEvent;
import com.alnolio.pitaya.im.event.RefreshEvent;
import com.alnolio.pitaya.jpush.JGPushHelper;
import com.alnolio.pitaya.mvp.contract.HomeContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;
import com.alnolio.pitaya.mvp.presenter.HomePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponSmallAdapter;
import com.alnolio.pitaya.mvp.ui.fragment.MainFragment;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
import com.alnolio.pitaya.wxapi.LoginActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.simple.eventbus.Subscriber;

import zeng.fanda.com.updatelib.UpdateBuilder;

public class HomeActivity extends MySupportActivity<HomePresenter> implements HomeContract.View {

    /**
     * The longest gap in milliseconds between two back presses for the second press to exit the
     * app.
     */
    private static final long WAIT_TIME = 2000L;
    @BindView(R.id.iv_new_pack)
    ImageView mIvNewPack;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always leaves a gap far above WAIT_TIME and only shows the toast.
     */
    private long TOUCH_TIME = 0;
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    CouponSmallAdapter mCouponAdapter;
    /**
     * Coupons from the last onCouponSuccss; the list dialog shows whatever is stored here, which
     * is null until that first reply.
     */
    private List<CouponResponse.Coupon> mCouponList;
    /**
     * Built by onShareWxInfoSuccess from the returned key and the cached user name.
     */
    private String mSUrl;
    /**
     * Holds the one-second update timer so that onDestroy can dispose of it if the activity ends
     * before it fires.
     */
    private Disposable disposable;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then fills
        // the presenter, permissions and adapter fields that initData and the dialogs read.
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(new HomeModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Listeners and the update timer come first, then the root fragment, then the presenter
        // requests and the login branch.
        globalSetting();
        initFragmentation();
        mPresenter.getSplash();
        mPresenter.getShareInfoFromServer(SystemVariableHelper.getReuqstString());
        initGlobalData();
        // Logged-in users get their info re-queried, and analytics properties are set only when a
        // nickname is cached; visitors are tagged with the visitor name.
        if (CurUserInfoCache.isAlreadyLogin()) {
            mPresenter.queryUserInfo();
            if (CurUserInfoCache.nickname != null) {
                SAUtils.setSuperAndUserProperties("user_nickname", CurUserInfoCache.nickname);
                SAUtils.setUserProperties("phone_num", CurUserInfoCache.mobile);
            }
        } else {
            SAUtils.setSuperAndUserProperties("user_nickname", getString(R.string.sa_visitor_user));
            // The privacy marker counts as agreed when its cached string is non-empty. With no
            // marker the login screen opens; with one, the marker is removed, so it covers a
            // single start.
            boolean isAgreePrivacy = !TextUtils.isEmpty(ACache.get(GlobalContext.getContext()).getAsString("PRIVACY_POLICY_READY_LOGIN"));
            if (!isAgreePrivacy) {
                LoginActivity.openWXEntryActivityAuto(this);
            } else {
                ACache.get(GlobalContext.getContext()).remove("PRIVACY_POLICY_READY_LOGIN");
            }
        }
        // Runs for both logged-in users and visitors.
        SAUtils.handleUserTypeData(getString(R.string.sa_personal_user));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the presence of the auto_login extra is checked, not its value, when an intent
        // reaches this existing activity.
        if (intent.hasExtra("auto_login")) {
            LoginActivity.openWXEntryActivityAuto(this);
        }
        super.onNewIntent(intent);
    }

    private void globalSetting() {
        //极光推送
        JGPushHelper.init(this);
        //IM 相关
        initIMListener();
        //版本检查更新，延迟1秒
        checkVersionUpdate();
    }

    private void checkVersionUpdate() {
        // Waits one second through the io-to-main transformer, then starts the update check only
        // if the PitayaApp.isUpdateStart flag is not set.
        disposable = Observable.timer(1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> {
                    if (!PitayaApp.isUpdateStart) {
                        UpdateBuilder.create().check();
                    }
                });
    }

    private void initGlobalData() {
        mPresenter.getShareInfoFromServer("QUESTIONNAIRE_URL");
    }

    @OnClick(R.id.iv_new_pack)
    public void newPack() {
        // The new-pack icon opens the list dialog directly and skips the first new-pack dialog.
        showNewPackListDialog();
    }

    @Override
    protected void onDestroy() {
        // Disposes of the pending update timer and stops the upload service before the base
        // teardown runs.
        unSubscribe(disposable);
        stopService(new Intent(this, ProgressUploadService.class));
        super.onDestroy();
    }

    @Override
    public void onShareWxInfoSuccess(String key, SystemVariableResponse response) {
        // With key K and username u, mSUrl becomes K?userId=u; with no cached username it is just
        // K.
        if (null != CurUserInfoCache.username) {
            mSUrl = key + "?userId=" + CurUserInfoCache.username;
        } else {
            mSUrl = key;
        }
    }

    private void initIMListener() {
        // One config collects every listener. Being forced offline and having an expired signature
        // both go through the same login handling.
        TIMUserConfig userConfig = new TIMUserConfig();
        //用户状态回调
        userConfig.setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                ResponseErrorListenerImpl.topLoginDeal(HomeActivity.this);
            }

            @Override
            public void onUserSigExpired() {
                ResponseErrorListenerImpl.topLoginDeal(HomeActivity.this);
            }
        });
        //会话刷新监听器
        RefreshEvent.getInstance().init(userConfig);
        //好友事件监听器
        userConfig = FriendshipEvent.getInstance().init(userConfig);
        //群组事件监听器
        userConfig = GroupEvent.getInstance().init(userConfig);
        //消息事件监听器
        userConfig = MessageEvent.getInstance().init(userConfig);

        // Only this final config reaches TIMManager, so any listener must be added to it before
        // this line.
        TIMManager.getInstance().setUserConfig(userConfig);
    }

    @Subscriber(tag = "TAG_REGISTER_SUCCESS")
    public void showCoupon(Object o) {
        // The reply to this coupon query arrives in onCouponSuccss, which may open the new-pack
        // dialog.
        mPresenter.listPackCoupon();
    }

    @Subscriber(tag = "ENENT_REFRESH_PERSON_INFO")
    public void refreshInfoData(String msg) {
        //已登录才去刷新个人信息
        if (CurUserInfoCache.isAlreadyLogin()) {
            mPresenter.queryUserInfo();
        }
    }

    private void initFragmentation() {
        MainFragment mainFragment = findFragment(MainFragment.class);
        // MainFragment is loaded only when none is found, so a recreated activity keeps its
        // restored fragment instead of stacking a second one.
        if (mainFragment == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Presses at 10000 ms and 11500 ms are 1500 apart, under 2000, so the second exits. A
        // press at 13000 after one at 10000 is 3000 apart, so it only shows the toast and resets
        // TOUCH_TIME.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            ArmsUtils.exitApp();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            Toasty.normal(this, getString(R.string.app_toast_exit_app)).show();
        }
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void onCouponSuccss(List<CouponResponse.Coupon> data, int pageCount) {
        this.mCouponList = data;
        // A null or empty list shows nothing, and a non-empty one opens the dialog through post
        // rather than inline.
        if (mCouponList != null && mCouponList.size() > 0) {
            this.post(new Runnable() {
                @Override
                public void run() {
                    showNewPackDialog();
                }
            });
        }
    }

    private void showNewPackDialog() {
        NewPackDialog
                .create(getSupportFragmentManager())
                .setViewListener((viewHolder, dialog) -> {
                    // Tapping "get" dismisses this dialog and opens the list dialog 500 ms later
                    // on the main thread. The timer is bound to the activity's lifecycle, so it is
                    // dropped when the activity ends.
                    viewHolder.findViewById(R.id.tv_get_new_pack).setOnClickListener(v -> {
                        dialog.dismiss();
                        Observable.timer(500, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                                .subscribe(aLong -> showNewPackListDialog());
                    });
                })
                .setLayoutRes(R.layout.dialog_new_pack)
                .show();
    }

    private void showNewPackListDialog() {
        NewPackDialog.create(getSupportFragmentManager())
                .setViewListener((view, dialog) -> {

                    // Each opening wires the shared injected adapter into the new dialog's list,
                    // and the click listener set here replaces the one from any earlier opening.
                    RecyclerView rv = (RecyclerView) view.findViewById(R.id.recycler_view_pack);
                    rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    rv.setAdapter(mCouponAdapter);
                    mCouponAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        // Picking a coupon and closing the dialog both dismiss it and hide the
                        // new-pack icon, but only a pick goes on to open CouponActivity.
                        dialog.dismiss();
                        mIvNewPack.setVisibility(View.GONE);
                        // 跳转到我的优惠卷
                        startActivity(new Intent(HomeActivity.this, CouponActivity.class));
                    });
                    mCouponAdapter.setNewData(mCouponList);
                    view.findViewById(R.id.iv_close_dialog)
                            .setOnClickListener(v -> {
                                dialog.dismiss();
                                mIvNewPack.setVisibility(View.GONE);
                            });
                })
                .setLayoutRes(R.layout.dialog_new_pack_list)
                .show();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
