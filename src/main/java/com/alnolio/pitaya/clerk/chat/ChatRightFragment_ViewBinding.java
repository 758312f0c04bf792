/*
 * Looks up the chat fragment's section list, sidebar, floating section indicator, swipe-refresh
 * layout and loading views inside a given root view, and stores each one in a field of the
 * fragment. unbind later sets those fields back to null. The constructor must run after the
 * fragment's layout is inflated, because each lookup fails when its id is absent. unbind may run
 * only once per binding.
 */
package com.alnolio.pitaya.clerk.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.camnter.easyrecyclerviewsidebar.EasyFloatingImageView;
import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.widget.EasyRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import me.wangyuwei.loadingview.LoadingView;

public class ChatRightFragment_ViewBinding<T extends ChatRightFragment> implements Unbinder {
  /**
   * Kept so unbind can reach the same fragment; it becomes null after unbind, and that null is how
   * a second unbind is detected.
   */
  protected T target;

  @UiThread
  public ChatRightFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the named class.
    // The quoted string names the field in the error message.
    target.mImageSectionRv = Utils.findRequiredViewAsType(source, R.id.section_rv, "field 'mImageSectionRv'", EasyRecyclerView.class);
    target.mImageSidebar = Utils.findRequiredViewAsType(source, R.id.section_sidebar, "field 'mImageSidebar'", EasyRecyclerViewSidebar.class);
    target.mSectionFloatingIv = Utils.findRequiredViewAsType(source, R.id.section_floating_iv, "field 'mSectionFloatingIv'", EasyFloatingImageView.class);
    target.sectionFloatingTv = Utils.findRequiredViewAsType(source, R.id.section_floating_tv, "field 'sectionFloatingTv'", TextView.class);
    target.mImageFloatingRl = Utils.findRequiredViewAsType(source, R.id.section_floating_rl, "field 'mImageFloatingRl'", AutoRelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // This is the only lookup without a class check, so any view type under include_loading is
    // accepted.
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageSectionRv = null;
    target.mImageSidebar = null;
    target.mSectionFloatingIv = null;
    target.sectionFloatingTv = null;
    target.mImageFloatingRl = null;
    target.mSwipeRefreshLayout = null;
    target.mIncludeLoading = null;
    target.mLoadingView = null;

    // Clearing target makes any later unbind call hit the null check above and throw.
    this.target = null;
  }
}
