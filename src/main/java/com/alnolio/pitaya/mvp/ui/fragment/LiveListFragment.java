/*
 * newInstance flattens the active types into a serializable list of {code, name} pairs and stores
 * it in the arguments with the tab name. initData matches that name against the pairs to set
 * mActiveType. It then wires the adapter's load-more, the swipe refresh and the first load to
 * mPresenter.listLiveRoom; all three pass that same type and a flag that is true for a full reload
 * and false for the next page. The presenter answers through listSuccess, listFail and
 * loadAllDataComplete, which update the adapter, the status view and the spinner. Item clicks open
 * a screen chosen by liveType.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomF5LoadMoreView;
import com.alnolio.pitaya.di.component.DaggerLiveListComponent;
import com.alnolio.pitaya.di.module.LiveListModule;
import com.alnolio.pitaya.mvp.contract.LiveListContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.presenter.LiveListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.PopSelectAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 直播间列表的一页：一个活动类型（“全部”为不限类型）下的直播间，下拉刷新、上拉加载
 */
public class LiveListFragment extends MySupportFragment<LiveListPresenter> implements LiveListContract.View {

    /**
     * Argument keys shared by newInstance and initData.
     */
    private static final String ARG_TYPE_NAME = "ARG_TYPE_NAME";
    private static final String ARG_ACTIVE_TYPES = "ARG_ACTIVE_TYPES";

    @BindView(R.id.recycler_view_live)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list_empty)
    AutoRelativeLayout mEmptyView;

    @Inject
    LiveRoomAdapter mLiveRoomAdapter;
    @Inject
    PopSelectAdapter mPopSelectAdapter;
    @Inject
    CustomF5LoadMoreView mCustomLoadMoreView;

    /** 本页的活动类型代码，null 为全部 */
    private String mActiveType;

    /**
     * @param typeName    标签名；与某个活动类型的名称相同时只列该类型
     * @param activeTypes 全部活动类型
     */
    public static LiveListFragment newInstance(String typeName, List<LiveRoomBean.ActiveTypeBean> activeTypes) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE_NAME, typeName);
        // Each type becomes {type, typeName}, and initData reads index 0 as the code and index 1
        // as the name, so this order must not change. ArrayList and String[] can both go into the
        // Bundle as Serializable, and a null activeTypes yields an empty list.
        ArrayList<String[]> types = new ArrayList<>();
        if (activeTypes != null) {
            for (LiveRoomBean.ActiveTypeBean type : activeTypes) {
                types.add(new String[]{type.type, type.typeName});
            }
        }
        args.putSerializable(ARG_ACTIVE_TYPES, types);
        LiveListFragment fragment = new LiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLiveListComponent
                .builder()
                .appComponent(appComponent)
                .liveListModule(new LiveListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_list, container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is null when the fragment was not made through newInstance, and the call
        // fails here.
        String typeName = getArguments().getString(ARG_TYPE_NAME);
        Serializable types = getArguments().getSerializable(ARG_ACTIVE_TYPES);
        if (types != null) {
            // The unchecked cast relies on newInstance having stored an ArrayList<String[]>. The
            // loop does not stop at a match, so with duplicate names the last code wins, and with
            // no match mActiveType stays null. Example: pairs {"A","Talk"},{"B","Music"} with
            // typeName "Music" give mActiveType "B".
            for (String[] type : (List<String[]>) types) {
                if (type[1] != null && type[1].equals(typeName)) {
                    mActiveType = type[0];
                }
            }
        }

        mRecyclerViewLive.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerViewLive.setAdapter(mLiveRoomAdapter);
        mLiveRoomAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Passing false asks the presenter for the next page, which listSuccess appends.
        mLiveRoomAdapter.setOnLoadMoreListener(() -> mPresenter.listLiveRoom(false, mActiveType), mRecyclerViewLive);
        // getItem can return null for a position outside the data, and onRoomClick ignores that
        // case.
        mLiveRoomAdapter.setOnItemClickListener((adapter, view, position) -> onRoomClick(mLiveRoomAdapter.getItem(position)));

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.listLiveRoom(true, mActiveType));

        // First load: hide the empty view, show the loading state, then request page one as a
        // refresh.
        mEmptyView.setVisibility(View.GONE);
        mMultipleStatusView.showLoading();
        mPresenter.listLiveRoom(true, mActiveType);
    }

    /**
     * 直播间（ZBJ）进入直播间页面，其他为课程直播，进入课程
     */
    private void onRoomClick(LiveBean liveBean) {
        if (liveBean == null || !CommonUtils.isClickAllowed()) {
            return;
        }
        // The match is case-sensitive, and a null liveType takes the course branch. The course
        // branch passes Constants.LIVE_COURSE with courseCode and courseName, while the room
        // branch passes only id.
        if (liveBean.liveType != null && liveBean.liveType.equals("ZBJ")) {
            ActivityHelper.goNiuShangLive(getActivity(), liveBean.id);
        } else {
            ActivityHelper.goRecordCourseDetail(Constants.LIVE_COURSE, getActivity(), liveBean.courseCode, liveBean.courseName);
        }
    }

    @Override
    public void listSuccess(boolean isRefresh, LiveRoomBean bean) {
        // Both outcomes stop the pull spinner and switch the status view to content, so a success
        // also clears an earlier error screen.
        mSwipeRefreshLayout.setRefreshing(false);
        mMultipleStatusView.showContent();
        if (isRefresh) {
            // A refresh replaces the list and decides whether the empty view shows. A page load
            // only appends, then loadMoreComplete lets the adapter ask for the next page.
            mLiveRoomAdapter.setNewData(bean.list);
            mEmptyView.setVisibility(bean.list.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            mLiveRoomAdapter.addData(bean.list);
            mLiveRoomAdapter.loadMoreComplete();
        }
    }

    @Override
    public void listFail(String message, boolean isRefresh) {
        mSwipeRefreshLayout.setRefreshing(false);
        // The error screen appears only when a refresh fails with nothing listed. In every other
        // case the footer shows its failed state, including a refresh that fails over an existing
        // list, which stays on screen. The message is shown every time.
        if (isRefresh && mLiveRoomAdapter.getData().isEmpty()) {
            mMultipleStatusView.showError();
        } else {
            mLiveRoomAdapter.loadMoreFail();
        }
        showMessage(message);
    }

    @Override
    public void loadAllDataComplete() {
        // Marks the end of the data so the footer stops asking for more pages.
        mLiveRoomAdapter.loadMoreEnd();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Left empty; progress is shown by mMultipleStatusView and mSwipeRefreshLayout.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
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
}
