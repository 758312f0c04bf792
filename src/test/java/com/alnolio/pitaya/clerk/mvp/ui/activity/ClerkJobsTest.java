package com.alnolio.pitaya.clerk.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.mvp.ui.activity.RoleChangeActivity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alnolio.pitaya.clerk.mvp.model.PersonInfomationModel;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The sales clerk's jobs (issue 14), each from the screen the app opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class ClerkJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** Logs the user in, picks the clerk role and returns the screen that opened. */
    static Intent pickClerkRole(String phone) throws Exception {
        Screens.login(phone);
        Activity role = Screens.start(new Intent(Screens.app(), RoleChangeActivity.class));
        Screens.click(role, R.id.label_role_clerk);
        return Screens.nextStarted();
    }

    static Activity clerkHome() throws Exception {
        Intent next = pickClerkRole("13800000004");
        assertEquals(ClerkHomeActivity.class.getName(), next.getComponent().getClassName());
        return Screens.start(next);
    }

    /** Every window's root view (screens, dialogs, popups), the latest last. */
    @SuppressWarnings("unchecked")
    static List<View> roots() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(instance));
    }

    /** Clicks the shown text (in the top-most window that has it), as a finger on it would. */
    static void clickText(String text) throws Exception {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) {
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                v.performClick();
                Screens.settle();
                return;
            }
        }
        throw new AssertionError("no " + text + " shown in " + allTexts());
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of every shown window. */
    static List<String> allTexts() throws Exception {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static Activity next() throws Exception {
        Intent next = Screens.nextStarted();
        assertTrue("a screen opens", next != null);
        return Screens.start(next);
    }

    /** Long-presses the row that shows the text. */
    static void longClickText(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertTrue(text + " shown", v != null);
        while (!v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        Screens.settle();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void returnResult(Activity caller, Activity callee) {
        ShadowActivity shadow = shadowOf(callee);
        shadowOf(caller).receiveResult(callee.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        Screens.settle();
    }

    /** The last text message that the IM account owner holds from (or to) peer, read as owner. */
    static String lastMessage(String owner, String peer) {
        TIMManager im = TIMManager.getInstance();
        String was = im.getLoginUser();
        im.login(owner, "", null);
        final String[] out = new String[1];
        im.getConversation(TIMConversationType.C2C, peer).getLocalMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> list) {
                if (!list.isEmpty()) {
                    out[0] = ((TIMTextElem) list.get(0).getElement(0)).getText();
                }
            }
        });
        Screens.settle(300);
        im.login(was, "", null);
        Screens.settle(300);
        return out[0];
    }

    /** A small picture file, as the gallery would hand it over. */
    static Intent picture(String name) throws Exception {
        File file = new File(Screens.app().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Answers the gallery that the screen opened with a picture. */
    static void pickFromGallery(Activity activity, String name) throws Exception {
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, picture(name));
        Screens.settle(2000);
    }

    // 73
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void identityIsSubmittedForReview() throws Exception {
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent next = pickClerkRole("13800000006");
        assertEquals(ClerkPersonInfomationActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Screens.start(next);
        Screens.type(form, R.id.real_name_et, "孙悦");
        Screens.type(form, R.id.idcard_et, "11010119900101123X");
        Screens.type(form, R.id.department_et, "客服部");
        Screens.click(form, R.id.action_submit);
        System.out.println("== form " + allTexts());
        Screens.click(form, R.id.company_et);
        System.out.println("== dialog " + allTexts());
        clickText("青禾教育集团");
        Screens.click(form, R.id.front_id_iv);
        clickText(form.getString(R.string.gen_label_album));
        pickFromGallery(form, "front");
        Screens.click(form, R.id.back_id_iv);
        clickText(form.getString(R.string.gen_label_album));
        pickFromGallery(form, "back");
        Screens.click(form, R.id.action_submit);
        Activity report = next();
        System.out.println("== report " + allTexts());
    }

    // 74
    @Test
    public void approvedClerkActivatesAndEntersHome() throws Exception {
        Screens.login("13800000001");
        new PersonInfomationModel(ArmsUtils.obtainAppComponentFromContext(Screens.app()).repositoryManager(), null, Screens.app())
                .submit("f1", "f2", "cc1", "星河科技有限公司", "110101199001011234", "林小雨", "市场部").subscribe(x -> { }, e -> { });
        Screens.settle(500);
        Activity role = Screens.start(new Intent(Screens.app(), RoleChangeActivity.class));
        Screens.click(role, R.id.label_role_clerk);
        Activity report = next();
        System.out.println("== report1 " + allTexts());
        report.finish();
        Screens.click(role, R.id.label_role_clerk);
        report = next();
        System.out.println("== report2 " + allTexts());
        Screens.click(report, R.id.label_role_clerk);
        Intent home = Screens.nextStarted();
        System.out.println("== home " + home);
    }

    // 75
    @Test
    public void clerkHomeShowsItsThreeTabs() throws Exception {
        Activity home = clerkHome();
        System.out.println("== home " + allTexts());
        clickText("学员课程");
        System.out.println("== course " + allTexts());
        clickText("我的");
        System.out.println("== mine " + allTexts());
    }

    // 76
    @Test
    public void conversationWithStudentShows() throws Exception {
        TIMManager im = TIMManager.getInstance();
        im.login("13800000005", "", null);
        TIMMessage msg = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("老师，课程什么时候开始？");
        msg.addElement(text);
        im.getConversation(TIMConversationType.C2C, "u4").sendMessage(msg, null);
        Screens.settle(300);
        Activity home = clerkHome();
        System.out.println("== conv " + Screens.texts(home));
        clickText("老师，课程什么时候开始？");
        Activity chat = next();
        System.out.println("== chat " + Screens.texts(chat));
    }

    // 77
    @Test
    public void contactsAreListedByLetter() throws Exception {
        Activity home = clerkHome();
        clickText("联系人");
        System.out.println("== contacts " + Screens.texts(home));
    }

    // 78
    @Test
    public void contactRemarkIsSaved() throws Exception {
        Activity home = clerkHome();
        clickText("联系人");
        clickText("老客户");
        Activity info = next();
        System.out.println("== info " + Screens.texts(info));
        Screens.click(info, R.id.rl_setting_remark);
        Activity remark = next();
        Screens.type(remark, R.id.editText, "重点客户");
        Screens.click(remark, R.id.tv_finish);
        System.out.println("== toast " + Screens.lastToast());
        returnResult(info, remark);
        System.out.println("== info2 " + Screens.texts(info));
        System.out.println("== home " + Screens.texts(home));
    }

    // 79
    @Test
    public void studentIsAddedByPhone() throws Exception {
        Activity home = clerkHome();
        Screens.click(home, R.id.btn_add);
        clickText("手机号添加");
        Activity add = next();
        Screens.click(add, R.id.search_ll);
        Activity search = next();
        EditText input = search.findViewById(R.id.input_et2);
        input.setText("13800000002");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        System.out.println("== search " + Screens.texts(search));
        clickText("添加");
        System.out.println("== toast " + Screens.lastToast());
        Activity chat = next();
        System.out.println("== chat " + Screens.texts(chat));
    }

    // 80
    @Test
    public void studentIsAddedByScanningACode() throws Exception {
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = clerkHome();
        Screens.click(home, R.id.btn_add);
        clickText("扫一扫添加");
        IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        System.out.println("== scan " + scan.intent);
        Intent result = new Intent().putExtra("intent_key_result_success", "http://127.0.0.1/u/13800000003");
        shadowOf(home).receiveResult(scan.intent, 0, result);
        Screens.settle();
        Activity qr = next();
        System.out.println("== qr " + Screens.texts(qr));
        Screens.click(qr, R.id.add_tv);
        System.out.println("== toast " + Screens.lastToast());
        Activity chat = next();
        System.out.println("== chat " + Screens.texts(chat));
    }

    // 81
    @Test
    public void preBoundUserIsFoundAndDeleted() throws Exception {
        Activity home = clerkHome();
        clickText("联系人");
        clickText("预绑定用户");
        Activity bind = next();
        System.out.println("== bind " + Screens.texts(bind));
        Screens.click(bind, R.id.ll_search_layout);
        Activity search = next();
        Screens.type(search, R.id.input_et2, "1390");
        Screens.settle();
        System.out.println("== bsearch " + Screens.texts(search));
        longClickText(search, "13900000011");
        clickText(search.getString(R.string.label_right));
        System.out.println("== bsearch2 " + Screens.texts(search));
    }

    // 82, 83
    @Test
    public void chatAndForward() throws Exception {
        Activity home = clerkHome();
        clickText("联系人");
        clickText("林小雨");
        Activity info = next();
        Screens.click(info, R.id.btn_send_msg);
        Activity chat = next();
        Screens.type(chat, R.id.et_message_input, "今晚八点直播，记得来");
        Screens.click(chat, R.id.tv_send_msg);
        System.out.println("== chat " + Screens.texts(chat));
        System.out.println("== im " + lastMessage("13800000001", "u4"));
        longClickText(chat, "今晚八点直播，记得来");
        System.out.println("== pop " + allTexts());
    }

    // 84
    @Test
    public void courseIntro() throws Exception {
        Activity home = clerkHome();
        clickText("学员课程");
        clickText("高效沟通的艺术");
        Activity intro = next();
        System.out.println("== intro " + Screens.texts(intro));
    }

    // 85
    @Test
    public void coursePayers() throws Exception {
        Activity home = clerkHome();
        clickText("学员课程");
        Screens.click(home, R.id.intent_ll);
        Activity pay = next();
        System.out.println("== pay " + Screens.texts(pay));
    }

    // 86
    @Test
    public void scheduleNotifiesBuyers() throws Exception {
        Activity home = clerkHome();
        clickText("学员课程");
        clickText("课表");
        System.out.println("== sched " + Screens.texts(home));
        clickText(home.getString(R.string.label_schedule_tips));
        System.out.println("== dialog " + allTexts());
    }

    // 87 88
    @Test
    public void commission() throws Exception {
        Activity home = clerkHome();
        clickText("我的");
        Screens.click(home, R.id.my_performance_ll);
        Activity ach = next();
        System.out.println("== ach " + Screens.texts(ach));
        Screens.click(ach, R.id.achievement_history_tv);
        Activity hist = next();
        System.out.println("== hist " + Screens.texts(hist));
        Screens.click(ach, R.id.go_rank);
        Activity rank = next();
        System.out.println("== rank " + Screens.texts(rank));
        clickText("今日排名");
        System.out.println("== rank2 " + Screens.texts(rank));
    }

    // 89 90
    @Test
    public void cardAndProfile() throws Exception {
        Activity home = clerkHome();
        clickText("我的");
        Screens.click(home, R.id.my_card_ll);
        Activity card = next();
        System.out.println("== card " + Screens.texts(card));
        card.finish();
        Screens.click(home, R.id.v_login_now);
        Activity center = next();
        Screens.click(center, R.id.ll_nickname);
        Activity name = next();
        Screens.type(name, R.id.et_nickname, "王磊磊");
        Screens.click(name, R.id.tv_finish);
        System.out.println("== name " + Screens.texts(name));
    }
}
