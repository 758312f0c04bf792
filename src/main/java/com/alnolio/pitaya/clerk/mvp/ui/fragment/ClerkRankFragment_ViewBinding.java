/*
 * Binds ClerkRankFragment's view fields to views found by id in a root view, and clears them again
 * on unbind. The constructor fills six fields and unbind nulls the same six and detaches the
 * target, so a second unbind call throws.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.zhy.autolayout.AutoLinearLayout;

public class ClerkRankFragment_ViewBinding implements Unbinder {
  private ClerkRankFragment target;

  @UiThread
  public ClerkRankFragment_ViewBinding(ClerkRankFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // type. The quoted field name goes into that error message.
    target.mIndex = Utils.findRequiredViewAsType(source, R.id.index, "field 'mIndex'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'mTopLl'", AutoLinearLayout.class);
    target.mRecyclerRank1 = Utils.findRequiredViewAsType(source, R.id.recycler_rank1, "field 'mRecyclerRank1'", RecyclerView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkRankFragment target = this.target;
    // Because target is nulled first, a null target marks the bindings as released, and a repeated
    // unbind becomes an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndex = null;
    target.mIvAvatar = null;
    target.mNickname = null;
    target.mTopLl = null;
    target.mRecyclerRank1 = null;
    target.mMultiStatusView = null;
  }
}
