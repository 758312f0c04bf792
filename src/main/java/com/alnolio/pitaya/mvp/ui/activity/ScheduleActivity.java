/*
 * Shows three schedule tabs in a swipeable pager under a top bar, with a colored tab strip that
 * tracks the pager. Callers start it through one of the openScheduleActivity overloads, which put
 * the IS_MODIFY, CLASS_TYPE and STUDENT_ID extras that initFragments and initMagicIndicator read
 * back. initData sets things up in a fixed order: the fragment list is built first, then the pager
 * adapter is made from it, and only then is the indicator bound and a starting tab chosen. Tab
 * position ties together four things that must stay aligned: mTitles, mFragmentList, the
 * FIRST/SECOND/THIRD indices and the "clb"/"zxb"/"dtb" codes.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerScheduleComponent;
import com.alnolio.pitaya.di.module.ScheduleModule;
import com.alnolio.pitaya.mvp.contract.ScheduleContract;
import com.alnolio.pitaya.mvp.presenter.SchedulePresenter;
import com.alnolio.pitaya.mvp.ui.fragment.ClassScheduleFragment;
import com.alnolio.pitaya.mvp.ui.fragment.ZxbFragment;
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

public class ScheduleActivity extends MySupportActivity<SchedulePresenter> implements ScheduleContract.View {


    @BindView(R.id.top_bar)
    QMUITopBar mQMUITopBar;

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Page indices for the pager; they must match the order in which initFragments adds fragments
     * and the order of mTitles.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;

    /**
     * Filled once by initFragments and handed to the pager adapter, so the index of each fragment
     * is its tab index.
     */
    private List<Fragment> mFragmentList = new ArrayList();

    /**
     * getCount uses its length as the tab count, and initViewPager uses it as the offscreen limit,
     * so adding a tab means adding a title and a fragment at the same index.
     */
    String[] mTitles = {"策略班", "执行班", "地图班"};

    /**
     * Intent extra keys shared by the launch helpers and the init methods that read them.
     */
    public static final String IS_MODIFY = "IS_MODIFY";
    public static final String CLASS_TYPE = "CLASS_TYPE";
    public static final String STUDENT_ID = "STUDENT_ID";

    /**
     * Launches with only the modify flag, so CLASS_TYPE is absent and the pager opens on its
     * default first page.
     */
    public static void openScheduleActivity(Context context, boolean isModify) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra(IS_MODIFY, isModify);
        context.startActivity(intent);
    }

    /**
     * Forces IS_MODIFY to false and passes a class code that initMagicIndicator maps to a starting
     * tab. STUDENT_ID is not set, so the fragments receive null for it.
     */
    public static void openScheduleActivity(Context context, String classType) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra(IS_MODIFY, false);
        intent.putExtra(CLASS_TYPE, classType);
        context.startActivity(intent);
    }

    /**
     * Passes the modify flag and a student id through to every fragment, with no starting tab.
     */
    public static void openScheduleActivity(Context context, boolean isModify, String studentId) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra(IS_MODIFY, isModify);
        intent.putExtra(STUDENT_ID, studentId);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for ScheduleModule and
        // injects the presenter into it.
        DaggerScheduleComponent
                .builder()
                .appComponent(appComponent)
                .scheduleModule(new ScheduleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout whose views the @BindView fields point to.
        return R.layout.activity_schedule;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initViewPager needs the fragments, and initMagicIndicator needs the
        // pager's adapter before it can select a page.
        initTopBar();
        initFragments();
        initViewPager();
        initMagicIndicator();
    }

    private void initTopBar() {
        // The back arrow just closes this screen.
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mQMUITopBar.setTitle("课表");
    }

    private void initFragments() {
        // If no extra was sent, isModify falls back to false and studentId is null; the same
        // values go to all three fragments.
        boolean isModify = getIntent().getBooleanExtra(IS_MODIFY, false);
        String studentId = getIntent().getStringExtra(STUDENT_ID);
        // The code passed to each fragment matches the case labels in initMagicIndicator; the
        // first and third tabs share one fragment class and differ only by that code.
        mFragmentList.add(ClassScheduleFragment.newInstance("clb", isModify, studentId));
        mFragmentList.add(ZxbFragment.newInstance("zxb", isModify, studentId));
        mFragmentList.add(ClassScheduleFragment.newInstance("dtb", isModify, studentId));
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
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title gets an equal share of the screen width, for example 1080 px / 3 tabs
                // = 360 px, so the tabs fill the strip.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(ScheduleActivity.this) / getCount());
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                // The lambda captures this title's index, so tapping a tab moves the pager to the
                // matching page.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed-width line under the selected tab: 40 dp wide, 2 dp tall, with 3 dp
                // rounded ends and no vertical offset.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(ScheduleActivity.this, 3));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(ScheduleActivity.this, 40));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(ScheduleActivity.this, 2));
                indicator.setYOffset(QMUIDisplayHelper.dp2px(ScheduleActivity.this, 0));

                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Links pager scroll and selection events to the indicator so the line and title colors
        // follow swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        String classType = getIntent().getStringExtra(CLASS_TYPE);
        if (classType != null) {
            // Picks the starting tab, for example "zxb" selects SECOND (index 1). A null or
            // unknown code leaves the pager on page 0. This only works because the adapter is
            // already set, since ViewPager ignores setCurrentItem when it has no adapter.
            switch (classType) {
                case "clb":
                    mViewPager.setCurrentItem(FIRST);
                    break;
                case "zxb":
                    mViewPager.setCurrentItem(SECOND);
                    break;
                case "dtb":
                    mViewPager.setCurrentItem(THIRD);
                    break;
                default:
                    break;
            }
        }
    }

    private void initViewPager() {
        BaseViewPager adapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all three fragments alive, so their state survives
        // when the user swipes between tabs.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }


    /**
     * Loading is not shown at activity level; these callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it is shown in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the screen when the presenter asks the view to end.
        finish();
    }

}
