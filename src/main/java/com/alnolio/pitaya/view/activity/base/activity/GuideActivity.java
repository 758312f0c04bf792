/*
 * Runs a three-page swipeable intro with a highlighted dot that slides in step with the swipe. A
 * start button appears only on the last page, and tapping it routes to one of two home screens by
 * the stored role type. It also saves the flag that SplashActivity.goNext checks, so the intro is
 * skipped next time. onCreate fills the page list before building the adapter, and it measures the
 * dot spacing only after layout. Pages are animated by the nested depth transformer.
 */
package com.alnolio.pitaya.view.activity.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.SPUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.ClerkHomeActivity;
import com.alnolio.pitaya.view.activity.base.adapter.GuidePageAdapter;
import com.alnolio.pitaya.view.activity.live.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.viewpager_guide) ViewPager mViewPager;
    @BindView(R.id.btn_use) Button mUseButton;
    @BindView(R.id.iv_light_dots) ImageView mLightDot;
    @BindView(R.id.ll_dots) ViewGroup mDotsLayout;
    /**
     * Filled by initDatas and handed as-is to the adapter, so it must exist before initAdapter
     * runs.
     */
    List<View> mGuideViews;
    private int mDistance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_main);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Order matters: initAdapter passes mGuideViews to the adapter, so calling it before
        // initDatas would give the adapter a null list.
        initDatas();
        initAdapter();
        initDotDistance();
    }


    @OnClick(R.id.btn_use)
    public void onUseClick(View view) {
        Intent intent;
        // Role type 10000 opens HomeActivity and any other value opens ClerkHomeActivity, the same
        // rule SplashActivity.goNext uses.
        if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {
            intent = new Intent(this, HomeActivity.class);
        } else {
            intent = new Intent(this, ClerkHomeActivity.class);
        }
        // With CLEAR_TOP plus SINGLE_TOP, a home activity already in the task is brought forward
        // with everything above it cleared, instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
        // Passing 0, 0 after finish turns off the switch animation.
        overridePendingTransition(0, 0);
        // Once this is true, SplashActivity.goNext goes straight to a home screen instead of
        // opening this guide.
        SPUtil.put("NO_FIRST_GUIDE", true);
    }

    /**
     * Assumes the light dot's parent is a RelativeLayout; otherwise the cast throws
     * ClassCastException.
     */
    private void setDotMargin(float leftMargin) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLightDot.getLayoutParams();
        params.leftMargin = (int) leftMargin;
        mLightDot.setLayoutParams(params);
    }

    /**
     * getLeft is only valid after layout, so the spacing is measured in a runnable posted to the
     * dot, and mDotsLayout needs at least two children. Until the runnable runs, mDistance is 0
     * and the dot stays at margin 0.
     */
    private void initDotDistance() {
        //小圆点之间的距离在布局完成后动态计算
        mLightDot.post(() -> mDistance = mDotsLayout.getChildAt(1).getLeft() - mDotsLayout.getChildAt(0).getLeft());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // dot move
                float leftMargin = mDistance * (position + positionOffset);
                // With a 40 px spacing, position 1 and offset 0.5 give 40 × 1.5 = 60 px, halfway
                // between the second and third dots.
                setDotMargin(leftMargin);
            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the last of the three pages; the visibility checks skip redundant
                // setVisibility calls when nothing changes.
                if (position == 2 && mUseButton.getVisibility() == View.GONE) {
                    mUseButton.setVisibility(View.VISIBLE);
                } else if (position != 2 && mUseButton.getVisibility() == View.VISIBLE) {
                    mUseButton.setVisibility(View.GONE);
                }
            }
        });
        //设置Viewpager动画效果为depth页面变换
        mViewPager.setPageTransformer(true, new DepthPageTransformer());
    }

    private void initAdapter() {
        GuidePageAdapter adapter = new GuidePageAdapter(mGuideViews);
        mViewPager.setAdapter(adapter);
    }

    private void initDatas() {
        this.mGuideViews = new ArrayList<>();
        // Inflating with a null parent means the layout_* attributes on each root element are
        // ignored; the pager's container supplies the layout params.
        View view_guide_1 = LayoutInflater.from(this).inflate(R.layout.activity_guide_1, null);
        View view_guide_2 = LayoutInflater.from(this).inflate(R.layout.activity_guide_2, null);
        View view_guide_3 = LayoutInflater.from(this).inflate(R.layout.activity_guide_3, null);
        mGuideViews.add(view_guide_1);
        mGuideViews.add(view_guide_2);
        mGuideViews.add(view_guide_3);
    }

    /**
     * @describe:引导页viewpager的动画切换效果
     */
    public static class DepthPageTransformer implements ViewPager.PageTransformer {
        //缩放到0.75倍宽高
        private static final float MIN_SCALE = 0.75f;

        /**
         * Position is the page's offset from the centre: 0 is current, -1 is off to the left, 1 is
         * off to the right. Pages at 0 or leaving left draw normally, while a page entering from
         * the right is pinned in place by -position × width, fades in and grows. At 0.5, alpha is
         * 0.5, translation is half the width left and scale is 0.75 + 0.25 × 0.5 = 0.875; beyond
         * ±1 it is hidden.
         */
        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();
            if (position < -1) {
                page.setAlpha(0);
            } else if (position <= 0) {
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            } else if (position <= 1) {
                //淡出效果
                page.setAlpha(1 - position);
                //设置右翼页的平移动画
                page.setTranslationX(pageWidth * -position);
                //设置缩放动画
                float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else {
                page.setAlpha(0);
            }
            DebugLog.d("position" + position);
        }
    }
}
