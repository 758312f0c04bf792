/*
 * Lists today's live sessions on three pages: all, live now and upcoming. A MagicIndicator tab
 * strip bound to a ViewPager switches between them. initData reads the full session list from the
 * launching intent's extras and builds the top bar. It then splits the list into the three page
 * fragments, gives the pager its adapter, and last sets up the indicator, which needs the pager to
 * be ready. An optional CLASS_TYPE extra picks the starting page. The route path lets ARouter open
 * this screen.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerNewTodayLiveComponent;
import com.alnolio.pitaya.di.module.NewTodayLiveModule;
import com.alnolio.pitaya.mvp.contract.NewTodayLiveContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.alnolio.pitaya.mvp.presenter.NewTodayLivePresenter;
import com.alnolio.pitaya.mvp.ui.fragment.TodayLiveTabFragment;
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

@Route(path = "/course/NewTodayLiveActivity")
public class NewTodayLiveActivity extends MySupportActivity<NewTodayLivePresenter> implements NewTodayLiveContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mQMUITopBar;

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<Fragment> mFragmentList = new ArrayList<>();

    List<LiveBean> totalList;

    /**
     * Tab labels; their order must match the order fragments are added in initFragments and the
     * FIRST to THIRD page indexes.
     */
    String[] mTitles = {"全部", "直播中",  "待直播"};

    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewTodayLiveComponent.builder()
                .appComponent(appComponent)
                .newTodayLiveModule(new NewTodayLiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_today_live;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list must arrive as a Serializable extra under the key totalList; the cast to List
        // of LiveBean is unchecked.
        totalList = (List<LiveBean>) getIntent().getExtras().getSerializable("totalList");
        initTopBar();
        initFragments();
        initViewPager();
        // Must follow initViewPager: it binds the indicator to the pager and may change the
        // current page, and both steps need the adapter in place.
        initMagicIndicator();
    }

    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mQMUITopBar.setTitle("今日直播");
    }

    private void initFragments() {
        List<LiveBean> liveBeanList = new ArrayList<>();
        List<LiveBean> waitLiveBeanList = new ArrayList<>();
        // startTime and endTime are multiplied by 1000 before comparing with currentTimeMillis, so
        // they are treated as seconds. With start 1000 and end 4600, a current time of 2000000 ms
        // puts the item on the live page, and 900000 ms makes it upcoming. Both bounds are
        // inclusive. A session that has already ended matches neither branch and appears only on
        // the all page.
        long timeMillis = System.currentTimeMillis();

        for (int i=0;i<totalList.size();i++){
            if (timeMillis>=totalList.get(i).startTime*1000L&&timeMillis<=totalList.get(i).endTime*1000L){
                liveBeanList.add(totalList.get(i));
            }else if (timeMillis<totalList.get(i).startTime*1000L){
                waitLiveBeanList.add(totalList.get(i));
            }
        }
        // The all page receives totalList itself, while the other two pages get the filtered lists
        // built above.
        mFragmentList.add(TodayLiveTabFragment.newInstance(totalList));
        mFragmentList.add(TodayLiveTabFragment.newInstance(liveBeanList));
        mFragmentList.add(TodayLiveTabFragment.newInstance(waitLiveBeanList));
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
                // Each title takes an equal share of the screen width; a 1080 px screen gives each
                // of the three titles 360 px.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(NewTodayLiveActivity.this) / getCount());
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                // Tapping a title moves the pager; ViewPagerHelper.bind below sends page changes
                // back to the indicator.
                simplePagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(NewTodayLiveActivity.this, 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(NewTodayLiveActivity.this, 40));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(NewTodayLiveActivity.this, 2));
                indicator.setYOffset(QMUIDisplayHelper.dp2px(NewTodayLiveActivity.this, 0));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // The CLASS_TYPE extra selects the opening page: clb gives the first, zxb the second, dtb
        // the third. A missing or unknown value leaves the pager on page 0.
        String type = getIntent().getStringExtra(CLASS_TYPE);

        if (type != null) {
            switch (type) {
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
        BaseViewPager fragAdapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(fragAdapter);
        // The limit equals the number of titles, so all three pages stay alive off screen.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }


    /**
     * Left empty, as is hideLoading, so this screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
        finish();
    }

    /**
     * Intent extra key read in initMagicIndicator to choose the starting page.
     */
    public static final String CLASS_TYPE = "CLASS_TYPE";
    public static final String IS_MODIFY = "IS_MODIFY";
    public static final String STUDENT_ID = "STUDENT_ID";
}
