/*
 * Test screen for soft-keyboard handling on a login layout. When the keyboard opens, the bottom
 * spacer is shown, the scroll view scrolls down to the bottom edge of the login image, and its
 * background turns white. When the keyboard closes, the spacer is hidden, the launcher image
 * becomes the background again, and the scroll returns to the top. A separate global-layout
 * listener keeps mHeight equal to the root height minus the bottom of the visible window frame.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.rw.keyboardlistener.KeyboardUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.AutoScrollView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 测试软键盘的弹出。。。
 */
public class TestActivity extends MySupportActivity {
  @BindView(R.id.et_phone_number)
  EditText mEtPhoneNumber;
  @BindView(R.id.tv_login_or_regist)
  ImageView mTvLoginOrRegist;
  @BindView(R.id.tv_find_psd)
  ImageView mTvFindPsd;
  @BindView(R.id.al_input)
  AutoLinearLayout mAlInput;
  @BindView(R.id.view_Bottom)
  View mViewBottom;
  @BindView(R.id.scroll_view)
  AutoScrollView mAutoScrollView;

  /**
   * Example: a root 1920 px tall with a visible frame ending at 1100 gives 820; mHeight is written
   * only when the value changes.
   */
  public int mHeight;



  @Override public void setupActivityComponent(AppComponent appComponent) {

  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_new_login;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // 设置状态栏为白色状态
    SystemUtils.setFlymeStatusBarDarkMode(this,false);//设置Flyme状态栏暗色调
    SystemUtils.setMiuiStatusBarDarkMode(this,false);//设置Miui状态栏暗色调
    // 状态栏透明
    UltimateBar.newImmersionBuilder()
        .build(this)
        .apply();

    dealKeyboard();
  }

  private void dealKeyboard () {
    // 最外层的View
    FrameLayout content = (FrameLayout) findViewById(android.R.id.content);
    // The first child of android.R.id.content is the root of the layout set by initView, so its
    // height follows the window as the keyboard resizes it.
    View mChildOfContent =  content.getChildAt(0);
    // 底部View的LayoutParams
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBottom.getLayoutParams();
    mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      // 获取当前根视图的高度
      int cH = mChildOfContent.getHeight();
      Rect r = new Rect();
      // 当前窗口的可见区域
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
        mChildOfContent.getWindowVisibleDisplayFrame(r);
      }
      // Rect starts at zero, and getWindowVisibleDisplayFrame fills r in screen coordinates before
      // its bottom is subtracted.
      int h = cH - (r.bottom);
      if (mHeight != h) {
        mHeight = h;
      }
    });
    // KeyboardUtils calls changeView with true when the keyboard opens and false when it closes.
    KeyboardUtils.addKeyboardToggleListener(this, this::changeView);
  }

  private void changeView(boolean mShow) {
    if (mShow) { // 显示
      mViewBottom.setVisibility(View.VISIBLE);
      // The scroll target is the image's bottom relative to its parent, so a layout change that
      // moves the image also moves where the view scrolls to.
      mAutoScrollView.smoothScrollTo(0, mTvLoginOrRegist.getBottom()); // 缓慢滑动
      mAutoScrollView.setBackgroundColor(getResources().getColor(R.color.white));
    } else { // 收缩
      mViewBottom.setVisibility(View.GONE);
      // The background is cleared before the image resource is set, replacing the white colour set
      // when the keyboard opened.
      mAutoScrollView.setBackground(null);
      mAutoScrollView.setBackgroundResource(R.mipmap.ic_launcher_new_year);
      mAutoScrollView.smoothScrollTo(0, 0);
    }
  }
}
