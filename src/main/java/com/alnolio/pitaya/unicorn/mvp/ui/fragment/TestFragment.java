/*
 * Shows a list of test tasks for one status value inside a refresh layout, with a status view for
 * the loading, empty and error states. initData builds the RecyclerView and its delegate adapter,
 * and rows are then bound from mAllDatalist. A load starts in four ways: the fragment becomes
 * visible with no rows, the user pulls to refresh, the user taps retry, or an event-bus message
 * arrives. If no access token is cached, it first fetches a ticket and a token through
 * mTestPresenter and only then asks mPresenter for the list. Each result goes to finishLoadData,
 * which replaces or appends rows and closes the refresh or load-more gesture.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.di.component.DaggerTestComponent;
import com.alnolio.pitaya.unicorn.di.module.StudyHomeModule;
import com.alnolio.pitaya.unicorn.di.module.TestModule;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;
import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyHomePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.TestPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Implements both contract views, so the Dagger component can hand this fragment to both
 * presenters as their view.
 */
public class TestFragment extends MySupportFragment<TestPresenter> implements TestContract.View, StudyHomeContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    private BaseDelegateAdapter mAdapter;
    private DelegateAdapter mDelegateAdapter;

    /**
     * Rows the adapter shows; onBindViewHolder and getItemCount read it directly, so every change
     * must be followed by notifyDataSetChanged.
     */
    List<TestTaskBean> mAllDatalist = new ArrayList<>();
    @Inject
    StudyHomePresenter mTestPresenter;
    /**
     * Latest batch stored by onListTestSuccess and read by finishLoadData; a failed request leaves
     * the previous batch here.
     */
    private List<TestTaskBean> mTestBeanList;
    /**
     * Filter passed with every listTest call; it is empty until initData reads it from the
     * arguments.
     */
    private String status = "";

    //判断是否是第一次  首次加载始终走刷新
    private boolean isFirstLoadData = true;

    /**
     * The status is stored in the arguments so initData can read it back; initData calls
     * getArguments() without a null check, so instances should be created here.
     */
    public static TestFragment newInstance(String status) {
        TestFragment fragment = new TestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Both modules are given this fragment as their view, so callbacks from either presenter
        // arrive at the methods below.
        DaggerTestComponent.builder()
                .appComponent(appComponent)
                .testModule(new TestModule(this))
                .studyHomeModule(new StudyHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_test, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        status = getArguments().getString("status");
        // initRecyclerView must run before initAdapter, because initAdapter adds its adapter to
        // the DelegateAdapter created there.
        initRecyclerView();
        initAdapter();
        initListener();
        // Pull-up load-more is switched off, so the gesture never calls onLoadMore and lists
        // arrive through refresh.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Reloads the first page when this tag is posted, but only for a logged-in user; clearing
     * isFirstLoadData leaves the status view as it is.
     */
    @Subscriber(tag = "REFRESH_TEST_LIST")
    public void refreshData(Object obj) {
        if (CurUserInfoCache.isAlreadyLogin()) {
            isFirstLoadData = false;
            mPresenter.listTest(true, status);
        }
    }

    private void initAdapter() {
        LinearLayoutHelper linearHelper = new LinearLayoutHelper();
        // 12dp of margin above and below the whole list block, converted to pixels for the current
        // screen.
        linearHelper.setMargin(0, QMUIDisplayHelper.dp2px(getActivity(), 12),
                0, QMUIDisplayHelper.dp2px(getActivity(), 12));
        mAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_item_test, linearHelper, 1) {

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                TestTaskBean testTaskBean = mAllDatalist.get(position);
                // The last row hides its divider and every other row shows one.
                if (holder.getLayoutPosition() == mAllDatalist.size() - 1) {
                    holder.setGone(R.id.view_divider, false);
                } else {
                    holder.setGone(R.id.view_divider, true);
                }
                holder.setText(R.id.tv_test_title, StringUtils.null2EmptyStr(testTaskBean.name));
                // Start and end times are parsed with Long.valueOf, so both must be strings of
                // decimal digits; each is formatted as MM.dd HH:mm and joined with " ~ ".
                holder.setText(R.id.tv_test_time, TimeUtils.getFormatTime(Long.valueOf(testTaskBean.startTime), "MM.dd HH:mm")
                        + " ~ " + TimeUtils.getFormatTime(Long.valueOf(testTaskBean.endTime), "MM.dd HH:mm"));
                // DO and OVERDUE each get an icon; any other status sets resource 0, so a recycled
                // row shows no leftover icon.
                if ("DO".equals(testTaskBean.taskStatus)) {
                    holder.setImageResource(R.id.iv_test_status, R.mipmap.study_icon_tested);
                } else if ("OVERDUE".equals(testTaskBean.taskStatus)) {
                    holder.setImageResource(R.id.iv_test_status, R.mipmap.study_icon_expire);
                } else {
                    holder.setImageResource(R.id.iv_test_status, 0);
                }
                holder.setText(R.id.tv_test_count, testTaskBean.takeExamNum + "人已参考/");
                // The total label depends on target: APPOINT shows totalExamNum, while NO and
                // every other value show fixed text.
                if ("APPOINT".equals(testTaskBean.target)) {
                    holder.setText(R.id.tv_test_total_count, "共" + testTaskBean.totalExamNum + "人");
                } else if ("NO".equals(testTaskBean.target)) {
                    holder.setText(R.id.tv_test_total_count, "不限");
                } else {
                    holder.setText(R.id.tv_test_total_count, "对企业公开");
                }

                // The listener is set again on every bind and opens the detail screen for the id
                // at this position.
                holder.getView(R.id.ll_root_view).setOnClickListener((v) -> {
                    ActivityHelper.goTestDetail(getActivity(), mAllDatalist.get(position).id, false, false);
                });
            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mAdapter);
    }

    private void initListener() {
        // Both gestures clear isFirstLoadData, so their results leave the status view alone; true
        // requests the first page and false the next one.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listTest(false, status);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listTest(true, status);
            }
        });


        mStatusView.setOnRetryClickListener((v) -> {
            // 重试
            mStatusView.showLoading();
            // Setting the flag back to true lets finishLoadData switch the status view to content,
            // empty or error once this retry completes.
            isFirstLoadData = true;
            requestData();
        });
    }


    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    @Override
    public void onSupportVisible() {
        if (mAllDatalist.isEmpty()) {
            requestData();
        } else {
            mStatusView.showContent();
        }
    }

    private void requestData() {
        // With no CACHE_ACCESS_TOKEN stored, getTicket starts a chain: getTicketSuccess calls
        // getTestToken, and getTokenSuccess then loads the list. With a token, the list is
        // requested at once.
        if (TextUtils.isEmpty(UnicornDataHelper.getStringSF(getActivity(), "CACHE_ACCESS_TOKEN"))) {
            mTestPresenter.getTicket();
        } else {
            mPresenter.listTest(true, status);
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
        // The loading dialog is closed before the toast, so a failed request does not leave it
        // open.
        hideLoading();
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void onListTestSuccess(boolean isRefresh, List<TestTaskBean> testBeanList) {
        hideLoading();
        // finishLoadData reads the batch from this field rather than from a parameter.
        this.mTestBeanList = testBeanList;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListTestFail(boolean isRefresh, String message, int errorCode) {
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    private void finishLoadData(boolean isRefresh, boolean isError) {
        // Only the first load or a retry decides the status view: error on failure, the empty text
        // for an empty batch, and content otherwise, including for a null batch.
        if (isFirstLoadData) {
            if(isError){
                mStatusView.showError();
            }else{
                if(mTestBeanList != null && mTestBeanList.isEmpty()){
                    mStatusView.showEmpty(getString(R.string.study_no_test));
                }else{
                    mStatusView.showContent();
                }
            }
        }
        // A successful refresh replaces all rows and clears the no-more-data flag; a failed
        // refresh keeps the old rows.
        if (isRefresh) {
            if (!isError) {
                mAllDatalist.clear();
                mAllDatalist.addAll(mTestBeanList);
                mAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // A full page of 20 means more may follow. For example, 20 items finish the load
                // normally, while 13 mark the list as having no more data; the rows are appended
                // either way.
                if (!mTestBeanList.isEmpty() && mTestBeanList.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mAllDatalist.addAll(mTestBeanList);
                mAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the flag to its initial value.
        isFirstLoadData = true;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void getTicketSuccess(String data) {
        // Second step of token setup: a successful ticket is followed by the token request.
        mTestPresenter.getTestToken();
    }

    @Override
    public void getTicketFail(String msg) {
        // A ticket or token failure ends the chain; the retry button in the error state restarts
        // requestData.
        showMessage(msg);
        mStatusView.showError();
    }

    @Override
    public void getTokenSuccess() {
        mPresenter.listTest(true, status);
    }

    @Override
    public void getTokenFail(String msg, int code) {
        showMessage(msg);
        mStatusView.showError();
    }

    @Override
    public void onQueryHomeDataSuccess(StudyHomeBean data) {

    }

    @Override
    public void onQueryHomeDataFail(String message) {

    }

    @Override
    public void getDetailSuccess(MapPositionBean data) {

    }

    @Override
    public void getDetailFail(String msg) {

    }

    /**
     * The overloads without isRefresh have empty bodies; list results are handled by the
     * two-argument versions above.
     */
    @Override
    public void onListTestSuccess(List<TestTaskBean> data) {

    }

    @Override
    public void onListTestFail(String message, int errorCode) {

    }
}
