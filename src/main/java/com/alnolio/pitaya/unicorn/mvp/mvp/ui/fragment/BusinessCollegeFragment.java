/*
 * Loads the current member's menu, sorts its entries by parent id into three grid sections
 * (activity flow, sales management, work log) and opens a tapped entry either as a native screen
 * or as a web page. Dagger injection must run first, since initData wires the refresh control,
 * click listeners and grids, shows the loading dialog and calls onRefresh. onRefresh asks the
 * presenter for the menu. onQuerySuccess stores the response, rebuilds the three lists through
 * dealDatas, and then asks for the task count. onQueryTaskCountSuccess writes that count into the
 * matching work-log entry. Each list is passed to its adapter by setNewData, and the click
 * handlers index these same lists by adapter position, so each list has to match what its adapter
 * shows.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.unicorn.mvp.di.component.DaggerBusinessCollegeComponent;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.WorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskCountBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.BusinessCollegeContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.BusinessCollegePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ActivityFlowAdapter;
import com.alnolio.pitaya.unicorn.utils.CommonUtilKt;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 商学院
 */
@Route(path = "/study/BusinessCollegeFragment")
public class BusinessCollegeFragment extends MySupportFragment<BusinessCollegePresenter>
        implements BusinessCollegeContract.View, OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rc_activity_flow)
    NoScrollRecycleView mActivityFlowRecyclerView;
    @BindView(R.id.rc_sale_manager)
    NoScrollRecycleView mSaleManagerRecyclerView;
    @BindView(R.id.rc_work_log)
    NoScrollRecycleView mWorkLogRecyclerView;

    @BindView(R.id.ll_activity_flow)
    ViewGroup mActivityFlowLayout;
    @BindView(R.id.ll_sale_manager)
    ViewGroup mSaleManagerLayout;
    @BindView(R.id.ll_work_log)
    ViewGroup mWorkLogLayout;

    /**
     * The three adapters share a type but are separate fields, one per section, each set on its
     * own by the members injector.
     */
    @Inject
    ActivityFlowAdapter mActivityFlowAdapter;
    @Inject
    ActivityFlowAdapter mSaleManagerAdapter;
    @Inject
    ActivityFlowAdapter mWorkLogAdapter;

    /**
     * Created in the constructor, so they are never null. dealDatas clears and refills them in
     * place.
     */
    private List<WorkResponse.WorkListResponse> mActivityFlowList;
    private List<WorkResponse.WorkListResponse> mSaleManagerList;
    private List<WorkResponse.WorkListResponse> mWorkLogList;

    /**
     * Last menu response. dealDatas reads its result list.
     */
    private WorkResponse mWorkResponse;
    /**
     * Last count response. Only its work-log count is used.
     */
    private TaskCountBean mTaskCountBean;

    public static BusinessCollegeFragment newInstance() {
        return new BusinessCollegeFragment();
    }

    /**
     * Creating the lists here means they exist before any presenter callback or click can reach
     * them.
     */
    public BusinessCollegeFragment() {
        mActivityFlowList = new ArrayList<>();
        mSaleManagerList = new ArrayList<>();
        mWorkLogList = new ArrayList<>();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Sets the presenter and all three adapters. initListeners dereferences the adapters, so
        // this has to happen before initData.
        DaggerBusinessCollegeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        CommonUtilKt.setDarkMode(getActivity());
        return inflater.inflate(R.layout.fragment_business_college, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setPaddingSmart(getActivity(), mTitle);

        // Only pull-down refresh is used. The whole menu arrives in one response, so load-more is
        // turned off.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);

        // Listeners and grids are set up before the first load, so the first data arrives at
        // adapters that are already attached. onRefresh gets null because it ignores its argument.
        initListeners();
        initRecyclerViews();
        showLoading();
        onRefresh(null);

    }

    private void initListeners() {
        // i is the adapter position and indexes mActivityFlowList directly, so the list must be
        // the one handed to this adapter.
        mActivityFlowAdapter.setOnItemClickListener((adapter, view, i) -> {
            //跳转网页
            HtmlShareActivity.goH5ShareActivityHideDots(getActivity(), mActivityFlowList.get(i).getName(), mActivityFlowList.get(i).getUrl());
        });
        mSaleManagerAdapter.setOnItemClickListener((adapter, view, i) -> {
            //跳转网页
            HtmlShareActivity.goH5ShareActivityHideDots(getActivity(), mSaleManagerList.get(i).getName(), mSaleManagerList.get(i).getUrl());
        });
        // Entries are matched by display name against string resources. An entry whose name
        // matches neither resource falls through to the web page branch.
        mWorkLogAdapter.setOnItemClickListener((adapter, view, i) -> {
            //工作日志
            if (getString(R.string.log_detail_list).equals(mWorkLogList.get(i).getName())) {
                //进入工作日志，跳转原生
                RouterHelper.launchWithAnim(getActivity(), "/study/LogActivity");
                // Clears the unread count on the entry locally and redraws the grid straight away.
                // The next task-count query can set it again.
                mWorkLogList.get(i).setNum(0);
                mWorkLogAdapter.notifyDataSetChanged();
                ((MainActivity) getActivity()).hideMsg(1);
            } else if (getString(R.string.log_statistics).equals(mWorkLogList.get(i).getName())) {
                RouterHelper.launchWithAnim(getActivity(), "/study/LogStaticsActivity");
            } else {
                HtmlShareActivity.goH5ShareActivityHideDots(getActivity(), mWorkLogList.get(i).getName(), mWorkLogList.get(i).getUrl());
            }
        });

    }

    /**
     * All three sections use the same fixed-size grid setup, each with its own view and adapter.
     */
    private void initRecyclerViews() {
        RecycleViewHelper.setGridRecycleViewFixSize(getActivity(), mActivityFlowRecyclerView, mActivityFlowAdapter);
        RecycleViewHelper.setGridRecycleViewFixSize(getActivity(), mSaleManagerRecyclerView, mSaleManagerAdapter);
        RecycleViewHelper.setGridRecycleViewFixSize(getActivity(), mWorkLogRecyclerView, mWorkLogAdapter);
    }

    /**
     * Left empty. Data reaches this view only through the presenter callbacks below.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Ends both kinds of loading. finishRefresh is called only while a pull gesture is active, so
     * the first load, which shows only the dialog, leaves the refresh layout alone.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    /************************下拉刷新**************************/

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The member id is read from the cache on every refresh, so a changed cached id takes
        // effect on the next pull.
        mPresenter.getAppMenuByMemberId(UnicornCurUserInfoCache.memberId);
    }

    /**
     * The count query is chained after the menu succeeds, so mWorkLogList is filled before the
     * count is written into it. If the menu fails, no count is requested.
     */
    @Override
    public void onQuerySuccess(WorkResponse data) {
        hideLoading();
        mWorkResponse = data;
        dealDatas();

        //查询未读数量
       mPresenter.queryTaskCount();
    }

    /**
     * On failure the lists and sections keep whatever the previous successful load set.
     */
    @Override
    public void onQueryFail(String msg) {
        hideLoading();
        showMessage(msg);
    }

    /**
     * Only the first work-log entry whose name matches gets the count. For example, workLogNum 3
     * sets that entry's num to 3. If no entry matches, nothing changes but the grid is still
     * redrawn.
     */
    @Override
    public void onQueryTaskCountSuccess(TaskCountBean data) {
        mTaskCountBean = data;

        for (WorkResponse.WorkListResponse workListResponse : mWorkLogList) {
            if (getString(R.string.log_detail_list).equals(workListResponse.getName())) {
                workListResponse.setNum(mTaskCountBean.workLogNum);
                break;
            }
        }
        mWorkLogAdapter.notifyDataSetChanged();
    }

    /**
     * 处理数据
     */
    private void dealDatas() {
        // A null result leaves all three lists and section visibilities as they were.
        if (mWorkResponse.getResult() != null) {
            // Clearing before refilling stops repeated refreshes from duplicating entries.
            mActivityFlowList.clear();
            mSaleManagerList.clear();
            mWorkLogList.clear();
            for (WorkResponse.WorkListResponse workListResponse : mWorkResponse.getResult()) {
                // For example, parent ids [0, 2, 5, 0] give two activity entries, no sales entries
                // and one work-log entry. The entry with id 5 is dropped.
                if (workListResponse.getParentId() == 0) {//活动管理
                    mActivityFlowList.add(workListResponse);
                } else if (workListResponse.getParentId() == 1) {//销售管理
                    mSaleManagerList.add(workListResponse);
                } else if (workListResponse.getParentId() == 2) {//工作日志
                    mWorkLogList.add(workListResponse);
                }
            }
            // An empty section is hidden, but its adapter still gets the empty list so items from
            // an earlier load are not kept.
            if (!mActivityFlowList.isEmpty()) {
                mActivityFlowLayout.setVisibility(View.VISIBLE);
                mActivityFlowAdapter.setNewData(mActivityFlowList);
            } else {
                mActivityFlowLayout.setVisibility(View.GONE);
                mActivityFlowAdapter.setNewData(mActivityFlowList);
            }
            if (!mSaleManagerList.isEmpty()) {
                mSaleManagerLayout.setVisibility(View.VISIBLE);
                mSaleManagerAdapter.setNewData(mSaleManagerList);
            } else {
                mSaleManagerLayout.setVisibility(View.GONE);
                mSaleManagerAdapter.setNewData(mSaleManagerList);
            }
            if (!mWorkLogList.isEmpty()) {
                mWorkLogLayout.setVisibility(View.VISIBLE);
                mWorkLogAdapter.setNewData(mWorkLogList);
            } else {
                mWorkLogLayout.setVisibility(View.GONE);
                mWorkLogAdapter.setNewData(mWorkLogList);
            }

        }
    }

}
