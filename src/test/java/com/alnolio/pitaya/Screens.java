package com.alnolio.pitaya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnolio.data.utils.ACache;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.wxapi.LoginActivity;
import com.alnolio.pitaya.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.Main;

/**
 * Test helpers: the replacement server in this JVM, the app pointed at it, screens started the
 * way the app starts them, and what a screen shows.
 */
public final class Screens {

    private static Main sServer;

    private Screens() {
    }

    /** Starts the replacement server once and points the app at it (before the app is created). */
    public static synchronized Main server() throws IOException {
        if (sServer == null) {
            sServer = Main.start(0);
            System.setProperty(PitayaApp.SERVER, "http://127.0.0.1:" + sServer.port());
        }
        return sServer;
    }

    /** The app, on a device that has an ANDROID_ID (Robolectric's has none; the app sends it). */
    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        // A phone answers Settings.System for android_id from Settings.Secure; Robolectric keeps
        // the two apart.
        if (Settings.System.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        }
        return app;
    }

    /** The activity that the manifest's launcher intent starts. */
    public static Intent launcherIntent() {
        Application app = app();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return controller.get();
    }

    /** Runs the main looper and waits for the app's network calls, for up to the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public static void settle() {
        settle(1500);
    }

    /** The next screen the app asks to start, waited for as until waits (up to 10 s); null if none. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        until(() -> next[0] != null || (next[0] = nextStartedNow()) != null);
        return next[0];
    }

    /** The next screen the app has asked to start by now, or null: for where none is expected. */
    public static Intent nextStartedNow() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The texts that the screen's visible text views show, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Writes a PNG of the screen to target/screens/name.png. */
    public static File picture(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Clicks the view with the given id on the screen and runs what the click started. */
    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        View shown = shown(root, id);
        tap(shown != null ? shown : root.findViewById(id));
        settle();
    }

    /** The view with this id that is shown under view (hidden copies, such as an earlier set of tab pages, passed over), or null. */
    public static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view as a user does: refused unless it is shown and has a width and a height. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle(); // the screen is drawn before a user taps it
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't tap " + (view == null ? "a missing view"
                    : view + " (" + view.getWidth() + "x" + view.getHeight() + ", shown " + view.isShown() + ")"));
        }
        view.performClick();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Logs in through the app's login screen with a phone and the seed password 123456, as a user
     * who agreed to the policy, and returns the screen the app opened on logging in (null if none).
     */
    public static Intent login(String phone) throws ClassNotFoundException {
        Activity login = start(new Intent(app(), LoginActivity.class));
        loginWithPassword(login, phone, "123456");
        until(login::isFinishing);
        return nextStartedNow();
    }

    /** Fills the login screen's password mode and submits it, the agreement ticked. */
    public static void loginWithPassword(Activity login, String phone, String password) {
        ACache.get(app()).put("PRIVACY_POLICY", "1");
        click(login, R.id.ll_login_change);
        click(login, R.id.iv_privacy);
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_psd, password);
        click(login, R.id.tv_login_or_regist);
        settle(2000);
    }

    /** The last toast text the app showed, or null. */
    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the app until the condition holds, for up to 10 s; returns whether it does. */
    public static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            settle(200);
        }
        return condition.getAsBoolean();
    }

    /** A minute later: the app's clock runs on, so the code button's countdown has ended. */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    /** Registers a new number with an SMS code on the login screen (logged in afterwards), a minute ago. */
    public static void register(String phone) throws ClassNotFoundException {
        com.alnolio.data.utils.ACache.get(app()).put("PRIVACY_POLICY", "1");
        android.app.Activity login = start(new Intent(app(), com.alnolio.pitaya.wxapi.LoginActivity.class));
        click(login, R.id.iv_privacy);
        type(login, R.id.et_phone_number, phone);
        click(login, R.id.tv_send_validate_code);
        type(login, R.id.et_sms_code, SmsInbox.code(phone));
        click(login, R.id.tv_login_or_regist);
        if (!until(() -> phone.equals(com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache.mobile))) {
            throw new AssertionError("not registered: " + phone);
        }
        later();
    }

    /** Logs in on the older generation, through its own phone login in password mode (123456). */
    public static void oldLogin(String phone) throws ClassNotFoundException {
        com.alnolio.data.cache.CurUserInfoCache.nickname = null; // waits for this login's answer, not an earlier user's
        Activity login = start(new Intent(app(), com.alnolio.pitaya.view.activity.mine.PhoneLoginActivity.class));
        click(login, R.id.tv_pass_validate_login);
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_phone_login);
        if (!until(com.alnolio.data.cache.CurUserInfoCache::isAlreadyLogin)) {
            throw new AssertionError("old login: " + texts(login) + " " + lastToast());
        }
    }

    /** Starts the WeChat relay as WeChat answers: the answer in the intent, sent by the SDK's sender. */
    public static WXEntryActivity wechatAnswers(BaseResp resp) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.content = "weixin://sendresp";
        args.launchMode = 0; // started, not through a pending intent
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Intent[] answer = new Intent[1];
        MMessageActV2.send(new ContextWrapper(app()) {
            @Override
            public void startActivity(Intent intent) {
                answer[0] = intent;
            }
        }, args);
        return Robolectric.buildActivity(WXEntryActivity.class, answer[0]).setup().get();
    }
}
