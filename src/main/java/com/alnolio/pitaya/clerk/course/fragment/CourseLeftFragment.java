/*
 * Shows a paged list of courses with pull-to-refresh and load-more, filled through
 * CourseClerkHelper, which reports back through the CourseClerkView callbacks. onCreate injects
 * the presenter and adapter and registers this fragment as the presenter's view. initViews sets up
 * refresh, the list and the adapter listeners, then starts a loading animation. authorSuccess asks
 * for the first page. onLoadListSucc replaces the data for a first page or appends it otherwise.
 * onLoadListComplete and onLoadListFail end load-more, and the loading overlay is hidden on the
 * first success or on any failure.
 */
package com.alnolio.pitaya.clerk.course.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.bean.clerk.ClerkCourseBean;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.course.adapter.CourseClerkAdapter;
import com.alnolio.pitaya.clerk.course.modelview.CourseClerkView;
import com.alnolio.pitaya.clerk.course.presenter.CourseClerkHelper;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.view.activity.live.CourseIntroActivity;

import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

public class CourseLeftFragment extends BaseLazyFragment implements CourseClerkView, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    CourseClerkHelper mPresenter;
    @Inject
    CourseClerkAdapter mAdapter;

    @Inject
    CustomLoadMoreView mCustomLoadMoreView;


    @BindView(R.id.include_loading)
    View include_loading;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view_record)
    RecyclerView recycler_view_record;


    /**
     * The keyword and the sort type 1 go unchanged into every loadCourse call; no code here
     * changes them.
     */
    private int mSortType = 1;
    private String keyword = null;
    /**
     * Starts false and is only ever set to !isFirst inside the first-page branch, which is also
     * false. So load-more requests pass false and their results are appended.
     */
    private boolean mIsFirst;

    public static CourseLeftFragment newInstance(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        CourseLeftFragment courseLeftFragment = new CourseLeftFragment();
        courseLeftFragment.setArguments(bundle);
        return courseLeftFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setBaseView, because mPresenter is null until the component
        // fills it.
        getComponent(ClerkHomeComponent.class).inject(this);
        mPresenter.setBaseView(this);
    }

    @Override
    protected void initViews(View rootView) {
        ButterKnife.bind(rootView);
        initViews();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_left;
    }


    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        // The animation is stopped by closeLoadingAnimAndLayout, on the first successful page or
        // any failure, and again in onDestroy.
        loadingView.start();
    }

    private void initListener() {
        // The empty view shows the "no course" label when the adapter's data is empty.
        View view = View.inflate(getActivity(), R.layout.view_list_empty, null);
        TextView tv_empty_tips = (TextView) view.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_course));
        mAdapter.setEmptyView(view);
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more is tied to recycler_view_record, so scrolling near the end of that list calls
        // the presenter for the next page.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.loadCourse(keyword, mSortType, mIsFirst), recycler_view_record);
        mAdapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            Intent intent = new Intent(getActivity(), CourseIntroActivity.class);
            // The position indexes the adapter's current data, and that item's course id goes to
            // CourseIntroActivity as the "COURSE_ID" extra.
            intent.putExtra("COURSE_ID", mAdapter.getData().get(position).getCourseId());
            startActivity(intent);
        });
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler_view_record.setLayoutManager(linearLayoutManager);
        recycler_view_record.setAdapter(mAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }

    @Override
    public void onRefresh() {
        // A pull is ignored while a load-more request is running, so two page requests never
        // overlap and their results never interleave.
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.loadCourse(keyword, mSortType, true);
        }
    }

    @Override
    protected void authorSuccess() {
        // The first page is requested once authorization succeeds, with isFirst true so the result
        // replaces any data already shown.
        mPresenter.loadCourse(keyword, mSortType, true);
    }

    @Override
    public void onLoadListSucc(boolean isFirst, List<ClerkCourseBean.Course> list) {
        // A first page replaces the list and removes the loading overlay. Later pages only close
        // the load-more footer and append.
        if (isFirst) {
            mIsFirst = !isFirst;
            mAdapter.setNewData(list);
            closeLoadingAnimAndLayout();
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.addData(list);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadListFail(String msg) {
        // A failure closes the overlay and the load-more footer and stops the refresh spinner,
        // whichever kind of request failed.
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(msg);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public void closeLoadingAnimAndLayout() {
        loadingView.stop();
        include_loading.setVisibility(View.GONE);
    }

    @Override
    public void onLoadListComplete() {
        // Called when the presenter has no more pages; the adapter then stops asking for
        // load-more.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released before the animation stops so that it gets no further view
        // callbacks.
        mPresenter.onDestroy();
        loadingView.stop();
    }
}
