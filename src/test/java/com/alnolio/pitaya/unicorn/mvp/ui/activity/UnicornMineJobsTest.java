/*
 * Robolectric tests that log in as seed users and drive the profile area of a company home: the
 * mine tab, the study report, profile settings, the student card, password change, notices and
 * personal shortcuts. Each test logs in by phone number, then opens screens by tapping tabs,
 * clicking views or routing by ARouter path. It checks the texts shown, the toasts, or the class
 * and extras of the intent a click started. The server started once per class holds seed data that
 * tests change, so the nickname and password tests set their seed values back before ending.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.alnolio.pitaya.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.mvp.ui.activity.MineJobsTest;
import com.alnolio.pitaya.mvp.ui.activity.OrderActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.List;

/** Mine of a company user, its profile, password, notices and study report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class UnicornMineJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test of the class, so every test shares this server and whatever
        // earlier tests left in its data.
        Screens.server();
    }

    /**
     * The screens a test leaves open hear no later test's events: each would refetch its own
     * user's profile into the one user cache (the next test's app registers its own anew).
     */
    @After
    public void screensLeftOpenHearNoMore() throws Exception {
        // Reads the bus's private subscription list by reflection; if the library renamed the
        // field, getDeclaredField would throw and every test's teardown would fail.
        java.lang.reflect.Field subscriptions = EventBus.class.getDeclaredField("mSubscriptions");
        subscriptions.setAccessible(true);
        ((List<?>) subscriptions.get(EventBus.getDefault())).clear();
    }

    /** Logs in as a company user with one company; the app opens its main screen. */
    static Activity companyHome(String phone) throws Exception {
        Intent main = Screens.login(phone);
        // A null login intent fails here rather than inside Screens.start.
        assertNotNull(main);
        return Screens.start(main);
    }

    @Test
    public void openCompanyMineAndReport() throws Exception {
        Activity main = companyHome("13800000002");
        CommonTabLayout tabs = main.findViewById(R.id.tablayout_bottom);
        // Tab index 3 is the fourth bottom tab, which shows the mine page with the user's name and
        // points.
        Screens.tap(tabs.getTabView(3));
        // Waits on the joined texts before taking a snapshot, so the assert below sees the profile
        // after it arrives; for example "[周明, 积分： 120]" matches the pattern.
        Screens.until(() -> Screens.texts(main).toString().matches(".*积分： \\d+.*"));
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("周明") && texts.toString().matches(".*积分： \\d+.*"));
        Screens.click(main, R.id.second_fl);
        // The click's intent is checked by class, then launched through Screens.start so the
        // report can be read.
        Intent report = Screens.nextStarted();
        assertEquals(UserReportActivity.class.getName(), report.getComponent().getClassName());
        Activity screen = Screens.start(report);
        // The pattern needs the day count as the last text, because toString closes the list with
        // "]"; for example "[学习时长, 35分钟, 课程, 2门, 连续, 7天]" matches.
        Screens.until(() -> Screens.texts(screen).toString().matches(".*, \\d+分钟, .*, \\d+门, .*, \\d+天\\]"));
        String shown = Screens.texts(screen).toString();
        assertTrue(shown, shown.matches(".*, \\d+分钟, .*, \\d+门, .*, \\d+天\\]"));
    }

    static Intent route(String path) {
        // Navigates from the application, not from an activity, and hands back the intent it
        // started so tests can launch it or read its extras.
        ARouter.getInstance().build(path).navigation(Screens.app());
        return Screens.nextStarted();
    }

    @Test
    public void editProfileSexAndEmail() throws Exception {
        companyHome("13800000006");
        Activity setting = Screens.start(route("/user/SettingActivity"));
        Screens.click(setting, R.id.ll_user_sex);
        // Chooses the option in the open dialog by its label text.
        MineJobsTest.clickInDialog(setting.getString(R.string.user_woman));
        Screens.click(setting, R.id.ll_user_email);
        Activity email = Screens.start(Screens.nextStarted());
        Screens.type(email, R.id.et_content, "sun@example.com");
        Screens.click(email, R.id.topbar_right_text);
        // lastToast only builds the failure message; the check itself asks whether the success
        // toast was ever shown.
        assertTrue(Screens.lastToast(), Screens.until(() -> ShadowToast.showedToast(email.getString(R.string.save_succ))));
        // A fresh setting screen shows what was saved, not just what was typed.
        Activity again = Screens.start(route("/user/SettingActivity"));
        List<String> texts = Screens.texts(again);
        assertTrue(texts.toString(), texts.contains("sun@example.com") && texts.contains(again.getString(R.string.user_woman)));
    }

    /** The profile page's menu offers to complete one's info, which opens its web page. */
    @Test
    public void completeInfoFromMenu() throws Exception {
        companyHome("13800000002");
        Activity setting = Screens.start(route("/user/SettingActivity"));
        Screens.click(setting, R.id.topbar_right_button);
        Screens.tap(org.robolectric.Shadows.shadowOf(Screens.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_complete_info));
        Intent web = Screens.nextStarted();
        assertEquals(com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("KEY_WEB_VIEW_URL"), web.getStringExtra("KEY_WEB_VIEW_URL").contains("/h5/complete-info?username="));
    }

    /** The nickname row shows for a personal account only (a company account has its company name). */
    @Test
    public void changeNickname() throws Exception {
        Screens.login("13800000005"); // a personal account
        Activity setting = Screens.start(route("/user/SettingActivity"));
        // A personal account must hide the company block and show no email row.
        assertTrue(Screens.texts(setting).toString(), !setting.findViewById(R.id.ll_company_layout).isShown() && !Screens.texts(setting).contains("邮箱")); // no company rows
        Screens.click(setting, R.id.ll_update_personal_name);
        Activity nick = Screens.start(Screens.nextStarted());
        // Eleven characters, one over the limit, so finish shows the error on the screen instead
        // of saving.
        Screens.type(nick, R.id.et_nickname, "一二三四五六七八九十一");
        Screens.click(nick, R.id.tv_finish);
        assertTrue(Screens.texts(nick).contains(nick.getString(R.string.label_more_than_10_chars)));
        Screens.type(nick, R.id.et_nickname, "悦悦");
        Screens.click(nick, R.id.tv_finish);
        assertTrue(Screens.lastToast(), Screens.until(() -> nick.getString(R.string.label_nickname_modify_success).equals(Screens.lastToast())));
        Activity again = Screens.start(route("/user/SettingActivity"));
        assertTrue(Screens.texts(again).toString(), Screens.texts(again).contains("悦悦"));
        // The seed's name back, for other tests that show it.
        Screens.click(again, R.id.ll_update_personal_name);
        // Sets the seed nickname back, so later tests that show this user's name still find it.
        Activity back = Screens.start(Screens.nextStarted());
        Screens.type(back, R.id.et_nickname, "赵晓");
        Screens.click(back, R.id.tv_finish);
    }

    @Test
    public void studentCard() throws Exception {
        companyHome("13800000002");
        Activity setting = Screens.start(route("/user/SettingActivity"));
        Screens.click(setting, R.id.ll_qr_card);
        Activity card = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(card).contains("周明"));
        ImageView qr = card.findViewById(R.id.qrcode_iv);
        // A drawable on the image view shows that the QR code was generated.
        assertNotNull(qr.getDrawable());
    }

    @Test
    public void changePassword() throws Exception {
        companyHome("13800000006");
        Activity screen = Screens.start(route("/user/UpdatePasswordActivity"));
        Screens.type(screen, R.id.et_current_password, "123456");
        Screens.type(screen, R.id.et_new_password, "654321");
        // The confirmation differs from the new password in its last digit, so the mismatch toast
        // appears before any request is made.
        Screens.type(screen, R.id.et_comfirm_password, "654322");
        Screens.click(screen, R.id.btn_comfirm);
        // Among the toasts shown: the company home behind toasts its daily points when they come.
        assertTrue(Screens.lastToast(), ShadowToast.showedToast(screen.getString(R.string.user_password_different)));
        // The current password is wrong while the new and confirm fields match, so the server's
        // refusal is what gets shown.
        Screens.type(screen, R.id.et_current_password, "000000");
        Screens.type(screen, R.id.et_new_password, "123456");
        Screens.type(screen, R.id.et_comfirm_password, "123456");
        Screens.click(screen, R.id.btn_comfirm);
        assertTrue(Screens.lastToast(), Screens.until(() -> ShadowToast.showedToast("原密码错误")));
        // The seed password again, so other tests still log in with it.
        Screens.type(screen, R.id.et_current_password, "123456");
        // The new and confirm fields still hold 123456 from the step before, so only the current
        // field needed retyping.
        Screens.click(screen, R.id.btn_comfirm);
        assertTrue(Screens.lastToast(), Screens.until(() -> ShadowToast.showedToast("修改成功")));
    }

    @Test
    public void companyNotices() throws Exception {
        companyHome("13800000002");
        Activity list = Screens.start(route("/user/CompanyNoticeListActivity"));
        Screens.until(() -> Screens.texts(list).contains("关于季度培训安排的通知"));
        List<String> texts = Screens.texts(list);
        // The second title must be absent, so the list shows the first seed notice but not every
        // one.
        assertTrue(texts.toString(), texts.contains("关于季度培训安排的通知") && !texts.contains("教研例会改期"));
    }

    @Test
    public void personUtilShortcuts() throws Exception {
        Screens.login("13800000001");
        Activity page = Screens.start(route("/user/PersonUtilActivity"));
        // Waits for a count like "3张" that sits between other texts.
        assertTrue(Screens.texts(page).toString(), Screens.until(() -> Screens.texts(page).toString().matches(".*, \\d+张, .*")));
        Screens.click(page, R.id.rl_my_order);
        // Only the started intent's class is checked; the order screen is never launched.
        assertEquals(OrderActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
