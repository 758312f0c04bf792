/*
 * Shows the user's achievement summary above a paged three-column grid of completed items.
 * initData wires the swipe refresh, the grid and load-more, shows the loading state and asks
 * mPresenter.listAchivement for the first page. The presenter replies through
 * onlistAchivementSuccess, onlistAchivementFail or onLoadComplete. A true refresh flag replaces
 * the adapter data and a false one appends, and the adapter's load-more callback requests the
 * later pages.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.unicorn.di.component.DaggerMyAchievementComponent;
import com.alnolio.pitaya.unicorn.di.module.MyAchievementModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AchivementBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.MyAchievementPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.AchivementItemAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

import javax.inject.Inject;

public class MyAchievementFragment extends MySupportFragment<MyAchievementPresenter> implements MyAchievementContract.View {

    @BindView(R.id.recycler_view_live)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.list_empty)
    AutoRelativeLayout mEmptyView;
    @BindView(R.id.empty_tips_view)
    TextView mEmptyTipsView;
    @BindView(R.id.empty_retry_view)
    TextView mEmptyRetryView;

    @Inject
    AchivementItemAdapter mAchivementItemAdapter;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;

    /**
     * True for the first page after start or after a pull-to-refresh. The first success clears it.
     */
    private boolean isFirstLoadData = true;

    /**
     * Top spacing in pixels for the grid decoration; initRecyclerview sets it to zero.
     */
    private int mTopMargin;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.tv_hour)
    TextView mTvHour;
    @BindView(R.id.tv_minus)
    TextView mTvMinus;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;

    public static MyAchievementFragment newInstance() {
        return new MyAchievementFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyAchievementComponent
                .builder()
                .appComponent(appComponent)
                .myAchievementModule(new MyAchievementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_achievement, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        mMultipleStatusView.showLoading();
        // True requests the first page; the presenter callbacks then replace the loading state
        // with content or error.
        mPresenter.listAchivement(true);
    }

    /**
     * 初始化
     */
    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initListener() {
        mAchivementItemAdapter.setLoadMoreView(mCustomLoadMoreView);
        // The adapter calls this as the grid nears its end; false tells the presenter to append
        // the next page.
        mAchivementItemAdapter.setOnLoadMoreListener(() -> {
            mPresenter.listAchivement(false);
        }, mRecyclerViewLive);

        mAchivementItemAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    private void initRecyclerview() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerViewLive.setLayoutManager(gridLayoutManager);

        // 30dp gap between grid cells, converted to pixels for the screen density.
        int space = ArmsUtils.dip2px(getActivity(), 30);
        mTopMargin = ArmsUtils.dip2px(getActivity(), 0);
        mRecyclerViewLive.addItemDecoration(new GridSpacingItemDecoration(3, space, includeEdge, mTopMargin));
        mRecyclerViewLive.setAdapter(mAchivementItemAdapter);
    }

    /**
     * Read by initRecyclerview; field initialisers run at construction, so it is already false
     * when that method runs.
     */
    private boolean includeEdge = false;

    /**
     * 初始化下拉刷新
     */
    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull is ignored while a page load is running.
            if (!mAchivementItemAdapter.isLoading()) {
                isFirstLoadData = true;
                // Keeps the spinner visible until a success or failure callback clears it;
                // isFirstLoadData is true here, so the request is a refresh.
                mSwipeRefreshLayout.setRefreshing(true);
                mPresenter.listAchivement(isFirstLoadData);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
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
        // A null message throws before any snackbar is shown.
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

    @Override
    public void onlistAchivementSuccess(boolean refresh, List<AchivementBean.CompleteListBean> list, AchivementBean bean) {
        // The refresh flag chooses replace or append.
        setMainText(bean);
        if (refresh) {
            isFirstLoadData = false;
            if (list != null && !list.isEmpty()) {
                mEmptyView.setVisibility(View.GONE);
                if (list.size() > 0) {
                    mAchivementItemAdapter.setNewData(list);
                }
            } else {
                // A null or empty list shows the empty view; setNewData still runs, so earlier
                // rows are replaced.
                mEmptyView.setVisibility(View.VISIBLE);
                mAchivementItemAdapter.setNewData(list);
            }
        } else {
            mEmptyView.setVisibility(View.GONE);
            // loadMoreComplete lets the adapter request another page later.
            mAchivementItemAdapter.addData(list);
            mAchivementItemAdapter.loadMoreComplete();
        }
        // Content replaces the loading or error state on every success, and the spinner stops.
        mMultipleStatusView.showContent();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Fills the summary header; bean and its incrementStudyTimeDetail list are both dereferenced,
     * so neither may be null. Entries are matched by unit label, hours to mTvHour and minutes to
     * mTvMinus; when a unit repeats the last entry wins, and other units are ignored.
     */
    private void setMainText(AchivementBean bean) {
        mTvComplete.setText(bean.completeCount+"门");
        for(int i = 0;i<bean.incrementStudyTimeDetail.size();i++){
            AchivementBean.IncrementStudyTimeDetailBean incrementBean = bean.incrementStudyTimeDetail.get(i);
            if(incrementBean.unit.equals("小时")){
                mTvHour.setText(incrementBean.value);
            }
            if(incrementBean.unit.equals("分钟")){
                mTvMinus.setText(incrementBean.value);
            }
        }
        mProgressBar.setProgress(bean.studyProgress);
        // For example, studyProgress 45 sets the bar to 45 and the label to 45%.
        mTvProgress.setText(bean.studyProgress+"%");
    }

    @Override
    public void onlistAchivementFail(boolean refresh, String msg) {
        // The error view appears only when a first or refresh load fails with no rows shown;
        // otherwise the adapter shows its load-more failure footer, also for a failed refresh with
        // rows on screen.
        if (isFirstLoadData && mAchivementItemAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mAchivementItemAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(msg);
    }

    @Override
    public void onLoadComplete() {
        // Ends load-more, so the adapter stops asking for further pages.
        mAchivementItemAdapter.loadMoreEnd();
    }
}
