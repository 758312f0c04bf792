/*
 * Shows a paged list of daily news, flattened from per-day groups into rows with a header per day,
 * with pull-to-refresh, load-more and tap-to-read. The presenter is asked for a first page with
 * getNewsList(true) or the next page with getNewsList(false), and answers through listSuccess,
 * listFail or loadAllDataComplete. mIsRequesting keeps load-more from firing while a request is
 * open, and mIsRefreshing blocks touches on the list during a pull-to-refresh.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerDailyKnowledgeComponent;
import com.alnolio.pitaya.di.module.DailyKnowledgeModule;
import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.pitaya.mvp.presenter.DailyKnowledgePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DailyKnowledgeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DailyKnowledgeActivity extends MySupportActivity<DailyKnowledgePresenter> implements DailyKnowledgeContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;
    @Inject
    DailyKnowledgeAdapter mDailyKnowledgeAdapter;

    /**
     * True from the moment a page is requested until the presenter answers; load-more is skipped
     * while it is set.
     */
    private boolean mIsRequesting;
    /**
     * True only during a pull-to-refresh; the list's touch listener returns it, so touches are
     * consumed then.
     */
    private boolean mIsRefreshing;
    private int mPosition;
    private DailyBean.ListBean.NewsListBean mNewItemBean;
    private DailyBean.ListBean.NewsListBean mListBean;

    public static void openDailyActivity(Activity context) {
        context.startActivity(new Intent(context, DailyKnowledgeActivity.class));
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component around this view and injects the presenter, adapter and load-more
        // view; initData uses all three, so injection has to happen first.
        DaggerDailyKnowledgeComponent
                .builder()
                .appComponent(appComponent)
                .dailyKnowledgeModule(new DailyKnowledgeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_daily_knowledge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupRecyclerView();
        initTitlebar();
        mMultipleStatusView.showLoading();
        // Set before the first request so any load-more callback before the first page arrives is
        // ignored.
        mIsRequesting = true;
        mPresenter.getNewsList(true);
    }


    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mDailyKnowledgeAdapter);
        mDailyKnowledgeAdapter.setLoadMoreView(mCustomLoadMoreView);
        mDailyKnowledgeAdapter.setOnLoadMoreListener(() -> {
            if (!mIsRequesting) {
                mIsRequesting = true;
                mPresenter.getNewsList(false);
            }
        }, mRecyclerView);
        // Returning true consumes the touch, so scrolling and taps on the list are blocked while a
        // refresh runs.
        mRecyclerView.setOnTouchListener((view, motionEvent) -> mIsRefreshing);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        mDailyKnowledgeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            mNewItemBean = mDailyKnowledgeAdapter.getItem(position);
            if (mNewItemBean.itemType != DailyBean.ListBean.NewsListBean.TYPE_HEAD) {
                HtmlShareActivity.goH5ShareFromNewsActivity(this, mNewItemBean.getTitle(), mNewItemBean.getHtmlUrl(), mNewItemBean.getId());
                // The row is marked read and its count raised locally, then only that position is
                // redrawn, without reloading the list.
                mNewItemBean.setIsRead(1);
                mNewItemBean.readCount++;
                mDailyKnowledgeAdapter.notifyItemChanged(mPosition);
            }
        });
    }

    private DailyBean.ListBean.NewsListBean getItem(int pos) {
        return mDailyKnowledgeAdapter.getData().get(pos);
    }

    private void initTitlebar() {
        mTitleBarView.setBackListener(view -> finish());
    }


    @Override
    public void onRefresh() {
        // A refresh starts whatever the state of mIsRequesting, and then holds off load-more until
        // it answers.
        mIsRequesting = true;
        mIsRefreshing = true;
        mPresenter.getNewsList(true);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void listSuccess(boolean isRefresh, DailyBean dailyBean) {
        if (isRefresh) {
            // An empty refresh shows the empty state with the label_no_any_course text.
            if (dailyBean.getList().size() <= 0) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_course));
            } else {
                mMultipleStatusView.showContent();
                mDailyKnowledgeAdapter.setNewData(dealDataForAdapter(dailyBean.getList()));
            }
        } else {
            // A further page ends the adapter's loading footer and then appends rows after the
            // current ones.
            mDailyKnowledgeAdapter.loadMoreComplete();
            mDailyKnowledgeAdapter.addData(dealDataForAdapter(dailyBean.getList()));
        }

        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
        mIsRefreshing = false;
    }

    /**
     * Puts a blank header bean before each day's news: three items give HEAD, FIRST, MIDDLE, LAST;
     * one item gives HEAD, FIRST, since the j == 1 test comes first; two give HEAD, FIRST, LAST.
     * Days with a null or empty list add no rows. The header is inserted into the bean's own list,
     * so passing the same ListBean twice would add a second header.
     */
    private List<DailyBean.ListBean.NewsListBean> dealDataForAdapter(List<DailyBean.ListBean> li) {
        List<DailyBean.ListBean.NewsListBean> dataList = new ArrayList<>();
        for (int i = 0; i < li.size(); i++) {
            List<DailyBean.ListBean.NewsListBean> newsList = li.get(i).getNewsList();
            if (newsList != null && newsList.size() > 0) {
                newsList.add(0, new DailyBean.ListBean.NewsListBean());
                for (int j = 0; j < newsList.size(); j++) {
                    // tag is the day's index within this page's list, so it restarts at 0 for each
                    // page and skips indices of days that added no rows.
                    newsList.get(j).tag = i;
                    if (j == 0) {
                        newsList.get(j).itemType = DailyBean.ListBean.NewsListBean.TYPE_HEAD;
                        newsList.get(j).updateCount = li.get(i).getUpdateCount();
                        newsList.get(j).readCount = li.get(i).getReadCount();
                        newsList.get(j).dayComment = li.get(i).getDayComment();
                        newsList.get(j).dayReadNumber = li.get(i).dayReadNumber;
                    } else if (j == 1) {
                        newsList.get(j).itemType = DailyBean.ListBean.NewsListBean.TYPE_FIRST;
                    } else if (j == newsList.size() - 1 && newsList.size() != 1) {
                        newsList.get(j).itemType = DailyBean.ListBean.NewsListBean.TYPE_LAST;
                    } else {
                        newsList.get(j).itemType = DailyBean.ListBean.NewsListBean.TYPE_MIDDLE;
                    }
                    dataList.add(newsList.get(j));
                }
            }
        }
        return dataList;
    }

    @Override
    public void loadAllDataComplete() {
        //已经没有更多数据
        mIsRequesting = false;
        // Tells the adapter there are no further pages, so its load-more callback stops.
        mDailyKnowledgeAdapter.loadMoreEnd();
    }

    @Override
    public void listFail(String msg, boolean isRefresh) {
        // The error view appears only when a refresh fails with no rows shown; otherwise rows stay
        // and the adapter shows its load-more failure state, even for a failed refresh.
        if (isRefresh && mDailyKnowledgeAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mDailyKnowledgeAdapter.loadMoreFail();
        }
        showMessage(msg);

        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
        mIsRefreshing = false;
    }

}
