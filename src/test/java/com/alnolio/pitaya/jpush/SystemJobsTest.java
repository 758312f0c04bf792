/*
 * Drives the app's system receivers from Robolectric tests: each test fires a broadcast or sets up
 * device state, then checks the activity started, the dialog shown, the preference stored or the
 * bus event posted. The tests share one server started once before the class and the Screens
 * helpers for login, starting activities and waiting. drainStarted must run before a broadcast
 * whenever the test then reads Screens.nextStarted, so that it reads an intent queued after the
 * broadcast.
 */
package com.alnolio.pitaya.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** Push, update prompt and system events. */
@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /**
     * Calls nextStartedNow until it returns null, discarding every intent already queued, for
     * example by login.
     */
    private static void drainStarted() {
        while (Screens.nextStartedNow() != null) {
        }
    }

    @Test
    public void openAppFromPushNotification() throws Exception {
        Screens.login("13800000001");
        drainStarted();
        // The push service hands the tapped notification to the app's receiver.
        Application app = Screens.app();
        // setPackage limits delivery to the app's own receivers; the extra is the JSON payload the
        // receiver reads, whose eventDate is expected back as the course id.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"isNotify\":\"1\",\"eventType\":\"COURSE\",\"eventDate\":\"C1001\",\"isLive\":0}"));
        Screens.settle(300);
        Intent intent = Screens.nextStarted();
        assertEquals(RecordPlayActivity.class.getName(), intent.getComponent().getClassName());
        // The receiver must copy eventDate into the mCourseId extra for this to pass.
        assertEquals("C1001", intent.getStringExtra("mCourseId"));
    }

    @Test
    public void registerForPushAndBindAlias() throws Exception {
        Screens.start(Screens.login("13800000002"));
        Application app = Screens.app();
        assertTrue(JPushInterface.getRegistrationID(app).length() > 0);
        // The company home binds the user's name as the push alias.
        assertEquals("13800000002", app.getSharedPreferences("jpush", 0).getString("alias", null));
    }

    @Test
    public void promptToUpdateTheApp() throws Exception {
        // The device runs an older build than the one the server offers.
        Application app = Screens.app();
        // Robolectric's mutable package info lets the test lower the installed versionCode before
        // login, so the update check runs against it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        Screens.start(Screens.login("13800000002"));
        // The home asks a second after it opens, behind its own requests: the prompt is waited for.
        List<String> texts = new ArrayList<>();
        Screens.until(() -> {
            // Cleared on each poll, so texts holds only the last pass and the assertion below
            // checks that final snapshot.
            texts.clear();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // The shadow's list also keeps dialogs that were dismissed, so only those still
                // showing are read.
                if (dialog.isShowing()) {
                    collect(dialog.getWindow().getDecorView(), texts);
                }
            }
            return texts.contains("新版本V1.0");
        });
        assertTrue(texts.contains("新版本V1.0"));
    }

    /**
     * Depth-first walk that appends every TextView's text in tree order; buttons are TextViews, so
     * their labels are included too.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void reactToNetworkChange() throws Exception {
        List<Object> events = new ArrayList<>();
        // Each event is recorded as "id object", so the assertion below reads the event id from
        // the prefix.
        RxBus.getInstance().toObservable(RxEvent.class).subscribe(e -> events.add(e.id + " " + e.object));
        Application app = Screens.app();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(app.getPackageName()));
        Screens.settle(200);
        // The receiver passes the network type on to the app's bus.
        assertEquals(1, events.size());
        assertTrue(events.get(0).toString().startsWith("1 "));
    }

    @Test
    public void installDownloadedUpdate() throws Exception {
        // The download manager finishes the app's APK download.
        Application app = Screens.app();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://127.0.0.1/media/pitaya-1.0.apk"));
        long id = downloads.enqueue(request);
        ((ShadowDownloadManager.ShadowRequest) Shadow.extract(request)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        drainStarted();
        // The completed download's id is passed so the receiver can look up that request.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Screens.settle(200);
        // The receiver hands the file to the installer.
        Intent install = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
