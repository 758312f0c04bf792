/*
 * Connects the cancel button and the two share rows in the share dialog to
 * ShareViewHolder.OnItemClick, which tells them apart by view id. The listeners are debounced, so
 * a rapid second tap is ignored. Each view is kept in a field only so unbind can detach its
 * listener and drop the reference.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class ContainerActivity$ShareViewHolder_ViewBinding implements Unbinder {
  private ContainerActivity.ShareViewHolder target;

  private View view2131363495;

  private View view2131363189;

  private View view2131363190;

  @UiThread
  public ContainerActivity$ShareViewHolder_ViewBinding(final ContainerActivity.ShareViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the dialog layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnItemClick'");
    view2131363495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "method 'OnItemClick'");
    view2131363189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_friends, "method 'OnItemClick'");
    view2131363190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind throws at the check above.
    target = null;

    view2131363495.setOnClickListener(null);
    view2131363495 = null;
    view2131363189.setOnClickListener(null);
    view2131363189 = null;
    view2131363190.setOnClickListener(null);
    view2131363190 = null;
  }
}
