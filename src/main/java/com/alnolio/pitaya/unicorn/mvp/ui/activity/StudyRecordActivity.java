/*
 * Shows the user's study history as a paged list with pull-to-refresh and load-more, and opens a
 * course when a row is tapped. initData picks the data source once, based on whether the user is
 * personal, and every refresh, load-more or retry goes through load(), which calls one of two
 * presenter methods. Results come back through onListStudyRecordSuccess or onListStudyRecordFail
 * with an isRefresh flag that decides between replacing and appending. Those callbacks keep the
 * adapter, the refresh layout's paging state and the status view (loading, empty, error, content)
 * in step.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.ui.adapter.StudyHistoryAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerStudyRecordComponent;
import com.alnolio.pitaya.unicorn.di.module.StudyRecordModule;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyRecordPresenter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 学习记录：学过的课程，今天的在前；点击继续学习。个人用户与企业用户各取自己的记录。
 */
@Route(path = "/study/StudyRecordActivity")
public class StudyRecordActivity extends MySupportActivity<StudyRecordPresenter> implements StudyRecordContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    StudyHistoryAdapter mAdapter;

    /**
     * Read once in initData; it fixes which presenter query load() uses for the life of the
     * screen.
     */
    private boolean mIsPersonal;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyRecordComponent.builder()
                .appComponent(appComponent)
                .studyRecordModule(new StudyRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.study_activity_study_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mIsPersonal = UnicornDataHelper.isPersonalUser(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.label_study_record);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseInfoBean bean = mAdapter.getItem(position);
            // A row flagged with isDeniedStudy 1 only toasts its denyReason and is not opened.
            if (bean.isDeniedStudy == 1) {
                showMessage(bean.denyReason);
                return;
            }
            ActivityHelper.goDifferentCourse(this, bean, bean.isOpen, bean.isHaveIt);
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(true);
            }
        });
        // Retry from the error view starts again from the first page and shows the loading state
        // until a callback replaces it.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            load(true);
        });
        mStatusView.showLoading();
        // The first load is a refresh, so the list starts from page one and the loading view stays
        // until a result or failure arrives.
        load(true);
    }

    /**
     * load(true) asks for the first page and load(false) for the next one; the endpoint depends
     * only on mIsPersonal.
     */
    private void load(boolean isRefresh) {
        if (mIsPersonal) {
            mPresenter.historyFromSrjy(isRefresh);
        } else {
            mPresenter.listStudyRecord(isRefresh);
        }
    }

    /**
     * Today's courses come only with the first page; later pages bring earlier ones.
     */
    @Override
    public void onListStudyRecordSuccess(boolean isRefresh, StudyRecordBean bean) {
        List<CourseInfoBean> rows = new ArrayList<>();
        if (bean.todayStudyList != null) {
            rows.addAll(bean.todayStudyList);
        }
        if (bean.moreStudyList != null) {
            rows.addAll(bean.moreStudyList);
        }
        // A refresh replaces all rows and re-enables load-more, which an earlier short page may
        // have switched off.
        if (isRefresh) {
            mAdapter.setNewData(rows);
            mRefreshLayout.finishRefresh(true);
            mRefreshLayout.setNoMoreData(false);
        } else {
            if (bean.todayStudyList != null) {
                // Rows are built with today's entries first, and on a later page those entries are
                // removed again so only moreStudyList is appended. For example, today [A] and more
                // [B, C] give [A, B, C] and then [B, C]. removeAll matches by equals, so a row in
                // moreStudyList equal to one of today's is dropped too.
                rows.removeAll(bean.todayStudyList);
            }
            mAdapter.addData(rows);
        }
        // A page with fewer than 20 earlier courses, or none, is treated as the last page: 15 rows
        // end paging, while 20 rows leave load-more on.
        if (bean.moreStudyList == null || bean.moreStudyList.size() < 20) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore(true);
        }
        // The check uses the adapter's whole list, not this page, so an empty later page does not
        // blank a filled list.
        if (mAdapter.getData().isEmpty()) {
            mStatusView.showEmpty();
        } else {
            mStatusView.showContent();
        }
    }

    @Override
    public void onListStudyRecordFail(boolean isRefresh, String message) {
        // A failed refresh keeps the rows already shown and shows the error view only when there
        // are none; the message is toasted in every case.
        if (isRefresh) {
            mRefreshLayout.finishRefresh(false);
            if (mAdapter.getData().isEmpty()) {
                mStatusView.showError();
            }
        } else {
            mRefreshLayout.finishLoadMore(false);
        }
        showMessage(message);
    }

    /**
     * Empty because progress is shown by the status view and the refresh layout rather than by a
     * dialog.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
