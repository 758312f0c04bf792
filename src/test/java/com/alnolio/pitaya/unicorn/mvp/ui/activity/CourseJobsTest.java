package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.app.utils.ActivityHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Courses and learning (issue 11): each job from the screen the app opens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** Opens the route the app opens for a course, as a logged-in person. */
    static Activity open(Runnable go) throws Exception {
        go.run();
        Intent intent = Screens.nextStarted();
        assertNotNull("nothing started", intent);
        return Screens.start(intent);
    }

    @Test
    public void recordCourseShowsItsLessons() throws Exception {
        Screens.login("13800000001");
        Activity play = open(() -> ActivityHelper.goRecordCourseDetail(0, Screens.app(), "C1002", "从骨干到管理者"));
        Screens.settle(2000);
        System.out.println("== " + Screens.texts(play));
        assertTrue(Screens.texts(play).contains("从骨干到管理者"));
    }
}
