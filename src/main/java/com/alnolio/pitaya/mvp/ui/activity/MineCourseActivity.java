/*
 * Lists the courses the member owns, filtered by three drop-downs (type, category, teacher), with
 * pull-to-refresh and paging through SmartRefreshLayout. Every filter change, refresh and retry
 * goes through reload(), which clears the no-more-data flag and asks the presenter for the first
 * page with the current filter values. Load-more asks for the next page with the same values. The
 * presenter answers through onLoadPurchasedCourseSucc or onLoadPurchasedCourseFail, with isFirst
 * telling which kind of request it was, and calls onLoadCourseComplete when paging is exhausted.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.di.component.DaggerMineCourseComponent;
import com.alnolio.pitaya.di.module.MineCourseModule;
import com.alnolio.pitaya.mvp.contract.MineCourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;
import com.alnolio.pitaya.mvp.presenter.MineCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MyCourseAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 我的课程：已购（或兑换）的课程，可按类型、分类、讲师筛选；点击进入课程详情。
 */
public class MineCourseActivity extends MySupportActivity<MineCoursePresenter> implements MineCourseContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.down_select_type)
    DownSelectView mTypeSelect;
    @BindView(R.id.down_select_category)
    DownSelectView mCategorySelect;
    @BindView(R.id.down_select_teacher)
    DownSelectView mTeacherSelect;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Supplied through the Dagger component built in setupActivityComponent.
     */
    @Inject
    MyCourseAdapter mAdapter;

    /**
     * These filter values go with every request. mType starts as "ALL", while category and teacher
     * start null, and null is what is sent until the user picks one.
     */
    private String mType = "ALL";
    private String mCategory;
    private String mTeacher;
    /** The filters of category and teacher are filled once, from the first answer. */
    private boolean mIsFilterReady;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineCourseComponent.builder()
                .appComponent(appComponent)
                .mineCourseModule(new MineCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_course;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.label_mine_course);
        // Only the type drop-down is filled here. The other two wait for course data in
        // onLoadPurchasedCourseSucc.
        mTypeSelect.setData(mPresenter.setUpFirstSelectData(this));
        // Each filter listener stores the picked id, then reloads from the first page, so the list
        // restarts under the new filter.
        mTypeSelect.setTagListener((DownSelectView.OnTagIdSelectListener) tagId -> {
            mType = tagId;
            reload();
        });
        mCategorySelect.setTagListener((DownSelectView.OnTagIdSelectListener) tagId -> {
            mCategory = tagId;
            reload();
        });
        mTeacherSelect.setTagListener((DownSelectView.OnTagIdSelectListener) tagId -> {
            mTeacher = tagId;
            reload();
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from the adapter's current data at tap time, then its isLive flag,
            // code and name are passed to the detail launcher.
            MineCourseBean.ListBean item = mAdapter.getItem(position);
            ActivityHelper.goRecordCourseDetail(item.getIsLive(), this, item.getCourseCode(), item.getName());
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current filters, and the trailing null is passed here as
                // well as in reload().
                mPresenter.getLoadMoreMyCourse(mType, mCategory, mTeacher, null);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload();
            }
        });
        mStatusView.setOnRetryClickListener(v -> {
            // Retry shows the loading state before reloading, since the status view was left on
            // the error screen.
            mStatusView.showLoading();
            reload();
        });
        mStatusView.showLoading();
        reload();
    }

    private void reload() {
        // Clears the no-more-data flag set by onLoadCourseComplete; without this, load-more would
        // stay disabled after a filter change or refresh.
        mRefreshLayout.setNoMoreData(false);
        mPresenter.getFirstMyCourse(mType, mCategory, mTeacher, null);
    }

    @Override
    public void onLoadPurchasedCourseSucc(boolean isFirst, MineCourseBean courseBean) {
        // mIsFilterReady makes this run once. Later answers, including ones under other filters,
        // do not rebuild the category and teacher lists.
        if (!mIsFilterReady) {
            mPresenter.setUpDownSelectData(courseBean, mCategorySelect, mTeacherSelect);
            mIsFilterReady = true;
        }
        // A first-page answer replaces the rows and ends the refresh; any other answer is appended
        // and ends the load-more. For example, a filter change gives isFirst=true and drops the
        // old rows.
        if (isFirst) {
            mAdapter.setNewData(courseBean.getList());
            mRefreshLayout.finishRefresh(true);
        } else {
            mAdapter.addData(courseBean.getList());
            mRefreshLayout.finishLoadMore(true);
        }
        // The status view follows all rows in the adapter, not the page just received, so an empty
        // later page keeps the content showing.
        if (mAdapter.getData().isEmpty()) {
            mStatusView.showEmpty();
        } else {
            mStatusView.showContent();
        }
    }

    @Override
    public void onLoadPurchasedCourseFail(String message, boolean isFirst) {
        // Only a failed first page shows the error state. A failed later page keeps the loaded
        // rows and just ends the load-more spinner.
        if (isFirst) {
            mRefreshLayout.finishRefresh(false);
            mStatusView.showError();
        } else {
            mRefreshLayout.finishLoadMore(false);
        }
        showMessage(message);
    }

    @Override
    public void onLoadCourseComplete() {
        // Disables further load-more until reload() clears the flag.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        // Also ends any refresh animation, whichever request hid the dialog.
        mRefreshLayout.finishRefresh();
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
