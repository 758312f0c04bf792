package com.alnolio.pitaya.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.clerk.register.RoleChangeActivity;
import com.alnolio.pitaya.view.activity.mine.CounponCourseListActivity;
import com.alnolio.pitaya.view.activity.mine.CouponActivity;
import com.alnolio.pitaya.view.activity.mine.ExchangeCodeActivity;
import com.alnolio.pitaya.view.activity.mine.MyOrderActivity;
import com.alnolio.pitaya.view.activity.mine.PayResultActivity;
import com.alnolio.pitaya.view.activity.mine.PersonalCenterActivity;
import com.alnolio.pitaya.view.activity.mine.SettingActivity;
import com.alnolio.pitaya.view.activity.mine.OrderDetailActivity;
import com.alnolio.pitaya.view.activity.mine.PhoneLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The older generation's "Mine" tab and the screens it opens, for a user logged in by the old login. */
@RunWith(RobolectricTestRunner.class)
public class OldMineJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** Logs in through the old phone login (password mode), opens the old home's mine tab. */
    private static Activity mineTab(String phone) throws Exception {
        Activity login = Screens.start(new Intent(Screens.app(), PhoneLoginActivity.class));
        Screens.click(login, R.id.tv_pass_validate_login);
        Screens.type(login, R.id.et_phone_number, phone);
        Screens.type(login, R.id.et_password, "123456");
        Screens.click(login, R.id.tv_phone_login);
        Screens.settle(2000);
        assertTrue("login: " + Screens.texts(login) + " " + Screens.lastToast(), CurUserInfoCache.isAlreadyLogin());
        Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Screens.click(home, R.id.rl_mine);
        while (Screens.nextStarted() != null) {
            // drains what the home opened on its first start (the post picker)
        }
        return home;
    }

    /** Opens the entry of the mine tab and starts the screen it asks for. */
    private static Activity open(Activity home, int entry, Class<?> expected) throws Exception {
        Screens.click(home, entry);
        Intent next = Screens.nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Screens.start(next);
    }

    /** Job 64 (old): my orders, paid and unpaid tabs, and a paid order's detail. */
    @Test
    public void seeMyOrders() throws Exception {
        Activity home = mineTab("13800000001");
        Activity orders = open(home, R.id.rl_order, MyOrderActivity.class);
        List<String> texts = Screens.texts(orders);
        assertTrue(texts.toString(), texts.contains("从骨干到管理者") && texts.contains("订单号 NO17000000001"));

        RecyclerView paid = orders.findViewById(R.id.recycler_view_order);
        paid.getChildAt(0).performClick();
        Intent detail = Screens.nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        texts = Screens.texts(Screens.start(detail));
        assertTrue(texts.toString(), texts.contains("从骨干到管理者") && texts.contains("订单号 NO17000000001"));

        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(1);
        Screens.settle();
        texts = Screens.texts(orders);
        assertTrue(texts.toString(), texts.contains("销售谈判实战") && texts.contains("￥ 149.0"));
    }

    /** Job 65 (old): my coupons in cents as yuan; a coupon for named courses lists them. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void seeMyCoupons() throws Exception {
        Activity home = mineTab("13800000001");
        Activity coupons = open(home, R.id.rl_coupon, CouponActivity.class);
        List<String> texts = Screens.texts(coupons);
        assertTrue(texts.toString(), texts.contains("未使用(2)") && texts.contains("20.0") && texts.contains("满100.0元可用")
                && texts.contains("指定课程可用"));

        RecyclerView list = coupons.findViewById(R.id.recycler_view_coupon);
        list.getChildAt(texts.indexOf("指定课程可用") > texts.indexOf("全部课程可用") ? 1 : 0).performClick();
        Intent courses = Screens.nextStarted();
        assertEquals(CounponCourseListActivity.class.getName(), courses.getComponent().getClassName());
        texts = Screens.texts(Screens.start(courses));
        assertTrue(texts.toString(), texts.contains("销售谈判实战") && !texts.contains("高效沟通的艺术"));
    }

    /** Job 45 (old): a wrong code shows the server's message; a server code redeems its course. */
    @Test
    public void redeemExchangeCode() throws Exception {
        Activity home = mineTab("13800000001");
        Activity exchange = open(home, R.id.rl_exchange_code, ExchangeCodeActivity.class);
        Screens.type(exchange, R.id.et_input_exchange_code, "NOSUCHCODE");
        Screens.click(exchange, R.id.tv_exchange);
        assertTrue(Screens.texts(exchange).contains("兑换码无效"));

        Screens.type(exchange, R.id.et_input_exchange_code, "PITAYA2024");
        Screens.click(exchange, R.id.tv_exchange);
        assertEquals(PayResultActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(exchange.isFinishing());
    }

    /** Job 59 (old): the personal centre's nickname screen saves a new nickname; the mine tab shows it after a new login. */
    @Test
    public void changeNickname() throws Exception {
        Activity home = mineTab("13800000001");
        Activity center = open(home, R.id.v_login_now, PersonalCenterActivity.class);
        Screens.click(center, R.id.ll_nickname);
        Activity nick = Screens.start(Screens.nextStarted());
        Screens.type(nick, R.id.et_nickname, "新昵称");
        Screens.click(nick, R.id.tv_finish);
        assertTrue(Screens.texts(nick).contains("昵称修改成功"));

        CurUserInfoCache.nickname = null;
        home = mineTab("13800000001");
        assertEquals("新昵称", ((TextView) home.findViewById(R.id.tv_login_status)).getText().toString());
    }

    /** Job 63 (old): settings show the app's version; the role switch opens the old role screen. */
    @Test
    public void openSettings() throws Exception {
        Activity home = mineTab("13800000001");
        Activity settings = open(home, R.id.rl_setting, SettingActivity.class);
        assertTrue(Screens.texts(settings).contains("版本号：1.0"));
        Screens.click(settings, R.id.action_change_role);
        assertEquals(RoleChangeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
