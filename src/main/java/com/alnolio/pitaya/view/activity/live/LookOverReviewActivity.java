/*
 * Shows the reviews of one lesson together with its score and name, loading pages through the
 * injected helper, which reports back through onSuccess or onFail. onCreate binds views, injects
 * dependencies and reads the intent before handing this view to the helper and firing the first
 * request. Pull-to-refresh clears the list and reloads from the start, while scrolling to the
 * bottom asks for more items by passing the last comment's id. A refresh flag blocks touches on
 * the list, and a 4-second fallback ends the spinner if no reply arrives.
 */
package com.alnolio.pitaya.view.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.data.network.response.course.LookOverReviewResponse;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.live.DaggerLookOverReviewComponent;
import com.alnolio.pitaya.internal.di.module.live.LookOverReviewModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.adapter.LookOverReviewAdapter;
import com.alnolio.pitaya.view.activity.live.modelview.LookOverView;
import com.alnolio.pitaya.view.activity.live.presenter.LookOverReviewHelper;

import java.util.List;

import javax.inject.Inject;

public class LookOverReviewActivity extends BaseActivity implements LookOverView,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tb_title_bar)
    TitleBarView tb_title_bar;
    @BindView(R.id.recycler_view_review)
    RecyclerView mRvReview;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    LookOverReviewHelper mHelper;
    @Inject
    LookOverReviewAdapter mReviewAdapter;
    private String mLessonId;
    private String mRate, lessonName;
    private boolean mIsRefreshing = false;
    private Handler mHandler = new Handler();

    int index = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_over_review);
        // Views must be bound before setupRecyclerView and initData touch them.
        ButterKnife.bind(this);
        initInjector();
        initIntentData();
        // The helper needs this view before initData sends the first request, or it would have
        // nowhere to deliver the result.
        mHelper.setBaseView(this);
        setupRecyclerView();
        initData();
        initListener();
    }

    private void initListener() {
        tb_title_bar.setBackListener(v -> finish());
        mRvReview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Fires only once scrolling stops with the last item visible; for example, with 20
                // items loaded the last visible position must be 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == totalItemCount - 1 && visibleItemCount > 0) {
                    List<LookOverReviewResponse.LookOverListBean> reviews = mReviewAdapter.getReviews();
                    // Fewer than 20 loaded reviews means no further request is made; with 20 or
                    // more, the last review's commentId is passed as the cursor.
                    if (reviews != null && reviews.size() >= 20) {
                        //加载数据
                        mHelper.getLookOverList(mLessonId, reviews != null && !reviews.isEmpty() ? reviews.get(reviews.size() - 1).commentId : null);
                    }
                }
            }
        });
    }

    /**
     * getStringExtra returns null for any key that the starting intent did not set.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        mLessonId = intent.getStringExtra("LESSON_ID");
        mRate = intent.getStringExtra("LESSON_RATE");
        lessonName = intent.getStringExtra("LESSON_NAME");
    }

    private void initData() {
        // The rate is formatted into the prefix_score string resource before it is shown.
        String rate = ResUtils.getString(R.string.prefix_score, mRate);
        mTvScore.setText(rate);
        mHelper.getLookOverList(mLessonId, null);
        mTvCourseName.setText(lessonName);
    }

    private void initInjector() {
        DaggerLookOverReviewComponent.builder()
                .applicationComponent(getApplicationComponent())
                .lookOverReviewModule(new LookOverReviewModule())
                .build()
                .inject(this);
    }

    private void setupRecyclerView() {
        mRvReview.setLayoutManager(new LinearLayoutManager(this));
        mRvReview.setAdapter(mReviewAdapter);
        // Returning mIsRefreshing from onTouch consumes every touch while a refresh runs, so the
        // list cannot be scrolled or tapped until cancelRefresh clears the flag.
        mRvReview.setOnTouchListener((v, event) -> mIsRefreshing);
        // The spinner can be pulled down to 100dp, converted to pixels for the current screen.
        mSwipeRefreshLayout.setProgressViewEndTarget(true, DisplayUtil.dip2px(100.0F));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    @Override
    public void onSuccess(List<LookOverReviewResponse.LookOverListBean> lookOverListBeen) {
        mHandler.removeCallbacks(mCancelRefresh);
        mReviewAdapter.setReviews(lookOverListBeen);
        cancelRefresh();
    }

    @Override
    public void onFail(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    protected void onDestroy() {
        // The pending fallback is removed so it cannot run after the activity is gone; the helper
        // is shut down after super.onDestroy.
        mHandler.removeCallbacks(mCancelRefresh);
        super.onDestroy();
        mHelper.onDestroy();
    }

    @Override
    public void onRefresh() {
        if (!mIsRefreshing) {
            mIsRefreshing = true;
            if (mReviewAdapter.getReviews() != null) {
                mReviewAdapter.getReviews().clear();
            }
            mHelper.getLookOverList(mLessonId, null);
            // If neither onSuccess nor anything else ends the refresh within 4000 ms,
            // mCancelRefresh stops the spinner and re-enables touches.
            mHandler.postDelayed(mCancelRefresh, 4000);
        }
    }

    private Runnable mCancelRefresh = () -> cancelRefresh();

    /**
     * Resets the touch-blocking flag and hides the spinner only when it is showing; the null check
     * covers calls made when the layout was not bound.
     */
    final void cancelRefresh() {
        mIsRefreshing = false;
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

}
