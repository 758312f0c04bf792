package com.alnolio.pitaya.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.support.eventbus.KeyBoardEvent;
import com.alnolio.pitaya.view.activity.audio.AudioNotificationFactory;
import com.alnolio.pitaya.view.activity.audio.AudioPlayerService;
import com.alnolio.pitaya.view.activity.course.CourseListActivity;
import com.alnolio.pitaya.view.activity.course.RecommendedTeacherActivity;
import com.alnolio.pitaya.view.activity.course.SearchCourseActivity;
import com.alnolio.pitaya.view.activity.course.TeacherIntroduceActivity;
import com.alnolio.pitaya.view.activity.course.TodayLiveActivity;
import com.alnolio.pitaya.view.activity.live.AudioListActivity;
import com.alnolio.pitaya.view.activity.live.CourseCommentActivity;
import com.alnolio.pitaya.view.activity.live.CourseIntroActivity;
import com.alnolio.pitaya.view.activity.live.CoursePayActivity;
import com.alnolio.pitaya.view.activity.mine.PayResultActivity;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.activity.live.LookOverReviewActivity;
import com.alnolio.pitaya.view.activity.live.PlaybackActivity;
import com.alnolio.pitaya.view.activity.live.ReviewActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/** Jobs of the older generation's course and live screens. */
@RunWith(RobolectricTestRunner.class)
public class OldCourseJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** Opens the course row shown on the old home and returns its course screen, not made visible. */
    static VideoLiveActivity openCourseFromHome(String courseName) throws Exception {
        Activity home = startHome();
        clickText(home, courseName);
        Intent live = Screens.nextStarted();
        assertEquals(VideoLiveActivity.class.getName(), live.getComponent().getClassName());
        VideoLiveActivity screen = org.robolectric.Robolectric.buildActivity(VideoLiveActivity.class, live).setup().get();
        Screens.settle();
        // The course's details come from the server (its buttons read them): they are waited for.
        Screens.until(() -> ((android.widget.TextView) screen.findViewById(R.id.tv_course_teacher_name)).length() > 0);
        return screen;
    }

    /**
     * An owner opens the live course from the old home; its first lesson, on air, plays in
     * the player, and a tap on the replay in the catalog plays the replay.
     */
    @Test
    public void watchLiveAndPlayback() throws Exception {
        Screens.oldLogin("13800000005");
        VideoLiveActivity live = openCourseFromHome("销售谈判实战");
        android.widget.TextView title = live.findViewById(R.id.title);
        Screens.until(() -> "谈判前的准备".contentEquals(title.getText()));
        assertEquals("谈判前的准备", title.getText().toString());
        Screens.tap(live.findViewById(R.id.ll_play_layout)); // the player's big play button

        clickText(live, "目录");
        ((android.support.v7.widget.RecyclerView) live.findViewById(R.id.recycler_course_catalog)).scrollToPosition(2);
        Screens.settle(300);
        clickText(live, "开营直播回放");
        Screens.until(() -> "开营直播回放".contentEquals(title.getText()));
        assertEquals("开营直播回放", title.getText().toString());
    }

    /** The catalog's replay row names its state and shows its icon. */
    @Test
    public void catalogShowsReplayState() throws Exception {
        Screens.oldLogin("13800000005");
        VideoLiveActivity live = openCourseFromHome("销售谈判实战");
        clickText(live, "目录");
        android.support.v7.widget.RecyclerView catalog = live.findViewById(R.id.recycler_course_catalog);
        catalog.scrollToPosition(2);
        Screens.settle(300);
        android.view.View row = catalog.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("回放", ((android.widget.TextView) row.findViewById(R.id.tv_lesson_play_status)).getText().toString());
        assertTrue(row.findViewById(R.id.iv_lesson_play_status).isShown());
    }

    /**
     * On the course screen the owner switches to the reviews, writes one on the last
     * finished lesson and sees it listed.
     */
    @Test
    public void reviewLesson() throws Exception {
        Screens.oldLogin("13800000005");
        VideoLiveActivity live = openCourseFromHome("销售谈判实战");
        Screens.click(live, R.id.review_button_rl);
        // Tapping the comment field brings up the keyboard, whose listener shows the comment box
        // (Robolectric has no keyboard: its event is sent here).
        EventBus.getDefault().post(new KeyBoardEvent(true, KeyBoardEvent.COMMENT));
        Screens.settle(300);
        Screens.type(live, R.id.et_message_input2, "讲得很清楚，案例实用");
        Screens.click(live, R.id.submit);
        Screens.settle(2000);
        EventBus.getDefault().post(new KeyBoardEvent(false, KeyBoardEvent.COMMENT)); // the keyboard goes down
        Screens.settle(300);
        List<String> reviews = new java.util.ArrayList<>();
        collectTexts(live.findViewById(R.id.rv_course_review), reviews);
        assertTrue(reviews.toString(), reviews.contains("讲得很清楚，案例实用"));
        android.view.View reviewList = live.findViewById(R.id.rv_course_review);
        assertTrue(reviewList.isShown() && !((android.view.View) reviewList.getParent()).findViewById(R.id.et_message_input).isShown()); // reviewed: its review box hides
    }

    /**
     * The course introduction (old, started by its intent: nothing opens it): it lists the lessons;
     * the owner opens the review of the last finished lesson, gives three stars and a text, and
     * the lesson's reviews then list it.
     */
    @Test
    public void courseIntroAndReviewScreen() throws Exception {
        Screens.oldLogin("13800000005");
        Activity intro = Screens.start(CourseIntroActivity.getCourseIntroIntent(Screens.app(), "C1001"));
        Screens.until(() -> Screens.texts(intro).contains("沟通的本质"));
        List<String> texts = Screens.texts(intro);
        assertTrue(texts.toString(), texts.contains("高效沟通的艺术") && texts.contains("沟通的本质"));
        assertFalse(texts.toString(), texts.contains("已评价")); // the finished lesson, not yet reviewed, prompts 去评价 in its row
        Screens.click(intro, R.id.rl_see_course_intro_detail); // the intro panel opens and its close closes it
        Screens.click(intro, R.id.rl_close_course_intro_detail);

        Screens.click(intro, R.id.rl_course_review);
        Intent review = Screens.nextStarted();
        assertEquals(ReviewActivity.class.getName(), review.getComponent().getClassName());
        Activity screen = Screens.start(review);
        Screens.click(screen, R.id.iv_star_2);
        Screens.type(screen, R.id.et_review_content, "节奏紧凑，收获很多");
        Screens.click(screen, R.id.tv_purchase);
        assertTrue(Screens.until(screen::isFinishing));

        // A reviewed lesson opens the reviews instead (as the lesson list does): ours is listed.
        Intent lookOver = new Intent(Screens.app(), LookOverReviewActivity.class);
        lookOver.putExtra("LESSON_ID", review.getStringExtra("LESSON_ID"));
        lookOver.putExtra("LESSON_RATE", "3");
        lookOver.putExtra("LESSON_NAME", review.getStringExtra("LESSON_NAME"));
        Activity reviewed = Screens.start(lookOver);
        assertTrue(Screens.texts(reviewed).toString(), Screens.until(() -> Screens.texts(reviewed).contains("节奏紧凑，收获很多")));
        assertEquals(reviewed.findViewById(R.id.swipe_refresh_layout), reviewed.findViewById(R.id.recycler_view_review).getParent()); // pulled to refresh
    }

    /** A lesson past the free first one, of a course not bought, shows the tip to buy it first. */
    @Test
    public void lessonOfACourseNotBoughtAsksToBuy() throws Exception {
        Screens.oldLogin("13800000001");
        Activity intro = Screens.start(CourseIntroActivity.getCourseIntroIntent(Screens.app(), "C1001"));
        android.support.v7.widget.RecyclerView lessons = intro.findViewById(R.id.rv_lesson);
        Screens.until(() -> lessons.getChildCount() == 3); // every lesson is laid out in the page's scroll
        assertTrue(lessons.getChildAt(0).findViewById(R.id.tv_lesson_duration).isShown()); // a recorded lesson shows its length
        Screens.tap(lessons.getChildAt(1));
        android.widget.TextView tip = intro.findViewById(R.id.tv_review_commented);
        assertTrue(tip.isShown()); // for two seconds, also where the review row is hidden
        assertEquals("您尚未报名该课程", tip.getText().toString());
    }

    /**
     * Old twins: a logged-in user buys the live course from its screen
     * with the balance and sees the result.
     */
    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the pay button sits at the screen's foot
    public void buyCourseWithBalance() throws Exception {
        Screens.oldLogin("13800000001");
        VideoLiveActivity live = openCourseFromHome("销售谈判实战");
        Screens.click(live, R.id.tv_purchase);
        Intent pay = Screens.nextStarted();
        assertEquals(CoursePayActivity.class.getName(), pay.getComponent().getClassName());
        Activity payScreen = Screens.start(pay);
        assertTrue(Screens.texts(payScreen).toString(), Screens.until(() -> Screens.texts(payScreen).contains("当前余额：500.0元")));

        Screens.click(payScreen, R.id.ll_rpay);
        Screens.click(payScreen, R.id.tv_purchase);
        Screens.settle(2000);
        Intent result = Screens.nextStarted();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(Screens.texts(Screens.start(result)).contains("支付成功"));

        // The balance paid for it.
        Activity again = Screens.start(pay);
        assertTrue(Screens.texts(again).toString(), Screens.until(() -> Screens.texts(again).contains("当前余额：351.0元")));
    }

    /** WeChat Pay stays unpaid here: the order is made, nothing pays it, no result screen opens. */
    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the pay button sits at the screen's foot
    public void wechatPayStaysUnpaid() throws Exception {
        Screens.oldLogin("13800000006");
        VideoLiveActivity live = openCourseFromHome("销售谈判实战");
        Screens.click(live, R.id.tv_purchase);
        Activity payScreen = Screens.start(Screens.nextStarted());
        Screens.click(payScreen, R.id.ll_wechat);
        Screens.click(payScreen, R.id.tv_purchase);
        Screens.settle(2000);
        Intent next = Screens.nextStartedNow();
        assertTrue(String.valueOf(next), next == null || !PayResultActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** Old twin: search from the old home; the results list the matching courses and open one. */
    @Test
    public void searchCourses() throws Exception {
        Activity home = startHome();
        Screens.click(home, R.id.search_bar);
        Intent search = Screens.nextStarted();
        assertEquals(SearchCourseActivity.class.getName(), search.getComponent().getClassName());
        Activity screen = Screens.start(search);
        EditText input = screen.findViewById(R.id.input_et2);
        input.setText("管理");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> Screens.texts(screen).contains("时间管理入门"));
        List<String> texts = Screens.texts(screen);
        assertTrue(texts.toString(), texts.contains("时间管理入门") && !texts.contains("销售谈判实战"));
        clickText(screen, "时间管理入门");
        assertEquals(VideoLiveActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /** Old twin: the old home's teacher entry lists the teachers; one opens with its courses. */
    @Test
    public void browseTeachers() throws Exception {
        Activity home = startHome();
        Screens.tap(home.findViewById(R.id.rl_teacher_recommend));
        Intent teachers = Screens.nextStarted();
        assertEquals(RecommendedTeacherActivity.class.getName(), teachers.getComponent().getClassName());
        Activity list = Screens.start(teachers);
        clickText(list, "张晴：");
        Intent teacher = Screens.nextStarted();
        assertEquals(TeacherIntroduceActivity.class.getName(), teacher.getComponent().getClassName());
        Activity page = Screens.start(teacher);
        assertTrue(Screens.texts(page).toString(), Screens.until(() -> Screens.texts(page).contains("销售谈判实战")));
    }

    /** The old home's all-courses entry pages through every course. */
    @Test
    public void listAllCourses() throws Exception {
        Activity home = startHome();
        Screens.tap(home.findViewById(R.id.rl_all_course));
        Intent list = Screens.nextStarted();
        assertEquals(CourseListActivity.class.getName(), list.getComponent().getClassName());
        Activity courses = Screens.start(list);
        Screens.until(() -> Screens.texts(courses).contains("高效沟通的艺术") && Screens.texts(courses).contains("从骨干到管理者"));
        List<String> texts = Screens.texts(courses);
        assertTrue(texts.toString(), texts.contains("高效沟通的艺术") && texts.contains("从骨干到管理者"));
    }

    /** The old home's today-live entry lists today's live courses. */
    @Test
    public void todayLive() throws Exception {
        Activity home = startHome();
        assertTrue(home.findViewById(R.id.left_live).getHeight() < home.getWindow().getDecorView().getHeight() / 10); // an icon, not the whole screen
        Screens.tap(home.findViewById(R.id.left_live));
        Intent today = Screens.nextStarted();
        assertEquals(TodayLiveActivity.class.getName(), today.getComponent().getClassName());
        Activity live = Screens.start(today);
        Screens.until(() -> Screens.texts(live).contains("销售谈判实战"));
        List<String> texts = Screens.texts(live);
        assertTrue(texts.toString(), texts.contains("销售谈判实战") && !texts.contains("高效沟通的艺术"));
        assertEquals(live.findViewById(R.id.swipe_refresh_layout), live.findViewById(R.id.recycler_view).getParent()); // the pull reloads this list
    }

    /** Old twin: the owner opens the course's audio list and plays a lesson in the background service. */
    @Test
    public void listenToAudio() throws Exception {
        Screens.oldLogin("13800000005");
        VideoLiveActivity live = openCourseFromHome("销售谈判实战");
        Screens.click(live, R.id.go_audio);
        Intent audio = Screens.nextStarted();
        assertEquals(AudioListActivity.class.getName(), audio.getComponent().getClassName());
        // Robolectric hands a bound connection no binder of its own: give it the service's.
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class).create();
        AudioPlayerService.AudioPlayerBinder player = (AudioPlayerService.AudioPlayerBinder) service.get().onBind(audio);
        Shadows.shadowOf(Screens.app()).setComponentNameAndServiceForBindService(
                new ComponentName(Screens.app(), AudioPlayerService.class), player);
        // Robolectric's media player plays what it is told the length of.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        try {
            Activity list = Screens.start(audio);
            assertTrue(Screens.texts(list).toString(), Screens.until(() -> Screens.texts(list).contains("谈判前的准备")));
            Screens.click(list, R.id.audio_play_fl);
            assertTrue(player.isPlaying());
            assertTrue(Screens.texts(list).toString(), Screens.texts(list).stream().anyMatch(t -> t.endsWith("/60:00")));
        } finally {
            // The service flags itself on in a static until destroyed; the other screens would bind it.
            service.destroy();
        }
    }

    /** The playback notification gets its play bar; a start shows the pause button in place of play. */
    @Test
    public void playbackNotificationShowsPlayBar() {
        AudioNotificationFactory.getNotification(Screens.app());
        AudioNotificationFactory.doNotification(Screens.app(), new Intent("com.alnolio.pitaya.play.music"));
        NotificationManager manager = AudioNotificationFactory.getNotificationManager(Screens.app());
        Notification shown = Shadows.shadowOf(manager).getNotification(AudioNotificationFactory.mNotificationId);
        android.view.View bar = shown.contentView.apply(Screens.app(), null);
        assertEquals(android.view.View.VISIBLE, bar.findViewById(R.id.pause).getVisibility());
        assertEquals(android.view.View.INVISIBLE, bar.findViewById(R.id.play).getVisibility());
    }

    /** A course comment opens from the introduction's review list; a reply to it is listed under it. */
    @Test
    public void replyToCourseComment() throws Exception {
        Screens.oldLogin("13800000001");
        Activity intro = Screens.start(CourseIntroActivity.getCourseIntroIntent(Screens.app(), "C1001"));
        clickText(intro, "讲得很实用，马上用在了周会上。");
        Intent comment = Screens.nextStarted();
        assertEquals(CourseCommentActivity.class.getName(), comment.getComponent().getClassName());
        Activity screen = Screens.start(comment);
        Screens.type(screen, R.id.et_message_input, "同意，周会效率高了");
        Screens.click(screen, R.id.tv_send);
        List<String> replies = new java.util.ArrayList<>();
        Screens.until(() -> find(screen.findViewById(R.id.recycler_view_comment), "同意，周会效率高了") != null);
        collectTexts(screen.findViewById(R.id.recycler_view_comment), replies);
        assertTrue(replies.toString(), replies.contains("同意，周会效率高了"));
    }

    /** A comment in the introduction's review list is praised: its count goes up by one. */
    @Test
    public void praiseCourseComment() throws Exception {
        Screens.oldLogin("13800000005");
        Activity intro = Screens.start(CourseIntroActivity.getCourseIntroIntent(Screens.app(), "C1001"));
        java.util.function.Supplier<android.view.View> row = () -> (android.view.View) find(intro.getWindow().getDecorView(), "讲得很实用，马上用在了周会上。").getParent();
        Screens.until(() -> find(intro.getWindow().getDecorView(), "讲得很实用，马上用在了周会上。") != null);
        Screens.tap(row.get().findViewById(R.id.ll_praise));
        assertTrue(Screens.until(() -> "2".equals(((android.widget.TextView) row.get().findViewById(R.id.tv_praise_count)).getText().toString())));
    }

    /** The opened comment is praised and the list reloads before the praise is answered: the praise still counts. */
    @Test
    public void praiseCommentWhileListReloads() throws Exception {
        Screens.oldLogin("13800000006");
        Activity intro = Screens.start(CourseIntroActivity.getCourseIntroIntent(Screens.app(), "C1002"));
        clickText(intro, "第二节的授权方法很受用。");
        Intent comment = Screens.nextStarted();
        assertEquals(CourseCommentActivity.class.getName(), comment.getComponent().getClassName());
        CourseCommentActivity screen = (CourseCommentActivity) Screens.start(comment);
        Screens.tap(screen.findViewById(R.id.ll_praise)); // the comment's own praise, above its replies
        screen.onRefresh(); // a pull on the replies (what the pull calls), before the praise is answered
        Screens.settle();
        assertEquals("1", ((android.widget.TextView) screen.findViewById(R.id.tv_praise_count)).getText().toString());
    }

    /** The replay screen (the lesson list that opens it has no host; started by its intent): the replay plays on a tap. */
    @Test
    public void playbackScreen() throws Exception {
        Screens.oldLogin("13800000005");
        Activity pb = Screens.start(PlaybackActivity.getPlaybackIntent(Screens.app(), "L1003-3", "开营直播回放", 2));
        assertTrue(Screens.texts(pb).contains("开营直播回放"));
        // The play button plays the replay the server names: its answer is waited for.
        Screens.until(() -> org.robolectric.util.ReflectionHelpers.getField(pb, "mPlaybackBeans") != null);
        if (!pb.findViewById(R.id.rl_play_pause_portrait).isShown()) {
            Screens.click(pb, R.id.rl_video_view); // the bars hid before the answer came: a tap on the video shows them
        }
        Screens.click(pb, R.id.rl_play_pause_portrait);
        Screens.settle(2000);
        // The player opened the replay the server named and its progress runs.
        String progress = ((android.widget.TextView) pb.findViewById(R.id.tv_progress_portrait)).getText().toString();
        assertTrue(progress, progress.matches("\\d\\d:\\d\\d") && !progress.equals("00:00"));
    }

    static void collectTexts(android.view.View v, List<String> out) {
        if (v instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectTexts(g.getChildAt(i), out);
            }
        }
    }

    static Activity startHome() throws Exception {
        Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        while (Screens.nextStartedNow() != null) {
            // the post picker a user without a post is shown first
        }
        return home;
    }


    /** Clicks the list row (or the clickable view) that shows the text. */
    static void clickText(Activity activity, String text) {
        Screens.until(() -> find(activity.getWindow().getDecorView(), text) != null);
        android.view.View v = find(activity.getWindow().getDecorView(), text);
        while (v != null && !(v.getParent() instanceof android.support.v7.widget.RecyclerView) && !v.hasOnClickListeners()) {
            v = (android.view.View) v.getParent();
        }
        Screens.tap(v);
        Screens.settle();
    }

    static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

}
