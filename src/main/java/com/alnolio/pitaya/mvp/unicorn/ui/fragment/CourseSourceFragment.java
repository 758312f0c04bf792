package com.alnolio.pitaya.mvp.unicorn.ui.fragment;

import android.os.Bundle;

/**
 * The materials tab of a company course that is not part of a learning map: the same list of
 * exams, homework and files, with no pass.
 */
public class CourseSourceFragment extends GameCourseSourceFragment {

    public static CourseSourceFragment newInstance(String courseId, boolean isFromPersonal) {
        CourseSourceFragment fragment = new CourseSourceFragment();
        Bundle args = new Bundle();
        args.putString("course_id", courseId);
        args.putBoolean("isFromPersonal", isFromPersonal);
        fragment.setArguments(args);
        return fragment;
    }
}
