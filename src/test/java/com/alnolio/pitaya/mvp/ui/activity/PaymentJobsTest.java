/*
 * Drives the payment screens against the test server. coursePay opens CoursePayActivity the way a
 * course page does, and the tests pay by balance, pay by WeChat, check out the cart and run short
 * of balance. Each test logs in its own number first, and the balance and cart contents it relies
 * on belong to that number on the server. Results are read from the next started intent, which is
 * then started so its texts can be read.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Buying a course, the cart checkout, the balance and the WeChat Pay result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PaymentJobsTest {

    /**
     * Started once for the class, before the first test logs in.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** The pay screen as a course page opens it (RecordPlayActivity.doPayment). */
    static Activity coursePay(String code, String name, double cents) throws Exception {
        // The bean carries only code, name and price, and the price is in cents, so 5900 is a
        // 59.00 course.
        CourseBean course = new CourseBean();
        course.courseCode = code;
        course.courseName = name;
        course.price = cents;
        Intent intent = new Intent(Screens.app(), CoursePayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("course_bean", course);
        intent.putExtras(bundle);
        Activity pay = Screens.start(intent);
        // The order and the balance come back in either order; the price shows once the order's coupons are in.
        Screens.until(() -> Screens.texts(pay).stream().anyMatch(t -> t.endsWith("张可用")));
        return pay;
    }

    @Test
    public void buyCourseWithBalance() throws Exception {
        Screens.login("13800000005");
        // User 13800000005 starts with 80.00; paying 5900 cents leaves 80.00 − 59.00 = 21.00,
        // which the balance screen is then polled for.
        Activity pay = coursePay("C1005", "团队激励七步法", 5900);
        assertTrue(Screens.texts(pay).toString(), Screens.until(() -> Screens.texts(pay).contains("当前余额：80.00元")));
        // Choosing the balance row before the pay button makes this a balance payment, which
        // reaches the success page with no WeChat answer.
        Screens.click(pay, R.id.rl_r_pay);
        Screens.click(pay, R.id.tv_go_total);
        Intent result = Screens.nextStarted();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        Activity screen = Screens.start(result);
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("支付成功"));
        Activity balance = Screens.start(new Intent(Screens.app(), AccountBalanceActivity.class));
        assertTrue(Screens.texts(balance).toString(), Screens.until(() -> Screens.texts(balance).contains("21.00")));
    }

    @Test
    public void buyCourseWithWechatStaysUnpaid() throws Exception {
        Screens.login("13800000001");
        Activity pay = coursePay("C1001", "高效沟通的艺术", 9900);
        // No pay row is tapped, so the default method is used; WeChat's answer is simulated below.
        Screens.click(pay, R.id.tv_go_total);
        // WeChat answers the app's WXPayEntryActivity; the server still holds the order unpaid.
        WXPayEntryActivity entry = (WXPayEntryActivity) Screens.start(new Intent(Screens.app(), WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);
        // Lets the work started by onResp run for six seconds before the started result screen is
        // taken.
        Screens.settle(6000);
        Activity screen = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("支付失败"));
    }

    @Test
    public void checkOutCartWithBalance() throws Exception {
        Screens.login("13800000001");
        Activity cart = Screens.start(new Intent(Screens.app(), ShoppingCarActivity.class));
        Screens.until(() -> Screens.texts(cart).contains("团队激励七步法"));
        // Selecting all puts every cart item into the checkout; the confirm screen must then list
        // 团队激励七步法.
        Screens.click(cart, R.id.ll_select_all);
        Screens.click(cart, R.id.tv_go_total);
        Activity confirm = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(confirm).toString(), Screens.texts(confirm).contains("团队激励七步法"));
        Screens.until(() -> Screens.texts(confirm).stream().anyMatch(t -> t.startsWith("当前余额"))); // balance pay is chosen once the balance is in
        Screens.click(confirm, R.id.rl_r_pay);
        Screens.click(confirm, R.id.tv_go_total);
        // A balance checkout of the cart lands on a result screen showing both 支付成功 and a 查看订单
        // link.
        Activity screen = Screens.start(Screens.nextStarted());
        List<String> texts = Screens.texts(screen);
        assertTrue(texts.toString(), texts.contains("支付成功") && texts.contains("查看订单"));
    }

    @Test
    public void shortBalanceOpensRecharge() throws Exception {
        Screens.login("13800000006");
        Activity pay = coursePay("C1001", "高效沟通的艺术", 9900);
        // User 13800000006's balance does not cover 99.00; before the balance row is chosen, no
        // 还需支付 line shows.
        assertTrue(Screens.texts(pay).toString(), Screens.texts(pay).stream().noneMatch(t -> t.startsWith("还需支付"))); // WeChat is chosen
        Screens.click(pay, R.id.rl_r_pay);
        // Choosing the short balance swaps in the recharge label and shows how much is still owed,
        // so the pay button then opens AccountBalanceActivity instead of paying.
        assertTrue(Screens.texts(pay).toString(), Screens.texts(pay).contains(pay.getString(R.string.label_recharge)));
        assertTrue(Screens.texts(pay).toString(), Screens.texts(pay).stream().anyMatch(t -> t.startsWith("还需支付")));
        Screens.click(pay, R.id.tv_go_total);
        assertEquals(AccountBalanceActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
