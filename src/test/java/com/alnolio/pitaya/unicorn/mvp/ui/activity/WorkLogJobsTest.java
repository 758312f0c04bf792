package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Work logs (issue 16): the log lists, a log's detail, history, statistics, rules, writing. */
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

    /** Job 111: the log tabs list the logs; a tap on one opens its detail. */
    @Test
    public void logListShowsLogsAndOpensOne() throws Exception {
        Screens.login("13800000002");
        Activity logs = open(LogActivity.class);
        List<String> texts = Screens.texts(logs);
        assertTrue(texts.toString(), texts.contains("完成团队周会与新人培训。"));
        logs.findViewById(R.id.ll_root_view).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(LogDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("log2", next.getStringExtra("id"));
    }

    /** Job 112: a log's detail shows its content; an empty comment is refused, a comment shows. */
    @Test
    public void logDetailTakesAComment() throws Exception {
        Screens.login("13800000002");
        Activity detail = open(LogDetailActivity.class, "id", "log2", "memberId", "m2", "title", "陈静的周报");
        assertTrue(Screens.texts(detail).contains("下周重点跟进大客户。"));
        Screens.click(detail, R.id.ll_release);
        assertEquals("请输入评论", Screens.lastToast());
        Screens.type(detail, R.id.et_content, "收到，一起跟进");
        Screens.click(detail, R.id.ll_release);
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains("收到，一起跟进"));
    }

    /** Job 113: a colleague's history lists that colleague's logs. */
    @Test
    public void colleagueHistoryListsTheirLogs() throws Exception {
        Screens.login("13800000002");
        Activity history = open(LogUserRecordListActivity.class, "nickName", "陈静", "queryMemberId", "m2");
        List<String> texts = Screens.texts(history);
        assertTrue(texts.toString(), texts.contains("完成团队周会与新人培训。"));
    }
}
