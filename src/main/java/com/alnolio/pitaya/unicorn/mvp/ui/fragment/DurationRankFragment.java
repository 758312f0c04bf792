/*
 * Shows a study-duration ranking with two tabs, for this week and this month. A presenter fetches
 * pages and answers through onListRankSuccess or onListRankFail. initData wires up the list, tabs
 * and listeners, then requests the first page of the current type. A tab change, a retry tap or a
 * pull-to-refresh asks for a fresh first page, and a pull-up asks for the next page. Both
 * callbacks end in finishLoadData, which sets the status view on a first load and then either
 * replaces or appends to the shared row list.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.unicorn.di.component.DaggerDurationRankComponent;
import com.alnolio.pitaya.unicorn.di.module.DurationRankModule;
import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;
import com.alnolio.pitaya.unicorn.mvp.presenter.DurationRankPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StudyRankAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class DurationRankFragment extends MySupportFragment<DurationRankPresenter> implements DurationRankContract.View {

    /**
     * Injected by the Dagger component built in setupFragmentComponent, which must have run before
     * initData uses it.
     */
    @Inject
    StudyRankAdapter mStudyRankAdapter;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tablayout_order)
    CommonTabLayout mCommonTabLayout;

    //0 本周 1 本月
    public final static int WEEK_TYPE = 0;
    public final static int MONTH_TYPE = 1;
    /**
     * Tab titles in tab order. The tab listener maps position 0 to WEEK_TYPE and position 1 to
     * MONTH_TYPE, so reordering this array means changing that switch as well.
     */
    private final String[] mTitles = new String[]{"本周", "本月"};
    /**
     * Latest successful response; finishLoadData reads its rank list and the user's own rank from
     * this field.
     */
    private StudyRankResponse mStudyRankResponse;
    /**
     * Row list the adapter holds after setNewData. The user's own rank, when present, comes first,
     * followed by the ranking entries.
     */
    private List<StudyHomeBean.RankBean> mRankBeanList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * While true, finishLoadData also switches the status view between content, empty and error. A
     * load-more clears it, and a tab change or retry sets it again.
     */
    private boolean isFirstLoadData = true; // 是否是第一次加载数据
    private int mCurrentRankType = WEEK_TYPE;// 本周


    public static DurationRankFragment newInstance() {
        return new DurationRankFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDurationRankComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .durationRankModule(new DurationRankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_duration_rank, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list and tabs must be ready before refreshData, because its callback fills the
        // adapter and the status view.
        initRecyclerView();
        initTabLayout();
        initClicks();
        refreshData();
    }

    private void initTabLayout() {
        for (int i = 0; i < mTitles.length; i++) {
            // Each title becomes a tab whose two icon ids are 0.
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mCommonTabLayout.setTabData(mTabEntities);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is set only once; later data reaches it through setNewData and
        // notifyDataSetChanged.
        mRecyclerView.setAdapter(mStudyRankAdapter);
    }

    private void initClicks() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A next-page load must not change the status view, so the flag is cleared before
                // requesting with isRefresh false.
                isFirstLoadData = false;
                mPresenter.listRank(mCurrentRankType, false);
            }
        });

        // Retry shows the loading state and sets the first-load flag again, so the next result
        // chooses content, empty or error.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            refreshData();
        });

        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A position other than 0 or 1 leaves the rank type unchanged but still reloads
                // it.
                switch (position) {
                    case 0: {
                        mCurrentRankType = WEEK_TYPE;
                        break;
                    }

                    case 1: {
                        mCurrentRankType = MONTH_TYPE;
                        break;
                    }
                }
                mStatusView.showLoading();
                isFirstLoadData = true;
                refreshData();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void refreshData() {
        // true marks a refresh, which the success path answers by replacing the list rather than
        // appending to it.
        mPresenter.listRank(mCurrentRankType, true);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Shows the base class's loading dialog, which is separate from the states of the
        // MultipleStatusView.
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onListRankSuccess(boolean isrefresh, StudyRankResponse studyRankResponse) {
        // Stored before finishLoadData runs, because that method reads the response from this
        // field.
        mStudyRankResponse = studyRankResponse;
        finishLoadData(isrefresh,false);
    }

    /**
     * isOnListener is true on failure. Examples: a failed first load shows the error view and
     * finishes the refresh as failed; a next page with 20 rows finishes load-more normally; a page
     * with 7 rows marks that there is no more data.
     */
    private void finishLoadData(boolean isrefresh, boolean isOnListener) {
        if (isFirstLoadData) {
            if (isOnListener) {
                mStatusView.showError();
            } else {
                // Content is shown only when the rank list is non-empty; an own-rank row alone
                // still leads to the empty view.
                if (mStudyRankResponse.rankList != null && !mStudyRankResponse.rankList.isEmpty()) {
                    mStatusView.showContent();
                } else {
                    mStatusView.showEmpty();
                }
            }
        }

        if (isrefresh) {
            if (!isOnListener) {
                // The list is cleared and rebuilt: the user's own row is flagged isSelf and placed
                // at index 0, ahead of the ranking entries.
                mRankBeanList.clear();
                //添加用户排名数据
                StudyHomeBean.RankBean rankBean = mStudyRankResponse.meRank;
                if (rankBean != null) {
                    rankBean.isSelf = true;
                    mRankBeanList.add(rankBean);
                }
                if (mStudyRankResponse.rankList != null) {
                    mRankBeanList.addAll(mStudyRankResponse.rankList);
                }
                mStudyRankAdapter.setNewData(mRankBeanList);
                mSmartRefreshLayout.finishRefresh(true);
                // Undoes any no-more-data state a previous short page set, so pull-up works again
                // after a refresh.
                mSmartRefreshLayout.setNoMoreData(false);
                // Scrolls back to the top because the whole contents were replaced.
                mRecyclerView.scrollToPosition(0);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isOnListener) {
                // A next page that is null or has fewer than 20 rows is treated as the last one;
                // exactly 20 rows allows another load-more.
                if (mStudyRankResponse.rankList == null || mStudyRankResponse.rankList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                if (mStudyRankResponse.rankList != null) {
                    mRankBeanList.addAll(mStudyRankResponse.rankList);
                }
                // The adapter already holds mRankBeanList from setNewData, so appending to that
                // list and notifying is enough.
                mStudyRankAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onListRankFail(boolean isrefresh, String message) {
        // Settles the refresh or load-more state first, then shows the presenter's message as a
        // short toast.
        finishLoadData(isrefresh,true);
        showMessage(message);
    }
}
