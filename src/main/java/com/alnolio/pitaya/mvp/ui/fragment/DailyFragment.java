/*
 * Shows the daily lesson news as one list built from day groups, with pull-to-refresh, load-more
 * and a loading, empty or error state. The presenter's getNewsList(true or false) answers through
 * listSuccess, listFail or loadAllDataComplete. listSuccess flattens each day group into a header
 * row followed by its news rows, then replaces or appends the adapter data. mIsRequesting is set
 * before each request and cleared in every callback, so load-more cannot fire twice at once.
 * mIsRefreshing blocks touches on the list during a pull refresh. Tapping a news row opens its
 * HTML page and marks the row as read locally.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.FragmentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerDailyKnowledgeComponent;
import com.alnolio.pitaya.di.module.DailyKnowledgeModule;
import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.pitaya.mvp.presenter.DailyKnowledgePresenter;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.adapter.DailyKnowledgeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 日课
 */
public class DailyFragment extends MySupportFragment<DailyKnowledgePresenter> implements DailyKnowledgeContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    DailyKnowledgeAdapter mDailyKnowledgeAdapter;
    @Inject
    CustomFALoadMoreView mCustomLoadMoreView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    /**
     * True only between onRefresh and the next callback. The list's touch listener returns this
     * value, so while it is true every touch on the list is swallowed.
     */
    private boolean mIsRefreshing;
    /**
     * Guards load-more. The listener skips a new page request while this is true, and every
     * presenter callback resets it to false.
     */
    private boolean mIsRequesting;
    /**
     * The position and item of the last tapped row, kept after the click handler finishes.
     */
    private int mPosition;
    private DailyBean.ListBean.NewsListBean mListBean;
    private DailyBean.ListBean.NewsListBean mNewItemBean;

    public static DailyFragment newInstance() {
        return new DailyFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDailyKnowledgeComponent
                .builder()
                .appComponent(appComponent)
                .dailyKnowledgeModule(new DailyKnowledgeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupRecyclerView();

        mMultipleStatusView.showLoading();
        // Set before the first request, so a load-more fired while the first page is loading is
        // ignored.
        mIsRequesting = true;
        mPresenter.getNewsList(true);
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mDailyKnowledgeAdapter);
        mDailyKnowledgeAdapter.setLoadMoreView(mCustomLoadMoreView);
        mDailyKnowledgeAdapter.setOnLoadMoreListener(() -> {
            if (!mIsRequesting) {
                mIsRequesting = true;
                mPresenter.getNewsList(false);
            }
        }, mRecyclerView);

        mRecyclerView.setOnTouchListener((view, motionEvent) -> mIsRefreshing);        //刷新时拦截触摸事件

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);

        mDailyKnowledgeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            mNewItemBean = mDailyKnowledgeAdapter.getItem(mPosition);
            // Header rows are skipped, because they are blank placeholders created by
            // dealDataForAdapter and carry no title or URL.
            if (mNewItemBean.itemType != DailyBean.ListBean.NewsListBean.TYPE_HEAD) {
                HtmlShareActivity.goH5ShareFromNewsActivity(getActivity(), mNewItemBean.getTitle(), mNewItemBean.getHtmlUrl(), mNewItemBean.getId());
                // The read flag and read count change only in the local item. notifyItemChanged
                // then redraws just that one row, without reloading the list.
                mNewItemBean.setIsRead(1);
                mNewItemBean.readCount += 1;
                mDailyKnowledgeAdapter.notifyItemChanged(mPosition);        //这里是局部刷新，去掉loading这些不需要的刷新
            }
        });
    }

    /**
     * Reads the adapter's current data by index, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    private DailyBean.ListBean.NewsListBean getItem(int mPosition) {
        return mDailyKnowledgeAdapter.getData().get(mPosition);
    }

    @Override
    public void onRefresh() {
        // Both flags are set before the request, which blocks touches and load-more until a
        // callback clears them.
        mIsRefreshing = true;
        mIsRequesting = true;
        mPresenter.getNewsList(true);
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
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void listSuccess(boolean isRefresh, DailyBean data) {
        if (isRefresh) {
            // Only the number of day groups decides between the empty state and the content view.
            if (data.getList().size() <= 0) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_course));
            } else {
                mMultipleStatusView.showContent();
                mDailyKnowledgeAdapter.setNewData(dealDataForAdapter(data.getList()));
            }
        } else {
            // A load-more result is appended after the footer is marked complete.
            mDailyKnowledgeAdapter.loadMoreComplete();
            mDailyKnowledgeAdapter.addData(dealDataForAdapter(data.getList()));
        }

        mSwipeRefreshLayout.setRefreshing(false);
        mIsRefreshing = false;

        mIsRequesting = false;
    }


    /**
     * Turns day groups into one list, and changes each group's news list in place by inserting a
     * header at index 0. For example, groups A with 3 news items and B with 1 give A as HEAD,
     * FIRST, MIDDLE, LAST and B as HEAD, FIRST, which is 6 rows with tags 0,0,0,0,1,1. A group
     * whose news list is null or empty adds no rows, yet it still takes up its index in the tags.
     */
    private List<DailyBean.ListBean.NewsListBean> dealDataForAdapter(List<DailyBean.ListBean> list) {
        List<DailyBean.ListBean.NewsListBean> newsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<DailyBean.ListBean.NewsListBean> newsListBean = list.get(i).getNewsList();
            if (newsListBean != null && newsListBean.size() > 0) {

                //在顶部插入一个空item作为头部。
                newsListBean.add(0, new DailyBean.ListBean.NewsListBean());

                for (int j = 0; j < newsListBean.size(); j++) {
                    // tag is the group's index within this response only, so it starts again at 0
                    // for each page that is loaded.
                    newsListBean.get(j).tag = i;

                    if (j == 0) {
                        newsListBean.get(j).itemType = DailyBean.ListBean.NewsListBean.TYPE_HEAD;
                        // The header row carries the group's update, read, comment and
                        // reading-number fields, so the adapter can draw the day summary.
                        newsListBean.get(j).updateCount = list.get(i).getUpdateCount();
                        newsListBean.get(j).readCount = list.get(i).getReadCount();
                        newsListBean.get(j).dayComment = list.get(i).getDayComment();
                        newsListBean.get(j).dayReadNumber = list.get(i).dayReadNumber;
                    } else if (j == 1) {
                        newsListBean.get(j).itemType = DailyBean.ListBean.NewsListBean.TYPE_FIRST;
                    } else if (j == newsListBean.size() - 1 && newsListBean.size() != 1) {
                        newsListBean.get(j).itemType = DailyBean.ListBean.NewsListBean.TYPE_LAST;
                    } else {
                        newsListBean.get(j).itemType = DailyBean.ListBean.NewsListBean.TYPE_MIDDLE;
                    }
                    newsList.add(newsListBean.get(j));
                }
            }
        }
        return newsList;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void loadAllDataComplete() {
        // Clears the request guard and ends paging, so the adapter stops asking for more.
        mIsRequesting=false;
        mDailyKnowledgeAdapter.loadMoreEnd();
    }

    @Override
    public void listFail(String msg, boolean isRefresh) {

        // The error page is used only when a refresh fails with nothing on screen. Otherwise the
        // load-more footer shows its failure state and the list stays.
        if (isRefresh && mDailyKnowledgeAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mDailyKnowledgeAdapter.loadMoreFail();
        }
        showMessage(msg);
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRefreshing = false;

        mIsRequesting = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentUtils.unbindDrawables(getView());
    }
}
