/*
 * Attaches debounced click listeners to the three share-dialog views (tv_cancel, rl_share_wechat,
 * rl_share_wechat_friends) found under the given root, each forwarding the clicked view to the
 * holder's OnItemClick, and detaches them again in unbind. Rapid repeated clicks are dropped by
 * the debouncing listener, and unbind may run only once because it clears target.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class SourceListFragment$ShareViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; the null check in unbind relies on this being cleared there.
   */
  private SourceListFragment.ShareViewHolder target;

  private View view2131363495;

  private View view2131363189;

  private View view2131363190;

  @UiThread
  public SourceListFragment$ShareViewHolder_ViewBinding(final SourceListFragment.ShareViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so the dialog layout must contain
    // all three views.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnItemClick'");
    view2131363495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "method 'OnItemClick'");
    view2131363189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_friends, "method 'OnItemClick'");
    view2131363190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceListFragment.ShareViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous class's reference to target, so the holder and
    // its fragment are no longer reachable through these views.
    view2131363495.setOnClickListener(null);
    view2131363495 = null;
    view2131363189.setOnClickListener(null);
    view2131363189 = null;
    view2131363190.setOnClickListener(null);
    view2131363190 = null;
  }
}
