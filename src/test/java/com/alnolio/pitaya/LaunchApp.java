package com.alnolio.pitaya;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.alnolio.pitaya.mvp.ui.activity.GuideActivity;
import com.alnolio.pitaya.wxapi.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone would: the replacement server, then the manifest's launcher intent,
 * then each screen the app opens in turn. Prints each screen's visible text and writes a PNG of
 * it to target/screens/. Not a default test: mvn -B -ntp test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    @Test
    public void launch() throws Exception {
        Intent intent = Screens.launcherIntent();
        for (int i = 1; intent != null && i <= 8; i++) {
            Activity screen = Screens.start(intent);
            Screens.settle(3000);
            String name = i + "-" + screen.getClass().getSimpleName();
            System.out.println("== " + name + " (" + Screens.picture(screen, name) + ")");
            for (String text : Screens.texts(screen)) {
                System.out.println("   " + text);
            }
            intent = Screens.nextStartedNow();
            if (screen instanceof GuideActivity) {
                ((ViewPager) screen.findViewById(R.id.viewpager_guide)).setCurrentItem(2, false);
                Screens.click(screen, R.id.btn_use);
                intent = Screens.nextStarted();
            }
            if (screen instanceof LoginActivity) {
                // Logs in as a company user with one company (seed), whose home is the company app.
                Screens.loginWithPassword(screen, System.getProperty("pitaya.phone", "13800000002"), "123456");
                intent = Screens.nextStarted();
            }
        }
    }

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }
}
