/*
 * Robolectric tests that drive the Q&A, micro course and experience screens from end to end. Most
 * tests log in a phone number, open a screen with open or Screens.start, work it through
 * Screens.click, type and tap, and then check the toast it raised or the texts it shows.
 * Screens.until polls wherever a result waits on a server reply. Any screen that a tap opens is
 * caught with Screens.nextStarted and started by hand. The private helpers share no state and act
 * only on the view or activity passed to them.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.mvp.ui.activity.ExModelActivity;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity.MicroCourseCommentListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Q&A, micro courses and experiences. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // a tall screen lays out whole lists
public class QaMicroJobsTest {

    /**
     * Runs once, before the first test, so every test in the class shares what Screens.server()
     * sets up.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /**
     * Extras are read as key and value pairs: open(QADetailActivity.class, "questionId", "q2")
     * puts "questionId" = "q2" on the intent. No extras gives a bare intent, and an odd count
     * throws ArrayIndexOutOfBoundsException at extras[i + 1].
     */
    private static Activity open(Class<?> screen, String... extras) throws Exception {
        Intent intent = new Intent(Screens.app(), screen);
        // Steps by two so that each key is followed by its value.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Screens.start(intent);
    }

    /** Q&A lists the questions, the library finds one; asking needs content and a category, then it is listed. */
    @Test
    public void questionIsAskedAndListed() throws Exception {
        Screens.login("13800000002");
        Activity qa = open(QATabActivity.class);
        // Polls because the list fills only after the server answers. The texts are the failure
        // message, so a failing run shows what was on screen.
        assertTrue(Screens.texts(qa).toString(), Screens.until(() -> Screens.texts(qa).contains("如何应对客户压价？")));
        Screens.click(qa, R.id.fl_search);
        // The search click only records the next screen's intent, so the library is started by
        // hand.
        Activity library = Screens.start(Screens.nextStarted());
        search("卖点", library);
        assertTrue(Screens.texts(library).toString(), Screens.until(() -> Screens.texts(library).contains("新产品的核心卖点有哪些？")));
        // The add button is on the Q&A tab, which is still open under the library.
        Screens.click(qa, R.id.ll_add_question);
        Intent ask = Screens.nextStarted();
        assertEquals(AddQAActivity.class.getName(), ask.getComponent().getClassName());
        Activity add = Screens.start(ask);
        // Validation runs in order: content is checked before category, and each refused release
        // stays on the screen with a toast.
        Screens.click(add, R.id.tv_release);
        assertEquals("请输入问答内容", Screens.lastToast());
        Screens.type(add, R.id.et_content, "展会客户怎么跟进？");
        Screens.click(add, R.id.tv_release);
        assertEquals("请选择对应分类", Screens.lastToast());
        Screens.click(add, R.id.rl_select_type);
        // Picks the first category of the list that rl_select_type opened.
        Screens.tap(((RecyclerView) add.findViewById(R.id.recycler_view)).getChildAt(0));
        Screens.click(add, R.id.tv_release);
        assertTrue(Screens.lastToast(), Screens.until(() -> "问答创建成功".equals(Screens.lastToast())));
        // A new Q&A tab reloads the list, so the question just created should appear in it.
        Activity again = open(QATabActivity.class);
        assertTrue(Screens.texts(again).toString(), Screens.until(() -> Screens.texts(again).contains("展会客户怎么跟进？")));
    }

    /** A question's detail takes an answer (not an empty one) and a like; the answer takes a reply. */
    @Test
    public void questionTakesAnAnswerAndALike() throws Exception {
        Screens.login("13800000002");
        Activity detail = open(QADetailActivity.class, "questionId", "q2");
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains("新产品的核心卖点有哪些？"));
        Screens.click(detail, R.id.tv_send);
        assertEquals("请输入回答内容", Screens.lastToast());
        Screens.type(detail, R.id.et_content, "性价比和售后服务。");
        Screens.click(detail, R.id.tv_send);
        assertTrue(Screens.lastToast(), Screens.until(() -> "回答成功".equals(Screens.lastToast())));
        assertTrue(Screens.texts(detail).toString(), Screens.until(() -> Screens.texts(detail).contains("性价比和售后服务。")));
        // The first answer row opens that answer's detail screen.
        Screens.tap(((RecyclerView) detail.findViewById(R.id.recyclerview)).getChildAt(0));
        Activity answer = Screens.start(Screens.nextStarted());
        assertTrue(answer instanceof QAAnswerDetailActivity);
        Screens.type(answer, R.id.et_content, "同意，售后最打动人。");
        Screens.click(answer, R.id.ll_release);
        // The reply is listed with the "回复@" prefix, the author's name and a colon in front of the
        // text.
        assertTrue(Screens.texts(answer).toString(), Screens.until(() -> Screens.texts(answer).contains("回复@周明:同意，售后最打动人。")));
        // Reads the count before the like so that the check is relative, e.g. 3 before must become
        // 4.
        int likes = likes(detail);
        Screens.click(detail, R.id.ll_like);
        // The result of until is ignored on purpose; the assertEquals below reports the actual
        // count if it timed out.
        Screens.until(() -> likes(detail) == likes + 1); // counted once the server answers
        assertEquals(likes + 1, likes(detail));
    }

    /** Clicks the view with this id on the popup window that the screen opened last. */
    private static void clickPopup(int id) {
        // Takes the popup shown most recently, so it must be called after the click that opens it.
        // The settle lets the tap's effects run.
        Screens.tap(org.robolectric.Shadows.shadowOf(Screens.app()).getLatestPopupWindow().getContentView().findViewById(id));
        Screens.settle();
    }

    /** Micro courses and the case library list the company's courses; a search finds one. */
    @Test
    public void microCoursesAndCasesAreListed() throws Exception {
        Screens.login("13800000002");
        Activity micro = open(MicroCourseActivity.class);
        // Waits for both titles. The asserts below then name any missing title with the full text
        // list.
        Screens.until(() -> Screens.texts(micro).containsAll(java.util.Arrays.asList("三分钟破冰话术", "客户拜访技巧")));
        List<String> texts = Screens.texts(micro);
        assertTrue(texts.toString(), texts.contains("三分钟破冰话术"));
        assertTrue(texts.toString(), texts.contains("客户拜访技巧"));
        // Checks that the list sits directly inside the refresh layout.
        assertEquals(micro.findViewById(R.id.refresh_course), micro.findViewById(R.id.recyclerview_course).getParent()); // a pull refreshes the list itself
        Screens.click(micro, R.id.fl_search);
        Activity search = Screens.start(Screens.nextStarted());
        assertTrue(search instanceof SearchMicroCourseActivity);
        search("破冰", search);
        assertTrue(Screens.texts(search).toString(), Screens.until(() -> Screens.texts(search).contains("三分钟破冰话术")));
    }

    /** Types a keyword into the screen's search box and sends the keyboard's search action. */
    private static void search(String keyword, Activity screen) {
        TextView input = screen.findViewById(R.id.input_search);
        input.setText(keyword);
        // Sends the search action the way the keyboard would, firing the box's editor action
        // listener.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
    }

    /** A micro course plays its lessons, takes a score, and its comment list takes a comment. */
    @Test
    public void microCourseIsScoredAndCommented() throws Exception {
        Screens.login("13800000002");
        Activity micro = open(MicroCourseActivity.class);
        // Taps the row's ll_root_view rather than the row itself.
        Screens.tap(((RecyclerView) micro.findViewById(R.id.recyclerview_course)).getChildAt(0).findViewById(R.id.ll_root_view));
        Intent play = Screens.nextStarted();
        assertEquals(MicroCoursePlayActivity.class.getName(), play.getComponent().getClassName());
        Activity player = Screens.start(play);
        assertTrue(Screens.texts(player).toString(), Screens.texts(player).contains("三分钟破冰话术"));
        // A null from Screens.shown means the page-down arrow is not showing.
        assertEquals(null, Screens.shown(player.getWindow().getDecorView(), R.id.iv_down_page)); // a video course turns no pages
        Screens.click(player, R.id.rl_score_layout);
        Screens.click(player, R.id.tv_submit_score);
        assertTrue(Screens.lastToast(), Screens.until(() -> "评分成功".equals(Screens.lastToast())));
        Screens.click(player, R.id.rl_comment_layout);
        Intent comments = Screens.nextStarted();
        assertEquals(MicroCourseCommentListActivity.class.getName(), comments.getComponent().getClassName());
        Activity list = Screens.start(comments);
        Screens.click(list, R.id.tv_send);
        assertEquals("评论内容不能为空", Screens.lastToast());
        Screens.type(list, R.id.et_message_input, "很实用的开场白");
        Screens.click(list, R.id.tv_send);
        assertTrue(Screens.texts(list).toString(), Screens.until(() -> Screens.texts(list).contains("很实用的开场白")));
        assertEquals(list.findViewById(R.id.refreshLayout), list.findViewById(R.id.recyclerview_comment).getParent()); // pulled to refresh
    }

    /** A picture micro course needs a name; saved, it goes on to its content (text needs a page) and waits among my drafts. */
    @Test
    public void microCourseIsCreatedAsDraft() throws Exception {
        Screens.login("13800000002");
        Activity micro = open(MicroCourseActivity.class);
        Screens.click(micro, R.id.add_icon);
        // The iv_add_ppt entry of the add popup starts the picture kind of course.
        clickPopup(R.id.iv_add_ppt);
        Intent first = Screens.nextStarted();
        assertEquals(CreateMicroCourseFirstActivity.class.getName(), first.getComponent().getClassName());
        Activity create = Screens.start(first);
        // Selecting the third cover shows its tick; it asserts the tick only and does not check
        // the saved course.
        Screens.click(create, R.id.fl_third_container); // the third default cover
        assertEquals(View.VISIBLE, create.findViewById(R.id.iv_third_selected).getVisibility());
        Screens.click(create, R.id.rl_preview);
        assertEquals("请输入课程名称", Screens.lastToast());
        Screens.type(create, R.id.et_course_name, "客户异议处理");
        Screens.click(create, R.id.rl_preview);
        Intent second = Screens.nextStarted();
        assertEquals(CreateMicroCourseScondActivity.class.getName(), second.getComponent().getClassName());
        Activity content = Screens.start(second);
        // The content screen starts in recording mode; this switches it to typing.
        Screens.click(content, R.id.iv_send_text); // from recording to typing
        Screens.click(content, R.id.tv_send_text);
        assertEquals("请输入内容", Screens.lastToast());
        Screens.type(content, R.id.et_input_content, "先问需求再讲产品");
        Screens.click(content, R.id.tv_send_text);
        // Text alone is refused because it must go onto a page and none exists yet, yet the course
        // is already kept as a draft.
        assertEquals("请先添加内容", Screens.lastToast()); // text goes onto a page, and there is none yet
        // This MicroCourseActivity is the one in com.alnolio.pitaya.mvp.ui.activity, not the
        // same-package class that open(MicroCourseActivity.class) starts.
        Activity mine = Screens.start(new Intent(Screens.app(), com.alnolio.pitaya.mvp.ui.activity.MicroCourseActivity.class));
        assertTrue(Screens.texts(mine).toString(), Screens.texts(mine).contains("客户异议处理"));
    }

    /** From the company mine tab: its "create" popup opens the video micro course creation, whose typing box stays on a phone's screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void microCourseIsCreatedFromMine() throws Exception {
        Activity main = UnicornMineJobsTest.companyHome("13800000002");
        // Bottom tab index 3 is the mine tab of the company home.
        Screens.tap(((com.flyco.tablayout.CommonTabLayout) main.findViewById(R.id.tablayout_bottom)).getTabView(3));
        Screens.click(main, R.id.ll_add_micro);
        clickPopup(R.id.tv_micro_video);
        Intent first = Screens.nextStarted();
        assertEquals(CreateMicroCourseFirstActivity.class.getName(), first.getComponent().getClassName());
        Activity create = Screens.start(first);
        Screens.type(create, R.id.et_course_name, "产品演示");
        Screens.click(create, R.id.rl_preview);
        Activity video = Screens.start(Screens.nextStarted());
        Screens.click(video, R.id.iv_send_text); // from recording to typing
        Screens.click(video, R.id.et_input_content);
        // A height above zero means the video box is still laid out after the input takes focus.
        assertTrue(video.findViewById(R.id.tx_video_view).getHeight() > 0); // the player's box
    }

    /** A template starts an experience task; an answer is saved and shows again on its page. */
    @Test
    public void experienceIsAnsweredFromATemplate() throws Exception {
        Screens.login("13800000002");
        Activity micro = open(MicroCourseActivity.class);
        Screens.click(micro, R.id.add_icon);
        // The share_layout entry of the add popup leads to the template list (ExModelActivity).
        clickPopup(R.id.share_layout);
        Activity models = Screens.start(Screens.nextStarted());
        assertTrue(models instanceof ExModelActivity);
        Screens.tap(models.findViewById(R.id.ll_root));
        Screens.settle();
        Activity detail = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains("请描述一次成功的成交经历"));
        Screens.click(detail, R.id.ll_text_answer);
        // Confirms the dialog raised by the text-answer choice.
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The intent is kept so that the same task can be reopened later to check what was saved.
        Intent answerIntent = Screens.nextStarted();
        Activity answer = Screens.start(answerIntent);
        Screens.type(answer, R.id.et_title, "展会签单记");
        Screens.type(answer, R.id.et_content, "先约第二次见面再谈价格。");
        // Moves to the next page, the second and last one, where the release button reads "发布".
        Screens.click(answer, R.id.tv_later_page);
        assertTrue(Screens.texts(answer).toString(), Screens.texts(answer).contains("发布")); // the last of two pages
        // Starting the kept intent again opens a new screen, which must show the saved answer.
        Activity again = Screens.start(answerIntent);
        assertEquals("先约第二次见面再谈价格。", ((TextView) again.findViewById(R.id.et_content)).getText().toString());
    }

    /** My experience tasks are listed and one is deleted. */
    @Test
    public void myExperienceTaskIsDeleted() throws Exception {
        Screens.login("13800000002");
        Activity mine = open(MineExperienceActivity.class);
        assertTrue(Screens.texts(mine).toString(), Screens.texts(mine).contains("我的第一单"));
        RecyclerView rows = mine.findViewById(R.id.recyclerview);
        // Looks through the laid-out rows for the title and taps the delete of each row that
        // matches.
        for (int k = 0; k < rows.getChildCount(); k++) {
            TextView title = rows.getChildAt(k).findViewById(R.id.tv_title);
            if (title != null && "我的第一单".equals(title.getText().toString())) {
                Screens.tap(rows.getChildAt(k).findViewById(R.id.tv_delete));
            }
        }
        Screens.settle();
        // Deletion asks for confirmation in a popup before the toast appears.
        clickText(org.robolectric.Shadows.shadowOf(Screens.app()).getLatestPopupWindow().getContentView(), "确定");
        Screens.settle();
        assertEquals("删除成功", Screens.lastToast());
        assertTrue(Screens.texts(mine).toString(), !Screens.texts(mine).contains("我的第一单"));
    }

    /** My published micro courses and drafts are listed; a draft without content is not published. */
    @Test
    public void myMicroCoursesAndDraftsAreListed() throws Exception {
        // Here login returns the intent of the company selection screen, which is started
        // directly.
        Activity select = Screens.start(Screens.login("13800000003"));
        // The first company in the list is the one whose courses are checked below.
        Screens.tap(((RecyclerView) select.findViewById(R.id.recyclerview_company)).getChildAt(0)); // 星河科技
        Screens.settle();
        Activity mine = Screens.start(new Intent(Screens.app(), com.alnolio.pitaya.mvp.ui.activity.MicroCourseActivity.class));
        assertTrue(Screens.texts(mine).toString(), Screens.texts(mine).contains("三分钟破冰话术"));
        assertTrue(Screens.texts(mine).toString(), Screens.texts(mine).contains("电话邀约要点（草稿）"));
        Screens.click(mine, R.id.tv_publish);
        // Confirms publishing. The draft has no pages, so the publish is refused with a toast.
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("请先添加内容", Screens.lastToast());
    }

    /** Clicks the text view with this text under the given view (a dialog's or a popup's). */
    private static void clickText(android.view.View root, String text) {
        // Walks the tree depth first and taps every TextView whose whole text matches, not just
        // the first.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            Screens.tap(root);
            Screens.settle();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /**
     * Removes "推荐" from the like label and parses the rest, e.g. "推荐12" gives 12. Any other
     * leftover text throws NumberFormatException.
     */
    private static int likes(Activity detail) {
        return Integer.parseInt(((TextView) detail.findViewById(R.id.tv_like)).getText().toString().replace("推荐", ""));
    }
}
