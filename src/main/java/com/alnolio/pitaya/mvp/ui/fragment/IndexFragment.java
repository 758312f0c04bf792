/*
 * Shows the home screen as a single RecyclerView whose VirtualLayoutManager and DelegateAdapter
 * stack section adapters. Sections are a header with ad pager, entry tiles and banners, today's
 * lives, a seckill list and a guess-you-like grid, then hot-category rows and a teacher grid
 * appended once their data arrives. initData runs initViews, which wires refresh and list, adds
 * the fixed sections and fires the presenter requests. Presenter callbacks store beans in fields
 * that sections read at bind time, and replace a section by removing its adapter and adding a
 * fresh one. A one-second timer refreshes seckill items; onDestroyView stops timer, animator and
 * switcher.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.AnimationUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.FragmentUtils;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.app.widget.TagRecyclerView;
import com.alnolio.pitaya.app.widget.TodaySwitcherView;
import com.alnolio.pitaya.di.component.DaggerIndexComponent;
import com.alnolio.pitaya.di.module.IndexModule;
import com.alnolio.pitaya.mvp.contract.IndexContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.data.cache.SystemInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.HotTodayBean;
import com.alnolio.pitaya.mvp.model.bean.course.IndexLikeBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.mvp.presenter.IndexPresenter;
import com.alnolio.pitaya.mvp.ui.activity.AllCourseListActivity;
import com.alnolio.pitaya.mvp.ui.activity.ClassTableActivity;
import com.alnolio.pitaya.mvp.ui.activity.CoursePackageActivity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomListActivity;
import com.alnolio.pitaya.mvp.ui.activity.MineCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.RecommendedTeacherActivity;
import com.alnolio.pitaya.mvp.ui.activity.SecKillActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.mvp.ui.activity.TeacherIntroduceActivity;
import com.alnolio.pitaya.mvp.ui.activity.TradeCourseActivity;
import com.alnolio.pitaya.mvp.ui.adapter.HomeAdViewPager;
import com.alnolio.pitaya.mvp.ui.adapter.KindItemAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LikeItemAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.SecKillAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherItemAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TodayLiveItemAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.wxapi.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Implements IndexContract.View so IndexPresenter can push course, category, like, teacher and
 * share data back; the callbacks here only update fields and sections, while requests go out
 * through mPresenter.
 */
public class IndexFragment extends MySupportFragment<IndexPresenter> implements IndexContract.View {

    private boolean mIsFirst = true;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Root adapter of mRecyclerView; a section's index in it fixes its place on screen, so a
     * section that is replaced must be put back at its index (the seckill section always returns
     * to index 2).
     */
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mTopDelegateAdapter;
    private BaseDelegateAdapter mTodayLiveDelegateAdapter;
    private BaseDelegateAdapter mSecKillDelegateAdapter;
    private BaseDelegateAdapter mLikeDelegateAdapter;
    private BaseDelegateAdapter mKindDelegateAdapter;
    private BaseDelegateAdapter mTeacherDelegateAdapter;
    private BaseDelegateAdapter mBannerDelegateAdapter;

    HomeAdViewPager mHomeAdViewPager;
    TodaySwitcherView mTodaySwitcherView;
    /**
     * Inner adapter of the seckill section; the one-second timer writes into its items and skips
     * while it is null, which is the case after resetSecKillAdapter until the section is bound
     * again.
     */
    SecKillAdapter mSecKillItemAdapter;
    /**
     * Holds the category-row adapter created by the latest setUpKindRecycleView call; the row bind
     * reads it right after that call to attach the item click listener to that same row.
     */
    KindItemAdapter mKindItemAdapter;
    LikeItemAdapter mLikeItemAdapter;
    TeacherItemAdapter mTeacherItemAdapter;

    /**
     * Teacher list from listTeacherSuccess; the teacher section shows a row only while this list
     * is non-empty.
     */
    List<TeacherListBean.TeacherBean> mTeacherListResponse;


    /**
     * Shake animator of the offline-class icon; rebuilt on each header bind, started in
     * onSupportVisible, ended on downward scroll and on view teardown.
     */
    ObjectAnimator objectAnimator;

    public String mCooperationUrl;
    public String mCompanyTrailUrl;

    /**
     * Released both by the scroll listener and by onDestroyView.
     */
    private Disposable mdisposable;

    private Disposable mTimeDisposable;

    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;

    TodayLiveItemAdapter mTodayLiveItemAdapter;

    /**
     * Set once setKindAdapter has appended the category section.
     */
    private boolean isAddKindAdapter;
    /**
     * Course type sent with every listHomeCourse request.
     */
    private String courseType = "1";
    int mIsPersonal = 1;  //0:机构用户，1：个人用户

    /**
     * Latest beans from the presenter callbacks; section binds read these fields, so a section
     * shows new data only after it is bound again.
     */
    IndexLikeBean mIndexLikeBean;
    private IndexLikeBean mSecKillBean;
    HomeCourseBean mHomeCourseBean;
    HotTodayBean mHotTodayBean;
    /**
     * Per-row category adapters; cleared whenever the category section is rebuilt and when the
     * view is destroyed.
     */
    private List<KindItemAdapter> mKindItemAdapterList;

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with IndexModule bound to this fragment as the contract
        // view, then injects the @Inject fields such as mCustomLoadMoreView.
        DaggerIndexComponent
                .builder()
                .appComponent(appComponent)
                .indexModule(new IndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status bar style is applied before inflating so it is already in place when the
        // layout first draws.
        setdarkmode();
        return inflater.inflate(R.layout.fragment_index, container, false);
    }

    private void setdarkmode(){
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        // Dark status bar icons are a platform feature from API 23 on, so only there the bar is
        // made immersive white; older versions get a translucent bar tinted with colorAccent
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.immersive(getActivity(), ArmsUtils.getColor(getActivity(), android.R.color.white));
        } else {
            QMUIStatusBarHelper.translucent(getActivity(), ArmsUtils.getColor(getActivity(), R.color.colorAccent));
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        // Computed first because the category request and several click handlers read it: 1 for a
        // personal user, 0 otherwise.
        mIsPersonal = UnicornDataHelper.isPersonalUser(getActivity()) ? 1 : 0;
        // Order matters: list and DelegateAdapter must exist before initAdapter adds sections, and
        // sections must exist before requests return, because the callbacks remove and re-add
        // them.
        initSwipeRefresh();
        initRecyclerView();
        initAdapter();
        initRequest();
        initTimeOut();
    }

    private void initTimeOut() {
        // Ticks every second on an io scheduler but delivers on the main thread, so the adapter is
        // only touched on the UI thread; the subscription is released in onDestroyView.
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    //秒
                    if (mSecKillItemAdapter != null) {
                        mSecKillItemAdapter.isRefresh = true;
                        // Rewrites classTime of every seckill item to the current time formatted
                        // by DateUtils.getDateToString2, then one notifyDataSetChanged rebinds all
                        // rows; with no items only the notify runs.
                        for (int i = 0, size = mSecKillItemAdapter.getData().size(); i < size; i++) {
                            mSecKillItemAdapter.getItem(i).classTime = DateUtils.getDateToString2(System.currentTimeMillis());
                        }
                        mSecKillItemAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initRequest() {
        // Stores the app version name in ACache under "VERSION_NAME" before the first request is
        // sent.
        ACache.get(GlobalContext.getContext()).put("VERSION_NAME", SystemInfoCache.mVersionName);
        // The dialog opened here is closed by hideLoading, which onRefreshFinish calls.
        showLoading();
        makeRequest(true);

    }

    /**
     * Fires four independent presenter requests whose replies can arrive in any order, so each
     * callback rebuilds only its own section. The flag reaches only guessYouLike; listHomeCourse
     * always gets true. Used by the first load and by swipe refresh.
     */
    private void makeRequest(boolean showLoading) {
        // 获取首页课程列表
        mPresenter.listHomeCourse(true, courseType);
        // 获取热门课程分类
        mPresenter.todayNewsAndHotCategorys(mIsPersonal);
        // 获取你可能喜欢的课程
        mPresenter.guessYouLike(showLoading);

        // Both keys travel joined by '&' in one request; getShareInfoSuccess reads the two
        // matching fields of the reply.
        mPresenter.getShareInfoFromServer("COMPANYTRIAL_URL&COOPERATION_URL");
    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        // With false, DelegateAdapter keeps view types of different sections apart, so a row view
        // is not recycled into another section.
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is true only when the list is away from the top, and dy
                // > 0 means the content moves up; together they end the shake animation and
                // release mdisposable once the user scrolls down past the header.
                if (recyclerView.canScrollVertically(-1) && dy > 0) {
                    unSubscrible(mdisposable);
                    if (objectAnimator != null && objectAnimator.isRunning()) {
                        objectAnimator.end();
                    }
                }
            }
        });
    }

    private void initAdapter() {
        // Resulting order: top at 0, today live at 1, seckill inserted at 2, like at 3; category
        // and teacher sections are appended later after these.
        setTopAdapter();//轮播图+入口+公告(入口+公告视图)
        setTodayLiveAdapter();//今日推荐
        setSecKillAdapter();//秒杀
        setLikeAdapter();//猜你喜欢
    }

    private void setLikeAdapter() {
        // Margins are left 4dp, top 12dp, right 4dp, bottom 0, like the other single-row sections.
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setMargin(ArmsUtils.dip2px(getActivity(), 4), ArmsUtils.dip2px(getActivity(), 12), ArmsUtils.dip2px(getActivity(), 4), 0);
        mLikeDelegateAdapter = new BaseDelegateAdapter(getActivity(), R.layout.layout_like,
                singleLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // The inner grid and its adapter are created only on the first bind; later binds
                // reuse mLikeItemAdapter and just push the current youLikeCourses.
                setUpLikeRecycleView(holder.getView(R.id.recycler_view));
                if (mIndexLikeBean != null && mIndexLikeBean.youLikeCourses != null) {
                    mLikeItemAdapter.setNewData(mIndexLikeBean.youLikeCourses);
                }
                //换一批
                holder.getView(R.id.al_exchange).setOnClickListener(v -> {
                    SAUtils.trackClickOps(getString(R.string.sa_click_ops_change), getString(R.string.label_you_like));
                    // Only asks the presenter; this section reads mIndexLikeBean at bind time, so
                    // a new batch shows after the section is bound again.
                    mPresenter.changeGuessYouLike(false);
                });

                // goCourseDetail reads each item as HomeCourseBean.CourseBean and tags the
                // tracking event with the you-like label.
                mLikeItemAdapter.setOnItemClickListener((adapter, view, position1) -> goCourseDetail(adapter, position1, getString(R.string.label_you_like)));
            }

            @Override
            public int getItemCount() {
                // Always one row, so the section stays on screen even before its data has arrived.
                return 1;
            }
        };
        mDelegateAdapter.addAdapter(mLikeDelegateAdapter);
    }

    private void setSecKillAdapter() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setMargin(ArmsUtils.dip2px(getActivity(), 4), ArmsUtils.dip2px(getActivity(), 12), ArmsUtils.dip2px(getActivity(), 4), 0);
        mSecKillDelegateAdapter = new BaseDelegateAdapter(getActivity(), R.layout.layout_sec_kill,
                singleLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // After each resetSecKillAdapter the inner adapter is null, so this bind creates a
                // fresh one for the new bean.
                setUpSecKillRecycleView(holder.getView(R.id.recycler_view));

                if (mHomeCourseBean != null && mHomeCourseBean.secKillList != null) {
                    mSecKillItemAdapter.setNewData(mHomeCourseBean.secKillList);
                }

                //查看全部
                holder.getView(R.id.more_course).setOnClickListener(v -> SecKillActivity.openSecKillActivity(getActivity()));

                mSecKillItemAdapter.setOnItemClickListener((adapter, view, position1) -> goCourseDetail(adapter, position1, getString(R.string.sa_enter_course_seck_kill)));
            }

            @Override
            public int getItemCount() {
                // Zero rows hide the section until onCourseSucc stores a bean with at least one
                // seckill item.
                if (mHomeCourseBean != null && mHomeCourseBean.secKillList.size() > 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        };
        // Inserted at index 2, right after the header and today-live sections, so it regains the
        // same place each time onCourseSucc removes and re-adds it; the notify relayouts the whole
        // list.
        mDelegateAdapter.addAdapter(2, mSecKillDelegateAdapter);
        mDelegateAdapter.notifyDataSetChanged();
    }

    private void setTodayLiveAdapter() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setMargin(ArmsUtils.dip2px(getActivity(), 4), ArmsUtils.dip2px(getActivity(), 12), ArmsUtils.dip2px(getActivity(), 4), 0);
        mTodayLiveDelegateAdapter = new BaseDelegateAdapter(getActivity(), R.layout.layout_today_index,
                singleLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                setUpTodayLiveItemRecycleView(holder.getView(R.id.recycler_view));

                // Shows at most two lives: with five entries only indexes 0 and 1 appear, while
                // the more button hands the full list to the next page.
                if (mHomeCourseBean.todayLiveList.size() > 2) {
                    mTodayLiveItemAdapter.setNewData(mHomeCourseBean.todayLiveList.subList(0, 2));
                } else {
                    mTodayLiveItemAdapter.setNewData(mHomeCourseBean.todayLiveList);
                }

                //今日更多直播
                holder.getView(R.id.more_today_live).setOnClickListener(v -> {
                    // The route receives the whole todayLiveList under "totalList", including
                    // entries onCourseSucc appended from todayNSLiveList.
                    RouterHelper.getPostcardWithAnim("/course/NewTodayLiveActivity")
                            .withSerializable("totalList", (Serializable) (mHomeCourseBean.todayLiveList))
                            .navigation(getActivity());
                });

            }

            @Override
            public int getItemCount() {
                // Hidden until a HomeCourseBean with at least one live has been stored.
                if (mHomeCourseBean != null && mHomeCourseBean.todayLiveList.size() > 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        };
        mDelegateAdapter.addAdapter(mTodayLiveDelegateAdapter);
    }

    private void setTopAdapter() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();

        singleLayoutHelper.setMargin(ArmsUtils.dip2px(getActivity(), 4), ArmsUtils.dip2px(getActivity(), 12), ArmsUtils.dip2px(getActivity(), 4), 0);

        mTopDelegateAdapter = new BaseDelegateAdapter(getActivity(), R.layout.header_home_top,
                singleLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // Every header bind, for example after onRefreshFinish, sets up the pager and
                // click listeners again.
                setUpTopViewHolder(holder);

                holder.setText(R.id.tv_teacher_recommend, "名师推荐");
                // PitayaApp.isNewYear switches the three entry icons between two sets of
                // drawables.
                if (PitayaApp.isNewYear) {
                    ((ImageView) holder.getView(R.id.iv_teacher_recommend)).setImageResource(R.mipmap.n_tc);
                    ((ImageView) holder.getView(R.id.iv_all_course)).setImageResource(R.mipmap.n_d_hy);
                    ((ImageView) holder.getView(R.id.iv_mine_course)).setImageResource(R.mipmap.n_d_kc);
                } else {
                    ((ImageView) holder.getView(R.id.iv_teacher_recommend)).setImageResource(R.mipmap.icon_teacher_recommend);
                    ((ImageView) holder.getView(R.id.iv_all_course)).setImageResource(R.mipmap.icon_hangye);
                    ((ImageView) holder.getView(R.id.iv_mine_course)).setImageResource(R.mipmap.icon_wode);
                }
                holder.setText(R.id.tv_offline_class, "线下课程");
                ((ImageView) holder.getView(R.id.iv_offline_class)).setImageResource(R.mipmap.bg_online);
                ImageView viewById = holder.getView(R.id.iv_offline_icon);
                // A new animator replaces the field on each bind; onSupportVisible starts it and
                // the scroll listener ends it.
                objectAnimator = AnimationUtils.getShakeByPropertyAnim(viewById, 0.9f, 1.1f, 10, 1000);

                // This local image is a default; setUpBanner below loads the first middle activity
                // over it when hot-today data exists, so that call must come after this line.
                GlideArms.with(getActivity()).load(R.mipmap.niushang).transform(new RoundedCornersTransformation(ArmsUtils.dip2px(getActivity(), 4), ArmsUtils.dip2px(getActivity(), 4))).into((ImageView) holder.getView(R.id.iv_niushang));

                mTodaySwitcherView = holder.getView(R.id.today_switcher_view);
                // Only "ARTICLE" entries open a page; null beans, null types and all other types
                // do nothing.
                mTodaySwitcherView.setOnClickListener((TodaySwitcherView.OnTodayClickListener) bean -> {
                    if (bean == null || bean.type == null) {
                        return;
                    }
                    switch (bean.type) {
                        case "ARTICLE":
                            HtmlShareActivity.goH5ShareFromNewsActivity(getActivity(), bean.title, bean.url, bean.id);
                            break;
                        case "SPECIAL":

                            break;
                        default:
                            break;
                    }
                });

                setUpBanner(holder);

                // For personal users (mIsPersonal 1) posts an empty string on the "TAG_CLOAS_IDEA"
                // EventBus tag; for other users the tap does nothing.
                holder.getView(R.id.al_today_new_item).setOnClickListener(v -> {
                    if (mIsPersonal == 1) {
                        EventBus.getDefault().post("", "TAG_CLOAS_IDEA");
                    }
                });
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        };
        mDelegateAdapter.addAdapter(mTopDelegateAdapter);
    }

    private void setTodayNewsTitle() {
        // The switcher exists only after the header has been bound, and data is set only when
        // todayNews is non-empty, so an empty list leaves the previous titles in place.
        if (mHotTodayBean != null && mTodaySwitcherView != null) {
            if (mHotTodayBean.todayNews.size() > 0) {
                mTodaySwitcherView.setDatas(mHotTodayBean.todayNews);
            }
        }
    }

    final void setUpBanner(BaseViewHolder holder) {
        // Middle activity 0 fills iv_niushang and activity 1 fills iv_banner; with a single
        // activity the banner keeps its previous image. The click lambdas read mHotTodayBean again
        // when tapped and re-check the size then.
        if (mHotTodayBean != null && mHotTodayBean.middleActivitys != null) {
            GlideArms.with(getActivity())
                    .load(mHotTodayBean.middleActivitys.get(0).coverUrl)
                    .placeholder(R.mipmap.place_holder_loading_horizonal)
                    .transform(new RoundedCornersTransformation(ArmsUtils.dip2px(getActivity(), 4), ArmsUtils.dip2px(getActivity(), 4)))
                    .into((ImageView) holder.getView(R.id.iv_niushang));

            if (mHotTodayBean.middleActivitys.size() > 1) {
                GlideArms.with(getActivity())
                        .load(mHotTodayBean.middleActivitys.get(1).coverUrl)
                        .placeholder(R.mipmap.place_holder_loading_horizonal)
                        .transform(new RoundedCornersTransformation(ArmsUtils.dip2px(getActivity(), 4), ArmsUtils.dip2px(getActivity(), 4)))
                        .into((ImageView) holder.getView(R.id.iv_banner));
            }

            holder.getView(R.id.iv_banner).setOnClickListener(v -> {
                if (mHotTodayBean.middleActivitys != null && mHotTodayBean.middleActivitys.size() > 1) {
                    dealMiddleBannerClick(mHotTodayBean.middleActivitys.get(1));
                }
            });

            holder.getView(R.id.iv_niushang).setOnClickListener(v -> {
                if (mHotTodayBean.middleActivitys != null && mHotTodayBean.middleActivitys.size() > 0) {
                    dealMiddleBannerClick(mHotTodayBean.middleActivitys.get(0));
                }
            });
        }
    }

    private void dealMiddleBannerClick(HotTodayBean.MiddleBean middleBean) {

        // Dispatches on the type string: FROMTYPE treats content as the paid/free code,
        // COURSECATEGORY as a category name, H5 as a URL under "KEY_WEB_VIEW_URL"; COURSEPACKAGE
        // and WEEKLIST ignore content, and unknown types do nothing.
        switch (middleBean.type) {
            case "FROMTYPE":
                goPayOrFreeKindCourse(middleBean.content);
                break;
            case "COURSECATEGORY":
                AllCourseListActivity.openCourseListByKindName(getActivity(), middleBean.content);
                break;
            case "COURSEPACKAGE":
                CoursePackageActivity.openCoursePackageAcitivty(getActivity());
                break;
            case "H5":
                Intent intent = new Intent(getActivity(), HtmlShareActivity.class);
                intent.putExtra("KEY_WEB_VIEW_URL", middleBean.content);
                startActivity(intent);
                break;
            case "WEEKLIST":
                RouterHelper.launchWithAnim(getActivity(), "/course/WeekListActivity");
                break;
            default:
                break;
        }
    }

    private void setKindAdapter() {
        // A LinearLayoutHelper because this section has one row per hot category, e.g. four
        // categories give four rows, each with a title and a two-column course grid.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMargin(ArmsUtils.dip2px(getActivity(), 4), ArmsUtils.dip2px(getActivity(), 12), ArmsUtils.dip2px(getActivity(), 4), 0);
        mKindDelegateAdapter = new BaseDelegateAdapter(getActivity(), R.layout.layout_kind,
                linearLayoutHelper, (mHotTodayBean != null && mHotTodayBean.hotCategorys != null) ? mHotTodayBean.hotCategorys.size() : 0) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                holder.setText(R.id.kind_title, mHotTodayBean.hotCategorys.get(position).category);

                // Creates this row's own KindItemAdapter and stores it in mKindItemAdapter, which
                // the item click listener below then uses.
                setUpKindRecycleView(holder.getView(R.id.recycler_view), position);

                //查看全部
                holder.getView(R.id.more_course).setOnClickListener(v -> {
                    SAUtils.trackClickOps(getString(R.string.sa_click_ops_more), mHotTodayBean.hotCategorys.get(position).category);
                    // FROMTYPE rows open the paid or free course list using content; any other row
                    // opens the list for its category name.
                    if (mHotTodayBean.hotCategorys.get(position).type.equals("FROMTYPE")) {
                        goPayOrFreeKindCourse(mHotTodayBean.hotCategorys.get(position).content);
                    } else {
                        AllCourseListActivity.openCourseListByKindName(getActivity(), mHotTodayBean.hotCategorys.get(position).category);
                    }
                });

                mKindItemAdapter.setOnItemClickListener((adapter, view, position1) -> goCourseDetail(adapter, position1, mHotTodayBean.hotCategorys.get(position).category));
            }

            @Override
            public int getItemCount() {
                return (mHotTodayBean != null && mHotTodayBean.hotCategorys != null) ? mHotTodayBean.hotCategorys.size() : 0;
            }
        };
        mDelegateAdapter.addAdapter(mKindDelegateAdapter);
        isAddKindAdapter = true;
    }

    final void goCourseDetail(BaseQuickAdapter adapter, int position, String logic) {
        // The adapter must hold HomeCourseBean.CourseBean items or the cast fails; the logic label
        // only goes to tracking, and isLive is passed on as the course type.
        HomeCourseBean.CourseBean courseBean = (HomeCourseBean.CourseBean) adapter.getData().get(position);
        SAUtils.trackEnterCourse(getString(R.string.sa_enter_course_module_course), logic, courseBean.courseCode);
        judgeToGo(courseBean.isLive, courseBean.courseCode, courseBean.courseName);
    }

    /**
     * 3:只推荐付费的 2:只推荐免费的
     */
    final void goPayOrFreeKindCourse(String typeName) {
        // name stays null for any value other than "3" or "2", and that null is passed on as the
        // tag name; typeName must not be null because equals is called on it.
        String name = null;
        if (typeName.equals("3")) {
            name = getActivity().getString(R.string.label_cost_course);
        } else if (typeName.equals("2")) {
            name = getActivity().getString(R.string.label_free_public_course);
        }
        AllCourseListActivity.openCourseListByTagName(getActivity(), name);
    }

    private void judgeToGo(int courseType, String courseCode, String courseName) {
        // Navigation happens only when isClickAllowed() returns true; otherwise the tap is dropped.
        if (CommonUtils.isClickAllowed()) {
            ActivityHelper.goRecordCourseDetail(courseType, getActivity(), courseCode, courseName);
        }
    }

    final void setUpTopViewHolder(@NonNull BaseViewHolder holder) {
        // The click callback is set before the pager is filled; setupViewPager runs only once
        // mHomeCourseBean exists, so a header bound before course data arrives has an empty pager
        // until the next bind.
        mHomeAdViewPager = (HomeAdViewPager) holder.getView(R.id.view_pager);
        mHomeAdViewPager.setOnPageClickListener(new HomeAdViewPager.PageClickCallback() {
            @Override
            public void onEventWebView(String url) {
                SAUtils.trackClickBanner(getString(R.string.sa_click_banner_ad), getString(R.string.sa_click_banner_h5), url);
                Intent intent = new Intent(getActivity(), HtmlShareActivity.class);
                intent.putExtra("KEY_WEB_VIEW_URL", url);
                startActivity(intent);
            }

            @Override
            public void onEventCourseIntro(int courseType, String courseId) {
                SAUtils.trackClickBanner(getString(R.string.sa_click_banner_ad), getString(R.string.sa_click_banner_course), courseId);
                SAUtils.trackEnterCourse(getString(R.string.sa_click_banner_ad), null, courseId);
                judgeToGo(courseType, courseId, null);
            }

            @Override
            public void onEventApp(String url) {
                // The last argument is true only for organization users (mIsPersonal 0).
                SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(getActivity(), url, mIsPersonal == 0);
            }

            @Override
            public void onEventLive(String roomId) {
                LiveRoomListActivity.openLiveRoomList(getActivity(), roomId);
            }

            @Override
            public void onEventNew(String url) {
                // For logged-in users the username is appended directly to url, both in the
                // tracking event and in the page opened; other users are sent to login instead.
                if (CurUserInfoCache.isAlreadyLogin()) {
                    SAUtils.trackClickBanner(getString(R.string.sa_click_banner_ad), getString(R.string.sa_click_banner_h5), url + CurUserInfoCache.username);
                    HtmlShareActivity.goH5ShareActivity(getActivity(), "", url + CurUserInfoCache.username);
                } else {
                    SAUtils.trackEnterRegisterPage(getString(R.string.sa_enter_register_home_top_ad));
                    LoginActivity.openWXEntryActivity(getActivity());
                }
            }

            @Override
            public void onEventCourseKind(String kindName) {
                AllCourseListActivity.openCourseListByKindName(getActivity(), kindName);
            }

            @Override
            public void onEventCourseKindPay(String type) {
                goPayOrFreeKindCourse(type);
            }
        });
        if (mHomeCourseBean != null) {
            mHomeAdViewPager.setupViewPager(mHomeCourseBean.banners);
        }

        //名师推荐
        holder.getView(R.id.rl_teacher_recommend).setOnClickListener(v -> {
            SAUtils.trackClickOps(getString(R.string.sa_click_ops_teacher_recommand), null);
            startActivity(new Intent(getActivity(), RecommendedTeacherActivity.class));
        });

        //我的课程
        holder.getView(R.id.rl_mine_course).setOnClickListener(v -> {
            // Logged-out users are tracked as entering registration and sent to login rather than
            // to their course list.
            if (CurUserInfoCache.isAlreadyLogin()) {
                startActivity(new Intent(getActivity(), MineCourseActivity.class));
            } else {
                SAUtils.trackEnterRegisterPage(getString(R.string.sa_enter_register_home_mine_course));
                LoginActivity.openWXEntryActivity(getActivity());
            }
        });

        //行业课程
        holder.getView(R.id.rl_all_course).setOnClickListener(v -> {
            SAUtils.trackClickOps(getString(R.string.sa_click_ops_type_course), null);
            TradeCourseActivity.openTradeCourseActivity(getActivity());
        });

        //线下课程
        holder.getView(R.id.rl_offline_class).setOnClickListener(v -> {
            ClassTableActivity.openClassTableActivity(getActivity());
        });
    }

    final void setUpTodayLiveItemRecycleView(RecyclerView recyclerView) {
        // A new adapter is made on every bind, unlike the other sections, so the setNewData that
        // follows in the caller always reaches the adapter attached here.
        mTodayLiveItemAdapter = new TodayLiveItemAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mTodayLiveItemAdapter);


        mTodayLiveItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveBean liveBean = (LiveBean) adapter.getItem(position);
            // A null courseType counts as a normal live, tracked and opened through judgeToGo as
            // Constants.LIVE_COURSE; every other type goes to ActivityHelper.goNiuShangLive
            // without tracking.
            if (liveBean.courseType == null || liveBean.courseType.equals("NORMAL_LIVE")) {  //普通直播
                SAUtils.trackEnterCourse(getString(R.string.sa_enter_course_module_course), getString(R.string.sa_enter_course_today_live), liveBean.courseCode);
                judgeToGo(Constants.LIVE_COURSE, liveBean.courseCode, liveBean.courseName);
            } else {  //牛商直播
                ActivityHelper.goNiuShangLive(getActivity(), liveBean.courseCode);
            }
        });
    }

    final void setUpTeacherItemRecycleView(TagRecyclerView recyclerView) {
        // Adapter, grid and spacing are set up only while mTeacherItemAdapter is null;
        // listTeacherSuccess nulls it so each new teacher list gets a fresh setup.
        if (mTeacherItemAdapter == null) {
            mTeacherItemAdapter = new TeacherItemAdapter();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            int spanCount = 3; // 3 columns
            int spacing = ArmsUtils.dip2px(getActivity(), 10);
            int headerSacing = ArmsUtils.dip2px(getActivity(), 0);
            // isSetMargin on the TagRecyclerView stops the spacing decoration from being added
            // twice to the same view, which would double the gaps.
            if (!recyclerView.isSetMargin) {
                recyclerView.isSetMargin = true;
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true, headerSacing));
            }
            recyclerView.setAdapter(mTeacherItemAdapter);
        }
        // The click listener is set on every call, so it always targets the current adapter's
        // data.
        mTeacherItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherListBean.TeacherBean teacherBean = mTeacherItemAdapter.getData().get(position);
            TeacherIntroduceActivity.getTeacherIntroduceActivity(getActivity(), teacherBean.id);
        });
    }

    final void setUpLikeRecycleView(RecyclerView recyclerView) {
        // Only the first call builds the grid; later binds reuse the adapter until onDestroyView
        // nulls it.
        if (mLikeItemAdapter == null) {
            mLikeItemAdapter = new LikeItemAdapter();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            int spanCount = 2; // 2 columns
            int spacing = ArmsUtils.dip2px(getActivity(), 10);
            int headerSacing = ArmsUtils.dip2px(getActivity(), 0);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true, headerSacing));
            recyclerView.setAdapter(mLikeItemAdapter);
        }
    }

    final void setUpSecKillRecycleView(RecyclerView recyclerView) {
        if (mSecKillItemAdapter == null) {
            mSecKillItemAdapter = new SecKillAdapter();
            // BaseQuickAdapter skips its item load animation for positions below this count, here
            // the first ten.
            mSecKillItemAdapter.setNotDoAnimationCount(10);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(mSecKillItemAdapter);
        }
    }

    final void setUpKindRecycleView(TagRecyclerView recyclerView, int pos) {
        if (mKindItemAdapterList == null) {
            mKindItemAdapterList = new ArrayList<>();
        }

        // ArrayList.add(index, …) accepts only indexes up to the current size; with an empty list
        // a bind for row 1 is moved to index 0, and the adjusted pos also picks the category whose
        // coursePreviews fill the grid.
        if (mKindItemAdapterList.size() == 0 && pos == 1) {
            pos = 0;
        }

        mKindItemAdapter = new KindItemAdapter();
        mKindItemAdapterList.add(pos, mKindItemAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        int spanCount = 2; // 2 columns
        int spacing = ArmsUtils.dip2px(getActivity(), 10);
        int headerSacing = ArmsUtils.dip2px(getActivity(), 0);
        if (!recyclerView.isSetMargin) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true, headerSacing));
            recyclerView.isSetMargin = true;
        }
        recyclerView.setAdapter(mKindItemAdapter);
        // The grid is filled from the category at pos, then notified so it draws even when the
        // same adapter instance receives its data.
        mKindItemAdapter.setNewData(mHotTodayBean.hotCategorys.get(pos).coursePreviews);
        mKindItemAdapter.notifyDataSetChanged();
    }

    private void setTeacherListAdapter() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        // Top margin is 0 here, unlike the 12dp of the other sections.
        singleLayoutHelper.setMargin(ArmsUtils.dip2px(getActivity(), 4), ArmsUtils.dip2px(getActivity(), 0), ArmsUtils.dip2px(getActivity(), 4), 0);
        mTeacherDelegateAdapter = new BaseDelegateAdapter(getActivity(), R.layout.layout_teacher_index,
                singleLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                setUpTeacherItemRecycleView(holder.getView(R.id.recycler_view));
                // Every bind pushes the current mTeacherListResponse into the grid, even when the
                // adapter was reused.
                mTeacherItemAdapter.setNewData(mTeacherListResponse);
                if (holder != null && holder.getView(R.id.more_teacher) != null) {
                    holder.getView(R.id.more_teacher).setOnClickListener((View.OnClickListener) v -> {
                        RecommendedTeacherActivity.openTeacherList(getActivity());
                    });
                }
            }

            @Override
            public int getItemCount() {
                // Hidden while the teacher list is null or empty.
                if (mTeacherListResponse != null && mTeacherListResponse.size() > 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        };
        mDelegateAdapter.addAdapter(mTeacherDelegateAdapter);
    }

    private void initSwipeRefresh() {
        // Pull to refresh reissues all four requests; onRefreshFinish stops the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(() -> makeRequest(true));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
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
        // Preconditions.checkNotNull fails fast on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    private void resetSecKillAdapter(HomeCourseBean bean) {
        // The field is cleared and the old inner adapter notified before it is dropped; then the
        // new bean is stored and the old section removed, so setSecKillAdapter can add a new one
        // at index 2 without a duplicate.
        mHomeCourseBean = null;
        if (mSecKillItemAdapter != null) {
            mSecKillItemAdapter.notifyDataSetChanged();
        }
        mSecKillItemAdapter = null;

        mHomeCourseBean = bean;
        if (mSecKillDelegateAdapter != null) {
            mDelegateAdapter.removeAdapter(mSecKillDelegateAdapter);
        }
    }

    @Override
    public void onRefreshFinish() {
        // Ends spinner and dialog, then notifies the whole DelegateAdapter so every section
        // rebinds from the latest fields.
        mSwipeRefreshLayout.setRefreshing(false);
        hideLoading();
        mDelegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseSucc(boolean isSuccess, HomeCourseBean bean, boolean isFirstLoad) {
        // On loads other than the first, the second live list is appended to todayLiveList, so the
        // today section and its more page show both.
        if (!isFirstLoad) {
            bean.todayLiveList.addAll(bean.todayNSLiveList);
        }

        resetSecKillAdapter(bean);
        setSecKillAdapter();
        // Posts false on the "TAG_GUIDE" EventBus tag after each course reply.
        EventBus.getDefault().post(false, "TAG_GUIDE");
    }

    @Override
    public void onCourseFail(String msg) {

    }

    @Override
    public void todayNewsAndHotCategorysSuccess(HotTodayBean hotTodayBean) {
        mHotTodayBean = hotTodayBean;

        setTodayNewsTitle();

        // The old category section and its per-row adapters are dropped before setKindAdapter
        // appends a new one sized from this bean, which lands at the end of the list.
        if (mKindDelegateAdapter != null) {
            mDelegateAdapter.removeAdapter(mKindDelegateAdapter);

            if (mKindItemAdapterList != null) {
                mKindItemAdapterList.clear();
            }
        }
        setKindAdapter();
    }

    @Override
    public void guessYouLikeSuccess(IndexLikeBean bean) {
        // Only stored; the like section picks it up at its next bind.
        mIndexLikeBean = bean;
        mSecKillBean = mIndexLikeBean;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void listTeacherSuccess(TeacherListBean bean) {
        // The old teacher section and inner adapter are dropped so setTeacherListAdapter appends a
        // new section and the next bind builds a fresh grid.
        mTeacherListResponse = bean.content;
        if (mTeacherDelegateAdapter != null) {
            mDelegateAdapter.removeAdapter(mTeacherDelegateAdapter);
        }

        if (mTeacherItemAdapter != null) {
            mTeacherItemAdapter = null;
        }
        setTeacherListAdapter();
        mDelegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Inner adapters are nulled so the next view creates new ones for its new RecyclerViews;
        // with mKindDelegateAdapter null, todayNewsAndHotCategorysSuccess skips its removal step.
        if (mLikeItemAdapter != null) {
            mLikeItemAdapter = null;
        }
        if (mSecKillItemAdapter != null) {
            mSecKillItemAdapter = null;
        }
        if (mKindItemAdapterList != null) {
            mKindItemAdapterList.clear();
        }

        if (mKindDelegateAdapter != null) {
            mKindDelegateAdapter = null;
        }

        // Both subscriptions are released here, which stops the one-second seckill timer.
        unSubscrible(mdisposable);
        unSubscrible(mTimeDisposable);

        if (objectAnimator != null) {
            objectAnimator.end();
        }

        if (mTodaySwitcherView != null) {
            mTodaySwitcherView.stop();
        }

        // Releases the drawables of the fragment's view tree after everything above has stopped
        // using it.
        FragmentUtils.unbindDrawables(getView());
    }

    //公司试听和企业合作的分享链接
    @Override
    public void getShareInfoSuccess(SystemVariableResponse bean) {
        // Kept in public fields; nothing in this class reads them.
        mCompanyTrailUrl = bean.COMPANYTRIAL_URL;
        mCooperationUrl = bean.COOPERATION_URL;
    }

    @Override
    public void onSupportVisible() {
        // Starts the shake each time the fragment becomes visible, provided a header bind has
        // built the animator and it is not already running.
        if (objectAnimator != null && !objectAnimator.isRunning()) {
            objectAnimator.start();
        }
    }
}
