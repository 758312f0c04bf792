/*
 * Shows one tag's news list inside a pull-to-refresh layout, with a loading panel until the first
 * page arrives. A NewsHelper fetches pages for the id held in this view's tag and reports back
 * through onLoadNewsSucc, onLoadNewsFail and onLoadNewsComplete, which switch the loading panel,
 * the adapter footers and the refresh state. Pull-to-refresh and reaching the end of the list both
 * request pages. The shared mIsRefreshing flag blocks touches and load-more while a refresh runs,
 * and a 4000 ms timer clears it if no reply arrives first.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnolio.data.bean.news.NewsBean;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.base.modelview.ClickCallback;
import com.alnolio.pitaya.view.activity.news.NewsAdapter;
import com.alnolio.pitaya.view.activity.news.NewsDetailActivity;
import com.alnolio.pitaya.view.activity.news.presenter.NewsHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.wangyuwei.loadingview.LoadingView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description : 视图容器
 */
public class NewsContentView extends FrameLayout implements PullRefreshLayout.OnRefreshListener {

    private RecyclerView      mRvNews;
    private PullRefreshLayout mRefreshLayout;

    private NewsAdapter mNewsAdapter;

    /**
     * Set true once a first-page reply arrives, whether success or failure, and reset by
     * onDestroyView.
     */
    private boolean mIsInitialize = false;
    public boolean isInitialize() {
        return mIsInitialize;
    }

    // 加载页面相关
    private View        mVLoading;
    private LoadingView mLoadingView;
    private TextView    tv_request_txt;

    private DividerItemDecoration mItemDecoration;

    private NewsHelper mNewsHelper;

    public NewsContentView(Context context, NewsHelper helper) {
        super(context);
        mNewsHelper = helper;
        initViews(context);
    }

    private void initViews(Context context) {
        // With attachToRoot true the layout becomes this FrameLayout's child and the returned view
        // is this view itself, so later lookups search the whole inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_news_content, this, true);

        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRvNews = view.findViewById(R.id.recycler_view_news);

        mVLoading = view.findViewById(R.id.include_loading);
        mLoadingView = mVLoading.findViewById(R.id.loading_view);
        tv_request_txt = ((TextView)findViewById(R.id.tv_request_txt));
        tv_request_txt.setText(ResUtils.getString(R.string.hint_loading_request));
        // The loading animation runs from creation until the first reply hides the panel.
        mLoadingView.start();

        view.findViewById(R.id.refresh_layout);

        setupRecyclerViews();
    }

    private void setupRecyclerViews() {
        mNewsAdapter = new NewsAdapter(getContext());
        mRvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        mItemDecoration = new DividerItemDecoration(getContext(),
                1,
                R.drawable.shape_divider_height_12);
        // The divider is drawn from the given shape, and setFooterDivider(false) is applied before
        // the decoration is added to the list.
        mItemDecoration.setFooterDivider(false);
        mRvNews.addItemDecoration(mItemDecoration);
        mNewsAdapter.setOnItemClickListener(mClickCallback);
        mNewsAdapter.setFooterView(mRvNews);
        mRvNews.setAdapter(mNewsAdapter);
        mRvNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Load-more fires only when scrolling has stopped, no refresh is pending and the
                // list cannot scroll further toward its end (direction 1); for example, a fling
                // that stops on the last item triggers it. The view's tag is cast to String and
                // passed as the id.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mIsRefreshing && !canScrollUp()) {
                    // 加载更多
                    mNewsHelper.loadMoreNewsWithTagId((String)getTag());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Returning mIsRefreshing consumes every touch while a refresh is pending, so the list
        // cannot be scrolled until it ends.
        mRvNews.setOnTouchListener((v, event) -> mIsRefreshing);
    }

    // OnItem click
    private ClickCallback<NewsBean> mClickCallback = newsBean -> {
        Intent in = NewsDetailActivity.getNewsDetailIntent(getContext(), newsBean);
        getContext().startActivity(in);
    };

    private boolean canScrollUp() {
        return mRvNews.canScrollVertically(1);
    }

    /**
     * Returns the view to its initial state: the adapter is emptied, the list is hidden, and the
     * loading panel is shown and animating again.
     */
    public void onDestroyView() {
        mIsInitialize = false;
        mNewsAdapter.clear();
        mRvNews.removeAllViews();
        mRefreshLayout.setVisibility(GONE);
        mVLoading.setVisibility(VISIBLE);
        mLoadingView.start();
    }

    /**
     * True from a pull-to-refresh request until cancelRefresh runs.
     */
    private boolean mIsRefreshing = false;

    /**
     * Bound to the looper of the thread that constructs this view, so mCancelRefresh runs on that
     * thread.
     */
    private Handler mHandler = new Handler();

    private Runnable mCancelRefresh = () -> {
        cancelRefresh();
    };

    @Override
    public void onRefresh() {
        // A second pull while one is pending is ignored. If no reply cancels it first, the timer
        // stops the spinner after 4000 ms so the list is usable again.
        if (!mIsRefreshing) {
            mIsRefreshing = true;
            mNewsHelper.loadFirstPageNewsWithTagId(((String)getTag()));
            mHandler.postDelayed(mCancelRefresh, 4000);
        }
    }

    /**
     * Both branches wait 500 ms and then update on the main thread. The first page replaces the
     * list (addNews true), and later pages are appended (addNews false).
     */
    public void onLoadNewsSucc(boolean isFirstPage,List<NewsBean> newsList,boolean isComplete) {
        if (isFirstPage) {
            mIsInitialize = true;
            Observable.just(newsList)
                      .delay(500, TimeUnit.MILLISECONDS)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(beanList -> {
                          // Removing the pending timer keeps it from firing later and ending a
                          // newer refresh.
                          if (mIsRefreshing) {
                              mHandler.removeCallbacks(mCancelRefresh);
                              cancelRefresh();
                          }
                          mVLoading.setVisibility(GONE);
                          mLoadingView.stop();
                          mRefreshLayout.setVisibility(VISIBLE);

                          // When isComplete is true the no-more footer is set; otherwise the
                          // load-more footer is set, and it stays until the next reply.
                          if (isComplete) {
                            mNewsAdapter.setNoMoreFooter();
                          } else {
                            mNewsAdapter.setLoadMoreFooter();
                          }
                          mNewsAdapter.addNews(true, newsList);
                      });
        }
        else {
            Observable.just(newsList)
                      .delay(500,TimeUnit.MILLISECONDS)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(beanList -> {
                          mNewsAdapter.addNews(false, newsList);
                      });
        }
    }

    /**
     * The refresh is stopped at once, while the panel swap, the toast and the error footer wait
     * 500 ms for the main thread.
     */
    public void onLoadNewsFail(boolean isFirstPage,String msg) {
        if (isFirstPage) {
            mIsInitialize = true;
        }
        if (mIsRefreshing) {
            mHandler.removeCallbacks(mCancelRefresh);
            cancelRefresh();
        }

        Observable.just(msg)
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    mVLoading.setVisibility(GONE);
                    mLoadingView.stop();
                    mRefreshLayout.setVisibility(VISIBLE);
                    ToastUtils.showShortToast(msg);
                    // Shown for both first-page and later failures. Its retry asks for the page
                    // that failed.
                    if (isFirstPage) {
                        // The retry restores the load-more footer first, then asks for page one
                        // again for this view's tag.
                        mNewsAdapter.setErrorFooter(view -> {
                            mNewsAdapter.setLoadMoreFooter();
                            mNewsHelper.loadFirstPageNewsWithTagId((String)getTag());
                        });
                    } else {
                        setErrorFooter();
                    }
                });
    }

    /**
     * The retry restores the load-more footer and requests the next page for the current tag.
     */
    private void setErrorFooter(){
        mNewsAdapter.setErrorFooter(view -> {
            mNewsAdapter.setLoadMoreFooter();
            mNewsHelper.loadMoreNewsWithTagId((String)getTag());
        });
    }

    public void onLoadNewsComplete() {
        mNewsAdapter.setNoMoreFooter();
    }

    /**
     * The null check covers calls made before initViews has found the layout. The flag is cleared
     * in every case, which lets a new refresh or load-more start.
     */
    final void cancelRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        mIsRefreshing = false;
    }
}
