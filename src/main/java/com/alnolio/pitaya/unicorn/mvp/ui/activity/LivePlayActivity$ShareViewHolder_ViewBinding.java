/*
 * Connects a ShareViewHolder to the views of the share-card dialog. The share image view is looked
 * up and stored in the holder's mShareImg. The cancel, friend and circle views each get a
 * debouncing click listener that forwards to the holder's OnItemClick, and that method tells them
 * apart by view id. The three clickable views are held in fields only so that unbind can remove
 * their listeners and drop the references. unbind also clears mShareImg and nulls target, so a
 * second call throws.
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

public class LivePlayActivity$ShareViewHolder_ViewBinding implements Unbinder {
  private LivePlayActivity.ShareViewHolder target;

  private View cancelView;
  private View wxFriendView;
  private View wxCircleView;

  @UiThread
  public LivePlayActivity$ShareViewHolder_ViewBinding(LivePlayActivity.ShareViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not an ImageView fails here, with the quoted field
    // description, before any click can reach the holder.
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'mShareImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnItemClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_friend, "method 'OnItemClick'");
    wxFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_circle, "method 'OnItemClick'");
    wxCircleView = view;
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
    LivePlayActivity.ShareViewHolder target = this.target;
    // target doubles as the bound flag: it is set in the constructor and nulled below, so only the
    // first unbind passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareImg = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    wxFriendView.setOnClickListener(null);
    wxFriendView = null;
    wxCircleView.setOnClickListener(null);
    wxCircleView = null;
  }
}
