/*
 * Binds ChatFragment's status bar view, pager and chat radio group, and sends debounced taps on
 * the add button to addFriends. Every view is required: if one is missing or has the wrong type,
 * construction throws and names the field or method.
 */
package com.alnolio.pitaya.clerk.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views and click handlers of ChatFragment; unbind() clears them again.
 */
public class ChatFragment_ViewBinding<T extends ChatFragment> implements Unbinder {
  protected T target;

  private View fabAddView;

  @UiThread
  public ChatFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only found, not cast, because the field is a plain View.
    target.mStatusBar = Utils.findRequiredView(source, R.id.fix_status_bar, "field 'mStatusBar'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mChatGroup = Utils.findRequiredViewAsType(source, R.id.rg_chat_group, "field 'mChatGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'addFriends'");
    fabAddView = view;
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
    T target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusBar = null;
    target.mViewPager = null;
    target.mChatGroup = null;

    // The listener holds the fragment, so it is removed before the view reference is dropped.
    fabAddView.setOnClickListener(null);
    fabAddView = null;

    this.target = null;
  }
}
