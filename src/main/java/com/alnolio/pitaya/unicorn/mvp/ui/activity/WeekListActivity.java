/*
 * Shows a ranked list of courses in one vertical list that is loaded through the injected
 * presenter and refreshed by pulling down. initData builds the top bar, the recycler view with its
 * delegate adapter, the row adapter and the listeners, in that order, and then requests the first
 * page. The presenter answers through onListWeekSuccess or onListWeekFail, and both pass to
 * finishLoadData. That method replaces or appends to mCourseBeanList and ends the refresh or
 * load-more gesture. isFirstLoadData decides whether the full-screen status view also switches
 * between error, empty and content.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.unicorn.di.component.DaggerWeekListComponent;
import com.alnolio.pitaya.unicorn.di.module.WeekListModule;
import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.WeekListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/course/WeekListActivity")
public class WeekListActivity extends MySupportActivity<WeekListPresenter> implements WeekListContract.View {
    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.recyclerview_week)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @Inject
    ImageLoader mImageLoader;
    /**
     * Last successful response, null until the first success; onLoadMore and finishLoadData both
     * read it.
     */
    public WeekListBean mWeekListBean;
    /**
     * Backing list for the row adapter: a refresh swaps in the response's list, while load-more
     * appends to it, and getItemCount follows whichever list is current.
     */
    List<HomeCourseBean.CourseBean> mCourseBeanList = new ArrayList<>();
    /**
     * True for the initial load and for retries; while true, showLoadingStatusLayout switches the
     * full-screen status view, otherwise results show only through the refresh header or footer.
     */
    private boolean isFirstLoadData = true;
    private BaseDelegateAdapter mWeekListAdapter;
    /**
     * Created in initRecyclerView and must exist before initAdapters adds the row adapter to it.
     */
    private DelegateAdapter mDelegateAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component around a module holding this view and injects mPresenter and
        // mImageLoader, which initData needs.
        DaggerWeekListComponent
                .builder()
                .appComponent(appComponent)
                .weekListModule(new WeekListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.course_activity_week_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initRecyclerView creates mDelegateAdapter, which initAdapters fills, and
        // listeners are attached before the first request so a retry can be handled.
        initTopbar();
        initRecyclerView();
        initAdapters();
        initListeners();
        // First request with isRefresh true, so its result replaces the list.
        mPresenter.listWeek(0, true);
        // With load-more switched off, new data comes only from pull-to-refresh and retry.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Clearing the flag leaves the status view alone, so the outcome shows only in the
                // footer.
                isFirstLoadData = false;
                // Reads mWeekListBean, which is set only after a successful response.
                mPresenter.listWeek(mWeekListBean.isMonthList, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listWeek(0, true);
            }
        });
        mStatusView.setOnRetryClickListener(v -> {
            // A retry shows the loading state and re-arms full-screen status handling for its
            // result.
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.listWeek(0, true);
        });
    }

    private void initAdapters() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Margins are left, top, right, bottom: 12dp on every side except the top.
        linearLayoutHelper.setMargin(QMUIDisplayHelper.dp2px(this, 12), 0, QMUIDisplayHelper.dp2px(this, 12), QMUIDisplayHelper.dp2px(this, 12));
        mWeekListAdapter = new BaseDelegateAdapter(this, R.layout.course_item_week_list, linearLayoutHelper, 10) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // Rows map one-to-one onto mCourseBeanList by adapter position.
                HomeCourseBean.CourseBean bean = mCourseBeanList.get(position);
                // A tap records a tracking event with the course code, then opens the detail
                // screen chosen by bean.isLive.
                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    SAUtils.trackEnterCourse(getString(R.string.sa_click_ops_week_rank), null, bean.courseCode);
                    ActivityHelper.goRecordCourseDetail(bean.isLive, WeekListActivity.this, bean.courseCode, bean.courseName);
                });
                if (bean != null) {
                    //封面
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(bean.cover))
                            .placeholder(com.alnolio.pitaya.R.mipmap.place_holder_loading_news)
                            .isOverride(true)
                            .imageView(holder.getView(R.id.iv_course_cover))
                            .build());
                    //课程原价
                    holder.setText(R.id.course_original, String.format("￥%s", String.format("%.1f", Double.valueOf(bean.originalPrice) / 100)));

                    // Both sides are compared in whole units, originalPrice divided by 100 against
                    // priceStr as given; Double.valueOf throws on a non-numeric string.
                    if (Double.valueOf(bean.originalPrice) / 100 > Double.valueOf(bean.priceStr)) {
                        holder.setGone(R.id.course_original, true);
                    } else {
                        holder.setGone(R.id.course_original, false);
                    }

                    ((TextView) holder.getView(R.id.course_original)).getPaint().setFlags(((TextView) holder.getView(R.id.course_original)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // An isFree value of 1 shows the free label in place of any price.
                    if (bean.isFree == 1) {
                        holder.setText(R.id.tv_course_price, R.string.label_free);
                    } else {
                        holder.setText(R.id.tv_course_price, String.format("￥%s", bean.priceStr));
                    }

                    // The first three positions get rank badge images; any other position gets
                    // resource 0, which clears a badge left in a recycled row.
                    if (position == 0) {
                        holder.setImageResource(R.id.iv_rank, R.mipmap.course_num_one);
                    } else if (position == 1) {
                        holder.setImageResource(R.id.iv_rank, R.mipmap.course_num_two);
                    } else if (position == 2) {
                        holder.setImageResource(R.id.iv_rank, R.mipmap.course_num_three);
                    } else {
                        holder.setImageResource(R.id.iv_rank, 0);
                    }
                    holder.setText(R.id.tv_hot_count, "热度指数：" + bean.heat);
                    //课程标题
                    holder.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(bean.courseName));
                }
            }

            @Override
            public int getItemCount() {
                // A null list counts as empty, so the adapter shows no rows.
                return mCourseBeanList == null ? 0 : mCourseBeanList.size();
            }
        };
        // Registered with the delegate adapter so its rows are laid out by linearLayoutHelper.
        mDelegateAdapter.addAdapter(mWeekListAdapter);
    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initTopbar() {
        // The back button goes through onBackPressedSupport so that it plays the same slide
        // animation.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(R.string.course_week_list);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Called after the base back handling so that the slide-out animation applies to closing
        // this screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    @Override
    public void onListWeekSuccess(boolean isRefresh, WeekListBean weekListBean) {
        // Stored before finishLoadData, which reads the new list from this field.
        mWeekListBean = weekListBean;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListWeekFail(boolean isRefresh,String failMsg) {
        // On failure mWeekListBean keeps its previous value and the list is left unchanged.
        finishLoadData(isRefresh, true);
        showMessage(failMsg);
    }

    private void finishLoadData(boolean isRefresh, boolean isFail) {
        // The status view is updated first, so it changes on both success and failure paths.
        showLoadingStatusLayout(isFail);
        if (isRefresh) {
            if (isFail) {
                mSmartRefreshLayout.finishRefresh(false);
                return;
            }

            // Refresh takes the response's list itself, and setNoMoreData(false) lets the footer
            // load again.
            mCourseBeanList = mWeekListBean.courseList;
            mWeekListAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh(true);
            mSmartRefreshLayout.setNoMoreData(false);
        } else {
            if (isFail) {
                mSmartRefreshLayout.finishLoadMore(false);
                return;
            } else if (!mWeekListBean.courseList.isEmpty() && mWeekListBean.courseList.size() >= 20) {
                mSmartRefreshLayout.finishLoadMore(true);
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Items are appended even when this is the last page.
            mCourseBeanList.addAll(mWeekListBean.courseList);
            mWeekListAdapter.notifyDataSetChanged();
        }
    }

    private void showLoadingStatusLayout(boolean isFail) {
        // Later refreshes never touch the status view, so an error or empty screen is only reached
        // on the first load or a retry.
        if (isFirstLoadData) {
            if (isFail) {
                mStatusView.showError();
            } else {
                // A successful but empty list shows the empty view, and a failure shows the error
                // view with its retry.
                if (mWeekListBean != null && mWeekListBean.courseList.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
    }
}
