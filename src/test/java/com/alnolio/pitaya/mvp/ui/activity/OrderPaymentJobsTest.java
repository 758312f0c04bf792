/*
 * Logs in as a user with an unpaid order, waits for the order list to show a pay-now button and
 * taps it, then plays WeChat's answer into WXPayEntryActivity by calling onResp directly. Even
 * with a success code (errCode 0) the test expects PayResultActivity to show 支付失败, because the
 * server still holds the order unpaid.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An unpaid order paid again from the order list; WeChat Pay's answer is checked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderPaymentJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    @Test
    public void payUnpaidOrderFromList() throws Exception {
        Screens.login("13800000001");
        Activity orders = Screens.start(new Intent(Screens.app(), OrderActivity.class));
        // The list fills from the server after the screen starts, so the button is polled for
        // before it is looked up and tapped.
        Screens.until(() -> Screens.shown(orders.findViewById(R.id.recycler_view_order), R.id.tv_pay_at_once) != null);
        View pay = Screens.shown(orders.findViewById(R.id.recycler_view_order), R.id.tv_pay_at_once);
        Screens.tap(pay);
        Screens.settle();
        WXPayEntryActivity entry = (WXPayEntryActivity) Screens.start(new Intent(Screens.app(), WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);
        Screens.settle(6000);
        Intent result = Screens.nextStarted();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        Activity screen = Screens.start(result);
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("支付失败"));
    }

}
