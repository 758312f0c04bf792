/*
 * Two Robolectric tests run against the replacement server, which is started in this JVM before
 * the class. One test logs in and ends the session on the server with a direct logout request. It
 * then reopens the main screen and expects the sign-out dialog, a cleared login and a route to the
 * personal home. The other test clears the cached user and opens the personal home as a visitor.
 * It checks both the automatic redirect to the login and the one made by a guarded entry, which
 * differ in the isFromUserClick extra.
 */
package com.alnolio.pitaya.app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alnolio.pitaya.Find;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.HomeActivity;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.alnolio.pitaya.wxapi.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

/** The global gates: a visitor is sent to the login, an ended session signs the user out. */
@RunWith(RobolectricTestRunner.class)
public class SessionGatesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    @Test
    public void endedSessionSignsOutToThePersonalHome() throws Exception {
        // This seed user's login lands on the company app's main screen, which the next assertion
        // checks.
        Intent main = Screens.login("13800000002");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The session ends on the server (as when it expires or is signed out elsewhere).
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Screens.server().port()
                + "/login/login/logout.do").openConnection();
        // Sending the app's own token as the SESSION cookie makes the server end the session the
        // app holds, so the app's next request is answered as signed out.
        c.setRequestProperty("Cookie", "SESSION=" + UnicornCurUserInfoCache.token);
        assertEquals(200, c.getResponseCode());
        c.disconnect();

        // Restarting the main screen makes it call the server again. The test checks that the
        // local login is already cleared while the dialog is still up, before the user confirms
        // it.
        Screens.start(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Find.text(dialog.getWindow().getDecorView(), "下线通知") != null);
        assertFalse(UnicornCurUserInfoCache.isAlreadyLogin(Screens.app()));
        Screens.tap(Find.text(dialog.getWindow().getDecorView(), "确定"));
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void visitorIsSentToTheLogin() throws Exception {
        CurUserInfoCache.clear();
        Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Intent auto = Screens.nextStarted();
        assertEquals(LoginActivity.class.getName(), auto.getComponent().getClassName());
        // Defaulting to true makes the check fail when the extra is missing, so it proves the
        // redirect marks itself as not from a user click; the gate check below defaults to false
        // for the opposite reason.
        assertFalse(auto.getBooleanExtra("isFromUserClick", true));

        // 我的 → 购物车 asks a visitor to log in first.
        View mine = Find.text(home.findViewById(R.id.tablayout_bottom), "我的");
        // The tab's label is not clickable itself; climbing to the first clickable ancestor taps
        // the tab as a finger would, since Screens.tap refuses views that are unshown or
        // zero-sized.
        while (!mine.isClickable()) {
            mine = (View) mine.getParent();
        }
        Screens.tap(mine);
        Screens.settle();
        // Screens.click searches only shown views, so the settle above must have brought the mine
        // page onto the screen before third_fl is looked up.
        Screens.click(home, R.id.third_fl);
        Intent gate = Screens.nextStarted();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        assertTrue(gate.getBooleanExtra("isFromUserClick", false));
    }

}
