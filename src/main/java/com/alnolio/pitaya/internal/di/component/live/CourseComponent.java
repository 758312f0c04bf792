/*
 * Declares one activity-scoped component shared by the course and live-lesson screens, both
 * activities and fragments, with bindings from ApplicationComponent and five modules. Each inject
 * overload fills the members of the type it names, so a screen builds the component with an
 * ApplicationComponent and then calls the overload that matches its own class. Any objects bound
 * under PerActivity live as long as the component instance, so screens injected through the same
 * instance share them, while separate instances each hold their own.
 */
package com.alnolio.pitaya.internal.di.component.live;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.internal.di.module.live.LiveBroadcastModule;
import com.alnolio.pitaya.internal.di.module.live.ReviewModule;
import com.alnolio.pitaya.view.activity.course.CourseListActivity;
import com.alnolio.pitaya.view.activity.course.RecommendedTeacherActivity;
import com.alnolio.pitaya.view.activity.course.SearchCourseActivity;
import com.alnolio.pitaya.view.activity.course.SearchMineCourseActivity;
import com.alnolio.pitaya.view.activity.course.TeacherIntroduceActivity;
import com.alnolio.pitaya.view.activity.course.TodayLiveActivity;
import com.alnolio.pitaya.view.activity.live.AudioListActivity;
import com.alnolio.pitaya.view.activity.live.CommentFragment;
import com.alnolio.pitaya.view.activity.live.CourseCommentActivity;
import com.alnolio.pitaya.view.activity.live.CourseIntroActivity;
import com.alnolio.pitaya.view.activity.live.CourseTabFragment;
import com.alnolio.pitaya.view.activity.live.MessageFragment;
import com.alnolio.pitaya.view.activity.live.NoteDetailActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveFragment;
import com.alnolio.pitaya.view.fragment.CourseCatalogFragment;
import com.alnolio.pitaya.view.fragment.CourseIntroFragment;
import com.alnolio.pitaya.view.fragment.LectureNotesFragment;
import com.alnolio.pitaya.view.fragment.LessonHourFragment;

import dagger.Component;

/**
 * 课程界面 DI component
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                CourseModule.class,
                SystemModule.class,
                ReviewModule.class,
                LiveBroadcastModule.class,
                SettingModule.class
        }
)
public interface CourseComponent {

    // Overloads are chosen by the argument's static type, so the argument must have the exact
    // declared type; a subclass passed here receives only the members of the class named here and
    // its supertypes.
    void inject(CourseListActivity courseListActivity);

    void inject(RecommendedTeacherActivity recommendedTeacherActivity);

    void inject(TeacherIntroduceActivity teacherIntroduceActivity);

    void inject(SearchCourseActivity activity);

    void inject(SearchMineCourseActivity searchMineCourseActivity);

    void inject(TodayLiveActivity activity);

    void inject(VideoLiveActivity videoLiveActivity);

    void inject(AudioListActivity activity);

    // Fragments go through the same component interface as the activities, so a fragment needs a
    // built CourseComponent in hand before it can call this.
    void inject(VideoLiveFragment fragment);

    void inject(LessonHourFragment fragment);

    void inject(LectureNotesFragment fragment);


    void inject(CourseTabFragment fragment);

    void inject(CourseCatalogFragment fragment);

    void inject(CourseIntroFragment fragment);

    void inject(CourseCommentActivity courseCommentActivity);

    void inject(CommentFragment fragment);

    void inject(CourseIntroActivity courseIntroActivity);

    void inject(NoteDetailActivity activity);

    void inject(MessageFragment fragment);
}
