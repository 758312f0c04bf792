/*
 * Shows a course's summary: a tagged title, study time, an expiry notice, study progress as text
 * and as a bar, and the introduction. The course id and the open flag come from the fragment
 * arguments, while the course data arrives later through setData. initData and setData both call
 * handleData, which draws only when the data and the bound views both exist, so whichever of the
 * two runs last fills the screen. Calling setData again with a new bean redraws every field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerPlatformIntroduceComponent;
import com.alnolio.pitaya.unicorn.di.module.PlatformIntroduceModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformIntroducePresenter;
import com.xiaozhiguang.views.TagTextView;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class PlatformIntroduceFragment extends MySupportFragment<PlatformIntroducePresenter> implements PlatformIntroduceContract.View {

    /**
     * Argument keys written by newInstance and read back in initData; both must use these
     * constants.
     */
    public static final String KEY_COURSE_ID = "course_id";
    public static final String KEY_IS_OPEN = "is_open";

    @BindView(R.id.tv_course_title)
    TagTextView mCourseTitle;
    @BindView(R.id.tv_course_time)
    TextView mCourseTime;
    @BindView(R.id.tv_course_expire)
    TextView mCourseExpire;
    @BindView(R.id.tv_course_progress)
    TextView mPlayProgress;
    @BindView(R.id.pb_course_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_Introduce_content)
    TextView mIntroduceContent;


    private CourseInfoBean mCourseInfoBean;
    private String courseId;
    /**
     * 1 marks an open course with unlimited study time; any other value is shown as a main course
     * with the bean's own study time.
     */
    private int isOpen;

    public static PlatformIntroduceFragment newInstance(String courseId, int isOpen) {
        PlatformIntroduceFragment fragment = new PlatformIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COURSE_ID, courseId);
        bundle.putInt(KEY_IS_OPEN, isOpen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPlatformIntroduceComponent.builder()
                .appComponent(appComponent)
                .platformIntroduceModule(new PlatformIntroduceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_platform_introduce, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        courseId = getArguments().getString(KEY_COURSE_ID);
        isOpen = getArguments().getInt(KEY_IS_OPEN);
        handleData();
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
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void setData(@Nullable Object data) {
        // data must be a CourseInfoBean or null; any other type makes this cast throw
        // ClassCastException.
        mCourseInfoBean = (CourseInfoBean) data;
        handleData();
    }

    private void handleData() {
        // setData can come before the views are bound, and initData can come before any data
        // arrives; returning here lets the later of the two calls do the drawing.
        if (mCourseInfoBean == null || mCourseTitle == null)
            return;
        // Tag style is applied before setTagAnyway so the tag is drawn with this size, color and
        // border.
        mCourseTitle.setTagTextSize(10);
        mCourseTitle.setTagTextColor("#ff6602");
        mCourseTitle.setTagsBackgroundStyle(R.drawable.shape_rectangle_orange_border);
        if (isOpen == 1) {
            // The tag covers characters 0 up to the label's length, and the course name follows,
            // with null turned into an empty string; for example, a four-character label tags
            // characters 0 to 4 and leaves the name untagged.
            mCourseTitle.setTagAnyway(0, getString(R.string.study_open_course).length(), getString(R.string.study_open_course) + StringUtils.null2EmptyStr(mCourseInfoBean.courseName));
            mCourseTime.setText(getString(R.string.study_time, getString(R.string.study_time_infinite)));
        } else {
            mCourseTitle.setTagAnyway(0, getString(R.string.study_main_course).length(), getString(R.string.study_main_course) + StringUtils.null2EmptyStr(mCourseInfoBean.courseName));
            // Main courses show the bean's studyTime formatted into the same string resource that
            // open courses fill with the unlimited-time text.
            mCourseTime.setText(getString(R.string.study_time, mCourseInfoBean.studyTime));
        }
        // 判断选课是否到期  false有效  true过期
        if (mCourseInfoBean.isExpired()) {
            mCourseExpire.setVisibility(View.VISIBLE);
        } else {
            mCourseExpire.setVisibility(View.GONE);
        }
        // A null progress shows the zero string from resources, so the text never reads null.
        if (mCourseInfoBean.studyProgress != null) {
            mPlayProgress.setText("已学" + mCourseInfoBean.studyProgress + "%");
        } else {
            mPlayProgress.setText("已学" + ArmsUtils.getString(getActivity(), R.string.study_zero) + "%");
        }

        // The bar uses the same null-to-0 rule as the text above, so the text and the bar show the
        // same value.
        mProgressBar.setProgress(mCourseInfoBean.studyProgress == null ? 0 : mCourseInfoBean.studyProgress);

        // A null introduction is shown as empty text.
        mIntroduceContent.setText(StringUtils.null2EmptyStr(mCourseInfoBean.introduction));
    }
}
