/*
 * Builds the home screen: a swipe-refreshable RecyclerView whose adapter carries three headers
 * inflated here (a banner pager with shortcut entries, a today-live switcher, and a paid/free tab
 * row) above a paged course list. Dependencies are injected in onCreate, and views are bound and
 * wired in onCreateView. The injected HomeCourseHelper is given this fragment as its view in
 * onViewCreated, and after that it answers through onCourseSucc, onCourseFail and
 * onCourseComplete. Refresh, tab switches and load-more all call listHomeCourse with the shared
 * courseType field, and when offline the list is filled from an ACache entry keyed by class name
 * plus courseType. A scroll listener tracks whether the first header sits at the top and restyles
 * the search bar and the status bar to match.
 */
package com.alnolio.pitaya.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.transitionseverywhere.Recolor;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.cache.SystemInfoCache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.NetUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.base.HomeComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.data.widget.autoview.AutoCardView;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.support.view.CustomeSwitcherView;
import com.alnolio.pitaya.support.view.HomeAdViewPager;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.common.HtmlShareActivity;
import com.alnolio.pitaya.view.activity.course.CourseListActivity;
import com.alnolio.pitaya.view.activity.course.RecommendedTeacherActivity;
import com.alnolio.pitaya.view.activity.course.SearchCourseActivity;
import com.alnolio.pitaya.view.activity.course.TodayLiveActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.view.activity.live.adapter.HomeCourseAdapter;
import com.alnolio.pitaya.view.activity.live.modelview.HomeCourseView;
import com.alnolio.pitaya.view.activity.live.presenter.HomeCourseHelper;
import com.alnolio.pitaya.view.activity.mine.MineCourseActivity;
import com.alnolio.pitaya.wxapi.WXEntryActivity;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

/**
 * Implements HomeCourseView so HomeCourseHelper can push results back, and PageClickCallback so
 * the banner pager can be given this fragment as its listener in initListener.
 */
public class HomeFragment extends BaseFragment implements HomeCourseView, HomeAdViewPager.PageClickCallback {

    @BindView(R.id.search_bar)
    ImageView mSearchBar;
    @BindView(R.id.search_layout)
    AutoLinearLayout mSearchLayout;
    @BindView(R.id.search_card_view)
    AutoCardView mSearchCardView;
    @Inject
    HomeCourseHelper mHomeCourseHelper;
    @Inject
    HomeCourseAdapter mHomeCourseAdapter;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view_course)
    RecyclerView mRvCourse;
    /**
     * The header views from here down are not bound by ButterKnife; the init*Views methods look
     * them up in headers inflated outside the fragment layout, so they stay null until
     * initRecyclerview has run.
     */
    HomeAdViewPager mHomeAdViewPager;
    CustomeSwitcherView mSwitcherView;
    Unbinder mUnBind;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;
    /**
     * This is only ever set to false, in onCourseSucc after a first-page result; the load-more
     * listener passes its current value to listHomeCourse.
     */
    boolean mIsFirst;
    ViewGroup mAllCourseLayout;
    ViewGroup mMineCourseLayout;
    ViewGroup mTeacherLayout;
    TextView mMoreCourse;
    ViewGroup mMoneyCourseLayout;
    ViewGroup mFreeCourseLayout;
    TextView mMoneyText;
    TextView mFreeText;
    View mMoneyBgView;
    View mFreeBgView;
    ImageView mTodayIcon;
    ViewGroup mTodayLiveLayout;
    private View topView;
    private View middleView;
    private View bottomView;
    //是否在顶部
    private boolean mTopState;
    /**
     * Course list type sent with every request and used in the cache key: the paid tab sets "1"
     * and the free tab sets "2".
     */
    private String courseType = "1";
    /**
     * Index of the last tab passed to loadData (0 for paid, 1 for free); loadData compares against
     * it so that, while online, the same tab is not fetched again.
     */
    private int tabPositon = 0;
    private Parcelable recyclerViewState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run here, before onCreateView, because initViews uses the injected
        // adapter and load-more view straight away.
        getComponent(HomeComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_home, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings; the bound fields must be
        // filled before initViews reads them.
        mUnBind = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化数据
        if (mHomeCourseHelper != null) {
            // Registers this fragment as the helper's view so its results reach onCourseSucc and
            // the other callbacks. This runs after initViews, so every header view those callbacks
            // touch has already been found.
            mHomeCourseHelper.setBaseView(this);
        }
        // This only fills the list when offline; online data comes from a refresh, a tab change or
        // a load-more.
        loadCacheData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // When the fragment is shown again, this reapplies the status bar styling the scroll
            // listener last chose; mTopState is false once the first header has scrolled partly
            // off screen.
            if (!mTopState) {
                //魅族和小米手机透明需要特殊处理
                if (SystemInfoCache.brand.equals("Meizu") || SystemInfoCache.brand.equals("Xiaomi")) {
                    mHomeCourseHelper.updateStatusBarColor((BaseActivity) getActivity(), R.color.transparent);
                    mHomeCourseHelper.setStatusBarMode((BaseActivity) getActivity(), true);
                } else {
                    mHomeCourseHelper.updateStatusBarColor((BaseActivity) getActivity(), R.color.statusBarColor);
                }
            } else {
                mHomeCourseHelper.updateStatusBarColor((BaseActivity) getActivity(), R.color.transparent);
                mHomeCourseHelper.setStatusBarMode((BaseActivity) getActivity(), false);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void loadCacheData() {
        if (!NetUtils.isNetworkConnected(GlobalContext.getContext())) {
            // The key is the simple class name plus courseType, for example "HomeFragment1" for
            // the paid list; when isSpace reports the entry blank, the list is left untouched.
            String homeCourseBean = ACache.get(GlobalContext.getContext()).getAsString(HomeFragment.class.getSimpleName() + courseType);
            if (!StringUtils.isSpace(homeCourseBean)) {
                // Cached data goes through the first-page path, so it replaces the course list,
                // the banners and the today-live section.
                onCourseSucc(true, JSONHelper.parseObject(homeCourseBean, HomeCourseBean.class));
            }
        }
    }

    private void initViews() {
        // Order matters here: initRecyclerview inflates the headers and finds the views that
        // initListener attaches listeners to, so running initListener first would hit null fields.
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initListener() {
        //加载更多监听
        mHomeCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more requests read courseType when they fire, so a page fetched after a tab switch
        // belongs to the new tab.
        mHomeCourseAdapter.setOnLoadMoreListener(() -> mHomeCourseHelper.listHomeCourse(mIsFirst, courseType), mRvCourse);
        mHomeAdViewPager.setOnPageClickListener(this);
        mSwitcherView.setOnClickListener(new CustomeSwitcherView.OnTodyLiveClickListener() {
            @Override
            public void onClick(HomeCourseBean.TodayLiveBean todayLiveBean) {
                startActivity(VideoLiveActivity.getCourseIntroIntent(getActivity(), todayLiveBean.courseId));
            }
        });
        mHomeCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is looked up in adapter.getData(), which is the course list alone
                // and not the header rows.
                HomeCourseBean.CourseBean courseBean = (HomeCourseBean.CourseBean) adapter.getData().get(position);
                startActivity(VideoLiveActivity.getCourseIntroIntent(getActivity(), courseBean.courseId));
            }
        });

        mAllCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CourseListActivity.class);
                startActivity(intent);
            }
        });
        mMineCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-in users go straight to their courses; anyone else is sent to
                // WXEntryActivity with the MINE_COURSE extra set by openWXEntryActivity.
                if (CurUserInfoCache.isAlreadyLogin()) {
                    startActivity(new Intent(mActivity, MineCourseActivity.class));
                } else {
                    openWXEntryActivity(R.id.rl_mine_course);
                }
            }
        });
        mTeacherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, RecommendedTeacherActivity.class));
            }
        });
        mMoreCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CourseListActivity.class);
                startActivity(intent);
            }
        });
        mTodayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TodayLiveActivity.class);
                startActivity(intent);
            }
        });
        mMoneyCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courseType = "1";
                // beginDelayedTransition must run before the colour and visibility changes, so
                // that Recolor can capture the starting state and animate the text colour.
                TransitionManager.beginDelayedTransition(mSwipeRefreshLayout, new Recolor());
                mMoneyText.setTextColor(getActivity().getResources().getColor(R.color.home_bottom_tab_selected_txt));
                mFreeText.setTextColor(getActivity().getResources().getColor(R.color.dark_gray_7));
                mMoneyBgView.setVisibility(View.VISIBLE);
                mFreeBgView.setVisibility(View.INVISIBLE);
                // Index 0 marks the paid tab for loadData's same-tab check.
                loadData(0);
            }
        });
        mFreeCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courseType = "2";
                TransitionManager.beginDelayedTransition(mSwipeRefreshLayout, new Recolor());
                mFreeText.setTextColor(getActivity().getResources().getColor(R.color.home_bottom_tab_selected_txt));
                mMoneyText.setTextColor(getActivity().getResources().getColor(R.color.dark_gray_7));
                mFreeBgView.setVisibility(View.VISIBLE);
                mMoneyBgView.setVisibility(View.INVISIBLE);
                // Index 1 marks the free tab. With a network and a previous tab of 0, this
                // triggers a first-page fetch of type "2".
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

                // Adapter position 0 is topView, the first header added in initRecyclerview.
                // findViewByPosition returns null once that header is outside the laid-out range,
                // and then nothing changes, so the last styling stays.
                View view = recyclerView.getLayoutManager().findViewByPosition(0);

                if (view != null) {
                    //头部已部分滑出屏幕
                    if (view != null && view.getTop() < 0) {
                        mTopState = false;
                        mSearchLayout.setBackgroundColor(Color.WHITE);
                        mSearchCardView.setCardBackgroundColor(Color.WHITE);
                        mSearchBar.setImageResource(R.mipmap.index_search_white);
                        mSearchCardView.setCardElevation(8f);
                        mSearchBar.setImageResource(R.mipmap.index_search_white);
                        //魅族和小米手机透明需要特殊处理
                        if (SystemInfoCache.brand.equals("Meizu") || SystemInfoCache.brand.equals("Xiaomi")) {
                            mHomeCourseHelper.updateStatusBarColor((BaseActivity) getActivity(), R.color.transparent);
                            mHomeCourseHelper.setStatusBarMode((BaseActivity) getActivity(), true);
                        } else {
                            mHomeCourseHelper.updateStatusBarColor((BaseActivity) getActivity(), R.color.statusBarColor);
                        }
                    } else {
                        // The header is flush with the top or below it: the search bar becomes
                        // transparent with no elevation and a dark icon, and the status bar
                        // becomes transparent with mode false.
                        mTopState = true;
                        mSearchLayout.setBackgroundColor(Color.TRANSPARENT);
                        mSearchCardView.setCardBackgroundColor(Color.TRANSPARENT);
                        mSearchCardView.setCardElevation(0f);
                        Glide.with(getActivity()).load(R.mipmap.index_search_black).into(mSearchBar);
                        mSearchBar.setImageResource(R.mipmap.index_search_black);
                        mHomeCourseHelper.updateStatusBarColor((BaseActivity) getActivity(), R.color.transparent);
                        mHomeCourseHelper.setStatusBarMode((BaseActivity) getActivity(), false);
                    }
                }
            }
        });
    }

    /**
     * Switches what the list shows for tab index p. Offline, it shows the cached list for the
     * current courseType, or clears the list when there is no cache. Online, it makes a first-page
     * request only when p differs from the previous tabPositon. For example, with tabPositon at 0,
     * loadData(1) fetches, but a second loadData(1) does not. tabPositon is updated in both cases.
     */
    public void loadData(int p) {
        if (!NetUtils.isNetworkConnected(GlobalContext.getContext())) {
            String homeCourseBean = ACache.get(GlobalContext.getContext()).getAsString(HomeFragment.class.getSimpleName() + courseType);
            if (!StringUtils.isSpace(homeCourseBean)) {
                onCourseSucc(true, JSONHelper.parseObject(homeCourseBean, HomeCourseBean.class));
            } else {
                // setNewData(null) empties the course rows; the headers stay.
                mHomeCourseAdapter.setNewData(null);
            }
        } else {
            if (p != tabPositon) {
                authorSuccess();
            }
        }
        tabPositon = p;
    }

    @OnClick(R.id.search_bar)
    public void goSearch() {
        Intent intent = new Intent(getActivity(), SearchCourseActivity.class);
        startActivity(intent);
        // Zero enter and exit animations make the search screen appear without a transition.
        getActivity().overridePendingTransition(0, 0);
    }

    //初始化视图
    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRvCourse.setLayoutManager(layoutManager);
        mHomeCourseAdapter.initAdapter(getActivity());

        // Headers are inflated with no parent. They are sized and attached by the adapter when
        // added.
        // header_home_top holds the current app's HomeAdViewPager; this one casts to support.view's.
        topView = LayoutInflater.from(getActivity()).inflate(R.layout.header_home_top_old, null, false);
        middleView = LayoutInflater.from(getActivity()).inflate(R.layout.header_home_middle, null, false);
        bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.header_home_bottom, null, false);

        initTopViews(topView);
        initMiddleViews(middleView);
        initBottomViews(bottomView);

        mRvCourse.setAdapter(mHomeCourseAdapter);

        // Clearing first stops headers from piling up when onCreateView runs again for the same
        // fragment, because the injected adapter outlives the view. Adding them in this order puts
        // topView at position 0, which the scroll listener relies on.
        mHomeCourseAdapter.removeAllHeaderView();
        mHomeCourseAdapter.addHeaderView(topView);
        mHomeCourseAdapter.addHeaderView(middleView);
        mHomeCourseAdapter.addHeaderView(bottomView);
    }

    private void initBottomViews(View view) {
        mMoreCourse = ButterKnife.findById(view, R.id.tv_more_course);
        mMoneyCourseLayout = ButterKnife.findById(view, R.id.ll_money_course);
        mFreeCourseLayout = ButterKnife.findById(view, R.id.ll_free_course);
        mMoneyText = ButterKnife.findById(view, R.id.tv_money);
        mFreeText = ButterKnife.findById(view, R.id.tv_free);
        mMoneyBgView = ButterKnife.findById(view, R.id.view_money);
        mFreeBgView = ButterKnife.findById(view, R.id.view_free);
    }

    private void initMiddleViews(View view) {
        mTodayLiveLayout = ButterKnife.findById(view, R.id.ll_today_live);
        // This stays hidden until onCourseSucc receives a non-empty todayLiveList.
        mTodayLiveLayout.setVisibility(View.GONE);
        mSwitcherView = ButterKnife.findById(view, R.id.switcherView);
        mTodayIcon = ButterKnife.findById(view, R.id.left_live);
        // The animated icon is loaded as a GIF; DATA caches the undecoded source data on disk.
        Glide.with(getActivity()).asGif().load(R.mipmap.jinrizhibo).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)).into(mTodayIcon);
    }

    private void initTopViews(View view) {
        mHomeAdViewPager = ButterKnife.findById(view, R.id.view_pager);
        mAllCourseLayout = ButterKnife.findById(view, R.id.rl_all_course);
        mMineCourseLayout = ButterKnife.findById(view, R.id.rl_mine_course);
        mTeacherLayout = ButterKnife.findById(view, R.id.rl_teacher_recommend);
    }

    /**
     * 初始化刷新布局
     */
    private void initSwipeRefresh() {
        //设置刷新样式和刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull does nothing while a load-more is in progress. Otherwise the spinner is
                // shown and page one of the current courseType is requested.
                if (!mHomeCourseAdapter.isLoading()) {
                    mSwipeRefreshLayout.setRefreshing(true);
                    mHomeCourseHelper.listHomeCourse(true, courseType);
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }

    //刷新页面
    @Override
    protected void authorSuccess() {
        super.authorSuccess();
        // Reloads the first page of the current courseType; loadData also calls this when the tab
        // changes.
        mHomeCourseHelper.listHomeCourse(true, courseType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bindings are released and the today-live switcher is stopped along with the view;
        // both are set up again in the next onCreateView.
        mUnBind.unbind();
        mSwitcherView.stop();
    }


    @Override
    public void onCourseSucc(boolean isFirst, HomeCourseBean homeCourseBean) {
        if (isFirst) {
            // isFirst is true on this branch, so this always stores false, and later load-more
            // requests carry that value.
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

    @Override
    public void onCourseFail(String msg) {
        ToastUtils.showShortToast(msg);
        mHomeCourseAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCourseComplete() {
        // Tells the adapter there are no further pages, so the load-more listener stops firing.
        mHomeCourseAdapter.loadMoreEnd();
    }

    @Override
    public void onEventWebView(String viewUrl) {
        Intent intent = new Intent(mActivity, HtmlShareActivity.class);
        intent.putExtra("KEY_WEB_VIEW_URL", viewUrl);
        startActivity(intent);
    }

    @Override
    public void onEventCourseIntro(String courseId) {
        startActivity(VideoLiveActivity.getCourseIntroIntent(getActivity(), courseId));
    }

    /**
     * Maps a clicked view id to one boolean extra that tells WXEntryActivity where the request
     * came from; an unknown id adds no extra. CLEAR_TOP with SINGLE_TOP reuses an instance already
     * in the task instead of stacking a new one. It is started from the host activity with request
     * code 1, so the result reaches the activity's onActivityResult and not this fragment's.
     */
    protected void openWXEntryActivity(int type) {
        Intent in = new Intent(mActivity, WXEntryActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        switch (type) {
            case R.id.rl_mine_course:
                in.putExtra("MINE_COURSE", true);
                break;
            case R.id.v_login_now:
                in.putExtra("login", true);
                break;
            case R.id.rl_account_balance:
                in.putExtra("account_balance", true);
                break;
            case R.id.rl_exchange_code:
                in.putExtra("exchange_code", true);
                break;
            case R.id.rl_coupon:
                in.putExtra("coupon", true);
                break;
            case R.id.rl_invite_friends:
                in.putExtra("invite_friends", true);
                break;
            default:
                break;
        }

        getActivity().startActivityForResult(in, 1);
    }

}
