/*
 * Robolectric tests drive the older clerk screens the way a user would, against the replacement
 * server that is started once for the class. freshStart clears both user caches and the IM login
 * before each test, so every test signs in again, mostly through clerkLogin (old phone login, then
 * the clerk role). Each test starts screens from the intents the app asked for, finds views by
 * their shown text and checks the visible texts. Server-side effects are read back with post, and
 * IM delivery with lastTextOfStudent, which logs in as the student. The tests share the seed data,
 * so editClerkProfile puts back the nickname it changes.
 */
package com.alnolio.pitaya.clerk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.pitaya.Find;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.clerk.chat.AddStudentActivity;
import com.alnolio.pitaya.clerk.chat.BeforeBindActivity;
import com.alnolio.pitaya.clerk.chat.C2CActivity;
import com.alnolio.pitaya.clerk.chat.ContactInfoActivity;
import com.alnolio.pitaya.clerk.chat.QRcodeResultAcitivity;
import com.alnolio.pitaya.clerk.course.CoursePayResultActivity;
import com.alnolio.pitaya.clerk.mine.AchievementActivity;
import com.alnolio.pitaya.clerk.mine.ClerkPersonalCenterActivity;
import com.alnolio.pitaya.clerk.mine.MycardActivity;
import com.alnolio.pitaya.clerk.mine.RankingActivity;
import com.alnolio.pitaya.clerk.chat.ScanActivity;
import com.alnolio.pitaya.clerk.chat.TurnMsgActivity;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;
import com.alnolio.pitaya.clerk.register.PersonInfomationActivity;
import com.alnolio.pitaya.clerk.register.ReviewReportActivity;
import com.alnolio.pitaya.clerk.register.RoleChangeActivity;
import com.alnolio.pitaya.view.activity.base.activity.GuideActivity;

import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMUser;
import com.tencent.TIMValueCallBack;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

/** Jobs of the older generation's clerk (sales) screens. */
@RunWith(RobolectricTestRunner.class)
public class OldClerkJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** Each test starts as a fresh process would: nobody signed in, in memory or to the IM. */
    @Before
    public void freshStart() {
        CurClerkUserInfo.clear();
        CurUserInfoCache.clear();
        TIMManager.getInstance().logout();
    }

    /** Logs in and switches to the clerk role on the old role screen; returns the screen it opened. */
    static Intent clerkLogin(String phone) throws Exception {
        // The role screen needs a signed-in user, and oldLogin returns only once the old login
        // cache reports one.
        Screens.oldLogin(phone);
        Activity roles = Screens.start(new Intent(Screens.app(), RoleChangeActivity.class));
        // Where the clerk role leads depends on the user's clerk profile: the clerk home for an
        // active clerk, the information form for a user without one, the review report for one
        // under review, as the tests below assert.
        Screens.click(roles, R.id.label_role_clerk);
        Screens.settle(1000);
        return Screens.nextStarted();
    }

    /** The clerk's role switch opens the clerk home, and the old start's guide lands there too. */
    @Test
    public void openClerkHome() throws Exception {
        Intent home = clerkLogin("13800000004");
        assertEquals(ClerkHomeActivity.class.getName(), home.getComponent().getClassName());
        // The role switch has stored the role type on disk; activateAfterReview expects the same
        // value once the account is activated.
        assertEquals(20, ClerkCacheManager.getRoleTypeFromDisk());

        // No new login happens here, so the guide's next screen comes from the state the login
        // above left behind.
        Activity guide = Screens.start(new Intent(Screens.app(), GuideActivity.class));
        // The button shows on the guide's last page, where a user's swipes land.
        ((android.support.v4.view.ViewPager) guide.findViewById(R.id.viewpager_guide)).setCurrentItem(2);
        Screens.settle();
        // The click fails in Screens.tap if btn_use is not shown, so the guide must already be on
        // the page set above.
        Screens.click(guide, R.id.btn_use);
        assertEquals(ClerkHomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        Activity screen = Screens.start(home);
        assertTrue(Screens.texts(screen).containsAll(java.util.Arrays.asList("消息", "联系人", "聊天", "课程", "我的")));
        // The course list comes from the server, so until polls for the course title for up to 10
        // s instead of relying on one fixed settle.
        Screens.click(screen, R.id.tab_course);
        assertTrue(Screens.until(() -> Screens.texts(screen).contains("高效沟通的艺术")));
        clickRow(screen, "高效沟通的艺术"); // its intro names it, with no "null" below the name
        List<String> intro = Screens.texts(Screens.start(Screens.nextStarted()));
        // The texts list is the assertion message, so a failure shows what the intro screen held.
        assertTrue(intro.toString(), intro.contains("高效沟通的艺术") && !intro.contains("null"));
        Screens.click(screen, R.id.tab_mine);
        assertTrue(Screens.until(() -> Screens.texts(screen).contains("王磊")));
    }

    /** The clerk home closes without a crash (its chat list's spinner is stopped before its view goes). */
    @Test
    public void clerkHomeCloses() throws Exception {
        // The controller is kept so the lifecycle can be driven step by step, which Screens.start
        // does not offer.
        ActivityController<ClerkHomeActivity> home = Robolectric.buildActivity(ClerkHomeActivity.class, clerkLogin("13800000004")).setup();
        Screens.settle();
        // Pause, stop and destroy run in the order the system uses, and a crash in any of these
        // callbacks fails the test.
        home.pause().stop().destroy();
        assertTrue(home.get().isDestroyed());
    }

    /** The clerk home survives a rotation: the tab pages that come back are served by its component. */
    @Test
    public void clerkHomeAfterRotation() throws Exception {
        ActivityController<ClerkHomeActivity> home = Robolectric.buildActivity(ClerkHomeActivity.class, clerkLogin("13800000004")).setup();
        Screens.settle();
        // recreate destroys the activity and builds a new one from its saved state, so the tab
        // pages are restored by the framework, not created by the activity's own setup.
        home.recreate();
        Screens.settle();
        List<String> texts = Screens.texts(home.get());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("消息", "联系人", "聊天", "课程", "我的")));
    }

    /** The contacts page lists the clerk's contacts; a new remark reaches the server. */
    @Test
    public void contactRemark() throws Exception {
        Activity home = Screens.start(clerkLogin("13800000004"));
        Screens.click(home, R.id.rb_contacts);
        List<String> texts = Screens.texts(home);
        // The contacts page shows both the group header and a contact in it.
        assertTrue(texts.toString(), texts.contains("老客户") && texts.contains("林小雨"));
        clickRow(home, "林小雨");
        Intent info = Screens.nextStarted();
        assertEquals(ContactInfoActivity.class.getName(), info.getComponent().getClassName());

        Activity infoScreen = Screens.start(info);
        assertTrue(Screens.texts(infoScreen).contains("手机：13800000001"));
        Screens.click(infoScreen, R.id.rl_setting_remark);
        Activity remarkScreen = Screens.start(Screens.nextStarted());
        Screens.type(remarkScreen, R.id.editText, "老同学");
        Screens.click(remarkScreen, R.id.tv_finish);
        // The screen finishes only once tv_finish has accepted the remark.
        assertTrue(remarkScreen.isFinishing());
        // The server's raw JSON for the clerk's contact list must now carry the new remark.
        assertTrue(post("/distribution/contact/list", "{\"userId\":\"u4\"}").contains("\"contactRemark\":\"老同学\""));
    }

    /** A user with no clerk profile fills in the form with both ID photos and sends it for review. */
    @Test
    public void submitForReview() throws Exception {
        // This seed user has no clerk profile, so the role switch opens the information form.
        Intent form = clerkLogin("13800000001");
        assertEquals(PersonInfomationActivity.class.getName(), form.getComponent().getClassName());
        // Granting storage access before the screen starts lets the photo pick go straight to the
        // gallery without a permission prompt.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity screen = Screens.start(form);
        Screens.type(screen, R.id.real_name_et, "林小雨");
        Screens.type(screen, R.id.idcard_et, "11010519900307123X");
        Screens.type(screen, R.id.department_et, "市场部");
        // company_et opens a list of companies, and clickRow picks the row by its shown name.
        Screens.click(screen, R.id.company_et);
        clickRow(screen, "星河科技有限公司");
        pickPhoto(screen, R.id.front_id_iv);
        pickPhoto(screen, R.id.back_id_iv);
        Screens.click(screen, R.id.action_submit);
        // The submit uploads both photos and the form before the app asks for the review screen,
        // so the test waits an extra second.
        Screens.settle(1000);

        Intent review = Screens.nextStarted();
        assertEquals(ReviewReportActivity.class.getName(), review.getComponent().getClassName());
        List<String> texts = Screens.texts(Screens.start(review));
        assertTrue(texts.toString(), texts.contains("真实姓名：林小雨") && texts.contains("公司全称：星河科技有限公司"));
    }

    /** A profile under review is approved, the clerk activates the account and enters the home. */
    @Test
    public void activateAfterReview() throws Exception {
        Screens.oldLogin("13800000006");
        // Posting the audit straight to the server puts this user's profile under review without
        // going through the form.
        post("/distribution/audit/submit", "{\"userId\":\"u6\",\"params\":{\"auditPicture1\":\"f1\",\"auditPicture2\":\"f2\","
                + "\"companyId\":\"cc2\",\"idCard\":\"110101199001011234\",\"name\":\"周明\",\"department\":\"客服部\"}}");
        Activity roles = Screens.start(new Intent(Screens.app(), RoleChangeActivity.class));
        Screens.click(roles, R.id.label_role_clerk);
        Activity review = Screens.start(Screens.nextStarted());
        List<String> texts = Screens.texts(review);
        assertTrue(texts.toString(), texts.contains("真实姓名：周明") && texts.contains("公司全称：青禾教育集团"));
        // Finishing the review screen returns the test to the role screen, which is still running.
        review.finish();

        // The second switch opens the review screen again; the assertion below expects it to show
        // the approved state, and that screen's own clerk button activates the account.
        Screens.click(roles, R.id.label_role_clerk);
        review = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(review).contains("审核通过"));
        Screens.click(review, R.id.label_role_clerk);
        Screens.settle(1000);
        assertEquals(ClerkHomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals(20, ClerkCacheManager.getRoleTypeFromDisk());
    }

    /** A student's message shows among the clerk's conversations; tapping it opens the chat. */
    @Test
    public void seeConversations() throws Exception {
        // The student (IM account 13800000005) writes to the clerk (u4) while the clerk is away.
        TIMUser student = new TIMUser();
        student.setIdentifier("13800000005");
        // Logs in to the IM as the student, with an empty signature and no callback, so the
        // message below is sent from the student's account.
        TIMManager.getInstance().login(0, student, "", null);
        TIMMessage message = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("老师，课程什么时候开始？");
        message.addElement(text);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "u4").sendMessage(message, null);
        // The pause lets the SDK deliver the message before the student logs out and the clerk
        // logs in.
        Screens.settle(300);
        TIMManager.getInstance().logout();

        Activity home = Screens.start(clerkLogin("13800000004"));
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains("老师，课程什么时候开始？"));
        clickRow(home, "老师，课程什么时候开始？");
        Intent chat = Screens.nextStarted();
        assertEquals(C2CActivity.class.getName(), chat.getComponent().getClassName());
        // The chat names its peer by the student's IM account, not by a server user id.
        assertEquals("13800000005", chat.getStringExtra(C2CActivity.INTENT_IDENTIFY));
    }

    /** From a contact's page the clerk writes to the student; the message shows and reaches the student. */
    @Test
    public void chatWithStudent() throws Exception {
        Activity home = Screens.start(clerkLogin("13800000004"));
        Screens.click(home, R.id.rb_contacts);
        clickRow(home, "老客户");
        Activity info = Screens.start(Screens.nextStarted());
        // btn_send_msg on the contact's page opens the chat with that contact.
        Screens.click(info, R.id.btn_send_msg);
        Activity chat = Screens.start(Screens.nextStarted());
        Screens.type(chat, R.id.et_message_input, "明晚八点直播，记得来");
        Screens.click(chat, R.id.tv_send_msg);
        List<String> texts = Screens.texts(chat);
        assertTrue(texts.toString(), texts.contains("明晚八点直播，记得来"));
        // lastTextOfStudent logs the clerk out of the IM and reads the conversation as the
        // student.
        assertEquals("明晚八点直播，记得来", lastTextOfStudent());
    }

    /** The clerk finds a user by phone number from the "+" menu, adds them and lands in the chat. */
    @Test
    public void addStudentByPhone() throws Exception {
        Activity home = Screens.start(clerkLogin("13800000004"));
        Screens.click(home, R.id.fab_add);
        // The "+" button opens a popup window, which is reached through the shadow application
        // because it sits outside the activity's view tree.
        PopupWindow menu = shadowOf(Screens.app()).getLatestPopupWindow();
        Screens.tap(menu.getContentView().findViewById(R.id.tv_phone_add));
        Intent add = Screens.nextStarted();
        assertEquals(AddStudentActivity.class.getName(), add.getComponent().getClassName());
        Activity addScreen = Screens.start(add);
        Screens.click(addScreen, R.id.search_ll);

        Activity search = Screens.start(Screens.nextStarted());
        EditText input = search.findViewById(R.id.input_et2);
        input.setText("13800000002");
        // Firing the search editor action stands in for the keyboard's search key, which is what
        // starts the lookup.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        assertTrue(Screens.texts(search).contains("添加"));
        // clickRow taps the whole result row that shows the add label, not just the label.
        clickRow(search, "添加");
        Intent chat = Screens.nextStarted();
        assertEquals(C2CActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13800000002", chat.getStringExtra(C2CActivity.INTENT_IDENTIFY));
        // The added user's mobile must now be in the clerk's contact list on the server.
        assertTrue(post("/distribution/contact/list", "{\"userId\":\"u4\"}").contains("\"mobile\":\"13800000002\""));
    }

    /** The clerk scans a student's code (a picture from the gallery), adds them and lands in the chat. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addStudentByQrCode() throws Exception {
        // Both permissions are granted up front so that neither the scan entry nor the gallery
        // pick stops at a prompt.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity home = Screens.start(clerkLogin("13800000004"));
        Screens.click(home, R.id.fab_add);
        Screens.tap(shadowOf(Screens.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_scan_add));
        Intent scan = Screens.nextStarted();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        Activity scanner = Screens.start(scan);
        // tv_right asks for a gallery picture instead of a camera scan.
        Screens.click(scanner, R.id.tv_right);
        Intent pick = Screens.nextStarted();
        File file = new File(Screens.app().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Native graphics mode gives the encoded code real pixels in the saved PNG, so the
            // scanner has something to decode.
            QRCodeEncoder.syncEncodeQRCode("http://127.0.0.1/u/13800000003", 300, Color.BLACK)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers the picked file to the scanner as the gallery's answer to the
        // pick request.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screens.settle();

        Intent result = Screens.nextStarted();
        assertEquals(QRcodeResultAcitivity.class.getName(), result.getComponent().getClassName());
        Activity found = Screens.start(result);
        assertTrue(Screens.texts(found).contains("添加"));
        // add_tv on the result screen adds the scanned user, and the app then opens the chat with
        // them.
        Screens.click(found, R.id.add_tv);
        Intent chat = Screens.nextStarted();
        assertEquals(C2CActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13800000003", chat.getStringExtra(C2CActivity.INTENT_IDENTIFY));
    }

    /** Without the camera permission the scan entry asks for it; once granted, the scanner opens. */
    @Test
    public void scanAfterCameraGrant() throws Exception {
        Activity home = Screens.start(clerkLogin("13800000004"));
        Screens.click(home, R.id.fab_add);
        Screens.tap(shadowOf(Screens.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_scan_add));
        // No camera permission was granted, so tapping the scan entry makes the home screen
        // request it instead of opening the scanner.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The user allows it in the system's prompt.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA);
        // Calls the activity's permission callback directly, as the system does once the user
        // answers the prompt.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.settle();
        // nextStartedNow is used because the settle above has already run the scanner start, if
        // there was one.
        Intent scan = Screens.nextStartedNow();
        assertEquals(ScanActivity.class.getName(),
                scan == null || scan.getComponent() == null ? null : scan.getComponent().getClassName());
    }

    /** A number nobody registered offers binding; the next search, for a registered user, drops that tip. */
    @Test
    public void searchTipFollowsResult() throws Exception {
        Activity home = Screens.start(clerkLogin("13800000004"));
        Screens.click(home, R.id.fab_add);
        Screens.tap(shadowOf(Screens.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_phone_add));
        Activity addScreen = Screens.start(Screens.nextStarted());
        Screens.click(addScreen, R.id.search_ll);
        Activity search = Screens.start(Screens.nextStarted());
        // The tip is trimmed because Screens.texts trims every text it collects.
        String bindTip = search.getString(R.string.label_bind_tips).trim();
        EditText input = search.findViewById(R.id.input_et2);
        // This number is not registered, so the result offers binding.
        input.setText("13912345678");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        assertTrue(Screens.texts(search).contains(bindTip));
        // The same input field is reused, so the tip must be removed by the second result, not by
        // a fresh screen.
        input.setText("13800000003");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        List<String> texts = Screens.texts(search);
        assertTrue(texts.toString(), texts.contains("陈静") && !texts.contains(bindTip));
    }

    /** The contacts page leads to the pre-bound users; one is found by search and deleted on the server. */
    @Test
    public void managePreBoundUsers() throws Exception {
        Activity home = Screens.start(clerkLogin("13800000004"));
        Screens.click(home, R.id.rb_contacts);
        View header = Find.text(home.getWindow().getDecorView(), "预绑定用户");
        // The header's label has no click listener; the climb stops at the ancestor that owns the
        // listener.
        while (!header.hasOnClickListeners()) {
            header = (View) header.getParent();
        }
        Screens.tap(header);
        Intent bind = Screens.nextStarted();
        assertEquals(BeforeBindActivity.class.getName(), bind.getComponent().getClassName());
        Activity list = Screens.start(bind);
        assertTrue(Screens.texts(list).contains("13900000011"));
        Screens.click(list, R.id.iv_right_image); // the title bar's add entry shows and opens the add-student screen
        assertEquals(AddStudentActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // The list screen is still running after the add-student start, so its search entry can
        // still be clicked.
        Screens.click(list, R.id.ll_search_layout);

        Activity search = Screens.start(Screens.nextStarted());
        // A number prefix that matches the pre-bound user; the settle lets the search answer
        // arrive.
        Screens.type(search, R.id.input_et2, "1390");
        Screens.settle();
        View row = Find.text(search.getWindow().getDecorView(), "13900000011");
        // The long press has to reach the row, which is the direct child of the RecyclerView.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // A long press on the row asks for delete confirmation in a dialog.
        row.performLongClick();
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(Find.text(dialog.getWindow().getDecorView(), "确定"));
        Screens.settle();
        assertTrue(!Screens.texts(search).contains("13900000011"));
        // The deletion must reach the server too, not only the list on the screen.
        assertTrue(!post("/distribution/perBindContact/list", "{\"userId\":\"u4\"}").contains("13900000011"));
    }

    /** The clerk home on its "me" tab. */
    static Activity mineTab() throws Exception {
        Activity home = Screens.start(clerkLogin("13800000004"));
        // Every caller starts from the "me" tab of a freshly logged-in seed clerk.
        Screens.click(home, R.id.tab_mine);
        return home;
    }

    /** The "me" tab opens the clerk's commission, and from there its history. */
    @Test
    public void commissionAndHistory() throws Exception {
        Activity home = mineTab();
        Screens.click(home, R.id.my_performance_ll);
        Intent next = Screens.nextStarted();
        assertEquals(AchievementActivity.class.getName(), next.getComponent().getClassName());
        Activity achievement = Screens.start(next);
        List<String> texts = Screens.texts(achievement);
        // The commission page shows the clerk's rank and amount from the seed data.
        assertTrue(texts.toString(), texts.contains("总排名：1") && texts.contains("298.00"));
        Screens.click(achievement, R.id.achievement_history_tv);
        Activity history = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(history).contains("￥298.00"));
    }

    /** The commission page opens the clerk rankings. */
    @Test
    public void ranks() throws Exception {
        Activity home = mineTab();
        Screens.click(home, R.id.my_performance_ll);
        Activity achievement = Screens.start(Screens.nextStarted());
        Screens.click(achievement, R.id.go_rank);
        Intent next = Screens.nextStarted();
        assertEquals(RankingActivity.class.getName(), next.getComponent().getClassName());
        Activity rank = Screens.start(next);
        List<String> texts = Screens.texts(rank);
        assertTrue(texts.toString(), texts.contains("整体排名") && texts.contains("王磊"));
    }

    /** The rankings survive a rotation: the pages that come back are served by the screen's component. */
    @Test
    public void ranksAfterRotation() throws Exception {
        Activity home = mineTab();
        Screens.click(home, R.id.my_performance_ll);
        Activity achievement = Screens.start(Screens.nextStarted());
        Screens.click(achievement, R.id.go_rank);
        ActivityController<RankingActivity> rank = Robolectric.buildActivity(RankingActivity.class, Screens.nextStarted()).setup();
        Screens.settle();
        // Recreating rebuilds the ranking pages from saved state, and the same texts must come
        // back.
        rank.recreate();
        Screens.settle();
        List<String> texts = Screens.texts(rank.get());
        assertTrue(texts.toString(), texts.contains("整体排名") && texts.contains("王磊"));
    }

    /** The "me" tab shows the clerk's card. */
    @Test
    public void clerkCard() throws Exception {
        Activity home = mineTab();
        Screens.click(home, R.id.my_card_ll);
        Intent next = Screens.nextStarted();
        assertEquals(MycardActivity.class.getName(), next.getComponent().getClassName());
        Activity card = Screens.start(next);
        assertTrue(Screens.texts(card).contains("王磊"));
    }

    /** The clerk changes avatar and name from the profile page; the server keeps both. */
    @Test
    public void editClerkProfile() throws Exception {
        // Storage permissions are granted so that neither the album pick nor saving the cropped
        // image stops at a prompt.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = mineTab();
        Screens.click(home, R.id.v_login_now);
        Intent next = Screens.nextStarted();
        assertEquals(ClerkPersonalCenterActivity.class.getName(), next.getComponent().getClassName());
        Activity center = Screens.start(next);
        assertTrue(Screens.texts(center).contains("星河科技有限公司"));
        Screens.click(center, R.id.ll_avatar);
        Activity avatar = Screens.start(Screens.nextStarted());
        Screens.click(avatar, R.id.tv_pick_from_album);
        Intent pick = Screens.nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File file = new File(Screens.app().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Any valid PNG does for the album result; a blank 300 by 300 bitmap is enough for the
            // crop screen to accept.
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screens.settle();
        // After the picked image arrives, the avatar screen asks for a crop screen, which must be
        // started by hand.
        Intent cropIntent = Screens.nextStarted();
        Activity crop = Screens.start(cropIntent);
        Screens.tap(Find.text(crop.getWindow().getDecorView(), "完成"));
        // Robolectric does not pass results between activities, so the crop screen's result is
        // handed to the avatar screen by hand.
        shadowOf(avatar).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Screens.settle(2000);
        assertTrue(avatar.isFinishing());
        // The clerk's ranking entry on the server must no longer hold the seed avatar path after
        // the upload.
        assertTrue(!post("/distribution/commissionRank/rankOfAll", "{\"userId\":\"u4\"}").contains("/img/u4.png"));
        Screens.click(center, R.id.ll_nickname);
        Activity rename = Screens.start(Screens.nextStarted());
        Screens.type(rename, R.id.et_nickname, "王磊老师");
        Screens.click(rename, R.id.tv_finish);
        assertTrue(rename.isFinishing());
        assertTrue(post("/distribution/commissionRank/rankOfAll", "{\"userId\":\"u4\"}").contains("王磊老师"));
        // The other tests know the clerk by the seed's name.
        post("/distribution/clerkUser/updateNickname", "{\"userId\":\"u4\",\"params\":{\"nickname\":\"王磊\"}}");
    }

    /** A course on the course tab shows who paid for it and who is interested; a payer opens the chat. */
    @Test
    public void coursePayersAndInterested() throws Exception {
        Activity home = Screens.start(clerkLogin("13800000004"));
        Screens.click(home, R.id.tab_course);
        assertTrue(Screens.until(() -> Screens.texts(home).contains("高效沟通的艺术")));
        // findViewById returns the first intent_ll in the course list, i.e. the first course's
        // entry.
        Screens.tap(home.findViewById(R.id.intent_ll));
        Intent next = Screens.nextStarted();
        assertEquals(CoursePayResultActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Screens.start(next);
        List<String> texts = Screens.texts(result);
        assertTrue(texts.toString(), texts.contains("已付款") && texts.contains("老客户"));
        clickRow(result, "老客户");
        Intent chat = Screens.nextStarted();
        assertEquals(C2CActivity.class.getName(), chat.getComponent().getClassName());
        // The payer row opens the chat under the student's IM account.
        assertEquals("13800000005", chat.getStringExtra(C2CActivity.INTENT_IDENTIFY));
    }

    /** A course's payers survive a rotation: the pages that come back are served by the screen's component. */
    @Test
    public void coursePayersAfterRotation() throws Exception {
        Activity home = Screens.start(clerkLogin("13800000004"));
        Screens.click(home, R.id.tab_course);
        assertTrue(Screens.until(() -> Screens.texts(home).contains("高效沟通的艺术")));
        Screens.tap(home.findViewById(R.id.intent_ll));
        ActivityController<CoursePayResultActivity> result = Robolectric.buildActivity(CoursePayResultActivity.class, Screens.nextStarted()).setup();
        Screens.settle();
        result.recreate();
        Screens.settle();
        List<String> texts = Screens.texts(result.get());
        assertTrue(texts.toString(), texts.contains("已付款") && texts.contains("老客户"));
    }

    /** The schedule page shows today's lesson; its buyers are told of it through the IM. */
    @Test
    public void notifyLessonBuyers() throws Exception {
        Activity home = Screens.start(clerkLogin("13800000004"));
        Screens.click(home, R.id.tab_course);
        // rb_right switches the course tab from the course list to the schedule.
        Screens.click(home, R.id.rb_right);
        // The lessons sit under the calendar: scroll down to them.
        ((RecyclerView) home.findViewById(R.id.recycler_view_calendar)).scrollToPosition(1);
        Screens.settle();
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains("谈判前的准备"));
        // The tip opens the forward dialog, whose notice text starts with the lesson's name.
        Screens.tap(home.findViewById(R.id.tv_schedule_tips));
        Screens.settle();
        // The forward dialog offers the lesson's notice.
        assertTrue(Screens.texts(home).stream().anyMatch(t -> t.startsWith("【谈判前的准备】将于")));
        // The send button is found by its string resource text, because the dialog is built in
        // code and has no ids.
        Screens.tap(Find.text(home.getWindow().getDecorView(), home.getString(R.string.gen_label_send)));
        Screens.settle();
        assertTrue(lastTextOfStudent().startsWith("【谈判前的准备】"));
    }

    /** A message in a chat is forwarded to a chosen student. */
    @Test
    public void forwardMessage() throws Exception {
        Activity home = Screens.start(clerkLogin("13800000004"));
        Screens.click(home, R.id.rb_contacts);
        clickRow(home, "老客户");
        Activity info = Screens.start(Screens.nextStarted());
        Screens.click(info, R.id.btn_send_msg);
        Activity chat = Screens.start(Screens.nextStarted());
        Screens.type(chat, R.id.et_message_input, "周末有优惠，别错过");
        Screens.click(chat, R.id.tv_send_msg);
        ListView messages = chat.findViewById(R.id.recycler_view_chat_record);
        // The sent message is the last item in the chat list.
        int last = messages.getCount() - 1;
        // ListView children cover only the visible rows, so the adapter position is turned into a
        // child index by subtracting the first visible position.
        View row = messages.getChildAt(last - messages.getFirstVisiblePosition());
        // What the list does on a long press of the row.
        messages.getOnItemLongClickListener().onItemLongClick(messages, row, last, messages.getItemIdAtPosition(last));
        Screens.settle();
        // The row's popup holds the forward entry.
        Screens.tap(shadowOf(Screens.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_turn_text));
        Intent turn = Screens.nextStarted();
        assertEquals(TurnMsgActivity.class.getName(), turn.getComponent().getClassName());

        Activity pick = Screens.start(turn);
        clickRow(pick, "林小雨");
        // tv_finish confirms the chosen contact and shows the forward dialog with the message.
        Screens.click(pick, R.id.tv_finish);
        assertTrue(Screens.texts(pick).contains("周末有优惠，别错过"));
        Screens.tap(Find.text(pick.getWindow().getDecorView(), pick.getString(R.string.gen_label_send)));
        Screens.settle();
        // The clerk logs out so the test can log in to the IM as the chosen contact and count what
        // arrived.
        TIMManager.getInstance().logout();
        TIMUser student = new TIMUser();
        student.setIdentifier("13800000001");
        TIMManager.getInstance().login(0, student, "", null);
        Screens.settle(300);
        // Exactly one unread message from the clerk means the forward was delivered once.
        assertEquals(1, TIMManager.getInstance().getConversation(TIMConversationType.C2C, "u4").getUnreadMessageNum());
    }

    /** With more contacts than the screen holds, a row scrolled into view shows only its own tick, and a tap on it adds its contact. */
    @Test
    public void forwardPickAfterScroll() throws Exception {
        clerkLogin("13800000004");
        // Forty extra local contacts (10 to 49) make the list longer than the screen, so rows are
        // reused while scrolling.
        for (int i = 10; i < 50; i++) {
            Contact contact = new Contact();
            contact.setContactName("Student " + i);
            contact.setContactUserId("s" + i);
            contact.save();
        }
        Activity pick = Screens.start(new Intent(Screens.app(), TurnMsgActivity.class).putExtra(TurnMsgActivity.KEY_MSG, "周末有优惠"));
        RecyclerView rows = pick.findViewById(R.id.section_rv);
        // Tapping the first row picks its contact.
        Screens.tap(rows.getChildAt(0));
        Screens.settle();
        // A user's swipe down the list: rows that leave the top are reused for those coming in,
        // and only the picked contact's row shows a tick.
        while (rows.canScrollVertically(1)) {
            // Scrolls in 100 px steps until the list can go no further down, checking every bound
            // row after each step.
            rows.scrollBy(0, 100);
            for (int i = 0; i < rows.getChildCount(); i++) {
                CheckBox box = rows.getChildAt(i).findViewById(R.id.checkbox);
                // Section header rows have no checkbox; any checked box must belong to adapter
                // position 0, the contact picked above.
                assertTrue(box == null || !box.isChecked() || rows.getChildAdapterPosition(rows.getChildAt(i)) == 0);
            }
        }
        Screens.settle();
        // After the scroll, child 0 is whichever row now sits at the top, a different contact, so
        // this tap adds a second pick.
        Screens.tap(rows.getChildAt(0));
        Screens.settle();
        // The finish button's label is the resource string formatted with the pick count "2".
        assertEquals(pick.getString(R.string.label_right_count, "2"), ((TextView) pick.findViewById(R.id.tv_finish)).getText().toString());
    }

    /** The last text the student (IM account 13800000005) holds from the clerk (u4), read as the student. */
    static String lastTextOfStudent() {
        // Whoever is signed in to the IM is logged out, so the conversation is read from the
        // student's side.
        TIMManager.getInstance().logout();
        TIMUser student = new TIMUser();
        student.setIdentifier("13800000005");
        TIMManager.getInstance().login(0, student, "", null);
        // The pause lets the SDK finish the student's login before the history is read.
        Screens.settle(300);
        final String[] text = new String[1];
        // Asks for only the latest message, with no earlier message as a start point.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "u4").getMessage(1, null,
                new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        // Reads the first element as text, which holds for the text messages these
                        // tests send.
                        text[0] = ((TIMTextElem) messages.get(0).getElement(0)).getText();
                    }
                });
        // The callback runs on the looper, so the settle gives it time; text stays null if onError
        // runs or no answer comes.
        Screens.settle(300);
        return text[0];
    }

    /** Picks an ID photo from the gallery for the row clicked. */
    static void pickPhoto(Activity screen, int row) throws Exception {
        // The tapped photo row opens a chooser, whose gallery entry starts the pick.
        Screens.click(screen, row);
        Screens.click(screen, R.id.label_pick_from_gallery);
        Intent pick = Screens.nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The file is named after the row id, so the front and back photos are separate files.
        File file = new File(Screens.app().getCacheDir(), "id" + row + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult hands the file to the form as the gallery's answer to the pick.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screens.settle();
    }

    /** Clicks the list row that shows the given text. */
    static void clickRow(Activity screen, String text) {
        View view = Find.text(screen.getWindow().getDecorView(), text);
        // The assertion message is the text searched for, so a failure names the row that is
        // missing.
        assertTrue(text, view != null);
        // Climbs to the row itself, the direct child of the RecyclerView, because the row and not
        // its label carries the click.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        Screens.tap(view);
        Screens.settle();
    }

    /** What the server answers the clerk's client (who names itself by userId) on a path. */
    static String post(String path, String body) throws Exception {
        // Opens a plain connection with no session cookie; the client names itself only by the
        // userId in the body.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Screens.server().port() + path)
                .openConnection();
        // Enabling output makes HttpURLConnection send the request as a POST with the body below.
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes("UTF-8"));
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // response body as one token.
            return in.useDelimiter("\\A").next();
        }
    }
}
