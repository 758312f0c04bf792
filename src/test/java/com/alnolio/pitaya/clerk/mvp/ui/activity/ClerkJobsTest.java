/*
 * Robolectric tests that drive the sales clerk's flows through the app's real screens, from login
 * and role choice to contacts, chat, courses, ranking and profile editing. Each test logs in
 * through Screens, picks the clerk role on RoleChangeActivity and then follows each started Intent
 * with next(), which asserts the intent exists and starts it as the following screen. The text
 * helpers walk the view trees of every window, read by reflection from WindowManagerGlobal, so
 * dialogs and popups over a screen can be searched and clicked too. Chat checks log the Tencent IM
 * SDK in as the other party, read its newest local message and log back in as before. One server
 * is started for the whole class, so tests that rename or add contacts change what later tests
 * see.
 */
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
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.ChatActivity;
import com.google.zxing.client.android.CaptureActivity;

import com.alnolio.pitaya.clerk.mvp.model.PersonInfomationModel;
import com.alnolio.pitaya.clerk.mvp.model.bean.Contact;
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

/** The sales clerk's jobs, each from the screen the app opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class ClerkJobsTest {

    /**
     * Runs once before the first test of the class, so every test talks to the same
     * Screens.server() state rather than a fresh one.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** Logs the user in, picks the clerk role and returns the screen that opened. */
    static Intent pickClerkRole(String phone) throws Exception {
        // Returns the started intent without starting it, so each caller can first check which
        // screen the role leads to: the home, the identity form or the review report.
        Screens.login(phone);
        Activity role = Screens.start(new Intent(Screens.app(), RoleChangeActivity.class));
        Screens.click(role, R.id.label_role_clerk);
        return Screens.nextStarted();
    }

    static Activity clerkHome() throws Exception {
        // This fixed account is expected to already hold an approved clerk profile; if the role
        // leads anywhere else, the assertion reports the other class name.
        Intent next = pickClerkRole("13800000004");
        assertEquals(ClerkHomeActivity.class.getName(), next.getComponent().getClassName());
        return Screens.start(next);
    }

    /** Every window's root view (screens, dialogs, popups), the latest last. */
    @SuppressWarnings("unchecked")
    static List<View> roots() throws Exception {
        // WindowManagerGlobal is a hidden class, so it is reached by name and reflection; its
        // mViews list holds one root per added window in the order the windows were added.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // Copying into a new ArrayList lets callers iterate while windows open or close without
        // touching the framework's own list.
        return new ArrayList<>((List<View>) views.get(instance));
    }

    /** Clicks the shown text (in the top-most window that has it), as a finger on it would. */
    static void clickText(String text) throws Exception {
        // Waits until the text shows in any window; the checked exceptions from reflection are
        // rethrown as AssertionError because the lambda cannot throw them.
        Screens.until(() -> {
            try {
                return allTexts().contains(text); // a text from the server comes later
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<View> roots = roots();
        // Scanning from the last root backwards makes a dialog or popup win over the screen under
        // it: with the activity at index 0 and a popup at index 1, the popup is searched first.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) {
                // The matched TextView is often only a label inside a clickable row, so this
                // climbs to the nearest ancestor with a click listener; at the window root the
                // parent is no longer a View and the root itself is tapped.
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                Screens.tap(v);
                Screens.settle();
                return;
            }
        }
        // Only reached when the text was shown after the wait but vanished before the search; the
        // message lists every text then on screen.
        throw new AssertionError("no " + text + " shown in " + allTexts());
    }

    /**
     * Depth-first search in child order that returns the first visible TextView whose trimmed text
     * equals the wanted one; a hidden or gone view cuts off its whole subtree, so rows inside a
     * hidden panel are never matched.
     */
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

    /**
     * Same traversal as find, but gathers every non-blank trimmed text in tree order; a view that
     * isn't visible prunes its children.
     */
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
        // A null here means the last action opened no screen, which fails with this message
        // instead of a NullPointerException inside start.
        assertTrue("a screen opens", next != null);
        return Screens.start(next);
    }

    /** Long-presses the row that shows the text. */
    static void longClickText(Activity activity, String text) {
        // Only the activity's own window is searched, not dialogs; the climb then stops at the
        // first long-clickable ancestor, usually the list row that owns the long-press menu.
        View v = find(activity.getWindow().getDecorView(), text);
        assertTrue(text + " shown", v != null);
        while (!v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        // performLongClick runs the long-click listener directly; Screens.settle then lets the
        // menu or dialog it opens appear before the caller clicks in it.
        v.performLongClick();
        Screens.settle();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void returnResult(Activity caller, Activity callee) {
        // Robolectric does not pass results between activities on its own, so the result code and
        // intent that the callee set through setResult are read from its shadow.
        ShadowActivity shadow = shadowOf(callee);
        // The caller matches the result to its request by the intent it started, which is the
        // callee's own getIntent(); Screens.settle then lets onActivityResult refresh the caller's
        // views.
        shadowOf(caller).receiveResult(callee.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        Screens.settle();
    }

    /** The last text message that the IM account owner holds from (or to) peer, read as owner. */
    static String lastMessage(String owner, String peer) {
        TIMManager im = TIMManager.getInstance();
        // The current IM user is kept so the app's session can be restored once the owner's
        // messages are read.
        String was = im.getLoginUser();
        im.login(owner, "", null);
        // A one-element array lets the anonymous callback hand back its value; it stays null when
        // the conversation is empty or the call reports an error.
        final String[] out = new String[1];
        // Asks for one local message, which the code takes as the newest; its first element is
        // read as a text element.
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
        // The fixed 300 ms waits give the SDK time to deliver the callback and then the second
        // login before the value is returned.
        Screens.settle(300);
        im.login(was, "", null);
        Screens.settle(300);
        return out[0];
    }

    /** A small picture file, as the gallery would hand it over. */
    static Intent picture(String name) throws Exception {
        // Writes a 40 by 30 solid blue PNG into the app's cache directory, named after the
        // argument, so each call with another name gives its own file.
        File file = new File(Screens.app().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only the file Uri is set as data, the shape a gallery pick returns to its caller.
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Answers the gallery that the screen opened with a picture. */
    static void pickFromGallery(Activity activity, String name) throws Exception {
        // Takes the screen's pending start-for-result and checks it is an ACTION_PICK request
        // before answering it with RESULT_OK and the picture.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, picture(name));
        // The long wait lets the screen handle the picked file, including any upload it starts,
        // before the test goes on.
        Screens.settle(2000);
        // Whatever Screens.nextStarted() returns here is dropped.
        Screens.nextStarted();
    }

    /** Clicks and waits for a short message, looking while it still shows. */
    static void tapAndSee(Activity activity, int id, String message) throws Exception {
        Screens.tap(activity.findViewById(id));
        // Polls at most 40 times at 100 ms, about four seconds, and stops as soon as the message
        // appears, so a short-lived message such as a toast is seen before it goes.
        for (int i = 0; i < 40 && !allTexts().contains(message); i++) {
            Screens.settle(100);
        }
        // Runs after the loop whether or not the message appeared, so a timeout fails with the
        // full list of texts shown.
        assertShows(allTexts(), message);
    }

    /** The names of the contact rows shown on the screen, in order. */
    static List<String> contactNames(Activity activity) {
        List<String> out = new ArrayList<>();
        // Reads only section_name_tv views in tree order, so headers and other labels are left out
        // and the names come in the order the rows are laid out.
        collectById(activity.getWindow().getDecorView(), R.id.section_name_tv, out);
        return out;
    }

    /**
     * Unlike collect, the text is taken untrimmed, and any view carrying the id is cast to
     * TextView, so the id must only be used on text views.
     */
    private static void collectById(View view, int id, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectById(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** Taps the contact row with the name (not another row that shows the same text). */
    static void clickContact(Activity activity, String name) {
        // Matching by section_name_tv avoids hitting another view that shows the same text, such
        // as a chat line or the page title.
        View v = findRow(activity.getWindow().getDecorView(), name);
        assertTrue(name + " in " + contactNames(activity), v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        Screens.tap(v);
        Screens.settle();
    }

    private static View findRow(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == R.id.section_name_tv && name.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRow(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The seed contact 13800000005, shown by the remark the clerk gave. */
    static String seedContact(Activity activity) {
        // The remark test renames this contact and test order is not fixed, so either remark may
        // be showing when a test runs.
        return contactNames(activity).contains("老客户") ? "老客户" : "重点客户";
    }

    /** The count the contact list's footer shows. */
    static int contactCount(Activity home) {
        List<String> texts = Screens.texts(home);
        // The count footer is expected to be the last text of the screen; e.g. a footer of
        // "12位联系人" loses its suffix and parses to 12, and any other ending fails the assertion.
        String footer = texts.get(texts.size() - 1);
        assertTrue(footer, footer.endsWith("位联系人"));
        return Integer.parseInt(footer.replace("位联系人", ""));
    }

    static void assertShows(List<String> texts, String... wanted) {
        for (String w : wanted) {
            // Each wanted string must equal a whole shown text, not just appear inside one.
            assertTrue(w + " in " + texts, texts.contains(w));
        }
    }

    /** As above, once the screen shows them: what comes from the server comes later. */
    static void assertShows(Activity activity, String... wanted) {
        // The result of the wait is not checked; the second assertion then reports which wanted
        // text is missing, along with every text that is shown.
        Screens.until(() -> Screens.texts(activity).containsAll(java.util.Arrays.asList(wanted)));
        assertShows(Screens.texts(activity), wanted);
    }

    // 73: a user without a clerk profile fills the form, uploads both ID pictures and submits.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void identityIsSubmittedForReview() throws Exception {
        // Storage and camera permissions are granted before the form opens, so the picture
        // choosers run without a permission prompt.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // This account has no clerk profile, so choosing the role leads to the identity form
        // rather than the home.
        Intent next = pickClerkRole("13800000006");
        assertEquals(ClerkPersonInfomationActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Screens.start(next);
        Screens.type(form, R.id.real_name_et, "孙悦");
        Screens.type(form, R.id.idcard_et, "11010119900101123X");
        Screens.type(form, R.id.department_et, "客服部");
        Screens.click(form, R.id.company_et);
        // Clicking the company field opens a list of companies; clickText waits for the entry,
        // which comes from the server.
        clickText("青禾教育集团");
        Screens.click(form, R.id.front_id_iv);
        // gen_label_album is the album choice in the picture source chooser that opens over the
        // form.
        clickText(form.getString(R.string.gen_label_album));
        pickFromGallery(form, "front");
        // The back picture is missing: the form refuses with its own message.
        tapAndSee(form, R.id.action_submit, form.getString(R.string.tips_audit_back_not_empty));
        // The refusal must not have started any screen, checked without waiting.
        assertTrue(Screens.nextStartedNow() == null);
        Screens.click(form, R.id.back_id_iv);
        clickText(form.getString(R.string.gen_label_album));
        pickFromGallery(form, "back");
        Screens.click(form, R.id.action_submit);
        Activity report = next();
        assertEquals(ClerkReviewReportActivity.class, report.getClass());
        assertShows(Screens.texts(report), "资料审核中，请耐心等待", "真实姓名：孙悦", "公司全称：青禾教育集团", "部门：客服部");
    }

    // 74: a submitted profile is approved, the clerk activates the account and enters the home.
    @Test
    public void approvedClerkActivatesAndEntersHome() throws Exception {
        Screens.login("13800000001");
        // The profile is submitted through the model directly instead of through the form; both
        // the result and any error are ignored, and the half-second wait lets the request finish
        // before the role is picked.
        new PersonInfomationModel(ArmsUtils.obtainAppComponentFromContext(Screens.app()).repositoryManager(), null, Screens.app())
                .submit("f1", "f2", "cc1", "星河科技有限公司", "110101199001011234", "林小雨", "市场部").subscribe(x -> { }, e -> { });
        Screens.settle(500);
        Activity role = Screens.start(new Intent(Screens.app(), RoleChangeActivity.class));
        Screens.click(role, R.id.label_role_clerk);
        Activity report = next();
        assertShows(report, "资料审核中，请耐心等待", "真实姓名：林小雨", "公司全称：星河科技有限公司");
        // The report is closed and the role picked again; the test expects this second visit to
        // show the approved state with its start button.
        report.finish();
        Screens.click(role, R.id.label_role_clerk);
        report = next();
        assertShows(report, "审核通过", "开始使用");
        // The report screen's start button carries the label_role_clerk id, and clicking it must
        // lead to ClerkHomeActivity.
        Screens.click(report, R.id.label_role_clerk);
        Intent home = Screens.nextStarted();
        assertEquals(ClerkHomeActivity.class.getName(), home.getComponent().getClassName());
    }

    // 75
    @Test
    public void clerkHomeShowsItsThreeTabs() throws Exception {
        Activity home = clerkHome();
        // The three tab labels and the contacts entry all show on the first page of the home.
        assertShows(Screens.texts(home), "消息", "学员课程", "我的", "联系人");
        clickText("学员课程");
        assertShows(home, "课程", "课表", "高效沟通的艺术");
        clickText("我的");
        // Either nickname is accepted because the profile test may already have renamed the clerk.
        assertTrue(Screens.texts(home).contains("王磊") || Screens.texts(home).contains("王磊磊"));
    }

    // 76: a student's message shows in the conversation list and opens the chat with them.
    @Test
    public void conversationWithStudentShows() throws Exception {
        Screens.login("13800000001");
        // The student's nickname is read from the user cache right after that student's login,
        // before the clerk logs in.
        String nickname = CurUserInfoCache.nickname;
        // The message is sent before the clerk home opens, so it is already there when the
        // conversation list loads.
        studentWrites("13800000001", "老师，课程什么时候开始？");
        Activity home = clerkHome();
        // Titled by the nickname that the student's app gave the IM, not by the IM id.
        List<String> titles = new ArrayList<>();
        // Conversation titles are collected by their own id so the message preview text doesn't
        // count as a title.
        collectById(home.getWindow().getDecorView(), R.id.tv_chat_name, titles);
        assertTrue(nickname + " in " + titles, titles.contains(nickname));
        clickText("老师，课程什么时候开始？");
        Activity chat = next();
        // The chat must be opened for the student's IM id, passed in the INTENT_IDENTIFY extra.
        assertEquals("13800000001", chat.getIntent().getStringExtra(ChatActivity.INTENT_IDENTIFY));
        assertShows(Screens.texts(chat), "老师，课程什么时候开始？");
    }

    // 77
    @Test
    public void contactsAreListedByLetter() throws Exception {
        Activity home = clerkHome();
        clickText("联系人");
        assertShows(Screens.texts(home), "预绑定用户");
        List<String> names = contactNames(home);
        // The rows counted must match the footer, which needs every contact row laid out on the
        // tall screen set by the class's qualifiers.
        assertEquals(contactCount(home), names.size());
        assertTrue(names.contains(seedContact(home)));
        // Each letter heads its group once, in alphabetical order.
        List<String> letters = new ArrayList<>();
        collectById(home.getWindow().getDecorView(), R.id.section_header_tv, letters);
        // At least one letter must head the list and there can't be more headers than rows.
        assertTrue(letters.toString(), letters.size() >= 1 && letters.size() <= names.size());
        for (int i = 1; i < letters.size(); i++) {
            // Strict ordering proves both rules at once: [A, L, W] passes, while a repeated [A, A]
            // or a backwards [L, A] fails.
            assertTrue(letters.toString(), letters.get(i - 1).compareTo(letters.get(i)) < 0);
        }
        clickContact(home, "林小雨"); // a contact without a remark: its card shows only the no-remark rows
        Activity plain = next();
        // A card without a remark shows the no-phone row and hides the phone row.
        assertTrue(plain.findViewById(R.id.tv_no_phone).isShown() && !plain.findViewById(R.id.tv_phone).isShown());
        Screens.click(plain, R.id.rl_back); // the title bar's back shows, and tapping it closes the card
        assertTrue(plain.isFinishing());
    }

    // 78: the remark is saved on the server and shows in the contact card and the list.
    @Test
    public void contactRemarkIsSaved() throws Exception {
        Activity home = clerkHome();
        clickText("联系人");
        clickContact(home, "老客户");
        Activity info = next();
        assertShows(Screens.texts(info), "老客户", "手机：13800000005");
        Screens.click(info, R.id.rl_setting_remark);
        Activity remark = next();
        Screens.type(remark, R.id.editText, "重点客户");
        Screens.click(remark, R.id.tv_finish);
        // Waits for the remark success toast; on timeout the message shows whichever toast came
        // last.
        assertTrue(Screens.lastToast(), Screens.until(() -> remark.getString(R.string.tips_set_remark_success).equals(Screens.lastToast())));
        // The remark screen's result is handed back by hand so the card updates the way it would
        // when the remark screen closes.
        returnResult(info, remark);
        assertShows(Screens.texts(info), "重点客户", "手机：13800000005");
        // The home's contact list must also pick up the new remark, waiting for its reload.
        assertShows(home, "重点客户");
    }

    /** Opens 添加 → 手机号添加 and its search screen. */
    static Activity phoneSearch(Activity home) throws Exception {
        // The add button opens a menu; its phone entry opens the add screen, whose search bar then
        // opens the search screen returned here.
        Screens.click(home, R.id.btn_add);
        clickText("手机号添加");
        Activity add = next();
        Screens.click(add, R.id.search_ll);
        return next();
    }

    // 79: a student found by phone number is added and the chat with them opens.
    @Test
    public void studentIsAddedByPhone() throws Exception {
        Activity home = clerkHome();
        // The footer count only appears once contacts arrive from the server, so it is awaited
        // before being read.
        Screens.until(() -> Screens.texts(home).stream().anyMatch(t -> t.endsWith("位联系人")));
        int contacts = contactCount(home);
        Activity search = phoneSearch(home);
        EditText input = search.findViewById(R.id.input_et2);
        input.setText("1380000");
        // A seven-digit number must be refused right away with the invalid-mobile toast, checked
        // without any settle.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.tips_label_mobile_invalid), Screens.lastToast());
        input.setText("13800000002");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        // A registered number shows itself with an add button.
        assertShows(search, "13800000002", "添加");
        clickText("添加");
        assertTrue(Screens.lastToast(), Screens.until(() -> search.getString(R.string.tips_add_friend_added).equals(Screens.lastToast())));
        Activity chat = next();
        assertEquals("13800000002", chat.getIntent().getStringExtra(ChatActivity.INTENT_IDENTIFY));
        // Waits for the footer to grow by exactly one, e.g. from "5位联系人" to "6位联系人".
        Screens.until(() -> Screens.texts(home).contains((contacts + 1) + "位联系人"));
        assertEquals(contacts + 1, contactCount(home));
    }

    // 80: the scanner's code names a user, who is added; the chat with them opens.
    @Test
    public void studentIsAddedByScanningACode() throws Exception {
        // Camera and storage permissions are granted so the scan entry opens the scanner instead
        // of asking.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = clerkHome();
        Screens.click(home, R.id.btn_add);
        clickText("扫一扫添加");
        // The scanner is started for a result, so the test answers it itself with the code text in
        // the intent_key_result_success extra.
        IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The URL's last path segment names the account to add; the chat opened at the end must be
        // for that same account.
        Intent result = new Intent().putExtra("intent_key_result_success", "http://127.0.0.1/u/13800000003");
        shadowOf(home).receiveResult(scan.intent, 0, result);
        Screens.settle();
        Activity qr = next();
        assertShows(qr, "添加");
        Screens.click(qr, R.id.add_tv);
        assertTrue(Screens.lastToast(), Screens.until(() -> qr.getString(R.string.tips_add_friend_added).equals(Screens.lastToast())));
        Activity chat = next();
        assertEquals("13800000003", chat.getIntent().getStringExtra(ChatActivity.INTENT_IDENTIFY));
    }

    // 81: a number without an account is pre-bound from the phone search; the pre-bound list
    // shows it and the seed's mobile, which is found by search and deleted.
    @Test
    public void preBoundUserIsFoundAndDeleted() throws Exception {
        Activity home = clerkHome();
        Activity find = phoneSearch(home);
        EditText input = find.findViewById(R.id.input_et2);
        // This number belongs to no account, so the search offers binding instead of adding.
        input.setText("13912345678");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        clickText("绑定");
        // After binding, the same row switches to the already-bound label.
        assertShows(find, "已绑定");
        clickText("联系人");
        clickText("预绑定用户");
        Activity bind = next();
        // Besides the new number, the list shows the seed's pre-bound mobile and the
        // not-registered label.
        assertShows(bind, "13912345678", "13900000011", bind.getString(R.string.label_no_register));
        longClickText(bind, "13912345678"); // deleted on the page itself while the other stays
        // label_right is the confirm button of the delete dialog opened by the long press.
        clickText(bind.getString(R.string.label_right));
        assertTrue(Screens.until(() -> !Screens.texts(bind).contains("13912345678")));
        assertShows(Screens.texts(bind), "13900000011");
        Screens.click(bind, R.id.ll_search_layout);
        Activity search = next();
        // A prefix is enough for the pre-bound search to list the matching number.
        Screens.type(search, R.id.input_et2, "1390");
        Screens.settle();
        assertShows(search, "13900000011");
        Screens.click(search, R.id.input_et2); // tapping the field keeps the query and its results
        assertEquals("1390", ((EditText) search.findViewById(R.id.input_et2)).getText().toString());
        assertShows(Screens.texts(search), "13900000011");
        longClickText(search, "13900000011");
        clickText(search.getString(R.string.label_right));
        assertTrue(Screens.until(() -> !Screens.texts(search).contains("13900000011")));
        // Closing the pre-bound page returns to the home, where the list's row is then tapped to
        // open it fresh.
        bind.finish();
        Screens.tap((View) find(home.getWindow().getDecorView(), "预绑定用户").getParent()); // the list's row (the closed page's title reads the same)
        // The freshly loaded page must no longer show the number deleted from the search screen.
        assertTrue(!Screens.texts(next()).contains("13900000011"));
    }

    /** The student with the IM account sends the clerk (IM account u4) a text. */
    static void studentWrites(String student, String text) {
        TIMManager im = TIMManager.getInstance();
        // The IM session is left logged in as the student; callers open the clerk home afterwards,
        // which signs in as the clerk.
        im.login(student, "", null);
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        // The message is sent in a C2C conversation to u4 with no callback, and the 300 ms wait
        // gives the SDK time to deliver it.
        im.getConversation(TIMConversationType.C2C, "u4").sendMessage(msg, null);
        Screens.settle(300);
    }

    // 82: the clerk writes to a student from the contact card; the student receives it.
    @Test
    public void chatWithStudent() throws Exception {
        Activity home = clerkHome();
        clickText("联系人");
        clickContact(home, seedContact(home));
        Activity info = next();
        Screens.click(info, R.id.btn_send_msg);
        Activity chat = next();
        Screens.type(chat, R.id.et_message_input, "今晚八点直播，记得来");
        Screens.click(chat, R.id.tv_send_msg);
        assertShows(Screens.texts(chat), "今晚八点直播，记得来");
        // Read as the seed account, the newest message in its conversation with u4 must be the one
        // just sent.
        assertEquals("今晚八点直播，记得来", lastMessage("13800000005", "u4"));
    }

    // 83: a long press on a message forwards it to the students picked from the contacts.
    @Test
    public void messageIsForwardedToSeveralStudents() throws Exception {
        studentWrites("13800000001", "下周的课表发我一份");
        Activity home = clerkHome();
        clickText("下周的课表发我一份");
        Activity chat = next();
        ListView list = chat.findViewById(R.id.recycler_view_chat_record);
        // A ListView only holds views for visible rows, so the last item's child index is its
        // position minus the first visible one: with 8 items and the list starting at item 3,
        // child 4.
        int last = list.getCount() - 1;
        View row = list.getChildAt(last - list.getFirstVisiblePosition());
        // The long-click listener is called directly with the last row, passing its position as
        // the id as well.
        list.getOnItemLongClickListener().onItemLongClick(list, row, last, last);
        Screens.settle();
        clickText("转发");
        Activity turn = next();
        assertEquals(TurnMessageActivity.class, turn.getClass());
        // Two contacts are picked, so the list must hold at least two rows first.
        Screens.until(() -> contactNames(turn).size() > 1);
        List<String> names = contactNames(turn);
        String seed = seedContact(turn);
        clickContact(turn, seed);
        // The second pick is the first listed name, unless that is the seed, in which case it is
        // the second.
        clickContact(turn, names.get(names.get(0).equals(seed) ? 1 : 0));
        // The finish button's label must carry the count of picked contacts, here 2.
        assertShows(Screens.texts(turn), turn.getString(R.string.label_right_count, "2"));
        Screens.click(turn, R.id.tv_finish);
        clickText(turn.getString(R.string.gen_label_send));
        // The forwarded text must be the newest message the seed account holds from u4.
        assertEquals("下周的课表发我一份", lastMessage("13800000005", "u4"));
        assertTrue(turn.isFinishing());
    }

    // With more contacts than the screen holds, a row scrolled into view shows only its own tick, and a tap on it adds its contact.
    @Test
    public void forwardPickAfterScroll() throws Exception {
        pickClerkRole("13800000004");
        // Saves 40 extra local contacts, Student 10 through Student 49, so the list is longer than
        // the screen.
        for (int i = 10; i < 50; i++) {
            Contact contact = new Contact();
            contact.setContactName("Student " + i);
            contact.setContactUserId("s" + i);
            contact.save();
        }
        // The pick screen is opened directly with a message to forward, skipping the chat.
        Activity pick = Screens.start(new Intent(Screens.app(), TurnMessageActivity.class).putExtra(TurnMessageActivity.KEY_MSG, "周末有优惠"));
        RecyclerView rows = pick.findViewById(R.id.section_rv);
        // Picks the contact in the first row, adapter position 0.
        Screens.tap(rows.getChildAt(0));
        Screens.settle();
        // A user's swipe down the list: rows that leave the top are reused for those coming in,
        // and only the picked contact's row shows a tick.
        while (rows.canScrollVertically(1)) {
            // Scrolls 100 pixels at a time until the list can't go further; after each step every
            // attached row with a ticked box must be the one at position 0.
            rows.scrollBy(0, 100);
            for (int i = 0; i < rows.getChildCount(); i++) {
                CheckBox box = rows.getChildAt(i).findViewById(R.id.checkbox);
                assertTrue(box == null || !box.isChecked() || rows.getChildAdapterPosition(rows.getChildAt(i)) == 0);
            }
        }
        Screens.settle();
        // At the bottom, the first attached row is a different contact, so tapping it must bring
        // the count to 2.
        Screens.tap(rows.getChildAt(0));
        Screens.settle();
        assertEquals(pick.getString(R.string.label_right_count, "2"), ((TextView) pick.findViewById(R.id.tv_finish)).getText().toString());
    }

    // 84
    @Test
    public void courseIsShownForSharing() throws Exception {
        Activity home = clerkHome();
        clickText("学员课程");
        clickText("高效沟通的艺术");
        Activity intro = next();
        assertShows(intro, "高效沟通的艺术", "吴昊", "职场沟通教练", "沟通的本质");
        Screens.click(intro, R.id.rl_share_img);
        // The share choices show in a popup window, so all windows are searched rather than just
        // the screen.
        assertShows(allTexts(), intro.getString(R.string.sa_share_course_wechat), intro.getString(R.string.sa_share_course_friends));
    }

    // 84: the course's intro panel slides up from 课程介绍 and closes again; Back then leaves.
    @Test
    public void courseIntroPanelOpensAndCloses() throws Exception {
        Activity home = clerkHome();
        clickText("学员课程");
        clickText("高效沟通的艺术");
        Activity intro = next();
        clickText("课程介绍");
        // An open intro panel has a height; once the close button is clicked, it must be 0.
        assertTrue(intro.findViewById(R.id.fl_course_intro_detail).getHeight() > 0);
        Screens.click(intro, R.id.rl_close_course_intro_detail);
        assertEquals(0, intro.findViewById(R.id.fl_course_intro_detail).getHeight());
        intro.onBackPressed();
        assertTrue(intro.isFinishing());
    }

    // 85
    @Test
    public void payersAndInterestedOfACourseShow() throws Exception {
        Activity home = clerkHome();
        clickText("学员课程");
        // The interest entry only appears after the course data loads, so it is awaited before the
        // click.
        Screens.until(() -> Screens.shown(home.getWindow().getDecorView(), R.id.intent_ll) != null);
        Screens.click(home, R.id.intent_ll);
        Activity pay = next();
        // The payer list loads later; the seed shows under either remark.
        Screens.until(() -> Screens.texts(pay).contains("老客户") || Screens.texts(pay).contains("重点客户"));
        List<String> texts = Screens.texts(pay);
        assertShows(texts, "高效沟通的艺术", "已付款", "未付款");
        assertTrue(texts.contains("老客户") || texts.contains("重点客户"));
    }

    // 86: today's lesson shows on the calendar; its buyers are told by message.
    @Test
    public void lessonBuyersAreNotified() throws Exception {
        Activity home = clerkHome();
        clickText("学员课程");
        clickText("课表");
        assertShows(Screens.texts(home), "谈判前的准备", "张晴");
        // The schedule tips button opens a send dialog whose send button then notifies the
        // lesson's buyers.
        clickText(home.getString(R.string.label_schedule_tips));
        clickText(home.getString(R.string.gen_label_send));
        // The notice received by the seed starts with the lesson title in brackets.
        assertTrue(lastMessage("13800000005", "u4").startsWith("【谈判前的准备】"));
    }

    // 87
    @Test
    public void commissionAndItsHistoryShow() throws Exception {
        Activity home = clerkHome();
        clickText("我的");
        Screens.click(home, R.id.my_performance_ll);
        Activity ach = next();
        assertShows(ach, "总排名：1", "19.90", "29.80", "298.00");
        Screens.click(ach, R.id.achievement_history_tv);
        Activity hist = next();
        // The history shows the amounts with the currency sign and the order count.
        assertShows(hist, "￥29.80", "￥298.00", "2单");
    }

    // 88
    @Test
    public void ranksShowAllTodayAndMonth() throws Exception {
        Activity home = clerkHome();
        clickText("我的");
        Screens.click(home, R.id.my_performance_ll);
        Activity ach = next();
        Screens.click(ach, R.id.go_rank);
        Activity rank = next();
        assertShows(rank, "整体排名", "今日排名", "本月排名", "1");
        clickText("本月排名");
        clickText("今日排名");
        List<String> texts = Screens.texts(rank);
        // The last text must start with the clerk's name, so both the original and the edited
        // nickname pass.
        assertTrue(texts.toString(), texts.get(texts.size() - 1).startsWith("王磊"));
    }

    // 89: the card carries the clerk's code; it is saved as a picture and offered for sharing.
    @Test
    public void clerkCardShowsItsCode() throws Exception {
        Activity home = clerkHome();
        clickText("我的");
        Screens.click(home, R.id.my_card_ll);
        Activity card = next();
        // The code picture must be drawn when the card opens.
        assertTrue(((ImageView) card.findViewById(R.id.qrcode_iv)).getDrawable() != null);
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage permissions granted just before let the save go through and show its success
        // message.
        tapAndSee(card, R.id.save_to_gallery, card.getString(R.string.label_save_success));
        Screens.click(card, R.id.share_student);
        assertShows(allTexts(), card.getString(R.string.sa_share_course_wechat), card.getString(R.string.sa_share_course_friends));
    }

    // 90: a new avatar is uploaded; the nickname is saved (a long one is refused); both come
    // back at the next switch to the clerk role.
    @Test
    public void profileIsEdited() throws Exception {
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = clerkHome();
        clickText("我的");
        Screens.click(home, R.id.v_login_now);
        Activity center = next();
        Screens.click(center, R.id.ll_avatar);
        Activity avatar = next();
        Screens.click(avatar, R.id.tv_pick_from_album);
        pickFromGallery(avatar, "avatar");
        // After the pick, the avatar screen shows its upload status and is already finishing.
        assertTrue(avatar.findViewById(R.id.tv_avatar_icon_status).isShown());
        assertTrue(avatar.isFinishing());
        Screens.click(center, R.id.ll_nickname);
        Activity name = next();
        // Eleven characters are one over the limit, so the too-long message shows and the screen
        // stays open.
        Screens.type(name, R.id.et_nickname, "王磊王磊王磊王磊王磊王");
        Screens.click(name, R.id.tv_finish);
        assertShows(Screens.texts(name), name.getString(R.string.label_more_than_10_chars));
        Screens.type(name, R.id.et_nickname, "王磊磊");
        Screens.click(name, R.id.tv_finish);
        // A three-character nickname is accepted, and the screen closes once the save completes.
        assertTrue(Screens.until(name::isFinishing));
        // It shows again after switching to the student role and back.
        Activity role = Screens.start(new Intent(Screens.app(), RoleChangeActivity.class));
        Screens.click(role, R.id.label_role_student);
        Screens.nextStarted();
        role = Screens.start(new Intent(Screens.app(), RoleChangeActivity.class));
        Screens.click(role, R.id.label_role_clerk);
        home = next();
        clickText("我的");
        assertShows(home, "王磊磊");
        // The cached avatar must no longer be the seed picture path; the message shows the value
        // found.
        assertTrue(CurClerkUserInfoCache.avatar, !CurClerkUserInfoCache.avatar.endsWith("/img/u4.png"));
    }
}
