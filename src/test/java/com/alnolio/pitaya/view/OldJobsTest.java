package com.alnolio.pitaya.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alnolio.data.cache.CacheManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.support.view.goov.PostGooLayout;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.activity.mine.PostSelectActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs of the older generation's home: its news tab and the post picker it opens. */
@RunWith(RobolectricTestRunner.class)
public class OldJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** Job 72: the old home opens the post picker; a visitor's pick is cached and it closes. */
    @Test
    public void choosePost() throws Exception {
        Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Intent picker = Screens.nextStarted();
        assertEquals(PostSelectActivity.class.getName(), picker.getComponent().getClassName());

        Activity screen = Screens.start(picker);
        PostGooLayout posts = screen.findViewById(R.id.goolayout_post);
        posts.onItemGoo(null, null, 0, "销售\r\n代表", false);
        assertEquals("销售代表", CacheManager.getString("KEY_USER_POST"));
        assertTrue(screen.isFinishing());
    }

    /** Job 136: the news tab lists the server's tags and the news of the first one. */
    @Test
    public void readNewsByTag() throws Exception {
        Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Screens.click(home, R.id.rl_news);
        Screens.settle(2000);
        List<String> texts = Screens.texts(home);
        assertTrue(texts + " " + Screens.lastToast(), texts.contains("职场") && texts.contains("管理"));
        assertTrue(texts.toString(), texts.contains("会议总是开不完？试试这三招"));
    }
}
