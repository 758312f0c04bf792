/*
 * Shows a paged two-column grid of courses, filtered by a status string and an isMain flag read
 * from the fragment arguments, and loads each page through the injected presenter. initData sets
 * up the list, the adapter and the listeners, then requests the first page. Pull-to-refresh,
 * load-more and the retry button also call listMainCourse, whose boolean says whether the result
 * replaces or extends the list. The presenter answers through onListMainCourseSuccess or
 * onListMainCourseFail, and both pass into finishLoadData. mAllDatalist is the one list the grid
 * reads for its count and cells; isFirstLoadData decides whether a result also switches the status
 * view.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.unicorn.di.component.DaggerMainCourseComponent;
import com.alnolio.pitaya.unicorn.di.module.MainCourseModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.MainCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class MainCourseFragment extends MySupportFragment<MainCoursePresenter> implements MainCourseContract.View {

    @BindView(R.id.recyclerview_main_course)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_main_course)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Filled by the Dagger inject call in setupFragmentComponent, which must run before any cell
     * is bound, since onBindViewHolder uses it for covers.
     */
    @Inject
    ImageLoader mImageLoader;

    private DelegateAdapter mDelegateAdapter;  // 主布局adapter

    private BaseDelegateAdapter mMainCourseAdapter;    // 课程数据

    /**
     * Holds only the most recent page; each callback sets it just before finishLoadData reads it.
     */
    private List<CourseInfoBean> mCourseInfoBeanList;   // 本次请求返回的数据
    /**
     * Accumulates every page since the last successful refresh and backs every cell the grid
     * adapter binds.
     */
    ArrayList<CourseInfoBean> mAllDatalist = new ArrayList<>();  // 所有列表集合

    /**
     * Stays true for the initial load and for retries; refresh and load-more set it false, so
     * their results leave the status view alone and only finish the header or footer.
     */
    private boolean isFirstLoadData = true;

    /**
     * Both filter values default to "" and 0 until initData reads the arguments, and every
     * listMainCourse call forwards them unchanged.
     */
    private String status = "";

    private int isMain = 0;

    public static MainCourseFragment newInstance(String status, int isMain) {
        MainCourseFragment fragment = new MainCourseFragment();
        // Keeping the values in the arguments Bundle lets the framework restore them when it
        // recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("isMain", isMain);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment as the contract view into MainCourseModule, then injects fields
        // such as mImageLoader.
        DaggerMainCourseComponent.builder()
                .appComponent(appComponent)
                .mainCourseModule(new MainCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_main_course, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is null unless the fragment was built with newInstance, so this assumes
        // that factory was used.
        status = getArguments().getString("status");
        isMain = getArguments().getInt("isMain");
        // Order matters: initRecyclerView creates mDelegateAdapter, which initAdapter then adds
        // the grid adapter to.
        initRecyclerView();
        initAdapter();
        initListeners();
        mPresenter.listMainCourse(true, status, isMain);
    }

    /**
     * Runs each time the fragment becomes visible: with no rows loaded yet it requests the first
     * page again, otherwise it just reveals the already-filled list.
     */
    @Override
    public void onSupportVisible() {
        if (mAllDatalist.isEmpty()) {
            mPresenter.listMainCourse(true, status, isMain);
        } else {
            mStatusView.showContent();
        }
    }

    //课程列表adapter
    private void initAdapter() {
        // Two columns with 16dp side margins, 11dp top and bottom margins and an 11dp gap between
        // cells.
        GridLayoutHelper gridHelper = new GridLayoutHelper(2);
        gridHelper.setMargin(QMUIDisplayHelper.dp2px(getActivity(), 16),
                QMUIDisplayHelper.dp2px(getActivity(), 11),
                QMUIDisplayHelper.dp2px(getActivity(), 16),
                QMUIDisplayHelper.dp2px(getActivity(), 11));
        gridHelper.setGap(QMUIDisplayHelper.dp2px(getActivity(), 11));
        // With auto-expand off, an odd last course keeps half width instead of stretching across
        // the whole row.
        gridHelper.setAutoExpand(false);
        mMainCourseAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_item_main_course, gridHelper, 1) {
            @Override
            public int getItemCount() {
                // The count comes from mAllDatalist, so notifyDataSetChanged after changing that
                // list is enough to redraw the grid.
                return mAllDatalist.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                CourseInfoBean courseInfoBean = mAllDatalist.get(position);
                // BaseViewHolder.setGone shows the view when passed true, so the new badge appears
                // only for a non-null, non-zero isNewToLearn.
                if (courseInfoBean.isNewToLearn != null && courseInfoBean.isNewToLearn != 0) {
                    holder.setGone(R.id.iv_new, true);
                } else {
                    holder.setGone(R.id.iv_new, false);
                }

                // Without a cover, the image falls back to the placeholder and the cover title is cleared.
                if (courseInfoBean.cover != null) {
                    // The placeholder stays visible until the cover URL has loaded.
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                            .url(StringUtils.null2EmptyStr(courseInfoBean.cover.coverUrl))
                            .placeholder(R.mipmap.public_square_load_bg) // 占位符
                            .imageView((ImageView) holder.getView(R.id.iv_course_cover))
                            .build());

                    // 是默认图片显示标题
                    if (courseInfoBean.cover.isDefault != null && courseInfoBean.cover.isDefault == 1) {
                        // Only a default cover, isDefault == 1, repeats the course name over the
                        // image; null or any other value clears the title so recycled cells keep
                        // no stale text.
                        holder.setText(R.id.tv_course_cover_title, StringUtils.null2EmptyStr(courseInfoBean.courseName));
                    } else {
                        holder.setText(R.id.tv_course_cover_title, "");
                    }
                } else {
                    // Clearing the Glide request first cancels any pending load for this recycled
                    // view, which could otherwise overwrite the placeholder set next.
                    GlideArms.with(mContext).clear(holder.getView(R.id.iv_course_cover));
                    holder.setImageResource(R.id.iv_course_cover, R.mipmap.public_square_load_bg);
                    holder.setText(R.id.tv_course_cover_title, "");
                }

                // A null progress prints 0, so studyProgress 45 reads "学习进度：45%" and null reads
                // "学习进度：0%".
                holder.setText(R.id.tv_course_progress, "学习进度：" + (courseInfoBean.studyProgress != null ? courseInfoBean.studyProgress + "" : "0") + "%");

                // A null lesson or learner count falls back to the study_zero string in the same
                // format rather than leaving the previous cell's text.
                if (courseInfoBean.lessonCount != null) {
                    holder.setText(R.id.tv_lesson_count, getString(R.string.study_lesson_count, String.valueOf(courseInfoBean.lessonCount)));
                } else {
                    holder.setText(R.id.tv_lesson_count, getString(R.string.study_lesson_count, getString(R.string.study_zero)));
                }

                if (courseInfoBean.learningNumber != null) {
                    holder.setText(R.id.tv_study_count, getString(R.string.study_study_count, String.valueOf(courseInfoBean.learningNumber)));
                } else {
                    holder.setText(R.id.tv_study_count, getString(R.string.study_study_count, getString(R.string.study_zero)));
                }

                holder.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(courseInfoBean.courseName));
                // The listener is set again on every bind. A course with isDeniedStudy 1 only
                // toasts its denyReason; any other is flagged isUnicorn and opened with its
                // isHaveIt value.
                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    if (mAllDatalist.get(position).isDeniedStudy == 1) {
                        showMessage(mAllDatalist.get(position).denyReason);
                        return;
                    }
                    mAllDatalist.get(position).isUnicorn = true;
                    ActivityHelper.goDifferentCourse(getActivity(), mAllDatalist.get(position), 0, mAllDatalist.get(position).isHaveIt);
                });

                // Only noTimeLimit 0 means a limited period; null or any other value shows "不限".
                // studyEndTime is compared in seconds, so an end of 1000 against a current 999
                // seconds still shows studyTime, while a null end or an earlier end shows the
                // expired text.
                if (courseInfoBean.noTimeLimit != null && courseInfoBean.noTimeLimit == 0) {
                    if (courseInfoBean.studyEndTime != null && (courseInfoBean.studyEndTime >= System.currentTimeMillis() / 1000)) {
                        holder.setText(R.id.tv_course_time, getString(R.string.study_time, courseInfoBean.studyTime == null ? "" : courseInfoBean.studyTime));
                    } else {
                        holder.setText(R.id.tv_course_time, getString(R.string.study_time, getString(R.string.study_expire)));
                    }
                } else {
                    holder.setText(R.id.tv_course_time, getString(R.string.study_time, "不限"));
                }
            }
        };
        // The grid is the only sub-adapter added here, so it fills the whole RecyclerView.
        mDelegateAdapter.addAdapter(mMainCourseAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes false so the page is appended; refresh passes true so it
                // replaces the list.
                isFirstLoadData = false;
                mPresenter.listMainCourse(false, status, isMain);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listMainCourse(true, status, isMain);
            }
        });
        // Retry shows the loading state and sets isFirstLoadData again, so its result switches the
        // status view to error, empty or content.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.listMainCourse(true, status, isMain);
        });
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Also used for deny reasons from the click handler and for failure messages from the
     * presenter.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }


    @Override
    public void onListMainCourseSuccess(boolean isRefresh, List<CourseInfoBean> courseInfoBeanList) {
        mCourseInfoBeanList = courseInfoBeanList;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListMainCourseFail(boolean isRefresh, String message) {
        // The list and status view are settled before the error toast is shown.
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    /**
     * The status view is updated only while isFirstLoadData is set, and that update is posted to
     * the view's queue. Empty is shown only for a non-null empty page, and a failure leaves
     * mAllDatalist unchanged.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {
        if (isFirstLoadData) {
            mStatusView.post(new Runnable() {
                @Override
                public void run() {
                    if (isError) {
                        mStatusView.showError();
                    } else if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                        mStatusView.showEmpty();
                    } else {
                        mStatusView.showContent();
                    }
                }
            });
        }

        // A successful refresh replaces all rows and resets the no-more-data flag, so load-more
        // works again after a previous last page.
        if (isRefresh) {
            if (!isError) {
                mAllDatalist.clear();
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMainCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // Pages hold up to 20 rows: 12 rows marks the end and shows the no-more-data
                // footer, while 20 rows leaves load-more enabled.
                if (mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMainCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting here lets the first load after the view is recreated drive the status view
        // again, while mAllDatalist keeps its rows.
        isFirstLoadData = true;
    }
}
