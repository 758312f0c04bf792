/*
 * Wires a RecordPlayActivity.ShareViewHolder to the share-card dialog through ButterKnife. The
 * constructor fills the card image field and routes clicks on cancel, WeChat friend and WeChat
 * circle to the holder's single OnItemClick, which tells them apart by view id. unbind clears the
 * field, detaches all three listeners and refuses a second call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class RecordPlayActivity$ShareViewHolder_ViewBinding implements Unbinder {
  private RecordPlayActivity.ShareViewHolder target;

  private View view2131363495;

  private View view2131364008;

  private View view2131364007;

  /**
   * Each required lookup fails with an error naming the quoted field or method when its id is
   * absent. The dialog layout must therefore contain all four ids.
   */
  @UiThread
  public RecordPlayActivity$ShareViewHolder_ViewBinding(RecordPlayActivity.ShareViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'mShareImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnItemClick'");
    view2131363495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_friend, "method 'OnItemClick'");
    view2131364008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_circle, "method 'OnItemClick'");
    view2131364007 = view;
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
    RecordPlayActivity.ShareViewHolder target = this.target;
    // this.target is set to null before any release step, so calling unbind again always throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareImg = null;

    // Removing the listeners drops the anonymous classes that capture the holder.
    view2131363495.setOnClickListener(null);
    view2131363495 = null;
    view2131364008.setOnClickListener(null);
    view2131364008 = null;
    view2131364007.setOnClickListener(null);
    view2131364007 = null;
  }
}
