/*
 * Binds AudioDownloadActivity's view pager, magic indicator and QMUI top bar to its fields with
 * required ButterKnife lookups, and clears them again in unbind; no listeners are attached. A
 * missing id or a wrong view class throws IllegalStateException at construction.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AudioDownloadActivity_ViewBinding implements Unbinder {
  private AudioDownloadActivity target;

  @UiThread
  public AudioDownloadActivity_ViewBinding(AudioDownloadActivity target) {
    // Searching from the decor view means the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioDownloadActivity_ViewBinding(AudioDownloadActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes any later unbind throw, so the fields are cleared only
    // once.
    this.target = null;

    target.mViewPager = null;
    target.mMagicIndicator = null;
    target.mTopBar = null;
  }
}
