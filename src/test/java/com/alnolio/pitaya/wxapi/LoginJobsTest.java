/*
 * Robolectric tests that drive the login screen against a test server started once for the class:
 * privacy consent, password and SMS-code login, registration, the one-key fallback and WeChat
 * login with phone binding. Each test starts LoginActivity through Screens, types into its fields
 * and taps its buttons, then checks the outcome through started intents, the finishing state, the
 * last toast or the CurUserInfoCache fields. The "PRIVACY_POLICY" entry in ACache decides whether
 * the consent dialog comes first, so tests that skip consent put it before opening the screen. The
 * smsCode and wechatLogin helpers bring a login screen to the point where a code is typed or
 * WeChat has answered.
 */
package com.alnolio.pitaya.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.alnolio.data.utils.ACache;
import com.alnolio.pitaya.Find;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.SmsInbox;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.BindPhoneActivity;
import com.alnolio.data.widget.NewPackDialog;
import com.alnolio.pitaya.mvp.ui.activity.HomeActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The login screen: consent, password, SMS code (login, register, wrong code). */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Runs once for the whole class, so every test reads its codes from the same SmsInbox and
     * talks to the same server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        SmsInbox.open();
        Screens.server();
    }

    private static Activity loginScreen() throws Exception {
        return Screens.start(new Intent(Screens.app(), LoginActivity.class));
    }

    @Test
    public void privacyConsentIsAskedFirstAndGatesTheLogin() throws Exception {
        Activity login = loginScreen();
        // The consent dialog is shown as soon as the screen opens, so it is the latest dialog
        // here.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertEquals("同意", ((TextView) consent.findViewById(R.id.tv_dialog_right)).getText().toString());
        Screens.tap(consent.findViewById(R.id.tv_dialog_right));
        Screens.settle(300);
        assertTrue(!consent.isShowing());
        // Agreeing is what stores the policy entry; the refusal test checks that it stays unset.
        assertNotNull(ACache.get(Screens.app()).getAsString("PRIVACY_POLICY"));
        // Drains intents already started so that the closing assertNull sees only what the login
        // itself would start.
        while (Screens.nextStartedNow() != null) {
            // the permission request that consent starts
        }

        // Without the agreement tick a login asks for consent again and logs nobody in.
        Screens.click(login, R.id.ll_login_change);
        // ll_login_change switches to password mode: the password field shows and the SMS code
        // field hides.
        assertTrue(login.findViewById(R.id.et_psd).isShown() && !login.findViewById(R.id.et_sms_code).isShown());
        Screens.type(login, R.id.et_phone_number, "13800000001");
        Screens.type(login, R.id.et_psd, "123456");
        Screens.click(login, R.id.tv_login_or_regist);
        Dialog again = ShadowDialog.getLatestDialog();
        // A new dialog, not the first consent dialog shown again.
        assertTrue(again != consent && again.isShowing());
        Screens.settle(500);
        assertTrue(!login.isFinishing());
        // No intent started and the screen still open: nobody was logged in.
        assertNull(Screens.nextStartedNow());
    }

    @Test
    public void refusingThePolicyLeavesTheLogin() throws Exception {
        Activity login = loginScreen();
        // tv_dialog_left is the refuse button of the consent dialog, which then opens a second
        // dialog that confirms leaving.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_left));
        Screens.settle(300);
        Dialog leave = ShadowDialog.getLatestDialog();
        assertTrue(leave.isShowing());
        View confirm = Find.text(leave.getWindow().getDecorView(), "确定");
        assertNotNull(Find.text(leave.getWindow().getDecorView(), "请阅读并同意用户协议和隐私政策"));
        Screens.tap(confirm);
        assertTrue(login.isFinishing());
        // Refusing writes no policy entry.
        assertNull(ACache.get(Screens.app()).getAsString("PRIVACY_POLICY"));
    }


    @Test
    public void passwordLoginOfAPersonalUserClosesTheLogin() throws Exception {
        // Cleared first so the nickname check can only pass through this login.
        CurUserInfoCache.clear();
        Activity login = loginScreen();
        Screens.loginWithPassword(login, "13800000001", "123456");
        assertTrue(Screens.until(login::isFinishing));
        assertEquals("林小雨", CurUserInfoCache.nickname);
    }

    @Test
    public void smsCodeLoginOfACompanyUserOpensTheCompanyHome() throws Exception {
        Activity login = smsCode("13800000006");
        Screens.type(login, R.id.et_sms_code, SmsInbox.code("13800000006"));
        Screens.click(login, R.id.tv_login_or_regist);
        Screens.settle(2000);
        // A company number's code login starts the unicorn MainActivity instead of finishing the
        // screen.
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void smsCodeRegistersANewNumber() throws Exception {
        Activity login = smsCode("13900000077");
        Screens.type(login, R.id.et_sms_code, SmsInbox.code("13900000077"));
        Screens.click(login, R.id.tv_login_or_regist);
        assertTrue(Screens.until(login::isFinishing));
        assertEquals("13900000077", CurUserInfoCache.mobile);
    }

    @Test
    public void registeringFromTheHomeBringsTheNewUserPack() throws Exception {
        CurUserInfoCache.clear();
        // With consent stored and no user cached, the home starts the login itself, so nextStarted
        // returns the login's intent.
        ACache.get(Screens.app()).put("PRIVACY_POLICY", "1");
        FragmentActivity home = (FragmentActivity) Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Activity login = Screens.start(Screens.nextStarted());
        Screens.click(login, R.id.iv_privacy);
        Screens.type(login, R.id.et_phone_number, "13900000099");
        Screens.click(login, R.id.tv_send_validate_code);
        Screens.type(login, R.id.et_sms_code, SmsInbox.code("13900000099"));
        Screens.click(login, R.id.tv_login_or_regist);
        // Polls the home's fragments until a visible NewPackDialog appears, which happens only
        // after the registration succeeds.
        assertTrue(Screens.until(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewPackDialog && f.isVisible()) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        Activity login = smsCode("13800000001");
        String code = SmsInbox.code("13800000001");
        // Picks a code that surely differs from the real one: if the real code is "000000" it
        // types "111111", otherwise "000000".
        Screens.type(login, R.id.et_sms_code, code.equals("000000") ? "111111" : "000000");
        Screens.click(login, R.id.tv_login_or_regist);
        Screens.settle(1000);
        // The last toast is the failure message, so a wrong toast text shows up in the report.
        assertTrue(Screens.lastToast(), Screens.until(() -> "验证码错误".equals(Screens.lastToast())));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void oneKeyLoginFallsBackToTheCodeLogin() throws Exception {
        ACache.get(Screens.app()).put("PRIVACY_POLICY", "1");
        Activity login = loginScreen();
        // A width above zero means the close icon was laid out on screen.
        assertTrue(login.findViewById(R.id.iv_close).getWidth() > 0);
        Screens.click(login, R.id.iv_close);
        // The one-key check fails under the test environment, so the screen toasts and falls back
        // to the SMS layout with its own close icon.
        assertEquals("当前网络环境不支持认证！", Screens.lastToast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.icon_comment_close).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_sms_layout).getVisibility());
        // The close that replaces the left one shows and closes the login.
        Screens.click(login, R.id.icon_comment_close);
        assertTrue(login.isFinishing());
    }

    @Test
    public void wechatLoginOfANewAccountAsksForItsPhone() throws Exception {
        wechatLogin("wx-code-new");
        // A WeChat account without a phone goes to BindPhoneActivity, flagged as coming from the
        // login.
        Intent bind = Screens.nextStarted();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(bind.getBooleanExtra("isFromLoginActivity", false));
    }

    @Test
    public void boundPhoneFinishesTheWechatLogin() throws Exception {
        Activity login = wechatLogin("wx-code-bind");
        Intent intent = Screens.nextStarted();
        Activity bind = Screens.start(intent);
        Screens.type(bind, R.id.et_phone_number, "13900000066");
        Screens.click(bind, R.id.tv_send_validate_code);
        String code = SmsInbox.code("13900000066");
        // A wrong code is refused; the server reads the phone and the code by their names.
        Screens.type(bind, R.id.et_sms_code, code.equals("000000") ? "111111" : "000000");
        // The wrong code keeps the bind screen open; the same screen is then retried with the real
        // code.
        Screens.click(bind, R.id.tv_bind_phone);
        assertTrue(!bind.isFinishing());
        Screens.type(bind, R.id.et_sms_code, code);
        Screens.click(bind, R.id.tv_bind_phone);
        assertTrue(Screens.until(bind::isFinishing));
        ShadowActivity result = shadowOf(bind);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // The result carries isCompany, 0 for this account; -1 would mean the extra is missing.
        assertEquals(0, result.getResultIntent().getIntExtra("isCompany", -1));

        // Robolectric does not pass a started activity's result back on its own, so the bind
        // result is handed to the login by hand.
        shadowOf(login).receiveResult(intent, result.getResultCode(), result.getResultIntent());
        assertTrue(Screens.until(login::isFinishing));
        assertEquals("13900000066", CurUserInfoCache.mobile);
    }

    /** Taps WeChat on the login screen; WeChat answers through the app's WXEntryActivity. */
    private static Activity wechatLogin(String code) throws Exception {
        ACache.get(Screens.app()).put("PRIVACY_POLICY", "1");
        Activity login = loginScreen();
        Screens.click(login, R.id.iv_privacy);
        Screens.click(login, R.id.ll_wechat_login);
        // Builds the answer WeChat would send; the code is the only value the callers vary,
        // "wx-code-new" or "wx-code-bind".
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.state = "pitaya_login_with_wechat";
        resp.code = code;
        WXEntryActivity wechat = Screens.wechatAnswers(resp);
        // WXEntryActivity finishes once it has passed the answer on; the settle then gives the
        // login's request time to return.
        assertTrue(Screens.until(wechat::isFinishing));
        Screens.settle(2000);
        return login;
    }

    /** Opens the login screen as a user who agreed, ticks the agreement and asks for a code. */
    private static Activity smsCode(String phone) throws Exception {
        ACache.get(Screens.app()).put("PRIVACY_POLICY", "1");
        Activity login = loginScreen();
        Screens.click(login, R.id.iv_privacy);
        Screens.type(login, R.id.et_phone_number, phone);
        Screens.click(login, R.id.tv_send_validate_code);
        // Fails early if the server sent no code, before the caller tries to type one.
        assertNotNull("no code sent", SmsInbox.code(phone));
        return login;
    }
}
