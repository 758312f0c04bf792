/*
 * Wires ClerkChatFragment to its inflated view. The segment tab layout and view pager become
 * fields, and taps on btn_add go to addFriends. unbind nulls the fields and removes the listener,
 * and a second call throws.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Binds the views and click handlers of ClerkChatFragment; unbind() clears them again.
 */
public class ClerkChatFragment_ViewBinding implements Unbinder {
  private ClerkChatFragment target;

  private View btnAddView;

  @UiThread
  public ClerkChatFragment_ViewBinding(final ClerkChatFragment target, View source) {
    this.target = target;

    View view;
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_chat, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'addFriends'");
    btnAddView = view;
    // Debouncing drops a repeat tap on the add button that arrives before the first tap's handling
    // is posted back to the main loop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFriends(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSegmentTabLayout = null;
    target.mViewPager = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
