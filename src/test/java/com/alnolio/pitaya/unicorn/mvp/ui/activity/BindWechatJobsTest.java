package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.wxapi.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Binding WeChat from the settings screen. In its own class: the event bus outlives each test's
 * app, so screens left open by other tests (with their own logins) would take WeChat's answer too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BindWechatJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** Binds WeChat from the settings screen; WeChat answers through the app's WXEntryActivity. */
    @Test
    public void bindWechat() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Screens.loginWithPassword(login.get(), "13800000001", "123456");
        assertTrue(Screens.until(login.get()::isFinishing));
        // The closed login screen leaves the event bus, as on a device.
        login.destroy();
        Activity setting = Screens.start(UnicornMineJobsTest.route("/user/SettingActivity"));
        TextView bound = setting.findViewById(R.id.tv_bind_wetchat);
        assertEquals(setting.getString(R.string.label_no_bind_mobile), bound.getText().toString());
        Screens.click(setting, R.id.al_wetchat);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.state = "pitaya_bind_with_wechat";
        resp.code = "wx-code-bind-1";
        Screens.wechatAnswers(resp);
        Screens.settle();
        assertTrue(Screens.lastToast(), Screens.until(() -> "绑定成功".equals(Screens.lastToast())));
        assertEquals(setting.getString(R.string.label_ready_bind_mobile), bound.getText().toString());
        // The server knows the WeChat account now: its code names a user who has a number.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Screens.server().port()
                + "/callback/wx/OAuthApp.do").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("{\"code\":\"wx-code-bind-1\"}".getBytes("UTF-8"));
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            String answer = in.useDelimiter("\\A").next();
            assertTrue(answer, answer.contains("\"isNew\":0") && answer.contains("\"hasMobile\":true"));
        }
    }
}
