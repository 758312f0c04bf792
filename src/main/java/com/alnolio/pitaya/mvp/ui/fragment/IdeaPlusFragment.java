/*
 * Shows the idea-plus home screen as one RecyclerView whose VirtualLayoutManager stacks
 * sub-adapters through a DelegateAdapter: live-room title and list, daily title and list, a
 * recommendation card with its own nested RecyclerView, a divider, and special-column sections
 * appended after them. initData sets up the refresh layout, layout manager and adapters in that
 * order, then loadCacheData either replays cached JSON when offline or asks the presenter for
 * fresh data. The presenter answers through the onList...Success/Fail callbacks, which fill the
 * sub-adapters and notify every adapter in mAdapterLinkedList. Daily unread counts drive a dot on
 * the parent MainFragment.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.VBaseAdapter;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.di.component.DaggerIdeaPlusComponent;
import com.alnolio.pitaya.di.module.IdeaPlusModule;
import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.ColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.IdeaPlusHomeBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.RecommendBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.pitaya.mvp.presenter.IdeaPlusPresenter;
import com.alnolio.pitaya.mvp.ui.activity.DailyKnowledgeActivity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomListActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.RecommendListAdapter;
import com.alnolio.pitaya.mvp.ui.holder.LineHolder;
import com.alnolio.pitaya.mvp.ui.holder.LiveRoomHeadHolder;
import com.alnolio.pitaya.mvp.ui.holder.LiveRoomHolder;
import com.alnolio.pitaya.mvp.ui.holder.SpecialColumnHeadHolder;
import com.alnolio.pitaya.mvp.ui.holder.TodayHeadHolder;
import com.alnolio.pitaya.mvp.ui.holder.TodayHolder;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * @Describe 创意+主页Fragment视图层
 */
public class IdeaPlusFragment extends MySupportFragment<IdeaPlusPresenter> implements IdeaPlusContract.View {

    /* ================================主页+ 直播/日知/精选列表 ================================*/

    public static final int PRE_COUNT = 6;                              //直播/日知/精选列表 预设数据
    /**
     * Created in initRecyclerView; initAdapter builds mDelegateAdapter on it, so it must already
     * exist when initAdapter runs.
     */
    private VirtualLayoutManager mLayoutManager;                        //直播/日知/精选列表 布局管理器
    private ArrayList<IdeaPlusHomeBean> mPlusHomeBeans = new ArrayList<>(); //直播/日知/精选列表 的数据集合
    private DelegateAdapter mDelegateAdapter;                           //直播/日知/精选列表 使用框架DelegateAdapter
    /**
     * Entry order is the on-screen order. The first PRE_COUNT (6) entries are the fixed adapters
     * added in initAdapter, and any later entries come from setUpSpecialAdapter, a split that
     * clearData depends on.
     */
    private List<DelegateAdapter.Adapter> mAdapterLinkedList = new LinkedList<>();
    private VBaseAdapter mLiveRoomHeadAdapter;                          //子条目 直播标题Adapter
    private VBaseAdapter mLiveRoomAdapter;                              //子条目 直播列表Adapter
    private VBaseAdapter mTodayHeadAdapter;                             //子条目 日知标题Adapter
    private VBaseAdapter mTodayAdapter;                                 //子条目 日知列表Adapter
    private BaseDelegateAdapter mRecommendAdapter;                      //子条目 推荐列表Adapter
    private VBaseAdapter mLineAdapter;                                  //子条目 横线Adapter

    /* ================================主页+ 精选推荐列表 ================================*/

    private RecommendListAdapter mRecommendListAdapter;                 //推荐列表适配器
    /**
     * Not bound by ButterKnife; reassigned each time the recommendation card is bound in
     * mRecommendAdapter.onBindViewHolder.
     */
    RecyclerView mRecommendRecyclerView;                                //推荐列表的recyclerView
    /**
     * Written by both onListRecommendSuccess and onListRecommendSuccessSwitch with the latest
     * response.
     */
    private RecommendBean mRecommendBean;                               //推荐列表返回的数据实体类

    /* ================================ 推荐条目 ================================*/

    static class ViewHolder {
        @BindView(R.id.tv_recommend_title)
        TextView tvRecommendTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_watch)
        TextView tvWatch;
        @BindView(R.id.rl_layout)
        AutoLinearLayout rlLayout;

        /**
         * Binding goes through the generated IdeaPlusFragment$ViewHolder_ViewBinding, which fills
         * the four fields from view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.recyclerView_idea_plus)
    RecyclerView mRecyclerView;
    /**
     * Set from the last non-empty daily response. Element 0 carries the update and read counts
     * used for the header text and the parent's dot.
     */
    private List<DailyBean.ListBean> mToDayHeadData;

    public static IdeaPlusFragment newInstance() {
        return new IdeaPlusFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects its fields,
        // including mPresenter.
        DaggerIdeaPlusComponent
                .builder()
                .appComponent(appComponent)
                .ideaPlusModule(new IdeaPlusModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false makes inflate return the layout root itself rather than attaching it to
        // container.
        return inflater.inflate(R.layout.fragment_idea_plus, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initAdapter passes mLayoutManager to the DelegateAdapter, and that
        // manager is only created by initRecyclerView.
        initRefreshLayout();
        initRecyclerView();
        initAdapter();
        // First load: shows the full-page loading view instead of the swipe spinner, and sends
        // isRefresh false.
        loadCacheData(true, false);
    }

    /**
     * Runs on the login event tag; the string payload is ignored and home data is requested with
     * isRefresh false.
     */
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void refreshTodayData(String tag) {
        // 登录后刷新主页数据
        mPresenter.queryHomeData(false);
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        // The swipe gesture only starts refreshing when the RecyclerView cannot scroll further up
        // (direction -1 means upward).
        mSwipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> ViewCompat.canScrollVertically(mRecyclerView, -1));
        // 顶部进度条颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        // Pull-to-refresh passes isFirstLoad false and isRefresh true, so progress is shown by the
        // swipe spinner.
        mSwipeRefreshLayout.setOnRefreshListener(() -> loadCacheData(false, true));
    }

    /**
     * Targets entries past index PRE_COUNT, which are the special-column sections appended by
     * setUpSpecialAdapter. Each pass removes the same index from the list and from the
     * DelegateAdapter so that the two stay aligned.
     */
    private void clearData() {
        // 清除所有精选的数据
        if (mAdapterLinkedList.size() > PRE_COUNT && mDelegateAdapter.getAdaptersCount() > PRE_COUNT) {
            for (int i = PRE_COUNT; i < mAdapterLinkedList.size(); i++) {
                mAdapterLinkedList.remove(i);
                mDelegateAdapter.removeAdapter(i);
            }
        }
    }

    private void initAdapter() {
        // 初始化精选推荐布局的适配器
        mRecommendListAdapter = new RecommendListAdapter();
        // false tells vlayout that the sub-adapters do not share item view types, so it keeps each
        // one's types apart.
        mDelegateAdapter = new DelegateAdapter(mLayoutManager, false);
        // 初始化 直播标题
        SingleLayoutHelper singleHelperLive = new SingleLayoutHelper();
        singleHelperLive.setMargin(0, 0, 0, 0);
        // Starts with no data; onListLiveRoomSuccess later gives it at most one live room, which
        // the title row displays.
        mLiveRoomHeadAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList<LiveBean>())
                .setLayout(R.layout.layout_ideaplus_live_room_title)
                .setHolder(LiveRoomHeadHolder.class)
                .setLayoutHelper(singleHelperLive)
                .setListener((view, pos, item) -> LiveRoomListActivity.openLiveRoomList(getActivity()));
        // 初始化 -- 直播列表 --
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Receives at most the first two live rooms from onListLiveRoomSuccess.
        mLiveRoomAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList<LiveBean>())
                .setLayout(R.layout.layout_ideaplus_live_room_horizon)
                .setHolder(LiveRoomHolder.class)
                .setLayoutHelper(linearLayoutHelper)
                .setListener((view, pos, item) -> {
                    // 判断是牛商直播还是课程直播
                    LiveBean liveBean = (LiveBean) item;
                    // A live room ("ZBJ") opens the NiuShang live; any other type is a course
                    // live and opens its course.
                    if (liveBean.liveType != null && liveBean.liveType.equals("ZBJ")) {
                        // 牛商直播
                        ActivityHelper.goNiuShangLive(getActivity(), liveBean.id);
                    } else {
                        // Course entry is tracked before navigation is attempted, even if
                        // judgeToGo then returns early.
                        SAUtils.trackEnterCourse(getString(R.string.sa_enter_course_module_course), getString(R.string.sa_enter_course_today_live), liveBean.courseCode);
                        judgeToGo(Constants.LIVE_COURSE, liveBean.courseCode, liveBean.courseName);
                    }
                });

        // 初始化 -- 日知头部 --
        SingleLayoutHelper singleHelper = new SingleLayoutHelper();
        // The 7dp top margin is converted to pixels because setMargin takes pixel values.
        singleHelper.setMargin(0, (int) DeviceUtils.dpToPixel(getActivity(), 7), 0, 0);
        mTodayHeadAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList<DailyBean.ListBean>())
                .setLayout(R.layout.layout_ideaplus_today_title)
                .setHolder(TodayHeadHolder.class)
                .setLayoutHelper(singleHelper)
                .setListener((view, pos, item) -> DailyKnowledgeActivity.openDailyActivity(getActivity()));
        // 初始化 -- 日知列表 --
        LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();
        linearLayoutHelper1.setMargin(0, 0, 0, (int) DeviceUtils.dpToPixel(getActivity(), 7));
        // The listener receives the tapped child view, so dealTodayItemClick can tell which of the
        // three article slots was pressed.
        mTodayAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList<LiveBean>())
                .setLayout(R.layout.layout_ideaplus_today)
                .setHolder(TodayHolder.class)
                .setLayoutHelper(linearLayoutHelper1)
                .setListener((view, pos, item) -> dealTodayItemClick(view, (DailyBean.ListBean) item));

        /* ------------------------- ↓↓↓精选推荐列表↓↓↓-------------------------*/

        // 精选适配器 -- 精选推荐列表 --
        LinearLayoutHelper linearLayoutHelper3 = new LinearLayoutHelper();
        linearLayoutHelper3.setMargin(0, 0, 0, (int) DeviceUtils.dpToPixel(getActivity(), 7));
        // A single card (count 1) whose layout holds the nested recommendation RecyclerView and
        // the exchange button.
        mRecommendAdapter = new BaseDelegateAdapter(getActivity(), R.layout.layout_recommend_parent, linearLayoutHelper3, 1) {

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // Each bind replaces the reference and resets the layout manager, adapter and
                // click listener on the nested list.
                mRecommendRecyclerView = holder.getView(R.id.my_recycleview);
                initRecommendRecyclerView();
                // The exchange button asks the presenter for another batch, which arrives through
                // onListRecommendSuccessSwitch.
                holder.setOnClickListener(R.id.al_exchange, view -> mPresenter.recommendSwitch());
            }
        };

        // 初始化分割线
        SingleLayoutHelper singleLayoutHelper6 = new SingleLayoutHelper();
        // Margins of 12dp left and right, zero top and bottom.
        singleLayoutHelper6.setMargin((int) DeviceUtils.dpToPixel(getActivity(), 12), (int) DeviceUtils.dpToPixel(getActivity(), 0), (int) DeviceUtils.dpToPixel(getActivity(), 12), 0);
        mLineAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList<LiveBean>())
                .setLayout(R.layout.layout_line)
                .setHolder(LineHolder.class)
                .setLayoutHelper(singleLayoutHelper6);
        // 将列表加到布局中
        mAdapterLinkedList.add(mLiveRoomHeadAdapter);
        mAdapterLinkedList.add(mLiveRoomAdapter);
        mAdapterLinkedList.add(mTodayHeadAdapter);
        mAdapterLinkedList.add(mTodayAdapter);
        mAdapterLinkedList.add(mRecommendAdapter);
        mAdapterLinkedList.add(mLineAdapter);
        mDelegateAdapter.setAdapters(mAdapterLinkedList);
        mRecyclerView.setAdapter(mDelegateAdapter);

    }

    /**
     * Navigation to the course detail happens only when the click passes the CommonUtils check.
     */
    private void judgeToGo(int courseType, String courseId, String courseName) {
        // Navigation continues only when CommonUtils.isClickAllowed() returns true.
        if (!CommonUtils.isClickAllowed()) {
            return;
        }
        ActivityHelper.goRecordCourseDetail(courseType, getActivity(), courseId, courseName);
    }

    /**
     * 初始化RecommendRecyclerView
     */
    final void initRecommendRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecommendRecyclerView.setLayoutManager(linearLayoutManager);
        mRecommendRecyclerView.setAdapter(mRecommendListAdapter);
        // The item is cast to DailyBean.ListBean.NewsListBean, so the articles given to
        // mRecommendListAdapter must be of that type.
        mRecommendListAdapter.setOnItemClickListener((adapter, view, position) -> goDailyHtml(((DailyBean.ListBean.NewsListBean) adapter.getItem(position))));
    }

    /**
     * Appends one special-column section after the fixed adapters. onListBussinessSuccess runs
     * clearData first, so repeated responses replace earlier sections.
     */
    private void setUpSpecialAdapter(List<SpecialColumnBean> list) {
        // 初始化 -- 精选列表 --
        LinearLayoutHelper linearLayoutHelper2 = new LinearLayoutHelper();
        linearLayoutHelper2.setMargin(0, 0, 0, (int) DeviceUtils.dpToPixel(getActivity(), 10));

        /*
         * 需要增加在总布局的尾部
         * setItemCount(Integer.MAX_VALUE):
         * 一个layout的卡片数目，
         * 例如GridLayoutHelper，
         * 一行可以容纳三个卡片，
         * 总共有7个卡片，则会被分成3行显示，
         * 最后一行只有一个卡片是，会被填充为一行，
         * 不过在视觉上表现还是一行一个卡片，
         * 有什么文字说明需要放在最后一行时，
         * 此时最后一行比其他行高度更大，则可以得到放置空间。
         * 如果使用线性布局，根本不用在意这个属性
         * */
        linearLayoutHelper2.setItemCount(Integer.MAX_VALUE);
        // One adapter holds the whole column list. Clicks pass either a column or one of its
        // details on to dealSpecialColumnItemClick.
        VBaseAdapter headAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList<SpecialColumnBean>())
                .setLayout(R.layout.layout_ideaplus_special_column_title)
                .setHolder(SpecialColumnHeadHolder.class)
                .setLayoutHelper(linearLayoutHelper2)
                .setListener((view, pos, item) -> dealSpecialColumnItemClick(item));
        mAdapterLinkedList.add(headAdapter);
        // setAdapters is called again with the full list so the DelegateAdapter registers the new
        // section. The data is set only after that.
        mDelegateAdapter.setAdapters(mAdapterLinkedList);
        headAdapter.setData(list);
    }

    /**
     * Two independent type checks: a detail opens its detail page, a column opens its catalog, and
     * any other item does nothing.
     */
    private void dealSpecialColumnItemClick(Object item) {
        // 点击精选
        if (item instanceof SpecialColumnBean.SpecialDetailBean) {
            // 点击具体的条目
            SpecialColumnDetailActivity.openSpecialColumnDetailActivity(getActivity(), ((SpecialColumnBean.SpecialDetailBean) item).getId(), true, false);
        }
        if (item instanceof SpecialColumnBean) {
            // 点击查看更多
            SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(getActivity(), ((SpecialColumnBean) item).sytType, false);
        }
    }

    private void dealTodayItemClick(View view, DailyBean.ListBean item) {
        // 根据点击的位置打开对应的日知文章，并标记为已读
        DailyBean.ListBean.NewsListBean newsListBean = null;
        // The slot id picks the article: the first, second or third layout maps to index 0, 1 or 2
        // of the news list.
        switch (view.getId()) {
            case R.id.rl_first_layout:
                newsListBean = item.getNewsList().get(0);
                goDailyHtml(newsListBean);
                break;

            case R.id.rl_second_layout:
                newsListBean = item.getNewsList().get(1);
                goDailyHtml(newsListBean);
                break;

            case R.id.rl_third_layout:
                newsListBean = item.getNewsList().get(2);
                goDailyHtml(newsListBean);
                break;
        }
        // The article is marked read locally before the unread count is computed, so the tapped
        // item is no longer counted.
        newsListBean.setIsRead(1);
        // 计算日知未读数量
        int unReadCount = 0;
        // Only the first three articles count. Example: after a tap, read flags 1,0,0 give
        // unReadCount 2; with updateCount 3, the header readCount becomes 1 and the dot is shown.
        for (int i = 0; i < item.getNewsList().size(); i++) {
            // 只统计前三条
            if (i < 3) {
                if (item.getNewsList().get(i).getIsRead() == 0) {
                    unReadCount++;
                }
            }
        }
        // 设置未读数量
        if (mToDayHeadData != null && mToDayHeadData.size() > 0) {
            mToDayHeadData.get(0).setReadCount(mToDayHeadData.get(0).getUpdateCount() - unReadCount);
            if (unReadCount > 0) {
                ((MainFragment) getParentFragment()).showDot(1);
            } else {
                ((MainFragment) getParentFragment()).hideDot(1);
            }
        }
        // Only the header is refreshed here. The list row is not notified.
        mTodayHeadAdapter.notifyDataSetChanged();
    }

    private void goDailyHtml(DailyBean.ListBean.NewsListBean newsListBean) {
        HtmlShareActivity.goH5ShareFromNewsActivity(getActivity(), newsListBean.getTitle(), newsListBean.getHtmlUrl(), newsListBean.getId());
    }

    /**
     * Cache keys are the class's simple name plus a suffix. The cache is used only when offline
     * and at least one of the three strings is not blank; blank ones are skipped, and any other
     * case goes to the network.
     */
    private void loadCacheData(boolean isFirstLoad, boolean isRefresh) {
        // 获取缓存直播列表数据
        String ideaPlusLiveBean = ACache.get(getActivity()).getAsString(IdeaPlusFragment.class.getSimpleName() + "IDEA_LIVE");
        // 获取缓存日知数据
        String ideaPlusDailyBean = ACache.get(getActivity()).getAsString(IdeaPlusFragment.class.getSimpleName() + "IDEA_DAILY");
        // 获取缓存精选数据
        String ideaPlusBussinessBean = ACache.get(getActivity()).getAsString(IdeaPlusFragment.class.getSimpleName() + "IDEA_BUSSINESS");
        /*
         * 如果没有网络并且有缓存数据
         * 从本地缓存取数据
         * */
        if (!NetworkUtils.netIsConnected(getActivity()) && (
                !StringUtils.isSpace(ideaPlusLiveBean)
                        || !StringUtils.isSpace(ideaPlusDailyBean)
                        || !StringUtils.isSpace(ideaPlusBussinessBean))) {
            if (!StringUtils.isSpace(ideaPlusLiveBean)) {
                LiveRoomBean liveRoomBean = JSONHelper.parseObject(ideaPlusLiveBean, LiveRoomBean.class);
                onListLiveRoomSuccess(liveRoomBean);
            }
            if (!StringUtils.isSpace(ideaPlusDailyBean)) {
                DailyBean dailyBean = JSONHelper.parseObject(ideaPlusDailyBean, DailyBean.class);
                onListDailySuccess(dailyBean);
            }
            if (!StringUtils.isSpace(ideaPlusBussinessBean)) {
                ColumnBean bussinessBean = JSONHelper.parseObject(ideaPlusBussinessBean, ColumnBean.class);
                onListBussinessSuccess(bussinessBean);
            }
            // The cache path never shows the loading view, so it only has to stop the swipe
            // spinner.
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // 从网络请求数据
            if (isFirstLoad) {
                mMultipleStatusView.showLoading();
            } else {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            // 从异步请求中获取各项数据
            mPresenter.queryHomeData(isRefresh);
        }
    }

    private void initRecyclerView() {
        // 设置布局管理器
        mLayoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        // Keeps at most five recycled views for item view type 0; other types use the pool's
        // default limit.
        viewPool.setMaxRecycledViews(0, 5);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Guards against the callback arriving while the view is not bound.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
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
     * 查询直播列表成功
     */
    @Override
    public void onListLiveRoomSuccess(LiveRoomBean liveRoomBean) {
        mMultipleStatusView.showContent();
        // Example: with 5 rooms, the list gets rooms 0 and 1 and the title gets room 0. With 1
        // room, both get that room. With 0 rooms, both keep their previous data.
        if (liveRoomBean.list.size() != 0) {
            if (liveRoomBean.list.size() > 2) {
                List<LiveBean> list = new ArrayList<>();
                for (int i = 0; i < 2; i++) {
                    list.add(liveRoomBean.list.get(i));
                }
                mLiveRoomAdapter.setData(list);
            } else {
                mLiveRoomAdapter.setData(liveRoomBean.list);
            }

            if (liveRoomBean.list.size() > 1) {
                List<LiveBean> list = new ArrayList<>();
                for (int i = 0; i < 1; i++) {
                    list.add(liveRoomBean.list.get(i));
                }
                mLiveRoomHeadAdapter.setData(list);
            } else {
                mLiveRoomHeadAdapter.setData(liveRoomBean.list);
            }

        }
        // Every sub-adapter is notified, because the DelegateAdapter does not refresh its sections
        // by itself.
        for (DelegateAdapter.Adapter adapter : mAdapterLinkedList) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 查询直播列表失败
     */
    @Override
    public void onListLiveRoomFail(String message) {
        showMessage(message);
        hideLoading();
    }

    /**
     * 查询日知列表成功
     */
    @Override
    public void onListDailySuccess(DailyBean dailyBean) {
        mMultipleStatusView.showContent();
        // An empty response leaves the previous daily data and dot state unchanged.
        if (dailyBean.getList().size() != 0) {
            mToDayHeadData = dailyBean.getList();
            mTodayHeadAdapter.setData(dailyBean.getList());
            mTodayAdapter.setData(dailyBean.getList());
            // Example: updateCount 5 and readCount 3 leave 2 unread, so the dot is shown; if the
            // counts are equal, it is hidden.
            if (dailyBean.getList().get(0).getUpdateCount() - dailyBean.getList().get(0).getReadCount() > 0) {
                ((MainFragment) getParentFragment()).showDot(1);
            } else {
                ((MainFragment) getParentFragment()).hideDot(1);
            }
        }
        /*
        使用DelegateAdapter必须要手动调用这个方法
         */
        for (DelegateAdapter.Adapter adapter : mAdapterLinkedList) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 查询日知列表失败
     */
    @Override
    public void onListDailyFail(String message) {
        showMessage(message);
        hideLoading();
    }

    /**
     * 查询精选列表成功
     */
    @Override
    public void onListBussinessSuccess(ColumnBean bussinessBean) {
        mMultipleStatusView.showContent();
        // Earlier special-column sections are dropped before any new ones are appended, even when
        // the new list is null or empty.
        clearData();
        if (bussinessBean.list != null && bussinessBean.list.size() != 0) {
            setUpSpecialAdapter(bussinessBean.list);
        }
        /*
        使用DelegateAdapter必须要手动调用这个方法
         */
        for (DelegateAdapter.Adapter adapter : mAdapterLinkedList) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 查询精选列表失败
     */
    @Override
    public void onListBussinessFail(String message) {
        showMessage(message);
        hideLoading();
    }

    /**
     * 查询推荐列表成功
     */
    @Override
    public void onListRecommendSuccess(RecommendBean recommendBean) {
        // The divider receives only the first article, so it shows a single row, and only when
        // articles exist. Otherwise it keeps its previous data.
        if (recommendBean.articles.size() > 0) {
            List list = new ArrayList<>();
            list.add(recommendBean.articles.get(0));
            mLineAdapter.setData(list);
        }
        // 在这里数据绑定recyclerView，所以如果绑定不成功，检查一下这里是否调用
        this.mRecommendBean = recommendBean;
        // setNewData replaces the nested list's contents. The outer card is then notified so it
        // rebinds and reattaches the adapter.
        mRecommendListAdapter.setNewData(recommendBean.articles);
        mRecommendAdapter.notifyDataSetChanged();
        mLineAdapter.notifyDataSetChanged();
    }

    /**
     * 查询推荐列表失败
     */
    @Override
    public void onListRecommendFail(String message) {
        showMessage(message);
        hideLoading();
    }

    /**
     * 查询推荐-切换刷新
     */
    @Override
    public void onListRecommendSuccessSwitch(RecommendBean recommendBean) {
        // A switch updates only the nested list; the divider and the outer card are not notified.
        this.mRecommendBean = recommendBean;
        mRecommendListAdapter.setNewData(recommendBean.articles);
    }
}
