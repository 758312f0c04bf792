/*
 * Shows the lesson hours of one course in a RecyclerView and sends taps on them to the live,
 * playback or review screens. The values packed by newInstance are read back in onCreate, right
 * after the adapter and helper are injected. onCreateView wires the list and its two click
 * listeners, and onViewCreated attaches the fragment as the helper's view. Each onStart asks the
 * helper to load lessons, which come back through onLessonHourLoaded into the adapter.
 * mCourseStatus is shared by the item-click handler, update() and the load callback, so changing
 * it alters both click behaviour and how loaded lessons are shown.
 */
package com.alnolio.pitaya.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.bean.live.FloatCourseBean;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.live.CourseComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.live.LiveBroadcastActivity;
import com.alnolio.pitaya.view.activity.live.LookOverReviewActivity;
import com.alnolio.pitaya.view.activity.live.PlaybackActivity;
import com.alnolio.pitaya.view.activity.live.ReviewActivity;
import com.alnolio.pitaya.view.activity.live.adapter.LessonHourAdapter;
import com.alnolio.pitaya.view.activity.live.modelview.LessonView;
import com.alnolio.pitaya.view.activity.live.presenter.LessonHelper;

import java.util.List;

import javax.inject.Inject;

public class LessonHourFragment extends BaseFragment implements LessonView {
    public RecyclerView mRecyclerView;
    @Inject
    LessonHourAdapter mLessonAdapter;
    @Inject
    LessonHelper mLessonHelper;

    private String mCourseCode;
    private int mCourseStatus;
    private String mCourseId;
    private String mCourseName;
    //设置当前课程类型
    private String courseType;

    /**
     * All five values travel in the arguments and are read back in onCreate.
     */
    public static LessonHourFragment newInstance(String courseCode, int courseStatus, String courseType, String courseId, String courseName) {
        LessonHourFragment fragment = new LessonHourFragment();
        Bundle bundle = new Bundle();
        bundle.putString("COURSE_TYPE", courseType);
        bundle.putString("COURSE_CODE", courseCode);
        bundle.putInt("COURSE_STATUS", courseStatus);
        bundle.putString("COURSE_ID",courseId);
        bundle.putString("COURSE_NAME",courseName);
        fragment.setArguments(bundle);
        return fragment;
    }

    public LessonHourFragment() {
        // A retained instance keeps its fields across configuration changes, and onCreate is not
        // run again on recreation, so the injected adapter, helper and course values persist with
        // the fragment.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first: setupRecyclerView and onViewCreated dereference
        // mLessonAdapter and mLessonHelper without null checks.
        getComponent(CourseComponent.class).inject(this);
        mCourseCode = getArguments().getString("COURSE_CODE");
        mCourseStatus = getArguments().getInt("COURSE_STATUS");
        mCourseId = getArguments().getString("COURSE_ID");
        mCourseName = getArguments().getString("COURSE_NAME");
        courseType = getArguments().getString("COURSE_TYPE");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_lesson_hour, container, false);
        setupRecyclerView();
        return mRecyclerView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper reports results to this view, so it must be attached before onStart triggers
        // the first load.
        mLessonHelper.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only rebinds rows the adapter already holds; an empty adapter waits for
        // onLessonHourLoaded instead.
        if (mLessonAdapter != null && !mLessonAdapter.isDataSetEmpty()) {
            mLessonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lessons reload on every onStart, and the login state is read fresh each time. Without a
        // course code nothing loads and only a toast is shown.
        if (mCourseCode != null) {
            mLessonHelper.loadLessonHours(mCourseCode, CurUserInfoCache.isAlreadyLogin());
        } else {
            ToastUtils.showShortToast("course code should not be null");
        }
    }

    public void update() {
        // Switches to the one status the item-click handler acts on, and tells the adapter to
        // treat the course as purchased, without reloading the list.
        mCourseStatus = 10004;
        mLessonAdapter.setPurchaseStatus(true);
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mLessonAdapter);
        // The home-entry flag is true only for a non-empty courseType, so a null or "" type gives
        // false.
        mLessonAdapter.setHomeEnter(!TextUtils.isEmpty(courseType), this);
        mLessonAdapter.setOnItemClickListener(o -> {
            LessonHourBean lesson = o;
            // Any status other than 10004 makes item taps do nothing.
            switch (mCourseStatus) {
                case 10004:
                    // Checks run in order: a live lesson goes to the broadcast screen, a lesson
                    // not yet started shows a toast, and one with playback opens it. A lesson
                    // matching none of them is ignored.
                    if (lesson.isLiveBroadcasting()) {
                        //开启直播状态判断
                        FloatCourseBean floatCourseBean = new FloatCourseBean(mCourseId,mCourseName,"",lesson.lessonId);
                        LiveBroadcastActivity.getLiveBroadIntent(mActivity,floatCourseBean);
                    } else if (lesson.beforeLiveBroadcasting()) { //未开始 ToastUtils
                        ToastUtils.showCustomToast(mActivity, ResUtils.getString(R.string.toast_not_start_yet));
                    } else if (lesson.hasPlayBack()) {
                        Intent in = PlaybackActivity.getPlaybackIntent(mActivity,lesson.lessonId,lesson.lessonName,2);
                        mActivity.startActivity(in);
                    }
                    break;
                default:
                    break;
            }
        });
        mLessonAdapter.setOnReviewClickListener(o -> {
            LessonHourBean lesson = o;
            // Review taps work only after the broadcast. A commented value of 0 opens
            // ReviewActivity, and anything else opens LookOverReviewActivity; both get the same
            // three extras.
            if(lesson.afterLiveBroadcasting()){
                Intent intent;
                if (lesson.commented==0){
                    intent = new Intent(mActivity, ReviewActivity.class);
                }else {
                    intent = new Intent(mActivity, LookOverReviewActivity.class);
                }
                intent.putExtra("LESSON_ID",lesson.lessonId);
                intent.putExtra("LESSON_RATE",lesson.rate);
                intent.putExtra("LESSON_NAME",lesson.lessonName);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the instance is retained, this runs only when the fragment is finally removed,
        // not on rotation.
        mLessonHelper.onDestroy();
    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public void onLessonHourLoaded(List<LessonHourBean> lessons) {
        if (lessons != null) {
            // A null list is skipped, so the adapter keeps its previous rows. The second argument
            // is true only while the status is 10004.
            mLessonAdapter.setLessonHours(lessons, mCourseStatus == 10004);
        }
    }
}
