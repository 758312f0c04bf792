/*
 * Connects a CreateMicroCourseTopFragment to its inflated layout. The constructor looks up five
 * views and stores them in the fragment's fields. It then finds eight clickable views and sends
 * each one's clicks to the fragment's single onClick(View) handler. Each clickable view is also
 * kept in a private field so unbind() can later take its listener off. unbind() must run after the
 * constructor and only once; it clears the fragment's view fields and the listeners so the layout
 * and the fragment stop referencing each other.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.alnolio.pitaya.R;

/**
 * Holds the fragment until unbind(), which treats a null target as the sign that the bindings were
 * already cleared.
 */
public class CreateMicroCourseTopFragment_ViewBinding implements Unbinder {
  private CreateMicroCourseTopFragment target;

  /**
   * This field and the seven like it keep each clickable view so that unbind() can remove the
   * listener set on it; nothing else reads them.
   */
  private View view2131755940;

  private View view2131755941;

  private View view2131755781;

  private View view2131755945;

  private View view2131755948;

  private View view2131755949;

  private View view2131755952;

  private View view2131755953;

  @UiThread
  public CreateMicroCourseTopFragment_ViewBinding(final CreateMicroCourseTopFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the
    // requested class, so the layout must contain all of these views. The quoted text names the
    // field in that error message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", QMUIViewPager.class);
    target.mTvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_current_page, "field 'mTvCurrentPage'", TextView.class);
    target.mTvTotolPage = Utils.findRequiredViewAsType(source, R.id.tv_totol_page, "field 'mTvTotolPage'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'mEmptyLayout'", ViewGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // From here on, views are looked up only to attach click handlers, so they are not stored on
    // the fragment, and the shared local is reused for each one.
    view = Utils.findRequiredView(source, R.id.iv_up_page, "method 'onClick'");
    view2131755940 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding. All eight views call
    // the same onClick, and the fragment tells them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down_page, "method 'onClick'");
    view2131755941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131755781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view2131755945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    view2131755948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_image, "method 'onClick'");
    view2131755949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    view2131755952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_draft, "method 'onClick'");
    view2131755953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateMicroCourseTopFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind() hits the guard
    // above.
    this.target = null;

    // Nulling these lets the old layout be collected while the fragment instance lives on.
    target.mViewPager = null;
    target.mTvCurrentPage = null;
    target.mTvTotolPage = null;
    target.mEmptyLayout = null;
    target.mRecyclerView = null;

    // Removing the listener drops the inner class that holds the fragment, so this view no longer
    // keeps the fragment reachable.
    view2131755940.setOnClickListener(null);
    view2131755940 = null;
    view2131755941.setOnClickListener(null);
    view2131755941 = null;
    view2131755781.setOnClickListener(null);
    view2131755781 = null;
    view2131755945.setOnClickListener(null);
    view2131755945 = null;
    view2131755948.setOnClickListener(null);
    view2131755948 = null;
    view2131755949.setOnClickListener(null);
    view2131755949 = null;
    view2131755952.setOnClickListener(null);
    view2131755952 = null;
    view2131755953.setOnClickListener(null);
    view2131755953 = null;
  }
}
