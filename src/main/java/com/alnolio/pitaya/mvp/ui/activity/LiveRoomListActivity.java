/*
 * Shows live rooms as swipeable category pages under a tab strip. initData asks the presenter for
 * the first page with no filters, and only the reply builds the screen. onSuccess turns
 * response.activeTypes into tab titles after a leading all tab, binds the tab strip to those
 * titles, and creates one LiveListFragment per title in the pager. An optional TYPE_NAME extra
 * picks the page to open first. Any failure shows the message and closes the screen.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerLiveRoomListComponent;
import com.alnolio.pitaya.di.module.LiveRoomListModule;
import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.presenter.LiveRoomListPresenter;
import com.alnolio.pitaya.mvp.ui.fragment.LiveListFragment;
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

/**
 * Desc :直播列表
 */
public class LiveRoomListActivity extends MySupportActivity<LiveRoomListPresenter> implements LiveRoomListContract.View {
    /**
     * Intent extra key for the type code of the page to open first.
     */
    private static final String TYPE_NAME = "TYPE_NAME";
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Pager pages, one per title in mTitles and in the same order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    /**
     * Tab titles: index 0 is the all tab and index i+1 is activeTypes[i].
     */
    private List<String> mTitles = new ArrayList<>();
    private String mTypeName;

    public static void openLiveRoomList(Activity activity) {
        activity.startActivity(new Intent(activity, LiveRoomListActivity.class));
    }

    /**
     * typeName is later compared with activeTypes[].type, not with the display name.
     */
    public static void openLiveRoomList(Activity activity, String typeName) {
        Intent intent = new Intent(activity, LiveRoomListActivity.class);
        intent.putExtra(TYPE_NAME, typeName);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveRoomListComponent
                .builder()
                .appComponent(appComponent)
                .liveRoomListModule(new LiveRoomListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_room_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // No category or type filter is sent; the reply only supplies the tabs and pages.
        mPresenter.listLiveRoom(true, null, null);
    }

    /**
     * Rebuilds the titles from scratch and then binds the tab strip to them; a null activeTypes
     * leaves only the all tab.
     */
    private void initDatas(LiveRoomBean response) {
        mTypeName = getIntent().getStringExtra(TYPE_NAME);
        mTabEntities.clear();
        mTitles.clear();
        mTitles.add("全部");
        mTabEntities.add(new TabEntity("全部", 0, 0));
        if (response.activeTypes != null) {

            for (int i = 0; i < response.activeTypes.size(); i++) {
                mTitles.add(response.activeTypes.get(i).typeName);
                mTabEntities.add(new TabEntity(response.activeTypes.get(i).typeName, 0, 0));
            }
        }
        initMagicIndicator();
    }

    @OnClick(R.id.rl_back)
    public void onFinish() {
        killMyself();
    }

    private void initViewPager(LiveRoomBean response) {
        CharSequence[] charTitles = new CharSequence[mTitles.size()];
        for (int i = 0; i < mTitles.size(); i++) {
            charTitles[i] = mTitles.get(i);
            // Each page gets its own title plus the whole activeTypes list.
            mFragments.add(LiveListFragment.newInstance(mTitles.get(i), response.activeTypes));
        }

        BaseViewPager mPagerAdapter = new BaseViewPager(getSupportFragmentManager(), mFragments, charTitles);
        mViewPager.setAdapter(mPagerAdapter);
        // Keeps up to three pages on each side of the current one attached.
        mViewPager.setOffscreenPageLimit(3);
        if (mTypeName != null && response.activeTypes != null) {
            ///跳转至指定位置直播列表
            for (int i = 0; i < response.activeTypes.size(); i++) {
                // Example: with activeTypes [A, B, C] and an extra equal to B's type, page 2
                // opens, because page 0 is the all tab. With no match, page 0 stays current.
                if (mTypeName.equals(response.activeTypes.get(i).type)) {
                    mViewPager.setCurrentItem(i + 1);
                    break;
                }
            }

        }
    }

    @Override
    public void onSuccess(boolean isFirst, LiveRoomBean response) {
        // initDatas must run first: it fills mTitles and reads mTypeName, and initViewPager needs
        // both.
        initDatas(response);
        initViewPager(response);
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onFail(String message, boolean showError) {
        // Shows the message, then closes the screen whether or not showError is set.
        showMessage(message);
        finish();
    }

    /**
     * The navigator adapter reads mTitles each time it is asked, so it must be set up after
     * mTitles is filled. ViewPagerHelper.bind makes the strip follow the pager's scrolling and
     * selection.
     */
    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setLeftPadding(QMUIDisplayHelper.dp2px(this, 7));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Titles shift from gray to orange as their page becomes selected, and tapping one
                // jumps the pager to that page.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF8634"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is a rounded orange underline, 40dp wide and 2dp high, with no
                // vertical offset.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.parseColor("#ff8634"));
                linePagerIndicator.setRoundRadius(QMUIDisplayHelper.dp2px(LiveRoomListActivity.this, 2));
                linePagerIndicator.setMode(1);
                linePagerIndicator.setLineWidth(QMUIDisplayHelper.dp2px(LiveRoomListActivity.this, 40));
                linePagerIndicator.setLineHeight(QMUIDisplayHelper.dp2px(LiveRoomListActivity.this, 2));
                linePagerIndicator.setYOffset(QMUIDisplayHelper.dp2px(LiveRoomListActivity.this, 0));
                return linePagerIndicator;
            }

        });
        mMagicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers appear only between titles, with 34dp padding at their ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(QMUIDisplayHelper.dp2px(this, 34));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.white_divider));
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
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
}
