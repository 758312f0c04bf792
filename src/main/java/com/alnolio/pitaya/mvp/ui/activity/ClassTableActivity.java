/*
 * Shows the user's offline course table as one scrolling list built from two stacked adapters,
 * with registered classes first and attended classes after. The presenter's personalCourse loads
 * both lists into a ClassTableBean, and the success callback feeds them to the adapters and picks
 * the content or empty state. The same request runs on start, on retry from the error state, and
 * whenever a TAG_OFFLINE_SUCCESS event arrives on the EventBus. Taps on registered rows lead to
 * changing session or signing in, taps on attended rows open the retraining history, and the top
 * bar button asks the presenter to add a class reminder.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.VBaseAdapter;
import com.alnolio.pitaya.di.component.DaggerClassTableComponent;
import com.alnolio.pitaya.di.module.ClassTableModule;
import com.alnolio.pitaya.mvp.contract.ClassTableContract;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;
import com.alnolio.pitaya.mvp.presenter.ClassTablePresenter;
import com.alnolio.pitaya.mvp.ui.holder.AttendedClassHolder;
import com.alnolio.pitaya.mvp.ui.holder.RegisteredHolder;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 我的线下课表：已报名的课（可调课、上课时签到）与上过的课（查看复训历史）；右上角设置上课提醒，
 * 底部入口去报名新的一届。
 */
public class ClassTableActivity extends MySupportActivity<ClassTablePresenter> implements ClassTableContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Both adapters start on empty lists, and onPersonalCourseSuccess replaces those lists
     * wholesale.
     */
    private VBaseAdapter<ClassTableBean.NoClassBean> mRegisteredAdapter;
    private VBaseAdapter<ClassTableBean.HasClassBean> mAttendedAdapter;

    public static void openClassTableActivity(Context context) {
        context.startActivity(new Intent(context, ClassTableActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClassTableComponent.builder()
                .appComponent(appComponent)
                .classTableModule(new ClassTableModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_class_table;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Back here calls finish directly.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("我的课表");
        mTopBar.addRightTextButton("上课提醒", R.id.topbar_right_reminder).setOnClickListener(v -> mPresenter.insertReminder());
        initRecyclerView();
        // The bottom entry opens the schedule with false; the change path in onRegisteredClick
        // passes true and the student id instead.
        findViewById(R.id.tv_book_class).setOnClickListener(v -> ScheduleActivity.openScheduleActivity(this, false));
        // Retry shows the loading state again and repeats the same request as the first load.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.personalCourse();
        });
        // The status view stays in loading until onPersonalCourseSuccess or onPersonalCourseFail
        // switches it.
        mStatusView.showLoading();
        mPresenter.personalCourse();
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // One DelegateAdapter lays out the sub-adapters in the order they are added to the list
        // below.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        mRegisteredAdapter = new VBaseAdapter<ClassTableBean.NoClassBean>(this)
                .setData(new ArrayList<>())
                .setLayout(R.layout.item_class_registered)
                .setHolder(RegisteredHolder.class)
                .setLayoutHelper(new LinearLayoutHelper())
                .setListener((view, position, data) -> onRegisteredClick(data));
        mAttendedAdapter = new VBaseAdapter<ClassTableBean.HasClassBean>(this)
                .setData(new ArrayList<>())
                .setLayout(R.layout.item_class_registered)
                .setHolder(AttendedClassHolder.class)
                .setLayoutHelper(new LinearLayoutHelper())
                .setListener((view, position, data) -> {
                    // The courses are copied into a new list, and a null list becomes an empty
                    // one, before being passed on.
                    List<ClassTableBean.HasClassBean.CoursesBean> courses = data.getCourses() == null
                            ? new ArrayList<>() : new ArrayList<>(data.getCourses());
                    RetrainHistoryActivity.openRetrainHistoryActivity(this, courses);
                });
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        // The order here sets the order on screen: registered rows above attended rows.
        adapters.add(mRegisteredAdapter);
        adapters.add(mAttendedAdapter);
        delegateAdapter.setAdapters(adapters);
        mRecyclerView.setAdapter(delegateAdapter);
    }

    /**
     * A class that has not started yet can be changed to another session; one in progress shows the
     * sign-in code.
     */
    private void onRegisteredClick(ClassTableBean.NoClassBean data) {
        long now = System.currentTimeMillis();
        // The update flag is checked first, so a class marked with it opens the schedule even
        // while it is in progress.
        if (data.getIsUpdate() == 1) {
            ScheduleActivity.openScheduleActivity(this, true, data.getStudent_id());
        } else if (data.getBeginTime() * 1000L <= now && now <= data.getEndTime() * 1000L) {
            SignInActivity.openSignInActivity(this);
        }
    }

    /**
     * A change of session, a retraining or a payment on the schedule pages reloads the table.
     */
    @Subscriber(tag = "TAG_OFFLINE_SUCCESS")
    public void onOfflineChanged(Object event) {
        // Reloads without switching the status view to loading, so the current rows stay until the
        // result arrives.
        mPresenter.personalCourse();
    }

    @Override
    public void onPersonalCourseSuccess(ClassTableBean bean) {
        // Null lists from the response are replaced with empty ones, so the adapters and the check
        // below never see null.
        List<ClassTableBean.NoClassBean> registered = bean.noClass == null ? new ArrayList<>() : bean.noClass;
        List<ClassTableBean.HasClassBean> attended = bean.hasClass == null ? new ArrayList<>() : bean.hasClass;
        mRegisteredAdapter.setData(registered);
        mAttendedAdapter.setData(attended);
        mRegisteredAdapter.notifyDataSetChanged();
        mAttendedAdapter.notifyDataSetChanged();
        // The empty state appears only when both lists are empty.
        if (registered.isEmpty() && attended.isEmpty()) {
            mStatusView.showEmpty();
        } else {
            mStatusView.showContent();
        }
    }

    @Override
    public void onPersonalCourseFail(String message) {
        // The error view's retry button, set in initData, repeats the request.
        mStatusView.showError();
        showMessage(message);
    }

    @Override
    public void onInsertReminderSuccess() {
        showMessage("已设置上课提醒");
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
