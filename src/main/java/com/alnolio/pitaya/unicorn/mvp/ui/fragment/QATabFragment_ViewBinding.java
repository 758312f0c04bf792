/*
 * Connects QATabFragment's annotated fields and click handler to views in an inflated layout, and
 * undoes that on unbind. The constructor looks up each view by id, and a missing view or a wrong
 * type fails at once. The add-question view gets a debounced listener that calls OnViewClick.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QATabFragment_ViewBinding implements Unbinder {
  private QATabFragment target;

  /**
   * The add-question view is kept so that unbind can remove the listener attached to it.
   */
  private View view2131362618;

  @UiThread
  public QATabFragment_ViewBinding(final QATabFragment target, View source) {
    this.target = target;

    View view;
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mStatusView2 = Utils.findRequiredViewAsType(source, R.id.status_view2, "field 'mStatusView2'", MultipleStatusView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_add_question, "method 'OnViewClick'");
    view2131362618 = view;
    // Debouncing drops extra clicks that arrive while one is still being handled, so a double tap
    // does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QATabFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.mStatusView2 = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Removing the listener stops the view from holding on to the fragment after unbinding.
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
  }
}
