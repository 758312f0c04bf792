/*
 * Shows a paged list of company notices. initData sets up the top bar, list and listeners, then
 * asks the presenter for the first page. The presenter answers through listNoticeSuccess or
 * listNoticeFail, and both feed finishLoadData, which uses isRefresh to decide whether the page
 * replaces the adapter data or is appended, and closes the matching refresh or load-more
 * animation. The shared isFirstLoadData flag decides whether the full-screen status view changes:
 * pull gestures clear it, and the retry button sets it again. Tapping a row opens the notice
 * detail with its id and file URL.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.unicorn.di.component.DaggerCompanyNoticeListComponent;
import com.alnolio.pitaya.unicorn.di.module.CompanyNoticeListModule;
import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;
import com.alnolio.pitaya.unicorn.mvp.presenter.CompanyNoticeListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CompanyNoticeListAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * Registered under this path so other screens can open it through ARouter by path.
 */
@Route(path = "/user/CompanyNoticeListActivity")
public class CompanyNoticeListActivity extends MySupportActivity<CompanyNoticeListPresenter> implements CompanyNoticeListContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar                    mTopBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout            mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView                  mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView            mStatusView;
    /**
     * Provided by the Dagger component built in setupActivityComponent, so it is null until that
     * injection has run.
     */
    @Inject
    CompanyNoticeListAdapter      mNoticeListAdapter;

    /**
     * Holds only the page most recently delivered by the presenter, not the whole list; the
     * adapter keeps the accumulated rows.
     */
    private List<CompanyNoticeResponse.NoticeListBean> mNoticeListBeanList = new ArrayList<>();

    /**
     * True while the status view still covers the list, on the first load or after retry.
     * finishLoadData only touches the status view while it is true, so refresh and load-more
     * results show only through the refresh layout and toasts.
     */
    private boolean isFirstLoadData = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is handed this view, and inject fills the @Inject fields such as
        // mNoticeListAdapter.
        DaggerCompanyNoticeListComponent.builder()
                .appComponent(appComponent)
                .companyNoticeListModule(new CompanyNoticeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_company_notice_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        initRecyclerView();
        initListener();
        // true requests the first page, whose result replaces the adapter data.
        requestData(true);
    }

    private void requestData(boolean isRefresh) {
        mPresenter.listNotice(isRefresh);
    }

    private void initListener() {
        // Lets load-more fire even when the first page does not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                requestData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                requestData(true);
            }
        });

        // Retry sets isFirstLoadData again, so the next result moves the status view off the error
        // state.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            requestData(true);
        });

        mNoticeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String noticeId;
                String filleUrl;
                // adapter.getData() is the accumulated list, so position maps directly to the
                // tapped row.
                CompanyNoticeResponse.NoticeListBean noticeListBean = (CompanyNoticeResponse.NoticeListBean) adapter.getData().get(position);
                noticeId = noticeListBean.noticeId;
                filleUrl = noticeListBean.noticeFile.fileUrl;
                ActivityHelper.goNoticeDetail(CompanyNoticeListActivity.this, noticeId, filleUrl);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mNoticeListAdapter);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(R.string.label_company_notice);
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
        hideLoading();
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onBackPressedSupport() {
        // Reports RESULT_OK to a caller that started this screen for a result, then finishes and
        // slides the screen out to the right.
        setResult(RESULT_OK);
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void listNoticeSuccess(boolean isRefresh, List<CompanyNoticeResponse.NoticeListBean> noticeList) {
        hideLoading();
        // Only this page is kept, and finishLoadData decides whether it replaces or extends the
        // adapter data.
        mNoticeListBeanList = noticeList;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void listNoticeFail(boolean isRefresh, String msg) {
        // Status and refresh state are settled before the toast; showMessage also hides the
        // loading dialog.
        finishLoadData(isRefresh, true);
        showMessage(msg);
    }

    /**
     * Example: a load-more that returns 12 rows ends with no more data and appends the 12, while
     * one that returns 20 ends normally so another load-more can fire. A first-load refresh that
     * returns 0 rows shows the empty view and clears the adapter.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                // A null list fails this check and falls through to showContent.
                if (mNoticeListBeanList != null && mNoticeListBeanList.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
        if (isRefresh) {
            if (!isError) {
                mNoticeListAdapter.setNewData(mNoticeListBeanList);
                mSmartRefreshLayout.finishRefresh(true);
                // A successful refresh clears any earlier no-more-data state, so paging can start
                // again.
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // 不足一页（20 条）即视为没有更多数据
                if (mNoticeListBeanList == null || mNoticeListBeanList.isEmpty() || mNoticeListBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                if (mNoticeListBeanList != null) {
                    mNoticeListAdapter.addData(mNoticeListBeanList);
                }
            } else {
                // On failure nothing is appended and the footer ends in its failed state.
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }
}
