/*
 * Shows a screen of four LogTabFragment tabs under a QMUI top bar, with a MagicIndicator tab strip
 * linked to a ViewPager. A floating button opens a full-screen popup of add-log choices. initData
 * has to build things in order: titles and fragments first, then the pager adapter that uses them,
 * then the indicator, whose adapter reads mTitles and follows the pager. Choosing an option in the
 * popup navigates with ARouter to the edit-log route with a logType value, and for the day option
 * also forwards dayPlan; the popup is then dismissed. Opening and dismissing the popup each toggle
 * the rotation of the plus icon.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.transitionseverywhere.Rotate;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LogTabFragment;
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

@Route(path = "/study/LogActivity")
public class LogActivity extends MySupportActivity {

    @BindView(R.id.fl_root_view)
    ViewGroup mRootView;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_float_add)
    FrameLayout mFloatAdd;

    /**
     * mTitles stays null until initJumpType runs. Both initViewPager and the indicator adapter
     * read mTitles.length, so calling them earlier throws a NullPointerException.
     */
    String[] mTitles = null;
    private CommonPopupWindow mPopupWindow;
    /**
     * Both are replaced each time showDialog runs. The holder's click and animation code uses
     * whichever popup was built most recently.
     */
    private ViewHolder mViewHolder;
    /**
     * One title per fragment created in initJumpType, in the same order, so that tab index i shows
     * fragment i.
     */
    private final String[] mTestTitles = {"全部","我发布","我收到","拜访记录"};

    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    /**
     * This flag lives on the activity, not on the holder, so it carries across popups. Opening a
     * popup sets it to true (45 degrees) and dismissing it sets it back to false (0 degrees).
     */
    private boolean mRotated;
    /**
     * Null when the activity was launched without a "dayPlan" extra.
     */
    @Autowired
    String dayPlan;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_log;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters: initViewPager and initMagicIndicator both depend on the mTitles and
        // mFragmentList values that initJumpType sets.
        initJumpType();
        initTopbar() ;
        initViewPager();
        initMagicIndicator();
    }

    private void initJumpType(){
        mTitles = mTestTitles;
        mTopBar.setTitle(getString(R.string.study_tab_log));
        // Each fragment gets its tab index as a string, "0" to "3", matching the position of its
        // title.
        mFragmentList.add(LogTabFragment.newInstance("0"));
        mFragmentList.add(LogTabFragment.newInstance("1"));
        mFragmentList.add(LogTabFragment.newInstance("2"));
        mFragmentList.add(LogTabFragment.newInstance("3"));
    }

    private void initTopbar(){
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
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
                // Each title takes an equal share of the screen width. On a 1080 px wide screen
                // with four titles, that is 1080 / 4 = 270 px per tab.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(LogActivity.this) / getCount());
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                // A tap on a title selects that page. ViewPagerHelper.bind below keeps the strip
                // in step when the user swipes instead.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(LogActivity.this, 3));
                // MODE_EXACTLY draws the line at the fixed 12 dp width set below, whatever the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(LogActivity.this, 12));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(LogActivity.this, 4));
                return indicator;
            }

        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding links the pager's scroll and selection callbacks to the indicator, so the line
        // and title colours follow swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.setCurrentItem(0);
    }

    private void initViewPager(){
        BaseViewPager mAdapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(mAdapter);
        // The limit equals the tab count of 4, which is more than the 3 neighbours a page can
        // have. Once created, all four fragments stay alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    @OnClick({R.id.iv_float_add})
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_float_add) {
            showDialog();
        }
    }

    private void showDialog() {
        // A new full-screen popup is built on every tap, filled with the dialog_add_log layout.
        // Outside touches are enabled.
        mPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_add_log)
                .setBackGroundLevel(1f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogAlphaAnim)
                .create();
        // The holder binds the popup's content view. It has to exist before the dismiss listener
        // below can call startAnim on it.
        mViewHolder = new ViewHolder(mPopupWindow.getContentView());
        mPopupWindow.showAtLocation(mFloatAdd, Gravity.CENTER, 0, 0);
        // Dismissing toggles the icon back, so each open and close pair returns it to 0 degrees.
        mPopupWindow.setOnDismissListener(() -> mViewHolder.startAnim());

        // Toggles the icon to 45 degrees as the popup appears.
        mViewHolder.startAnim();
    }


    class ViewHolder {

        @BindView(R.id.icon_float_add_plus)
        ImageView mCancel;
        private Rotate mRotate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mRotate = new Rotate();
            // The rotation change animates over 3000 ms after a 500 ms delay.
            mRotate.setDuration(3000);
            mRotate.setStartDelay(500);
        }

        @OnClick({R.id.iv_add_week, R.id.iv_add_day, R.id.iv_add_mon, R.id.rl_root_view, R.id.iv_add_visit, R.id.icon_float_add_plus})
        public void OnItemClick(View view) {
            // Every tap builds a postcard for the edit-log route with needJumpToLogList set to
            // false, but only the four add buttons call navigation.
            Postcard postcard = RouterHelper.getPostcardWithAnim("/log/EditLogActivity");
            postcard.withBoolean("needJumpToLogList", false);
            switch (view.getId()) {
                case R.id.iv_add_day:
                    // dayPlan is forwarded only when the launching intent supplied it; otherwise
                    // the day option sends logType 1 alone.
                    if (dayPlan != null) {
                        postcard.withInt("logType", 1)
                                .withString("dayPlan", dayPlan)
                                .navigation(LogActivity.this);
                    } else {
                        postcard.withInt("logType", 1)
                                .navigation(LogActivity.this);
                    }
                    break;
                case R.id.iv_add_week:
                    postcard.withInt("logType", 2).navigation(LogActivity.this);
                    break;
                case R.id.iv_add_visit:
                    postcard.withInt("logType", 4).navigation(LogActivity.this);
                    break;
                case R.id.iv_add_mon:
                    postcard.withInt("logType", 3).navigation(LogActivity.this);
                    break;
                // Taps on the background and on the plus icon land here. They do not navigate and
                // only dismiss the popup.
                default:
                    break;
            }
            // Dismissing also fires the dismiss listener set in showDialog, which calls startAnim
            // and turns the icon back.
            mPopupWindow.dismiss();

        }

        // Toggles the plus icon between its normal and 45-degree rotated state
        public void startAnim(){
             mRotated = !mRotated;
            // The transition starts on the icon's parent before the rotation is set. That order
            // lets mRotate animate the change instead of snapping to the new angle.
            TransitionManager.beginDelayedTransition((ViewGroup) mCancel.getParent(), mRotate);
            mCancel.setRotation(mRotated ? 45f : 0f);
        }
    }
}
