/*
 * Shows a three-page swipeable introduction with a highlight dot that slides along the dot row as
 * the pager moves, and a button that is visible only on the last page. Tapping the button records
 * a preference flag and opens HomeActivity. initData builds the pages first, then measures the dot
 * spacing and registers the page listener. The listener reads mDistance, which stays 0 until the
 * posted measurement runs, so the dot does not move before layout.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.alnolio.pitaya.view.activity.base.activity.GuideActivity.DepthPageTransformer;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.ui.adapter.GuidePageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页面
 */
public class GuideActivity extends MySupportActivity {
  @BindView(R.id.btn_use) Button mUseButton;
  @BindView(R.id.viewpager_guide) ViewPager mViewPager;
  @BindView(R.id.iv_light_dots) ImageView mLightDot;
  @BindView(R.id.ll_dots) ViewGroup mDotsLayout;
  /**
   * Page order in this list sets the pager indices; index 2, the third view, is the page that
   * shows the button.
   */
  List<View> mGuideViews;

  /**
   * Pixel gap between the first two dots in mDotsLayout; the highlight dot's left margin is this
   * gap times the fractional page index.
   */
  private int mDistance;

  @Override public void setupActivityComponent(AppComponent appComponent) {

  }

  @Override public int initView(Bundle savedInstanceState) {
    return R.layout.activity_guide;
  }

  @Override public void initData(Bundle savedInstanceState) {
    // 状态栏透明
    UltimateBar.newImmersionBuilder()
            .build(this)
            .apply();

    initDatas();
    initDotDistance();
  }

  @OnClick(R.id.btn_use)
  public void onUseClick(View view) {
    // Stores 1 under the key NO_FIRST_GUIDE through DataHelper before leaving this screen.
    DataHelper.setIntergerSF(this, "NO_FIRST_GUIDE", 1);

    Intent intent = new Intent(this, HomeActivity.class);
    // With both flags, an existing HomeActivity in the task has the activities above it removed
    // and receives this intent instead of a new instance being created.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);

    finish();
    // 去掉activity切换动画，实现无缝切换
    overridePendingTransition(0, 0);
  }

  private void initDatas() {
    mGuideViews = new ArrayList<>();
    View view_guide_1 = LayoutInflater.from(this).inflate(R.layout.activity_guide_1, null); //实例化一个布局文件
    View view_guide_2 = LayoutInflater.from(this).inflate(R.layout.activity_guide_2, null); //实例化一个布局文件
    View view_guide_3 = LayoutInflater.from(this).inflate(R.layout.activity_guide_3, null); //实例化一个布局文件

    mGuideViews.add(view_guide_1);
    mGuideViews.add(view_guide_2);
    mGuideViews.add(view_guide_3);
    mViewPager.setAdapter(new GuidePageAdapter(mGuideViews));
  }

  private void initDotDistance() {
    // Posting delays the measurement until after layout, when getLeft returns real positions;
    // mDotsLayout needs at least two children, or getChildAt(1) is null and this throws. Example:
    // dots at left 0 and 40 give mDistance 40.
    mLightDot.post(() -> mDistance = mDotsLayout.getChildAt(1).getLeft() - mDotsLayout.getChildAt(0).getLeft());

    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example: mDistance 40, position 1 and offset 0.5 give a margin of 60, halfway between
        // the second and third dots.
        float leftMargin =  mDistance * (position + positionOffset);
        setDotMargin(leftMargin);
      }

      @Override
      public void onPageSelected(int position) {
        // Visibility is changed only when it differs from the target state; the literal 2 must
        // change if pages are added or removed.
        if (position == 2 && mUseButton.getVisibility() == View.GONE) {
          mUseButton.setVisibility(View.VISIBLE);
        }else if (position != 2 && mUseButton.getVisibility() == View.VISIBLE) {
          mUseButton.setVisibility(View.GONE);
        }
      }
    });
    // Passing true makes the pager draw pages from last to first, as the transformer requires.
    mViewPager.setPageTransformer(true, new DepthPageTransformer());
  }

  private void setDotMargin(float leftMargin) {
    // The cast requires the dot's parent to be a RelativeLayout; the float margin is truncated
    // toward zero.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLightDot.getLayoutParams();
    params.leftMargin = (int)leftMargin;
    mLightDot.setLayoutParams(params);
  }
}
