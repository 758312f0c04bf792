/*
 * Shows the user's pending tasks in a refreshable list and opens the matching test, homework,
 * survey, vote or answer screen when a row is tapped. initData sets up the top bar, the adapter
 * and the refresh and retry listeners, then fires the first queryTask(1000); pull-to-refresh and
 * the status view's retry button repeat that same call. The presenter answers through
 * onQueryTaskSuccess or onQueryTaskFail, which switch the status view between content, empty and
 * error and stop the refresh animation. The presenter and adapter are only set once
 * setupActivityComponent has injected them.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.unicorn.di.component.DaggerWaitTaskComponent;
import com.alnolio.pitaya.unicorn.di.module.WaitTaskModule;
import com.alnolio.pitaya.unicorn.mvp.contract.WaitTaskContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskResultBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.WaitTaskPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TaskAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/course/WaitTaskActivity")
public class WaitTaskActivity extends MySupportActivity<WaitTaskPresenter>
        implements WaitTaskContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.refresh_main_course)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Not found by view binding: WaitTaskActivity_MembersInjector assigns it during inject, which
     * is why the field is package-visible rather than private.
     */
    @Inject
    TaskAdapter mTaskAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract's view, and inject fills mPresenter
        // and mTaskAdapter, both used from initData onwards.
        DaggerWaitTaskComponent.builder()
                .appComponent(appComponent)
                .waitTaskModule(new WaitTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wait_task;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        initAdapter();
        initListeners();
        // Initial load; refresh and retry pass the same 1000, so all three requests are identical.
        mPresenter.queryTask(1000);
    }

    private void initTopbar() {
        // Goes through onBackPressedSupport instead of finish so the slide-out animation in that
        // override is applied too.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mTopBar.setTitle("待完成任务");
    }

    private void initAdapter() {
        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mRecyclerView, mTaskAdapter);
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which onQueryTaskSuccess replaces
                // on each non-empty result.
                TaskResultBean.ListBean listBean = mTaskAdapter.getData().get(position);

                // taskType picks the destination: 1 to 4 each record a click event and open a
                // detail screen for taskId, 5 branches again on taskStatus, and any other value
                // makes the tap do nothing.
                switch (listBean.taskType) {
                    case 1:
                        SAUtils.trackClickCompanyStudyPage("首页-待考试");
                        ActivityHelper.goTestDetail(WaitTaskActivity.this, listBean.taskId, false, false);
                        break;
                    case 2:
                        SAUtils.trackClickCompanyStudyPage("首页-作业");
                        ActivityHelper.goHomeWorkDetail(WaitTaskActivity.this, listBean.taskId, false);
                        break;
                    case 3:
                        SAUtils.trackClickCompanyStudyPage("首页-待答卷");
                        ActivityHelper.goSurveyDetail(WaitTaskActivity.this, listBean.taskId, false);
                        break;
                    case 4:
                        SAUtils.trackClickCompanyStudyPage("首页-投票活动");
                        ActivityHelper.goVoteDetail(WaitTaskActivity.this, listBean.taskId, false);
                        break;
                    case 5:
                        // 如果是未开始，去详情页，如果进行中，去答题
                        switch (listBean.taskStatus) {
                            case "ONGOING":
                                Postcard postcard = RouterHelper.getPostcardWithAnim("/study/ExprienceAnswerActivity")
                                        .withString("title", StringUtils.null2EmptyStr(listBean.taskTitle))
                                        .withString("taskId", StringUtils.null2EmptyStr(listBean.taskId));
                                // answerType is boxed, so three outcomes exist: null shows a
                                // failure toast, 0 opens the answer screen with isTextType true, 1
                                // with false, and any other number, for example 2, navigates
                                // nowhere and shows nothing.
                                if (listBean.answerType != null) {
                                    if (listBean.answerType==0) {
                                        postcard
                                                .withBoolean("isTextType", true)
                                                .navigation(WaitTaskActivity.this);
                                    } else if (1 == listBean.answerType) {
                                        postcard
                                                .withBoolean("isTextType", false)
                                                .navigation(WaitTaskActivity.this);
                                    }
                                } else WaitTaskActivity.this.showMessage("数据请求失败");
                                break;
                            case "UNDO":
                                // A task not yet started opens its detail page instead, passing
                                // the question list as an object alongside title and taskId.
                                RouterHelper.getPostcardWithAnim("/study/ExperienceDetailActivity")
                                        .withString("title", StringUtils.null2EmptyStr(listBean.taskTitle))
                                        .withObject("mQuestionBeanList", listBean.questions)
                                        .withString("taskId", StringUtils.null2EmptyStr(listBean.taskId))
                                        .navigation(WaitTaskActivity.this);
                                break;
                        }
                        break;
                }
            }
        });
    }

    private void initListeners() {
        // Load-more is off because one query returns the whole list; only pull-to-refresh reloads
        // it.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.queryTask(1000);
            }
        });

        mStatusView.setOnRetryClickListener(view -> {
            // The status view shows its loading state until one of the two result callbacks
            // replaces it with content, empty or error.
            mStatusView.showLoading();
            mPresenter.queryTask(1000);
        });
    }

    @Override
    public void showLoading() {
        // Uses a dialog, separate from the status view's own loading state used by retry.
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
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Runs after the default back handling so the finishing activity slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onQueryTaskSuccess(TaskResultBean data) {
        // A null or empty list shows the empty view and leaves the adapter's previous rows
        // untouched; a refresh returning zero tasks does not clear them.
        if (data.list != null && data.list.size() > 0) {
            mTaskAdapter.setNewData(data.list);
            mStatusView.showContent();
        } else {
            mStatusView.showEmpty();
        }

        // Called on both success paths so the pull-to-refresh spinner always stops, including
        // after the initial load when no refresh was running.
        mSmartRefreshLayout.finishRefresh();
    }
    @Override
    public void onQueryTaskFail(String msg) {
        // The error view's retry button leads back to the listener set in initListeners, which
        // re-queries.
        mStatusView.showError();
        mSmartRefreshLayout.finishRefresh();
    }
}
