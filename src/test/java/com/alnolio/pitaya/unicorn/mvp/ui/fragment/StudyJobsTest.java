package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnolio.pitaya.Find;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.LunBoView;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Company users' study jobs, each from the company home's study tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StudyJobsTest {

    private static Intent sLast;

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** Logs in as a seed company user and opens the company home on its study tab. */
    static Activity home(String phone) throws Exception {
        Activity home = Screens.start(Screens.login(phone));
        Screens.settle(1000);
        return home;
    }

    static Activity home() throws Exception {
        return home("13800000002");
    }

    /** Runs the action (a click) and starts the screen that it opened. */
    static Activity follow(Runnable action) throws Exception {
        while (Screens.nextStartedNow() != null) {
            // drops screens asked for before the action
        }
        action.run();
        Screens.settle();
        sLast = Screens.nextStarted();
        assertNotNull("nothing started", sLast);
        Activity screen = Screens.start(sLast);
        Screens.settle(1000);
        System.out.println("== " + screen.getClass().getSimpleName() + " " + sLast.getExtras() + " " + Screens.texts(screen));
        return screen;
    }

    static Activity open(Activity from, int id) throws Exception {
        return follow(() -> Screens.tap(from.findViewById(id)));
    }

    /**
     * Taps the text as a user does: the tap goes to the innermost clickable view that holds it,
     * else to the list item (or the view) that shows it.
     */
    static Activity openItem(Activity from, String text) throws Exception {
        assertShows(from, text);
        View view = find(from.getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        View item = view;
        return follow(() -> Screens.tap(item));
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(View view, float x, float y) {
        // Refused as Screens.tap refuses: a view that is not shown or has no size.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't tap " + view);
        }
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Waits for the text: what a screen shows mostly comes with a server's answer. */
    static void assertShows(Activity screen, String text) {
        boolean shown = Screens.until(() -> find(screen.getWindow().getDecorView(), text) != null);
        assertTrue(text + " not in " + Screens.texts(screen), shown);
    }

    // 91
    @Test
    public void studyHomeShowsCompanyNoticesAndRanks() throws Exception {
        Activity home = home();
        assertShows(home, "星河科技有限公司");
        assertShows(home, "关于季度培训安排的通知");
        assertShows(home, "孙悦");
    }

    // 92
    @Test
    public void switchCompanyFromHome() throws Exception {
        // A user of two companies picks one after logging in, then switches on the home page.
        Activity select = Screens.start(Screens.login("13800000003"));
        Activity home = openItem(select, "星河科技有限公司");
        Screens.settle(2000);
        Screens.click(home, R.id.ll_select_company);
        Activity main = openItem(home, "青禾教育集团");
        assertTrue(main instanceof MainActivity);
        assertEquals("t2", UnicornCurUserInfoCache.tenantId);
        assertShows(main, "青禾教育集团");
    }

    // 93
    @Test
    public void pendingTasksOpenTheExam() throws Exception {
        // Up to five tasks the home lists them all, its "more" (rl_task_layout) hidden.
        Activity tasks = home();
        assertShows(tasks, "培训满意度调查");
        Activity exam = openItem(tasks, "入职考试");
        assertTrue(exam instanceof HtmlShareActivity);
        assertTrue(sLast.getStringExtra("KEY_WEB_VIEW_URL"), sLast.getStringExtra("KEY_WEB_VIEW_URL").contains("answer?id=task1"));
    }

    // 94
    @Test
    public void examListOpensAnExam() throws Exception {
        Activity exams = open(home(), R.id.ll_exam_layout);
        assertShows(exams, "入职考试");
        openItem(exams, "入职考试");
        assertTrue(sLast.getStringExtra("KEY_WEB_VIEW_URL"), sLast.getStringExtra("KEY_WEB_VIEW_URL").contains("answer?id=ex1"));
    }

    // 95
    @Test
    public void surveyFromTasks() throws Exception {
        // Up to five tasks the home lists them all, its "more" (rl_task_layout) hidden.
        Activity tasks = home();
        Activity survey = openItem(tasks, "培训满意度调查");
        assertTrue(survey instanceof HtmlShareActivity);
        assertTrue(sLast.getStringExtra("KEY_WEB_VIEW_URL"), sLast.getStringExtra("KEY_WEB_VIEW_URL").contains("questionnaire?id=task2"));
    }

    // 96
    @Test
    public void voteFromTasks() throws Exception {
        // Up to five tasks the home lists them all, its "more" (rl_task_layout) hidden.
        Activity tasks = home();
        Activity vote = openItem(tasks, "年度优秀员工评选");
        assertTrue(vote instanceof HtmlShareActivity);
        assertTrue(sLast.getStringExtra("KEY_WEB_VIEW_URL"), sLast.getStringExtra("KEY_WEB_VIEW_URL").contains("vote/voteH5?id=task4"));
    }

    // 97: all courses, the required ones, the routes of the member's position group, those of the member's position
    @Test
    public void assignedCourses() throws Exception {
        Activity courses = open(home(), R.id.rl_main_more);
        android.support.v4.view.ViewPager pager = courses.findViewById(R.id.viewpager_content);
        String[][] tabs = {{"全部", "新员工入职必修", "产品知识精讲"}, {"必修课", "新员工入职必修"}, {"路径课", "基础必修", "管理必修"}, {"岗位课", "基础必修"}};
        View[] pages = new View[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            Screens.tap(find(courses.findViewById(R.id.magic_indicator), tabs[i][0]));
            View page = pages[i] = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            for (int j = 1; j < tabs[i].length; j++) {
                String text = tabs[i][j];
                assertTrue(tabs[i][0] + " lacks " + text, Screens.until(() -> find(page, text) != null));
            }
        }
        assertTrue(find(pages[1], "产品知识精讲") == null && find(pages[3], "管理必修") == null);
        assertEquals(pages[2].findViewById(R.id.status_view), pages[2].findViewById(R.id.recycler_view).getParent()); // the route list sits in its state view, inside the pull-to-refresh
    }

    // 98
    @Test
    public void studyACompanyCourse() throws Exception {
        Activity courses = open(home(), R.id.rl_main_more);
        Activity course = openItem(courses, "产品知识精讲");
        assertShows(course, "产品线总览");
        assertTrue(Screens.texts(course).toString(), !Screens.texts(course).contains("去考试")); // the course's exams are rows of its list
        // Off Wi-Fi the lesson waits: the user says not now, then plays it with the big play button.
        Screens.tap(Find.inDialog("暂不播放"));
        Screens.click(course, R.id.ll_play_layout);
        Screens.tap(Find.inDialog("继续播放"));
        Screens.click(course, R.id.tv_speed);
        Screens.tap(find(course.findViewById(R.id.speed_view), "1.5X"));
        assertEquals("1.5X", ((TextView) course.findViewById(R.id.tv_speed)).getText().toString());
    }

    // 100
    @Test
    public void fileLibrary() throws Exception {
        Activity files = open(home(), R.id.ll_dir_layout);
        assertShows(files, "员工手册.pdf");
        assertEquals(files.findViewById(R.id.refresh_layout), ((View) files.findViewById(R.id.recyclerview).getParent()).getParent()); // pulled through its status view
    }

    // 99
    @Test
    public void openAFileOfTheLibrary() throws Exception {
        Activity files = open(home(), R.id.ll_dir_layout);
        Activity file = openItem(files, "员工手册.pdf");
        assertShows(file, "员工手册");
    }

    // 102
    @SuppressWarnings("unchecked")
    @Test
    public void learningMapGame() throws Exception {
        Activity home = home();
        LunBoView banner = home.findViewById(R.id.ad_pager);
        Screens.until(() -> !banner.getViewBeans().isEmpty());
        Activity game = follow(() -> Screens.tap(banner.getViewBeans().get(0).view));
        // The course-service agreement is accepted first.
        android.app.Dialog policy = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) policy.findViewById(R.id.tv_content)).getText().toString().contains("企业课程服务协议"));
        Screens.tap(policy.findViewById(R.id.tv_dialog_right));
        assertTrue(!policy.isShowing());
        assertShows(game, "0人已参与闯关");
        assertEquals(0, game.findViewById(R.id.refresh_layout).getTop()); // the title bar fades in over the list
        Activity map = openItem(game, "人已参与闯关");
        assertShows(map, "新人闯关地图");
        // Level 1 is open (its course is there): a tap on it opens its course.
        com.sollavel.gamemap.DrawView levels = map.findViewById(R.id.draw_view);
        java.lang.reflect.Field field = com.sollavel.gamemap.DrawView.class.getDeclaredField("points");
        field.setAccessible(true);
        java.util.List<com.sollavel.gamemap.DPoint> points = (java.util.List<com.sollavel.gamemap.DPoint>) field.get(levels);
        Screens.until(() -> !points.isEmpty()); // the levels come with the server's answer
        com.sollavel.gamemap.DPoint first = points.get(0);
        Activity course = follow(() -> tap(levels, first.x, first.y - levels.getScrollY()));
        assertShows(course, "新员工入职必修");
    }

    // 103
    @Test
    public void positionMap() throws Exception {
        Activity home = home();
        Activity map = follow(() -> ActivityHelper.openJobMapActivity(home, true));
        assertShows(map, "高级专员");
        assertFalse(map.findViewById(R.id.recycler_view_select).isShown()); // the post groups open on 切换岗位
        Screens.click(map, R.id.ll_show_pop);
        assertShows(map, "销售序列");
    }

    // 104
    @Test
    public void rankings() throws Exception {
        Activity rank = open(home(), R.id.ll_rank_layout);
        assertShows(rank, "陈静");
        assertShows(rank, "150");
    }

    // 105
    @Test
    public void liveList() throws Exception {
        Activity live = open(home(), R.id.ll_live_layout);
        assertShows(live, "季度销售复盘直播");
        assertEquals(live.findViewById(R.id.refresh_layout), ((View) live.findViewById(R.id.recyclerview).getParent()).getParent()); // pulled through its status view
    }

    // 106
    @Test
    public void salesHandbook() throws Exception {
        Activity book = open(home(), R.id.ll_handbook_layout);
        assertTrue(book instanceof HtmlShareActivity);
        assertEquals("销售手册", sLast.getStringExtra("title"));
        assertTrue(sLast.getStringExtra("KEY_WEB_VIEW_URL").endsWith("/salesManual"));
    }

    // 107
    @Test
    public void searchCompanyCourses() throws Exception {
        Activity home = home();
        Activity search = follow(() -> RouterHelper.launchWithAnim(home, "/course/SearchMainCourseActivity"));
        Screens.type(search, R.id.input_et, "客户");
        ((TextView) search.findViewById(R.id.input_et)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        assertShows(search, "客户拜访技巧");
    }

    // 101
    @Test
    public void courseHomework() throws Exception {
        Activity home = home();
        // A level of the learning map opens its course with these extras (GameMapActivity).
        Activity course = follow(() -> RouterHelper.getPostcardWithAnim("/study/PlatformCourseActivity")
                .withString("courseId", "tc1").withInt("isOpen", 0).withString("passId", "pass1")
                .withBoolean("isGameCourse", true).navigation(home));
        // Its header opens the course's homework once that has come (the count is set then; none is hidden).
        TextView count = Screens.shown(course.getWindow().getDecorView(), R.id.rl_course_work).findViewById(R.id.tv_work_count);
        Screens.until(() -> count.getText().toString().contains("份作业"));
        View layer = Screens.shown(course.getWindow().getDecorView(), R.id.media_center_show_view); // the player: no star bar or seek note over the video before a swipe
        assertTrue(layer != null && Screens.shown(layer, R.id.rb_light) == null && Screens.shown(layer, R.id.rb_voice) == null && Screens.shown(layer, R.id.seekbar_small) == null);
        Activity works = open(course, R.id.rl_course_work);
        assertShows(works, "写一份入职第一个月的工作计划");
        Activity add = open(works, R.id.iv_send_work);
        Screens.click(add, R.id.tv_release);
        assertTrue(Screens.lastToast(), ShadowToast.showedToast("请输入内容")); // the home behind may toast later
        Screens.type(add, R.id.et_content, "第一个月拜访二十家客户");
        Screens.click(add, R.id.tv_release);
        assertTrue(Screens.lastToast(), Screens.until(() -> ShadowToast.showedToast("提交成功")));
        works = open(course, R.id.rl_course_work);
        assertShows(works, "第一个月拜访二十家客户");
    }

    // 101: a lesson played to its end before a locked one leaves that one locked, on this visit and the next
    @Test
    public void playedLessonLeavesTheNextLocked() throws Exception {
        Activity home = home("13800000006"); // has not studied the course
        Runnable open = () -> RouterHelper.getPostcardWithAnim("/study/PlatformCourseActivity")
                .withString("courseId", "tc1").withInt("isOpen", 0).withString("passId", "pass1")
                .withBoolean("isGameCourse", true).navigation(home);
        open.run();
        Screens.settle();
        org.robolectric.android.controller.ActivityController<?> course = org.robolectric.Robolectric.buildActivity(
                com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseActivity.class, Screens.nextStarted()).setup();
        Screens.settle(1000);
        org.simple.eventbus.EventBus.getDefault().post("", "TAG_PLAY_COMPLETE");
        Screens.settle();
        assertEquals("请先完成前面章节的互动答题！", Screens.lastToast());
        course.pause().stop().destroy();
        Activity again = follow(open);
        assertShows(again, "工作流程");
        View row = find(again.getWindow().getDecorView(), "工作流程");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ShadowToast.reset();
        Screens.tap(row);
        Screens.settle();
        assertEquals("请先完成前面章节的互动答题！", Screens.lastToast());
    }

    // 108
    @Test
    public void businessCollegeWorkTab() throws Exception {
        Activity home = home();
        assertShows(home, "关于季度培训安排的通知"); // the company's home data, which makes tab 1 its CRM page
        com.flyco.tablayout.CommonTabLayout tabs = home.findViewById(R.id.tablayout_bottom);
        Activity crm = follow(() -> Screens.tap(tabs.getTabView(1)));
        assertTrue(crm instanceof HtmlShareActivity);
        String url = sLast.getStringExtra("KEY_WEB_VIEW_URL");
        assertTrue(url, url.startsWith(com.alnolio.pitaya.app.config.ApiConstants.CRM_URL3 + "?memberId=m1&memberKey=") && !url.contains("{"));
    }

    // 108: the switch to the business college replaces the tab pages, so one page shows at a time
    @Test
    public void businessCollegeHomeShowsOnePage() throws Exception {
        MainActivity home = (MainActivity) home();
        assertShows(home, "关于季度培训安排的通知");
        Screens.settle();
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_tab_container && !f.isHidden()).count());
    }
}
