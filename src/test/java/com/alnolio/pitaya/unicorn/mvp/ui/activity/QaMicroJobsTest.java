package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Q&A, micro courses and experiences (issue 17). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // a tall screen lays out whole lists
public class QaMicroJobsTest {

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

    /** Job 116: Q&A lists the questions; asking needs content and a category, then it is listed. */
    @Test
    public void questionIsAskedAndListed() throws Exception {
        Screens.login("13800000002");
        Activity qa = open(QATabActivity.class);
        assertTrue(Screens.texts(qa).toString(), Screens.texts(qa).contains("如何应对客户压价？"));
        Screens.click(qa, R.id.ll_add_question);
        Intent ask = Screens.nextStarted();
        assertEquals(AddQAActivity.class.getName(), ask.getComponent().getClassName());
        Activity add = Screens.start(ask);
        Screens.click(add, R.id.tv_release);
        assertEquals("请输入问答内容", Screens.lastToast());
        Screens.type(add, R.id.et_content, "展会客户怎么跟进？");
        Screens.click(add, R.id.tv_release);
        assertEquals("请选择对应分类", Screens.lastToast());
        Screens.click(add, R.id.rl_select_type);
        ((RecyclerView) add.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Screens.click(add, R.id.tv_release);
        assertEquals("问答创建成功", Screens.lastToast());
        Activity again = open(QATabActivity.class);
        assertTrue(Screens.texts(again).toString(), Screens.texts(again).contains("展会客户怎么跟进？"));
    }

    /** Job 117: a question's detail takes an answer (not an empty one) and a like. */
    @Test
    public void questionTakesAnAnswerAndALike() throws Exception {
        Screens.login("13800000002");
        Activity detail = open(QADetailActivity.class, "questionId", "q2");
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains("新产品的核心卖点有哪些？"));
        Screens.click(detail, R.id.tv_send);
        assertEquals("请输入回答内容", Screens.lastToast());
        Screens.type(detail, R.id.et_content, "性价比和售后服务。");
        Screens.click(detail, R.id.tv_send);
        assertEquals("回答成功", Screens.lastToast());
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains("性价比和售后服务。"));
        int likes = likes(detail);
        Screens.click(detail, R.id.ll_like);
        assertEquals(likes + 1, likes(detail));
    }

    private static int likes(Activity detail) {
        return Integer.parseInt(((TextView) detail.findViewById(R.id.tv_like)).getText().toString().replace("推荐", ""));
    }
}
