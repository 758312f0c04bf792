/*
 * Shows a vertical list of live courses that is handed in at creation, and opens the matching
 * screen when a row is tapped. newInstance stores the list in the arguments. initData reads the
 * list back and fills the adapter and the status view; it runs after the injector and the view
 * binder have filled the fields. Further pages come from the presenter's getList, and both
 * listSuccess and listFaill pass through finishLoadData. That method shares isFirstLoadData,
 * resultList and mAllDatalist with the listeners: isFirstLoadData decides whether the status view
 * changes, and mAllDatalist accumulates the pages shown after a refresh.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.widget.CustomLoadMoreF6View;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerTodayLiveTabComponent;
import com.alnolio.pitaya.di.module.TodayLiveTabModule;
import com.alnolio.pitaya.mvp.contract.TodayLiveTabContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.alnolio.pitaya.mvp.presenter.TodayLiveTabPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TodayLiveTabAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TodayLiveTabFragment extends MySupportFragment<TodayLiveTabPresenter> implements
        TodayLiveTabContract.View {
    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_main_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @Inject
    TodayLiveTabAdapter mAdapter;

    /**
     * True while the next result should drive the status page, as on a first load or a retry from
     * the error page. Pull-to-refresh and load-more set it false, so only the refresh layout
     * reacts to their results. It is reset to true when the view is destroyed.
     */
    protected boolean isFirstLoadData = true;
    @Inject
    CustomLoadMoreF6View mCustomLoadMoreView;

    /**
     * Holds the latest page. That is first the argument list, then each page delivered by
     * listSuccess, and finishLoadData reads it.
     */
    private List<LiveBean> resultList;

    /**
     * 保存已加载的所有数据
     */
    private ArrayList<LiveBean> mAllDatalist = new ArrayList<>();

    /**
     * The list goes into the arguments as a Serializable through a cast, so the caller's List
     * implementation must itself be serializable. initData reads it back under the same "list"
     * key.
     */
    public static TodayLiveTabFragment newInstance(List<LiveBean> list) {
        TodayLiveTabFragment fragment = new TodayLiveTabFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTodayLiveTabComponent.builder()
                .appComponent(appComponent)
                .todayLiveTabModule(new TodayLiveTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_today_live_tab, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both gestures start disabled, so the refresh and load-more listeners below run only if
        // something enables them. The initial content comes from the arguments, not from a
        // request.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        initRecyclerview();
        initListeners();
        // Expects the fragment to have been built by newInstance, with the key matching the one
        // used there.
        resultList = (List<LiveBean>) getArguments().getSerializable("list");
        mAdapter.setNewData(resultList);
        // An empty argument list shows the empty page straight away and makes no request.
        if (resultList.size() > 0) {
            mStatusView.showContent();
        } else {
            mStatusView.showEmpty();
        }
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isFirstLoadData = false;
                mPresenter.getList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isFirstLoadData = false;
                mPresenter.getList(true);
            }
        });
        // Retry shows the loading page and puts the fragment back in first-load mode.
        // finishLoadData will then switch the status view to content, empty or error again.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.getList(true);
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveBean bean = mAdapter.getItem(position);

                // Any courseType other than NORMAL_LIVE goes to ActivityHelper.goNiuShangLive with
                // the course code. A null type or NORMAL_LIVE goes to the course detail page
                // through the click guard; for example, courseType null takes the second branch.
                if (bean.courseType != null && !bean.courseType.equals("NORMAL_LIVE")) {
                    ActivityHelper.goNiuShangLive(getActivity(), bean.courseCode);
                } else {
                    judgeToGo(Constants.LIVE_COURSE, bean.courseCode, bean.courseName);
                }
            }
        });
    }

    // 防止快速点击跳转
    private void judgeToGo(int type, String courseCode, String courseName) {
        // Navigation happens only when isClickAllowed returns true; a tap for which it returns false
        // is dropped.
        if (CommonUtils.isClickAllowed()) {
            ActivityHelper.goRecordCourseDetail(type, getActivity(), courseCode, courseName);
        }
    }

    private void initRecyclerview() {
        RecycleViewHelper.setVerticalRecycleView(getActivity(), mRecyclerView, mAdapter);
    }

    @Override
    public void listSuccess(boolean isRefresh, List<LiveBean> resultList) {
        // A null result is stored as an empty list, so finishLoadData can call isEmpty and addAll
        // on it.
        this.resultList = resultList != null ? resultList : new ArrayList<>();
        finishLoadData(isRefresh, false);
    }

    @Override
    public void listFaill(boolean isRefresh, String message) {
        // The status view and the refresh layout are settled before the message is shown.
        finishLoadData(isRefresh, true);
        showMessage(message);
    }


    /**
     * Settles the UI after a request. First it sets the status page, but only in first-load mode;
     * then it sets the refresh or load-more indicator and the accumulated list.
     */
    private void finishLoadData(boolean isRefresh, boolean isFailed) {
        if (isFirstLoadData) {
            if (isFailed) {
                mStatusView.showError();
            } else {
                // A null result was replaced by an empty list in listSuccess, so it shows empty.
                if (resultList != null && resultList.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
        // A successful refresh replaces the accumulated list with the new page, hands it to the
        // adapter and clears the no-more-data flag so load-more works again. A failed refresh only
        // stops the spinner and leaves the old data on screen.
        if (isRefresh) {
            if (!isFailed) {
                mAllDatalist.clear();
                mAllDatalist.addAll(resultList);
                mAdapter.setNewData(mAllDatalist);
                mAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isFailed) {
                // A page of 20 or more items counts as full, so more may follow. For example, 20
                // items finish load-more normally, while 7 items or none mark the end and stop
                // further load-more. The page is appended in both cases.
                if (!resultList.isEmpty() && resultList.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mAllDatalist.addAll(resultList);
                mAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view starts in first-load mode again.
        isFirstLoadData = true;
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

    @Override
    public void setData(Object data) {

    }
}
