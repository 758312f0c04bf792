/*
 * Shows one teacher: a header with avatar, name, title and introduction sits above a paged list of
 * that teacher's courses. initData reads the teacher id from the intent, builds the list and
 * header, and requests the first page; the presenter answers through getTeacherSucc,
 * getTeacherFail and loadAllDataComplete. Pull-down asks for the first page again and the
 * load-more footer asks for the next, both with the stored mTeacherId. The header is filled only
 * on a first-page result, and tapping a course opens its detail page.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerTeacherIntroduceComponent;
import com.alnolio.pitaya.di.module.TeacherIntroduceModule;
import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherDetailBean;
import com.alnolio.pitaya.mvp.presenter.TeacherIntroducePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherCourseListAdapter;

import javax.inject.Inject;

/**
 * 讲师介绍：头部是讲师头像、姓名、头衔和简介，下面是他的课程，可下拉刷新、上拉加载
 */
public class TeacherIntroduceActivity extends MySupportActivity<TeacherIntroducePresenter>
        implements TeacherIntroduceContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Extra name written by getTeacherIntroduceActivity and read first by initData.
     */
    public static final String TEACHER_ID = "TEACHER_ID";
    /** 课程详情页传讲师 id 用的键 */
    public static final String KEY_TEACHER_ID = "teacherId";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    TeacherCourseListAdapter mAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;

    /**
     * Inflated once in initData and reused. getTeacherSucc writes into it, so a result must not
     * arrive before initData has run.
     */
    private View mHeaderView;
    /**
     * May be null if the intent carries neither extra; it is passed to the presenter as it is.
     */
    private String mTeacherId;

    /**
     * 打开讲师介绍页，并返回所用的 Intent
     */
    public static Intent getTeacherIntroduceActivity(Context context, String id) {
        Intent intent = new Intent(context, TeacherIntroduceActivity.class);
        intent.putExtra(TEACHER_ID, id);
        // The activity is already started here, so starting the returned intent again would open a
        // second page.
        context.startActivity(intent);
        return intent;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherIntroduceComponent
                .builder()
                .appComponent(appComponent)
                .teacherIntroduceModule(new TeacherIntroduceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_teacher_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTeacherId = getIntent().getStringExtra(TEACHER_ID);
        // An empty or missing TEACHER_ID falls back to the teacherId extra, so both ways of
        // opening the page work.
        if (TextUtils.isEmpty(mTeacherId)) {
            mTeacherId = getIntent().getStringExtra(KEY_TEACHER_ID);
        }
        mTitleBarView.setTitle("讲师介绍");
        mTitleBarView.setBackListener(v -> finish());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // Inflated with the RecyclerView as parent but not attached, so it gets list layout params
        // and is added only as the adapter's header.
        mHeaderView = getLayoutInflater().inflate(R.layout.layout_teacher_detail_header, mRecyclerView, false);
        mAdapter.addHeaderView(mHeaderView);
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getTeacherDetail(false, mTeacherId), mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeCourseBean.CourseBean course = mAdapter.getItem(position);
            // Taps with no course at that position are ignored.
            if (course != null) {
                ActivityHelper.goRecordCourseDetail(course.isLive, this, course.courseCode, course.courseName);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);

        // setRefreshing(true) only shows the spinner and does not call onRefresh, so the first
        // page is requested directly.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getTeacherDetail(true, mTeacherId);
    }

    @Override
    public void onRefresh() {
        // Reloads the header and the course list from the first page.
        mPresenter.getTeacherDetail(true, mTeacherId);
    }

    @Override
    public void getTeacherSucc(boolean isFirst, TeacherDetailBean bean) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A first page also refills the header, replaces the title with the teacher's name, then
        // replaces the course list. Later pages only append and clear the footer's loading state.
        if (isFirst) {
            ((TextView) mHeaderView.findViewById(R.id.tv_teacher_name)).setText(bean.teacherName);
            ((TextView) mHeaderView.findViewById(R.id.tv_teacher_title)).setText(bean.teacherTitle);
            ((TextView) mHeaderView.findViewById(R.id.tv_teacher_intro)).setText(bean.introduction);
            GlideArms.with(this).load(bean.teacherAvatar)
                    .placeholder(R.mipmap.place_holder_loading)
                    .into((ImageView) mHeaderView.findViewById(R.id.iv_avatar));
            mTitleBarView.setTitle(bean.teacherName);
            mAdapter.setNewData(bean.courseList);
        } else {
            mAdapter.addData(bean.courseList);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getTeacherFail(String message) {
        mSwipeRefreshLayout.setRefreshing(false);
        // The load-more footer is marked failed whichever page was requested; rows already shown
        // stay.
        mAdapter.loadMoreFail();
        showMessage(message);
    }

    @Override
    public void loadAllDataComplete() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before reaching the snackbar.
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
        finish();
    }
}
