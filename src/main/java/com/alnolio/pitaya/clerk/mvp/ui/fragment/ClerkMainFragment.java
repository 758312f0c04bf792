/*
 * Hosts the clerk's home screen, where three bottom tabs switch between a chat, a course and a
 * mine child fragment. The tab bar is built from three parallel arrays of titles and icons. Tab
 * position i maps to mFragments[i], so FIRST, SECOND and THIRD index both. The child fragments are
 * created once and loaded together, or looked up again when the fragment is recreated. Selecting a
 * tab shows the new child, hides the one at mPrePosition and sets a status bar style for that tab.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkMainComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkMainModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkMainContract;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkMainPresenter;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public class ClerkMainFragment extends MySupportFragment<ClerkMainPresenter> implements ClerkMainContract.View {

    @BindView(R.id.tablayout_bottom)
    CommonTabLayout mTabLayout;

    private String[] mTitles;
    /**
     * 第一个Fragment
     */
    public static final int FIRST = 0;
    /**
     * 第二个Fragment
     */
    public static final int SECOND = 1;

    /**
     * 第三个Fragmet
     */
    public static final int THIRD = 2;

    /**
     * Position of the child currently shown; onTabSelect hides the fragment at this index before
     * updating it. It starts at 0 to match the first tab being selected.
     */
    private int mPrePosition = 0;
    /**
     * Sized 3 to hold one child per tab; each entry's index is its tab position.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[3];
    private int [] mIconUnselectIds ;
    private int [] mIconSelectIds ;
    private List<CustomTabEntity> mTabEntities = new ArrayList<>();


    public static ClerkMainFragment newInstance() {
        return new ClerkMainFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerClerkMainComponent
                .builder()
                .appComponent(appComponent)
                .clerkMainModule(new ClerkMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clerk_main, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabLayout();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If a chat child already exists, the fragment manager has restored the children, and
        // creating them again would add duplicates, so only the array is refilled.
        ISupportFragment firstFragment = findChildFragment(ClerkChatFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = ClerkChatFragment.newInstance();
            mFragments[SECOND] = ClerkCourseFragment.newInstance();
            mFragments[THIRD] = ClerkMineFragment.newInstance();
            // Adds all three children to the container at once and shows only FIRST; the others
            // stay hidden until their tab is picked.
            loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD]);
        } else {
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findChildFragment(ClerkCourseFragment.class);
            mFragments[THIRD] = findChildFragment(ClerkMineFragment.class);
        }
    }

    /**
     * 初始化底部导航栏
     */
    private void initTabLayout() {
        mIconUnselectIds = new int[]{
                R.mipmap.icon_chat_unselected, R.mipmap.icon_course_unselected,
                R.mipmap.icon_mine_unselected};
        mIconSelectIds = new int[]{
                R.mipmap.icon_chat_selected, R.mipmap.icon_course_selected,
                R.mipmap.icon_mine_selected};
        mTitles = new String[]{getString(R.string.label_msg), getString(R.string.label_student_course),
                getString(R.string.actionbar_title_mine)};
        // The loop runs over mTitles, so both icon arrays need at least as many entries; entry i
        // pairs title i with its selected and unselected icon.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // The cast works because mTabEntities is created as an ArrayList.
        mTabLayout.setTabData((ArrayList<CustomTabEntity>) mTabEntities);
        mTabLayout.setCurrentTab(0);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Shows the new child, hides the previous one, then records the new position; e.g.
                // moving from tab 0 to tab 2 shows mFragments[2], hides mFragments[0] and sets
                // mPrePosition to 2.
                showHideFragment(mFragments[position], mFragments[mPrePosition]);
                mPrePosition = position;
                switch (position) {
                    case FIRST:
                        SystemUtils.setFullThemMode(getActivity());
                        break;

                    case SECOND:
                        SystemUtils.setFullThemMode(getActivity());
                        break;
                    // Unlike the full-theme mode of the other two tabs, the mine tab turns off
                    // dark status bar text on Flyme and MIUI and applies an immersive bar.
                    case THIRD:
                        SystemUtils.setFlymeStatusBarDarkMode(getActivity(), false);
                        SystemUtils.setMiuiStatusBarDarkMode(getActivity(), false);
                        UltimateBar.newImmersionBuilder()
                                .build(getActivity())
                                .apply();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public void showDot() {
        // Index 2 is the THIRD (mine) tab.
        mTabLayout.showDot(2);
    }

    public void hideDot() {
        mTabLayout.hideMsg(2);
    }

    @Override
    public void setData(Object data) {

    }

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

    }
}
