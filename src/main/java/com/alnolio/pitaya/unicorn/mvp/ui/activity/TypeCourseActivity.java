/*
 * Shows a ready-made list of courses, passed in through the intent, as a two-column grid under a
 * top bar titled from the intent. Nothing is fetched. initData reads the extras and builds the
 * RecyclerView with a vlayout DelegateAdapter. It then adds a grid sub-adapter backed by
 * mAllDatalist and copies the passed list into it. initRecyclerView has to come before
 * initAdapter, because initAdapter adds its sub-adapter to the DelegateAdapter that
 * initRecyclerView creates. Taps on a grid cell either show a toast with the denial reason or open
 * the course through ActivityHelper.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseMapInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CoverBean;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/course/TypeCourseActivity")
public class TypeCourseActivity extends MySupportActivity {

    @BindView(R.id.refresh_main_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_main_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;

    private List<CourseMapInfoBean> mCourseInfoBeanList;

    /**
     * The list exactly as received from the "courseList" extra.
     */
    List<CourseMapInfoBean> courseList;

    String title = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_type_course;
    }

    @Override
    public void setupActivityComponent( @NonNull AppComponent appComponent) {

    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(title);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra has to be a serializable List of CourseMapInfoBean; the cast is unchecked. The
        // title is read before initTopbar runs, because initTopbar shows it.
        courseList = (List<CourseMapInfoBean>) getIntent().getSerializableExtra("courseList");
        title = getIntent().getStringExtra("title");

        initTopbar();
        initRecyclerView();
        initAdapter();
        initListeners();
        //直接刷新rv
        mAllDatalist.clear();
        mAllDatalist.addAll(courseList);
        mMainCourseAdapter.notifyDataSetChanged();
        // These calls put the refresh layout and the status view into their finished,
        // content-shown states, since no load takes place.
        mSmartRefreshLayout.finishRefresh(true);
        mSmartRefreshLayout.setNoMoreData(false);
        mStatusView.showContent();
    }

    private BaseDelegateAdapter mMainCourseAdapter;
    private DelegateAdapter mDelegateAdapter;
    /**
     * The backing list for both onBindViewHolder and getItemCount.
     */
    ArrayList<CourseMapInfoBean> mAllDatalist = new ArrayList<>();

    private void initAdapter() {
         /*
            课程列表模块
         */
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setMargin(QMUIDisplayHelper.dp2px(this, 16), QMUIDisplayHelper.dp2px(this, 11), QMUIDisplayHelper.dp2px(this, 16), QMUIDisplayHelper.dp2px(this, 11));
        gridLayoutHelper.setGap(QMUIDisplayHelper.dp2px(this, 11));
        gridLayoutHelper.setAutoExpand(false);

        // The sub-adapter overrides both binding and item count to read mAllDatalist instead of
        // any list of its own.
        mMainCourseAdapter = new BaseDelegateAdapter(this, R.layout.study_item_main_course, gridLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
                // This assignment compiles only because CourseMapInfoBean is a kind of
                // CourseInfoBean.
                CourseInfoBean courseInfoBean = mAllDatalist.get(position);
                // setGone with true shows the "new" badge, and false hides it. A null or zero
                // isNewToLearn hides it.
                if (courseInfoBean.isNewToLearn != null && courseInfoBean.isNewToLearn != 0) {
                    helper.setGone(R.id.iv_new, true);
                } else {
                    helper.setGone(R.id.iv_new, false);
                }
                if (courseInfoBean.cover != null) {
                    //课程图片
                    GlideArms.with(mContext)
                            .load(StringUtils.null2EmptyStr(courseInfoBean.cover.coverUrl))
                            .placeholder(R.mipmap.public_square_load_bg)
                            .into((ImageView) helper.getView(R.id.iv_course_cover));
                    // The course name is written over the cover only when isDefault equals
                    // COVER_TYPE_DEFAULT. Any other value, or null, clears the text.
                    if (courseInfoBean.cover.isDefault != null && courseInfoBean.cover.isDefault == CoverBean.COVER_TYPE_DEFAULT) {
                        helper.setText(R.id.tv_course_cover_title, StringUtils.null2EmptyStr(courseInfoBean.courseName));
                    } else {
                        helper.setText(R.id.tv_course_cover_title, "");
                    }
                } else {
                    // Rows are recycled, so any pending Glide load is cleared first. Otherwise an
                    // earlier cover could land in this row before the placeholder is set.
                    GlideArms.with(mContext).clear(helper.getView(R.id.iv_course_cover));
                    helper.setImageResource(R.id.iv_course_cover, R.mipmap.public_square_load_bg);
                    helper.setText(R.id.tv_course_cover_title, "");
                }
                // A null studyProgress shows as 0. For example, 35 becomes the progress label
                // followed by "35%".
                helper.setText(R.id.tv_course_progress, "学习进度：" + (courseInfoBean.studyProgress != null ? courseInfoBean.studyProgress + "" : "0") + "%");
                // Null lesson and learner counts fall back to the study_zero string in the same
                // format text.
                if (courseInfoBean.lessonCount != null) {
                    helper.setText(R.id.tv_lesson_count, getString(R.string.study_lesson_count, String.valueOf(courseInfoBean.lessonCount)));
                } else {
                    helper.setText(R.id.tv_lesson_count, getString(R.string.study_lesson_count, getString(R.string.study_zero)));
                }
                if (courseInfoBean.learningNumber != null) {
                    helper.setText(R.id.tv_study_count, getString(R.string.study_study_count, String.valueOf(courseInfoBean.learningNumber)));
                } else {
                    helper.setText(R.id.tv_study_count, getString(R.string.study_study_count, getString(R.string.study_zero)));
                }
                helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(courseInfoBean.courseName));
                // The click looks the item up by the bound position when tapped. isDeniedStudy
                // equal to 1 only shows denyReason. Otherwise isUnicorn is set on the item before
                // it is handed to goDifferentCourse.
                helper.getView(R.id.ll_root_view).setOnClickListener(view -> {
                    if (mAllDatalist.get(position).isDeniedStudy == 1) {
                        ToastUtil.showShort(TypeCourseActivity.this, mAllDatalist.get(position).denyReason);
                    } else {
                        mAllDatalist.get(position).isUnicorn = true;
                        ActivityHelper.goDifferentCourse(TypeCourseActivity.this, mAllDatalist.get(position), 0, mAllDatalist.get(position).isHaveIt);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };

        /*
            DelegateAdapter绑定Adapter
         */
        mDelegateAdapter.addAdapter(mMainCourseAdapter);
    }

    private void initListeners() {
        // Retry only switches the status view to its loading state.
        mStatusView.setOnRetryClickListener(v -> mStatusView.showLoading());
    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        // The false flag gives each sub-adapter its own view types, so views are not shared across
        // sub-adapters.
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }
}
