/*
 * openTodayLiveActivity puts the home data into the intent as a Parcelable, and initData unpacks
 * it. initView supplies no layout, so initData builds a RecyclerView in code and sets it as the
 * content view. The adapter is filled only from the bean's todayLiveList. The item click chooses a
 * destination from the item's courseType.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.alnolio.pitaya.mvp.ui.adapter.TodayLiveAdapter;

/**
 * 今日直播: lists the today-live courses of the home data it is handed (no request of its own).
 * A tap opens the course's live room or its detail page, as the today-live tab does.
 */
public class TodayLiveActivity extends MySupportActivity {
    /**
     * Intent key shared by the launcher and initData; both must use this same string.
     */
    private static final String HOME_COURSE_BEAN = "HOME_COURSE_BEAN";

    public static void openTodayLiveActivity(Activity activity, HomeCourseBean homeCourseBean) {
        Intent intent = new Intent(activity, TodayLiveActivity.class);
        // The cast requires HomeCourseBean to be Parcelable; otherwise it throws
        // ClassCastException here.
        intent.putExtra(HOME_COURSE_BEAN, (android.os.Parcelable) homeCourseBean);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies no layout resource, because initData calls setContentView itself.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TodayLiveAdapter adapter = new TodayLiveAdapter();
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);

        // Null when the activity was started without the HomeCourseBean extra.
        HomeCourseBean bean = getIntent().getParcelableExtra(HOME_COURSE_BEAN);
        // A missing bean or list leaves the adapter empty instead of failing.
        if (bean != null && bean.todayLiveList != null) {
            adapter.setNewData(bean.todayLiveList);
        }
        adapter.setOnItemClickListener((a, view, position) -> {
            LiveBean item = adapter.getItem(position);
            // Any non-null type other than NORMAL_LIVE opens the live room. A null type and
            // NORMAL_LIVE both fall to the detail branch: for courseType "NORMAL_LIVE",
            // goRecordCourseDetail runs if the click is allowed.
            if (item.courseType != null && !item.courseType.equals("NORMAL_LIVE")) {
                ActivityHelper.goNiuShangLive(this, item.courseCode);
            } else if (CommonUtils.isClickAllowed()) {
                // Opens the detail page as a LIVE_COURSE, passing the item's code and name.
                ActivityHelper.goRecordCourseDetail(Constants.LIVE_COURSE, this, item.courseCode, item.courseName);
            }
        });
    }
}
