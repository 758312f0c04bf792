/*
 * Lists a course's retraining history from a course list passed in the launching intent.
 * openRetrainHistoryActivity puts the list into the COURSE_LIST extra. initData sets up the top
 * bar and list, then setUpData reads the extra back, drops its first entry, reverses the rest and
 * hands it to the injected adapter. No network request is made here, and showLoading and
 * hideLoading are empty.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerRetrainHistoryComponent;
import com.alnolio.pitaya.di.module.RetrainHistoryModule;
import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;
import com.alnolio.pitaya.mvp.presenter.RetrainHistoryPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.RetrainHistoryListAdapter;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RetrainHistoryActivity extends MySupportActivity<RetrainHistoryPresenter> implements RetrainHistoryContract.View {
    /**
     * Key under which the course list travels in the intent; the launcher and setUpData must use
     * the same value.
     */
    public static String COURSE_LIST = "COURSE_LIST";

    @BindView(R.id.top_bar)
    QMUITopBar mQMUITopBar;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    RetrainHistoryListAdapter mAdapter;

    /**
     * The list is cast to Serializable, so the caller must pass a List implementation that is
     * serializable, such as ArrayList, or the cast throws ClassCastException.
     */
    public static void openRetrainHistoryActivity(Context context, List<ClassTableBean.HasClassBean.CoursesBean> courseBeanList) {
        android.content.Intent intent = new android.content.Intent(context, RetrainHistoryActivity.class);
        intent.putExtra(COURSE_LIST, (Serializable) courseBeanList);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mAdapter and the presenter, and must run before initData uses the adapter.
        DaggerRetrainHistoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .retrainHistoryModule(new RetrainHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_retrain_history;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTopBar();
        initRecyclerview();
        setUpData();
    }

    private void initTopBar() {
        // The left back button closes the screen, and the title is a fixed string.
        mQMUITopBar
                .addLeftBackImageButton()
                .setOnClickListener(view -> finish());

        mQMUITopBar.setTitle("复训历史");
    }

    private void setUpData() {
        List<ClassTableBean.HasClassBean.CoursesBean> coursesBeanList = (List<ClassTableBean.HasClassBean.CoursesBean>) getIntent().getSerializableExtra(COURSE_LIST);

        // The first course is dropped and the rest is reversed. For example, [A, B, C] becomes [C,
        // B], while [A] or [] leaves an empty list and shows the empty view.
        if (coursesBeanList.size() > 0) {
            coursesBeanList.remove(0);
        }

        if (coursesBeanList.size() > 0) {
            Collections.reverse(coursesBeanList);
            mMultipleStatusView.showContent();
        } else {
            mMultipleStatusView.showEmpty();
        }
        // The adapter gets the list in both branches, so an empty result clears any previous rows.
        mAdapter.setNewData(coursesBeanList);
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);


    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
