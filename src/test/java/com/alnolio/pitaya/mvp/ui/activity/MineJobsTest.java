/*
 * Drives the personal pages under Robolectric: mine, settings, orders, coupons, invitation card,
 * messages, balance and the new-user gift. Each test logs in, starts a screen by its class and
 * taps through it, checking texts, toasts or the next queued intent. clickItem lays a list out by
 * hand so that a position has a view to tap. clickInDialog finds a label in the newest dialog and
 * climbs to the label's clickable ancestor. find searches a view tree depth first. The tall window
 * qualifier gives more room, so more rows fit on screen.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.flyco.tablayout.CommonTabLayout;
import android.support.v4.app.DialogFragment;
import org.simple.eventbus.EventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Mine (personal), settings, orders, coupons, messages: each job from the screen the app opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MineJobsTest {

    /**
     * Runs once before all tests, so every test shares the same setup.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** Clicks the item at the position of a list on the screen. */
    public static void clickItem(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Measured and laid out at a fixed 1080 by 1920 px so the layout manager binds its item
        // views. Without this, findViewByPosition can return null for a list not yet laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A position beyond the laid-out items still yields null, and that null is passed to tap.
        Screens.tap(list.getLayoutManager().findViewByPosition(position));
        Screens.settle();
    }

    /** Clicks the button with the text in the dialog on top. */
    public static void clickInDialog(String text) {
        // Only the newest dialog is searched. A null there fails at once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View view = find(dialog.getWindow().getDecorView(), text);
        // The match is often a label inside a clickable container, so the walk climbs to the first
        // clickable ancestor. If the text is absent, view is null and the loop throws.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        Screens.tap(view);
        Screens.settle();
    }

    public static View find(View view, String text) {
        // contentEquals compares against the CharSequence from getText without calling toString.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth first, children in order, so the first matching TextView in tree order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no view in this subtree, leaves included, holds the text.
        return null;
    }

    static Activity open(Class<? extends Activity> screen) throws Exception {
        // Starts the screen from the application context, with no launching Activity.
        return Screens.start(new Intent(Screens.app(), screen));
    }

    @Test
    public void openPersonalMine() throws Exception {
        // A personal login closes the login screen and returns to the home the splash opened.
        Screens.login("13800000001");
        Activity home = open(HomeActivity.class);
        CommonTabLayout tabs = home.findViewById(R.id.tablayout_bottom);
        // Tab index 2 is the mine tab, whose content fills after the tap.
        Screens.tap(tabs.getTabView(2));
        // The pattern matches the list's toString when one item is a count followed by 张, for
        // example "[..., 3张, ...]".
        Screens.until(() -> Screens.texts(home).toString().matches(".*, \\d+张, .*"));
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains("林小雨"));
        assertTrue(texts.toString(), texts.toString().matches(".*, \\d+张, .*"));
        Screens.click(home, R.id.rl_order);
        // Only the queued intent is checked, so the order screen is not started.
        assertEquals(OrderActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void settingsClearCacheAndPolicies() throws Exception {
        Screens.login("13800000001");
        Activity setting = open(SettingActivity.class);
        assertTrue(Screens.texts(setting).toString(), Screens.texts(setting).contains("版本号：1.0"));
        Screens.click(setting, R.id.ll_detect_new_version);
        // The check-update toast must equal the newest-version string resource.
        assertTrue(Screens.lastToast(), Screens.until(() -> setting.getString(R.string.label_newest_version).equals(Screens.lastToast())));
        Screens.click(setting, R.id.ll_clear);
        // The clear action asks for confirmation; the test presses the dialog button labelled with
        // label_right.
        clickInDialog(setting.getString(R.string.label_right));
        assertEquals("清理完成", Screens.lastToast());
        Screens.click(setting, R.id.ll_secrect_proctol);
        Intent h5 = Screens.nextStarted();
        assertEquals(HtmlShareActivity.class.getName(), h5.getComponent().getClassName());
    }

    @Test
    public void ordersAndDetail() throws Exception {
        Screens.login("13800000001");
        Activity orders = open(OrderActivity.class);
        // The newest order comes first (other tests may have added one); its detail shows its code.
        Screens.until(() -> Screens.texts(orders).stream().anyMatch(t -> t.startsWith("订单号: NO")));
        // Keeps only the first order number in list order and strips the label. For example, "订单号:
        // NO123" gives "NO123". The null check skips later matches instead of breaking out of the
        // loop.
        String first = null;
        for (String text : Screens.texts(orders)) {
            if (first == null && text.startsWith("订单号: NO")) {
                first = text.substring("订单号: ".length());
            }
        }
        assertNotNull(Screens.texts(orders).toString(), first);
        // The item id repeats in each row. The test relies on the click reaching the first row,
        // whose number was kept above.
        Screens.click(orders, R.id.al_item_parent);
        Activity screen = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).toString().contains(first));
    }

    @Test
    public void couponsAndTheirCourses() throws Exception {
        Screens.login("13800000001");
        Activity coupons = open(CouponActivity.class);
        String shown = Screens.texts(coupons).toString();
        assertTrue(shown, shown.contains("满100减20") && shown.contains("直播课专享券"));
        // Position 1 is the second coupon, which leads to its course list.
        clickItem(coupons, R.id.recycler_view_coupon, 1);
        Intent next = Screens.nextStarted();
        assertEquals(CouponCourseListActivity.class.getName(), next.getComponent().getClassName());
        Activity courses = Screens.start(next);
        assertTrue(Screens.texts(courses).toString(), Screens.texts(courses).contains("销售谈判实战"));
    }

    @Test
    public void invitationCard() throws Exception {
        Screens.login("13800000001");
        Activity card = open(InvitationCardActivity.class);
        assertTrue(Screens.texts(card).contains("林小雨"));
    }

    @Test
    public void messageCentre() throws Exception {
        Screens.login("13800000001");
        Activity centre = open(MessageCenterActivity.class);
        Screens.click(centre, R.id.rl_system);
        Intent next = Screens.nextStarted();
        Activity sys = Screens.start(next);
        Screens.settle();
        assertTrue(Screens.texts(sys).toString(), Screens.texts(sys).contains("订单支付成功"));
    }

    @Test
    public void balance() throws Exception {
        Screens.login("13800000001");
        Activity balance = open(AccountBalanceActivity.class);
        Screens.until(() -> Screens.texts(balance).contains("300学币"));
        List<String> texts = Screens.texts(balance);
        assertTrue(texts.toString(), texts.contains("300学币"));
        // A tap on the 300 coins product makes a recharge order and hands it to WeChat Pay.
        RecyclerView grid = balance.findViewById(R.id.recycler_view_balance);
        // Position 1 is the 300 coin product. Its left and top are relative to the grid, so the
        // centre is in the grid's coordinates.
        View item = grid.getLayoutManager().findViewByPosition(1);
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up 50 ms apart are sent to the grid rather than to the item, so the grid's
        // own touch handling finds the item.
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle();
        // WeChat Pay stays unpaid, so the records list no recharge.
        Screens.tap(((com.alnolio.pitaya.support.view.TitleBarView) balance.findViewById(R.id.title_bar_view)).findViewById(R.id.tv_right));
        Activity records = Screens.start(Screens.nextStarted());
        // Compares the whole text list, so any record row would fail the test.
        assertEquals("[充值记录, 暂无记录]", Screens.texts(records).toString());
    }

    @Test
    public void newUserCouponPack() throws Exception {
        // An account used as a new registrant, so the gift offer applies to it.
        Screens.login("13800000005");
        HomeActivity home = (HomeActivity) open(HomeActivity.class);
        // What the login screen posts once a registration succeeds.
        EventBus.getDefault().post(new LoginEvent(), "TAG_REGISTER_SUCCESS");
        Screens.settle();
        // The gift dialog is looked up by its tag. A null here fails at the next line.
        DialogFragment gift = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("NewPackDialog");
        Screens.tap(gift.getView().findViewById(R.id.tv_get_new_pack));
        Screens.settle();
        // Looked up again by the same tag, because claiming the gift changes the dialog's content.
        DialogFragment list = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("NewPackDialog");
        assertNotNull(find(list.getView(), "新人立减10元"));
        RecyclerView pack = list.getView().findViewById(R.id.recycler_view_pack);
        // The first coupon in the pack leads to the coupons screen, whose intent alone is checked.
        Screens.tap(pack.getChildAt(0));
        Screens.settle();
        assertEquals(CouponActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
