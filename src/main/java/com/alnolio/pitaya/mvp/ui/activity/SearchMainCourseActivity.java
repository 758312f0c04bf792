/*
 * Shows a search screen that lists courses matching a typed keyword in a two-column grid, with
 * pull-to-refresh and paged load-more. initData first builds the VirtualLayoutManager and
 * DelegateAdapter, then the grid adapter that is added into it, then the listeners, and starts on
 * the empty state. A submitted search or a retry asks the presenter for the first page with the
 * stored keyword and shows the loading page. A pull-to-refresh or load-more makes the same request
 * but leaves the status page alone. The presenter answers through onListMainCourseSuccess or
 * onListMainCourseFail, which both end in finishLoadData. finishLoadData replaces or extends
 * mAllDatalist, the only list the adapter reads, and on a first load it also switches the status
 * page.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.di.component.DaggerSearchMainCourseComponent;
import com.alnolio.pitaya.mvp.contract.SearchMainCourseContract;
import com.alnolio.pitaya.mvp.presenter.SearchMainCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

//描述: 搜索名师课程列表
@Route(path = "/course/SearchMainCourseActivity")
public class SearchMainCourseActivity extends MySupportActivity<SearchMainCoursePresenter> implements SearchMainCourseContract.View {
    @BindView(R.id.refresh_main_course)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recyclerview_main_course)
    RecyclerView mRecyclerView;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @BindView(R.id.input_et)
    EditText mInputEt2;

    /**
     * Set by SearchMainCourseActivity_MembersInjector and used when each row's cover is bound.
     */
    @Inject
    ImageLoader mImageLoader;
    /**
     * Holds the most recent page from the presenter; finishLoadData reads it to choose the status
     * page and to decide which rows to add.
     */
    private List<CourseInfoBean> mCourseInfoBeanList;

    /**
     * Holds every row shown so far; the adapter reads rows by position and takes its count from
     * here, so each change below is followed by notifyDataSetChanged.
     */
    ArrayList<CourseInfoBean> mAllDatalist = new ArrayList<>();

    private DelegateAdapter mDelegateAdapter;

    private BaseDelegateAdapter mMainCourseAdapter;
    /**
     * True when the request came from a search or a retry, which show the loading page; refresh
     * and load-more set it false so finishLoadData leaves the status view as it is.
     */
    private boolean isFirstLoadData = true;

    /**
     * Passed unchanged to every listMainCourse call; nothing in this class assigns it, so it stays
     * 0.
     */
    private int isMain;
    /**
     * Holds the last non-empty search; refresh, load-more and retry resend it, so they repeat that
     * search until a new one is submitted.
     */
    private String keyword = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_main_course;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchMainCourseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecyclerView must run first, because initAdapter adds its adapter into the
        // mDelegateAdapter created there.
        initRecyclerView();
        initAdapter();
        initListeners();

        //首次加载显示的是空页面
        mStatusView.showEmpty();
    }

    @OnClick({R.id.tv_cancel})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void initAdapter() {
        // Two columns with 16dp side margins, 11dp top and bottom margins and an 11dp gap;
        // auto-expand is off so an odd last item is not stretched across both columns.
        final GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setMargin(QMUIDisplayHelper.dp2px(this, 16), QMUIDisplayHelper.dp2px(this, 11), QMUIDisplayHelper.dp2px(this, 16), QMUIDisplayHelper.dp2px(this, 11));
        gridLayoutHelper.setGap(QMUIDisplayHelper.dp2px(this, 11));
        gridLayoutHelper.setAutoExpand(false);

        // Rows are bound straight from mAllDatalist by position, and getItemCount returns its
        // size, so the adapter keeps no copy of the data.
        mMainCourseAdapter = new BaseDelegateAdapter(this, R.layout.study_item_main_course, gridLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int i) {
                CourseInfoBean bean = mAllDatalist.get(i);

                // The new badge shows only when isNewToLearn is set and non-zero; null counts as
                // not new.
                if (bean.isNewToLearn != null && bean.isNewToLearn != 0) {
                    holder.setGone(R.id.iv_new, true);
                } else {
                    holder.setGone(R.id.iv_new, false);
                }

                // With no cover, the image falls back to the placeholder and the cover title is
                // cleared, so a recycled holder shows none of the previous row's values.
                if (bean.cover != null) {
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(bean.cover.coverUrl))
                            .placeholder(R.mipmap.public_square_load_bg)
                            .imageView((ImageView) holder.getView(R.id.iv_course_cover))
                            .build());


                    // The course name is printed over the cover only when the cover is marked as
                    // default (isDefault == 1); any other cover gets a blank overlay.
                    if (bean.cover.isDefault != null && bean.cover.isDefault == 1) {
                        holder.setText(R.id.tv_course_cover_title, StringUtils.null2EmptyStr(bean.courseName));
                    } else {
                        holder.setText(R.id.tv_course_cover_title, "");
                    }
                } else {
                    // Cancels any image load still running for this view, so it cannot land after
                    // the placeholder is set.
                    GlideArms.with(mContext).clear(holder.getView(R.id.iv_course_cover));
                    holder.setImageResource(R.id.iv_course_cover, R.mipmap.public_square_load_bg);
                    holder.setText(R.id.tv_course_cover_title, "");
                }

                //学习进度
                String num = "";
                // A progress of 45 gives "学习进度：45%"; a null progress shows 0%.
                if (bean.studyProgress != null) {
                    num += bean.studyProgress;
                } else {
                    num = "0";
                }
                holder.setText(R.id.tv_course_progress, "学习进度：" + num + "%");

                // A null count falls back to the study_zero string, and the same holds for the
                // learner count below.
                if (bean.lessonCount != null) {
                    holder.setText(R.id.tv_lesson_count, getString(R.string.study_lesson_count, String.valueOf(bean.lessonCount)));
                } else {
                    holder.setText(R.id.tv_lesson_count, getString(R.string.study_lesson_count, getString(R.string.study_zero)));
                }

                if (bean.learningNumber != null) {
                    holder.setText(R.id.tv_study_count, getString(R.string.study_study_count, String.valueOf(bean.learningNumber)));
                } else {
                    holder.setText(R.id.tv_study_count, getString(R.string.study_study_count, getString(R.string.study_zero)));
                }
                holder.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(bean.courseName));

                // The click looks the row up again by position: a row with isDeniedStudy == 1 only
                // shows its denyReason; any other row is marked isUnicorn and opened.
                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    if (mAllDatalist.get(i).isDeniedStudy == 1) {
                        showMessage(mAllDatalist.get(i).denyReason);
                    } else {
                        mAllDatalist.get(i).isUnicorn = true;
                        ActivityHelper.goDifferentCourse(SearchMainCourseActivity.this, mAllDatalist.get(i), 0, mAllDatalist.get(i).isHaveIt);
                    }
                });
                // A noTimeLimit of 0 means the access period is limited. studyEndTime is in
                // seconds, so the clock is divided by 1000: with an end of 100 and a clock of
                // 99,500 ms, 99 ≤ 100 and studyTime is shown. A past end shows the expired label.
                // Null or any other noTimeLimit shows "不限".
                if (bean.noTimeLimit != null && bean.noTimeLimit == 0){
                    if (bean.studyEndTime != null && bean.studyEndTime >= (System.currentTimeMillis() / 1000)) {
                        holder.setText(R.id.tv_course_time, getString(R.string.study_time, bean.studyTime == null ? "" : bean.studyTime));
                    } else {
                        holder.setText(R.id.tv_course_time, getString(R.string.study_time, getString(R.string.study_expire)));
                    }
                }else{
                    holder.setText(R.id.tv_course_time, getString(R.string.study_time, "不限"));
                }

            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };
        //添加AdapterMainCourse
        mDelegateAdapter.addAdapter(mMainCourseAdapter);

    }

    private void initListeners() {

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The refresh layout shows its own footer and header here, so the status page is
                // left alone for load-more and refresh.
                isFirstLoadData = false;
                mPresenter.listMainCourse(false, keyword, isMain);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listMainCourse(true, keyword, isMain);
            }
        });
        //点击重新加载
        mStatusView.setOnRetryClickListener(v -> {
            // Retry reruns the stored keyword as a first page and shows the loading page again.
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.listMainCourse(true, keyword, isMain);
        });

        mInputEt2.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search key is handled; it is consumed even when the trimmed text is empty,
            // and blank input starts no request.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchContent = mInputEt2.getText().toString().trim();
                if (!TextUtils.isEmpty(searchContent)) {
                    //收起键盘
                    KeyboardUtil.hideKeyboard(v);
                    //搜索内容
                    SAUtils.trackConfirmSearch(searchContent, false, false);
                    // The keyword is stored before the request so that later refreshes and
                    // load-mores reuse it.
                    keyword = searchContent;
                    mStatusView.showLoading();
                    isFirstLoadData = true;

                    mPresenter.listMainCourse(true, keyword, isMain);
                }
                return true;
            }
            return false;
        });
    }

    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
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
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void onListMainCourseSuccess(boolean isRefresh, List<CourseInfoBean> mCourseInfoBeanList) {
        // Stores the page first, because finishLoadData reads it from the field.
        this.mCourseInfoBeanList = mCourseInfoBeanList;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListMainCourseFail(boolean isRefresh, String errorMessage) {
        // The refresh state is closed before the error toast is shown.
        finishLoadData(isRefresh, true);
        showMessage(errorMessage);
    }

    private void finishLoadData(boolean isRefresh, boolean isError) {
        if (isFirstLoadData) {
            // The switch is posted to the status view's queue, so it runs on the UI thread after
            // the current work finishes.
            mStatusView.post(new Runnable() {
                @Override
                public void run() {
                    if (isError) {
                        mStatusView.showError();
                    } else {
                        // An empty page shows the empty page; a null page falls through and shows
                        // the content.
                        if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                            mStatusView.showEmpty();
                        } else {
                            mStatusView.showContent();
                        }
                    }

                }
            });

        }
        if (isRefresh) {
            if (!isError) {
                // A successful refresh replaces every row and clears the no-more-data flag, so
                // load-more works again after an earlier end was reached.
                mAllDatalist.clear();
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMainCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                // On a failed refresh the rows already shown stay in place.
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // A page of 20 or more keeps load-more open; a shorter page, for example 12 rows,
                // marks the list as ended. The rows are appended in either case.
                if (!mCourseInfoBeanList.isEmpty() && mCourseInfoBeanList.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMainCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }
}
