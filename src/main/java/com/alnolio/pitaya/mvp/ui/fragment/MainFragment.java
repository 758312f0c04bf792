/*
 * Hosts three child tab fragments in R.id.fl_tab_container and switches between them from a
 * CommonTabLayout at the bottom. onActivityCreated fills mFragments, either by creating and
 * loading all three with the first shown, or after a restore by finding the existing children by
 * class. initTabLayout builds the tabs and a listener that shows the chosen child and hides the
 * one at mPrePosition, so both methods share mFragments and the indices FIRST, SECOND and THIRD.
 * The dot methods touch only the tab layout and do nothing while it is not bound.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.di.component.DaggerMainComponent;
import com.alnolio.pitaya.di.module.MainModule;
import com.alnolio.pitaya.mvp.contract.MainContract;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.presenter.MainPresenter;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 个人首页的底部导航 (the root fragment of HomeActivity): 首页 (DiscoveryFragment), 创意+
 * (IdeaPlusFragment) and 我的 (MinePersonalFragment). The tabs mark themselves with a dot through
 * showDot/hideDot.
 */
public class MainFragment extends MySupportFragment<MainPresenter> implements MainContract.View {

    /**
     * Tab indices. They index mFragments and the title and icon arrays in initTabLayout, so all of
     * these must list the tabs in the same order.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;

    @BindView(R.id.tablayout_bottom)
    CommonTabLayout mTabLayout;

    /**
     * Indexed by FIRST, SECOND and THIRD, in the order of the tabs.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[3];
    /**
     * Index of the tab currently shown. It starts at FIRST to match setCurrentTab(FIRST) and the
     * FIRST passed to loadMultipleRootFragment, so the first switch hides the right child.
     */
    private int mPrePosition = FIRST;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTabLayout();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After a restore the tabs already exist and are looked up instead of loaded again.
        ISupportFragment firstFragment = findChildFragment(DiscoveryFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = DiscoveryFragment.newInstance();
            mFragments[SECOND] = IdeaPlusFragment.newInstance();
            mFragments[THIRD] = MinePersonalFragment.newInstance();
            // Adds all three children to the container at once and shows the one at index FIRST.
            // The other two are added hidden and are shown later by the tab listener.
            loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD]);
        } else {
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findChildFragment(IdeaPlusFragment.class);
            mFragments[THIRD] = findChildFragment(MinePersonalFragment.class);
        }
    }

    private void initTabLayout() {
        // The three arrays are read with the same index i, so they must have equal length; each
        // tab's title, selected icon and normal icon sit at the same position.
        String[] titles = {"首页", "创意+", getString(R.string.app_mine)};
        int[] selectIds = {R.mipmap.w_study_selected, R.mipmap.w_discover_selected, R.mipmap.w_mine_selected};
        int[] unselectIds = {R.mipmap.w_study_normal, R.mipmap.w_discover_normal, R.mipmap.w_mine_normal};
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], selectIds[i], unselectIds[i]));
        }
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setCurrentTab(FIRST);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Shows the newly selected child and hides the previous one. Example: going from
                // 我的 (2) to 首页 (0) shows mFragments[0], hides mFragments[2] and sets mPrePosition
                // to 0. Tapping the current tab again goes to onTabReselect, which does nothing.
                showHideFragment(mFragments[position], mFragments[mPrePosition]);
                mPrePosition = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Marks the 我的 tab.
     */
    public void showDot() {
        showDot(THIRD);
    }

    public void hideDot() {
        hideDot(THIRD);
    }

    public void showDot(int position) {
        // mTabLayout is null before the views are bound and after MainFragment_ViewBinding.unbind
        // clears it, so calls made at those times are ignored.
        if (mTabLayout != null) {
            mTabLayout.showDot(position);
        }
    }

    public void hideDot(int position) {
        if (mTabLayout != null) {
            mTabLayout.hideMsg(position);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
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
}
