/*
 * Shows one member's paged log list in a pull-to-refresh RecyclerView, with a status view for the
 * loading, empty and error states. initData sets up the top bar, the list and the listeners, then
 * asks the presenter for the first page. Refresh, load-more and retry all call queryStaticsDetail
 * with the same member id and differ only in the refresh flag. The presenter answers through
 * onQueryStaticsDetailSuccess or onQueryStaticsDetailFail, and both lead into finishLoadData.
 * finishLoadData updates mDataList, stops the refresh or load-more animation and, on a first load
 * only, picks the status screen.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerStaticsDetailComponent;
import com.alnolio.pitaya.unicorn.di.module.StaticsDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.StaticsDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogResultBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.StaticsDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StaticsDetailAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/log/StaticsDetailActivity")
public class StaticsDetailActivity extends MySupportActivity<StaticsDetailPresenter>
        implements StaticsDetailContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @BindView(R.id.tv_total_count)
    TextView mTotalCount;

    @Inject
    StaticsDetailAdapter mAdapter;

    @Autowired
    String queryMemberId;

    @Autowired
    String nickName;

    /**
     * True only while the pending result comes from the initial load or a retry. Pull-to-refresh
     * and load-more clear it, so their outcomes never switch the status view.
     */
    private boolean isFirstLoadData = true;

    /**
     * Rows used to resolve item clicks; a successful refresh replaces them and load-more appends
     * to them.
     */
    private List<LogListResult.LogListBean> mDataList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the graph that supplies mPresenter and mAdapter; both stay null until inject
        // runs, so this must precede initData.
        DaggerStaticsDetailComponent.builder()
                .appComponent(appComponent)
                .staticsDetailModule(new StaticsDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_statics_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        initRecyclerView();
        initClicks();
        // true asks for the first page; if the extra was absent, a null queryMemberId is passed on
        // as is.
        mPresenter.queryStaticsDetail(queryMemberId, true);
    }

    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initTopbar() {
        // The top-bar back button goes through onBackPressedSupport, so it gets the same slide
        // animation as the system back key.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mTopBar.setTitle(nickName);
    }

    private void initClicks(){
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.queryStaticsDetail(queryMemberId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.queryStaticsDetail(queryMemberId, true);
            }
        });

        mStatusView.setOnRetryClickListener(view -> {
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.queryStaticsDetail(queryMemberId, true);
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mDataList, so the adapter's rows must line up with it. The
                // detail screen receives the log id, the member id and a title built from the
                // member name and the log type's name.
                LogListResult.LogListBean bean = mDataList.get(position);
                RouterHelper.getPostcardWithAnim("/study/LogDetailActivity")
                        .withString("id", bean.id)
                        .withString("memberId", bean.memberId)
                        .withString("title", bean.avatarPreview.memberName + "的" + LogResultBean.getTypeName(bean.logType))
                        .navigation(StaticsDetailActivity.this);
            }
        });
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
        super.onBackPressedSupport();
        // Replaces the default exit transition with a slide-in-left / slide-out-right pair.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onQueryStaticsDetailSuccess(boolean isRefresh, List<LogListResult.LogListBean> list) {
        finishLoadData(list, isRefresh, false);
    }

    /**
     * Example on a first load or retry: a failure shows the error screen, an empty list shows the
     * empty screen, and anything else shows the list. After a refresh or load-more, the status
     * view is left as it was.
     */
    private void showLoadingStatusLayout(boolean isLoadDataFail){
        if (isFirstLoadData) {
            if (isLoadDataFail) mStatusView.showError();
            else if (mDataList != null && mDataList.isEmpty()) mStatusView.showEmpty();
            else mStatusView.showContent();
        }
    }

    private void finishLoadData(List<LogListResult.LogListBean> list, boolean isRefresh, boolean isLoadDataFail) {
        if (isRefresh) {
            if (isLoadDataFail) {
                // A failed refresh keeps the current rows and ends the refresh animation as
                // failed.
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                // The new page replaces the list reference. The no-more-data flag is reset because
                // a fresh first page may have further pages after it.
                mDataList =  list;
                mAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            }
        } else {
            if (isLoadDataFail) {
                mSmartRefreshLayout.finishLoadMore(false);
            } else {
                // fewer than a full page (20) means there is nothing more to load
                if (list.isEmpty() || list.size() < 20){
                    // Example: 20 rows keep load-more enabled, while 7 or 0 rows end paging. On
                    // success, list must be non-null, because its size is read here.
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // Rows are appended only after the footer state is set, then the whole adapter is
                // redrawn.
                mDataList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        }
        showLoadingStatusLayout(isLoadDataFail);
    }

    @Override
    public void onQueryStaticsDetailFail(boolean isRefresh, String message) {
        // A failure passes a null list, which finishLoadData does not read on its failure
        // branches.
        finishLoadData(null, isRefresh, true);
        showMessage(message);
    }
}
