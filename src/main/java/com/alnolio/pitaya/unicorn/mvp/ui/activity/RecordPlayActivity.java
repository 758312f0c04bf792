/*
 * Shows a recorded course: a video player fragment sits in a collapsing header above tabs for
 * introduction, catalog, comments and, in unicorn mode, source material. initData builds the
 * fragments and tabs, then posts a task that sizes the header and calls queryCourseDetail. The
 * presenter reports back through the View callbacks, which fill the fragments, the purchase bar,
 * the cart badge, the share link, the share card and the download list. mResponse stays null until
 * the detail callback, and several actions check it. Back handling rotates out of landscape,
 * leaves to home after ad entry, or shows a study-clock prompt once enough watch time is stored.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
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
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.utils.ActivityHelper;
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
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.ui.activity.CoursePayActivity;
import com.alnolio.pitaya.mvp.ui.activity.HomeActivity;
import com.alnolio.pitaya.mvp.ui.activity.MineServcenterActivity;
import com.alnolio.pitaya.mvp.ui.activity.ShoppingCarActivity;
import com.alnolio.pitaya.mvp.ui.fragment.RecordCourseCommentFragment;
import com.alnolio.pitaya.mvp.unicorn.ui.fragment.CourseSourceFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerRecordPlayComponent;
import com.alnolio.pitaya.unicorn.di.module.RecordPlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PopBean;
import com.alnolio.pitaya.unicorn.mvp.model.litepal.VideoContinueDataHelper;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordPlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PopAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCommentFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordCourseDetailFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordSingleCatalogFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordVideoPlayFragment;
import com.alnolio.pitaya.unicorn.utils.BaseSupportViewPager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**  录播详情页 */
@Route(path = "/study/RecordPlayActivity")
public class RecordPlayActivity extends MySupportActivity<RecordPlayPresenter> implements RecordPlayContract.View {

    @BindView(R.id.iv_audio_icon)
    ImageView mAudioIcon;
    @BindView(R.id.appbar_layout)
    AutoAppBarLayout mAppBarLayout;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.toolbar_avatar)
    ImageView mPlayIcon;
    @BindView(R.id.iv_share)
    ImageView mShareIcon;
    /**
     * ARouter fills this from the launch extras. It is the course key for every fragment and every
     * presenter request here.
     */
    @Autowired
    String mCourseId;
    @BindView(R.id.tab_layout)
    CustomTablayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.fl_container_purchase)
    ViewGroup mPurchaseLayout;
    @BindView(R.id.tv_purchase2)
    TextView mPurchaseLayout2;
    @BindView(R.id.collapsing_toolbar)
    AutoCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.buttonBarLayout)
    ButtonBarLayout mButtonBarLayout;
    @BindView(R.id.tv_car_num)
    TextView mTVCarNum;
    @BindView(R.id.ll_car_num)
    LinearLayout mLLCarNum;
    @BindView(R.id.iv_back)
    ImageView mBackIcon;
    @BindView(R.id.toolbar)
    AutoToolbar mToolbar;
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;

    /**
     * Typed as the base fragment because it holds either PlatformCommentFragment (unicorn mode) or
     * RecordCourseCommentFragment.
     */
    private MySupportFragment mRecordCourseCommentFragment;
    private RecordCourseDetailFragment mRecordCourseDetailFragment;
    private RecordVideoPlayFragment mRecordVideoPlayFragment;
    private RecordSingleCatalogFragment mRecordSingleCatalogFragment;
    private MySupportFragment mRecordSourceFragment;
    /**
     * Order matters: index 1 is the catalog tab, 2 the comment tab and 3 the source tab.
     * initViewPager, setCommentCount and setSourceCount address tabs by these positions.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Kept in the same order as mTabEntities, so a tab position is also the pager page index.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    /**
     * Null until onLoadCourseDetailSuccess. Purchase, share and cart code guard on this or assume
     * it is set.
     */
    private CourseIntroResponse mResponse;//课程详情
    private QMUIListPopup mSharePopup;
    /**
     * Empty until getShareInfoSuccess. While empty, share actions show loading and fetch the link
     * first instead of opening the share dialog.
     */
    private String mShareCourseUrl;
    private DialogPlus mShareDialog;
    private String mImgUrl;
    private boolean isUndercarriage;//是否下架
    /**
     * Set only when the card bitmap arrives and never reset. Until then, opening the card dialog
     * also shows the loading dialog.
     */
    private boolean isShareCardLoaded;//分享卡片是否加载完成
    /**
     * Null until a card bitmap has been saved. The WeChat buttons pass whatever value it holds at
     * click time.
     */
    private String mImgFilePath;//朋友圈分享本地图片地址
    /**
     * The last count reported by getGoodsCountSuccess. addToCarSuccess displays this value plus
     * one without storing the sum.
     */
    private long mCarNum;//购物车数量
    private CommonPopupWindow mClockDialog;
    private ClockViewHolder mClockViewHolder;
    /**
     * Null until the catalog callback runs, so earlier download clicks do nothing.
     */
    List<DownloadBean> downloadBeanList;
    /**
     * Decides whether the add-to-cart button adds the course or offers to open the cart instead.
     */
    private boolean mIsInCarAlready;
    //允许打卡
    public static final Long TIME_TO_STUDY_CLOCK = 5 * 60L;
    @Autowired
    String studyTime;
    /**
     * Unicorn mode adds a source tab, hides the purchase bar and the collapsed share icon, opens
     * on the catalog tab and uses a 235 dp header instead of 265 dp.
     */
    @Autowired
    boolean mIsUnicorn;
    /**
     * When set, back from portrait goes to the home screen instead of the clock check.
     */
    @Autowired
    boolean mFromAd;
    @Autowired
    int isOpen;
    /**
     * When 1, it opens the catalog tab and overrides the owned flag of the loaded course.
     */
    @Autowired
    int isHaveIt;

    @Subscriber(tag = "EVENT_COURSE_VIDEO_REFRESH")
    public void onRefreshUI(LoginEvent user) {
        queryCourseDetail();
    }

    @Subscriber(tag = "EVENT_DELETE_CAR")
    public void onCarChange(String courseCode) {
        if (courseCode != null && mResponse != null && mResponse.course != null && mResponse.course.courseCode != null) {
            if (courseCode.equals(mResponse.course.courseCode)) {
                queryCourseDetail();
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_record_play;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecordPlayComponent
                .builder()
                .appComponent(appComponent)
                .recordPlayModule(new RecordPlayModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.immersive(this, ArmsUtils.getColor(this, android.R.color.black));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        if (mIsUnicorn) {
            // In unicorn mode the bottom margin is cleared and the purchase bar is hidden, because
            // setPuraseLayoutVisible hides both bars whatever its argument.
            setMarginBottom();
            setPuraseLayoutVisible(false);
        }
        mPresenter.requestPermissions(mRxPermissions);
        initColor();
        initXGPush();
        setUpTabLayout();
        initListeners();
        //添加视频播放fragment
        mRecordVideoPlayFragment = RecordVideoPlayFragment.newInstance(mIsUnicorn);
        loadRootFragment(R.id.layout_record_video, mRecordVideoPlayFragment);
        initSharePop();
        initShareDialog();
        // Posting to the content view runs after the current layout pass. It replaces the header's
        // params with a fixed height, which also discards any height added by getStatusHeight, and
        // only then requests the course detail.
        findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                //对AppBarLayout动态高度进行设置
                CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(mIsUnicorn ? 235 : 265));
                mAppBarLayout.setLayoutParams(layoutParams);
                queryCourseDetail();
            }
        });
    }

    /**
     * 显示提醒打卡dialog
     */
    private void showClockDialog(String time) {
        mClockDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_course_clock)
                .setBackGroundLevel(0.6f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        mClockDialog.showAtLocation(mTitleView, Gravity.CENTER, 0, 0);
        mClockViewHolder = new ClockViewHolder(mClockDialog.getContentView());
        mClockViewHolder.mStudyTime.setText(time);
    }

    /**
     * Both buttons end the page. The clock button first opens the study-clock screen, then the
     * dialog closes, STUDY_CLOCK_KEY is removed so the prompt cannot show again for the same
     * seconds, and the activity finishes.
     */
    class ClockViewHolder {
        @BindView(R.id.tv_study_time)
        TextView mStudyTime;

        ClockViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.iv_close_dialog, R.id.btn_goto_study_clock})
        public void OnItemClick(View v) {
            switch (v.getId()) {
                case R.id.btn_goto_study_clock:
                    RouterHelper.launchWithAnim(RecordPlayActivity.this, "/study/StudyClockActivity");//学习打卡页
                    break;
                case R.id.iv_close_dialog:
                    break;
            }
            mClockDialog.dismiss();
            ACache.getWithDefault(RecordPlayActivity.this).remove("STUDY_CLOCK_KEY");
            finish();
        }
    }

    public void queryCourseDetail() {
        // The share config and the course detail are requested on every call. The share card and
        // the cart count need a logged-in user, so they are skipped for guests.
        mPresenter.getSystemShareInfo();
        mPresenter.getCourseDetail(mCourseId);
        //已登录的情况下查询分享卡片信息和购物车总数
        if (CurUserInfoCache.isAlreadyLogin()) {
            mPresenter.getShareCard(mCourseId);
            mPresenter.getGoodsCount();
        }
    }

    /**
     * 分享popup
     */
    private void initSharePop() {
        // Created once and reused. Position 0 shares the course link, fetching it first if it is
        // still empty. Position 1 opens the share-card dialog for logged-in users, or asks the
        // video fragment to start login. The popup is dismissed after either choice.
        if (mSharePopup == null) {
            List<PopBean> popBeans = new ArrayList<>();
            popBeans.add(new PopBean(R.mipmap.study_ic_share_course, getString(R.string.study_share_course)));
            popBeans.add(new PopBean(R.mipmap.study_ic_share_invite_card, getString(R.string.study_share_invite_card)));
            PopAdapter adapter = new PopAdapter(popBeans);
            mSharePopup = new QMUIListPopup(this, 2, adapter);
            RecordPlayActivity activity = this;
            // The popup is 141 dp wide and 128 dp tall.
            mSharePopup.create(QMUIDisplayHelper.dp2px(this, 141), QMUIDisplayHelper.dp2px(this, 128), (parent, view, position, id) -> {
                switch (position) {
                    case 0://课程分享
                        if (TextUtils.isEmpty(activity.mShareCourseUrl)) {
                            showLoading();
                            mPresenter.getShareInfoFromServer(mCourseId);
                        } else {
                            mPresenter.showShareDialog();
                        }
                        break;
                    case 1://分享卡片
                        if (CurUserInfoCache.isAlreadyLogin()) {
                            if (mShareDialog != null) {
                                // Loading stays visible over the dialog until getShareCardSuccess
                                // gets the bitmap or the load fails.
                                if (!isShareCardLoaded) {
                                    showLoading();
                                }
                                mShareDialog.show();
                            }
                        } else {
                            mRecordVideoPlayFragment.needLogin();
                        }
                        break;
                }
                mSharePopup.dismiss();
            });
        }
    }

    /**
     * 分享卡片dialog
     */
    private ShareViewHolder mShareViewHolder;

    /**
     * Created once from initData. The holder is bound right away so getShareCardSuccess can put
     * the card image into the dialog even before it is shown.
     */
    public void initShareDialog() {
        mShareDialog = DialogPlus
                .newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_share_card))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .create();
        ViewGroup holderView = (ViewGroup) mShareDialog.getHolderView();
        mShareViewHolder = new ShareViewHolder(holderView);
    }

    /**
     * The two WeChat branches read mResponse.course for tracking, so they expect the course detail
     * to be loaded. They hand the saved card file path to the presenter.
     */
    class ShareViewHolder {
        @BindView(R.id.iv_share_img)
        ImageView mShareImg;

        ShareViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_cancel, R.id.tv_wx_friend, R.id.tv_wx_circle})
        public void OnItemClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    mShareDialog.dismiss();
                    break;
                case R.id.tv_wx_friend:
                    SAUtils.trackShareCourse(mResponse.course.courseCode, mResponse.course.courseName, getTeahcerName(), getString(R.string.sa_share_course_wechat));
                    mPresenter.wechatShareImg(mImgFilePath);
                    break;
                case R.id.tv_wx_circle:
                    SAUtils.trackShareCourse(mResponse.course.courseCode, mResponse.course.courseName, getTeahcerName(), getString(R.string.sa_share_course_friends));
                    mPresenter.wechatShareImgCircle(mImgFilePath);
                    break;
            }
        }
    }

    /**
     * 登录成功后重新获取分享数据
     */
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void loginSuccess(Object object) {
        mPresenter.getShareCard(mCourseId);
    }

    /**
     * Adds the status bar height to the header's current height on each call and returns that
     * height. Calling it twice adds it twice. toggleSmallScreen, toggleFullScreen and the posted
     * task in initData set new params and drop the addition.
     */
    public int getStatusHeight() {
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        //调整appbarlayout的高度
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        layoutParams.height += statusHeight;
        return statusHeight;
    }

    private void initViewPager() {
        BaseSupportViewPager adapter = new BaseSupportViewPager(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(adapter);
        // Owners and unicorn users start on the catalog page, index 1. The tab and the page are
        // both set because neither listener has been attached yet.
        if (isHaveIt == 1 || mIsUnicorn) {
            mTabLayout.setCurrentTab(1);
            mViewPager.setCurrentItem(1);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }
        });
        // 缓存全部页面
        mViewPager.setOffscreenPageLimit(mTabEntities.size());
    }

    private void setUpTabLayout() {
        // All four fragments are always created, but the source fragment joins the pager only in
        // unicorn mode. The catalog fragment also receives isOpen and studyTime from the launch
        // extras.
        mRecordCourseDetailFragment = RecordCourseDetailFragment.newInstance(mCourseId, mIsUnicorn);
        mRecordSingleCatalogFragment = RecordSingleCatalogFragment.newInstance(mCourseId, mIsUnicorn, isOpen, studyTime);
        if (mIsUnicorn) {
            mRecordCourseCommentFragment = PlatformCommentFragment.newInstance(mCourseId, true);
            mRecordSourceFragment = CourseSourceFragment.newInstance(mCourseId, true);
        } else {
            mRecordCourseCommentFragment = RecordCourseCommentFragment.newInstance(mCourseId, mIsUnicorn);
            mRecordSourceFragment = CourseSourceFragment.newInstance(mCourseId, mIsUnicorn);
        }
        mFragmentList.add(mRecordCourseDetailFragment);
        mFragmentList.add(mRecordSingleCatalogFragment);
        mFragmentList.add(mRecordCourseCommentFragment);
        if (mIsUnicorn) {
            mFragmentList.add(mRecordSourceFragment);
        }
        mTabLayout.setMyCustomAttr();
        mTabEntities.add(new TabEntity(getString(R.string.study_course_introduce)));
        mTabEntities.add(new TabEntity(getString(R.string.study_course_catalog)));
        mTabEntities.add(new TabEntity("评价"));
        if (mIsUnicorn) {
            mTabEntities.add(new TabEntity("资料"));
        }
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
        // Must run after both lists are filled, because the adapter and the offscreen limit read
        // them.
        initViewPager();
    }

    private void initColor() {
        // Sets the fully expanded look: title and toolbar transparent, play and share icons
        // invisible, audio icon opaque. The offset listener changes these as the header collapses.
        int alphaColor = QMUIColorHelper.setColorAlpha(ContextCompat.getColor(RecordPlayActivity.this, R.color.color3C3C3C), 0);
        mTitleView.setTextColor(alphaColor);
        mPlayIcon.setImageAlpha(0);
        mShareIcon.setImageAlpha(0);
        mAudioIcon.setImageAlpha(255);
        int alphaToolbarColor = QMUIColorHelper.setColorAlpha(ContextCompat.getColor(RecordPlayActivity.this, R.color.public_color_FFFFFF), 0);
        mToolbar.setBackgroundColor(alphaToolbarColor);
    }

    private void initListeners() {

        RecordPlayActivity self = this;
        // 著重解决 CollapsingToolbarLayout的渐变颜色需求
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            if (mButtonBarLayout != null) {
                //完全展开
                if (Math.abs(verticalOffset) <= 5) {
                    mButtonBarLayout.setVisibility(View.GONE);
                    mShareIcon.setVisibility(View.GONE);
                    // In fullscreen the audio icon stays hidden even when the header is expanded.
                    if (mRecordVideoPlayFragment.isFullSceen()) {
                        mAudioIcon.setVisibility(View.GONE);
                    } else {
                        mAudioIcon.setVisibility(View.VISIBLE);
                    }
                    mBackIcon.setImageResource(R.mipmap.public_ic_play_back);
                    int backAlphaColor = QMUIColorHelper.setColorAlpha(ContextCompat.getColor(self, R.color.public_color_FFFFFF), 0);
                    mToolbar.setBackgroundColor(backAlphaColor);
                } else if (Math.abs(verticalOffset) >= layout.getTotalScrollRange()) {
                    mButtonBarLayout.setVisibility(View.VISIBLE);
                    if (mIsUnicorn) {
                        mShareIcon.setVisibility(View.GONE);
                    } else {
                        mShareIcon.setVisibility(View.VISIBLE);
                    }
                    mAudioIcon.setVisibility(View.GONE);
                    mBackIcon.setImageResource(R.mipmap.study_ic_back_white);
                } else {
                    mButtonBarLayout.setVisibility(View.VISIBLE);
                    if (mIsUnicorn) {
                        mShareIcon.setVisibility(View.GONE);
                    } else {
                        mShareIcon.setVisibility(View.VISIBLE);
                    }
                    mAudioIcon.setVisibility(View.GONE);
                    float value = Math.abs(verticalOffset) / (float) layout.getTotalScrollRange();
                    int alphaColor1 = QMUIColorHelper.setColorAlpha(ContextCompat.getColor(self, R.color.color3C3C3C), value);
                    mTitleView.setTextColor(alphaColor1);
                    mPlayIcon.setImageAlpha((int) (255 * value));
                    mShareIcon.setImageAlpha((int) (255 * value));
                    int alphaColor2 = QMUIColorHelper.setColorAlpha(ContextCompat.getColor(self, R.color.public_color_FFFFFF), value);
                    mToolbar.setBackgroundColor(alphaColor2);
                }
            }
        });
    }

    @OnClick({R.id.fl_car, R.id.tv_purchase2, R.id.tv_add_car, R.id.tv_purchase, R.id.iv_share, R.id.tv_title, R.id.toolbar_avatar, R.id.iv_audio_icon, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_car://查看购物车
                if (CurUserInfoCache.isAlreadyLogin()) {
                    ShoppingCarActivity.goShoppingCar(this);
                } else {
                    mRecordVideoPlayFragment.needLogin();
                }
                break;
            case R.id.tv_purchase:
            case R.id.tv_purchase2:
                if (CurUserInfoCache.isAlreadyLogin()) {
                    doPayment();//查看商品详情
                } else
                    mRecordVideoPlayFragment.needLogin();
                break;
            case R.id.tv_title:
            case R.id.toolbar_avatar:
                mRecordVideoPlayFragment.onPlayTurn(); // 播放和暂停切换
                break;
            case R.id.iv_share:
                shareCourse(view, 2);
                break;
            case R.id.tv_add_car://加入购物车
                if (CurUserInfoCache.isAlreadyLogin()) {
                    // If the course is already in the cart, a confirm dialog broadcasts the course
                    // code under CAR_AGAIN and opens the cart with that course. Otherwise the
                    // presenter adds it, and the result returns through addToCarSuccess or
                    // addToCarFail.
                    if (mIsInCarAlready) {
                        new IOSDialog.Builder(this)
                                .setTitle(getString(R.string.label_already_incar))
                                .setCancelText(getString(R.string.label_hold_on))
                                .setConfirmText(getString(R.string.label_ok))
                                .setConfirmTextColor(getResources().getColor(R.color.color3C3C3C))
                                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                                    @Override
                                    public void confirm() {
                                        ///发通知，选择课程跟着购物车中选中的课程改变
                                        EventBus.getDefault().post(mResponse.course.courseCode, "CAR_AGAIN");
                                        ShoppingCarActivity.goShoppingCar(RecordPlayActivity.this, mResponse.course.courseCode);
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                }).build().show(view);
                    } else {
                        // Tracking needs the loaded course, but the add request only needs
                        // mCourseId, so it runs even before details arrive.
                        if (mResponse != null) {
                            SAUtils.trackAddToShoppingCart(mResponse.course);
                        }
                        mPresenter.addToCar(mCourseId);
                    }
                } else {
                    mRecordVideoPlayFragment.needLogin();
                }
                break;
            case R.id.iv_audio_icon://音频播放
                mRecordSingleCatalogFragment.navigationAudioActivity();
                break;
            case R.id.iv_back:
                onBackClick();
                break;
        }
    }

    public void doPayment() {
        // Does nothing until the detail is loaded. Only paid courses are tracked, and the course
        // object travels to the pay screen as the "course_bean" parcelable.
        if (mResponse != null) {
            if (!mResponse.course.isFree()) {
                SAUtils.trackClickToBuy(mResponse.course.courseCode, "课程");
            }
            Intent paymentIntent = new Intent(this, CoursePayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("course_bean", mResponse.course);
            paymentIntent.putExtras(bundle);
            startActivity(paymentIntent);
        }
    }

    public void shareCourse(View view, int gravity) {
        // Delisted courses show a message instead of sharing. Otherwise a missing link is fetched
        // first: getShareInfoSuccess stores it and passes it to the presenter. With the link
        // known, the presenter shows the share dialog directly.
        if (!isUndercarriage) {
            if (TextUtils.isEmpty(mShareCourseUrl)) {
                showLoading();
                mPresenter.getShareInfoFromServer(mCourseId);
            } else {
                mPresenter.showShareDialog();
            }
        } else {
            showMessage(getString(R.string.label_course_under_carriage_not_share));
        }
    }

    // 监听返回按钮 切换成小屏播放
    public void onBackClick() {
        // In landscape the back arrow asks the player to turn back to portrait. Otherwise it
        // follows the same path as the system back key.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mRecordVideoPlayFragment.onScreenTurn();
        } else {
            onBackPressedSupport();
        }
    }

    public void setVideoScrollLayout(boolean canScroll) {
        // The header is always expanded, with animation, before the flags change, so switching
        // modes never leaves it half collapsed. Scroll, exit-until-collapsed and snap are applied
        // only when scrolling is allowed and the player is not fullscreen. Flags 0 pins the
        // header.
        mAppBarLayout.setExpanded(true, true);
        AppBarLayout.LayoutParams collapsingParams = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
        if (canScroll && !mRecordVideoPlayFragment.isFullSceen()) {
            collapsingParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            mCoordinatorLayout.setEnabled(true);
        } else {
            collapsingParams.setScrollFlags(0);
            mCoordinatorLayout.setEnabled(false);
        }
    }

    /**
     * 视频是小屏模式
     */
    public void toggleSmallScreen() {
        // Returns to portrait and leaves fullscreen first. Scrolling is then restored per the
        // player's isVideoCanScroll, the header gets its fixed height again (235 or 265 dp) and
        // the toolbar, back icon, audio icon and purchase bar are shown. The purchase bar still
        // stays hidden when the course is owned or in unicorn mode.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.showFullScreen(this, false);

        setVideoScrollLayout(mRecordVideoPlayFragment.isVideoCanScroll());

        //对AppBarLayout动态高度进行设置
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(mIsUnicorn ? 235 : 265));
        mAppBarLayout.setLayoutParams(layoutParams);

        mToolbar.setVisibility(View.VISIBLE);
        setBackIconVisible(true);
        setAudioIconVisible(true);
        setPuraseLayoutVisible(true);
    }

    /**
     * 视频是大屏模式
     */
    public void toggleFullScreen() {
        // Scrolling is turned off before rotating to landscape, and the header is made to fill the
        // parent so the player covers the screen. The toolbar, icons and purchase bar are hidden.
        setVideoScrollLayout(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        StatusBarUtil.showFullScreen(this, true);

        //对AppBarLayout动态高度进行设置
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mAppBarLayout.setLayoutParams(layoutParams);

        mToolbar.setVisibility(View.GONE);
        setBackIconVisible(false);
        setAudioIconVisible(false);
        setPuraseLayoutVisible(false);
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
        // The application context keeps the toast from holding this activity.
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
    }

    /**
     * Does nothing while the player fragment is null. In landscape, back only rotates the player.
     * Entry from an ad goes to the home screen. Otherwise back is swallowed while the clock dialog
     * shows; if not, watch duration is uploaded, then the clock dialog shows once the watched
     * seconds reach TIME_TO_STUDY_CLOCK, else the page finishes.
     */
    @Override
    public void onBackPressedSupport() {
        // Step comments within the back decision below.
        if (mRecordVideoPlayFragment != null) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mRecordVideoPlayFragment.onScreenTurn();
            } else {
                if (mFromAd) {
                    // 如果从广告进入，直接进入首页
                    navToPersonalOrUnicornHomeActivity();
                } else {
                    // While the clock dialog is open, back is ignored. Only the dialog's own
                    // buttons close it, and they finish the page.
                    if (mClockDialog != null && mClockDialog.isShowing()) {
                        return;
                    }
                    if (mRecordVideoPlayFragment != null) {
                        // Watch duration is uploaded before the stored seconds are read.
                        mRecordVideoPlayFragment.uploadDurationData(true);
                    }
                    String studySeconds = ACache.getWithDefault(this).getAsString("STUDY_CLOCK_KEY");
                    // The value is stored as a string of seconds. For "420", 420 ≥ 300, so the
                    // dialog shows the formatted time and the page stays open. For "299" or no
                    // value, the page finishes. A non-numeric value makes Long.parseLong throw
                    // NumberFormatException.
                    if (studySeconds != null && Long.parseLong(studySeconds) >= TIME_TO_STUDY_CLOCK) {
                        showClockDialog(TimeUtils.secToTime2(Long.parseLong(studySeconds)));
                        return;
                    }
                    finish();
                }
            }
        }
    }

    /**
     * 个人用户直接跳转到 HomeActivity 其它跳转到MainActivity
     * 并清空Activity栈
     */
    private void navToPersonalOrUnicornHomeActivity() {
        Intent intent;
        if (UnicornDataHelper.isPersonalUser(this)) {
            intent = new Intent(this, HomeActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        // With CLEAR_TOP and SINGLE_TOP, an existing instance of the home screen in the task is
        // reused and the activities above it are removed. This page then finishes too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public void setBackIconVisible(boolean visible) {
        mBackIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setAudioIconVisible(boolean visible) {
        mAudioIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 控制购买部分ui是否显示
     * 判断条件: mIsUnicorn => 是否已经拥有课程 => 是否在购物车中
     */
    public void setPuraseLayoutVisible(boolean visible) {
        // The argument only decides whether the one chosen bar shows. Owned courses and unicorn
        // mode hide both bars whatever the argument is. Otherwise mPurchaseLayout is used when the
        // response reports the course in the cart, and mPurchaseLayout2 otherwise, including
        // before details load. For example, a course that is not owned and not in the cart, with
        // visible = true, shows only mPurchaseLayout2.
        if (!mIsUnicorn) {
            if (mResponse != null && mResponse.course.haveIt == 1) {
                mPurchaseLayout.setVisibility(View.GONE);
                mPurchaseLayout2.setVisibility(View.GONE);
            } else {
                if (mResponse != null && mResponse.isCart) {
                    mPurchaseLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
                    mPurchaseLayout2.setVisibility(View.GONE);
                } else {
                    mPurchaseLayout.setVisibility(View.GONE);
                    mPurchaseLayout2.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        } else {
            mPurchaseLayout.setVisibility(View.GONE);
            mPurchaseLayout2.setVisibility(View.GONE);
        }

    }

    public void setMarginBottom() {//reset margin bottom
        // Replaces the pager's params with MATCH_PARENT in both directions and a zero bottom
        // margin. This assumes the pager's parent is a LinearLayout, and any other params it had
        // are lost.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.bottomMargin = QMUIDisplayHelper.dp2px(this, 0);
        mViewPager.setLayoutParams(lp);
    }


    //////////////////以下数据获取直接从Presenter拿到数据后回调///////////////

    @Override
    public void onLoadCourseDetailSuccess(CourseIntroResponse response) {
        mResponse = response;
        // A launch extra of isHaveIt = 1 forces the course to count as owned, whatever the server
        // returned.
        if (isHaveIt == 1) {
            mResponse.course.haveIt = isHaveIt;
        }
        CourseBean courseBean = mResponse.course;
        // 保存在用户最近播放列表中

        CourseInfoBean courseInfoBean = new CourseInfoBean();
        courseInfoBean.isLive = Constants.RECORD_COURSE;
        courseInfoBean.courseName = courseBean.courseName;
        courseInfoBean.teacherName = courseBean.teacher != null ? courseBean.teacher.teacherName : null;
        courseInfoBean.courseCode = courseBean.courseCode;
        courseInfoBean.cover = new CoverBean();
        courseInfoBean.cover.coverUrl = courseBean.cover;
        courseInfoBean.isHaveIt = courseBean.haveIt;
        courseInfoBean.courseType = "SRYJ_ITEM";
        courseInfoBean.isOpen = 0;
        courseInfoBean.isUnicorn = mIsUnicorn;
        VideoContinueDataHelper.getInstance().insert(courseInfoBean, 0, courseInfoBean.isHaveIt);

        // inCart may be null, and null counts as not in the cart. isUndercarriage is true only for
        // the value 1.
        mIsInCarAlready = response.inCart != null ? response.inCart : false;
        isUndercarriage = response.isUndercarriage == 1;
        SAUtils.trackCourseView(mResponse.course);
        // Each fragment must already exist, which holds because setUpTabLayout runs in initData
        // before the first request. The source fragment gets null because in unicorn mode it only
        // needs the refresh.
        mRecordCourseDetailFragment.setData(mResponse);
        mRecordVideoPlayFragment.setData(mResponse);
        mRecordCourseCommentFragment.setData(mResponse.course);//评论
        if (mIsUnicorn) {
            mRecordSourceFragment.setData(null); //资料，更新进度
        }

        mRecordSingleCatalogFragment.setData(mResponse.course);
        // Owned courses lose the bottom margin and the purchase bar. Others show the bar variant
        // matching their cart state.
        if (mResponse.course.haveIt == 1) {
            setMarginBottom();             //已拥有
            setPuraseLayoutVisible(false);
        } else {
            setPuraseLayoutVisible(true);
        }

        // The share link is fetched once per page. A later detail reload skips this step once
        // mShareCourseUrl is set.
        if (TextUtils.isEmpty(mShareCourseUrl)) {
            mPresenter.getShareInfoFromServer(mCourseId); //获取课程分享链接
        }
        // Moves to the catalog page after load only if another tab is showing, so a user already
        // there is not disturbed.
        if (mResponse.course.haveIt == 1 || mIsUnicorn) {
            if (mTabLayout.getCurrentTab() != 1) {
                mTabLayout.setCurrentTab(1);
                mViewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public void onLoadCourseDetailFail(String errorMsg) {
        // The detail fragment shows its error state and the message is toasted. The other
        // fragments receive no data.
        mRecordCourseDetailFragment.showError();
        showMessage(errorMsg);
    }

    @Override
    public void getShareInfoSuccess(String shareUrl) {
        // The link is stored, so later share taps skip the fetch. The presenter's share handling
        // runs only when the course name is already known.
        mShareCourseUrl = shareUrl;
        if (mResponse != null && mResponse.course != null) {
            mPresenter.handleshareCourse(this, mShareCourseUrl, mCourseId, mResponse.course.courseName, getTeahcerName());
        }
    }

    @Override
    public void getShareInfoFail(String msg) {
        showMessage(msg);
    }

    /**
     * 打开在线客服页
     */
    @Override
    public void requestPhoneSuccess() {
        MineServcenterActivity.openServcenterActivity(this, "", "mine", getString(R.string.label_online_servcenter), 0);
    }

    @Override
    public void showAlertView(String address) {
        RecordPlayActivity activity = this;
        new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(address)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((object, position) -> {
                    if (position == 1) {
                        SystemUtils.startAppSettings(activity);
                    }
                }).build().show();
    }

    @Override
    public void onShareWxInfoSuccess(String courseCode, String courseName, String advocateId, SystemVariableResponse systemVariableConfig) {

    }

    /**
     * With DiskCacheStrategy.NONE every call downloads the card again, and each success writes a
     * new file named with the current millisecond prefix. Both outcomes hide the loading dialog;
     * only success marks the card as loaded.
     */
    @Override
    public void getShareCardSuccess(String imgUrl) {
        mImgUrl = imgUrl;
        GlideArms.with(this)
                .asBitmap()
                .load(mImgUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mShareViewHolder.mShareImg.setImageBitmap(resource);
                        // The name starts with the current time in milliseconds, so each load
                        // saves a separate file and mImgFilePath points to the newest one.
                        mImgFilePath = FileUtil.createFile(resource, System.currentTimeMillis() + "mysharecard.png");
                        isShareCardLoaded = true;
                        hideLoading();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        hideLoading();
                    }
                });
    }

    @Override
    public void onDownloadVideoClick(String url, int position, String duration) {
        if (downloadBeanList != null) {
            ActivityHelper.goMultiDownloadActivity(this, downloadBeanList, getTeahcerName(), mIsUnicorn);
        }
    }

    @Override
    public void addToCarSuccess() {
        // The badge shows mCarNum + 1 (a stored 2 shows "3") while mCarNum itself stays 2.
        // mIsInCarAlready turns later add taps into the open-cart dialog. CAR_CHANGE tells other
        // screens that the cart changed.
        mLLCarNum.setVisibility(View.VISIBLE);
        mTVCarNum.setText(String.valueOf(mCarNum + 1));
        mIsInCarAlready = true;
        showMessage(getString(R.string.label_add_car_success));
        EventBus.getDefault().post(true, "CAR_CHANGE");
    }

    @Override
    public void addToCarFail(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void getGoodsCountSuccess(Long num) {
        // Null and 0 are treated alike: the count resets to 0 and the badge is hidden.
        if (num != null && num != 0) {
            mCarNum = num;
            mLLCarNum.setVisibility(View.VISIBLE);
            mTVCarNum.setText(String.valueOf(num));
        } else {
            mCarNum = 0;
            mLLCarNum.setVisibility(View.GONE);
        }
    }

    /**
     * Flattens the catalog into download entries. In both layouts, an item lacking play info
     * keeps a null URL. Reads mResponse, so details must already be loaded.
     */
    @Override
    public void onLoadCourseCatalogSuccess(CourseIntroResponse catalog) {
        downloadBeanList = new ArrayList<>();
        // With hasSecond, each chapter's contentList is flattened, so chapters holding 3 and 2
        // lessons give 5 entries. Otherwise each lessonList item is one entry. Only the first play
        // info of a lesson supplies the URL, the duration and the downloaded flag.
        if (catalog.hasSecond) {
            for (int second = 0; second < catalog.lessonList.size(); second++) {
                LessonHourBean lessonHour = catalog.lessonList.get(second);
                for (int third = 0; third < lessonHour.contentList.size(); third++) {
                    DownloadBean downloadBean = new DownloadBean();
                    downloadBean.isSelected = false;
                    if (lessonHour.contentList.get(third).playInfoList.size() > 0) {
                        downloadBean.isDownloaded = VideoDownloadTasksManager.getImpl().isDownloadFinished(lessonHour.contentList.get(third).playInfoList.get(0).playUrl); //是否已下载
                        downloadBean.downloadDuration = String.valueOf(lessonHour.contentList.get(third).playInfoList.get(0).fileDuration);
                        downloadBean.downloadUrl = lessonHour.contentList.get(third).playInfoList.get(0).playUrl;
                    }
                    downloadBean.courseName = mResponse.course.courseName;
                    downloadBean.courseCover = mResponse.course.cover;
                    downloadBean.lessonName = lessonHour.contentList.get(third).lessonName;
                    downloadBean.teacherName = lessonHour.contentList.get(third).teacher.teacherName;
                    // The lesson and course names are written onto whatever getShareBean returns
                    // before it is attached to the entry.
                    WechatShareBean shareBean = mPresenter.getShareBean();
                    if (shareBean != null) {
                        shareBean.lessonName = lessonHour.contentList.get(third).lessonName;
                        shareBean.courseName = mResponse.course.courseName;
                        downloadBean.wechatShareBean = shareBean;
                    }
                    downloadBeanList.add(downloadBean);
                }
            }
        } else {
            for (int second = 0; second < catalog.lessonList.size(); second++) {
                LessonHourBean lessonHour = catalog.lessonList.get(second);
                DownloadBean downloadBean = new DownloadBean();
                downloadBean.isSelected = false;
                if (lessonHour.playInfoList.size() > 0) {
                    downloadBean.isDownloaded = VideoDownloadTasksManager.getImpl().isDownloadFinished(lessonHour.playInfoList.get(0).playUrl); //是否已下载
                    downloadBean.downloadDuration = String.valueOf(lessonHour.playInfoList.get(0).fileDuration);
                    downloadBean.downloadUrl = lessonHour.playInfoList.get(0).playUrl;
                }
                downloadBean.courseName = mResponse.course.courseName;
                downloadBean.lessonName = lessonHour.lessonName;
                downloadBean.teacherName = lessonHour.teacher.teacherName;
                downloadBean.courseCover = mResponse.course.cover;
                WechatShareBean shareBean = mPresenter.getShareBean();
                if (shareBean != null) {
                    shareBean.lessonName = lessonHour.lessonName;
                    shareBean.courseName = mResponse.course.courseName;
                    downloadBean.wechatShareBean = shareBean;
                }
                downloadBeanList.add(downloadBean);
            }
        }
    }

    public void setCommentCount(int count) {
        // Rewrites the comment tab at index 2 and reloads the tab data. A count of 0 shows the
        // plain label, and 12 shows "评价(12)".
        if (count == 0) {
            mTabEntities.set(2, new TabEntity("评价"));
        } else {
            mTabEntities.set(2, new TabEntity("评价(" + count + ")"));
        }
        mTabLayout.setTabData(mTabEntities);
    }

    public void setSourceCount(int count) {
        // Index 3 exists only in unicorn mode. With three tabs, set(3) throws
        // IndexOutOfBoundsException.
        if (count == 0) {
            mTabEntities.set(3, new TabEntity("资料"));
        } else {
            mTabEntities.set(3, new TabEntity("资料(" + count + ")"));
        }
        mTabLayout.setTabData(mTabEntities);
    }

    private String getTeahcerName() {
        // Returns null before the detail loads or when the course has no teacher.
        if (mResponse != null && mResponse.course.teacher != null) {
            return mResponse.course.teacher.teacherName;
        }
        return null;
    }

    public String getAdUrl() {
        // Returns "" before the detail loads. After that it returns the response's adUrl as is,
        // which may itself be null.
        if (mResponse == null) return "";
        return mResponse.adUrl;
    }

    private void initXGPush() {
    }

    @Override
    protected void onDestroy() {
        // Download tasks are torn down and an upload event is posted under the progress-upload tag
        // before super.onDestroy.
        VideoDownloadTasksManager.getImpl().onDestroy();
        EventBus.getDefault().post(true, "study/ProgressUploadService/upload");
        super.onDestroy();
    }
}
