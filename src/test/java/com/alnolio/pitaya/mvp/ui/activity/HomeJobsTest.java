package com.alnolio.pitaya.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.Screens;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.ui.adapter.HomeAdViewPager;
import com.alnolio.pitaya.mvp.ui.fragment.DiscoveryFragment;
import com.alnolio.pitaya.mvp.ui.fragment.DailyFragment;
import com.alnolio.pitaya.mvp.ui.fragment.IdeaPlusFragment;
import com.alnolio.pitaya.mvp.ui.fragment.IndexFragment;
import com.alnolio.pitaya.mvp.ui.fragment.SpecialColumnCatalogFragment;
import com.alnolio.pitaya.mvp.ui.fragment.TradeFragmentFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home and discovery jobs, from the personal home (and the company home's 圈子 tab) onward. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.server();
    }

    /** The personal home after a login; its first tab is the discovery page. */
    static Activity home(String phone) throws Exception {
        Screens.login(phone);
        Activity home = Screens.start(new Intent(Screens.app(), HomeActivity.class));
        Screens.settle(2500);
        // The home page list is built anew on each reply: its tabs, its sections, last the teachers (asked after today's news).
        Screens.until(() -> fragment(home, IndexFragment.class) != null
                && org.robolectric.util.ReflectionHelpers.getField(fragment(home, IndexFragment.class), "mTeacherListResponse") != null);
        return home;
    }

    /** The first fragment of the given class on the screen, searched through the child managers. */
    static <T> T fragment(Activity activity, Class<T> cls) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), cls);
    }

    private static <T> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (f == null) continue;
            if (cls.isInstance(f)) return cls.cast(f);
            T in = find(f.getChildFragmentManager(), cls);
            if (in != null) return in;
        }
        return null;
    }

    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static void clickItem(View popup, int recyclerId, int position) {
        RecyclerView list = popup.findViewById(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        Screens.tap(list.findViewHolderForAdapterPosition(position).itemView);
        Screens.settle(300);
    }

    /** Opens the category editor from the picker, taps a row of one of its lists and saves. */
    static void editCategories(Activity home, int list, int position) throws Exception {
        DiscoveryFragment discovery = fragment(home, DiscoveryFragment.class);
        Screens.click(home, R.id.show_select);
        View bottom = ((CommonPopupWindow) field(discovery, "mBottomDialog")).getContentView();
        Screens.tap(bottom.findViewById(R.id.tv_complete));
        Screens.settle(500);
        View define = ((CommonPopupWindow) field(discovery, "mDefineDialog")).getContentView();
        clickItem(define, list, position);
        Screens.tap(define.findViewById(R.id.tv_complete));
        Screens.settle(1500);
    }

    /** The category tabs come from the server; taking one out in the picker saves and drops its tab; adding it back restores it. */
    @Test
    public void discoveryCustomisesCategoryTabs() throws Exception {
        Activity home = home("13800000001");
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains("职场技能") && texts.contains("日知"));

        editCategories(home, R.id.recycler_view, 1);
        Screens.until(() -> !Screens.texts(home).contains("职场技能")); // saved, then the tabs come again from the server
        texts = Screens.texts(home);
        assertFalse(texts.toString(), texts.contains("职场技能"));
        assertTrue(texts.toString(), texts.contains("管理领导"));

        editCategories(home, R.id.recycler_view2, 0);
        assertTrue(Screens.texts(home).toString(), Screens.until(() -> Screens.texts(home).contains("职场技能")));
    }

    /** The texts of the visible text views under a view. */
    static List<String> textsIn(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(textsIn(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Scrolls the list until a view with the id shows, and returns it. */
    static View scrollTo(RecyclerView list, int id) {
        for (int i = 0; i < 40; i++) {
            View v = list.findViewById(id);
            if (v != null && v.isShown()) return v;
            list.scrollBy(0, 200);
            Screens.settle(150);
        }
        throw new AssertionError("no view " + id);
    }

    /** The home page list of the discovery tab. */
    static RecyclerView index(Activity home) {
        return (RecyclerView) fragment(home, IndexFragment.class).getView().findViewById(R.id.recycler_view);
    }

    /** Clicks a view inside the home page list and returns the screen that the app started. */
    static Activity follow(Activity home, int id) throws Exception {
        Screens.tap(scrollTo(index(home), id));
        Screens.settle(300);
        Intent next = Screens.nextStarted();
        assertNotNull(next);
        return Screens.start(next);
    }

    /** The home page shows today's news and live strip; a banner opens its course. */
    @Test
    public void homePageShowsRecommendations() throws Exception {
        Activity home = home("13800000001");
        List<String> texts = textsIn(index(home));
        assertTrue(texts.toString(), texts.contains("会议总是开不完？试试这三招") && texts.contains("职场早读会"));
        HomeAdViewPager banners = (HomeAdViewPager) index(home).findViewById(R.id.view_pager);
        ViewPager pager = banners.findViewById(R.id.vp_ad);
        // The carousel moves on every 3 s: back to the first banner (page 0 copies the last), then the one on show.
        pager.setCurrentItem(1, false);
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
        }
        Screens.tap(shown);
        Intent next = Screens.nextStarted();
        assertNotNull(next);
        assertEquals("C1001", String.valueOf(next.getExtras().get(next.getExtras().keySet().iterator().next())));
    }

    /** Banners that come again in another number get as many dots. */
    @Test
    public void bannerDotsFollowTheBanners() throws Exception {
        Activity home = home("13800000001");
        HomeAdViewPager banners = (HomeAdViewPager) index(home).findViewById(R.id.view_pager);
        List<HomeCourseBean.BannersBean> list = new ArrayList<>(
                ((HomeCourseBean) field(fragment(home, IndexFragment.class), "mHomeCourseBean")).banners);
        list.add(list.get(0));
        banners.setupViewPager(list);
        assertEquals(list.size(), ((ViewGroup) banners.findViewById(R.id.ll_indicator)).getChildCount());
    }

    /** The text view under a view that shows the text, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the list row that shows the text and returns the screen that the app started. */
    static Intent clickRow(Activity screen, String text) {
        return clickRow(screen.getWindow().getDecorView(), text);
    }

    static Intent clickRow(View root, String text) {
        View v = withText(root, text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        Screens.tap(v);
        Screens.settle(500);
        return Screens.nextStarted();
    }

    /** The today-live strip's "more" lists every live of today; one opens its course. */
    @Test
    public void todayLiveMoreListsLives() throws Exception {
        Activity live = follow(home("13800000001"), R.id.more_today_live);
        List<String> texts = Screens.texts(live);
        assertTrue(texts.toString(), texts.contains("大咖分享管理者下午茶"));
        assertNotNull(clickRow(live, "吴昊"));
    }

    /** The seckill strip's "more" lists seckill courses; "提醒我" books the reminder. */
    @Test
    public void seckillBooksReminder() throws Exception {
        Activity kill = follow(home("13800000001"), R.id.more_course);
        Screens.settle(1000);
        assertTrue(Screens.texts(kill).contains("团队激励七步法"));
        Screens.tap(withText(kill.getWindow().getDecorView(), "提醒我"));
        assertTrue(Screens.until(() -> withText(kill.getWindow().getDecorView(), "取消提醒") != null));
    }

    /** The middle banner opens the course package with its courses. */
    @Test
    public void middleBannerOpensCoursePackage() throws Exception {
        Activity pack = follow(home("13800000001"), R.id.iv_niushang);
        Screens.settle(1000);
        List<String> texts = Screens.texts(pack);
        assertTrue(texts.toString(), texts.contains("精选课程包") && texts.contains("从骨干到管理者") && texts.contains("立省100.0"));
        assertNotNull(clickRow(pack, "从骨干到管理者"));
    }

    /** The second middle banner opens the weekly study guide; a row opens its course. */
    @Test
    public void secondBannerOpensWeekList() throws Exception {
        Activity week = follow(home("13800000001"), R.id.iv_banner);
        Screens.settle(1000);
        assertTrue(Screens.texts(week).contains("团队激励七步法"));
        assertNotNull(clickRow(week, "团队激励七步法"));
    }

    /** The teachers entry lists teachers; one opens the teacher's profile. */
    @Test
    public void teachersEntryListsTeachers() throws Exception {
        Activity teachers = follow(home("13800000001"), R.id.rl_teacher_recommend);
        Screens.settle(1000);
        assertTrue(Screens.texts(teachers).contains("资深管理顾问"));
        Activity teacher = Screens.start(clickRow(teachers, "资深管理顾问"));
        Screens.settle(1000);
        assertTrue(Screens.texts(teacher).contains("20年企业管理经验，服务过百余家企业。"));
    }

    /** Clicks the tab (or any view) that shows the text. */
    static void clickText(Activity screen, String text) {
        View v = withText(screen.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        Screens.tap(v);
        Screens.settle(1500);
    }

    /** The page that the discovery pager shows. */
    static Fragment currentPage(Activity home) throws Exception {
        DiscoveryFragment discovery = fragment(home, DiscoveryFragment.class);
        int page = ((ViewPager) field(discovery, "mViewPager")).getCurrentItem();
        return (Fragment) ((List<?>) field(discovery, "mFragments")).get(page);
    }

    /** A hot category's "查看全部" opens the full course list filtered to that category. */
    @Test
    public void categoryMoreOpensCourseList() throws Exception {
        Activity home = home("13800000001");
        View kind = scrollTo(index(home), R.id.kind_title);
        Screens.tap(((View) kind.getParent()).findViewById(R.id.more_course));
        Screens.settle(300);
        Activity all = Screens.start(Screens.nextStarted());
        Screens.settle(1000);
        List<String> texts = Screens.texts(all);
        assertTrue(texts.toString(), texts.contains("职场技能") && texts.contains("高效沟通的艺术"));
        assertFalse(texts.toString(), texts.contains("销售谈判实战"));
    }

    /** A category tab lists that category's courses; a row opens its course. */
    @Test
    public void categoryTabListsCourses() throws Exception {
        Activity home = home("13800000001");
        clickText(home, "管理领导");
        List<String> texts = textsIn(currentPage(home).getView());
        assertTrue(currentPage(home) instanceof TradeFragmentFragment);
        assertTrue(texts.toString(), texts.contains("从骨干到管理者"));
        assertNotNull(clickRow(currentPage(home).getView(), "从骨干到管理者"));
    }

    static CategoryBean.CategorysBean navItem(String title, String type, String content) {
        CategoryBean.CategorysBean bean = new CategoryBean.CategorysBean();
        bean.title = title;
        bean.type = type;
        bean.content = content;
        bean.status = 1;
        return bean;
    }

    /** A tab of a kind that has no page is left out, so the tabs after it still open their own pages. */
    @Test
    public void unknownCategoryTypeKeepsTabsOnTheirPages() throws Exception {
        Activity home = home("13800000001");
        CategoryBean bean = new CategoryBean();
        bean.isOption = 1;
        bean.userCategorys = new ArrayList<>(Arrays.asList(navItem("训练营", "H5", "http://example.com/camp"),
                navItem("管理领导", "COURSECATEGORY", "管理领导"), navItem("日知", "ARTICLE", "")));
        bean.categorys = new ArrayList<>(bean.userCategorys);
        fragment(home, DiscoveryFragment.class).navigationBarSuccess(bean);
        Screens.settle(1500);
        assertFalse(Screens.texts(home).toString(), Screens.texts(home).contains("训练营"));
        clickText(home, "管理领导");
        assertTrue(currentPage(home).toString(), currentPage(home) instanceof TradeFragmentFragment);
        assertTrue(textsIn(currentPage(home).getView()).contains("从骨干到管理者"));
    }

    /** The special column tab lists the column's articles; one opens its detail. */
    @Test
    public void specialColumnTabListsArticles() throws Exception {
        Activity home = home("13800000001");
        clickText(home, "管理者必修课");
        assertTrue(currentPage(home) instanceof SpecialColumnCatalogFragment);
        List<String> texts = textsIn(currentPage(home).getView());
        assertTrue(texts.toString(), texts.contains("新任经理如何赢得团队信任"));
        Activity detail = Screens.start(clickRow(currentPage(home).getView(), "新任经理如何赢得团队信任"));
        Screens.settle(1000);
        assertTrue(Screens.texts(detail).contains("新任经理如何赢得团队信任"));
    }

    /** The daily tab lists articles by day; one opens the article page. */
    @Test
    public void dailyTabListsArticles() throws Exception {
        Activity home = home("13800000001");
        clickText(home, "日知");
        assertTrue(currentPage(home) instanceof DailyFragment);
        List<String> texts = textsIn(currentPage(home).getView());
        assertTrue(texts.toString(), texts.contains("新任经理如何赢得团队信任"));
        Intent article = clickRow(currentPage(home).getView(), "新任经理如何赢得团队信任");
        assertEquals(HtmlShareActivity.class.getName(), article.getComponent().getClassName());
    }

    /** The 创意+ tab shows live rooms, the daily and recommended articles; a daily title opens its article,
     *  a column's "more" its catalog. Its live header lists the rooms. */
    @Test
    public void ideaPlusShowsSectionsAndLiveRooms() throws Exception {
        Activity home = home("13800000001");
        clickText(home, "创意+");
        View idea = fragment(home, IdeaPlusFragment.class).getView();
        List<String> texts = textsIn(idea);
        assertTrue(texts.toString(), texts.contains("1篇未读") && texts.contains("新任经理如何赢得团队信任"));
        assertFalse(texts.toString(), texts.contains("今天标题"));
        Screens.tap(((View) withText(idea.findViewById(R.id.rl_first_layout), "会议总是开不完？试试这三招").getParent()));
        assertEquals(HtmlShareActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        View more = scrollTo((RecyclerView) idea.findViewById(R.id.recyclerView_idea_plus), R.id.al_more);
        Screens.tap(((View) withText(more, "查看更多").getParent()));
        assertEquals(SpecialColumnCatalogActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        clickText(home, "直播间");
        Activity rooms = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(rooms).toString(), Screens.until(() -> Screens.texts(rooms).contains("大咖分享管理者下午茶")));
    }

    /** The search entry finds courses by a typed word. */
    @Test
    public void searchFindsCourses() throws Exception {
        Activity home = home("13800000001");
        Screens.click(home, R.id.show_search);
        Activity search = Screens.start(Screens.nextStarted());
        assertTrue(Screens.texts(search).contains("销售谈判"));
        TextView input = search.findViewById(R.id.input_et2);
        input.setText("沟通");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(1500);
        List<String> texts = Screens.texts(search);
        assertTrue(texts.toString(), texts.contains("高效沟通的艺术"));
        assertFalse(texts.toString(), texts.contains("销售谈判实战"));
    }

    /** The search screen's clear empties the word, its 清除历史 drops the history, 取消 leaves; an empty spot does not. */
    @Test
    public void searchClearsAndLeaves() throws Exception {
        Activity home = home("13800000001");
        Screens.click(home, R.id.show_search);
        Activity search = Screens.start(Screens.nextStarted());
        TextView input = search.findViewById(R.id.input_et2);
        input.setText("艺术");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(1500);
        assertTrue(Screens.texts(search).toString(), Screens.texts(search).contains("高效沟通的艺术"));
        Screens.click(search, R.id.del_content);
        assertEquals("", input.getText().toString());
        assertTrue(Screens.texts(search).toString(), Screens.texts(search).contains("销售谈判") && Screens.texts(search).contains("历史搜索") && Screens.texts(search).contains("艺术"));
        Screens.click(search, R.id.iv_clear_history);
        assertFalse(Screens.texts(search).toString(), Screens.texts(search).contains("历史搜索"));
        Screens.tap(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        assertFalse(search.isFinishing());
        Screens.click(search, R.id.tv_cancel);
        assertTrue(search.isFinishing());
    }

    /** The read count that the server holds for an article (its public daily list). */
    static int readCount(String title) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + Screens.server().port()
                + "/app/article/articleListNoLogin.do").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write("{\"pageNo\":1,\"pageSize\":20}".getBytes("UTF-8"));
        String body = new String(c.getInputStream().readAllBytes(), "UTF-8");
        com.alibaba.fastjson.JSONArray days = com.alibaba.fastjson.JSON.parseObject(body).getJSONObject("data").getJSONArray("list");
        for (int i = 0; i < days.size(); i++) {
            com.alibaba.fastjson.JSONArray news = days.getJSONObject(i).getJSONArray("newsList");
            for (int j = 0; j < news.size(); j++) {
                if (title.equals(news.getJSONObject(j).getString("title"))) return news.getJSONObject(j).getIntValue("readCount");
            }
        }
        throw new AssertionError("no article " + title);
    }

    /** An article opens in the H5 page, which counts the read; its share menu copies the link. */
    @Test
    public void h5PageCountsReadAndSharesLink() throws Exception {
        Activity home = home("13800000001");
        clickText(home, "日知");
        int before = readCount("新任经理如何赢得团队信任");
        Activity page = Screens.start(clickRow(currentPage(home).getView(), "新任经理如何赢得团队信任"));
        assertEquals(before + 1, readCount("新任经理如何赢得团队信任"));
        com.tencent.smtt.sdk.WebView x5 = ((MyWebView) field(page, "mWebView")).getWebView();
        String url = x5.getUrl();
        android.webkit.WebView web = (android.webkit.WebView) x5.getView();
        assertTrue(url, url.endsWith("/h5/article/a2"));
        // Robolectric's web view loads nothing: it tells the page's client that the page finished, as the engine would.
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, url);
        Screens.click(page, R.id.iv_right_image);
        com.orhanobut.dialogplus.DialogPlus share = (com.orhanobut.dialogplus.DialogPlus) field(page, "mShareDialog");
        assertTrue(share.isShowing());
        Screens.tap(share.getHolderView().findViewById(R.id.tv_copy_link));
        Screens.settle(300);
        android.content.ClipboardManager clip = (android.content.ClipboardManager) page.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(url, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The page's script asks to save a picture (type 60, sent on the web view's own thread); the page asks first. */
    @Test
    public void h5PageAsksBeforeSavingPicture() throws Exception {
        Activity home = home("13800000001");
        clickText(home, "日知");
        Activity page = Screens.start(clickRow(currentPage(home).getView(), "新任经理如何赢得团队信任"));
        android.webkit.WebView web = (android.webkit.WebView) ((MyWebView) field(page, "mWebView")).getWebView().getView();
        com.alnolio.pitaya.app.utils.JavascriptHandler bridge = (com.alnolio.pitaya.app.utils.JavascriptHandler)
                org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("pitaya");
        List<Throwable> failed = new ArrayList<>();
        Thread script = new Thread(() -> bridge.postMessage("{\"type\":60,\"data\":{\"img\":\"data:image/png;base64,iVBORw0KGgo=\"}}"));
        script.setUncaughtExceptionHandler((t, e) -> failed.add(e));
        script.start();
        script.join();
        Screens.settle(300);
        assertTrue(failed.toString(), failed.isEmpty());
        android.app.AlertDialog ask = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask != null && ask.isShowing());
        assertEquals("保存图片到本地", org.robolectric.Shadows.shadowOf(ask).getMessage().toString());
    }

    /** 我的 → 讲师招募 opens the cooperation page that the server names. */
    @Test
    public void mineOpensCooperationPage() throws Exception {
        Activity home = home("13800000001");
        clickText(home, "我的");
        clickText(home, "讲师招募");
        Intent coop = Screens.nextStarted();
        assertNotNull(Screens.lastToast(), coop);
        Activity page = Screens.start(coop);
        String url = ((MyWebView) field(page, "mWebView")).getWebView().getUrl();
        assertEquals("http://127.0.0.1:" + Screens.server().port() + "/h5/cooperation", url);
    }

    /** For company users: the 圈子 tab of the company home shows discovery, 推荐 first. */
    @Test
    public void companyCircleTabShowsDiscovery() throws Exception {
        Activity main = Screens.start(Screens.login("13800000002"));
        Screens.settle(1500);
        clickText(main, "圈子");
        List<String> texts = Screens.texts(main);
        int tabs = texts.indexOf("推荐");
        assertTrue(texts.toString(), tabs >= 0 && "职场技能".equals(texts.get(tabs + 1)));
    }
}
