/*
 * Runs the live course screen: a video player fragment in a collapsible app bar, over a two-tab
 * pager holding the course detail and the messages. initData builds the tabs, player and share UI,
 * then posts the permission request, color setup and queryCourseDetail. Presenter callbacks then
 * fill in mResponse, totalResult, the share URL, the share-card file and the cart count. Click
 * handlers, purchase-bar visibility and sharing all read these fields, and many of them guard
 * against the null state that exists before the first load. EventBus subscribers reload the page
 * after login and cart events. Back first leaves landscape, may return to a home screen, and may
 * show a study clock dialog instead of finishing.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ButtonBarLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.util.QMUIColorHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.app.widget.auto.AutoAppBarLayout;
import com.alnolio.pitaya.app.widget.auto.AutoCollapsingToolbarLayout;
import com.alnolio.pitaya.app.widget.auto.AutoToolbar;
import com.alnolio.pitaya.app.widget.tablayout.CustomTablayout;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.ui.activity.CoursePayActivity;
import com.alnolio.pitaya.mvp.ui.activity.HomeActivity;
import com.alnolio.pitaya.mvp.ui.activity.MineServcenterActivity;
import com.alnolio.pitaya.mvp.ui.activity.ShoppingCarActivity;
import com.alnolio.pitaya.mvp.ui.fragment.LiveCourseDetailFragment;
import com.alnolio.pitaya.mvp.ui.fragment.LiveMsgFragment;
import com.alnolio.pitaya.mvp.ui.fragment.LiveVideoPlayFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerLivePlayComponent;
import com.alnolio.pitaya.unicorn.di.module.LivePlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PopBean;
import com.alnolio.pitaya.unicorn.mvp.model.litepal.VideoContinueDataHelper;
import com.alnolio.pitaya.unicorn.mvp.presenter.LivePlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PopAdapter;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@Route(path = "/study/LivePlayActivity")
public class LivePlayActivity extends MySupportActivity<LivePlayPresenter> implements LivePlayContract.View {
    @BindView(R.id.iv_back)
    ImageView mBackIcon;
    @BindView(R.id.iv_audio_icon)
    ImageView mAudioIcon;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.toolbar_avatar)
    ImageView mPlayIcon;
    @BindView(R.id.iv_share)
    ImageView mShareIcon;
    @BindView(R.id.toolbar)
    AutoToolbar mToolbar;
    @BindView(R.id.buttonBarLayout)
    ButtonBarLayout mButtonBarLayout;
    @BindView(R.id.appbar_layout)
    AutoAppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar)
    AutoCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.fl_container_purchase)
    ViewGroup mPurchaseLayout;
    @BindView(R.id.tv_purchase2)
    TextView mPurchaseLayout2;
    @BindView(R.id.ll_car_num)
    LinearLayout mLLCarNum;
    @BindView(R.id.tv_car_num)
    TextView mTVCarNum;
    @BindView(R.id.tab_layout)
    CustomTablayout mTabLayout;

    /**
     * Tab titles, kept in the same order as mFragmentList: index 0 is the course introduction and
     * index 1 is the message tab that updateTabText relabels.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private LiveVideoPlayFragment mLiveVideoPlayFragment;
    private LiveCourseDetailFragment mLiveCourseDetailFragment;
    public LiveMsgFragment mMsgFragment;

    @Inject
    RxPermissions mRxPermissions;
    //分享pop
    private QMUIListPopup mSharePopup;
    //分享dialog
    private DialogPlus mShareDialog;
    /**
     * Created in initShareDialog. getShareCardSuccess writes the downloaded card bitmap into its
     * mShareImg, so the dialog must exist before that callback arrives.
     */
    private ShareViewHolder mShareViewHolder;
    /**
     * Empty until getShareInfoSuccess stores it. While it is empty, every share entry point
     * fetches it from the server first instead of opening the share dialog.
     */
    private String mShareCourseUrl;
    /**
     * Last cart count reported by getGoodsCountSuccess, initially 0. It is reset to 0 when the
     * server reports null or 0.
     */
    private long mCarNum;
    /**
     * Set from totalResult.isUndercarriage == 1 on each detail load; while true, shareCourse shows
     * a message and shares nothing.
     */
    private boolean isUndercarriage;

    /**
     * Binds the share-card dialog's views. Its click handler reads the activity's mResponse and
     * mImgFilePath, so it depends on the course detail having loaded and on the share card having
     * been saved to a file.
     */
    class ShareViewHolder {
        @BindView(R.id.iv_share_img)
        ImageView mShareImg;

        ShareViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_cancel, R.id.tv_wx_friend, R.id.tv_wx_circle})
        public void OnItemClick(View view) {
            switch (view.getId()) {
                // Both share targets read mResponse.course for tracking, which holds only after
                // onLoadCourseDetailSuccess has run. They pass mImgFilePath, which stays null
                // until getShareCardSuccess has written the card image.
                case R.id.tv_wx_friend:
                    //分享课程到微信
                    SAUtils.trackShareCourse(mResponse.course.courseCode, mResponse.course.courseName, getTeahcerName(), getString(R.string.sa_share_course_wechat));
                    mPresenter.wechatShareImg(mImgFilePath);
                    break;
                case R.id.tv_wx_circle:
                    //分享课程到朋友圈
                    SAUtils.trackShareCourse(mResponse.course.courseCode, mResponse.course.courseName, getTeahcerName(), getString(R.string.sa_share_course_friends));
                    mPresenter.wechatShareImgCircle(mImgFilePath);
                    break;
                case R.id.tv_cancel:
                    mShareDialog.dismiss();
                    break;

            }

        }
    }

    /**
     * Binds the study clock dialog. Either button ends the page. The go-to button first opens the
     * study clock screen, then both buttons dismiss the dialog, clear the stored study seconds and
     * finish.
     */
    class ClockViewHolder {
        @BindView(R.id.tv_study_time)
        TextView mStudyTime;

        ClockViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.btn_goto_study_clock, R.id.iv_close_dialog})
        public void OnItemClick(View view) {
            if (view.getId() == R.id.btn_goto_study_clock) {
                RouterHelper.launchWithAnim(LivePlayActivity.this, "/study/StudyClockActivity");
            }
            mClockDialog.dismiss();
            // Removing the stored seconds means a later read in onBackPressedSupport gets null, so
            // the dialog is not offered again for the same study time.
            ACache.getWithDefault(LivePlayActivity.this).remove("STUDY_CLOCK_KEY");
            finish();
        }
    }

    private ClockViewHolder mClockViewHolder;
    private CommonPopupWindow mClockDialog;
    /**
     * When true, a portrait back press sends the user to a home screen via
     * navToPersonalOrUnicornHomeActivity instead of running the study clock and finish path.
     */
    @Autowired
    boolean mFromAd;

    /**
     * When true, the purchase bar is always hidden, the pager's bottom margin is reset, and the
     * share icon stays hidden when the app bar collapses.
     */
    @Autowired
    boolean mIsUnicorn;
    @Autowired
    String mCourseId;
    @Autowired
    String studyTime;
    @Autowired
    int isOpen;
    /**
     * A value of 1 overrides the server's course.haveIt in onLoadCourseDetailSuccess, marking the
     * course as owned for the fragments and the purchase bar.
     */
    @Autowired
    int isHaveIt;

    private String mImgUrl;
    /**
     * Path of the share-card PNG saved in getShareCardSuccess. It is null until the first card
     * image has loaded, and each later load replaces it.
     */
    private String mImgFilePath;
    private CourseIntroResponse totalResult;
    /**
     * Both totalResult and mResponse are null until the first successful detail load, which is why
     * several handlers below check them before use.
     */
    private CourseIntroResponse.CourseDetailBean mResponse;
    /**
     * Set from totalResult.inCart on each load and set to true by addToCarSuccess. While true, the
     * add-to-cart button shows a confirm dialog instead of calling addToCar again.
     */
    private boolean mIsInCarAlready;

    @Subscriber(tag = "EVENT_COURSE_VIDEO_REFRESH")
    public void onRefreshUI(LoginEvent lg) {
        // Re-runs the full page query, so share info, course detail and, for a logged-in user, the
        // share card and cart count are all fetched again.
        queryCourseDetail();
    }

    @Subscriber(tag = "EVENT_DELETE_CAR")
    public void onCarChange(String courseId){
        // Only a deletion of this page's own course triggers a reload. Before the detail has
        // loaded, the null checks skip the event entirely.
        if(courseId != null && mResponse != null && mResponse.course != null && mResponse.course.courseCode != null){
            if(courseId.equals(mResponse.course.courseCode)){
               queryCourseDetail();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this activity as the view for both modules, then fills
        // the @Inject fields such as mRxPermissions and the presenter.
        DaggerLivePlayComponent
                .builder()
                .appComponent(appComponent)
                .livePlayModule(new LivePlayModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    /**
     * Description<br>初始化入口<br>
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //禁止截屏并保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Starts with the portrait height: 208dp minus the status bar height. For example, at
        // density 3 with a 72px status bar, that is 624 - 72 = 552px.
        setAppBarHight(false, false);//初始化竖屏app bar高度
        if (mIsUnicorn) {
            setMarginBottom();
            setPuraseLayoutVisible(false);
        }
        // The course id from the intent extras overwrites the routed field. This must happen
        // before initTabsAndPlayer, because setUpTabLayout hands mCourseId to both tab fragments.
        mCourseId = getIntent().getExtras().getString("mCourseId");
        initTabsAndPlayer();

        // The network queries and the color setup are queued to run after initData returns, so
        // they run after the tabs, player fragment and share dialog already exist.
        findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                mPresenter.requestPermissions(mRxPermissions);
                initColor();
                initXGPush();
                queryCourseDetail();
            }
        });

    }

    /**
     * 获取状态栏高度，并累加到app bar高度上
     */
    public int getStatusHeight() {
        // This reads the status bar height in pixels and also adds it to the app bar's current
        // layout params height. setAppBarHight then replaces those params, so only the returned
        // value matters there.
        int height = QMUIStatusBarHelper.getStatusbarHeight(this);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        layoutParams.height += height;
        return height;
    }

    /**
     * setUpTabLayout runs first so the pager has its fragments. The offset listener refers to
     * mLiveVideoPlayFragment, which is created two lines later; this works because the listener
     * fires only on later scrolling. initShareDialog must run so the popup's invite-card entry and
     * getShareCardSuccess find mShareDialog and mShareViewHolder.
     */
    private void initTabsAndPlayer() {
        setUpTabLayout();
        initListeners();
        mLiveVideoPlayFragment = LiveVideoPlayFragment.newInstance();
        loadRootFragment(R.id.layout_record_video, mLiveVideoPlayFragment);
        initSharePop();
        initShareDialog();
    }

    /**
     * Share info and course detail are requested for everyone; the share card and cart count only
     * for a logged-in user, and loginSuccess fetches the card later if the user logs in.
     */
    public void queryCourseDetail() {
        mPresenter.getSystemShareInfo();
        mPresenter.getCourseDetail(mCourseId);
        if (CurUserInfoCache.isAlreadyLogin()) {
            mPresenter.getShareCard(mCourseId);
            mPresenter.getGoodsCount();
        }
    }

    //初始化分享窗口
    private void initSharePop() {
        // The null check makes repeat calls reuse the first popup. List order fixes the click
        // positions: 0 shares the course and 1 shows the invite card.
        if (mSharePopup == null) {
            List<PopBean> list = new ArrayList<>();
            list.add(new PopBean(R.mipmap.study_ic_share_course, getString(R.string.study_share_course)));
            list.add(new PopBean(R.mipmap.study_ic_share_invite_card, getString(R.string.study_share_invite_card)));
            PopAdapter adapter = new PopAdapter(list);
            mSharePopup = new QMUIListPopup(this, 2, adapter);
            LivePlayActivity activity = this;
            mSharePopup.create(QMUIDisplayHelper.dp2px(activity, 141),
                    QMUIDisplayHelper.dp2px(activity, 108),
                    (parent, view1, position, id) -> {
                        switch (position) {
                            case 0:
                                // 分享课程
                                if (TextUtils.isEmpty(mShareCourseUrl)) {
                                    showLoading();
                                    mPresenter.getShareInfoFromServer(mCourseId);
                                } else {
                                    mPresenter.showShareDialog();
                                }

                                break;
                            case 1:
                                //分享邀请卡
                                if (CurUserInfoCache.isAlreadyLogin()) {
                                    if (mShareDialog != null) {
                                        mShareDialog.show();
                                    }
                                } else {
                                    mLiveVideoPlayFragment.needLogin();
                                }
                                break;
                            default:
                        }
                        // The popup closes after every selection, including positions not handled
                        // above.
                        mSharePopup.dismiss();
                    });
        }
    }

    //初始化分享对话框
    public void initShareDialog() {
        // The dialog fills the whole screen with a transparent content area over a dim overlay.
        // Its holder view is bound once here, and the same ShareViewHolder then serves every later
        // show.
        mShareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_share_card))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0).setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .create();
        ViewGroup holderView = (ViewGroup) mShareDialog.getHolderView();
        mShareViewHolder = new ShareViewHolder(holderView);
    }

    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void loginSuccess(Object o) {
        // A login makes the user eligible for an invite card, so it is requested here even though
        // queryCourseDetail skipped it while logged out.
        mPresenter.getShareCard(mCourseId);  //登陆成功以生成邀请卡
    }

    //设置在线人数
    public void setOnlineNum(long mIncrement) {
        // The count is forwarded only once the player fragment exists, and is dropped before
        // initTabsAndPlayer has run.
        if (mLiveVideoPlayFragment != null) {
            mLiveVideoPlayFragment.setOnlineNum(mIncrement);
        }
    }

    /**
     * 切换课程详情当前显示的tab
     */
    public void setCurrentTab(int position) {
        // Both the tab strip and the pager are set so they agree, even though the pager's page
        // listener would also update the tab.
        mTabLayout.setCurrentTab(position);
        mViewPager.setCurrentItem(position);
    }

    /**
     * 课程tab切换的viewpager
     */
    private void initViewPager() {
        // The pager and tab strip stay in step through two listeners: tab selection moves the
        // pager in setUpTabLayout, and page swipes move the tab here.
        mViewPager.setAdapter(new BaseViewPager(getSupportFragmentManager(), mFragmentList));
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }
        });
    }

    /**
     * Fragments and tab titles are added in matching order, because the same position index drives
     * both the tab strip and the pager.
     */
    private void setUpTabLayout() {
        mLiveCourseDetailFragment = LiveCourseDetailFragment.newInstance(mCourseId,mIsUnicorn);
        mMsgFragment = LiveMsgFragment.newInstance(mCourseId);
        mFragmentList.add(mLiveCourseDetailFragment);
        mFragmentList.add(mMsgFragment);
        mTabLayout.setMyCustomAttr();
        mTabEntities.add(new TabEntity(getString(R.string.live_course_introduce)));
        mTabEntities.add(new TabEntity(getString(R.string.label_message)));
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        initViewPager();
    }

    // 初始化视频界面颜色
    private void initColor() {
        // Sets the look for a fully expanded app bar: title, play icon and share icon are fully
        // transparent, the audio icon is opaque, and the toolbar is clear. The offset listener
        // then fades them in as the bar collapses.
        int titleColor = ContextCompat.getColor(this, R.color.color3C3C3C);
        int mColor = QMUIColorHelper.setColorAlpha(titleColor, 0);

        mTitleView.setTextColor(mColor);

        mPlayIcon.setImageAlpha(0);//透明度
        mShareIcon.setImageAlpha(0);//透明度
        mAudioIcon.setImageAlpha(255);//透明度

        mToolbar.setBackgroundColor(QMUIColorHelper.setColorAlpha(
                ContextCompat.getColor(this, R.color.public_color_FFFFFF)
                , 0));

    }

    // 视频界面app bar 滚动监听
    private void initListeners() {
        // Three bands of the offset. Within 5px of fully expanded, the expanded look is restored.
        // At or past the total scroll range, the bar is treated as fully collapsed. Anything in
        // between fades the title, icons and toolbar in proportion to the scroll.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) <= 5) {
                mButtonBarLayout.setVisibility(View.GONE);
                mShareIcon.setVisibility(View.GONE);
                // In full screen the audio icon stays hidden, even when the bar is at the expanded
                // position.
                if(mLiveVideoPlayFragment.isFullSceen()){
                    setAudioIconVisible(false);
                }else{
                    setAudioIconVisible(true);
                }
                mBackIcon.setImageResource(R.mipmap.public_ic_play_back);
                mToolbar.setBackgroundColor(QMUIColorHelper.setColorAlpha(
                        ContextCompat.getColor(this, R.color.public_color_FFFFFF)
                        , 0));

                StatusBarUtil.immersive(this, ContextCompat.getColor(this, R.color.public_color_FFFFFF), 0.0f);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                mButtonBarLayout.setVisibility(View.VISIBLE);
                if (mIsUnicorn) {
                    mShareIcon.setVisibility(View.GONE);
                } else {
                    mShareIcon.setVisibility(View.VISIBLE);
                }
                setAudioIconVisible(false);
                mBackIcon.setImageResource(R.mipmap.study_ic_back_white);
                StatusBarUtil.immersive(this, ContextCompat.getColor(this, R.color.black), 1.0f);
            } else {
                mButtonBarLayout.setVisibility(View.VISIBLE);
                if (mIsUnicorn) {
                    mShareIcon.setVisibility(View.GONE);
                } else {
                    mShareIcon.setVisibility(View.VISIBLE);
                }
                setAudioIconVisible(false);
                // The fade is the fraction of the scroll range covered. For example, an offset of
                // -100 in a 400px range gives 0.25, so the icon alpha is (int)(255 × 0.25) = 63.
                float mstartAlpha = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                int mEndColor = ContextCompat.getColor(this, R.color.color3C3C3C);
                int mColor = QMUIColorHelper.setColorAlpha(mEndColor, mstartAlpha);
                mTitleView.setTextColor(mColor);
                mPlayIcon.setImageAlpha((int) (255 * mstartAlpha));
                mShareIcon.setImageAlpha((int) (255 * mstartAlpha));
                float alpha = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                StatusBarUtil.immersive(this, ContextCompat.getColor(this, R.color.public_color_FFFFFF), alpha);
                mToolbar.setBackgroundColor(QMUIColorHelper.setColorAlpha(
                        ContextCompat.getColor(this, R.color.public_color_FFFFFF)
                        , alpha));
            }
        });

    }

    @OnClick({R.id.iv_audio_icon,R.id.toolbar_avatar, R.id.iv_back, R.id.iv_share, R.id.tv_add_car, R.id.tv_purchase2,
            R.id.tv_purchase, R.id.tv_title, R.id.fl_car})
    public void onClick(View view) {
        // The audio icon and share icon both start sharing, the play icon and title both toggle
        // playback, and both purchase buttons lead to payment once the user is logged in.
        switch (view.getId()) {
            case R.id.iv_audio_icon:
                shareCourse(view,2);
                break;
            case R.id.toolbar_avatar:
            case R.id.tv_title:
                mLiveVideoPlayFragment.onPlayTurn();
                break;
            case R.id.tv_purchase:
            case R.id.tv_purchase2:
                if (CurUserInfoCache.isAlreadyLogin()) {
                    doPayment();
                } else {
                    mLiveVideoPlayFragment.needLogin();
                }
                break;
            case R.id.tv_add_car:
                if (CurUserInfoCache.isAlreadyLogin()) {
                    // A course already in the cart is not added again. Confirming the dialog posts
                    // CAR_AGAIN with the course code and opens the cart focused on that course;
                    // the return skips addToCar.
                    if(mIsInCarAlready){
                        new IOSDialog.Builder(this)
                                .setTitle(getString(R.string.label_already_incar))
                                .setCancelText(getString(R.string.label_cancel))
                                .setConfirmText(getString(R.string.label_right))
                                .setConfirmTextColor(getResources().getColor(R.color.color3C3C3C))
                                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                                    @Override
                                    public void confirm() {
                                        EventBus.getDefault().post(mResponse.course.courseCode,"CAR_AGAIN");
                                        ShoppingCarActivity.goShoppingCar(LivePlayActivity.this, mResponse.course.courseCode);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                })
                                .build()
                                .show(view);
                        return;
                    }
                    // The outcome arrives via addToCarSuccess or addToCarFail.
                    mPresenter.addToCar(mCourseId);
                } else {
                    mLiveVideoPlayFragment.needLogin();
                }
                break;
            case R.id.iv_back:
                onBackClick();
                break;
            case R.id.iv_share:
                shareCourse(view,2);
                break;
            case R.id.fl_car:
                if (CurUserInfoCache.isAlreadyLogin()) {
                    ShoppingCarActivity.goShoppingCar(this);
                } else {
                    mLiveVideoPlayFragment.needLogin();
                }
                break;
        }
    }

    /**
     * 去结算页面
     */
    public void doPayment() {
        // Does nothing until the course detail has loaded. Buy tracking is recorded only for paid
        // courses, and the course travels to CoursePayActivity as the "course_bean" parcelable.
        if (mResponse != null) {
            if(!mResponse.course.isFree()) {
                SAUtils.trackClickToBuy(mResponse.course.courseCode, "课程");
            }
            Intent intent = new Intent(this, CoursePayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("course_bean", mResponse.course);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    /**
     * 分享课程，已下架的课程不可分享
     */
    public void shareCourse(View view,int showView) {
        // A delisted course cannot be shared. Otherwise this follows the same fetch-or-show rule
        // as the share popup's first entry.
        if(!isUndercarriage) {
            if (TextUtils.isEmpty(mShareCourseUrl)) {
                showLoading();
                mPresenter.getShareInfoFromServer(mCourseId);
            } else {
                mPresenter.showShareDialog();
            }
        }else{
            showMessage(getString(R.string.label_course_under_carriage_not_share));
        }
    }

    public void onBackClick() {
        // In landscape, the back icon rotates the player back to portrait through the fragment
        // instead of leaving the page.
        if (LivePlayActivity.this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mLiveVideoPlayFragment.onScreenTurn();
        } else {
            onBackPressedSupport();
        }
    }

    // 设置视频区域是否可随页面滚动折叠
    public void setVideoScrollLayout(boolean isDegree) {
        // The bar is expanded before its flags change. Collapsing is allowed only when the caller
        // allows it and the player is not full screen; flags of 0 pin the bar and also disable the
        // coordinator layout.
        mAppBarLayout.setExpanded(true, true);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
        if (isDegree && !mLiveVideoPlayFragment.isFullSceen()) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            mCoordinatorLayout.setEnabled(true);
        } else {
            params.setScrollFlags(0);
            mCoordinatorLayout.setEnabled(false);
        }
    }

    /**
     * 全屏播放关闭全屏恢复
     */
    public void toggleSmallScreen(boolean isScrollUp) {
        // Returns to portrait first, then leaves full screen, restores the scroll flags the
        // fragment reports, resizes the bar, and shows the toolbar, icons and purchase bar again.
        // The purchase bar still follows the rules in setPuraseLayoutVisible.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.showFullScreen(this, false);
        setVideoScrollLayout(mLiveVideoPlayFragment.isVideoCanScroll());
        setAppBarHight(isScrollUp, true);
        mToolbar.setVisibility(View.VISIBLE);
        setBackIconVisible(true);
        setAudioIconVisible(true);
        setPuraseLayoutVisible(true);
    }

    /**
     * 设置app bar高度
     *
     * @param isScrollUp     滚动向上， 向下
     */
    public void setAppBarHight(boolean isScrollUp, boolean showStatusBar) {
        // Picks one of three heights. A collapsed-to-top bar with the status bar shown gets 260dp.
        // A collapsed-to-top bar with the status bar hidden gets 260dp plus the status bar height.
        // Otherwise it gets 208dp minus the status bar height. For example, at density 3 with a
        // 72px status bar, these are 780, 852 and 552px.
        CoordinatorLayout.LayoutParams params;
        if (isScrollUp) {
            if (showStatusBar) {
                params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        QMUIDisplayHelper.dpToPx(260));
            } else {
                params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        QMUIDisplayHelper.dpToPx(260) + getStatusHeight());

            }
        } else {
            params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    QMUIDisplayHelper.dpToPx(208) - getStatusHeight());
        }
        mAppBarLayout.setLayoutParams(params);
    }

    /**
     * 全屏播放视频
     */
    public void toggleFullScreen() {
        //禁止滚动折叠
        setVideoScrollLayout(false);
        // Scrolling is locked before rotating, so the bar cannot stay collapsed while the app bar
        // is stretched below to fill the whole screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //沉浸式
        StatusBarUtil.showFullScreen(this, true);

        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mAppBarLayout.setLayoutParams(params);
        mToolbar.setVisibility(View.GONE);
        setBackIconVisible(false);
        setAudioIconVisible(false);
        setPuraseLayoutVisible(false);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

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
    public void onBackPressedSupport() {
        // Back is ignored until initTabsAndPlayer has created the video fragment.
        if (mLiveVideoPlayFragment == null) {
            return;
        }
        // In landscape, back only rotates to portrait. From an ad it goes to a home screen.
        // Otherwise it uploads the watch duration, then shows the study clock dialog if enough
        // study seconds are stored, or finishes.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mLiveVideoPlayFragment.onScreenTurn();
        } //从广告栏位过来的，点击返回就回首页
        else if(mFromAd) {
            navToPersonalOrUnicornHomeActivity();
        } else {
            // While the clock dialog is visible, back does nothing; the dialog's own buttons are
            // the only way to leave.
            if (mClockDialog != null && mClockDialog.isShowing()) return;
            if (mLiveVideoPlayFragment != null) {
                mLiveVideoPlayFragment.uploadDurationData(true);
            }
            String studySeconds = ACache.getWithDefault(this).getAsString("STUDY_CLOCK_KEY");
            // The cached value is parsed as a decimal long. Reaching
            // RecordPlayActivity.TIME_TO_STUDY_CLOCK replaces finishing with the dialog, whose
            // buttons clear the key and finish.
            if (studySeconds != null && Long.parseLong(studySeconds) >= RecordPlayActivity.TIME_TO_STUDY_CLOCK) {
                showClockDialog(TimeUtils.secToTime2(Long.parseLong(studySeconds)));
                return;
            }
            finish();
        }
    }

    /**
     * 显示学习闹钟
     */
    private void showClockDialog(String time) {
        // A new popup is built on each call. Outside touches are disabled, so only the dialog's
        // two buttons close it.
        mClockDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_course_clock)
                .setBackGroundLevel(0.6f)//取值范围0.0f-1.0f 值越小越暗
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();

        mClockDialog.showAtLocation(mTitleView, Gravity.CENTER, 0, 0);

        // The holder is bound to the popup's content view after it is shown, then the formatted
        // study time is written into it.
        mClockViewHolder = new ClockViewHolder(mClockDialog.getContentView());
        mClockViewHolder.mStudyTime.setText(time);

    }

    /**
     * 按用户类型回到对应的首页
     */
    private void navToPersonalOrUnicornHomeActivity() {
        Intent intent;
        // Personal users go to HomeActivity and others to MainActivity. CLEAR_TOP with SINGLE_TOP
        // reuses a running instance of the target and drops the activities above it before this
        // one finishes.
        if (UnicornDataHelper.isPersonalUser(this)) {
            intent = new Intent(this, HomeActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * 控制back icon显示
     */
    public void setBackIconVisible(boolean visible) {
        mBackIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 控制audio icon显示
     */
    public void setAudioIconVisible(boolean visible) {
        mAudioIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    /**
     * 控制pursh layout显示
     */
    public void setPuraseLayoutVisible(boolean visible) {
        // Checked in priority order. A unicorn page or an owned course hides both bars whatever
        // visible says. A course with isCart set uses mPurchaseLayout. Every other course uses
        // mPurchaseLayout2.
        if (mIsUnicorn || (mResponse != null && mResponse.course.haveIt == 1)) {
            mPurchaseLayout.setVisibility(View.GONE);
            mPurchaseLayout2.setVisibility(View.GONE);
        } else if (totalResult != null && totalResult.isCart) {
            mPurchaseLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            mPurchaseLayout2.setVisibility(View.GONE);
        } else {
            mPurchaseLayout.setVisibility(View.GONE);
            mPurchaseLayout2.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**重置viewpager的底部边距*/
    public void setMarginBottom() {
        // Replaces the pager's layout params with match-parent ones that have a zero bottom
        // margin, so the pager reaches the bottom once the purchase bar is hidden.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = QMUIDisplayHelper.dp2px(this, 0);
        mViewPager.setLayoutParams(layoutParams);
    }

    @Override
    public void onLoadCourseDetailSuccess(CourseIntroResponse totalResult) {
        this.totalResult = totalResult;
        mResponse = totalResult.courseDetail;
        CourseBean course = mResponse.course;
        // Records this course in the continue-watching store. A course without a teacher is
        // stored with no teacher name.
        CourseInfoBean courseInfoBean = new CourseInfoBean();
        courseInfoBean.isLive = Constants.LIVE_COURSE;
        courseInfoBean.courseName = course.courseName;
        courseInfoBean.teacherName = course.teacher != null ? course.teacher.teacherName : null;
        courseInfoBean.courseCode = course.courseCode;
        courseInfoBean.cover = new CoverBean();
        courseInfoBean.cover.coverUrl = course.cover;
        courseInfoBean.isHaveIt = course.haveIt;
        courseInfoBean.courseType = "SRYJ_ITEM";
        courseInfoBean.isOpen = 0;
        courseInfoBean.isUnicorn = mIsUnicorn;
        // The record is stored with the server's haveIt, before the routed isHaveIt override below
        // is applied.
        VideoContinueDataHelper.getInstance().insert(courseInfoBean, 0, courseInfoBean.isHaveIt);
        mIsInCarAlready = totalResult.inCart != null && totalResult.inCart;
        // The routed value can only grant ownership, never remove it: a routed 0 leaves the
        // server's haveIt unchanged.
        if (isHaveIt == 1) {
            mResponse.course.haveIt = isHaveIt;
        }
        isUndercarriage = totalResult.isUndercarriage == 1;
        //课程页浏览埋点
        if(mResponse != null && mResponse.course != null) {
            SAUtils.trackCourseView(mResponse.course);
        }
        // The player and detail fragments get the whole course detail; the message fragment gets
        // only the ownership flag.
        mLiveVideoPlayFragment.setData(mResponse);
        mLiveCourseDetailFragment.setData(mResponse);
        mMsgFragment.setData(mResponse.course.haveIt);
        // An owned course hides the purchase bar and gives the pager its full height.
        if (mResponse.course.haveIt == 1) {
            setMarginBottom();
            setPuraseLayoutVisible(false);
        }
        //请求课程分享地址
        if (TextUtils.isEmpty(mShareCourseUrl)) {
            mPresenter.getShareInfoFromServer(mCourseId);
        }

    }

    @Subscriber(tag = "CHANGE_TAB")
    public void updateTabText(int msg) {
        // Only tab index 1, the message tab, is relabeled: 1 gives the live-interaction label and
        // any other value restores the plain message label.
        if(msg == 1) {
            mTabLayout.setTabText(1, "直播互动");
        } else {
            mTabLayout.setTabText(1, "消息");
        }
    }


    @Override
    public void onLoadCourseDetailFail(String msg) {
        mLiveCourseDetailFragment.showError();
        showMessage(msg);
    }

    @Override
    public void getShareInfoSuccess(String shareUrl) {
        // Caching the URL makes later share actions open the dialog directly. handleshareCourse
        // runs only once the course name is available.
        mShareCourseUrl = shareUrl;
        if(mResponse != null && mResponse.course != null) {
            mPresenter.handleshareCourse(this, mShareCourseUrl, mCourseId, mResponse.course.courseName,getTeahcerName());
        }
    }

    @Override
    public void onShareWxInfoSuccess(SystemVariableResponse response) {
    }

    @Override
    public void requestPhoneSuccess() {
        MineServcenterActivity.openServcenterActivity(this, "", "mine", getString(R.string.label_online_servcenter), 0);
    }

    @Override
    public void showAlertView(String message) {
        LivePlayActivity activity = this;
        new AlertView.Builder().setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(message)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener(
                        (Object o, int position) -> {
                            // The second button, the confirm label, opens the app's system
                            // settings; the first button only closes the alert.
                            if (position == 1) {
                                SystemUtils.startAppSettings(activity);
                            }

                        })
                .build()
                .show();
    }

    private String getTeahcerName(){
        // Returns null before the detail has loaded or when the course has no teacher; it is used
        // for share tracking and the share payload.
        return mResponse != null && mResponse.course.teacher != null ? mResponse.course.teacher.teacherName: null;
    }

    @Override
    public void getShareCardSuccess(String shareCardImg) {
        mImgUrl = shareCardImg;
        // The card is fetched as a bitmap asynchronously. When it is ready it is shown in the
        // share dialog and saved under a name prefixed with the current millisecond time, so each
        // load writes a new file and moves mImgFilePath to it.
        GlideArms.with(this)
                .asBitmap()
                .load(mImgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mShareViewHolder.mShareImg.setImageBitmap(resource);
                        mImgFilePath = FileUtil.createFile(resource, System.currentTimeMillis() + "mysharecard.png");
                    }
                });
    }

    @Override
    public void onDownloadVideoClick(String videoUrl, int position, String videoCode) {
        // Needs the loaded course, because mResponse.course is passed along with the video for the
        // download list.
        mPresenter.addToDownloadList(this, videoUrl, position, videoCode, mResponse.course, mIsUnicorn);
    }

    @Override
    public void addToCarSuccess() {
        // The badge is raised locally from the last server count without a new query: a count of 3
        // shows "4". mCarNum itself stays unchanged until the next getGoodsCountSuccess.
        mLLCarNum.setVisibility(View.VISIBLE);
        mTVCarNum.setText(String.valueOf(mCarNum + 1));
        mIsInCarAlready = true;
        showMessage(getString(R.string.label_add_car_success));
        EventBus.getDefault().post(true, "CAR_CHANGE");
    }

    @Override
    public void addToCarFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void getGoodsCountSuccess(Long carNum) {
        // Null or 0 hides the badge and resets mCarNum to 0.
        if (carNum == null || carNum == 0) {
            mCarNum = 0;
            mLLCarNum.setVisibility(View.GONE);
        } else {
            mCarNum = carNum;
            mLLCarNum.setVisibility(View.VISIBLE);
            mTVCarNum.setText(String.valueOf(carNum));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_live_play;
    }


    @Override
    protected void onDestroy() {
        // Download tasks are torn down and a progress upload is requested by event before the base
        // class finishes destroying the activity.
        VideoDownloadTasksManager.getImpl().onDestroy();
        EventBus.getDefault().post(true, "study/ProgressUploadService/upload");
        super.onDestroy();
    }


    private void initXGPush() {
    }


}
