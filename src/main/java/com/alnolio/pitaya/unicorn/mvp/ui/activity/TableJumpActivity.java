/*
 * Builds a tabbed list screen whose content depends on the integer jumpCourseType: main courses,
 * public courses, tests or surveys. initData runs four steps in a fixed order. initJumpType picks
 * the tab titles, the top-bar title and one fragment per tab. initViewPager and initMagicIndicator
 * then read the mTitles and mFragmentList fields it filled, to build the pager and the matching
 * tab strip. The activity also serves as the popup's view callback: switchPopWindow toggles a
 * dropdown, and getChildView wires its two entries to open the micro-course creation route.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hubert.guide.util.ScreenUtils;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MainCourseFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PublicCourseFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.SurveyFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.TestFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * jumpCourseType is marked for ARouter parameter injection. Its default key is the field name,
 * which is the same text as JUMP_KEY.
 */
@Route(path = "/study/TableJumpActivity")
public class TableJumpActivity extends MySupportActivity implements CommonPopupWindow.ViewInterface {


    /**
     * The three view fields are assigned by TableJumpActivity_ViewBinding. They are null before
     * binding and again after unbind.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    //0=主课程，1=公开课，3=测试，4=问卷
    public static final String JUMP_KEY = "jumpCourseType";
    /**
     * These are the only values initJumpType switches on. A caller passes one of them under
     * JUMP_KEY.
     */
    public static final int JUMP_MAIN_COURSE = 0;
    public static final int JUMP_PUBLIC_COURSE = 1;
    public static final int JUMP_TEST = 3;
    public static final int JUMP_SURVERY = 4;
    /**
     * If nothing sets this field, it keeps the int default of 0, which is JUMP_MAIN_COURSE.
     */
    @Autowired
    int jumpCourseType;

    /**
     * Points at one of the four title arrays below. Its length sets the tab count, each tab's
     * width and the pager's offscreen limit.
     */
    String[] mTitles = null;

    /**
     * Each array is index-aligned with the fragments added in the same switch case. For example,
     * the four test titles pair with TestFragment filters ALL, UNDO, DO and OVERDUE.
     */
    private final String[] mMainCourseTitles = {"全部", "待完成", "已完成"};
    private final String[] mPublicCourseTitles = {"全部", "最热"};
    private final String[] mSurveryTitles =  {"全部", "待完成", "已参与", "已逾期"};
    private final String[] mTestTitles =  {"全部", "待完成", "已完成", "已逾期"};

    /**
     * Filled once by initJumpType and handed to the pager adapter in initViewPager.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_main_course;
    }

    /**
     * Nothing is injected through AppComponent here, so the body stays empty.
     */
    @Override
    public void setupActivityComponent( @NonNull AppComponent appComponent) {

    }

    /**
     * Null until the popup first opens. A new window is built on every open.
     */
    private CommonPopupWindow mPopupWindow;

    /**
     * initJumpType must run first, because the pager and the indicator read mTitles and
     * mFragmentList, which only it fills.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initJumpType();
        initTopbar();
        initViewPager();
        initMagicIndicator();
    }

    private void initJumpType() {
        // A value that matches no case adds no pages and leaves mTitles null.
        switch (jumpCourseType){
            case JUMP_MAIN_COURSE:
                //主课程
                mTitles = mMainCourseTitles;
                mTopBar.setTitle(getString(R.string.study_main_course));
                // Each main-course fragment gets the filter string for its tab: "" for all, then
                // "unComplete", then "complete".
                mFragmentList.add(MainCourseFragment.newInstance("",1));
                mFragmentList.add(MainCourseFragment.newInstance("unComplete",1));
                mFragmentList.add(MainCourseFragment.newInstance("complete",1));
                // Makes initMagicIndicator open the pager on index 1, the second tab. Every other
                // type leaves jumpActivity at 0, the first tab.
                jumpActivity = 1;

                break;
            case JUMP_PUBLIC_COURSE:
                //公开课
                mTitles = mPublicCourseTitles;
                mTopBar.setTitle(getString(R.string.study_open_course));
                // The second public-course tab passes "DESC" where the first passes an empty
                // filter.
                mFragmentList.add(PublicCourseFragment.newInstance(""));
                mFragmentList.add(PublicCourseFragment.newInstance("DESC"));
                break;
            case JUMP_TEST:
                //测试
                mTitles = mTestTitles;
                mTopBar.setTitle(getString(R.string.study_tab_test));
                mFragmentList.add(TestFragment.newInstance("ALL"));
                mFragmentList.add(TestFragment.newInstance("UNDO"));
                mFragmentList.add(TestFragment.newInstance("DO"));
                mFragmentList.add(TestFragment.newInstance("OVERDUE"));
                break;
            case JUMP_SURVERY:
                //问卷
                mTitles = mSurveryTitles;
                mTopBar.setTitle(getString(R.string.study_tab_survey));
                mFragmentList.add(SurveyFragment.newInstance("ALL"));
                mFragmentList.add(SurveyFragment.newInstance("UNDO"));
                mFragmentList.add(SurveyFragment.newInstance("DO"));
                mFragmentList.add(SurveyFragment.newInstance("OVERDUE"));
                break;
        }
    }

    /**
     * The page index selected after the indicator is bound.
     */
    private int jumpActivity;
    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);

        // The adapter reads mTitles when the navigator asks for tabs, so mTitles must already be
        // set.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title gets an equal share of the screen width. For example, 1080 px across
                // 4 tabs gives 270 px per title, and the strip spans the full width.
                colorTransitionPagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(TableJumpActivity.this)/getCount());
                colorTransitionPagerTitleView.setText(mTitles[index]);
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                // Tapping a title moves the pager to that title's index. The bound indicator then
                // follows the pager.
                colorTransitionPagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.parseColor("#ff8634"));
                linePagerIndicator.setRoundRadius(QMUIDisplayHelper.dp2px(TableJumpActivity.this,3));
                // MODE_EXACTLY draws the line at the fixed 28 dp width set below, whatever the
                // title's text width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(QMUIDisplayHelper.dp2px(TableJumpActivity.this,28));
                linePagerIndicator.setLineHeight(QMUIDisplayHelper.dp2px(TableJumpActivity.this,4));
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow pager scrolls and page selection. This is why the
        // later setCurrentItem also updates the highlighted tab.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.setCurrentItem(jumpActivity);
    }

    private void initViewPager(){

        // The fragments and titles are passed in their matching order, so page i shows mTitles[i].
        BaseViewPager baseViewPager = new BaseViewPager(getSupportFragmentManager(), mFragmentList,mTitles);
        mViewPager.setAdapter(baseViewPager);
        // A limit equal to the tab count keeps every page alive once created, so switching tabs
        // does not tear fragments down.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    /**
     * 开启或关闭popupWindow
     *
     * @param view
     */
    public void switchPopWindow(View view) {
        // A second call while the popup is showing closes it. Otherwise a fresh popup is built and
        // shown under the given view.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            // Passing this activity as the view listener routes the inflated popup layout to
            // getChildView.
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_select_micro)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
            // The x offset shifts the popup left by a fraction of the screen width. For example,
            // 1080 / 4.5 = 240, so it moves 240 px left.
            mPopupWindow.showAsDropDown(view, (int) -(ScreenUtils.getScreenWidth(this) / 4.5), 0);
            mPopupWindow.showAsDropDown(view);
        }
    }

    /**
     * 设置popupWindow控件
     *
     * @param view
     * @param layoutResId
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // Both entries dismiss the popup first, then route to the same creation screen. They
        // differ only in the isFromVideo flag: true here, false for the picture entry.
        view.findViewById(R.id.tv_micro_video).setOnClickListener(view1 -> {
            mPopupWindow.dismiss();
            RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity")
                    .withBoolean("isFromVideo", true)
                    .navigation(TableJumpActivity.this);
        });
        view.findViewById(R.id.tv_micro_picture).setOnClickListener(view12 -> {
            mPopupWindow.dismiss();
            RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity")
                    .withBoolean("isFromVideo", false)
                    .navigation(TableJumpActivity.this);
        });
    }
}
