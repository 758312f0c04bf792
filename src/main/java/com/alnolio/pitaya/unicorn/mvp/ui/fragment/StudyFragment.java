/*
 * Drives the company study home screen: a banner, a scrolling notice bar, a pending-task list,
 * today's live courses, main courses, business live courses, the top three learners and a panel
 * for switching company. initData first rebuilds the banner from a per-tenant, per-user JSON
 * cache, attaches the adapters and listeners, and then starts presenter requests whose results
 * come back through the UserContract.View callbacks. The shared field homeDataResult comes from
 * the cache or from onHomeDoSuccess. It is read by the banner builder, the banner and notice click
 * handlers, the company-name overlay and the scrm check. Task loading needs an access token:
 * without a cached token the ticket step and then the token step run before queryTask. A company
 * switch in the panel clears tokens and caches, then reopens MainActivity.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.config.ApiConstants;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.BoxContinueView;
import com.alnolio.pitaya.app.widget.LunBoView;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.BussinessResult;
import com.alnolio.pitaya.mvp.model.bean.SelectCompanyBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerUserComponent;
import com.alnolio.pitaya.unicorn.di.module.UserModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UserContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.IndexDoResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.IndexDoResult2;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskResultBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.litepal.VideoContinueDataHelper;
import com.alnolio.pitaya.unicorn.mvp.presenter.UserPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.DialogMineCompanyAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.DialogWaitCompanyAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeBusinessAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeTodayLiveAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeWaitStudyAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TaskAdapter;
import com.alnolio.pitaya.unicorn.utils.CommonUtilKt;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.support.decoration.LinearItemDecoration;
import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Registered under an ARouter path so the fragment can be created by path lookup. As the user
 * contract view it receives every presenter result through the callbacks below, and as the refresh
 * listener it receives pull-to-refresh in onRefresh.
 */
@Route(path = "/study/StudyFragment")
public class StudyFragment extends MySupportFragment<UserPresenter> implements UserContract.View, OnRefreshListener {
    /**
     * 公司选择布局
     */
    @BindView(value = R.id.ll_select_company)
    ViewGroup mLlCompanySelect;
    /**
     * 滚动通知布局
     */
    @BindView(value = R.id.marqueeView)
    MarqueeView mMarqueeView;
    /**
     * 公司通知布局
     */
    @BindView(value = R.id.ll_notice)
    ViewGroup mCompnayNoticeLayout;
    /**
     * box continue
     */
    @BindView(value = R.id.box_continue_view)
    BoxContinueView mContinueBox;
    /**
     * 推荐课程布局
     */
    @BindView(value = R.id.ll_public_course_layout)
    ViewGroup mCourseLayout;
    /**
     * 主修章节
     */
    @BindView(value = R.id.ll_main_layout)
    ViewGroup mMainCourseLayout;
    /**
     * 微课
     */
    @BindView(value = R.id.ll_micro_course_layout)
    ViewGroup mMicroCourseLayout;
    /**
     * 直播
     */
    @BindView(value = R.id.ll_live_layout)
    ViewGroup mLiveLayout;
    /**
     * 企业直播
     */
    @BindView(value = R.id.ll_business_live_layout)
    ViewGroup mBusinessCourseLayout;
    /**
     * 待办
     */
    @BindView(value = R.id.ll_task_layout)
    ViewGroup mTaskLayout;
    /**
     * 排名
     */
    @BindView(value = R.id.ll_rank_layout)
    ViewGroup mRankContent;
    /**
     * 公司选择
     */
    @BindView(value = R.id.tv_company_name)
    TextView mCompanyName;
    /**
     * Arrow beside the company name. It switches between the w_xiala and w_shouqi icons as the
     * company panel closes and opens, and dealJoinListData hides it when only one company is
     * joined.
     */
    @BindView(value = R.id.iv_arrow)
    ImageView mArrowIcon;
    /**
     * Company list panel. Its visibility is the open or closed state that toggleCompanyLayout and
     * onBackPressedSupport read, and onSupportInvisible forces it closed.
     */
    @BindView(value = R.id.ll_company_view)
    ViewGroup mCompanyRootView;
    /**
     * Live
     */
    @BindView(value = R.id.tv_live_label)
    TextView mLiveLabel;
    /**
     * main label
     */
    @BindView(value = R.id.tv_main_label)
    TextView mMainLabel;
    /**
     * rank label
     */
    @BindView(value = R.id.tv_rank_label)
    TextView mRankLabel;
    /**
     * 排名第一
     */
    @BindView(value = R.id.tv_first_title)
    TextView mFirstTitle;
    /**
     * Rank-one avatar. setRankDatas passes it to showRankMessage together with mFirstName and
     * mFirstTitle, and that method only sets the avatar image and the name text.
     */
    @BindView(value = R.id.iv_rank_first)
    QMUIRadiusImageView mFirstAvatar;
    @BindView(value = R.id.tv_first_name)
    TextView mFirstName;
    /**
     * 排名第二
     */
    @BindView(value = R.id.tv_second_title)
    TextView mSecondTitle;
    /**
     * Rank-two avatar, filled through showRankMessage in the same way as the rank-one views.
     */
    @BindView(value = R.id.iv_rank_second)
    QMUIRadiusImageView mSecondAvatar;
    @BindView(value = R.id.tv_second_name)
    TextView mSecondName;

    /**
     * 排名第三
     */
    @BindView(value = R.id.tv_third_title)
    TextView mThirdTitle;
    /**
     * Rank-three avatar, filled through showRankMessage in the same way as the rank-one views.
     */
    @BindView(value = R.id.iv_rank_third)
    QMUIRadiusImageView mThirdAvatar;
    @BindView(value = R.id.tv_third_name)
    TextView mThirdName;
    /**
     * 刷新
     */
    @BindView(value = R.id.refresh_study_home)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * SCROLLVIEW
     */
    @BindView(value = R.id.scroll_view)
    NestedScrollView mScrollView;
    /**
     * 根布局
     */
    @BindView(value = R.id.ll_root_view)
    ViewGroup mRootView;
    /**
     * 轮播
     */
    @BindView(value = R.id.ad_pager)
    LunBoView mLunBoView;
    @Inject
    TaskAdapter mTaskAdapter;
    @Inject
    HomeTodayLiveAdapter mTodayLiveAdapter;
    @Inject
    HomeWaitStudyAdapter mMainCourseAdapter;
    @Inject
    HomeBusinessAdapter mBusinessAdapter;
    /**
     * Adapter for the joined-company list. Its data is mCompanyListBean.joinList, so a click
     * position indexes straight into that list.
     */
    @Inject
    DialogMineCompanyAdapter mMineAdapter;
    /**
     * Adapter for the companies waiting to be joined. It is attached in initWaitRecyclerView, but
     * setListData hides its list and label on every list result.
     */
    @Inject
    DialogWaitCompanyAdapter mWaitAdapter;
    @Inject
    ImageLoader mImageLoader;
    /**
     * The four home-section lists are sized by RecycleViewHelper in initRecyclerViews and receive
     * data through subListVisible.
     */
    @BindView(value = R.id.rc_question)
    RecyclerView mQuestionRecycleView;
    @BindView(value = R.id.rc_main_course)
    RecyclerView mMainCourseRecycleView;
    @BindView(value = R.id.rc_today_live_course)
    RecyclerView mTodayLiveRecycleView;
    @BindView(value = R.id.rc_business_live_course)
    RecyclerView mBusinessLiveRecycleView;
    /**
     * Joined and waiting company lists inside the company panel, set up in initMineRecyclerView
     * and initWaitRecyclerView.
     */
    @BindView(value = R.id.recyclerview_mine_company)
    RecyclerView mRecyclerviewMineCompany;
    @BindView(value = R.id.recyclerview_wait_company)
    RecyclerView mRecyclerviewWaitCompany;
    @BindView(value = R.id.tv_wait_company)
    TextView mTvWaitCompany;

    /**
     * Shortcut icons whose images initIcons picks once, from PitayaApp.isNewYear.
     */
    @BindView(value = R.id.iv_kc)
    ImageView mIVkc;
    @BindView(value = R.id.iv_wd)
    ImageView mIVwd;
    @BindView(value = R.id.iv_ks)
    ImageView mIVks;
    @BindView(value = R.id.iv_al)
    ImageView mIVal;
    @BindView(value = R.id.iv_zl)
    ImageView mIVzl;
    @BindView(value = R.id.iv_sc)
    ImageView mIVsc;
    /**
     * Banner container. It is made visible both when the LunBoView pages are built and when only
     * the static placeholder mIVbannercc is shown.
     */
    @BindView(value = R.id.rf_lunbo)
    ViewGroup mRfLunbo;
    @BindView(value = R.id.iv_banner_cc)
    ImageView mIVbannercc;
    /**
     * Set after the home guide is first removed, so this fragment instance asks MainActivity to
     * show its guide at most once.
     */
    private boolean isReadMoveGuide = false;
    private List<LunBoView.LunBoBean> images;
    /**
     * Page views built by LunBoView for the current banner list. setCompanyName writes the company
     * name into the non-image pages. The field stays null until setAdPagerData runs with a bound
     * LunBoView.
     */
    private List<LunBoView.ViewBean> mLunBoViewBeans;
    /**
     * Latest rank result from onQueryHomeDataSuccess, read only by setRankDatas.
     */
    private IndexDoResult rankResult;
    /**
     * Home configuration shared across the screen. It is loaded from the ACache entry in
     * getHomeCache and replaced in onHomeDoSuccess. The banner builder, banner clicks, notice
     * clicks, company overlay and changeIsScrmView all read it.
     */
    private IndexDoResult2 homeDataResult;
    /**
     * Last company list from onListSuccess. Its joinList order matches the rows of mMineAdapter.
     */
    CompanyListBean mCompanyListBean;
    /**
     * Company the user last tapped in the joined list. onSelectCompanySuccess reads its id, name
     * and logo, so that callback relies on a preceding tap having set it.
     */
    CompanyListBean.CompanyBean mCompanyBean;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    /**
     * 初始化view
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Status bar styling runs before the layout is inflated; setdarkmode picks the style by
        // SDK level.
        setdarkmode();
        return inflater.inflate(R.layout.study_new_ny, container, false);
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters here. The cached home data is loaded before changeIsScrmView so the scrm
        // check can use it. All adapters are attached and listeners set before any presenter
        // request, so every callback finds its list ready.
        initIcons();
        // Only pull-to-refresh is used; load-more paging is disabled.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Shows cached banner and company data at once, before any network result arrives.
        getHomeCache();
        changeIsScrmView();
        initMineRecyclerView();
        initWaitRecyclerView();
        initRecyclerViews();
        initListeners();
        // Starts three presenter requests: the merged request, the token-gated task query and the
        // home score query. Their results arrive through the callbacks below in no fixed order.
        // onRefresh repeats the first two but not queryHomeScore, so the rank block refreshes only
        // here.
        mPresenter.mergeRequest();
        requestData(true);
        mPresenter.queryHomeScore();
        setUpBanner();
    }

    /**
     * Picks one of two icon sets for the six shortcuts from PitayaApp.isNewYear. The flag is read
     * only when initData runs, so a later change shows only after the view is created again.
     */
    private void initIcons() {
        if (PitayaApp.isNewYear) {
            mIVkc.setImageResource(R.mipmap.n_kc);
            mIVks.setImageResource(R.mipmap.n_ks);
            mIVal.setImageResource(R.mipmap.n_al);
            mIVzl.setImageResource(R.mipmap.n_zl);
            mIVsc.setImageResource(R.mipmap.n_sc);
            mIVwd.setImageResource(R.mipmap.n_wd);
        } else {
            mIVkc.setImageResource(R.mipmap.wmzx_icon_course);
            mIVks.setImageResource(R.mipmap.wmzx_icon_test);
            mIVal.setImageResource(R.mipmap.wmzx_icon_case);
            mIVzl.setImageResource(R.mipmap.wmzx_icon_file);
            mIVsc.setImageResource(R.mipmap.wmzx_icon_book);
            mIVwd.setImageResource(R.mipmap.wmzx_icon_qa);
        }
    }

    /**
     * The cache key is "HOME_PAGE_CACHE" + tenantId + username, the same key onHomeDoSuccess
     * writes, so each tenant and user pair has its own entry. For example, tenant "t1" and user
     * "u" give "HOME_PAGE_CACHEt1u", and Java string joining turns a null part into "null". An
     * empty string or a null parse result falls back to the default banner.
     */
    private void getHomeCache() {
        String json = ACache.get(getActivity()).getAsString("HOME_PAGE_CACHE" + UnicornCurUserInfoCache.tenantId + CurUserInfoCache.username);
        if (!TextUtils.isEmpty(json)) {
            homeDataResult = JSONHelper.parseObject(json, IndexDoResult2.class);
            if (homeDataResult != null) {
                setAdPagerData();
                setCompanyName();
            } else
                setDefaultBannerView();
        } else
            setDefaultBannerView();
    }

    /**
     * Shows the banner container with only the static placeholder image, for when no usable cached
     * home data exists.
     */
    private void setDefaultBannerView() {
        if (mRfLunbo != null) {
            mRfLunbo.setVisibility(View.VISIBLE);
            mIVbannercc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the notice marquee first. handleNotices restarts it through startWithList after a home
     * result, and onQueryHomeDataFail restarts it on failure. Tasks are re-requested through the
     * same token check as in initData.
     */
    @Override
    public void onRefresh(RefreshLayout refresh) {
        mMarqueeView.stopFlipping();
        mPresenter.mergeRequest();
        requestData(true);
    }

    private void setUpBanner() {
        // Click type 0 is the business banner and opens the game course only for a business
        // college. Type 1 is the scrm picture and opens the game map with mapType 3 and the pass
        // id and map name from homeDataResult. Type 2, the default picture, has no case, so
        // tapping it does nothing.
        mLunBoView.setOnPageClickListener(new LunBoView.PageClickCallback() {
            @Override
            public void onItemClick(ImageView imageView, LunBoView.LunBoBean bean, int position) {
                switch (bean.type) {
                    case 0:
                        if (homeDataResult.isBusinessCollege()) {
                            RouterHelper.launchWithAnim(getActivity(), "/course/GameCourseActivity");
                        }
                        break;
                    case 1:
                        RouterHelper.getPostcardWithAnim("/course/GameMapActivity")
                                .withInt("mapType", 3)
                                .withString("passId", homeDataResult.passId)
                                .withString("mapName", homeDataResult.mapName)
                                .navigation(getActivity());
                        break;
                }

            }
        });
    }

    /**
     * Builds the banner page list from the home flags. Not a business college and scrm off gives
     * [default picture]. Not a business college, scrm on and an empty passId gives [default
     * picture]. A business college gives [business banner], plus the scrm page when scrm is on and
     * both scrmPicture and passId are non-empty. For example, not a business college, scrm on,
     * passId "p" and an empty scrmPicture gives an empty list.
     */
    private void setAdPagerData() {
        if (homeDataResult != null) {
            List<LunBoView.LunBoBean> urls = new ArrayList<>();
            LunBoView.LunBoBean lunBoBeans = new LunBoView.LunBoBean();
            lunBoBeans.url = R.mipmap.bussiness_banner;
            lunBoBeans.type = 0;
            lunBoBeans.isImageView = true;
            // The default picture page uses the item_banner layout instead of a plain image, which
            // gives setCompanyName the text and shadow views it fills in later.
            LunBoView.LunBoBean defaultTopPicture = new LunBoView.LunBoBean();
            defaultTopPicture.url = homeDataResult.homePicture.resourceUrl;
            defaultTopPicture.isImageView = false;
            defaultTopPicture.type = 2;
            defaultTopPicture.layoutId = R.layout.item_banner;
            if (!homeDataResult.isBusinessCollege() && !homeDataResult.isOpenScrm()) {
                urls.add(defaultTopPicture);
            }
            if (!homeDataResult.isBusinessCollege() && homeDataResult.isOpenScrm() && TextUtils.isEmpty(homeDataResult.passId)) {
                urls.add(defaultTopPicture);
            }
            if (homeDataResult.isBusinessCollege()) {
                urls.add(lunBoBeans);
            }
            if (homeDataResult.isOpenScrm() && !TextUtils.isEmpty(homeDataResult.scrmPicture) && !TextUtils.isEmpty(homeDataResult.passId)) {
                LunBoView.LunBoBean scrmTopPicture = new LunBoView.LunBoBean();
                scrmTopPicture.url = homeDataResult.scrmPicture;
                scrmTopPicture.isImageView = true;
                scrmTopPicture.type = 1;
                urls.add(scrmTopPicture);
            }
            // Captures the page views LunBoView just built, for setCompanyName, and swaps the
            // static placeholder for the real pager.
            if (mLunBoView != null) {
                mLunBoView.setupViewPager(urls);
                mLunBoViewBeans = mLunBoView.getViewBeans();
                mRfLunbo.setVisibility(View.VISIBLE);
                mIVbannercc.setVisibility(View.GONE);
            }
            setCompanyName();
        }

    }

    /**
     * Sets the header name from tenantName. On each layout-based banner page it shows the name
     * overlay only when the tenant is not a business college. The overlay text is the abbreviation
     * when one is set and tenantName otherwise, cut to 12 characters plus "...". For example, a
     * 15-character name shows as its first 12 characters followed by "...".
     */
    private void setCompanyName() {
        if (mCompanyName != null)
            mCompanyName.setText(StringUtils.null2EmptyStr(UnicornCurUserInfoCache.tenantName));

        if (mLunBoViewBeans != null) {
            for (int i = 0; i < mLunBoViewBeans.size(); i++) {
                LunBoView.ViewBean viewBean = mLunBoViewBeans.get(i);
                if (!viewBean.bean.isImageView) {

                    // These views exist only in the item_banner layout, so pages built from other
                    // layouts get no overlay; the null check on companyTextView skips them.
                    TextView companyTextView = viewBean.view.findViewById(R.id.tv_company_name_center);
                    TextView topTextView = viewBean.view.findViewById(R.id.tv_college_tag);
                    QMUIRadiusImageView ri = viewBean.view.findViewById(R.id.shadow_ri);
                    if (companyTextView != null) {
                        if (homeDataResult != null && !homeDataResult.isBusinessCollege()) {
                            companyTextView.setVisibility(View.VISIBLE);
                            topTextView.setVisibility(View.VISIBLE);
                            ri.setVisibility(View.VISIBLE);
                        } else {
                            companyTextView.setVisibility(View.GONE);
                            topTextView.setVisibility(View.GONE);
                            ri.setVisibility(View.GONE);
                        }
                        if (homeDataResult != null && homeDataResult.abbreviation == null) {
                            String companyName = StringUtils.null2EmptyStr(UnicornCurUserInfoCache.tenantName);
                            if (companyName.length() > 12) {
                                companyName = companyName.substring(0, 12) + "...";
                            }
                            companyTextView.setText(companyName);
                            if (homeDataResult != null && homeDataResult.isDefaultHomePicture != null) {
                                // isDefaultHomePicture equal to 1 clears the shadow image with
                                // resource id 0. Any other value applies the color33000000
                                // resource. A null flag leaves the shadow as it was.
                                if (homeDataResult.isDefaultHomePicture == 1) {
                                    ri.setImageResource(0);
                                } else {
                                    ri.setImageResource(R.color.color33000000);
                                }
                            }
                        } else {
                            String companyName = StringUtils.null2EmptyStr(homeDataResult.abbreviation);
                            if (companyName.length() > 12) {
                                companyName = companyName.substring(0, 12) + "...";
                            }
                            companyTextView.setText(companyName);
                        }
                    }

                }
            }
        }
    }

    /**
     * Shows the "home_guide_1" guide page, which highlights the banner with an 8dp rounded
     * rectangle. The guide_home_page hint sits below it, moved 25dp right and 10dp down. When the
     * guide is removed, the host is cast to MainActivity and asked for its own guide once, so this
     * needs a MainActivity host.
     */
    private void showHomeGuidePage() {
        NewbieGuide.with(this)
                .setLabel("home_guide_1")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mLunBoView, HighLight.Shape.ROUND_RECTANGLE,
                                QMUIDisplayHelper.dp2px(getActivity(), 8), 0,//(获取视图控件,方框,弧度值,偏移量)
                                new RelativeGuide(R.layout.guide_home_page, Gravity.BOTTOM, 0) {
                                    @Override
                                    protected void offsetMargin(RelativeGuide.MarginInfo marginInfo, ViewGroup parent, View view) {
                                        marginInfo.leftMargin += QMUIDisplayHelper.dpToPx(25);
                                        marginInfo.topMargin += QMUIDisplayHelper.dpToPx(10);
                                    }
                                })
                ).setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller controller) {
            }

            @Override
            public void onRemoved(Controller controller) {
                if (!isReadMoveGuide) {
                    ((MainActivity) getActivity()).showHomeGuidePage();
                    isReadMoveGuide = true;
                }
            }
        }).show();
    }

    /**
     * Public two-page guide labelled "home_guide_3". The first page highlights the recommended
     * course block with a hint below it. The second highlights the micro-course block twice, with
     * one hint below and one to the right.
     */
    public void showOtherGuidePage() {
        NewbieGuide.with(this)
                .setLabel("home_guide_3")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mCourseLayout, HighLight.Shape.ROUND_RECTANGLE,
                                QMUIDisplayHelper.dp2px(getActivity(), 8), 0,//(获取视图控件,方框,弧度值,偏移量)
                                new RelativeGuide(R.layout.guide_home_page3, Gravity.BOTTOM, 0) {
                                    @Override
                                    protected void offsetMargin(RelativeGuide.MarginInfo marginInfo, ViewGroup parent, View view) {
                                        marginInfo.leftMargin += QMUIDisplayHelper.dpToPx(25);
                                        marginInfo.topMargin += QMUIDisplayHelper.dpToPx(10);
                                    }
                                })
                ).addGuidePage(GuidePage.newInstance()
                        .addHighLight(mMicroCourseLayout, HighLight.Shape.ROUND_RECTANGLE,
                                QMUIDisplayHelper.dp2px(getActivity(), 8), 0,//(获取视图控件,方框,弧度值,偏移量)
                                new RelativeGuide(R.layout.guide_home_page4_top, Gravity.BOTTOM, 0) {
                                    @Override
                                    protected void offsetMargin(RelativeGuide.MarginInfo marginInfo, ViewGroup parent, View view) {
                                        // Subtracting from leftMargin moves this hint 100dp to the
                                        // left instead of to the right like the others.
                                        marginInfo.leftMargin -= QMUIDisplayHelper.dpToPx(100);
                                        marginInfo.topMargin += QMUIDisplayHelper.dpToPx(10);
                                    }
                                })
                        .addHighLight(mMicroCourseLayout, HighLight.Shape.ROUND_RECTANGLE,
                                QMUIDisplayHelper.dp2px(getActivity(), 8), 0,//(获取视图控件,方框,弧度值,偏移量)
                                new RelativeGuide(R.layout.guide_home_page4_bottom, Gravity.RIGHT, 0) {
                                    @Override
                                    protected void offsetMargin(RelativeGuide.MarginInfo marginInfo, ViewGroup parent, View view) {
                                        marginInfo.leftMargin += QMUIDisplayHelper.dpToPx(30);
                                        marginInfo.topMargin += QMUIDisplayHelper.dpToPx(40);
                                    }
                                })
                )
                .show();
    }


    /**
     * 设置企业布局高度
     */
    private void initSelectCompanyLayoutHeight() {
        // Shows the company selector bar and removes the refresh layout's top margin, since the
        // bar now takes that space. The cast requires the refresh layout's parent to be a
        // LinearLayout, otherwise it throws ClassCastException.
        mLlCompanySelect.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSmartRefreshLayout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        mSmartRefreshLayout.setLayoutParams(layoutParams);
    }


    /**
     * 设置个人布局显示高度
     */

    private void setUnicornLayoutGoneHeight() {
        // Counterpart of initSelectCompanyLayoutHeight: it hides the selector bar and pushes the
        // refresh layout down by the status bar height instead.
        mLlCompanySelect.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSmartRefreshLayout.getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        mSmartRefreshLayout.setLayoutParams(layoutParams);
    }

    /**
     * Lays out the four home-section lists vertically through RecycleViewHelper, each with the
     * adapter whose data the matching presenter callback fills.
     */
    private void initRecyclerViews() {
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mMainCourseRecycleView, mMainCourseAdapter);
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mTodayLiveRecycleView, mTodayLiveAdapter);
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mBusinessLiveRecycleView, mBusinessAdapter);
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mQuestionRecycleView, mTaskAdapter);
    }

    /**
     * Nested scrolling is turned off so the outer scroll view handles the scrolling. The list is
     * set not focusable so it does not take focus. Item decoration adds a padding of 20 between
     * rows.
     */
    private void initMineRecyclerView() {
        mRecyclerviewMineCompany.setHasFixedSize(true);
        mRecyclerviewMineCompany.setNestedScrollingEnabled(false);
        mRecyclerviewMineCompany.setFocusable(false);
        mRecyclerviewMineCompany.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerviewMineCompany.addItemDecoration(new LinearItemDecoration.Builder(getActivity()).setPadding(20).build());
        mRecyclerviewMineCompany.setAdapter(mMineAdapter);
    }

    /**
     * Same setup as the joined-company list, for the waiting-company list.
     */
    private void initWaitRecyclerView() {
        mRecyclerviewWaitCompany.setHasFixedSize(true);
        mRecyclerviewWaitCompany.setNestedScrollingEnabled(false);
        mRecyclerviewWaitCompany.setFocusable(false);
        mRecyclerviewWaitCompany.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerviewWaitCompany.addItemDecoration(new LinearItemDecoration.Builder(getActivity()).setPadding(20).build());
        mRecyclerviewWaitCompany.setAdapter(mWaitAdapter);
    }

    private void initListeners() {
        // Stores the tapped company for onSelectCompanySuccess and asks the presenter to switch
        // only when its tenantId differs from the current one, so tapping the current company does
        // nothing.
        mMineAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCompanyBean = mCompanyListBean.joinList.get(position);
            if (!UnicornCurUserInfoCache.tenantId.equals(mCompanyBean.tenantId)) {
                mPresenter.selectCompany(mCompanyBean.tenantId);
            }
        });
        // The position indexes homeDataResult.noticeList, the same list handleNotices gave the
        // marquee. ANSWER notices open a survey. NOTICE notices open the notice detail with the
        // file URL, or show a toast when there is no file. Other types do nothing.
        mMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                CompanyNoticeResponse.NoticeListBean bean = homeDataResult.noticeList.get(position);
                SAUtils.trackClickCompanyStudyPage("首页-企业公告");
                if ("ANSWER".equals(bean.noticeType)) {
                    ActivityHelper.goSurveyDetail(getActivity(), bean.noticeId, false);
                } else if ("NOTICE".equals(bean.noticeType)) {
                    if (bean.noticeFile != null) {
                        ActivityHelper.goNoticeDetail(getActivity(), bean.noticeId, bean.noticeFile.fileUrl);
                    } else {
                        showMessage("跳转链接为空！");
                    }
                }
            }
        });
        mMainCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            SAUtils.trackClickCompanyStudyPage("首页-主修课");
            mMainCourseAdapter.getItem(position).isUnicorn = true;
            ActivityHelper.goDifferentCourse(getActivity(), mMainCourseAdapter.getItem(position), 0, mMainCourseAdapter.getItem(position).isHaveIt);
        });
        // taskType 1 to 4 open the exam, homework, survey or vote detail with the task id. Type 5
        // branches on taskStatus. UNDO opens the experience detail with the task's questions.
        // ONGOING opens the answer screen with isTextType true for answerType 0 and false for 1,
        // no navigation for other values, and a toast when answerType is null.
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskResultBean.ListBean listBean = mTaskAdapter.getData().get(position);
                switch (listBean.taskType) {
                    case 1:
                        SAUtils.trackClickCompanyStudyPage("首页-待考试");
                        ActivityHelper.goTestDetail(getActivity(), listBean.taskId, false, false);
                        break;
                    case 2:
                        SAUtils.trackClickCompanyStudyPage("首页-作业");
                        ActivityHelper.goHomeWorkDetail(getActivity(), listBean.taskId, false);
                        break;
                    case 3:
                        SAUtils.trackClickCompanyStudyPage("首页-待答卷");
                        ActivityHelper.goSurveyDetail(getActivity(), listBean.taskId, false);
                        break;
                    case 4:
                        SAUtils.trackClickCompanyStudyPage("首页-投票活动");
                        ActivityHelper.goVoteDetail(getActivity(), listBean.taskId, false);
                        break;
                    case 5:
                        switch (listBean.taskStatus) {
                            case "UNDO":
                                RouterHelper.getPostcardWithAnim("/study/ExperienceDetailActivity")
                                        .withString("title", StringUtils.null2EmptyStr(listBean.taskTitle))
                                        .withObject("mQuestionBeanList", listBean.questions)
                                        .withString("taskId", StringUtils.null2EmptyStr(listBean.taskId))
                                        .navigation(getActivity());
                                break;
                            case "ONGOING":
                                Postcard postcard = RouterHelper.getPostcardWithAnim("/study/ExprienceAnswerActivity")
                                        .withString("title", StringUtils.null2EmptyStr(listBean.taskTitle));
                                postcard.withString("taskId", StringUtils.null2EmptyStr(listBean.taskId));
                                if (listBean.answerType != null) {
                                    if (0 == listBean.answerType) {
                                        postcard.withBoolean("isTextType", true).navigation(getActivity());
                                    } else if (1 == listBean.answerType) {
                                        postcard.withBoolean("isTextType", false).navigation(getActivity());
                                    }
                                } else {
                                    showMessage("数据请求失败");
                                }
                                break;
                        }
                        break;
                }
            }
        });
        // A finished live whose recording is still being made shows a message instead of opening.
        // All three checks must hold, including a non-null isRecord before it is unboxed. Every
        // other live opens the online play screen by course id.
        mTodayLiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            SAUtils.trackClickCompanyStudyPage("首页-今日直播");
            LiveCourseBean.LiveCourseInnerBean liveBean = mTodayLiveAdapter.getItem(position);
            if (liveBean.isRecord != null && "LIVE_END".equals(liveBean.liveType)
                    && LiveCourseBean.PLAY_STATUS_MAKING == liveBean.isRecord) {
                showMessage(getString(R.string.study_record_making));
            } else {
                RouterHelper.getPostcardWithAnim("/study/UnicornOnlinePlayActivity")
                        .withString("mCourseId", liveBean.courseId)
                        .navigation(getActivity());
            }
        });

        // A null courseType or "NORMAL_LIVE" is tracked and sent through judgeToGo as
        // Constants.LIVE_COURSE. Any other course type opens the separate live screen through
        // ActivityHelper by course code.
        mBusinessAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveBean liveBean = mBusinessAdapter.getItem(position);
            if (liveBean.courseType == null || liveBean.courseType.equals("NORMAL_LIVE")) {
                SAUtils.trackEnterCourse(getString(R.string.sa_enter_course_module_course), getString(R.string.sa_enter_course_today_live),
                        liveBean.courseCode);
                judgeToGo(Constants.LIVE_COURSE, liveBean.courseCode, liveBean.courseName);
            } else {
                ActivityHelper.goNiuShangLive(getActivity(), liveBean.courseCode);
            }
        });
        // distance is old minus new scroll offset, so a positive value means the content moved
        // back toward the top. For example, oldScrollY 300 and scrollY 250 give 50, which posts
        // the DOWN event when it passes the touch slop. Events are posted only while a
        // continue-watching cache exists, on the CONTINUE_BOX_SCROLL_EVENT tag.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int distance = oldScrollY - scrollY;
                if (Math.abs(distance) > ViewConfiguration.get(getActivity()).getScaledTouchSlop()) {
                    if (VideoContinueDataHelper.getInstance().getCache() != null) {
                        if (distance > 0) {
                            EventBus.getDefault().post("CONTINUE_BOX_SCROLL_EVENT_DOWN", "CONTINUE_BOX_SCROLL_EVENT");
                        } else {
                            EventBus.getDefault().post("CONTINUE_BOX_SCROLL_EVENT_UP", "CONTINUE_BOX_SCROLL_EVENT");
                        }
                    }
                }
            }
        });
    }

    /**
     * isHaveIt is passed straight to goRecordCourseDetail. The business-live click supplies
     * Constants.LIVE_COURSE here.
     */
    private void judgeToGo(int isHaveIt, String courseId, String courseName) {
        // Navigation happens only when isClickAllowed returns true. Other taps are dropped.
        if (CommonUtils.isClickAllowed()) {
            ActivityHelper.goRecordCourseDetail(isHaveIt, getActivity(), courseId, courseName);
        }
    }

    /**
     * Called directly by initData and onRefresh, and through EventBus on the
     * TAG_REFRESH_TEST_TOKEN tag. With no cached access token it starts the chain getTicket, then
     * getTicketSuccess and getTestToken, then getTokenSuccess and queryDataAfterToken. With a
     * cached token it queries tasks at once.
     */
    @Subscriber(tag = "TAG_REFRESH_TEST_TOKEN")
    private void requestData(Boolean s) {
        if (TextUtils.isEmpty(UnicornDataHelper.getStringSF(getActivity(), "CACHE_ACCESS_TOKEN"))) {
            mPresenter.getTicket();
        } else {
            queryDataAfterToken();
        }
    }

    /**
     * The selector bar and the empty area both toggle the company panel. The rank block opens the
     * study rank screen, and the task header opens the full pending-task list.
     */
    @OnClick({R.id.ll_rank_layout, R.id.view_empty_layout, R.id.ll_select_company, R.id.rl_task_layout})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_company:
            case R.id.view_empty_layout:
                toggleCompanyLayout();
                break;
            case R.id.ll_rank_layout:
                SAUtils.trackClickCompanyStudyPage("首页-" + getString(R.string.study_study_rank));
                RouterHelper.launchWithAnim(getActivity(), "/study/StudyRankActivity");//学习排名
                break;
            case R.id.rl_task_layout:
                RouterHelper.launchWithAnim(getActivity(), "/course/WaitTaskActivity");
                break;
        }
    }

    /**
     * Animates the next visibility change under mRootView and flips the panel, with the arrow icon
     * matching the new state. onBackPressedSupport and onSupportInvisible use the same icon pair
     * when they close the panel.
     */
    private void toggleCompanyLayout() {
        TransitionManager.beginDelayedTransition(mRootView);
        if (mCompanyRootView.getVisibility() == View.VISIBLE) {
            mCompanyRootView.setVisibility(View.GONE);
            mArrowIcon.setImageResource(R.mipmap.w_xiala);
        } else {
            mCompanyRootView.setVisibility(View.VISIBLE);
            mArrowIcon.setImageResource(R.mipmap.w_shouqi);
        }
    }

    /**
     * 获取ticket 成功回调
     *
     * @param ticket
     */
    @Override
    public void getTicketSuccess(String ticket) {
        // Second step of the token chain: with a ticket in hand, the presenter fetches the token.
        mPresenter.getTestToken();
    }

    /**
     * 登录获取Token 成功回调
     */
    @Override
    public void getTokenSuccess() {
        // Last step of the token chain, the same entry requestData uses when a token is already
        // cached.
        queryDataAfterToken();
    }

    private void queryDataAfterToken() {
        // Requests tasks with the argument 5, and onQueryTaskSuccess also shows at most 5.
        mPresenter.queryTask(5);
    }


    /**
     * 查询任务成功回调
     *
     * @param bean
     */
    @Override
    public void onQueryTaskSuccess(TaskResultBean bean) {
        // A null or empty list hides the whole task section.
        if (bean.list != null && bean.list.size() > 0) {
            subListVisible(bean.list, mTaskAdapter, 5, R.id.rl_task_layout);
            mTaskLayout.setVisibility(View.VISIBLE);
        } else {
            mTaskLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most size items and the "more" view with the given id only when there are more. For
     * example, 7 tasks with size 5 show items 0 to 4 plus the more view, while exactly 5 show all
     * five and hide it. subList gives a view over the caller's list, not a separate list.
     */
    private <T> void subListVisible(List<T> list, BaseQuickAdapter adapter, int size, int id) {
        if (list.size() > size) {
            changeViewVisibility(id, View.VISIBLE);
            adapter.setNewData(list.subList(0, size));
        } else {
            changeViewVisibility(id, View.GONE);
            adapter.setNewData(list);
        }
    }

    /**
     * User info may arrive after the banner was built, so the company name is applied again.
     */
    @Override
    public void onUserInfoSuccess(UnicornUserInfoBean bean) {
        setCompanyName();
    }

    /**
     * 请求组织列表结果回调
     *
     * @param mCompanyListBean
     */
    @Override
    public void onListSuccess(CompanyListBean mCompanyListBean) {
        // Keeps the list for later click lookups before rebuilding the panel.
        this.mCompanyListBean = mCompanyListBean;
        setListData();
    }

    /**
     * 选择企业后回调
     *
     * @param bean
     */
    @Override
    public void onSelectCompanySuccess(SelectCompanyBean bean) {
        // Runs after the tap in the joined list, so it relies on mCompanyBean. It saves the new
        // tenant, closes the panel and removes both cached tokens, so the next requestData fetches
        // a new ticket. It clears the default ACache, caches the new tenant's business college,
        // scrm settings and any memberId, then reopens MainActivity without animation and asks the
        // presenter to close the rest.
        UnicornCurUserInfoCache.setTenantId(getActivity(), mCompanyBean.tenantId, mCompanyBean.tenantName, mCompanyBean.tenantLogo);
        toggleCompanyLayout();
        UnicornDataHelper.removeSF(getActivity(), "CACHE_ACCESS_TOKEN");//清除Token缓存
        UnicornDataHelper.removeSF(getActivity(), "CACHE_REFRESH_TOKEN");//清除refreshToken缓存
        ACache.getWithDefault(getActivity()).clear();//清除其他主页缓存
        CommonUtilKt.cacheBusinessCollege(getActivity(), bean, mCompanyBean.tenantId);//缓存商学院配置信息
        CommonUtilKt.cacheScrm(getActivity(), bean, mCompanyBean.tenantId);
        if (bean.memberId != null) {//缓存选中企业的memberId
            UnicornCurUserInfoCache.memberId = bean.memberId;
        }
        RouterHelper.launchNoAnim(getActivity(), "/app/MainActivity");
        getActivity().overridePendingTransition(0, 0);
        mPresenter.killAll();
    }

    /**
     * 首页数据查询成功
     *
     * @param rankResult
     */
    @Override
    @SuppressLint("ResourceType")
    public void onQueryHomeDataSuccess(IndexDoResult rankResult) {
        // Stores the result and shows the rank block before filling it.
        this.rankResult = rankResult;
        mRankContent.setVisibility(View.VISIBLE);
        setRankDatas();
    }

    /**
     * 首页接口请求成功
     *
     * @param homeDataResult
     */
    @Override
    public void onHomeDoSuccess(IndexDoResult2 homeDataResult) {
        // Home data is rendered here only as notices. The banner is rebuilt in mergeRequestFinish.
        // The JSON is saved under the same key getHomeCache reads, so the next launch starts from
        // this result.
        this.homeDataResult = homeDataResult;
        handleNotices();
        mSmartRefreshLayout.finishRefresh(true);
        ACache.get(getActivity()).put("HOME_PAGE_CACHE" + UnicornCurUserInfoCache.tenantId + CurUserInfoCache.username, JSONHelper.toJson(homeDataResult));
        changeIsScrmView();
    }

    /**
     * Tells the main activity through EventBus to switch to the business college tab when scrm is
     * open. It runs with the cached data in initData and after every home result, so it can post
     * more than once.
     */
    private void changeIsScrmView() {
        if (homeDataResult != null && homeDataResult.isOpenScrm()) {
            EventBus.getDefault().post("toMainActivity", "CHANGE_TO_BUSINESS_COLLEGE");
        }
    }

    /**
     * Only entries ranked 1, 2 or 3 update a slot; other ranks are skipped. A rank missing from
     * the list keeps whatever its views showed before. A null member name shows the label_no
     * string.
     */
    private void setRankDatas() {
        if (rankResult != null && rankResult.studyRank != null && rankResult.studyRank.rankList != null &&
                rankResult.studyRank.rankList.size() > 0) {
            for (StudyHomeBean.RankBean bean : rankResult.studyRank.rankList) {//前三名排名情况
                String url = bean.memberAvatar.url;
                if (bean.rank == 1) {
                    showRankMessage(mFirstAvatar, mFirstName, mFirstTitle, url, StringUtils.null2DefaultStr(bean.memberName, getString(R.string.label_no)));
                } else if (bean.rank == 2) {
                    showRankMessage(mSecondAvatar, mSecondName, mSecondTitle, url, StringUtils.null2DefaultStr(bean.memberName, getString(R.string.label_no)));
                } else if (bean.rank == 3) {
                    showRankMessage(mThirdAvatar, mThirdName, mThirdTitle, url, StringUtils.null2DefaultStr(bean.memberName, getString(R.string.label_no)));
                }
            }
        }
    }

    /**
     * Loads the avatar through Glide at its original size with a circle crop. A null url skips the
     * load and leaves the view's previous image.
     */
    private void showRankMessage(ImageView avatar, TextView name, TextView title, String url, String nameTxv) {
        if (url != null)
            GlideArms.with(this)
                    .load(url)
                    .override(Target.SIZE_ORIGINAL)
                    .transform(new CircleCrop())
                    .into(avatar);
        name.setText(nameTxv);
    }

    /**
     * Shows the notice block and starts the marquee on the notice list only when it has entries,
     * and hides the block otherwise.
     */
    private void handleNotices() {
        if (homeDataResult.noticeList != null && homeDataResult.noticeList.size() > 0) {
            mCompnayNoticeLayout.setVisibility(View.VISIBLE);
            mMarqueeView.startWithList(homeDataResult.noticeList);
        } else {
            mCompnayNoticeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 加入企业成功
     */
    @Override
    public void onJoinSuccess() {
        // After joining a company, the list is reloaded so the new company appears in the panel.
        mPresenter.listCompany();
    }

    /**
     * 选择企业失败
     *
     * @param error
     */
    @Override
    public void onSelectCompanyFail(String error) {
        showMessage(error);
    }

    /**
     * 加入企业失败
     *
     * @param error
     */
    @Override
    public void onJoinFail(String error) {
        // Closes the loading dialog before the error toast, unlike onSelectCompanyFail, which only
        // shows the message.
        hideLoading();
        showMessage(error);
    }

    /**
     * 查询首页数据失败
     *
     * @param error
     */
    @Override
    public void onQueryHomeDataFail(String error) {
        // Ends the refresh as failed and restarts the marquee that onRefresh stopped.
        showMessage(error);
        mSmartRefreshLayout.finishRefresh(false);
        mMarqueeView.startFlipping();
    }

    /**
     * 设置组织列表数据
     */
    private void setListData() {
        // The waiting-company section is hidden on every list result, and the home guide is shown
        // each time a list arrives.
        mTvWaitCompany.setVisibility(View.GONE);
        mRecyclerviewWaitCompany.setVisibility(View.GONE);
        dealJoinListData();
        mMineAdapter.setNewData(mCompanyListBean.joinList);
        showHomeGuidePage();
    }

    /**
     * 处理选中组织数据
     */
    private void dealJoinListData() {
        // The arrow shows only with more than one joined company. With no cached tenantId,
        // companies are matched by tenantName. Otherwise they are matched by tenantId, and each
        // match is marked selected and written back to UnicornCurUserInfoCache.
        initSelectCompanyLayoutHeight();
        if (!mCompanyListBean.joinList.isEmpty() && mCompanyListBean.joinList.size() > 1) {
            mArrowIcon.setVisibility(View.VISIBLE);
        } else {
            mArrowIcon.setVisibility(View.GONE);
        }
        for (CompanyListBean.CompanyBean bean : mCompanyListBean.joinList) {
            if (TextUtils.isEmpty(UnicornCurUserInfoCache.tenantId)) {
                if (bean.tenantName.equals(UnicornCurUserInfoCache.tenantName)) {
                    UnicornCurUserInfoCache.setTenantId(getActivity(), bean.tenantId, bean.tenantName, bean.tenantLogo);
                    bean.isSelected = true;
                    LogoBean logo = bean.tenantLogo;
                }
            } else {
                if (bean.tenantId.equals(UnicornCurUserInfoCache.tenantId)) {//默认选中tenantId
                    bean.isSelected = true;
                    UnicornCurUserInfoCache.setTenantId(getActivity(), bean.tenantId, bean.tenantName, bean.tenantLogo);
                }
            }
        }
    }

    /**
     * Back first closes an open company panel and consumes the press. Only a closed panel passes
     * it on to the parent.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (mCompanyRootView.getVisibility() == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(mRootView);
            mCompanyRootView.setVisibility(View.GONE);
            mArrowIcon.setImageResource(R.mipmap.w_xiala);
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume until a userId is cached; onUserInfoSuccess then refreshes the
        // company name.
        if (TextUtils.isEmpty(UnicornCurUserInfoCache.userId)) {//用户信息未加载时查询
            mPresenter.queryUserInfo();
        }
    }

    @Override
    public void onSupportVisible() {
        // Sets the continue-watching box each time the fragment becomes visible, before the parent
        // handles visibility.
        mContinueBox.setContinueBoxView(false);
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        // Leaving the fragment closes the company panel and ends any running refresh, so neither
        // is still showing on return.
        mCompanyRootView.setVisibility(View.GONE);
        mArrowIcon.setImageResource(R.mipmap.w_xiala);
        mSmartRefreshLayout.finishRefresh();
        super.onSupportInvisible();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marquee flipping follows the start and stop lifecycle, so it runs only while the
        // fragment is started.
        mMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMarqueeView.stopFlipping();
    }

    /**
     * 设置状态栏样式
     */
    private void setdarkmode() {
        // Light status bar mode with dark icons needs API 23 or higher. On those devices it is
        // paired with an immersive white bar. Older devices get a translucent bar in colorAccent.
        if (Build.VERSION.SDK_INT >= 23) {
            QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
            StatusBarUtil.immersive(getActivity(), ArmsUtils.getColor(getActivity(), android.R.color.white));
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
            QMUIStatusBarHelper.translucent(getActivity(), ArmsUtils.getColor(getActivity(), R.color.colorAccent));
        }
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
        // A null message throws here. The toast uses the application context, tied to the app
        // rather than to this screen.
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    /**
     * No-op: the fragment does not close itself when the presenter asks.
     */
    @Override
    public void killMyself() {

    }

    /**
     * EventBus entry on the TAG_REFRESH_HOME tag that runs the same steps as pull-to-refresh; the
     * string parameter is ignored.
     */
    @Subscriber(tag = "TAG_REFRESH_HOME")
    public void refreshHome(String params) {
        onRefresh(mSmartRefreshLayout);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void onUserInfoFail(String error) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * The handbook opens an H5 page at ApiConstants.UNICORN_VIEW_URL plus "/#/salesManual". Live
     * opens a container activity hosting UnicornLiveFragment. Both test entries open the course
     * table with tab 3. The recommended course block and the main "more" link open the course list
     * with type 0.
     */
    @OnClick({R.id.rl_test_layout, R.id.ll_dir_layout, R.id.ll_qa_layout, R.id.ll_exam_layout, R.id.ll_handbook_layout, R.id.ll_live_layout, R.id.rl_main_more, R.id.ll_micro_course_layout, R.id.ll_public_course_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_handbook_layout:
                SAUtils.trackClickCompanyStudyPage("销售手册");
                String salesUrl = ApiConstants.UNICORN_VIEW_URL + "/#/salesManual";
                HtmlShareActivity.goH5ShareFromHandBookActivity(getActivity(), "销售手册", salesUrl);
                break;
            case R.id.ll_dir_layout:
                SAUtils.trackClickCompanyStudyPage("文件夹");
                RouterHelper.launchWithAnim(getActivity(), "/study/FileDirActivity");//文件夹
                break;
            case R.id.ll_qa_layout:
                SAUtils.trackClickCompanyStudyPage("问答");
                RouterHelper.launchWithAnim(getActivity(), "/study/QAActivity");//问答
                break;
            case R.id.ll_micro_course_layout:
                SAUtils.trackClickCompanyStudyPage("微课");
                RouterHelper.launchWithAnim(getActivity(), "/study/MicroCourseActivity");
                break;
            case R.id.ll_live_layout:
                SAUtils.trackClickCompanyStudyPage("直播");
                String fragmentName = UnicornLiveFragment.class.getName();
                ActivityHelper.goContainerActivity(getActivity(), "直播", fragmentName, false);
                break;
            case R.id.rl_test_layout:
            case R.id.ll_exam_layout:
                SAUtils.trackClickCompanyStudyPage("考试");
                ActivityHelper.jumpTableCourse(getActivity(), 3);
                break;
            case R.id.ll_public_course_layout:
            case R.id.rl_main_more:
                ActivityHelper.jumpThirdTypeCourse(getActivity(), "课程", 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTodayLiveSuccess(List<LiveCourseBean.LiveCourseInnerBean> courseBeans) {
        // Today's lives show at most 3, with ll_free_live_more visible only when there are more.
        // An empty or null list hides the whole live section.
        if (courseBeans != null && courseBeans.size() > 0) {
            mLiveLayout.setVisibility(View.VISIBLE);
            subListVisible(courseBeans, mTodayLiveAdapter, 3, R.id.ll_free_live_more);
        } else {
            mLiveLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onListNewestCourseSuccess(List<CourseInfoBean> list) {
        if (list != null && list.size() > 0) {
            // Main courses show at most 3, with rl_main_more as the "more" view. An empty or null
            // list hides the section.
            subListVisible(list, mMainCourseAdapter, 3, R.id.rl_main_more);
            mMainCourseLayout.setVisibility(View.VISIBLE);
        } else {
            mMainCourseLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void getClassLiveSuccess(boolean isConnected, BussinessResult bollegeBean) {
        // Business lives show at most 3, with 0 passed as the "more" view id, so
        // changeViewVisibility toggles a view only if one under mRootView has id 0.
        if (bollegeBean.classLive != null && bollegeBean.classLive.size() > 0) {
            subListVisible(bollegeBean.classLive, mBusinessAdapter, 3, 0);
            mBusinessCourseLayout.setVisibility(View.VISIBLE);
        } else {
            mBusinessCourseLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void mergeRequestFinish() {
        // Rebuilds the banner from the current homeDataResult. setCompanyName runs again, so the
        // header name updates even when homeDataResult is null and setAdPagerData did nothing.
        setAdPagerData();
        setCompanyName();
    }

    private void changeViewVisibility(int res, int visibility) {
        // Returns quietly when the root is unbound or the id is not found in it, so callers may
        // pass ids that are missing from this layout.
        if (mRootView == null || mRootView.findViewById(res) == null) {
            return;
        }
        mRootView.findViewById(res).setVisibility(visibility);
    }

}
