package com.alnolio.pitaya;

import android.app.Activity;
import android.content.Intent;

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
        for (int i = 1; intent != null && i <= 6; i++) {
            Activity screen = Screens.start(intent);
            Screens.settle(3000);
            String name = i + "-" + screen.getClass().getSimpleName();
            System.out.println("== " + name + " (" + Screens.picture(screen, name) + ")");
            for (String text : Screens.texts(screen)) {
                System.out.println("   " + text);
            }
            intent = Screens.nextStarted();
        }
    }

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }
}
