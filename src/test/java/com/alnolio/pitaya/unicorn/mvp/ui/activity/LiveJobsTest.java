package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alnolio.data.utils.ACache;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.UnicornLiveControlView;
import com.alnolio.pitaya.mvp.model.api.params.PersonStudyParms;
import com.alnolio.pitaya.mvp.ui.activity.StudyClockActivity;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Live courses and their chat, company lives, sharing a course and reporting study from the player. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** The screens a test opened, closed after it so that none of them hears the next test. */
    private final List<ActivityController<? extends Activity>> mOpened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : mOpened) {
            screen.pause().stop().destroy();
        }
        Screens.settle(200);
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
        mOpened.add(screen);
        Screens.settle();
        return screen.get();
    }

    /** Opens the live course page for a course through the app's route. */
    private LivePlayActivity openLiveCourse(String phone, String courseCode) throws Exception {
        Screens.login(phone);
        ActivityHelper.goLiveActivity(Screens.app(), courseCode, false, 0, false);
        Intent intent = Screens.nextStarted();
        assertEquals(LivePlayActivity.class.getName(), intent.getComponent().getClassName());
        return (LivePlayActivity) open(intent);
    }

    @Test
    public void watchLiveCourse() throws Exception {
        Activity live = openLiveCourse("13800000001", "C1003");
        assertTrue(Screens.texts(live).contains("销售谈判实战"));
        assertTrue(Screens.texts(live).contains("主讲: 张晴"));
    }

    @Test
    public void resumeFallsBackToTheFirstLessonWhenTheCatalogShrank() throws Exception {
        // The lesson last watched was the tenth; the course now has fewer.
        unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper.setIntergerSF(Screens.app(), "C1003", 9);
        LivePlayActivity live = openLiveCourse("13800000005", "C1003");
        RecyclerView catalog = live.findViewById(R.id.recyclerview_catalog_course);
        assertTrue(Screens.until(() -> catalog.findViewHolderForAdapterPosition(0) != null));
        // The first lesson is the one marked as playing.
        int selected = live.getResources().getColor(R.color.colorFF6602);
        assertTrue(Screens.until(() -> ((TextView) catalog.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_course_rank)).getCurrentTextColor() == selected));
    }

    @Test
    public void chatInLiveCourse() throws Exception {
        // 13800000005 owns C1003, whose first lesson is live: its group's messages show when the
        // user enters its room (not left in it by an earlier visit).
        Screens.login("13800000005");
        TIMGroupManager.getInstance().quitGroup("group-L1003-1", null);
        LivePlayActivity live = openLiveCourse("13800000005", "C1003");
        RecyclerView catalog = live.findViewById(R.id.recyclerview_catalog_course);
        assertTrue(Screens.until(() -> catalog.findViewHolderForAdapterPosition(0) != null));
        assertFalse("an owner sees no price", live.findViewById(R.id.tv_price).isShown());
        Screens.tap(catalog.findViewHolderForAdapterPosition(0).itemView);
        Screens.settle(500);
        ((ViewPager) live.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        assertTrue(Screens.until(() -> Screens.texts(live).contains("请问会有回放吗？")));

        Screens.click(live, R.id.send_content);
        Screens.type(live, R.id.et_message_input2, "今晚八点见");
        Screens.click(live, R.id.tv_send);
        assertTrue(Screens.texts(live).contains("今晚八点见"));
        // The IM keeps it in the group's conversation.
        List<String> stored = new ArrayList<>();
        TIMManager.getInstance().getConversation(TIMConversationType.Group, "group-L1003-1")
                .getLocalMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        stored.add(((TIMTextElem) messages.get(0).getElement(0)).getText());
                    }
                });
        Screens.settle(200);
        assertEquals("[今晚八点见]", stored.toString());
    }

    @Test
    public void chatInALiveRoomJoinedOnAnEarlierVisit() throws Exception {
        // Still in the lesson's group from an earlier visit, the user sees its messages all the same.
        Screens.login("13800000005");
        TIMGroupManager.getInstance().applyJoinGroup("group-L1003-1", "", null);
        LivePlayActivity live = openLiveCourse("13800000005", "C1003");
        RecyclerView catalog = live.findViewById(R.id.recyclerview_catalog_course);
        assertTrue(Screens.until(() -> catalog.findViewHolderForAdapterPosition(0) != null));
        Screens.tap(catalog.findViewHolderForAdapterPosition(0).itemView);
        Screens.settle(500);
        ((ViewPager) live.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        assertTrue(Screens.until(() -> Screens.texts(live).contains("请问会有回放吗？")));
    }

    @Test
    public void replayLiveMessages() throws Exception {
        // The replay lesson's chat shows each message when the video reaches its time (a minute in).
        LivePlayActivity live = openLiveCourse("13800000005", "C1003");
        RecyclerView catalog = live.findViewById(R.id.recyclerview_catalog_course);
        assertTrue(Screens.until(() -> catalog.findViewHolderForAdapterPosition(2) != null));
        Screens.tap(catalog.findViewHolderForAdapterPosition(2).itemView);
        ((ViewPager) live.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        Screens.settle(1500);
        Screens.tap(live.findViewById(R.id.tv_speed)); // the replay's speed button shows once it plays
        // A minute and a half of playing, second by second.
        for (int second = 0; second < 90; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Thread.sleep(10);
        }
        Screens.settle(500);
        assertTrue(Screens.texts(live).contains("开营第一课打卡"));
    }

    @Test
    public void offerStudyClockOnLeaving() throws Exception {
        // Five minutes watched: leaving the course page offers the clock-in instead of finishing.
        LivePlayActivity live = openLiveCourse("13800000001", "C1003");
        ACache.get(Screens.app()).put("STUDY_CLOCK_KEY", String.valueOf(RecordPlayActivity.TIME_TO_STUDY_CLOCK));
        live.onBackPressed();
        Screens.settle(300);
        assertFalse(live.isFinishing());
        View dialog = shadowOf(Screens.app()).getLatestPopupWindow().getContentView();
        assertEquals("5分钟", ((TextView) dialog.findViewById(R.id.tv_study_time)).getText().toString());
        Screens.tap(dialog.findViewById(R.id.btn_goto_study_clock));
        Screens.settle(300);
        Intent clock = Screens.nextStarted();
        assertEquals(StudyClockActivity.class.getName(), clock.getComponent().getClassName());
        assertTrue(live.isFinishing());
        assertTrue(Screens.texts(open(clock)).contains("学习打卡"));
    }

    /** Opens a company live course the way the study home's today-live item does. */
    private Activity openCompanyLive(String courseId) throws Exception {
        CourseInfoBean course = new CourseInfoBean();
        course.courseType = "COURSE_LIVE";
        course.courseId = courseId;
        ActivityHelper.goDifferentCourse(Screens.app(), course, 1, 1);
        Intent intent = Screens.nextStarted();
        assertEquals(UnicornOnlinePlayActivity.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    @Test
    public void watchCompanyLive() throws Exception {
        Screens.login("13800000002");
        Activity live = openCompanyLive("tc4");
        // Its first lesson starts in half an hour: the player shows the course and waits.
        Screens.until(() -> Screens.texts(live).contains("直播未开始"));
        List<String> texts = Screens.texts(live);
        assertTrue(texts.contains("季度销售复盘直播"));
        assertTrue(texts.contains("直播未开始"));
        assertFalse(texts.toString(), texts.contains("加载失败，点击重试"));
        // A lesson that has ended plays its replay (on mobile data once the user agrees).
        Activity replay = openCompanyLive("tc9");
        Screens.until(() -> Screens.texts(replay).contains("开始播放")); // the lesson's replay has come from the server
        Screens.click(replay, R.id.ll_play_layout);
        Screens.click(replay, R.id.tv_goto_play);
        UnicornLiveControlView player = replay.findViewById(R.id.live_control);
        assertTrue(Screens.until(player::isPlaying));
    }

    @Test
    public void shareCourseToWeChat() throws Exception {
        // WeChat is on the device, signed as the SDK expects it.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sign.setAccessible(true);
        wechat.signatures = new Signature[]{new Signature((String) sign.get(null))};
        shadowOf(Screens.app().getPackageManager()).installPackage(wechat);

        LivePlayActivity live = openLiveCourse("13800000001", "C1003");
        while (Screens.nextStartedNow() != null) {
        }
        // The share button shows once the course header is scrolled up.
        ((android.support.design.widget.AppBarLayout) live.findViewById(R.id.appbar_layout)).setExpanded(false, false);
        Screens.settle(300);
        // The page asks the server for the course's share link after the course: a tap before it only asks again.
        assertTrue(Screens.until(() -> org.robolectric.util.ReflectionHelpers.getField(live, "mShareCourseUrl") != null));
        Screens.click(live, R.id.iv_share);
        View sheet = null;
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.rl_share_wechat) != null) {
                sheet = f.getView();
            }
        }
        Screens.tap(sheet.findViewById(R.id.rl_share_wechat));
        Screens.settle(300);
        Intent intent = Screens.nextStarted();
        // The share goes to WeChat with the server's share title and subtitle.
        assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
        assertEquals("我在火龙果学堂学习", intent.getStringExtra("_wxobject_title"));
        assertEquals("一起来提升自己吧", intent.getStringExtra("_wxobject_description"));
    }

    @Test
    public void reportStudyTime() throws Exception {
        // 13800000005 owns C1003 and plays its replay lesson for a while, then leaves.
        LivePlayActivity live = openLiveCourse("13800000005", "C1003");
        RecyclerView catalog = live.findViewById(R.id.recyclerview_catalog_course);
        assertTrue(Screens.until(() -> catalog.findViewHolderForAdapterPosition(2) != null));
        Screens.tap(catalog.findViewHolderForAdapterPosition(2).itemView);
        Screens.settle(300);
        // The player started the upload service; the system runs it.
        Intent service = shadowOf(Screens.app()).getNextStartedService();
        assertEquals(ProgressUploadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ProgressUploadService.class, service).create().startCommand(0, 1);
        Screens.settle(5000);
        live.onBackPressedSupport();
        Screens.settle(1000);

        // The server holds the report: the course is in the user's study history of today.
        StudyRecordBean record = ArmsUtils.obtainAppComponentFromContext(Screens.app()).repositoryManager()
                .obtainRetrofitService(IStudyService.class)
                .historyFromSrjy(new RequestBody(new PersonStudyParms(1, "13800000005"))).blockingFirst();
        assertEquals("C1003", record.todayStudyList.get(0).courseCode);
    }
}
