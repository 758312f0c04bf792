/*
 * Shows a paged company score ranking in a pull-to-refresh list, with a status view for loading,
 * empty and error. initData wires the list, the refresh callbacks and the retry button, then asks
 * the presenter for the first page. The presenter answers through onListRankSuccess or
 * onListRankFail with the same refresh flag it was called with. A refresh rebuilds mRankBeanList
 * with the member's own row on top, a load-more appends to it, and isFirstLoadData decides whether
 * a result still switches the status view.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerScoreRankComponent;
import com.alnolio.pitaya.unicorn.di.module.ScoreRankModule;
import com.alnolio.pitaya.unicorn.mvp.contract.ScoreRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;
import com.alnolio.pitaya.unicorn.mvp.presenter.ScoreRankPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ScoreRankAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * The score rank of the company. The member's own place is the first row.
 */
public class ScoreRankFragment extends MySupportFragment<ScoreRankPresenter> implements ScoreRankContract.View {

    /**
     * A load-more page shorter than this marks the end of the list.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    ScoreRankAdapter mScoreRankAdapter;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Rows in screen order: the optional own-rank row, then the ranked rows. Rebuilt on refresh,
     * appended to on load-more.
     */
    private final List<StudyHomeBean.RankBean> mRankBeanList = new ArrayList<>();
    /**
     * True for the first load and after a retry. A load-more sets it false and a pull-to-refresh
     * leaves it as it is, so after any load-more only a retry lets a result switch the status view
     * again.
     */
    private boolean isFirstLoadData = true;

    public static ScoreRankFragment newInstance() {
        return new ScoreRankFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerScoreRankComponent.builder()
                .appComponent(appComponent)
                .scoreRankModule(new ScoreRankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_score_rank, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mScoreRankAdapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // From here on, results no longer switch the status view.
                isFirstLoadData = false;
                mPresenter.listRank(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.listRank(true);
            }
        });
        // Retry from the error or empty screen: show loading and let the next result choose
        // content, empty or error again.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.listRank(true);
        });
        mPresenter.listRank(true);
    }

    @Override
    public void onListRankSuccess(boolean isRefresh, StudyRankResponse studyRankResponse) {
        // A missing rankList is treated as an empty page, so the later isEmpty, addAll and size
        // calls do not fail.
        if (studyRankResponse.rankList == null) {
            studyRankResponse.rankList = new ArrayList<>();
        }
        if (isFirstLoadData) {
            // Empty only when there is neither a ranked row nor an own rank; an own rank alone
            // still shows the content.
            if (studyRankResponse.rankList.isEmpty() && studyRankResponse.meRank == null) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }
        if (isRefresh) {
            mRankBeanList.clear();
            // Example: an own rank plus 20 ranked rows gives 21 rows, the first one flagged
            // isSelf.
            if (studyRankResponse.meRank != null) {
                studyRankResponse.meRank.isSelf = true;
                mRankBeanList.add(studyRankResponse.meRank);
            }
            mRankBeanList.addAll(studyRankResponse.rankList);
            mScoreRankAdapter.setNewData(mRankBeanList);
            mSmartRefreshLayout.finishRefresh(true);
            // Clears any earlier end-of-list mark so load-more works again after a refresh.
            mSmartRefreshLayout.setNoMoreData(false);
        } else {
            mRankBeanList.addAll(studyRankResponse.rankList);
            mScoreRankAdapter.notifyDataSetChanged();
            // Example: a 20-row page keeps load-more open, while a 7-row page ends the list. A
            // last page of exactly 20 rows needs one more, empty, load before the end is marked.
            if (studyRankResponse.rankList.size() < PAGE_SIZE) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore(true);
            }
        }
    }

    @Override
    public void onListRankFail(boolean isRefresh, String message) {
        // Only while isFirstLoadData holds does a failure switch to the error screen; later
        // failures keep the rows and only show the toast.
        if (isFirstLoadData) {
            mStatusView.showError();
        }
        if (isRefresh) {
            mSmartRefreshLayout.finishRefresh(false);
        } else {
            mSmartRefreshLayout.finishLoadMore(false);
        }
        showMessage(message);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }
}
