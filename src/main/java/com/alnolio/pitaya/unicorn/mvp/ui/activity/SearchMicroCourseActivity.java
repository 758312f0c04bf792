/*
 * Shows a search screen with three result pages in a ViewPager under a tab strip: micro courses,
 * the case library and experience entries. initData reads the start page from the "index" intent
 * extra. It then builds the pages, then the tabs, and then the search listener; the tabs come
 * second because they bind to the filled pager and select the start page. The pages are created
 * with an empty keyword. Pressing the keyboard's search action with non-blank text passes the
 * trimmed keyword to all three fragments through their setData methods. Cancel finishes with no
 * transition, and back defers to the superclass and then sets a slide animation.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.CaseLibraryFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MicroCourseFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MineExperienceFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = "/study/SearchMicroCourseActivity")
public class SearchMicroCourseActivity extends MySupportActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    @BindView(R.id.input_search)
    EditText mInputSearch;

    /**
     * Title i labels page i of mFragmentList. The array length also sets the tab count, the tab
     * width divisor and the offscreen page limit.
     */
    final String[] mTitles = {"经验", "案例库", "分享"};
    /**
     * The order is fixed at 0 micro course, 1 case library, 2 experience. The casts in
     * initEditListener depend on it.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private int index;
    /**
     * This is an empty string when the pages are created, and it changes only on a search action
     * with non-blank text.
     */
    private String keyword = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_micro_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Falls back to page 0 when the extra is missing.
        index = getIntent().getIntExtra("index", 0);

        // The pager must get its adapter before initMagicIndicator binds to it and calls
        // setCurrentItem.
        initViewPager();
        initMagicIndicator();
        initEditListener();
    }

    private void initEditListener() {
        // Returns true for the search action even when the text is blank, so that key is always
        // consumed. Any other action returns false and keeps its default handling.
        mInputSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming turns "  foo " into "foo". Input that is only spaces becomes empty and
                // is ignored, leaving the pages unchanged.
                keyword = mInputSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    // The keyboard closes only when a real search is sent, so a blank search
                    // leaves it open for typing.
                    KeyboardUtil.hideKeyboard(v);
                    ((MicroCourseFragment)mFragmentList.get(0)).setData(keyword);
                    ((CaseLibraryFragment)mFragmentList.get(1)).setData(keyword);
                    ((MineExperienceFragment)mFragmentList.get(2)).setData(keyword);
                }
                return true;
            }
            return false;
        });
    }

    private void initViewPager() {
        mFragmentList.add(MicroCourseFragment.newInstance("NEWEST", keyword));
        mFragmentList.add(CaseLibraryFragment.newInstance("NEWEST", keyword));
        mFragmentList.add(MineExperienceFragment.newInstance(keyword));

        BaseViewPager adapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(adapter);
        // A limit of 3 with three pages keeps every page alive, so all three fragments stay
        // created when the search pushes a keyword into each.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Splits the screen width evenly, for example 1080 px / 3 = 360 px per title, so
                // the three titles fill the row.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(SearchMicroCourseActivity.this) / getCount());
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setTextSize(17);
                // Normal and selected colors are the same, so the title color never changes and
                // only the line indicator shows the selection.
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // This index is the tab's position parameter, not the activity's start-page field,
                // so tapping a title jumps to that title's page.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(SearchMicroCourseActivity.this, 3));
                // MODE_EXACTLY draws the line at the fixed 28 dp width set below, whatever the
                // title's width, with 4 dp height and 3 dp rounded corners.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                float width = QMUIDisplayHelper.dp2px(SearchMicroCourseActivity.this, 28);
                float height = QMUIDisplayHelper.dp2px(SearchMicroCourseActivity.this, 4);
                indicator.setLineWidth(width);
                indicator.setLineHeight(height);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(QMUIDisplayHelper.dp2px(this, 18));
        // Binding makes page scrolls and selections move the indicator.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Set after binding, so the indicator also starts on the requested page.
        mViewPager.setCurrentItem(index);
    }

    @OnClick({R.id.fl_cancel})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.fl_cancel:
                finish();
                // Passing 0 and 0 turns off the close animation for the cancel button.
                overridePendingTransition(0,0);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty, so this screen sets up no AppComponent injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // The slide animation is applied after the superclass handles back, so it overrides the
        // default transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
