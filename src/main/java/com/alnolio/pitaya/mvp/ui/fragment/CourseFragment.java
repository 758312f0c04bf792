/*
 * Shows the home course list: a RecyclerView whose adapter carries three inflated header views
 * above the course rows. The top header holds the banner pager and shortcut entries, the middle
 * one a today-live switcher, and the bottom one a paid/free tab bar. initViews wires up refresh,
 * the list and the listeners, then either shows cached JSON for the current course type and
 * fetches, or only fetches. The presenter answers through onCourseSucc, onCourseFail and
 * onCourseComplete. The tab clicks, refresh, load-more and these callbacks share courseType,
 * tabPositon and mIsFirst to decide which list is asked for and whether a result replaces or
 * extends it. Scrolling switches the search bar style, and mTopState lets onHiddenChanged restore
 * the matching status bar.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.transitionseverywhere.Recolor;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.autoview.AutoCardView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.CustomeSwitcherView;
import com.alnolio.pitaya.di.component.DaggerCourseComponent;
import com.alnolio.pitaya.di.module.CourseModule;
import com.alnolio.pitaya.mvp.contract.CourseContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.alnolio.pitaya.mvp.presenter.CoursePresenter;
import com.alnolio.pitaya.mvp.ui.activity.AllCourseListActivity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.activity.MineCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.RecommendedTeacherActivity;
import com.alnolio.pitaya.mvp.ui.activity.SearchCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.mvp.ui.activity.TodayLiveActivity;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.mvp.ui.adapter.HomeAdViewPager;
import com.alnolio.pitaya.mvp.ui.adapter.HomeCourseAdapter;
import com.alnolio.pitaya.wxapi.LoginActivity;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

/**
 * @desp: 首页热门课程列表页面
 */
public class CourseFragment extends MySupportFragment<CoursePresenter>
        implements CourseContract.View, HomeAdViewPager.PageClickCallback {


    /**
     * Set by the Dagger component built in setupFragmentComponent, and used as the adapter's
     * footer for the load-more states.
     */
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;
    /**
     * Injected adapter that holds both the header views and the course items, so every list update
     * goes through it.
     */
    @Inject
    HomeCourseAdapter mHomeCourseAdapter;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view_course)
    RecyclerView mRvCourse;
    /**
     * The views from here down to mSwitcherView live in the header layouts, not in the fragment
     * layout. They are looked up by hand in the init*Views methods and stay null until
     * initRecyclerview has run.
     */
    HomeAdViewPager mHomeAdViewPager;
    ViewGroup mAllCourseLayout;
    ViewGroup mMineCourseLayout;
    ViewGroup mTeacherLayout;
    ViewGroup mTodayLiveLayout;
    TextView mMoreCourse;
    ViewGroup mMoneyCourseLayout;
    ViewGroup mFreeCourseLayout;
    TextView mMoneyText;
    TextView mFreeText;
    View mMoneyBgView;
    View mFreeBgView;
    ImageView mTodayIcon;
    CustomeSwitcherView mSwitcherView;
    @BindView(R.id.search_bar)
    ImageView mSearchBar;

    /**
     * Header roots kept so that they can be added to the adapter as header views.
     */
    private View topView;
    private View middleView;
    private View bottomView;
    @BindView(R.id.search_card_view)
    AutoCardView mSearchCardView;
    @BindView(R.id.search_layout)
    AutoLinearLayout mSearchLayout;


    /**
     * Passed as isFirst by load-more requests. It starts false, and onCourseSucc sets it false
     * again after a first-page result, so load-more results are appended instead of replacing the
     * list.
     */
    boolean mIsFirst=false;
    /**
     * Last result received, handed to TodayLiveActivity when the live icon is tapped; it is null
     * until the first onCourseSucc.
     */
    private HomeCourseBean mHomeCourseBean;


    /**
     * Course type sent with every request and also part of the cache key. "1" goes with the paid
     * tab and its label, "2" with the free tab.
     */
    private String courseType = "1";
    /**
     * True while the first header sits at the top with a transparent search bar, false once it has
     * scrolled under the bar. onHiddenChanged reads it.
     */
    private boolean mTopState;

    /**
     * Index of the selected tab, 0 for paid and 1 for free. loadData compares against it so that a
     * tap on the tab already shown does not refetch.
     */
    private int tabPositon = 0;


    /**
     * Arguments bundle is empty; the fragment reads no arguments.
     */
    public static CourseFragment newInstance() {
        Bundle args = new Bundle();
        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds the component with this fragment as the view given to CourseModule. It then injects
     * the presenter, the adapter and the load-more view that initViews relies on.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCourseComponent
                .builder()
                .appComponent(appComponent)
                .courseModule(new CourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    /**
     * Order matters: initRecyclerview inflates the headers whose views initListener and
     * loadCacheData use, so it must run first.
     */
    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();

        // Marker stored under "VERSION_CODE". When a non-blank marker is found, cached data is
        // shown before the network fetch. Otherwise the marker is written and only the fetch runs,
        // behind the loading dialog.
        String versionCode = ACache.get(GlobalContext.getContext()).getAsString("VERSION_CODE");
        if (!TextUtils.isEmpty(versionCode) && !StringUtils.isSpace(versionCode) && !versionCode.equals(20180703)) {
            loadCacheData();
        } else {
            ACache.get(GlobalContext.getContext()).put("VERSION_CODE", Integer.valueOf(20180703));
            showLoading();
            mPresenter.listHomeCourse(true, courseType);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * Opens the search screen; passing 0, 0 to overridePendingTransition suppresses the enter and
     * exit animations.
     */
    @OnClick(R.id.search_card_view)
    public void goSearch() {
        Intent intent = new Intent(getActivity(), SearchCourseActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Cache key is the class simple name plus courseType, e.g. "CourseFragment1" for paid courses.
     * Non-blank cached JSON fills the live row, banners and list the same way a first-page
     * onCourseSucc does. A fresh first-page request follows in every case, so cached content only
     * shows until the network answer arrives.
     */
    private void loadCacheData() {
        String str = ACache.get(GlobalContext.getContext()).getAsString(CourseFragment.class.getSimpleName() + courseType);
        if (!StringUtils.isSpace(str)) {
            HomeCourseBean homeCourseBean = JSONHelper.parseObject(str, HomeCourseBean.class);

            // A missing or empty live list hides the whole today-live row.
            if (homeCourseBean.todayLiveList == null || homeCourseBean.todayLiveList.size() == 0) {
                mTodayLiveLayout.setVisibility(View.GONE);
            } else {
                mTodayLiveLayout.setVisibility(View.VISIBLE);
                mSwitcherView.setDatas(homeCourseBean.todayLiveList);
            }

            mHomeAdViewPager.setupViewPager(homeCourseBean.banners);
            mHomeCourseAdapter.setNewData(homeCourseBean.courseList);
        }
        showLoading();
        mPresenter.listHomeCourse(true, courseType);

    }

    /**
     * Headers are inflated with a null parent, and their child views are looked up before the
     * adapter is set. Adding them in top, middle, bottom order fixes their order above the course
     * rows.
     */
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mRvCourse.setLayoutManager(linearLayoutManager);
        mHomeCourseAdapter.initAdapter(getActivity());
        mHomeCourseAdapter.disableLoadMoreIfNotFullPage(mRvCourse);

        topView = LayoutInflater.from(getActivity()).inflate(R.layout.header_home_top, null, false);
        middleView = LayoutInflater.from(getActivity()).inflate(R.layout.header_home_middle, null, false);
        bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.header_home_bottom, null, false);
        initTopViews(topView);
        initMiddleViews(middleView);
        initBottomViews(bottomView);

        mRvCourse.setAdapter(mHomeCourseAdapter);
        mHomeCourseAdapter.addHeaderView(topView);
        mHomeCourseAdapter.addHeaderView(middleView);
        mHomeCourseAdapter.addHeaderView(bottomView);
    }

    private void initBottomViews(View bottomView) {
        mMoreCourse = ButterKnife.findById(bottomView, R.id.tv_more_course);
        mMoneyCourseLayout = ButterKnife.findById(bottomView, R.id.ll_money_course);
        mFreeCourseLayout = ButterKnife.findById(bottomView, R.id.ll_free_course);
        mMoneyText = ButterKnife.findById(bottomView, R.id.tv_money);
        mFreeText = ButterKnife.findById(bottomView, R.id.tv_free);
        mMoneyBgView = ButterKnife.findById(bottomView, R.id.view_money);
        mFreeBgView = ButterKnife.findById(bottomView, R.id.view_free);
    }

    /**
     * The live row starts hidden and is shown only when a result carries live entries. The
     * animated icon is loaded as a GIF with RESOURCE disk caching.
     */
    private void initMiddleViews(View middleView) {
        mTodayLiveLayout = ButterKnife.findById(middleView, R.id.ll_today_live);
        mTodayLiveLayout.setVisibility(View.GONE);
        mSwitcherView = ButterKnife.findById(middleView, R.id.switcherView);
        mTodayIcon = ButterKnife.findById(middleView, R.id.left_live);
        GlideArms.with(getActivity())
                .asGif()
                .load(R.mipmap.gif_today_living)
                .placeholder(R.mipmap.place_holder_loading)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mTodayIcon);
    }

    private void initTopViews(View topView) {
        //初始化头布局
        mHomeAdViewPager = ButterKnife.findById(topView, R.id.view_pager);
        mAllCourseLayout = ButterKnife.findById(topView, R.id.rl_all_course);
        mMineCourseLayout = ButterKnife.findById(topView, R.id.rl_mine_course);
        mTeacherLayout = ButterKnife.findById(topView, R.id.rl_teacher_recommend);
    }

    /**
     * A pull-to-refresh is ignored while the adapter is loading more, so a refresh is not started
     * on top of a pending load-more. Otherwise it requests the first page of the current course
     * type again.
     */
    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!mHomeCourseAdapter.isLoading()) {
                    mSwipeRefreshLayout.setRefreshing(true);
                    mPresenter.listHomeCourse(true, courseType);
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
    }

    private void initListener() {
        mHomeCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more requests pass mIsFirst, which is false, so onCourseSucc treats the answer as a
        // following page and appends it.
        mHomeCourseAdapter.setOnLoadMoreListener(() -> mPresenter.listHomeCourse(mIsFirst, courseType), mRvCourse);
        mHomeAdViewPager.setOnPageClickListener(this);
        // Tapping a switcher entry opens that live course's intro screen by its course code.
        mSwitcherView.setOnClickListener(new CustomeSwitcherView.OnTodyLiveClickListener() {
            @Override
            public void onClick(LiveBean bean) {
                startActivity(VideoLiveActivity.getCourseIntroIntent(getActivity(), bean.courseCode));
            }
        });
        mHomeCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked data item is cast to CourseBean, and its courseCode selects the
                // intro screen to open.
                final HomeCourseBean.CourseBean bean = (HomeCourseBean.CourseBean) adapter.getData().get(position);
                startActivity(VideoLiveActivity.getCourseIntroIntent(getActivity(), bean.courseCode));
            }
        });

        mAllCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AllCourseListActivity.class);
                startActivity(intent);
            }
        });

        // Only logged-in users reach their own course list; everyone else is sent to the login
        // screen.
        mMineCourseLayout.setOnClickListener(view -> {
            if (CurUserInfoCache.isAlreadyLogin()) {
                startActivity(new Intent(getActivity(), MineCourseActivity.class));
            } else {
                LoginActivity.openWXEntryActivity(getActivity());
            }
        });

        mTeacherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RecommendedTeacherActivity.class));
            }
        });

        mMoreCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label depends on courseType: "1" gives the paid-course label and "2" the
                // free public course label. Any other value leaves the label empty.
                String tagName = "";
                if (courseType.equals("1")) {
                    tagName = getActivity().getString(R.string.label_cost_course);
                } else if (courseType.equals("2")) {
                    tagName = getActivity().getString(R.string.label_free_public_course);
                }
                AllCourseListActivity.openCourseList(getActivity(), tagName);
            }
        });

        // Passes the last loaded result, which is null if no result has arrived yet.
        mTodayIcon.setOnClickListener((v)->{
            TodayLiveActivity.openTodayLiveActivity(getActivity(),mHomeCourseBean);
        });

        // Paid tab: courseType is set before loadData, so any request uses "1". Recolor animates
        // the text colour swap while the underline views trade visibility. loadData(0) then
        // fetches only if the tab actually changed, or reads the cache when offline.
        mMoneyCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courseType = "1";
                TransitionManager.beginDelayedTransition(mSwipeRefreshLayout, new Recolor());
                mMoneyText.setTextColor(getActivity().getResources().getColor(R.color.colorFF6602));
                mFreeText.setTextColor(getActivity().getResources().getColor(R.color.color666666));
                mMoneyBgView.setVisibility(View.VISIBLE);
                mFreeBgView.setVisibility(View.INVISIBLE);
                loadData(0);
            }
        });

        // Free tab, mirroring the paid tab: courseType becomes "2" before loadData(1), so a
        // request made there asks for the free list.
        mFreeCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courseType = "2";
                TransitionManager.beginDelayedTransition(mSwipeRefreshLayout, new Recolor());
                mFreeText.setTextColor(getActivity().getResources().getColor(R.color.colorFF6602));
                mMoneyText.setTextColor(getActivity().getResources().getColor(R.color.color666666));
                mFreeBgView.setVisibility(View.VISIBLE);
                mMoneyBgView.setVisibility(View.INVISIBLE);
                loadData(1);
            }
        });

        mRvCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the top header, and a negative top means the list has scrolled
                // under the search bar. If that header is not laid out because it is scrolled far
                // away, view is null and the bar keeps its last style.
                View view = recyclerView.getLayoutManager().findViewByPosition(0);
                if (view != null) {
                    if (view != null && view.getTop() < 0) {
                        // Scrolled state: opaque white bar and card, white search icon, raised
                        // card elevation and the full theme status mode.
                        mTopState = false;
                        mSearchLayout.setBackgroundColor(Color.WHITE);
                        mSearchCardView.setCardBackgroundColor(Color.WHITE);
                        mSearchBar.setImageResource(R.mipmap.bg_search_white);
                        mSearchCardView.setCardElevation(8);
                        SystemUtils.setFullThemMode(getActivity());
                    } else {
                        // At-top state: transparent bar and card over the banner, dark search
                        // icon, no elevation and an immersive status bar.
                        mTopState = true;
                        mSearchLayout.setBackgroundColor(Color.TRANSPARENT);
                        mSearchCardView.setCardBackgroundColor(Color.TRANSPARENT);
                        mSearchCardView.setCardElevation(0);
                        Glide.with(getActivity()).load(R.mipmap.bg_search_black).into(mSearchBar);
                        mSearchBar.setImageResource(R.mipmap.bg_search_black);
                        SystemUtils.setFlymeStatusBarDarkMode(getActivity(), false);
                        SystemUtils.setMiuiStatusBarDarkMode(getActivity(), false);
                        UltimateBar.newImmersionBuilder()
                                .build(getActivity())
                                .apply();
                    }
                }
            }
        });
    }


    /**
     * Offline, the tab shows cached JSON for the new courseType through onCourseSucc as a first
     * page, or an empty list when nothing is cached. Online, a request is made only when position
     * differs from tabPositon: tapping free (1) while on paid (0) fetches type "2", and tapping
     * paid again does nothing. tabPositon is updated in both branches.
     */
    public void loadData(int position) {
        if (!DeviceUtils.netIsConnected(GlobalContext.getContext())) {  //无网络
            String str = ACache.get(GlobalContext.getContext()).getAsString(CourseFragment.class.getSimpleName() + courseType);
            if(!StringUtils.isSpace(str)){
                onCourseSucc(true,JSONHelper.parseObject(str, HomeCourseBean.class));
            }else{
                mHomeCourseAdapter.setNewData(null);
            }
        } else {
            if (position != tabPositon) {
                showLoading();
                mPresenter.listHomeCourse(true, courseType);
            }
        }
        tabPositon = position;
    }


    /**
     * Banner callback that opens the given URL in the web screen under the "KEY_WEB_VIEW_URL"
     * extra.
     */
    @Override
    public void onEventWebView(String viewUrl) {
        Intent intent = new Intent(getActivity(), HtmlShareActivity.class);
        intent.putExtra("KEY_WEB_VIEW_URL", viewUrl);
        startActivity(intent);
    }

    @Override
    public void onEventCourseIntro(String courseId) {
        startActivity(VideoLiveActivity.getCourseIntroIntent(getActivity(), courseId));
    }

    @Override
    public void onEventApp(String appData) {
        SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(getActivity(), appData);
    }


    /**
     * Keeps the result for the today-live icon. A first-page result rebuilds the live row, banners
     * and list and clears mIsFirst. A later page completes the load-more and appends its courses.
     * The refresh spinner stops in both cases.
     */
    @Override
    public void onCourseSucc(boolean isFirst, HomeCourseBean homeCourseBean) {
        mHomeCourseBean = homeCourseBean;
        hideLoading();
        if (isFirst) {
            mIsFirst = !isFirst;
            if (homeCourseBean.todayLiveList == null || homeCourseBean.todayLiveList.size() == 0) {
                mTodayLiveLayout.setVisibility(View.GONE);
            } else {
                mTodayLiveLayout.setVisibility(View.VISIBLE);
                mSwitcherView.setDatas(homeCourseBean.todayLiveList);
            }
            mHomeAdViewPager.setupViewPager(homeCourseBean.banners);
            mHomeCourseAdapter.setNewData(homeCourseBean.courseList);
        } else {
            mHomeCourseAdapter.loadMoreComplete();
            mHomeCourseAdapter.addData(homeCourseBean.courseList);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Clears every loading indicator: the dialog is hidden, the load-more footer is marked failed
     * and the refresh spinner stops. The message is shown as a toast.
     */
    @Override
    public void onCourseFail(String msg) {
        hideLoading();
        ArmsUtils.makeText(getActivity(), msg);
        mHomeCourseAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Marks the load-more as ended, so the footer shows its end state instead of asking for
     * another page.
     */
    @Override
    public void onCourseComplete() {
        mHomeCourseAdapter.loadMoreEnd();
    }

    /**
     * On becoming visible again, re-applies the status bar style that matches the last scroll
     * state kept in mTopState.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (!mTopState) {
                SystemUtils.setFullThemMode(getActivity());
            } else {
                SystemUtils.setFlymeStatusBarDarkMode(getActivity(), false);
                SystemUtils.setMiuiStatusBarDarkMode(getActivity(), false);
                UltimateBar.newColorBuilder()
                        .statusColor(ArmsUtils.getColor(GlobalContext.getContext(), R.color.transparent))
                        .build(getActivity())
                        .apply();
            }
        }
    }

    /**
     * Stops the switcher view when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSwitcherView.stop();
    }
}
