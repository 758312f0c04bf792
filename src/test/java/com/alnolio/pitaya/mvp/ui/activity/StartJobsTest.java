/*
 * Starts the app from the manifest's launcher intent and follows the splash screen's handoff: with
 * the first-run flag set it opens AdActivity, and without it GuideActivity. The ad tests cover a
 * tap on the ad during its countdown and an ad whose image fails. The guide test finishes the
 * guide, then starts again to see the flag it leaves send the splash to the ad. Timing rests on
 * settle delays that give the splash time to start its next screen.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.jess.arms.utils.DataHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launch ad and the first-run guide, from the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    @Test
    public void launchAdCountsDownAndOpensItsCourse() throws Exception {
        // Setting NO_FIRST_GUIDE to 1 in the app's preference file makes the splash skip the
        // guide; commit writes it before the launcher starts.
        Screens.app().getSharedPreferences(DataHelper.SP_NAME, Context.MODE_PRIVATE).edit()
                .putInt("NO_FIRST_GUIDE", 1).commit();
        Screens.start(Screens.launcherIntent());
        // The splash starts its next screen later, not at once; 1.5 s of settling lets that happen
        // before the intent is read.
        Screens.settle(1500);
        Intent ad = Screens.nextStarted();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());

        Activity screen = Screens.start(ad);
        // The countdown starts once the ad's image has come, and ends on the home 2 s later: tapped while it runs.
        Screens.until(() -> Screens.texts(screen).toString().contains("跳过("));
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).toString().contains("跳过("));
        Screens.click(screen, R.id.ad_iv);
        Intent course = Screens.nextStarted();
        assertEquals("com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity", course.getComponent().getClassName());
        // The ad served at launch points at course C1001, which is passed to RecordPlayActivity as
        // mCourseId.
        assertEquals("C1001", course.getStringExtra("mCourseId"));
    }

    @Test
    public void launchAdWhoseImageFailsGoesOnToTheHome() throws Exception {
        Screens.app().getSharedPreferences(DataHelper.SP_NAME, Context.MODE_PRIVATE).edit()
                .putInt("NO_FIRST_GUIDE", 1).commit();
        Screens.start(Screens.launcherIntent());
        Screens.settle(1500);
        Intent ad = Screens.nextStarted();
        // A broken image address: the server has no such file.
        SplashBean bean = ad.getParcelableExtra(AdActivity.SPLASH_BEAN);
        bean.url = bean.url.replace("/img/", "/files/");
        ad.putExtra(AdActivity.SPLASH_BEAN, bean);

        Activity screen = Screens.start(ad);
        // Starting the ad is enough: the failed image load sends it on to HomeActivity and
        // finishes it, with no countdown and no tap.
        Intent next = Screens.nextStarted();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void guideLeadsToTheHomeOnceOnly() throws Exception {
        // No NO_FIRST_GUIDE flag is set here, so this is a first run.
        Activity splash = Screens.start(Screens.launcherIntent());
        assertNotNull(((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).getBackground());
        Screens.settle(1000);
        Intent guide = Screens.nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        Activity screen = Screens.start(guide);
        ViewPager pager = screen.findViewById(R.id.viewpager_guide);
        assertNotNull(pager.getChildAt(0).getBackground());
        // Jumps to the third page without animation, where btn_use is clicked; 300 ms let the page
        // settle first.
        pager.setCurrentItem(2, false);
        Screens.settle(300);
        Screens.click(screen, R.id.btn_use);
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        // The next start skips the guide.
        Screens.start(Screens.launcherIntent());
        Screens.settle(1000);
        Intent next = Screens.nextStarted();
        assertTrue(next.getComponent().getClassName(), !GuideActivity.class.getName().equals(next.getComponent().getClassName()));

        // It shows the ad; a user skips it while its countdown runs, and the home opens.
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());
        Activity ad = Screens.start(next);
        // Tapping jump_fl finishes the ad at once and opens HomeActivity instead of waiting out
        // the countdown.
        Screens.tap(ad.findViewById(R.id.jump_fl));
        assertTrue(ad.isFinishing());
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
