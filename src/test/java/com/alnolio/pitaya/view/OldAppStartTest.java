package com.alnolio.pitaya.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.view.activity.base.activity.AdActivity;
import com.alnolio.pitaya.view.activity.base.activity.GuideActivity;
import com.alnolio.pitaya.view.activity.base.activity.SplashActivity;
import com.alnolio.pitaya.view.activity.live.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older generation's start: its splash, the server's ad, the first-run guide, its home. */
@RunWith(RobolectricTestRunner.class)
public class OldAppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    @Test
    public void splashShowsTheAdThenTheGuideThenHome() throws Exception {
        Screens.start(new Intent(Screens.app(), SplashActivity.class));
        Intent ad = Screens.nextStarted();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());

        Screens.start(ad);
        Screens.settle(4000);
        Intent guide = Screens.nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        Activity guideScreen = Screens.start(guide);
        Screens.click(guideScreen, R.id.btn_use);
        Intent home = Screens.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(Screens.texts(Screens.start(home)).contains("首页"));
    }
}
