/*
 * Connects QATabActivity's annotated view fields and click handler to views found under a source
 * view, and undoes that in unbind. The constructor looks up each view by id, assigns it to the
 * activity's field, and installs listeners that forward clicks to OnClick. unbind clears those
 * fields and listeners and may be called only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QATabActivity_ViewBinding implements Unbinder {
  private QATabActivity target;

  private View flSearchView;

  private View rlBackView;

  @UiThread
  public QATabActivity_ViewBinding(QATabActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QATabActivity_ViewBinding(final QATabActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    // One lookup serves both the mSearchArea field and the click listener. The view is also kept
    // in flSearchView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.fl_search, "field 'mSearchArea' and method 'OnClick'");
    target.mSearchArea = Utils.castView(view, R.id.fl_search, "field 'mSearchArea'", ViewGroup.class);
    flSearchView = view;
    // The debouncing listener drops a rapid repeat tap, so OnClick does not start the search
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back button has no field, only a listener, so it is held only in rlBackView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QATabActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mSearchArea = null;

    // Detaching the listeners drops their references to the activity along with the cleared
    // fields.
    flSearchView.setOnClickListener(null);
    flSearchView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
