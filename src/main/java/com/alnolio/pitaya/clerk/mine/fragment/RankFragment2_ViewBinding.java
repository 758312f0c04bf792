/*
 * Connects a RankFragment2's view fields to views found by id under a layout root, and clears them
 * again. The constructor records the target and fills seven fields from the source view. unbind
 * nulls all of those fields and then the target, so the binding can be undone once. A second
 * unbind throws.
 */
package com.alnolio.pitaya.clerk.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

import me.wangyuwei.loadingview.LoadingView;

public class RankFragment2_ViewBinding<T extends RankFragment2> implements Unbinder {
  protected T target;

  @UiThread
  public RankFragment2_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing under source or the view has another class.
    // The quoted field description appears in that error.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mIndex = Utils.findRequiredViewAsType(source, R.id.index, "field 'mIndex'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'mTopLl'", AutoLinearLayout.class);
    target.mRecyclerRank1 = Utils.findRequiredViewAsType(source, R.id.recycler_rank1, "field 'mRecyclerRank1'", RecyclerView.class);
    // Looked up as a plain View, so only presence is checked, not type.
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mIndex = null;
    target.mIvAvatar = null;
    target.mNickname = null;
    target.mTopLl = null;
    target.mRecyclerRank1 = null;
    target.mIncludeLoading = null;

    // Clearing the target last makes any further unbind call hit the IllegalStateException check.
    this.target = null;
  }
}
