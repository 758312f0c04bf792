package com.alnolio.pitaya.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.view.activity.base.activity.AdActivity;
import com.alnolio.pitaya.view.activity.base.activity.GuideActivity;
import com.alnolio.pitaya.view.activity.base.activity.SplashActivity;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.clerk.ClerkHomeActivity;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** The older generation's start: its splash, the server's ad, the first-run guide, its home. */
@RunWith(RobolectricTestRunner.class)
public class OldAppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /**
     * The splash's 2 s wait and the ad's countdown run on RxJava's computation scheduler: here on
     * a clock the test moves, so the server's ad has always arrived when the wait ends.
     */
    private final TestScheduler mClock = new TestScheduler();

    @Before
    public void holdTheClock() {
        RxJavaHooks.setOnComputationScheduler(scheduler -> mClock);
    }

    @After
    public void releaseTheClock() {
        RxJavaHooks.setOnComputationScheduler(null);
    }

    @Test
    public void splashShowsTheAdThenTheGuideThenHome() throws Exception {
        SPUtil.put("NO_FIRST_GUIDE", false); // a first start, as a student
        ClerkCacheManager.loadRoleTypeToDisk(10000);
        Intent ad = splash();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());

        Screens.start(ad);
        mClock.advanceTimeBy(4, TimeUnit.SECONDS); // the ad's 3 s countdown ends
        Screens.settle(300);
        Intent guide = Screens.nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        Activity guideScreen = Screens.start(guide);
        // The use button shows on the last of the three pages, where a user swipes to.
        ((ViewPager) guideScreen.findViewById(R.id.viewpager_guide)).setCurrentItem(2);
        Screens.settle(300);
        Screens.click(guideScreen, R.id.btn_use);
        Intent home = Screens.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(Screens.texts(Screens.start(home)).contains("首页"));
    }

    /** Old twins: once the guide was seen, skipping the ad goes home by role: a student's, or the clerk's. */
    @Test
    public void guideSeenSkipsToHomeByRole() throws Exception {
        SPUtil.put("NO_FIRST_GUIDE", true);
        ClerkCacheManager.loadRoleTypeToDisk(10000); // a student
        assertEquals(HomeActivity.class.getName(), skipTheAd().getComponent().getClassName());

        ClerkCacheManager.loadRoleTypeToDisk(20); // a sales clerk
        assertEquals(ClerkHomeActivity.class.getName(), skipTheAd().getComponent().getClassName());
    }

    /** Old twin: skipping the ad goes home once; its countdown opens no second home. */
    @Test
    public void skippingTheAdGoesOnOnce() throws Exception {
        SPUtil.put("NO_FIRST_GUIDE", true);
        ClerkCacheManager.loadRoleTypeToDisk(10000);
        assertEquals(HomeActivity.class.getName(), skipTheAd().getComponent().getClassName());
        mClock.advanceTimeBy(4, TimeUnit.SECONDS);
        Screens.settle(300);
        assertNull(Screens.nextStartedNow());
    }

    /** Old twin: the server's ad names a course; tapping it opens the old course page on it. */
    @Test
    public void tappingTheAdOpensItsCourse() throws Exception {
        Activity ad = Screens.start(splash());
        Screens.tap(ad.findViewById(R.id.ad_iv));
        Intent course = Screens.nextStarted();
        assertEquals(VideoLiveActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("C1001", course.getStringExtra("COURSE_ID"));
        assertTrue(ad.isFinishing());
    }

    /** Starts the splash and lets its 2 s pass; returns the screen it started. */
    private Intent splash() throws Exception {
        Screens.start(new Intent(Screens.app(), SplashActivity.class));
        mClock.advanceTimeBy(2, TimeUnit.SECONDS);
        Screens.settle(300);
        return Screens.nextStarted();
    }

    /** The splash shows the ad; its skip button leads on; returns the screen started next. */
    private Intent skipTheAd() throws Exception {
        Intent ad = splash();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        Screens.click(Screens.start(ad), R.id.jump_fl);
        return Screens.nextStarted();
    }
}
