package com.alnolio.pitaya.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alnolio.data.bean.news.NewsBean;
import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.utils.DigestUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Find;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.SmsInbox;
import com.alnolio.pitaya.support.view.goov.PostGooLayout;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.WebViewActivity;
import com.alnolio.pitaya.view.activity.course.CourseListActivity;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.view.activity.mine.PersonalCenterActivity;
import com.alnolio.pitaya.wxapi.WXEntryActivity;
import com.alnolio.pitaya.view.activity.mine.PhoneLoginActivity;
import com.alnolio.pitaya.view.activity.mine.PostSelectActivity;
import com.alnolio.pitaya.view.activity.mine.RegisterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/** Jobs of the older generation: its login and register, its home's tabs, the post picker. */
@RunWith(RobolectricTestRunner.class)
public class OldJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** Old twin: the older phone login takes the seed password; the old cache holds the user. */
    @Test
    public void oldLoginWithPassword() throws Exception {
        Activity login = Screens.start(new Intent(Screens.app(), PhoneLoginActivity.class));
        Screens.click(login, R.id.tv_pass_validate_login);
        Screens.type(login, R.id.et_phone_number, "13800000001");
        Screens.type(login, R.id.et_password, "123456");
        Screens.click(login, R.id.tv_phone_login);
        for (int i = 0; i < 50 && !login.isFinishing(); i++) Screens.settle(200);
        assertTrue(Screens.texts(login) + " " + Screens.lastToast(), login.isFinishing());
        assertEquals("u1", CurUserInfoCache.userId);
        assertTrue(CurUserInfoCache.isAlreadyLogin());
        assertEquals("u1", CacheManager.getUserInfoFromDisk().userId);
    }

    /** Old twin: an SMS code sent to a registered number logs it in on the older phone login. */
    @Test
    public void oldLoginWithSmsCode() throws Exception {
        SmsInbox.open();
        Activity login = Screens.start(new Intent(Screens.app(), PhoneLoginActivity.class));
        Screens.type(login, R.id.et_phone_number, "13800000005");
        Screens.click(login, R.id.tv_send_validate_code);
        Screens.type(login, R.id.et_validate_code, SmsInbox.code("13800000005"));
        Screens.click(login, R.id.tv_phone_login);
        Screens.settle(1000);
        assertTrue(Screens.texts(login) + " " + Screens.lastToast(), login.isFinishing());
        assertEquals("u5", CurUserInfoCache.userId);
    }

    /** Old twin: a code login of a new number registers it and asks for a nickname first. */
    @Test
    public void oldSmsLoginOfANewNumberAsksForANickname() throws Exception {
        SmsInbox.open();
        Activity login = Screens.start(new Intent(Screens.app(), PhoneLoginActivity.class));
        Screens.type(login, R.id.et_phone_number, "13900000078");
        Screens.click(login, R.id.tv_send_validate_code);
        Screens.type(login, R.id.et_validate_code, SmsInbox.code("13900000078"));
        Screens.click(login, R.id.tv_phone_login);
        Intent intent = Screens.nextStarted();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());

        Activity nickname = Screens.start(intent);
        Screens.type(nickname, R.id.et_nickname, "小新");
        Screens.click(nickname, R.id.tv_complete_register);
        assertTrue(nickname.isFinishing());
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(nickname).getResultIntent());
        Screens.settle();
        assertTrue(login.isFinishing());
        assertEquals("小新", CurUserInfoCache.nickname);
    }

    /** Old twin: leaving the nickname step unfinished lets the user log in again. */
    @Test
    public void oldSmsLoginTriesAgainAfterTheNicknameStepIsLeft() throws Exception {
        SmsInbox.open();
        Activity login = Screens.start(new Intent(Screens.app(), PhoneLoginActivity.class));
        Screens.type(login, R.id.et_phone_number, "13900000079");
        Screens.click(login, R.id.tv_send_validate_code);
        Screens.type(login, R.id.et_validate_code, SmsInbox.code("13900000079"));
        Screens.click(login, R.id.tv_phone_login);
        Intent intent = Screens.nextStarted();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        shadowOf(login).receiveResult(intent, Activity.RESULT_CANCELED, null);
        Screens.click(login, R.id.tv_phone_login);
        Intent again = Screens.nextStarted();
        assertEquals(RegisterActivity.class.getName(), again == null ? null : again.getComponent().getClassName());
    }

    /**
     * Old twin: the older register screen, from the phone login: the agreement (its link
     * opens the bundled protocol page), the SMS
     * code in four boxes, a password and a nickname; the new user can log in with that password.
     */
    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the login's register link sits at its foot
    public void oldRegister() throws Exception {
        SmsInbox.open();
        Activity login = Screens.start(new Intent(Screens.app(), PhoneLoginActivity.class));
        Screens.type(login, R.id.et_phone_number, "13900000077");
        Screens.click(login, R.id.tv_phone_register);
        Intent intent = Screens.nextStarted();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());

        Activity register = Screens.start(intent);
        TextView protocol = register.findViewById(R.id.tv_register_protocol);
        ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class)[0].onClick(protocol);
        Activity page = Screens.start(Screens.nextStarted());
        assertEquals(WebViewActivity.class, page.getClass());
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_view_container)).getChildAt(0);
        assertEquals("file:///android_asset/register_protocol.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(Screens.texts(page).contains("用户注册协议"));

        assertTrue(((CheckBox) register.findViewById(R.id.cb_agree_with)).isChecked()); // agreed at the start
        Screens.click(register, R.id.tv_query_verify_code);
        String code = SmsInbox.code("13900000077");
        int[] boxes = {R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4};
        for (int i = 0; i < 4; i++) {
            Screens.type(register, boxes[i], code.substring(i, i + 1));
        }
        Screens.click(register, R.id.tv_check_verify_code);
        Screens.type(register, R.id.et_pwd, "abc12345");
        Screens.click(register, R.id.tv_set_pwd);
        Screens.type(register, R.id.et_nickname, "新同学");
        Screens.click(register, R.id.tv_complete_register);
        assertTrue(Screens.texts(register) + " " + Screens.lastToast(), Screens.until(register::isFinishing));
        assertEquals("新同学", CurUserInfoCache.nickname);

        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        Screens.settle();
        assertTrue(login.isFinishing());
        // The server keeps the account: the number logs in with the new password, named as set.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Screens.server().port()
                + "/pitaya/api/login/mobile").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"username\":\"13900000077\",\"password\":\""
                + DigestUtils.twiceMd5String("abc12345") + "\"}").getBytes("UTF-8"));
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            String answer = in.useDelimiter("\\A").next();
            assertTrue(answer, answer.contains("\"resultCode\":1") && answer.contains("新同学"));
        }
    }

    /** Old twin: the old home tab lists the server's courses; a course, a banner, 全部课程 open their pages. */
    @Test
    @Config(qualifiers = "h1600dp") // tall enough to lay the list out below the header
    public void homeTabCourses() throws Exception {
        CacheManager.putString("KEY_USER_POST", "销售代表"); // the post was picked before
        Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("高效沟通的艺术"));

        Screens.tap(clickable(Find.text(home.findViewById(R.id.recycler_view_course), "高效沟通的艺术")));
        Intent course = Screens.nextStarted();
        assertEquals(VideoLiveActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("C1001", course.getStringExtra("COURSE_ID"));

        ViewPager banners = home.findViewById(R.id.vp_ad);
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                Screens.tap(banners.getChildAt(i)); // the banner on show: the first, course C1001
            }
        }
        Intent banner = Screens.nextStarted();
        assertEquals(VideoLiveActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("C1001", banner.getStringExtra("COURSE_ID"));

        Screens.click(home, R.id.rl_all_course);
        assertEquals(CourseListActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        // The paid/free switch reloads the list with its tab's courseType ("2" free, "1" paid).
        View list = home.findViewById(R.id.recycler_view_course);
        Screens.tap(home.findViewById(R.id.ll_free_course));
        assertTrue(Screens.texts(home).toString(), Screens.until(() -> Find.text(list, "时间管理入门") != null && Find.text(list, "高效沟通的艺术") == null));
        Screens.tap(home.findViewById(R.id.ll_money_course));
        assertTrue(Screens.texts(home).toString(), Screens.until(() -> Find.text(list, "高效沟通的艺术") != null && Find.text(list, "时间管理入门") == null));
    }

    /** Old twin: the old 我的 tab: a visitor's 立即登录 opens the old login; then the tab shows the name and opens the profile. */
    @Test
    public void mineTabVisitorThenUser() throws Exception {
        CurUserInfoCache.clear();
        CacheManager.putString("KEY_USER_POST", "销售代表");
        Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Screens.click(home, R.id.rl_mine);
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("立即登录"));
        Screens.click(home, R.id.v_login_now);
        Activity gate = Screens.start(Screens.nextStarted()); // the old gate: WXEntryActivity hands on to the phone login
        assertTrue(gate.isFinishing());
        Activity login = Screens.start(Screens.nextStarted());
        assertEquals(PhoneLoginActivity.class, login.getClass());
        Screens.click(login, R.id.tv_pass_validate_login);
        Screens.type(login, R.id.et_phone_number, "13800000001");
        Screens.type(login, R.id.et_password, "123456");
        Screens.click(login, R.id.tv_phone_login);
        for (int i = 0; i < 50 && !login.isFinishing(); i++) Screens.settle(200);

        home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Screens.click(home, R.id.rl_mine);
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("林小雨"));
        Screens.click(home, R.id.v_login_now);
        assertEquals(PersonalCenterActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /**
     * Old twin: the server ended the session; the next call that needs it signs the old
     * app out and the open screens show the offline dialog, whose button leads to the login.
     */
    @Test
    @Config(shadows = OldJobsTest.DeviceBroadcasts.class)
    public void endedSessionShowsTheOfflineDialog() throws Exception {
        Activity login = Screens.start(new Intent(Screens.app(), PhoneLoginActivity.class));
        Screens.click(login, R.id.tv_pass_validate_login);
        Screens.type(login, R.id.et_phone_number, "13800000006");
        Screens.type(login, R.id.et_password, "123456");
        Screens.click(login, R.id.tv_phone_login);
        for (int i = 0; i < 50 && !login.isFinishing(); i++) Screens.settle(200);
        // The session ends on the server (a user no other test here logs in, so it is the only one).
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Screens.server().port()
                + "/pitaya/api/login/logout").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("{\"userId\":\"u6\"}".getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());

        Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Activity picker = Screens.start(new Intent(Screens.app(), PostSelectActivity.class));
        ((PostGooLayout) picker.findViewById(R.id.goolayout_post)).onItemGoo(null, null, 0, "销售代表", false);
        Screens.settle();
        assertFalse(CurUserInfoCache.isAlreadyLogin());
        View again = Find.text(home.getWindow().getDecorView(), "登录");
        assertTrue(Screens.texts(home).toString(), again != null && again.getId() == R.id.tv_login_again);

        // The home is on top (the picker closed): it stays under the login (the old login's
        // gate, WXEntryActivity, which hands on to the phone login).
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(Screens.app(), HomeActivity.class);
        shadowOf((ActivityManager) Screens.app().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        Screens.tap(again);
        Intent relogin = Screens.nextStarted();
        assertEquals(WXEntryActivity.class.getName(), relogin.getComponent().getClassName());
        assertTrue(relogin.getBooleanExtra("top_login", false));
        assertFalse(home.isFinishing());
    }

    /**
     * Old twin: another installed app sends the login broadcast while a screen is open: the
     * screen neither closes nor opens the login; the app's own broadcast still does both.
     */
    @Test
    public void loginBroadcastOfAnotherAppIsIgnored() throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        shadowOf(Screens.app().getPackageManager()).installPackage(other);
        Context otherApp = Screens.app().createPackageContext(other.packageName, 0);
        Activity picker = Screens.start(new Intent(Screens.app(), PostSelectActivity.class));
        while (Screens.nextStartedNow() != null) {
            // what the screen opened itself
        }
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(Screens.app(), PostSelectActivity.class);
        shadowOf((ActivityManager) Screens.app().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        Intent login = new Intent(BaseActivity.ACTION_LOGIN_RECEIVER).putExtra(BaseActivity.NEED_LOGIN, true);

        otherApp.sendBroadcast(login);
        Screens.settle();
        assertFalse(picker.isFinishing());
        assertEquals(null, Screens.nextStartedNow());

        Screens.app().sendBroadcast(login);
        Screens.settle();
        assertTrue(picker.isFinishing());
        assertEquals(WXEntryActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /**
     * Broadcasts as a device delivers them: a receiver gets the context that registered it (an
     * activity's receiver, the activity), where Robolectric hands it the sender's context. The old
     * screens' receiver is an inner class of the activity that registers it.
     */
    @Implements(className = "android.app.ContextImpl")
    public static class DeviceBroadcasts extends ShadowContextImpl {
        @Implementation
        @Override
        protected void sendBroadcast(Intent intent) {
            for (ShadowApplication.Wrapper w : shadowOf(Screens.app()).getRegisteredReceivers()) {
                if (w.intentFilter.matchAction(intent.getAction())) {
                    Context registrar = ReflectionHelpers.getField(w.broadcastReceiver, "this$0");
                    new Handler(Looper.getMainLooper()).post(() -> w.broadcastReceiver.onReceive(registrar, intent));
                }
            }
        }
    }

    /** A tab left while its first news page still loads gets that page; the tab moved to keeps its own. */
    @Test
    public void switchNewsTabWhileLoading() throws Exception {
        Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Screens.click(home, R.id.rl_news);
        Screens.settle(2000);
        View tabs = Screens.shown(home.getWindow().getDecorView(), R.id.hsv_tag);
        ViewGroup pages = ((View) tabs.getParent()).findViewById(R.id.view_pager);
        assertTrue(Screens.texts(home).toString(), Screens.until(() -> newsPage(pages, "tg1").contains("会议总是开不完？试试这三招")));
        // The server holds its answers while the user moves to 管理 and straight back to 职场.
        synchronized (ReflectionHelpers.getField(Screens.server(), "store")) {
            Screens.tap(clickable(Find.text(tabs, "管理")));
            Screens.tap(clickable(Find.text(tabs, "职场")));
        }
        Screens.settle(2000);
        List<String> first = newsPage(pages, "tg1");
        assertTrue(first.toString(), first.contains("会议总是开不完？试试这三招") && !first.contains("新任经理如何赢得团队信任"));
        assertTrue(newsPage(pages, "tg2").toString(), newsPage(pages, "tg2").contains("新任经理如何赢得团队信任"));
    }

    /** The texts of the news page of one tag id. */
    private static List<String> newsPage(ViewGroup pages, String tagId) {
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (tagId.equals(pages.getChildAt(i).getTag())) {
                OldCourseJobsTest.collectTexts(pages.getChildAt(i), out);
            }
        }
        return out;
    }

    private static View clickable(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Old twin: 忘记密码 on the older phone login sets a new password by SMS code and logs in. */
    @Test
    public void oldForgottenPasswordIsResetBySms() throws Exception {
        SmsInbox.open();
        Activity login = Screens.start(new Intent(Screens.app(), PhoneLoginActivity.class));
        Screens.click(login, R.id.tv_pass_validate_login);
        Screens.type(login, R.id.et_phone_number, "13800000003");
        Screens.click(login, R.id.tv_forget_pwd);
        Intent intent = Screens.nextStarted();
        Activity reset = Screens.start(intent);
        Screens.click(reset, R.id.tv_query_verify_code);
        String code = SmsInbox.code("13800000003");
        int[] boxes = {R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4};
        for (int i = 0; i < 4; i++) {
            Screens.type(reset, boxes[i], code.substring(i, i + 1));
        }
        Screens.click(reset, R.id.tv_check_verify_code);
        Screens.type(reset, R.id.et_pwd, "newpass88");
        Screens.click(reset, R.id.tv_set_pwd);
        assertTrue(Screens.texts(reset) + " " + Screens.lastToast(), Screens.until(reset::isFinishing));
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, null);
        Screens.settle();
        assertTrue(login.isFinishing());
        assertEquals("u3", CurUserInfoCache.userId);

        CurUserInfoCache.clear(); // the new password logs in; the old one no longer does
        Activity again = Screens.start(new Intent(Screens.app(), PhoneLoginActivity.class));
        Screens.click(again, R.id.tv_pass_validate_login);
        Screens.type(again, R.id.et_phone_number, "13800000003");
        Screens.type(again, R.id.et_password, "123456");
        Screens.click(again, R.id.tv_phone_login);
        assertFalse(again.isFinishing());
        Screens.type(again, R.id.et_password, "newpass88");
        Screens.click(again, R.id.tv_phone_login);
        for (int i = 0; i < 50 && !again.isFinishing(); i++) Screens.settle(200);
        assertEquals("u3", CurUserInfoCache.userId);
    }

    /** The old home opens the post picker; a visitor's pick is cached and it closes. */
    @Test
    public void choosePost() throws Exception {
        CurUserInfoCache.clear(); // a visitor (another test may have logged in)
        Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Intent picker = Screens.nextStarted();
        assertEquals(PostSelectActivity.class.getName(), picker.getComponent().getClassName());

        Activity screen = Screens.start(picker);
        PostGooLayout posts = screen.findViewById(R.id.goolayout_post);
        posts.onItemGoo(null, null, 0, "销售\r\n代表", false);
        assertEquals("销售代表", CacheManager.getString("KEY_USER_POST"));
        assertTrue(screen.isFinishing());
    }

    /**
     * The news tab lists the server's tags and the news of the first one; an article opens:
     * a sound with its author and date, a web article as its page alone (no author, no date).
     */
    @Test
    public void readNewsByTag() throws Exception {
        Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Screens.click(home, R.id.rl_news);
        Screens.settle(2000);
        List<String> texts = Screens.texts(home);
        assertTrue(texts + " " + Screens.lastToast(), texts.contains("职场") && texts.contains("管理"));
        assertTrue(texts.toString(), texts.contains("会议总是开不完？试试这三招"));

        // An article opens its own detail screen, which shows its title (a sound: the player can play it).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300000, 0));
        Screens.tap(clickable(Find.text(home.getWindow().getDecorView(), "每日一听：如何拒绝别人")));
        Activity detail = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains("每日一听：如何拒绝别人"));
        assertTrue(detail.findViewById(R.id.tv_date).isShown());

        Screens.tap(clickable(Find.text(home.getWindow().getDecorView(), "会议总是开不完？试试这三招")));
        Intent web = Screens.nextStarted();
        NewsBean article = web.getExtras().getParcelable("NEWS_BEAN");
        assertTrue(article.author + " " + article.publishDate, !article.isAudio()
                && !TextUtils.isEmpty(article.author) && !TextUtils.isEmpty(article.publishDate));
        Activity page = Screens.start(web);
        List<String> shown = Screens.texts(page);
        assertTrue(shown.toString(), !shown.contains(article.author) && !shown.contains(article.publishDate)
                && !page.findViewById(R.id.tv_author).isShown() && !page.findViewById(R.id.tv_date).isShown());
        assertTrue(page.findViewById(R.id.wv_news_detail).isShown());
    }
}
