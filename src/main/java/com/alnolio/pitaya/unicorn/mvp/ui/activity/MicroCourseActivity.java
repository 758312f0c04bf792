/*
 * Shows three swipeable fragment pages under a tab strip, plus a floating add button that opens a
 * full-screen popup of creation choices. initData builds the pager first and then the indicator,
 * which binds to that pager. The current page index drives both the tab highlight and the index
 * passed to the search screen. The inner ViewHolder binds the popup's content, routes its taps to
 * other screens and closes the popup, while startAnim toggles the shared mRotated flag to turn the
 * close icon between 45 and 0 degrees. The add button is hidden while the popup is open and shown
 * again on dismiss.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.transitionseverywhere.Rotate;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.CaseLibraryFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MicroCourseFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MineExperienceFragment;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Registers this screen with ARouter under this path, the same path style that ViewHolder uses to
 * open other screens.
 */
@Route(path = "/study/MicroCourseActivity")
public class MicroCourseActivity extends MySupportActivity {


    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    @BindView(R.id.add_icon)
    ViewGroup mAddIcon;
    @BindView(R.id.ll_root_view)
    FrameLayout mRootView;

    /**
     * The order here must match the order of fragments added in initViewPager, because the pager
     * and the indicator both look pages up by position; the length also sets the tab count and the
     * offscreen limit.
     */
    final String[] mTitles = {"经验", "案例库", "我的分享"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_micro;
    }


    /**
     * Rebuilt on every tap of the add icon; ViewHolder.OnItemClick dismisses it.
     */
    private CommonPopupWindow mPopupWindow;
    private ViewHolder mViewHolder;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The pager must be set up first, because ViewPagerHelper.bind and setCurrentItem in
     * initMagicIndicator act on its adapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViewPager();
        initMagicIndicator();

    }

    private void initViewPager() {
        mFragmentList.add(MicroCourseFragment.newInstance("NEWEST", null));
        mFragmentList.add(CaseLibraryFragment.newInstance("NEWEST", null));
        mFragmentList.add(MineExperienceFragment.newInstance(null));

        BaseViewPager fragmentPagerAdapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(fragmentPagerAdapter);
        // A limit equal to the tab count (3) keeps every page alive once it is created, so
        // switching tabs does not recreate fragments.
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
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title has a fixed 88dp width, so the three titles take 264dp whatever their
                // text length.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.dp2px(MicroCourseActivity.this, 88));
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setTextSize(16f);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                // Tapping a title selects the page at the same index, and the indicator follows
                // through the ViewPagerHelper binding.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.parseColor("#ff8634"));
                linePagerIndicator.setRoundRadius(QMUIDisplayHelper.dp2px(MicroCourseActivity.this, 3));
                // MODE_EXACTLY draws the line at the fixed 12dp width set below instead of the
                // title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(QMUIDisplayHelper.dp2px(MicroCourseActivity.this, 12));
                linePagerIndicator.setLineHeight(QMUIDisplayHelper.dp2px(MicroCourseActivity.this, 4));
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator

        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(QMUIDisplayHelper.dp2px(this, 0));
        // Pager scrolls now move the indicator's colour change and its line.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        mViewPager.setCurrentItem(0);
    }

    @OnClick({R.id.iv_back, R.id.fl_search, R.id.add_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.fl_search:
                Intent intent = new Intent(this, SearchMicroCourseActivity.class);
                // The search screen gets the current page index (0 to 2), so it can match the tab
                // the user was on.
                intent.putExtra("index", mViewPager.getCurrentItem());
                startActivity(intent);
                // Zero for both resources turns off the transition animation.
                overridePendingTransition(0, 0);
                break;
            case R.id.add_icon:
                // The add icon stays hidden until the popup's dismiss listener makes it visible
                // again.
                mAddIcon.setVisibility(View.GONE);
                showAddDialog();
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    /**
     * Shared by every ViewHolder and true while the close icon is turned to 45 degrees. Starting
     * from false, opening the popup sets it to true (45°) and dismissing sets it back to false
     * (0°).
     */
    private boolean mRotated;

    private void showAddDialog() {
        mPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_add_micro)
                .setBackGroundLevel(1f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogAlphaAnim)
                .create();

        // The holder is bound before the popup is shown, because startAnim needs mCancel.
        mViewHolder = new ViewHolder(mPopupWindow.getContentView());
        mPopupWindow.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
        // Any dismissal, whether by an outside touch or by an item tap, turns the icon back and
        // restores the add icon.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewHolder.startAnim();
                mAddIcon.setVisibility(View.VISIBLE);

            }
        });

        // With mRotate's settings, the turn to 45 degrees starts 0.5 s after this call and lasts 3
        // s.
        mViewHolder.startAnim();
    }

    /**
     * This is an inner class because it reads mRotated and mPopupWindow and navigates from the
     * enclosing activity.
     */
    class ViewHolder {
        @BindView(R.id.icon_float_add_plus)
        ImageView mCancel;
        private Rotate mRotate;

        /**
         * Binds mCancel and the item clicks, then sets up one Rotate per holder: a 3000 ms turn
         * after a 500 ms delay.
         */
        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            mRotate = new Rotate();
            mRotate.setDuration(3000);
            mRotate.setStartDelay(500);
        }

        @OnClick({R.id.iv_add_ppt, R.id.iv_add_video, R.id.share_layout, R.id.icon_float_add_plus})
        public void OnItemClick(View view) {
            switch (view.getId()) {
                case R.id.iv_add_ppt:
                    // The PPT and video items open the same route; only the isFromVideo flag
                    // differs.
                    RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity")
                            .withBoolean("isFromVideo", false)
                            .navigation(MicroCourseActivity.this);
                    break;
                case R.id.iv_add_video:
                    RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity")
                            .withBoolean("isFromVideo", true)
                            .navigation(MicroCourseActivity.this);
                    break;
                case R.id.share_layout:
                    //跳转到列子模板
                    RouterHelper.getPostcardWithAnim("/study/ExModelActivity")
                            .navigation(MicroCourseActivity.this);
                    break;
                case R.id.icon_float_add_plus:
                    break;
            }

            mPopupWindow.dismiss();
        }

        /**
         * Toggling, rather than setting a fixed angle, keeps the icon's angle in step with the
         * popup only while calls alternate between showing and dismissing.
         */
        public void startAnim() {
            mRotated = !mRotated;
            // Starting a delayed transition on the icon's parent makes the rotation change below
            // play through mRotate instead of applying at once.
            TransitionManager.beginDelayedTransition((ViewGroup) mCancel.getParent(), mRotate);
            mCancel.setRotation(mRotated ? 45f : 0f);
        }
    }
}
