/*
 * Drives the account screens under Robolectric against a local test server and an SMS inbox:
 * password reset, phone change, logout, the older phone login and registration screens, role
 * switching and company logout. Each test clicks and types into view ids, then starts the next
 * screen from the intent the app fired rather than building it itself. Results are checked in the
 * static login caches, the role value on disk, or the server's own HTTP replies. Those caches are
 * shared by every test, so several tests clear them before logging in again.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alnolio.pitaya.Find;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.SmsInbox;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkHomeActivity;
import com.alnolio.pitaya.mvp.model.api.cache.ClerkCacheManager;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.wxapi.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

/** The account: reset the password, change the phone, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Runs once for the class; the inbox is opened first, and the tests later read codes from it
     * by phone number after each send click.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        SmsInbox.open();
        Screens.server();
    }

    @Test
    public void passwordResetBySmsLetsTheUserLogInWithIt() throws Exception {
        // The number is registered first, so the reset flow works on an existing account.
        Screens.register("13900000011");
        Activity login = Screens.start(new Intent(Screens.app(), LoginActivity.class));
        // Clicks ll_login_change before typing the number; the forgot-password link is clicked
        // from that state.
        Screens.click(login, R.id.ll_login_change);
        Screens.type(login, R.id.et_phone_number, "13900000011");
        Screens.click(login, R.id.tv_find_psd);
        // The forgot-password screen comes from the intent the login screen fired, not from one
        // built here.
        Activity find = Screens.start(Screens.nextStarted());
        Screens.click(find, R.id.tv_send_validate_code);
        // The code can only be read after the send click above, so these steps keep their order.
        Screens.type(find, R.id.et_sms_code, SmsInbox.code("13900000011"));
        Screens.type(find, R.id.et_psd, "abc12345");
        // The second password differs on purpose: submitting must fail with the mismatch toast and
        // leave the screen open.
        Screens.type(find, R.id.et_psd2, "abc12399");
        Screens.click(find, R.id.tv_find_psd_2);
        assertEquals("两次密码不一致", Screens.lastToast());
        // With matching passwords the same submit goes through, and the screen is then expected to
        // finish.
        Screens.type(find, R.id.et_psd2, "abc12345");
        Screens.click(find, R.id.tv_find_psd_2);
        Screens.settle(1500);
        assertTrue(Screens.until(find::isFinishing));

        // Clearing the cache drops the login that registration left, so the next login has to
        // succeed with the new password.
        CurUserInfoCache.clear();
        Activity again = Screens.start(new Intent(Screens.app(), LoginActivity.class));
        Screens.loginWithPassword(again, "13900000011", "abc12345");
        assertTrue(Screens.until(again::isFinishing));
        // The cached mobile shows that the login succeeded for this account.
        assertEquals("13900000011", CurUserInfoCache.mobile);
    }

    @Test
    public void changedPhoneIsSavedAndFreesTheOldNumber() throws Exception {
        // After registration the change screen must show this number as the bound one.
        Screens.register("13900000022");
        // Settings is reached through the router path, and its screen is started from the intent
        // that navigation fired.
        RouterHelper.getPostcardWithAnim("/user/SettingActivity").navigation(Screens.app());
        Activity settings = Screens.start(Screens.nextStarted());
        Screens.click(settings, R.id.al_change_mobile);
        Activity change = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(change).contains("当前绑定手机号：13900000022"));
        Screens.type(change, R.id.et_phone_number, "13900000023");
        // The code goes to the new number, so the inbox is read under that number.
        Screens.click(change, R.id.tv_send_validate_code);
        Screens.type(change, R.id.et_sms_code, SmsInbox.code("13900000023"));
        Screens.click(change, R.id.tv_change_phone);
        assertTrue(Screens.until(change::isFinishing));

        // The old number is free again: the server answers a code request for it as for a new one.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Screens.server().port()
                + "/login/login/getVerifyCode.do").openConnection();
        // setDoOutput makes HttpURLConnection send the JSON body as a POST.
        c.setDoOutput(true);
        c.getOutputStream().write("{\"mobile\":\"13900000022\"}".getBytes("UTF-8"));
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter makes Scanner return the whole body as one token; isNew 1 is the
            // reply expected for a number without an account.
            assertTrue(in.useDelimiter("\\A").next().contains("\"isNew\":1"));
        }
    }

    @Test
    public void logoutClearsTheLoginAndGoesHome() throws Exception {
        Screens.login("13800000001");
        // Waits for the cache to report the login before asserting it.
        Screens.until(CurUserInfoCache::isAlreadyLogin);
        assertTrue(CurUserInfoCache.isAlreadyLogin());
        Activity settings = Screens.start(new Intent(Screens.app(), SettingActivity.class));
        assertTrue(Screens.texts(settings).contains("退出登录"));
        Screens.click(settings, R.id.tv_logout);
        // Logout asks first; tapping the dialog's confirm button is what runs it.
        Screens.tap(Find.inDialog("确定"));
        Screens.settle();
        // The next started intent after logout must name HomeActivity.
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertFalse(CurUserInfoCache.isAlreadyLogin());
    }

    @Test
    public void olderPhoneLoginLogsInWithAPassword() throws Exception {
        // Cleared so that a login left by another test cannot make the screen finish without the
        // password step.
        CurUserInfoCache.clear();
        Activity phoneLogin = Screens.start(new Intent(Screens.app(), PhoneLoginActivity.class));
        // Switches the screen from code login to password login before the fields are typed into.
        Screens.click(phoneLogin, R.id.tv_pass_validate_login);
        Screens.type(phoneLogin, R.id.et_phone_number, "13800000005");
        // A wrong password first: the screen must show the invalid-account text and stay open.
        Screens.type(phoneLogin, R.id.et_password, "1234");
        Screens.click(phoneLogin, R.id.tv_phone_login);
        assertTrue(Screens.until(() -> Screens.texts(phoneLogin).contains("账号信息无效")));
        // The right password finishes the screen and caches the nickname that the server returns.
        Screens.type(phoneLogin, R.id.et_password, "123456");
        Screens.click(phoneLogin, R.id.tv_phone_login);
        assertTrue(Screens.until(phoneLogin::isFinishing));
        assertEquals("赵晓", CurUserInfoCache.nickname);
    }

    @Test
    public void olderPhoneLoginLogsInWithAnSmsCode() throws Exception {
        CurUserInfoCache.clear();
        Activity phoneLogin = Screens.start(new Intent(Screens.app(), PhoneLoginActivity.class));
        // Without the password switch the screen stays in code mode, so the code field is filled.
        Screens.type(phoneLogin, R.id.et_phone_number, "13800000005");
        Screens.click(phoneLogin, R.id.tv_send_validate_code);
        Screens.type(phoneLogin, R.id.et_validate_code, SmsInbox.code("13800000005"));
        Screens.click(phoneLogin, R.id.tv_phone_login);
        assertTrue(Screens.until(phoneLogin::isFinishing));
        assertTrue(CurUserInfoCache.isAlreadyLogin());
    }

    @Test
    public void olderScreensRegisterANumberWithPasswordAndNickname() throws Exception {
        Activity phoneLogin = Screens.start(new Intent(Screens.app(), PhoneLoginActivity.class));
        Screens.type(phoneLogin, R.id.et_phone_number, "13900000033");
        Screens.click(phoneLogin, R.id.tv_phone_register);
        Activity register = Screens.start(Screens.nextStarted());
        // Tapped before the agreement box is ticked, so no SMS must reach the number.
        Screens.click(register, R.id.tv_query_verify_code);
        assertEquals(null, SmsInbox.last("13900000033"));
        ((CheckBox) register.findViewById(R.id.cb_agree_with)).setChecked(true);
        // With the agreement ticked, the same button sends the code.
        Screens.click(register, R.id.tv_query_verify_code);
        String code = SmsInbox.code("13900000033");
        // The code input is a row of boxes; each box gets one character, so the code needs at
        // least as many characters as there are boxes.
        ViewGroup boxes = register.findViewById(R.id.vc_input_view);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // Verify the code, set the password, set the nickname, then finish; each step needs the
        // one before.
        Screens.click(register, R.id.tv_check_verify_code);
        Screens.type(register, R.id.et_pwd, "abc12345");
        Screens.click(register, R.id.tv_set_pwd);
        Screens.type(register, R.id.et_nickname, "新同学");
        Screens.click(register, R.id.tv_complete_register);
        Screens.settle();
        assertTrue(Screens.until(register::isFinishing));

        // The account takes the password and shows the nickname.
        CurUserInfoCache.clear();
        // Logging in with the new password shows it was stored; the nickname set during
        // registration must come back.
        Activity login = Screens.start(new Intent(Screens.app(), LoginActivity.class));
        Screens.loginWithPassword(login, "13900000033", "abc12345");
        assertEquals("新同学", CurUserInfoCache.nickname);
    }

    @Test
    public void clerkSwitchesToTheClerkHomeAndBack() throws Exception {
        Screens.login("13800000004");
        Screens.until(CurUserInfoCache::isAlreadyLogin);
        Activity role = Screens.start(new Intent(Screens.app(), RoleChangeActivity.class));
        // Choosing the clerk role must start the clerk home and write 20 as the role type on disk.
        Screens.click(role, R.id.label_role_clerk);
        Intent clerkHome = Screens.nextStarted();
        assertEquals(ClerkHomeActivity.class.getName(), clerkHome.getComponent().getClassName());
        assertEquals(20, ClerkCacheManager.getRoleTypeFromDisk());
        // The clerk home is started to read its tab labels; the list goes into the failure
        // message.
        List<String> tabs = Screens.texts(Screens.start(clerkHome));
        assertTrue(tabs.toString(), tabs.contains("消息") && tabs.contains("学员课程"));

        Activity back = Screens.start(new Intent(Screens.app(), RoleChangeActivity.class));
        // Switching back must start the personal home and write 10000 on disk.
        Screens.click(back, R.id.label_role_student);
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals(10000, ClerkCacheManager.getRoleTypeFromDisk());
    }

    @Test
    public void companyLogoutEndsTheSession() throws Exception {
        Screens.login("13800000002");
        // The session token is kept before logout, so the server can be asked about it afterwards.
        String session = UnicornCurUserInfoCache.token;
        RouterHelper.getPostcardWithAnim("/user/SettingActivity").navigation(Screens.app());
        Activity settings = Screens.start(Screens.nextStarted());
        // Company settings uses tv_exit_account, not the tv_logout of the personal settings
        // screen.
        Screens.click(settings, R.id.tv_exit_account);
        Screens.tap(Find.inDialog("确定"));
        Screens.settle();
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // The company cache is checked here, not CurUserInfoCache.
        assertFalse(UnicornCurUserInfoCache.isAlreadyLogin(Screens.app()));

        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Screens.server().port()
                + "/view/user/me.do").openConnection();
        // The old token is sent as the SESSION cookie; the body must carry resultCode 2000 for it
        // once logout has run.
        c.setRequestProperty("Cookie", "SESSION=" + session);
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("\"resultCode\":2000"));
        }
    }


}
