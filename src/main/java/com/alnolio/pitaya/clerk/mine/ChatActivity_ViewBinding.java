/*
 * Looks up ChatActivity's back icon, root layout, radio group and pager inside a source view and
 * writes them into the activity's fields. Taps on the back icon go to back() and taps on the
 * title's right image go to addFriends(). Construction needs the layout already inflated and runs
 * on the UI thread; unbind() may succeed only once.
 */
package com.alnolio.pitaya.clerk.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views and click handlers of ChatActivity; unbind() clears them again.
 */
public class ChatActivity_ViewBinding<T extends ChatActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View imageTitleRightView;

  @UiThread
  public ChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing from the source view; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIcon' and method 'back'");
    target.mBackIcon = Utils.castView(view, R.id.iv_back, "field 'mBackIcon'", ImageView.class);
    // Kept separately so unbind() can remove the listener even after the target's field is
    // cleared.
    ivBackView = view;
    // Debounced, so further taps are ignored until the main thread has finished handling this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.fl_root_view, "field 'mRootView'", ViewGroup.class);
    target.mChatGroup = Utils.findRequiredViewAsType(source, R.id.rg_chat_group, "field 'mChatGroup'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // image_title_right is bound only for its click; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.image_title_right, "method 'addFriends'");
    imageTitleRightView = view;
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
    // A second unbind() ends here, because the last step sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackIcon = null;
    target.mRootView = null;
    target.mChatGroup = null;
    target.mViewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imageTitleRightView.setOnClickListener(null);
    imageTitleRightView = null;

    this.target = null;
  }
}
