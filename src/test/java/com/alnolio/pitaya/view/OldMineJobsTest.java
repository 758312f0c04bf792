package com.alnolio.pitaya.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Find;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.support.service.impl.DialogPlusServiceImpl;
import com.orhanobut.dialogplus.DialogPlus;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.fragment.PayWaitFragment;
import com.alnolio.pitaya.clerk.register.RoleChangeActivity;
import com.alnolio.pitaya.view.activity.mine.AccountBalanceActivity;
import com.alnolio.pitaya.view.activity.mine.AvatarEditActivity;
import com.alnolio.pitaya.view.activity.mine.CommentDetailShowKeyBoardActivity;
import com.alnolio.pitaya.view.activity.mine.CounponCourseListActivity;
import com.alnolio.pitaya.view.activity.course.SearchMineCourseActivity;
import com.alnolio.pitaya.view.activity.live.NoteDetailActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.view.activity.mine.MessageCenterActivity;
import com.alnolio.pitaya.view.activity.mine.RechargeRecordActivity;
import com.alnolio.pitaya.view.activity.mine.MineCourseActivity;
import com.alnolio.pitaya.view.activity.mine.MyNoteActivity;
import com.alnolio.pitaya.view.activity.mine.NoteSearchActivity;
import com.alnolio.pitaya.view.activity.mine.CouponActivity;
import com.alnolio.pitaya.view.activity.mine.ExchangeCodeActivity;
import com.alnolio.pitaya.view.activity.mine.MyOrderActivity;
import com.alnolio.pitaya.view.activity.mine.PayResultActivity;
import com.alnolio.pitaya.view.activity.mine.PersonalCenterActivity;
import com.alnolio.pitaya.view.activity.mine.SettingActivity;
import com.alnolio.pitaya.view.activity.mine.OrderDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The older generation's "Mine" tab and the screens it opens, for a user logged in by the old login. */
@RunWith(RobolectricTestRunner.class)
public class OldMineJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** Logs in through the old phone login (password mode), opens the old home's mine tab. */
    private static Activity mineTab(String phone) throws Exception {
        Screens.oldLogin(phone);
        Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Screens.click(home, R.id.rl_mine);
        while (Screens.nextStartedNow() != null) {
            // drains what the home opened on its first start (the post picker)
        }
        return home;
    }

    /** Opens the entry of the mine tab and starts the screen it asks for. */
    private static Activity open(Activity home, int entry, Class<?> expected) throws Exception {
        // The home tab's header has entries of the same ids: the mine tab's own view is searched.
        Screens.tap(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_MINE").getView()
                .findViewById(entry));
        Screens.settle();
        Intent next = Screens.nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Screens.start(next);
    }

    /** Old twin: my orders, paid and unpaid tabs, and a paid order's detail. */
    @Test
    public void seeMyOrders() throws Exception {
        Activity home = mineTab("13800000001");
        Activity orders = open(home, R.id.rl_order, MyOrderActivity.class);
        Screens.until(() -> Screens.texts(orders).contains("订单号 NO17000000001"));
        List<String> texts = Screens.texts(orders);
        assertTrue(texts.toString(), texts.contains("从骨干到管理者") && texts.contains("订单号 NO17000000001"));

        RecyclerView paid = orders.findViewById(R.id.recycler_view_order);
        Screens.tap(paid.getChildAt(0));
        Intent detail = Screens.nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity order = Screens.start(detail);
        Screens.until(() -> Screens.texts(order).contains("订单号 NO17000000001"));
        texts = Screens.texts(order);
        assertTrue(texts.toString(), texts.contains("从骨干到管理者") && texts.contains("订单号 NO17000000001"));
        Screens.tap(order.findViewById(R.id.tv_copy_order)); // below the other generation's rows: the page scrolls

        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(1);
        Screens.until(() -> Screens.texts(orders).contains("销售谈判实战"));
        texts = Screens.texts(orders);
        assertTrue(texts.toString(), texts.contains("销售谈判实战") && texts.contains("￥ 149.0"));

        // Cancelling the unpaid order (confirmed in the dialog) takes it off the server's list.
        View unpaid = null;
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            if (f instanceof PayWaitFragment) {
                unpaid = f.getView();
            }
        }
        Screens.tap(((RecyclerView) unpaid.findViewById(R.id.recycler_view_order)).getChildAt(0).findViewById(R.id.tv_cancel_order));
        Screens.settle(); // the confirm dialog is laid out
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        Screens.settle();
        // A recorded course left unpaid (WeChat pays nothing here) shows its teacher on its row.
        Activity course = Screens.start(VideoLiveActivity.getCourseIntroIntent(Screens.app(), "C1001"));
        Screens.until(() -> Screens.texts(course).contains("吴昊")); // its data has come
        Screens.click(course, R.id.tv_purchase);
        Activity pay = Screens.start(Screens.nextStarted());
        Screens.click(pay, R.id.ll_wechat);
        Screens.click(pay, R.id.tv_purchase);
        Screens.settle(2000);
        Activity again = Screens.start(new Intent(Screens.app(), MyOrderActivity.class));
        ((ViewPager) again.findViewById(R.id.view_pager)).setCurrentItem(1);
        Screens.until(() -> Screens.texts(again).contains("高效沟通的艺术"));
        assertTrue(Screens.texts(again).toString(), !Screens.texts(again).contains("销售谈判实战")
                && Screens.texts(again).contains("主讲老师：吴昊"));
        Robolectric.buildActivity(MyOrderActivity.class).setup().pause().stop().destroy(); // leaving My Orders
    }

    /** Old twin: my coupons in cents as yuan; a coupon for named courses lists them. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void seeMyCoupons() throws Exception {
        Activity home = mineTab("13800000001");
        Activity coupons = open(home, R.id.rl_coupon, CouponActivity.class);
        Screens.until(() -> Screens.texts(coupons).contains("指定课程可用"));
        List<String> texts = Screens.texts(coupons);
        assertTrue(texts.toString(), texts.contains("未使用(2)") && texts.contains("20.0") && texts.contains("满100.0元可用")
                && texts.contains("指定课程可用"));

        RecyclerView list = coupons.findViewById(R.id.recycler_view_coupon);
        Screens.tap(list.getChildAt(texts.indexOf("指定课程可用") > texts.indexOf("全部课程可用") ? 1 : 0));
        Intent courses = Screens.nextStarted();
        assertEquals(CounponCourseListActivity.class.getName(), courses.getComponent().getClassName());
        Activity listed = Screens.start(courses);
        Screens.until(() -> Screens.texts(listed).contains("销售谈判实战"));
        texts = Screens.texts(listed);
        assertTrue(texts.toString(), texts.contains("销售谈判实战") && !texts.contains("高效沟通的艺术"));
    }

    /** Old twin: a wrong code shows the server's message; a server code redeems its course. */
    @Test
    public void redeemExchangeCode() throws Exception {
        Activity home = mineTab("13800000001");
        Activity exchange = open(home, R.id.rl_exchange_code, ExchangeCodeActivity.class);
        Screens.type(exchange, R.id.et_input_exchange_code, "NOSUCHCODE");
        Screens.click(exchange, R.id.tv_exchange);
        assertTrue(Screens.until(() -> Screens.texts(exchange).contains("兑换码无效")));

        Screens.type(exchange, R.id.et_input_exchange_code, "PITAYA2024");
        Screens.click(exchange, R.id.tv_exchange);
        assertEquals(PayResultActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(exchange.isFinishing());
        Activity mine = Screens.start(new Intent(Screens.app(), MineCourseActivity.class));
        assertTrue(Screens.until(() -> Screens.texts(mine).contains("团队激励七步法")));
    }

    /** Old twin: the personal centre's nickname screen saves a new nickname; the mine tab shows it after a new login. */
    @Test
    public void changeNickname() throws Exception {
        Activity home = mineTab("13800000001");
        Activity center = open(home, R.id.v_login_now, PersonalCenterActivity.class);
        Screens.click(center, R.id.ll_nickname);
        Activity nick = Screens.start(Screens.nextStarted());
        Screens.type(nick, R.id.et_nickname, "新昵称");
        Screens.click(nick, R.id.tv_finish);
        assertTrue(Screens.until(() -> Screens.texts(nick).contains("昵称修改成功")));

        CurUserInfoCache.nickname = null;
        home = mineTab("13800000001");
        assertEquals("新昵称", ((TextView) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentByTag("TAG_FRAGMENT_MINE").getView().findViewById(R.id.tv_login_status)).getText().toString());
    }

    /** The service chat's full-screen picture opens for a picture message without a path, and leaves full screen on close. */
    @Test
    public void openPictureWithoutPath() throws Exception {
        Activity settings = open(mineTab("13800000001"), R.id.rl_setting, SettingActivity.class);
        DialogPlus picture = new DialogPlusServiceImpl().showServcenterScreenDialog(settings, null, "M1");
        assertTrue(picture.isShowing() && picture.getHolderView().isShown());
        picture.dismiss();
        Screens.until(() -> !picture.isShowing());
        assertEquals(0, settings.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Old twin: settings show the app's version; the role switch opens the old role screen. */
    @Test
    public void openSettings() throws Exception {
        Activity home = mineTab("13800000001");
        Activity settings = open(home, R.id.rl_setting, SettingActivity.class);
        assertTrue(Screens.texts(settings).contains("版本号：1.0"));
        Screens.click(settings, R.id.action_change_role);
        assertEquals(RoleChangeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        // Logging out (confirmed in the dialog) forgets the user and goes back to the old home.
        Screens.click(settings, R.id.tv_logout);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        Screens.settle();
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(!CurUserInfoCache.isAlreadyLogin());
    }

    /** The words of the last toast (the app's toasts carry their own view). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return Screens.lastToast();
        }
        StringBuilder out = new StringBuilder();
        words(t.getView(), out);
        return out.toString();
    }

    private static void words(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Taps a row of a list that listens by touch (an OnItemTouchListener): Screens.tap refuses a
     * row a user can't see (the row has no click listener of its own), then the list hears the touch.
     */
    private static void tap(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        Screens.tap(child);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle();
    }

    /** Old twin: my purchased courses; the search screen finds them by word. */
    @Test
    public void seeMyCourses() throws Exception {
        Activity home = mineTab("13800000001");
        Activity courses = open(home, R.id.rl_mine_course, MineCourseActivity.class);
        Screens.until(() -> Screens.texts(courses).contains("从骨干到管理者"));
        List<String> texts = Screens.texts(courses);
        assertTrue(texts.toString(), texts.contains("从骨干到管理者") && !texts.contains("高效沟通的艺术"));

        Screens.click(courses, R.id.iv_right_image);
        Activity search = Screens.start(Screens.nextStarted());
        assertEquals(SearchMineCourseActivity.class, search.getClass());
        EditText input = search.findViewById(R.id.input_et2);
        input.setText("管理者");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> Screens.texts(search).contains("从骨干到管理者"));
        texts = Screens.texts(search);
        assertTrue(texts.toString(), texts.contains("从骨干到管理者"));
    }

    /** Old twin: my notes; a note opens in its detail, is edited and saved; the list shows the new text. */
    @Test
    public void editMyNote() throws Exception {
        Activity home = mineTab("13800000001");
        Activity notes = open(home, R.id.rl_note, MyNoteActivity.class);
        assertTrue(Screens.until(() -> Screens.texts(notes).contains("管理者要从做事转向成事。")));
        Screens.click(notes, R.id.iv_right_image); // the title bar's search entry shows and opens note search
        assertEquals(NoteSearchActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        RecyclerView list = notes.findViewById(R.id.recycler_view_note);
        Screens.tap(list.getChildAt(0));
        Intent detail = Screens.nextStarted();
        assertEquals(NoteDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity note = Screens.start(detail);
        Screens.type(note, R.id.tv_note_content, "管理者要学会授权。");
        Screens.click(note, R.id.tv_finish);
        assertTrue(Screens.until(note::isFinishing));

        Activity saved = Screens.start(new Intent(Screens.app(), MyNoteActivity.class));
        Screens.until(() -> Screens.texts(saved).contains("管理者要学会授权。"));
        List<String> texts = Screens.texts(saved);
        assertTrue(texts.toString(), texts.contains("管理者要学会授权。") && !texts.contains("管理者要从做事转向成事。"));
    }

    /** Old twin: an edited note, its share card opened, then back: the screen asks before dropping the edit. */
    @Test
    public void shareThenBackKeepsEdit() throws Exception {
        Activity notes = open(mineTab("13800000001"), R.id.rl_note, MyNoteActivity.class);
        RecyclerView list = notes.findViewById(R.id.recycler_view_note);
        assertTrue(Screens.until(() -> list.getChildCount() > 0));
        Screens.tap(list.getChildAt(0));
        Activity note = Screens.start(Screens.nextStarted());
        Screens.type(note, R.id.tv_note_content, "先想清楚再动手。");
        Screens.click(note, R.id.iv_right_image);
        assertTrue(Screens.until(() -> Screens.shown(note.getWindow().getDecorView(), R.id.tv_cancel) != null));
        note.onBackPressed();
        assertFalse(note.isFinishing());
    }

    /** Old twin: the message centre: system notices; a reply to my comment opens its comment, where I answer it. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void readMessages() throws Exception {
        Activity home = mineTab("13800000001");
        Activity center = open(home, R.id.rl_message_center, MessageCenterActivity.class);
        Screens.click(center, R.id.rl_system);
        Activity sys = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(sys).toString(), Screens.until(() -> Screens.texts(sys).contains("欢迎来到火龙果学堂")));

        Screens.click(center, R.id.rl_comment);
        Activity comments = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(comments).toString(), Screens.until(() -> Screens.texts(comments).contains("同感，我也在试。")));
        RecyclerView list = comments.findViewById(R.id.recycler_view);
        Screens.tap(list.getChildAt(0).findViewById(R.id.reply_rl));
        Activity reply = Screens.start(Screens.nextStarted());
        assertEquals(CommentDetailShowKeyBoardActivity.class, reply.getClass());
        assertTrue(Screens.texts(reply).toString(), Screens.until(() -> Screens.texts(reply).contains("第二节的授权方法很受用。")));
        Screens.type(reply, R.id.et_message_input, "谢谢，一起加油！");
        Screens.click(reply, R.id.tv_send);
        assertTrue(Screens.texts(reply).toString(), Screens.until(() -> Screens.texts(reply).contains("回复赵晓:谢谢，一起加油！")));
        // My own reply offers its deletion: confirmed, it goes, and I stay logged in.
        View mine = Find.text(reply.findViewById(R.id.recycler_view), "回复赵晓:谢谢，一起加油！");
        while (!(mine.getParent() instanceof RecyclerView)) mine = (View) mine.getParent();
        Screens.tap(mine);
        Screens.tap(Find.inDialog("确定"));
        assertTrue(Screens.texts(reply).toString(), Screens.until(() -> !Screens.texts(reply).contains("回复赵晓:谢谢，一起加油！")));
        assertTrue(CurUserInfoCache.isAlreadyLogin());
    }

    /** Old twin: my balance and the coin products; a WeChat recharge opens WeChat and stays unpaid. */
    @Test
    public void rechargeStaysUnpaid() throws Exception {
        Activity home = mineTab("13800000001");
        Activity balance = open(home, R.id.rl_account_balance, AccountBalanceActivity.class);
        Screens.until(() -> Screens.texts(balance).contains("60学币"));
        List<String> texts = Screens.texts(balance);
        assertTrue(texts.toString(), texts.contains("500.0") && texts.contains("60学币"));
        tap(balance.findViewById(R.id.recycler_view_balance), 0);
        Screens.settle(1000);
        assertEquals("正在打开微信…", toast());

        Screens.tap(balance.findViewById(R.id.title_bar_view).findViewById(R.id.tv_right));
        Activity records = Screens.start(Screens.nextStarted());
        assertEquals(RechargeRecordActivity.class, records.getClass());
        assertTrue(Screens.texts(records).contains("暂无记录"));
        Activity again = Screens.start(new Intent(Screens.app(), AccountBalanceActivity.class));
        assertTrue(Screens.until(() -> Screens.texts(again).contains("500.0")));
    }

    /** Old twin: the personal centre's avatar screen: a picture from the album, cropped, becomes my avatar on the server. */
    @Test
    public void changeAvatar() throws Exception {
        Activity home = mineTab("13800000001");
        String before = CurUserInfoCache.avatar;
        Activity center = open(home, R.id.v_login_now, PersonalCenterActivity.class);
        assertTrue(Screens.texts(center).contains("林小雨"));
        Screens.click(center, R.id.ll_avatar);
        Activity avatar = Screens.start(Screens.nextStarted());
        assertEquals(AvatarEditActivity.class, avatar.getClass());

        shadowOf(Screens.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.click(avatar, R.id.tv_pick_from_album);
        Intent pick = shadowOf(avatar).getNextStartedActivityForResult().intent;
        File photo = new File(Screens.app().getCacheDir(), "album.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(230, 120, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(avatar).getNextStartedActivityForResult();
        Activity cropper = Screens.start(crop.intent);
        Screens.tap(Find.text(cropper.getWindow().getDecorView(), "完成"));
        shadowOf(avatar).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Screens.settle(2000);
        assertTrue(avatar.isFinishing());

        CurUserInfoCache.nickname = null;
        mineTab("13800000001");
        assertTrue(CurUserInfoCache.avatar, CurUserInfoCache.avatar != null && !CurUserInfoCache.avatar.equals(before));
    }
}
