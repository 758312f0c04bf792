package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.mvp.mvp.ui.activity.SelectObjectActivity;
import com.alnolio.pitaya.mvp.ui.activity.EditLogActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LogTabFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Work logs: the log lists, a log's detail, history, statistics, rules, writing. */
@RunWith(RobolectricTestRunner.class)
public class WorkLogJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    private static Activity open(Class<?> screen, String... extras) throws Exception {
        Intent intent = new Intent(Screens.app(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Screens.start(intent);
    }

    /** The log tabs list the logs; a tap on one opens its detail. */
    @Test
    public void logListShowsLogsAndOpensOne() throws Exception {
        Screens.login("13800000002");
        Activity logs = open(LogActivity.class);
        List<String> texts = Screens.texts(logs);
        assertTrue(texts.toString(), texts.contains("完成团队周会与新人培训。"));
        Screens.tap(logs.findViewById(R.id.ll_root_view));
        Intent next = Screens.nextStarted();
        assertEquals(LogDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("log2", next.getStringExtra("id"));
    }

    /** A reload that brings no list empties the shown list instead of leaving the old rows. */
    @Test
    public void reloadWithNoListEmptiesTheList() throws Exception {
        Screens.login("13800000002");
        Activity logs = open(LogActivity.class);
        assertTrue(Screens.texts(logs).contains("完成团队周会与新人培训。"));
        LogTabFragment all = null;
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) logs).getSupportFragmentManager().getFragments()) {
            if (f instanceof LogTabFragment && "0".equals(f.getArguments().getString("status"))) {
                all = (LogTabFragment) f;
            }
        }
        RecyclerView list = all.getView().findViewById(R.id.recyclerview_course);
        assertTrue(list.getChildCount() > 0);
        all.onQueryWorkLogSuccess(true, null); // the list the presenter passes when an answer has none
        Screens.settle();
        assertEquals(0, list.getChildCount());
    }

    /** A log's detail shows its content; an empty comment is refused, a comment shows. */
    @Test
    public void logDetailTakesAComment() throws Exception {
        Screens.login("13800000002");
        Activity detail = open(LogDetailActivity.class, "id", "log2", "memberId", "m2", "title", "陈静的周报");
        assertTrue(Screens.texts(detail).contains("下周重点跟进大客户。"));
        keyboardOpens(detail); // the send button shows only while the keyboard is up
        Screens.click(detail, R.id.ll_release);
        assertEquals("请输入评论", Screens.lastToast());
        Screens.type(detail, R.id.et_content, "收到，一起跟进");
        Screens.click(detail, R.id.ll_release);
        assertTrue(Screens.texts(detail).toString(), Screens.until(() -> Screens.texts(detail).contains("收到，一起跟进")));
    }

    /** After a reply is sent, a new comment typed afresh keeps its first letter. */
    @Test
    public void commentAfterAReplyKeepsItsText() throws Exception {
        Screens.login("13800000002");
        Activity detail = open(LogDetailActivity.class, "id", "log1", "memberId", "m1", "title", "周明的日报");
        keyboardOpens(detail);
        RecyclerView comments = detail.findViewById(R.id.comment_recycler);
        assertTrue(Screens.until(() -> comments.getChildCount() > 0));
        Screens.tap(comments.getChildAt(0)); // 陈静's comment: a reply to her
        TextView box = detail.findViewById(R.id.et_content);
        Screens.type(detail, R.id.et_content, box.getText() + "好的");
        Screens.click(detail, R.id.ll_release);
        assertTrue(Screens.until(() -> box.getText().length() == 0));
        Screens.type(detail, R.id.et_content, "好");
        assertEquals("好", box.getText().toString());
    }

    /**
     * The soft keyboard opens over the lower part of the window, as on a phone when a field takes
     * focus. Robolectric draws none and takes the window's visible frame from the display, so the
     * display's visible height shrinks the way the keyboard shrinks it, and the screen's keyboard
     * listener hears it on the next layout.
     */
    private static void keyboardOpens(Activity activity) {
        android.view.View decor = activity.getWindow().getDecorView();
        shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()).setHeight(decor.getHeight() / 3);
        decor.requestLayout();
        Screens.settle();
    }

    /** A colleague's history lists that colleague's logs. */
    @Test
    public void colleagueHistoryListsTheirLogs() throws Exception {
        Screens.login("13800000002");
        Activity history = open(LogUserRecordListActivity.class, "nickName", "陈静", "queryMemberId", "m2");
        List<String> texts = Screens.texts(history);
        assertTrue(texts.toString(), texts.contains("完成团队周会与新人培训。"));
        assertEquals(history.findViewById(R.id.refresh_layout), history.findViewById(R.id.recyclerview).getParent()); // the pull reloads this list
    }

    /** The list's "+" opens a daily log; an empty one is refused, a filled one is sent and listed. */
    @Test
    public void dailyLogIsWrittenAndListed() throws Exception {
        Screens.login("13800000002");
        Activity logs = open(LogActivity.class);
        Screens.click(logs, R.id.iv_float_add);
        android.widget.PopupWindow popup = shadowOf(Screens.app()).getLatestPopupWindow();
        Screens.tap(popup.getContentView().findViewById(R.id.iv_add_day));
        Intent write = Screens.nextStarted();
        assertEquals(EditLogActivity.class.getName(), write.getComponent().getClassName());
        Activity edit = Screens.start(write);
        Screens.click(edit, R.id.tv_submit);
        assertEquals("请填写今日完成工作", Screens.lastToast());
        Screens.type(edit, R.id.et_today_finish_work, "回访老客户五家。");
        Screens.click(edit, R.id.tv_submit);
        assertTrue(Screens.lastToast(), Screens.until(() -> "提交成功".equals(Screens.lastToast())));
        Activity mine = open(LogUserRecordListActivity.class, "nickName", "周明", "queryMemberId", "m1");
        assertTrue(Screens.texts(mine).toString(), Screens.until(() -> Screens.texts(mine).contains("回访老客户五家。")));
    }

    /**
     * The statistics step to the previous day and back to today; they list who has not
     * reported under my rule; a tap opens that one's history.
     */
    @Test
    public void statisticsListTheReporters() throws Exception {
        Screens.login("13800000002");
        Activity stats = open(LogStatisticsActivity.class);
        TextView period = (TextView) Screens.shown(stats.getWindow().getDecorView(), R.id.tv_time);
        String today = period.getText().toString();
        Screens.click(stats, R.id.ll_left);
        assertNotEquals(today, period.getText().toString());
        Screens.click(stats, R.id.ll_right);
        assertEquals(today, period.getText().toString());
        Screens.click(stats, R.id.tv_wj);
        assertTrue(Screens.texts(stats).toString(), Screens.until(() -> Screens.texts(stats).contains("孙悦")));
        Screens.tap(stats.findViewById(R.id.rl_root_view));
        Activity history = Screens.start(Screens.nextStarted());
        assertTrue(history instanceof StaticsDetailActivity);
        assertTrue(Screens.texts(history).toString(), Screens.texts(history).contains("孙悦"));
    }

    /** Editing my rule: its reporters show, another is chosen, and the saved rule shows them. */
    @Test
    public void ruleTakesAnotherReporter() throws Exception {
        Screens.login("13800000002");
        Activity stats = open(LogStatisticsActivity.class);
        Screens.click(stats, R.id.tv_modify);
        Intent edit = Screens.nextStarted();
        assertEquals("rule2", edit.getStringExtra("id"));
        Activity rule = Screens.start(edit);
        assertTrue(Screens.texts(rule).toString(), Screens.texts(rule).contains("孙悦"));
        Screens.click(rule, R.id.rl_select_obj);
        Intent pick = Screens.nextStarted();
        assertEquals(SelectObjectActivity.class.getName(), pick.getComponent().getClassName());
        Activity select = Screens.start(pick);
        RecyclerView members = select.findViewById(R.id.recycler_view);
        Screens.tap(members.getChildAt(2)); // the header, then 周明, 陈静, 孙悦
        Screens.settle();
        Screens.click(select, R.id.tv_right);
        shadowOf(rule).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        Screens.settle();
        Screens.tap(rule.findViewById(R.id.topbar_right_text));
        Screens.settle();
        Activity again = Screens.start(edit);
        assertTrue(Screens.texts(again).toString(), Screens.texts(again).contains("孙悦 陈静"));
    }

    /**
     * A company without the business college has the work tab: it shows today's plan,
     * written in yesterday's log.
     */
    @Test
    public void workTabShowsTodaysPlan() throws Exception {
        Activity select = Screens.start(Screens.login("13800000003"));
        RecyclerView companies = select.findViewById(R.id.recyclerview_company);
        Screens.tap(companies.getChildAt(1)); // 青禾教育集团
        Screens.settle();
        Activity main = Screens.start(Screens.nextStarted());
        Screens.tap(((CommonTabLayout) main.findViewById(R.id.tablayout_bottom)).getTabView(1));
        Screens.settle();
        Screens.tap(main.findViewById(R.id.iv_switch_calendar_mode)); // month to week, beside the floating 写日志
        Screens.settle();
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("整理下周培训课件。"));
        assertTrue(texts.toString(), !texts.contains("暂无工作计划")); // the empty tip stands in empty_layout, hidden on a day with a plan
    }
}
