/*
 * Drives the learning screens end to end under Robolectric. Each test logs in an account, starts a
 * screen, waits for its text to appear, then taps through it and checks what follows: a text, a
 * popup, a toast or the next queued intent. Four helpers carry the flow. open runs a step and
 * starts the intent it queued, and host gives a bare Activity to launch from. row finds a
 * timetable row by its title, and shows polls a screen's texts for a short while. Every test
 * shares whatever Screens.server set up, because it runs only once before them.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Courses and learning, the personal-user screens: each job from the screen the app opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LearningJobsTest {

    /**
     * Runs once before any test of the class, so a test must not count on a fresh setup if an
     * earlier one booked, paid or edited something.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** The screen that the given step starts. */
    static Activity open(Runnable go) throws Exception {
        // The step must queue a start. Screens.nextStarted hands back the queued intent, and a
        // null fails here with a clear message instead of a later NullPointerException.
        // Screens.start then turns the intent into the live Activity that the test reads.
        go.run();
        Intent intent = Screens.nextStarted();
        assertNotNull("nothing started", intent);
        return Screens.start(intent);
    }

    /** A screen to start others from (the app's screens pass themselves as the context). */
    static Activity host() {
        // setup() takes the bare Activity through create, start and resume. startActivity on it
        // then queues an intent that open picks up.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static PopupWindow popup() {
        // Reads the newest popup the application shadow has seen. It is null before any popup
        // shows, so callers wait on popup() != null or settle first.
        return shadowOf(Screens.app()).getLatestPopupWindow();
    }

    @Test
    public void purchasedCoursesListOnlyMine() throws Exception {
        // This account owns the courses, timetable rows and notes that the assertions below
        // expect.
        Screens.login("13800000001");
        Activity mine = open(() -> host().startActivity(new Intent(Screens.app(), MineCourseActivity.class)));
        // The list fills after the screen starts, so the test waits for the bought course before
        // reading the texts. The second check then shows that a course not bought is absent.
        Screens.until(() -> Screens.texts(mine).contains("从骨干到管理者"));
        List<String> texts = Screens.texts(mine);
        assertTrue(texts.toString(), texts.contains("从骨干到管理者"));
        assertFalse(texts.toString(), texts.contains("高效沟通的艺术"));
    }

    @Test
    public void clockInNeedsFiveMinutesOfStudyAndPunchHistoryShows() throws Exception {
        Screens.login("13800000001");
        // The clock screen is reached by a route path through RouterHelper rather than by class,
        // so open catches whatever intent that call starts.
        Activity clock = open(() -> RouterHelper.launchWithAnim(host(), "/study/StudyClockActivity"));
        Screens.click(clock, R.id.iv_clock);
        // Tapping the clock icon before five minutes of study shows a popup with a tip instead of
        // clocking in. The wait covers the popup appearing late.
        Screens.until(() -> popup() != null);
        TextView tips = popup().getContentView().findViewById(R.id.tv_dialog_tips);
        assertEquals("今日学习未满5分钟，还不能打卡哦", tips.getText().toString());
        // Dismissed so the popup does not sit over the record button tapped next.
        popup().dismiss();
        Screens.click(clock, R.id.top_bar_record);
        // The record button starts the history screen directly, so its intent is taken from the
        // queue without open.
        Activity history = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(history).toString(), Screens.until(() -> Screens.texts(history).contains("2024-01-01")));
    }

    @Test
    public void exchangeCodeRedeemsACourseAndRefusesAWrongOne() throws Exception {
        Screens.login("13800000001");
        Activity exchange = open(() -> host().startActivity(new Intent(Screens.app(), ExchangeCodeActivity.class)));
        // An unknown code goes first. The tip view must show the refusal text before the valid
        // code is typed over it in the same field.
        Screens.type(exchange, R.id.et_input_exchange_code, "NOSUCHCODE");
        Screens.click(exchange, R.id.tv_exchange);
        Screens.until(() -> "兑换码无效".contentEquals(((TextView) exchange.findViewById(R.id.tv_exchange_tps)).getText()));
        assertEquals("兑换码无效", ((TextView) exchange.findViewById(R.id.tv_exchange_tps)).getText().toString());
        Screens.type(exchange, R.id.et_input_exchange_code, "COURSE2025");
        Screens.click(exchange, R.id.tv_exchange);
        // Only the intent of the pay result screen is checked here; that screen is never started.
        assertEquals(PayResultActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // Reopening the bought list proves that the redeemed course is now owned.
        Activity mine = open(() -> host().startActivity(new Intent(Screens.app(), MineCourseActivity.class)));
        assertTrue(Screens.until(() -> Screens.texts(mine).contains("销售谈判实战")));
    }

    @Test
    public void timetableListsMyClassesAndSetsAReminder() throws Exception {
        Screens.login("13800000001");
        Activity table = open(() -> ClassTableActivity.openClassTableActivity(host()));
        Screens.until(() -> Screens.texts(table).contains("第12届上海执行班-营销"));
        List<String> texts = Screens.texts(table);
        assertTrue(texts.toString(), texts.contains("第12届上海执行班-营销"));
        assertTrue(texts.toString(), texts.contains("上课地址:上海市徐汇区漕溪北路18号"));
        // The reminder answers with a snackbar that shows only briefly, so shows polls for it
        // instead of reading the texts once.
        Screens.tap(table.findViewById(R.id.topbar_right_reminder));
        assertTrue(shows(table, "已设置上课提醒"));
    }

    @Test
    public void classInProgressShowsItsSignInCode() throws Exception {
        Screens.login("13800000001");
        Activity table = open(() -> ClassTableActivity.openClassTableActivity(host()));
        Screens.until(() -> Screens.texts(table).contains("第2届杭州地图版-企业"));
        // Tapping the row of a class in progress opens its sign-in screen.
        Activity signIn = open(() -> Screens.tap(row(table, "第2届杭州地图版-企业")));
        // The QR image is set after the screen starts. The wait keeps the decode from getting a
        // null drawable.
        Screens.until(() -> ((android.widget.ImageView) signIn.findViewById(R.id.qrcode_iv)).getDrawable() != null);
        android.graphics.drawable.Drawable qr = ((android.widget.ImageView) signIn.findViewById(R.id.qrcode_iv)).getDrawable();
        // The drawable is cast to BitmapDrawable and its bitmap is decoded. Only the path segment
        // in the decoded text is checked, so the rest of the code may vary.
        String code = cn.bingoogolapple.qrcode.zxing.QRCodeDecoder.syncDecodeQRCode(((android.graphics.drawable.BitmapDrawable) qr).getBitmap());
        assertTrue(code, code.contains("/s6/"));
    }

    @Test
    public void payTheRetrainingFeeOfASession() throws Exception {
        Screens.login("13800000001");
        Activity table = open(() -> ClassTableActivity.openClassTableActivity(host()));
        // The book button says what it does.
        assertEquals("预约课程", ((TextView) table.findViewById(R.id.tv_book_class)).getText().toString());
        // Tapping the book button opens the schedule screen.
        Activity schedule = open(() -> Screens.tap(table.findViewById(R.id.tv_book_class)));
        // This user has attended the class before, so its next session is a retraining.
        Screens.until(() -> ((android.support.v7.widget.RecyclerView) schedule.findViewById(R.id.recycler_view_order)).getChildCount() > 0);
        Screens.tap(((android.support.v7.widget.RecyclerView) schedule.findViewById(R.id.recycler_view_order)).getChildAt(0));
        // settle(300) gives the pay popup time to show. popup() is read right after with no wait,
        // so the popup must be showing by then.
        Screens.settle(300);
        android.view.View pay = popup().getContentView();
        assertEquals("第8届北京策略班-周末", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());
        // The time must start with a four-digit year, then two-digit month and day separated by
        // dots, then a tilde; anything may follow.
        assertTrue(((TextView) pay.findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}\\.\\d\\d\\.\\d\\d~.*"));
        assertEquals("金额 ￥300.0元", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        Screens.tap(pay.findViewById(R.id.tv_pay));
        Screens.settle();
        // WeChat Pay leaves the fee's order unpaid in my orders.
        Activity orders = open(() -> host().startActivity(new Intent(Screens.app(), OrderActivity.class)));
        // shows is used for the course title because the order list may fill late. The amount is
        // then read from the texts at that moment.
        assertTrue(Screens.texts(orders).toString(), shows(orders, "管理者线下特训营") && Screens.texts(orders).contains("￥300.00"));
    }

    @Test
    public void changeASessionOfMyClass() throws Exception {
        Screens.login("13800000001");
        Activity table = open(() -> ClassTableActivity.openClassTableActivity(host()));
        Screens.until(() -> Screens.texts(table).contains("第8届上海策略班-周末"));
        // The row of this class opens its schedule.
        Activity schedule = open(() -> Screens.tap(row(table, "第8届上海策略班-周末")));
        // More than two rows are needed because the third is tapped.
        Screens.until(() -> ((android.support.v7.widget.RecyclerView) schedule.findViewById(R.id.recycler_view_order)).getChildCount() > 2);
        Screens.tap(((android.support.v7.widget.RecyclerView) schedule.findViewById(R.id.recycler_view_order)).getChildAt(2));
        Screens.click(schedule, R.id.tv_modify);
        Screens.until(() -> popup() != null);
        // Modify must show a popup holding the ar_wrap view.
        assertTrue(popup().isShowing() && popup().getContentView().findViewById(R.id.ar_wrap) != null);
        // The timetable screen, still alive behind, is expected to list the session that was
        // switched to.
        assertTrue(Screens.texts(table).toString(), shows(table, "第9届北京策略班-周末"));
    }

    @Test
    public void changeASessionSubmitsTheCheckedOne() throws Exception {
        // A second account books a session first, so the change below starts from a booking made
        // in this test.
        Screens.login("13800000003");
        Activity book = open(() -> ScheduleActivity.openScheduleActivity(host(), false));
        android.support.v7.widget.RecyclerView sessions = book.findViewById(R.id.recycler_view_order);
        Screens.until(() -> sessions.getChildCount() > 2);
        // The first session opens the booking form as a popup. settle(300) gives it time to show
        // before it is read.
        Screens.tap(sessions.getChildAt(0));
        Screens.settle(300);
        android.view.View form = popup().getContentView();
        ((TextView) form.findViewById(R.id.et_boss_name)).setText("王总");
        ((TextView) form.findViewById(R.id.et_your_name)).setText("周明");
        ((TextView) form.findViewById(R.id.et_boss_phone)).setText("13900000000");
        Screens.tap(form.findViewById(R.id.tv_book));
        // After booking, the class must appear in this account's timetable.
        Activity table = open(() -> ClassTableActivity.openClassTableActivity(host()));
        Screens.until(() -> Screens.texts(table).contains("第8届北京策略班-周末"));
        Activity schedule = open(() -> Screens.tap(row(table, "第8届北京策略班-周末")));
        android.support.v7.widget.RecyclerView list = schedule.findViewById(R.id.recycler_view_order);
        Screens.until(() -> list.getChildCount() > 2);
        // The last session is checked, then the booked one (not selectable) is tapped before Modify.
        Screens.tap(list.getChildAt(2));
        Screens.tap(list.getChildAt(0));
        Screens.click(schedule, R.id.tv_modify);
        // The change must reach the timetable, which is polled because the update can arrive late.
        assertTrue(Screens.texts(table).toString(), shows(table, "第9届北京策略班-周末"));
    }

    @Test
    public void bookAnOfflineClassChecksThePhone() throws Exception {
        // A third account, used here to book a class from the schedule.
        Screens.login("13800000005");
        Activity schedule = open(() -> ScheduleActivity.openScheduleActivity(host(), false));
        android.support.v7.widget.RecyclerView list = schedule.findViewById(R.id.recycler_view_order);
        assertTrue(Screens.texts(schedule).toString(), Screens.until(() -> Screens.texts(schedule).contains("第8届北京策略班-周末")));
        Screens.tap(list.getChildAt(0));
        Screens.settle(300);
        android.view.View form = popup().getContentView();
        ((TextView) form.findViewById(R.id.et_boss_name)).setText("王总");
        ((TextView) form.findViewById(R.id.et_your_name)).setText("赵晓");
        ((TextView) form.findViewById(R.id.et_boss_phone)).setText("12345");
        Screens.tap(form.findViewById(R.id.tv_book));
        // A five-digit boss phone must be refused with a toast, so no booking goes through.
        assertEquals("请输入正确手机号", Screens.lastToast());
        ((TextView) form.findViewById(R.id.et_boss_phone)).setText("13900000000");
        Screens.tap(form.findViewById(R.id.tv_book));
        Screens.settle();
        assertTrue(Screens.lastToast(), Screens.until(() -> "预报成功".equals(Screens.lastToast())));
        // After the success toast, the schedule row must show the booked state.
        assertTrue(Screens.until(() -> Screens.texts(schedule).contains("已报名")));
    }

    @Test
    public void editANoteAndSeeItSavedInMyNotes() throws Exception {
        Screens.login("13800000001");
        Activity notes = open(() -> host().startActivity(new Intent(Screens.app(), MyNoteActivity.class)));
        assertTrue(Screens.texts(notes).toString(), Screens.until(() -> Screens.texts(notes).contains("管理者要从做事转向成事。")));
        android.support.v7.widget.RecyclerView list = notes.findViewById(R.id.recycler_view);
        // The first note opens its detail screen, which is started from the queue.
        Screens.tap(list.getChildAt(0));
        Activity detail = Screens.start(Screens.nextStarted());
        Screens.type(detail, R.id.tv_note_content, "先成事，再成人。");
        // The finish button ends the detail screen. The wait on isFinishing shows the edit was
        // accepted before the list is read.
        Screens.click(detail, R.id.iv_finish);
        assertTrue(Screens.until(detail::isFinishing));
        Screens.settle();
        // Back on the notes list, the edited text must show.
        assertTrue(Screens.texts(notes).toString(), Screens.until(() -> Screens.texts(notes).contains("先成事，再成人。")));
    }

    @Test
    public void middleVersionCoursePageShowsTheCourse() throws Exception {
        Screens.login("13800000001");
        Activity list = open(() -> host().startActivity(new Intent(Screens.app(), CourseListActivity.class)));
        // The second course of the list, one this user has bought: its page, intro and catalog.
        Screens.until(() -> ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.recycler_view_course)).getChildCount() > 1);
        // The second row is the bought course. Its page is started straight from the queued
        // intent.
        Screens.tap(((android.support.v7.widget.RecyclerView) list.findViewById(R.id.recycler_view_course)).getChildAt(1));
        Activity page = Screens.start(Screens.nextStarted());
        Screens.until(() -> Screens.texts(page).contains("讲师：李文博") && Screens.texts(page).contains("目标与授权"));
        List<String> texts = Screens.texts(page);
        // The page must be the live video screen and show the title, teacher, intro and two
        // catalog entries. It must not show the price, since the course is bought.
        assertTrue(texts.toString(), page instanceof VideoLiveActivity && texts.contains("从骨干到管理者")
                && texts.contains("讲师：李文博") && texts.contains("完成从个人贡献者到团队管理者的转变。")
                && texts.contains("角色认知") && texts.contains("目标与授权") && !texts.contains("￥199.00"));
    }

    /** The row of my timetable that shows the class with the given title. */
    static android.view.View row(Activity table, String title) {
        // Only rows attached to the RecyclerView are searched, so a class scrolled out of view is
        // not found.
        android.support.v7.widget.RecyclerView list = table.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must have this view; a row without it gives null, and contentEquals then
            // throws.
            TextView t = list.getChildAt(i).findViewById(R.id.tv_course_type);
            if (title.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists the screen's texts so a missing or renamed class is easy to
        // see.
        throw new AssertionError(title + " not in " + Screens.texts(table));
    }

    /** Whether the screen comes to show the text within a few seconds (a snackbar shows briefly). */
    static boolean shows(Activity activity, String text) {
        // Runs up to 40 rounds with settle(50) between them, 2000 ms in total by those arguments.
        // It returns true on the first round that finds the text.
        for (int i = 0; i < 40; i++) {
            if (Screens.texts(activity).contains(text)) {
                return true;
            }
            Screens.settle(50);
        }
        // Returning false lets the caller's assert print the texts it saw.
        return false;
    }
}
