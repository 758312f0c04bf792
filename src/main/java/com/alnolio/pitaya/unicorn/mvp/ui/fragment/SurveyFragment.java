/*
 * Lists the member's questionnaires for one status string in a paged pull-to-refresh list, and
 * opens the detail screen when a row is tapped. The status comes in through the fragment arguments
 * and is passed unchanged with every listSurvey call. Loading starts when the fragment becomes
 * visible with an empty adapter, and again on refresh, load-more, retry or the REFRESH_SURVEY_LIST
 * event. The presenter replies through onListSurveySuccess or onListSurveyFail with the same
 * refresh flag. isFirstLoadData and that flag together decide whether the status view is switched.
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
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.unicorn.di.component.DaggerSurveyComponent;
import com.alnolio.pitaya.unicorn.di.module.SurveyModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SurveyContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.presenter.SurveyPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.VoteAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * The member's questionnaires of one status (ALL, UNDO, DO, OVERDUE); a tap opens one to answer.
 */
public class SurveyFragment extends MySupportFragment<SurveyPresenter> implements SurveyContract.View {

    /**
     * A load-more page shorter than this ends the list.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @Inject
    VoteAdapter mAdapter;

    /**
     * Replaced by the argument in initData and empty until then.
     */
    private String status = "";
    /**
     * The first load (and a retry) switches the status view; a refresh that returns data shows the content.
     */
    private boolean isFirstLoadData = true;

    /**
     * The status goes into the arguments so it is still there when the system recreates the
     * fragment.
     */
    public static SurveyFragment newInstance(String status) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSurveyComponent.builder()
                .appComponent(appComponent)
                .surveyModule(new SurveyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_survey, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Depends on the arguments set by newInstance; without them getArguments() returns null
        // and this line throws.
        status = getArguments().getString("status");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Opens the detail screen of the tapped questionnaire by its id.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                ActivityHelper.goSurveyDetail(getActivity(), mAdapter.getItem(position).id, false));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listSurvey(false, status);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh also clears the flag, so only a retry brings back first-load
                // handling.
                isFirstLoadData = false;
                mPresenter.listSurvey(true, status);
            }
        });
        // Retry shows loading and resets the flag, so the next result chooses content, empty or
        // error again.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.listSurvey(true, status);
        });
    }

    /**
     * The first load happens here, not in initData. Each time the fragment becomes visible with no
     * rows, a refresh is requested, so an empty list is fetched again on every return.
     */
    @Override
    public void onSupportVisible() {
        if (mAdapter.getData().isEmpty()) {
            mPresenter.listSurvey(true, status);
        }
    }

    /**
     * Posted when an answered questionnaire page closes.
     */
    @Subscriber(tag = "REFRESH_SURVEY_LIST")
    public void refreshData(Object event) {
        // A reload triggered by this event never switches to loading or error, though a result
        // with rows still shows the content.
        isFirstLoadData = false;
        mPresenter.listSurvey(true, status);
    }

    @Override
    public void onListSurveySuccess(boolean isRefresh, List<SurveyTaskResponse.SurveyListBean> surveyList) {
        // Expects a non-null list. Example: a first load with 0 rows shows the empty screen; a
        // later refresh with 3 rows shows the content; a later refresh with 0 rows leaves the
        // status view as it was while the adapter is emptied.
        if (isFirstLoadData || (isRefresh && !surveyList.isEmpty())) {
            if (surveyList.isEmpty()) {
                mStatusView.showEmpty("暂无问卷");
            } else {
                mStatusView.showContent();
            }
        }
        if (isRefresh) {
            // A refresh replaces all rows and reopens load-more.
            mAdapter.setNewData(surveyList);
            mSmartRefreshLayout.finishRefresh(true);
            mSmartRefreshLayout.setNoMoreData(false);
        } else {
            mAdapter.addData(surveyList);
            // Example: 20 rows keep load-more open, while 5 rows end the list.
            if (surveyList.size() < PAGE_SIZE) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore(true);
            }
        }
    }

    @Override
    public void onListSurveyFail(boolean isRefresh, String message) {
        // Only while isFirstLoadData holds does a failure replace the list with the error screen;
        // otherwise the rows stay and only the toast shows.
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
