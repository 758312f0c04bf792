/*
 * Shows a two-column grid of live rooms with a four-button category filter above it, paging,
 * pull-to-refresh and a search shortcut. initData builds the views, shows the loading state and
 * asks the presenter for the first page of the current category. The presenter answers through
 * onSuccess, onFail and onLoadComplete. mCourseType is the shared filter: each category click
 * rewrites it and starts a fresh first-page request, and both refresh and load-more reuse it.
 * mIsFirst starts true and turns false once a first page arrives, so later load-more requests ask
 * for following pages.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.VBaseAdapter;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerLiveRoomComponent;
import com.alnolio.pitaya.di.module.LiveRoomModule;
import com.alnolio.pitaya.mvp.contract.LiveRoomContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.LiveTypeBean;
import com.alnolio.pitaya.mvp.presenter.LiveRoomPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveTypeAdapter;
import com.alnolio.pitaya.mvp.ui.holder.LiveTypeHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveRoomActivity extends MySupportActivity<LiveRoomPresenter> implements LiveRoomContract.View {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view_live)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    LiveRoomAdapter mLiveRoomAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @Inject
    LiveTypeAdapter mLiveTypeAdapter;
    @BindView(R.id.recycler_view_type)
    RecyclerView mRecyclerViewType;

    /**
     * True until the first page arrives; load-more passes it to the presenter as its isFirst flag.
     */
    protected boolean mIsFirst = true;
    /**
     * Category filter sent with every list request: null means no filter (the first button),
     * otherwise LIVE, LIVE_NOT_START or PLAYBACK.
     */
    private String mCourseType = null;
    private DelegateAdapter mDelegateAdapter;
    private VirtualLayoutManager mLayoutManager;
    private VBaseAdapter mTypeAdapter;
    /**
     * Labels for the filter row; setState rewrites their isSelected flags in place.
     */
    private List<LiveTypeBean> mTypeList = new ArrayList<>();
    private int mTopMargin;
    private boolean includeEdge = true;

    /**
     * Starts this screen from any activity; no extras are passed.
     */
    public static void openLiveRoom(Activity activity) {
        activity.startActivity(new Intent(activity, LiveRoomActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then fills
        // this class's @Inject fields, which initViews needs.
        DaggerLiveRoomComponent
                .builder()
                .appComponent(appComponent)
                .liveRoomModule(new LiveRoomModule(this))
                .build().
                inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_room;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        // The loading state covers the page until onSuccess or onFail switches it to content,
        // empty or error.
        mMultipleStatusView.showLoading();
        // mCourseType is still null here, so the first request is unfiltered.
        mPresenter.listLiveRoom(true, mCourseType);
    }

    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initFlexboxLayout();
        initListener();
        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.icon_search);
        // The search icon opens the search screen with no transition animation.
        mTitleBarView.setImageListener(v -> {
            startActivity(new Intent(this, SearchLiveRoomActivity.class));
            overridePendingTransition(0, 0);
        });
    }

    /**
     * Builds the filter row: a VirtualLayoutManager with a DelegateAdapter that hosts one
     * VBaseAdapter laid out by a four-column grid.
     */
    private void initFlexboxLayout() {
        // Only the first label starts selected, which matches the null mCourseType used by
        // initData.
        mTypeList.add(new LiveTypeBean("全部", true));
        mTypeList.add(new LiveTypeBean("直播中"));
        mTypeList.add(new LiveTypeBean("未开始"));
        mTypeList.add(new LiveTypeBean("回放"));

        mLayoutManager = new VirtualLayoutManager(this);
        mRecyclerViewType.setLayoutManager(mLayoutManager);
        mDelegateAdapter = new DelegateAdapter(mLayoutManager, true);

        mTypeAdapter = new VBaseAdapter<>(this)
                .setData(new ArrayList<>())
                .setLayout(R.layout.item_live_type)
                .setHolder(LiveTypeHolder.class)
                .setLayoutHelper(getGridLayoutHelper())
                .setListener((view, position, data) -> {
                    // Position maps to course type: 0 clears the filter, 1 is LIVE, 2 is
                    // LIVE_NOT_START and 3 is PLAYBACK. Each case restarts from the first page;
                    // any other position changes only the selection and shows the dialog.
                    setState(mTypeList, position);
                    showLoading();
                    switch (position) {
                        case 0:
                            mCourseType = null;
                            mPresenter.listLiveRoom(true, null);
                            break;
                        case 1:
                            mCourseType = "LIVE";
                            mPresenter.listLiveRoom(true, mCourseType);
                            break;
                        case 2:
                            mCourseType = "LIVE_NOT_START";
                            mPresenter.listLiveRoom(true, mCourseType);
                            break;
                        case 3:
                            mCourseType = "PLAYBACK";
                            mPresenter.listLiveRoom(true, mCourseType);
                            break;
                        default:
                            break;
                    }
                });
        mDelegateAdapter.addAdapter(mTypeAdapter);
        mRecyclerViewType.setAdapter(mDelegateAdapter);
        // The real labels replace the empty list given at construction, and notifyDataSetChanged
        // makes the row draw them.
        mTypeAdapter.setData(mTypeList);
        mTypeAdapter.notifyDataSetChanged();

    }

    private GridLayoutHelper getGridLayoutHelper() {
        // Four equal columns (weight 25 each, so 25% apiece) with a 12dp gap between them, so the
        // four labels fill one row.
        final GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setWeights(new float[]{25, 25, 25, 25});
        gridLayoutHelper.setHGap((int) DeviceUtils.dpToPixel(this, 12));
        gridLayoutHelper.setAutoExpand(true);
        return gridLayoutHelper;
    }

    private void initListener() {
        mTitleBarView.setBackListener(v -> finish());
        mLiveRoomAdapter.setLoadMoreView(mCustomLoadMoreView);
        // After the first page mIsFirst is false, so load-more asks the presenter for the next
        // page of the current category.
        mLiveRoomAdapter.setOnLoadMoreListener(() -> mPresenter.listLiveRoom(mIsFirst, mCourseType), mRecyclerViewLive);
        // A tapped room is opened by the id of the item at that position.
        mLiveRoomAdapter.setOnItemClickListener((adapter, view, position) ->
                ActivityHelper.goNiuShangLive(LiveRoomActivity.this,
                        mLiveRoomAdapter.getItem(position).id));
        // Same position-to-type mapping as the filter row, but the list to mark comes from this
        // adapter's own data.
        mLiveTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            setState(adapter.getData(), position);
            showLoading();
            switch (position) {
                case 0:
                    mCourseType = null;
                    mPresenter.listLiveRoom(true, null);
                    break;
                case 1:
                    mCourseType = "LIVE";
                    mPresenter.listLiveRoom(true, mCourseType);
                    break;
                case 2:
                    mCourseType = "LIVE_NOT_START";
                    mPresenter.listLiveRoom(true, mCourseType);
                    break;
                case 3:
                    mCourseType = "PLAYBACK";
                    mPresenter.listLiveRoom(true, mCourseType);
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Selects only the item at position and clears the rest. For example, position 2 over four
     * items gives false, false, true, false. The filter-row adapter is redrawn whichever list was
     * passed.
     */
    private void setState(List<LiveTypeBean> list, int position) {

        for (int i = 0; i < list.size(); i++) {
            list.get(i).isSelected = (i == position);
        }
        mTypeAdapter.notifyDataSetChanged();
    }

    private void initRecyclerview() {
        // Room list is a two-column grid with 3dp spacing and a zero top margin.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerViewLive.setLayoutManager(gridLayoutManager);
        int spacing = ArmsUtils.dip2px(this, 3);
        mTopMargin = ArmsUtils.dip2px(this, 0);
        mRecyclerViewLive.addItemDecoration(new GridSpacingItemDecoration(2, spacing, includeEdge, mTopMargin));
        mRecyclerViewLive.setAdapter(mLiveRoomAdapter);
    }


    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull is ignored while a load-more is running, so a refresh does not start on top
            // of a next-page request.
            if (!mLiveRoomAdapter.isLoading()) {
                mSwipeRefreshLayout.setRefreshing(true);
                mPresenter.listLiveRoom(true, mCourseType);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
    }

    @Override
    public void showLoading() {
        // Shows a shared progress dialog; hideLoading stops it.
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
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
        finish();
    }


    @Override
    public void onSuccess(boolean isFirst, LiveRoomBean response) {
        if (isFirst) {
            mIsFirst = !isFirst;
            if (response.list.size() > 0) {
                mMultipleStatusView.showContent();
                if (response.list.size() > 0) {
                    mLiveRoomAdapter.setNewData(response.list);
                }
            } else {
                mMultipleStatusView.showEmpty();
            }
        } else {
            mLiveRoomAdapter.loadMoreComplete();
            mLiveRoomAdapter.addData(response.list);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onFail(String message, boolean isFirst) {
        if (isFirst && mLiveRoomAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mLiveRoomAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(message);
    }

    @Override
    public void onLoadComplete() {
        mLiveRoomAdapter.loadMoreEnd();

    }
}
