/*
 * Runs the course and learning jobs from the screens the app's own navigation helpers start. Each
 * test logs in a number whose courses, cart and comments live on the test server. open runs a
 * navigation call, takes the intent it started and starts that intent; recordCourse and the
 * live-course tests build on it. Several tests wait for fields or texts that the page fills after
 * a server reply before clicking. bindService stands in for the system's service binding, which
 * the audio and download tests need before their screens use those services.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import android.support.v7.widget.RecyclerView;

import com.alnolio.pitaya.Find;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.mvp.ui.activity.CoursePayActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Courses and learning: each job from the screen the app opens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** Opens the route the app opens for a course, as a logged-in person. */
    static Activity open(Runnable go) throws Exception {
        // The runnable must start an activity; its intent is taken from what was started, and a
        // null fails the test with "nothing started".
        go.run();
        Intent intent = Screens.nextStarted();
        assertNotNull("nothing started", intent);
        return Screens.start(intent);
    }

    static Activity recordCourse(String code, String name) throws Exception {
        // Opens the record-course detail for a code and name as ActivityHelper does; the result is
        // whichever activity that intent names.
        return open(() -> ActivityHelper.goRecordCourseDetail(0, Screens.app(), code, name));
    }

    @Test
    public void recordCourseShowsItsLessonsAndAsksANonOwnerToPay() throws Exception {
        Screens.login("13800000001");
        Activity page = recordCourse("C1002", "从骨干到管理者");
        // The lesson list arrives from the server, so the page is polled for a lesson title before
        // its texts are read.
        Screens.until(() -> Screens.texts(page).contains("目标与授权"));
        List<String> owned = Screens.texts(page);
        assertTrue(owned.toString(), owned.contains("角色认知") && owned.contains("目标与授权"));
        assertTrue("an owner sees no price", !page.findViewById(R.id.tv_price).isShown());
        // 13800000005 does not own C1002, so the same page shows its 199.0 price and a purchase
        // button that opens CoursePayActivity at ￥199.00.
        Screens.login("13800000005");
        Activity play = recordCourse("C1002", "从骨干到管理者");
        assertTrue(Screens.texts(play).toString(), Screens.until(() -> Screens.texts(play).contains("199.0"))); // its price row
        Screens.click(play, R.id.tv_purchase);
        Activity pay = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(pay).toString(), pay instanceof CoursePayActivity && Screens.texts(pay).contains("￥199.00"));
    }

    /** A record course's big play button asks a visitor to log in; the player's speed choices say their speeds. */
    @Test
    public void playARecordedLessonAtAChosenSpeed() throws Exception {
        // Clearing the cached user makes this a visitor.
        com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache.clear();
        Activity visitor = recordCourse("C1002", "从骨干到管理者");
        // Drains every intent started while opening, so the next one read is the login that the
        // play button asks for.
        while (Screens.nextStartedNow() != null) {
            // the login the page asked for on opening
        }
        Screens.click(visitor, R.id.rl_center_play_layout);
        assertEquals(com.alnolio.pitaya.wxapi.LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // The owner's lesson plays: a speed is chosen among the labelled choices.
        Screens.login("13800000001");
        Activity play = recordCourse("C1002", "从骨干到管理者");
        com.alnolio.pitaya.unicorn.view.MediaControlView player = play.findViewById(R.id.media_control_view);
        // The speed menu is opened once playback has started; choosing 1.5 rewrites the speed
        // label to 1.5X.
        assertTrue(Screens.until(player::isVideoPlaying));
        Screens.click(play, R.id.tv_speed);
        Screens.click(play, R.id.tv_speed_1_5);
        assertEquals("1.5X", ((android.widget.TextView) play.findViewById(R.id.tv_speed)).getText().toString());
    }

    /** A lesson the user paused stays paused when the app is left and come back to. */
    @Test
    public void aLessonPausedByHandStaysPausedOnReturn() throws Exception {
        Screens.login("13800000001");
        ActivityHelper.goRecordCourseDetail(0, Screens.app(), "C1002", "从骨干到管理者");
        Intent intent = Screens.nextStarted();
        // Built through a controller instead of Screens.start, so that the lifecycle can be
        // stepped by hand below.
        org.robolectric.android.controller.ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Screens.settle();
        Activity play = screen.get();
        com.alnolio.pitaya.unicorn.view.MediaControlView player = play.findViewById(R.id.media_control_view);
        assertTrue(Screens.until(player::isVideoPlaying));
        Screens.click(play, R.id.iv_play_icon);
        assertTrue(player.isVideoPause());
        // Going to the background and back is pause, stop, restart, start, resume, then 500 ms for
        // anything posted on return; the hand pause must survive all of it.
        screen.pause().stop().restart().start().resume();
        Screens.settle(500);
        assertTrue(player.isVideoPause());
    }

    @Test
    public void addACourseToTheCartAndSelectIt() throws Exception {
        Screens.login("13800000006");
        Activity play = recordCourse("C1005", "团队激励七步法");
        Screens.click(play, R.id.tv_add_car);
        assertTrue(Screens.lastToast(), Screens.until(() -> "已加入购物车".equals(Screens.lastToast())));
        Screens.click(play, R.id.fl_car);
        Activity cart = Screens.start(Screens.nextStarted());
        Screens.until(() -> Screens.texts(cart).contains("团队激励七步法"));
        assertTrue(Screens.texts(cart).toString(), Screens.texts(cart).contains("团队激励七步法"));
        // C1005 costs 5900 cents; after select all, the checkout reads 去结算(1) for one item, and
        // one text is exactly 59. for its price.
        Screens.click(cart, R.id.ll_select_all);
        assertTrue(Screens.texts(cart).toString(), Screens.texts(cart).contains("去结算(1)") && Screens.texts(cart).contains("59."));
    }

    @Test
    public void rateACourseAndReplyInItsThread() throws Exception {
        Screens.login("13800000001");
        Activity play = recordCourse("C1002", "从骨干到管理者");
        // The write button asks whether I own the course: the course's details are waited for.
        Screens.until(() -> org.robolectric.util.ReflectionHelpers.getField(play, "mResponse") != null);
        Screens.click(play, R.id.rb_comment);
        Activity write = Screens.start(Screens.nextStarted());
        // Submitting empty text is refused with a toast and the writer stays open; typed text
        // submits and finishes it.
        Screens.click(write, R.id.rb_submit);
        assertEquals("请添加评论内容", Screens.lastToast());
        Screens.type(write, R.id.et_content, "受益匪浅");
        Screens.click(write, R.id.rb_submit);
        assertTrue(Screens.until(write::isFinishing));
        assertTrue(Screens.texts(play).toString(), Screens.until(() -> Screens.texts(play).contains("受益匪浅")));
        // The newest comment heads the list (after the score header): its thread, and a reply.
        Screens.tap(((RecyclerView) play.findViewById(R.id.recyclerview_comment)).getChildAt(1));
        Activity thread = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(thread).toString(), Screens.until(() -> Screens.texts(thread).contains("受益匪浅")));
        Screens.type(thread, R.id.et_message_input, "谢谢分享");
        Screens.click(thread, R.id.tv_send);
        assertTrue(Screens.texts(thread).toString(), Screens.until(() -> Screens.texts(thread).contains("谢谢分享")));
        // Tapping my own reply offers its delete; confirmed, the reply is gone.
        Screens.tap(((RecyclerView) thread.findViewById(R.id.recycler_view)).getChildAt(1));
        // The latest dialog is the delete prompt just opened, and its right button confirms.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        assertTrue(Screens.texts(thread).toString(), Screens.until(() -> !Screens.texts(thread).contains("谢谢分享")));
    }

    @Test
    public void readAndWriteAllCommentsOfALiveCourse() throws Exception {
        Screens.login("13800000005");
        // C1003 is the live course whose comments are read and written here.
        Activity live = open(() -> ActivityHelper.goLiveActivity(Screens.app(), "C1003", false, 0, false));
        // The live course page's "all comments".
        Screens.click(live, R.id.ll_more);
        Activity all = Screens.start(Screens.nextStarted());
        Screens.type(all, R.id.et_message_input, "现场答疑很及时");
        Screens.click(all, R.id.tv_send);
        // Find.text searches only the comment list, so a match comes from a posted row and not
        // from the input box.
        assertTrue(Screens.texts(all).toString(), Screens.until(() -> Find.text(all.findViewById(R.id.recyclerview_comment), "现场答疑很及时") != null));
        // Child 0 is tapped to open a comment's thread, which must be a
        // CourseCommentDetailActivity naming the course 《销售谈判实战》.
        Screens.tap(((RecyclerView) all.findViewById(R.id.recyclerview_comment)).getChildAt(0));
        Activity thread = Screens.start(Screens.nextStarted());
        assertTrue(thread instanceof com.alnolio.pitaya.mvp.ui.activity.CourseCommentDetailActivity);
        assertTrue(Screens.texts(thread).toString(), Screens.until(() -> Screens.texts(thread).contains("《销售谈判实战》")));
    }

    @Test
    public void deletingTheLastReplyEmptiesTheThreadAgain() throws Exception {
        Screens.login("13800000005");
        Activity live = open(() -> ActivityHelper.goLiveActivity(Screens.app(), "C1003", false, 0, false));
        Screens.click(live, R.id.ll_more);
        Activity all = Screens.start(Screens.nextStarted());
        Screens.type(all, R.id.et_message_input, "板书很清楚");
        Screens.click(all, R.id.tv_send);
        assertTrue(Screens.until(() -> Find.text(all.findViewById(R.id.recyclerview_comment), "板书很清楚") != null));
        Screens.tap(((RecyclerView) all.findViewById(R.id.recyclerview_comment)).getChildAt(0));
        Activity thread = Screens.start(Screens.nextStarted());
        Screens.type(thread, R.id.et_message_input, "同感");
        Screens.click(thread, R.id.tv_send);
        assertTrue(Screens.until(() -> Screens.texts(thread).contains("同感")));
        Screens.tap(((RecyclerView) thread.findViewById(R.id.recycler_view)).getChildAt(1));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        // With its only reply deleted, the thread falls back to the 暂无回复 placeholder.
        assertTrue(Screens.texts(thread).toString(), Screens.until(() -> Screens.texts(thread).contains("暂无回复")));
    }

    @Test
    public void studyRecordListsMyCompanyLessons() throws Exception {
        Screens.login("13800000002");
        // launchWithAnim starts from an Activity, so a bare one is built and set up to launch the
        // study-record route.
        Activity record = open(() -> RouterHelper.launchWithAnim(Robolectric.buildActivity(Activity.class).setup().get(), "/study/StudyRecordActivity"));
        assertTrue(Screens.texts(record).toString(), Screens.until(() -> Screens.texts(record).contains("新员工入职必修")));
    }

    /**
     * Downloading and playing offline in one: the download library keeps its service connection in static state,
     * so one download per test class run.
     */
    @Test
    public void downloadLessonsThenPlayOneOffline() throws Exception {
        Screens.login("13800000001");
        Activity play = recordCourse("C1002", "从骨干到管理者");
        // The download button opens the lessons' list once the page has loaded it from the server.
        assertTrue(Screens.until(() -> org.robolectric.util.ReflectionHelpers.getField(play, "downloadBeanList") != null));
        Screens.click(play, R.id.iv_download);
        Activity more = Screens.start(Screens.nextStarted());
        // The download service is bound before the sure button is pressed, since queuing downloads
        // goes through that service.
        bindDownloadService();
        // With nothing selected the sure button only toasts; after select all it queues the
        // lessons and toasts 已添加到下载列表.
        Screens.click(more, R.id.ll_sure);
        assertEquals("请选择需要下载的课程", Screens.lastToast());
        Screens.click(more, R.id.ll_select_all);
        Screens.click(more, R.id.ll_sure);
        assertEquals("已添加到下载列表", Screens.lastToast());
        // Three seconds let the queued downloads finish before the counts are read: 2 lessons,
        // shown as 2 and as 已下载2节.
        Screens.settle(3000);
        Screens.click(more, R.id.rl_go_download);
        Activity select = Screens.start(Screens.nextStarted());
        assertEquals("2", ((android.widget.TextView) select.findViewById(R.id.tv_video_count)).getText().toString());
        // Managing the downloads: the course, its lessons, one played from the file.
        Screens.click(select, R.id.ll_video);
        Activity videos = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(videos).toString(), Screens.texts(videos).contains("已下载2节"));
        Screens.tap(((RecyclerView) videos.findViewById(R.id.recycler_view)).getChildAt(0));
        Activity lessons = Screens.start(Screens.nextStarted());
        Screens.tap(((RecyclerView) lessons.findViewById(R.id.recycler_view_order)).getChildAt(0));
        Activity player = Screens.start(Screens.nextStarted());
        // The lesson name is read from the list row that was tapped, and the offline player must
        // show it.
        String lesson = ((android.widget.TextView) ((RecyclerView) lessons.findViewById(R.id.recycler_view_order))
                .getChildAt(0).findViewById(R.id.tv_lesson_name)).getText().toString();
        assertTrue(Screens.texts(player).toString(), player instanceof com.alnolio.pitaya.mvp.ui.activity.VideoPlayerActivity
                && Screens.texts(player).contains(lesson));
    }

    /** A company user's downloads page switches to the personal downloads by its tab. */
    @Test
    public void downloadsSwitchToPersonalByTab() throws Exception {
        Screens.login("13800000002");
        Activity select = Screens.start(new Intent(Screens.app(), com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity.class));
        // Find.text looks through the whole window for the 个人 tab.
        Screens.tap(Find.text(select.getWindow().getDecorView(), "个人"));
        Screens.click(select, R.id.ll_video);
        // The download type defaults to 0 when absent, so the test passes only if
        // PERSONNAL_DOWNLOADD is set.
        assertEquals(com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity.PERSONNAL_DOWNLOADD,
                Screens.nextStarted().getIntExtra("DOWNLOAD_TYPE", 0));
    }

    @Test
    public void listenToACourseAsAudio() throws Exception {
        Screens.login("13800000001");
        Activity play = recordCourse("C1002", "从骨干到管理者");
        // The audio screen uses AudioPlayerService, which is bound by hand before the audio icon
        // is clicked.
        bindService(com.alnolio.pitaya.service.AudioPlayerService.class);
        // Every audio the player opens plays for ten minutes.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(600000, 0));
        // With the 600000 ms duration, the audio list shows the length as 10:00 alongside lesson
        // 角色认知.
        Screens.click(play, R.id.iv_audio_icon);
        Activity audio = Screens.start(Screens.nextStarted());
        // The service's player has the lesson open: its length shows.
        assertTrue(Screens.texts(audio).toString(), audio instanceof com.alnolio.pitaya.mvp.ui.activity.AudioListActivity
                && Screens.texts(audio).contains("角色认知") && Screens.texts(audio).contains("10:00"));
    }

    /** Binds the download library's service as the system would (Robolectric binds nothing by itself). */
    static void bindDownloadService() {
        // Both the shared-process and the separate-process services of the download library are
        // bound, so whichever one it connects to answers.
        bindService(com.liulishuo.filedownloader.services.FileDownloadService.SharedMainProcessService.class);
        bindService(com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class);
    }

    static void bindService(Class<? extends android.app.Service> c) {
        android.app.Application app = Screens.app();
        Intent intent = new Intent(app, c);
        // The service is really created, and its onBind binder is registered on the shadow
        // application, so a bindService with an equal intent connects to this instance.
        android.app.Service service = Robolectric.buildService(c, intent).create().get();
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent, new android.content.ComponentName(app, c), service.onBind(intent));
    }
}
