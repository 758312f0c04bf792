/*
 * Hosts the app's three-tab home screen and several startup tasks around it. The tabs share one
 * container: each fragment is added the first time it is shown and is hidden or shown on later
 * switches, while switchUIEffect restyles the bottom bar. A playback bar at the bottom appears
 * while the audio service is running and not closed, and is refreshed every second by an Rx
 * ticker. At startup the activity requests the latest version; if it is newer, a delayed update
 * dialog can download and install the APK. When the user cache flag is "1" on a new intent, the
 * activity fetches coupons and shows two chained dialogs.
 */
package com.alnolio.pitaya.view.activity.live;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.transitionseverywhere.Rotate;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.bean.course.AudioBean;
import com.alnolio.data.bean.course.AudioListBean;
import com.alnolio.data.bean.mine.setting.NewVersionBean;
import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.cache.SystemInfoCache;
import com.alnolio.data.network.response.mine.CouponResponse;
import com.alnolio.data.utils.AppUpdateUtils;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.FileUtils;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.data.utils.SPUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.base.DaggerHomeComponent;
import com.alnolio.pitaya.internal.di.component.base.HasComponent;
import com.alnolio.pitaya.internal.di.component.base.HomeComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.internal.di.module.mine.ExchangeCodeModule;
import com.alnolio.pitaya.internal.di.module.news.NewsModule;
import com.alnolio.pitaya.support.utils.FloatWindowManager;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.UpdateDialog;
import com.alnolio.pitaya.view.activity.audio.AudioPlayerService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.DownloadView;
import com.alnolio.pitaya.view.activity.base.modelview.PermissionView;
import com.alnolio.pitaya.view.activity.base.presenter.DownloadHelper;
import com.alnolio.pitaya.view.activity.base.presenter.HomeHelper;
import com.alnolio.pitaya.view.activity.base.presenter.MTABusinessHelper;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.live.modelview.AudioView;
import com.alnolio.pitaya.view.activity.mine.CouponActivity;
import com.alnolio.pitaya.view.activity.mine.MineCourseActivity;
import com.alnolio.pitaya.view.activity.mine.PostSelectActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.CouponSmallAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.CheckVersionView;
import com.alnolio.pitaya.view.activity.mine.modelview.CouponView;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponHepler;
import com.alnolio.pitaya.view.activity.mine.presenter.SettingHelper;
import com.alnolio.pitaya.view.fragment.HomeFragment;
import com.alnolio.pitaya.view.fragment.MineFragment;
import com.alnolio.pitaya.view.fragment.NewsFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements the callback interfaces of its injected presenters (version, permission, download,
 * coupon, audio), so each presenter reports results back to this activity.
 */
public class HomeActivity extends BaseActivity implements CheckVersionView, HasComponent<HomeComponent>, PermissionView
        , DownloadView, CouponView, AudioView, AudioControlView.onShowAudioList {

    /**
     * Tab ids used only as cases in switchUIEffect; the values only need to be distinct.
     */
    public static final int FRAGMENT_HOME = 2;
    public static final int FRAGMENT_NEWS = 8;
    public static final int FRAGMENT_MINE = 4;
    /**
     * Fragment tags passed to addFragment and later used to hide, show or remove the same
     * fragment.
     */
    public static final String TAG_FRAGMENT_HOME = "TAG_FRAGMENT_HOME";
    public static final String TAG_FRAGMENT_NEWS = "TAG_FRAGMENT_NEWS";
    public static final String TAG_FRAGMENT_MINE = "TAG_FRAGMENT_MINE";
    /**
     * Boolean intent extras read in onNewIntent to reset the mine tab, either showing it or going
     * back home.
     */
    public static final String SHOW_MINE = "SHOW_MINE";
    public static final String CLEAR_MINE = "CLEAR_MINE";

    /****************************fragment************************************/
    private HomeFragment mHomeFragment;
    private NewsFragment mNewsFragment;
    private MineFragment mMineFragment;

    /****************************底部导航栏控件************************************/
    @BindView(R.id.iv_home)
    View mVHome;
    @BindView(R.id.iv_news)
    View mVNews;
    @BindView(R.id.iv_mine)
    View mVMine;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.tv_news)
    TextView mTvNews;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_root_view)
    View mViewRoot;
    @BindView(R.id.fl_root_view)
    ViewGroup mHomeViewRoot;
    @BindView(R.id.v_navigation_bar)
    View mVNavigationBar;

    /**
     * Set to null in onDestroy, which is why the ticker and onBackPressed check it for null.
     */
    @BindView(R.id.audio_control_view)
    AudioControlView mAudioControlView;

    @Inject
    PermissionHelper mPermissionHelper;
    @Inject
    DownloadHelper mDownloadHelper;
    @Inject
    HomeHelper mHomeHelper;
    private HomeComponent mHomeComponent;
    /**
     * Set in onNewVersionDetect and read in onTimerListener; the only timer start in this class
     * comes right after it is set.
     */
    private NewVersionBean mNewVersinBean;
    /**
     * The current one-second refresh ticker; it is replaced by each timerToUpdateUI call and
     * cancelled in onDestroy.
     */
    private Subscription mSubscription;
    @Inject
    CouponHepler mPresenter;
    /**
     * Filled by onCouponSucc just before showNewPack, and read later by showPackList.
     */
    List<CouponResponse.Coupon> mCouponList;
    @Inject
    CouponSmallAdapter mCouponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launcher MAIN intent reaching an activity that is not the task root means the app is
        // already running, so finishing avoids stacking a second home screen on the existing task.
        if (!isTaskRoot()) {
            Intent in = getIntent();
            String action = in.getAction();
            if (in.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        String userPost = CacheManager.getString("KEY_USER_POST");
        // With no stored post, the selection screen is opened on top; this activity still finishes
        // its setup underneath.
        if (TextUtils.isEmpty(userPost)) {
            Intent intent = new Intent(this, PostSelectActivity.class);
            startActivity(intent);
        }
        // activity_home is the current home's, whose tabs are in MainFragment; this one keeps its bar.
        setContentView(R.layout.activity_home_old);
        // Binding must come before showHomeFragment, because switchUIEffect uses the bound tab
        // views; mHomeHelper is only set by init(), so init() must already have run by this point.
        ButterKnife.bind(this);
        removeOldVersion();
        checkoutNewVersion();
        showHomeFragment();
        MTABusinessHelper.trackCustomEvent(this);
        mHomeHelper.updateStatusBarColor(this, R.color.transparent);
        initViews();

    }

    private void initViews() {
        // Closing stops playback and sets the static closed flag, so later calls to
        // setUpBottomAudioVIew keep the bar hidden rather than showing it again.
        mAudioControlView.findViewById(R.id.close_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioControlView.stopPlay();
                AudioPlayerService.mIsClosed = true;
                mAudioControlView.setVisibility(View.GONE);
            }
        });
        mAudioControlView.setOnShowAudioList(this);
    }

    private void removeOldVersion() {
        //删除旧版本
        boolean isDelete = FileUtils.deleteFile(SPUtil.getString("apk", ""));
        if (isDelete) {
            SPUtil.remove("apk");
        }
    }

    /**
     * 检查新版本
     */
    private void checkoutNewVersion() {
        // The activity is registered as the view before the request, and onNewVersionDetect
        // handles the version that is found.
        SettingHelper settingHelper = getApplicationComponent().settingHelper();
        settingHelper.setView(this);
        settingHelper.getLatestVersion();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this one.
        setIntent(intent);
        // An intent without extras just returns to the home tab.
        if (intent == null || intent.getExtras() == null) {
            showHomeFragment();
        } else {
            boolean showMine = intent.getBooleanExtra(SHOW_MINE, false);
            boolean clearMine = intent.getBooleanExtra(CLEAR_MINE, false);
            DebugLog.i("HomeActivity:onNewIntent " + showMine + ", clearMine : " + clearMine);
            // Nulling the field makes showMineFragment take its add branch, so the mine tab is
            // rebuilt from scratch before the course screen opens above it.
            if (showMine) {
                mMineFragment = null;
                removeFragmentByTag(TAG_FRAGMENT_MINE);
                showMineFragment();
                //跳转我的课程
                showMienCourse();
            } else if (clearMine) {
                mMineFragment = null;
                removeFragmentByTag(TAG_FRAGMENT_MINE);
                showHomeFragment();
            }
        }
        //领取优惠券
        if ("1".equals(CurUserInfoCache.isGainCondition)) {
            mPresenter.listCoupon();
        }

        // The service or closed flag may have changed while the activity was in the background, so
        // the bar is checked again.
        setUpBottomAudioVIew();
    }

    private void showMienCourse() {
        Intent intent = new Intent(this, MineCourseActivity.class);
        startActivity(intent);
    }

    @Override
    public void init() {
        // Builds the screen's component and injects the helpers, then attaches this activity as
        // the view of the permission, download and coupon presenters.
        mHomeComponent = DaggerHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .courseModule(new CourseModule())
                .newsModule(new NewsModule())
                .exchangeCodeModule(new ExchangeCodeModule())
                .activityModule(getActivityModule())
                .build();
        mHomeComponent.inject(this);
        mPermissionHelper.setBaseView(this);
        mDownloadHelper.setBaseView(this);
        mPresenter.setBaseView(this);
    }


    @OnClick(R.id.iv_mine)
    public void showMineFragment() {
        switchUIEffect(FRAGMENT_MINE);

        mHomeHelper.updateStatusBarColor(this, R.color.transparent);
        mHomeHelper.setStatusBarMode(this, false);

        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
            addFragment(R.id.fl_container, mMineFragment, TAG_FRAGMENT_MINE);
        } else {
            hideFragmentOf(TAG_FRAGMENT_HOME);
            hideFragmentOf(TAG_FRAGMENT_NEWS);
            showFragmentOf(TAG_FRAGMENT_MINE);
            mMineFragment.setupViews();
        }
    }

    @OnClick(R.id.iv_news)
    public void showNewsFragment() {
        switchUIEffect(FRAGMENT_NEWS);

        //需要修改状态栏模式,并且改变颜色
        if (SystemInfoCache.brand.equals("Meizu") || SystemInfoCache.brand.equals("Xiaomi")) {
            mHomeHelper.updateStatusBarColor(this, R.color.transparent);
            mHomeHelper.setStatusBarMode(this, true);
        } else {
            mHomeHelper.updateStatusBarColor(this, R.color.statusBarColor);
        }

        // The same lazy add, or hide-and-show, pattern as the other tabs.
        if (mNewsFragment == null) {
            mNewsFragment = new NewsFragment();
            addFragment(R.id.fl_container, mNewsFragment, TAG_FRAGMENT_NEWS);
        } else {
            hideFragmentOf(TAG_FRAGMENT_HOME);
            showFragmentOf(TAG_FRAGMENT_NEWS);
            hideFragmentOf(TAG_FRAGMENT_MINE);
        }

    }

    @OnClick(R.id.iv_home)
    public void showHomeFragment() {
        switchUIEffect(FRAGMENT_HOME);

        mHomeHelper.updateStatusBarColor(this, R.color.statusBarColor);
        mHomeHelper.setStatusBarMode(this, false);


        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
            addFragment(R.id.fl_container, mHomeFragment, TAG_FRAGMENT_HOME);
        } else {
            hideFragmentOf(TAG_FRAGMENT_MINE);
            showFragmentOf(TAG_FRAGMENT_HOME);
            hideFragmentOf(TAG_FRAGMENT_NEWS);
        }

    }

    private void showNewPack() {
        // A full-screen dialog that the user cannot cancel; only the get button reacts to clicks.
        DialogPlus dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_new_pack))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.alpha_50_black)
                .setInAnimation(R.anim.slide_in_top)
                .setCancelable(false)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_get_new_pack:
                                dialog.dismiss();
                                // The first dialog is dismissed, then the list dialog opens 500 ms
                                // later on the main thread, so the two dialogs never overlap.
                                Observable.timer(500, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Long>() {
                                            @Override
                                            public void call(Long aLong) {
                                                showPackList();
                                            }
                                        });
                                break;
                        }
                    }
                })
                .setGravity(Gravity.CENTER)
                .create();
        dialogPlus.show();
    }

    public void showPackList() {
        // Shows the coupon list in a full-screen dialog; clicking any item closes the dialog and
        // opens the coupon screen.
        final DialogPlus dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_new_pack2))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.alpha_50_black)
                .setCancelable(false)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .create();
        // Cast to ViewGroup because beginDelayedTransition needs a scene root.
        final ViewGroup view = (ViewGroup) dialogPlus.getHolderView();
        ImageView mCloseDialog = (ImageView) view.findViewById(R.id.iv_close_dialog);
        mCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transition is started before the rotation change, so setting the rotation to
                // 180 animates as a rotation instead of jumping.
                TransitionManager.beginDelayedTransition(view, new Rotate());
                dialogPlus.dismiss();
                v.setRotation(180);
            }
        });

        RecyclerView mPackRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_pack);
        mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mPackRecyclerView.setAdapter(mCouponAdapter);

        mCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dialogPlus.dismiss();
                Intent in = new Intent(HomeActivity.this, CouponActivity.class);
                startActivity(in);
            }
        });
        // Loads the list saved by onCouponSucc into the shared injected adapter.
        mCouponAdapter.setNewData(mCouponList);
        dialogPlus.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the foreground, because playback may have started or stopped on
        // another screen.
        setUpBottomAudioVIew();

    }

    private void setUpBottomAudioVIew() {
        // The bar is hidden when the service is not running or the user has closed it; otherwise
        // the service is bound, the bar is shown and the ticker starts.
        if (!AudioPlayerService.isServiceOn || AudioPlayerService.mIsClosed) {
            mAudioControlView.setVisibility(View.GONE);
            return;
        }
        mAudioControlView.bindAudioService();
        mAudioControlView.setVisibility(View.VISIBLE);
        timerToUpdateUI();
    }

    private void timerToUpdateUI() {
        // Cancelling first keeps only one ticker; for example, onResume followed by onStartPlay
        // leaves just the second ticker running.
        unsubscribe(mSubscription);
        // Initial delay 0 makes the first refresh immediate, then one every 1000 ms; ticks are
        // delivered on the main thread because setUpViews touches views.
        mSubscription = Observable.interval(0, 1000,
                TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // onDestroy nulls the view, so a tick arriving after it does nothing.
                        if (mAudioControlView != null) {
                            mAudioControlView.setUpViews(HomeActivity.this);
                        }
                    }
                });
    }

    @Override
    public HomeComponent getComponent() {
        return mHomeComponent;
    }

    @Override
    public void onNewVersionDetect(NewVersionBean bean) {
        mNewVersinBean = bean;
        // Only a strictly higher server code triggers the dialog, e.g. installed 12 and server 13
        // start a 1500 ms delay; equal codes do nothing. The dialog itself is built in
        // onTimerListener.
        if (SystemInfoCache.mVersionCode < bean.versionCode) {
            mDownloadHelper.timer(1500);
        }
    }

    private void switchUIEffect(int module) {
        // The chosen tab is selected and highlighted, the other two are greyed out; the root is
        // blue for home and news and uses a drawable for mine. Any other value changes nothing.
        switch (module) {
            case FRAGMENT_HOME:
                mVHome.setSelected(true);
                mTvHome.setTextColor(ResUtils.getColor(R.color.home_bottom_tab_selected_txt));
                mVMine.setSelected(false);
                mTvMine.setTextColor(ResUtils.getColor(R.color.dark_grayish_red));
                mVNews.setSelected(false);
                mTvNews.setTextColor(ResUtils.getColor(R.color.dark_grayish_red));
                mViewRoot.setBackgroundResource(R.color.pure_blue);
                break;
            case FRAGMENT_NEWS:
                mVNews.setSelected(true);
                mTvNews.setTextColor(ResUtils.getColor(R.color.home_bottom_tab_selected_txt));
                mVMine.setSelected(false);
                mTvMine.setTextColor(ResUtils.getColor(R.color.dark_grayish_red));
                mVHome.setSelected(false);
                mTvHome.setTextColor(ResUtils.getColor(R.color.dark_grayish_red));
                mViewRoot.setBackgroundResource(R.color.pure_blue);
                break;
            case FRAGMENT_MINE:
                mVMine.setSelected(true);
                mTvMine.setTextColor(ResUtils.getColor(R.color.home_bottom_tab_selected_txt));
                mVHome.setSelected(false);
                mTvHome.setTextColor(ResUtils.getColor(R.color.dark_grayish_red));
                mVNews.setSelected(false);
                mTvNews.setTextColor(ResUtils.getColor(R.color.dark_grayish_red));
                mViewRoot.setBackgroundResource(R.drawable.icon_mine_fragment_bg);
                break;
        }
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helpers, stops the service and playback, and clears the static service flag
        // so the bar stays hidden until the flag is set true again.
        mHomeHelper.onDestroy();
        mPermissionHelper.onDestroy();
        if (mAudioControlView != null) {
            mAudioControlView.stopService();
            mAudioControlView.stopPlay();
            mAudioControlView = null;
            AudioPlayerService.isServiceOn = false;
        }
        unsubscribe(mSubscription);
    }

    @Override
    protected void authorSuccess() {
        super.authorSuccess();
        // Requests permissions with tag 1; onPermissionSuccess ignores the tag.
        mPermissionHelper.requestPermissions(this, 1);
    }


    @Override
    public boolean getModel() {
        return false;
    }


    @Override
    protected void onNetworkConnSuuected(String state) {

    }

    @Override
    public void onPermissionCancel(DialogInterface builder) {
        // Cancelling the permission dialog ends the whole process, not just this activity.
        System.exit(0);
    }

    @Override
    public void onPermissionSuccess(int tag) {

    }

    @Override
    public void toastDownloading(long downloadId) {
        ToastUtils.showShortToast("正在下载中");
    }

    @Override
    public void onDownloadCompleted(long downloadId, Uri downloadUri) {
        // Hands the downloaded package's URI to the installer.
        AppUpdateUtils.getInstance().installAPK(this, downloadUri);

    }

    @Override
    public void onReDownloadListener(long downloadId) {

    }

    @Override
    public void showDownloadProgress(long progress, long maxProgress) {

    }

    @Override
    public void onTimerListener() {
        final UpdateDialog updateDialog = new UpdateDialog(this);
        // mNewVersinBean must already be set here; declining with the left button also finishes
        // this activity.
        updateDialog.setContent(mNewVersinBean.updateInfo);
        updateDialog.showDialog();
        updateDialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.cancel();
                finish();
            }
        });
        updateDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the title and the file name are built as appName_versionName_versionCode,
                // e.g. "A", "2.1" and 21 give "A_2.1_21" and "A_2.1_21.apk".
                mDownloadHelper.downloadApp(mNewVersinBean.downloadUrl, mNewVersinBean.updateInfo,
                        SystemInfoCache.mAppName + "_" + mNewVersinBean.versionName + "_" + mNewVersinBean.versionCode, SystemInfoCache.mAppName + "_" + mNewVersinBean.versionName + "_" + mNewVersinBean.versionCode + ".apk");
                updateDialog.cancel();
            }
        });
    }

    @Override
    public void onCouponSucc(boolean isFirst, List<CouponResponse.Coupon> couponList, CouponResponse couponResponse) {
        // Stores the list before showNewPack, because the second dialog reads it, then clears the
        // flag so the dialogs do not repeat.
        mCouponList = couponList;
        showNewPack();
        CurUserInfoCache.isGainCondition = "0";
    }

    @Override
    public void onCouponFail(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onCouponComplete() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press first closes the floating window, then the default key handling runs.
        FloatWindowManager.getInstance().dismiss();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getAudioByLessonByCourseCodeSuccess(AudioListBean bean) {

    }

    @Override
    public void getAudioByLessonByLessonIdSuccess(AudioBean bean) {

    }

    @Override
    public void getSpecificLessonsSuccess(AudioBean bean) {

    }

    @Override
    public void getAudioFail(String msg) {

    }

    @Override
    public void onStartPlay() {
        // Playback has started, so the refresh ticker is restarted.
        timerToUpdateUI();
    }

    @Override
    public void onAllCompletePlay() {
        // The one-off refreshes in this method and in onLast and onNext update the bar right away
        // instead of waiting for the next tick.
        mAudioControlView.setUpViews(this);
    }

    @Override
    public void onLast() {
        mAudioControlView.setUpViews(this);
    }

    @Override
    public void onNext() {
        mAudioControlView.setUpViews(this);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then playback stops if the bar still exists.
        super.onBackPressed();
        if (mAudioControlView != null) {
            mAudioControlView.stopPlay();
        }
    }

    @Override
    public void goAudioListActivity() {
        // Opens the audio list with the course intro held by the playback bar.
        startActivity(AudioListActivity.fromMainActivity(this,mAudioControlView.getCourseIntrobean()));
    }
}
