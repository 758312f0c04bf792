package com.alnolio.pitaya.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.SmsInbox;
import com.alnolio.pitaya.support.view.goov.GooView;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.view.activity.mine.CommentDetailFromCourseDetailActivity;
import com.alnolio.pitaya.view.activity.mine.CouponActivity;
import com.alnolio.pitaya.view.activity.mine.ExchangeCodeActivity;
import com.alnolio.pitaya.view.activity.mine.IndustrySelectActivity;
import com.alnolio.pitaya.view.activity.mine.InviteFriendsActivity;
import com.alnolio.pitaya.support.view.MyWebView;
import com.alnolio.pitaya.view.activity.mine.PayResultActivity;
import com.alnolio.pitaya.view.activity.mine.PhoneLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

/** More jobs of the older generation: the new-user coupon pack, handouts, comment detail, industry choice. */
@RunWith(RobolectricTestRunner.class)
public class OldMoreJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /**
     * Old twin: a number registered by the old code login (the server marks the new user
     * to gain the pack) comes back to the old home; the home asks for the new-user pack, shows it,
     * lists its coupons, and a coupon opens my coupons.
     */
    @Test
    public void newUserCouponPack() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Screens.app(), HomeActivity.class)).setup();
        Screens.settle();
        while (Screens.nextStartedNow() != null) {
            // the post picker, the permission request
        }
        SmsInbox.open();
        Activity login = Screens.start(new Intent(Screens.app(), PhoneLoginActivity.class));
        Screens.type(login, R.id.et_phone_number, "13900000066");
        Screens.click(login, R.id.tv_send_validate_code);
        Screens.type(login, R.id.et_validate_code, SmsInbox.code("13900000066"));
        Screens.click(login, R.id.tv_phone_login);
        Activity nickname = Screens.start(Screens.nextStarted());
        Screens.type(nickname, R.id.et_nickname, "新人");
        Screens.click(nickname, R.id.tv_complete_register);
        assertEquals("1", CurUserInfoCache.isGainCondition);

        home.newIntent(new Intent(Screens.app(), HomeActivity.class));
        Screens.settle();
        View pack = dialogView(home.get(), R.id.tv_get_new_pack);
        Screens.tap(pack);
        Screens.settle(1500);
        RecyclerView list = (RecyclerView) dialogView(home.get(), R.id.recycler_view_pack);
        List<String> texts = new ArrayList<>();
        OldCourseJobsTest.collectTexts(list, texts);
        assertTrue(texts.toString(), texts.contains("10.0") && texts.contains("30.0") && texts.contains("满99.0元可用"));
        Screens.tap(list.getChildAt(0));
        Screens.settle();
        assertEquals(CouponActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("0", CurUserInfoCache.isGainCondition);
    }

    /** Old twin: the owner's course page shows the first lesson's handout in its notes tab. */
    @Test
    public void readHandout() throws Exception {
        Screens.oldLogin("13800000001");
        VideoLiveActivity live = openCourse("C1002");
        OldCourseJobsTest.clickText(live, "讲义");
        assertTrue(Screens.texts(live).toString(), shows(live, "管理者的三种角色：领导者、教练、协调者。"));
    }

    /** Old twin: a comment in the course page's comments opens its detail with its replies. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void openCommentDetail() throws Exception {
        Screens.oldLogin("13800000001");
        VideoLiveActivity live = openCourse("C1002");
        Screens.click(live, R.id.review_button_rl);
        shows(live, "第二节的授权方法很受用。");
        OldCourseJobsTest.clickText(live, "第二节的授权方法很受用。");
        Intent detail = shadowOf(live).getNextStartedActivityForResult().intent;
        assertEquals(CommentDetailFromCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = Screens.start(detail);
        Screens.until(() -> Screens.texts(screen).toString().contains("同感，我也在试。"));
        List<String> texts = Screens.texts(screen);
        assertTrue(texts.toString(), texts.contains("第二节的授权方法很受用。") && texts.toString().contains("同感，我也在试。"));
    }

    /** The comment detail's praise counts even when its replies reload before the praise is answered. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void praiseCommentDetailWhileReloading() throws Exception {
        Screens.oldLogin("13800000004");
        VideoLiveActivity live = openCourse("C1001");
        Screens.click(live, R.id.review_button_rl);
        shows(live, "讲得很实用，马上用在了周会上。");
        OldCourseJobsTest.clickText(live, "讲得很实用，马上用在了周会上。");
        Intent detail = shadowOf(live).getNextStartedActivityForResult().intent;
        CommentDetailFromCourseDetailActivity screen = (CommentDetailFromCourseDetailActivity) Screens.start(detail);
        View root = screen.getWindow().getDecorView();
        Screens.until(() -> ((android.widget.TextView) Screens.shown(root, R.id.tv_praise_count)).getText().toString().matches("\\d+"));
        int before = Integer.parseInt(((android.widget.TextView) Screens.shown(root, R.id.tv_praise_count)).getText().toString());
        Screens.tap(Screens.shown(root, R.id.ll_praise));
        screen.onRefresh(); // a pull on the replies (what the pull calls), before the praise is answered
        Screens.settle(2000);
        assertEquals(String.valueOf(before + 1), ((android.widget.TextView) Screens.shown(root, R.id.tv_praise_count)).getText().toString());
    }

    /**
     * After redeeming a course, the result screen sends a user with no industry
     * to the industry choice; the picked industry is saved and the home opens on the mine tab.
     */
    @Test
    public void chooseIndustryAfterPurchase() throws Exception {
        Screens.oldLogin("13800000001");
        Activity exchange = Screens.start(new Intent(Screens.app(), ExchangeCodeActivity.class));
        Screens.type(exchange, R.id.et_input_exchange_code, "LEARN2024");
        Screens.click(exchange, R.id.tv_exchange);
        Intent result = Screens.nextStarted();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        Activity pay = Screens.start(result);
        Screens.click(pay, R.id.tv_after_payment);
        Intent industry = Screens.nextStarted();
        assertEquals(IndustrySelectActivity.class.getName(), industry.getComponent().getClassName());

        Activity select = Screens.start(industry);
        tapGoo(select, "IT电子");
        Screens.settle(3000);
        GooView child = null;
        for (GooView g : goos(select.findViewById(R.id.goolayout_industry))) {
            if (!Integer.valueOf(0).equals(field(g, "tag"))) {
                child = g;
            }
        }
        tap(child);
        assertTrue(select.isFinishing());
        Intent home = Screens.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("SHOW_MINE", false));
    }

    /**
     * Old twin: the old mine tab's invite entry opens the new-user pack page for me; the
     * page's share button (its script calls the "pitaya" bridge) opens the WeChat share choices.
     */
    @Test
    public void inviteFriends() throws Exception {
        Screens.oldLogin("13800000001");
        Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Screens.click(home, R.id.rl_mine);
        while (Screens.nextStartedNow() != null) {
            // the post picker
        }
        Screens.tap(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_MINE").getView()
                .findViewById(R.id.rl_invite_friends));
        Intent invite = Screens.nextStarted();
        assertEquals(InviteFriendsActivity.class.getName(), invite.getComponent().getClassName());
        InviteFriendsActivity screen = (InviteFriendsActivity) Screens.start(invite);
        WebView web = ((MyWebView) screen.findViewById(R.id.webview_invite_frineds)).getWebView();
        Screens.until(() -> shadowOf(web).getLastLoadedUrl() != null); // the page's address comes from the server
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/h5/newbag?userId=" + CurUserInfoCache.userId + "&clientType=android"));

        ((InviteFriendsActivity) shadowOf(web).getJavascriptInterface("pitaya")).bagShare();
        // Its buttons share with the texts that bagShare asks the server for.
        java.lang.reflect.Field texts = InviteFriendsActivity.class.getDeclaredField("mSystemVariableResponse");
        texts.setAccessible(true);
        Screens.until(() -> {
            try {
                return texts.get(screen) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        Screens.tap(share.findViewById(R.id.tv_share_friend));
        assertTrue(!share.isShowing());
    }

    /**
     * Old twin: a share button tapped before the share texts have come does nothing (the
     * dialog stays); once they have come, the same tap shares.
     */
    @Test
    public void inviteShareTappedBeforeItsTexts() throws Exception {
        Screens.oldLogin("13800000001");
        InviteFriendsActivity screen = (InviteFriendsActivity) Screens.start(new Intent(Screens.app(), InviteFriendsActivity.class));
        WebView web = ((MyWebView) screen.findViewById(R.id.webview_invite_frineds)).getWebView();
        Screens.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        TestScheduler net = new TestScheduler(); // the texts' request waits until the test lets it go
        RxJavaHooks.setOnIOScheduler(scheduler -> net);
        try {
            ((InviteFriendsActivity) shadowOf(web).getJavascriptInterface("pitaya")).bagShare();
            Dialog share = ShadowDialog.getLatestDialog();
            Screens.tap(share.findViewById(R.id.tv_share_friend));
            assertTrue(share.isShowing());
            net.triggerActions();
            Screens.settle();
            Screens.tap(share.findViewById(R.id.tv_share_friend));
            assertTrue(!share.isShowing());
        } finally {
            RxJavaHooks.setOnIOScheduler(null);
        }
    }

    /** The course page as the old course lists open it (the owner's course is not on the old home), not made visible, once its data has come (its tabs show). */
    private static VideoLiveActivity openCourse(String code) {
        VideoLiveActivity live = Robolectric.buildActivity(VideoLiveActivity.class,
                VideoLiveActivity.getCourseIntroIntent(Screens.app(), code)).setup().get();
        shows(live, "讲义");
        return live;
    }

    /** Waits until the screen shows the text (what it shows comes with the server's answer). */
    private static boolean shows(Activity screen, String text) {
        return Screens.until(() -> Screens.texts(screen).contains(text));
    }

    /** The shown view of the id in the screen (the DialogPlus dialogs sit in its decor view). */
    private static View dialogView(Activity a, int id) {
        View v = a.getWindow().getDecorView().findViewById(id);
        assertTrue("no view " + id, v != null && v.isShown());
        return v;
    }

    private static List<GooView> goos(View v) {
        List<GooView> out = new ArrayList<>();
        if (v instanceof GooView) {
            out.add((GooView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(goos(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static void tapGoo(Activity a, String text) {
        for (GooView g : goos(a.findViewById(R.id.goolayout_industry))) {
            if (text.equals(field(g, "mText"))) {
                tap(g);
                return;
            }
        }
        throw new AssertionError("no bubble " + text);
    }

    private static Object field(GooView g, String name) {
        try {
            java.lang.reflect.Field f = GooView.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(g);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A tap at the bubble's centre, on the screen: Screens.tap refuses a bubble a user can't see
     * (a bubble has no click listener; it answers the touch that follows).
     */
    private static void tap(View g) {
        Screens.tap(g);
        int[] at = new int[2];
        g.getLocationOnScreen(at);
        float x = at[0] + g.getWidth() / 2f, y = at[1] + g.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        g.dispatchTouchEvent(down);
        g.dispatchTouchEvent(up);
        Screens.settle();
    }
}
