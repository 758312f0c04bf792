/*
 * Binds and unbinds the seven layout views the contact fragment uses. The constructor finds each
 * id in the given root view and casts it to the field's type, and unbind clears the same fields
 * and the stored target, so the fragment holds no views once its layout is gone. The footer's
 * total-count text view is not among them; the fragment sets it itself.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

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
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.EasyRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ClerkContactFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind is called.
   */
  private ClerkContactFragment target;

  @UiThread
  public ClerkContactFragment_ViewBinding(ClerkContactFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, and the quoted field name goes
    // into that error message.
    target.mImageSectionRv = Utils.findRequiredViewAsType(source, R.id.section_rv, "field 'mImageSectionRv'", EasyRecyclerView.class);
    target.mImageSidebar = Utils.findRequiredViewAsType(source, R.id.section_sidebar, "field 'mImageSidebar'", EasyRecyclerViewSidebar.class);
    target.mSectionFloatingIv = Utils.findRequiredViewAsType(source, R.id.section_floating_iv, "field 'mSectionFloatingIv'", EasyFloatingImageView.class);
    target.sectionFloatingTv = Utils.findRequiredViewAsType(source, R.id.section_floating_tv, "field 'sectionFloatingTv'", TextView.class);
    target.mImageFloatingRl = Utils.findRequiredViewAsType(source, R.id.section_floating_rl, "field 'mImageFloatingRl'", AutoRelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkContactFragment target = this.target;
    // A second unbind throws instead of clearing nothing, because the first call has already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageSectionRv = null;
    target.mImageSidebar = null;
    target.mSectionFloatingIv = null;
    target.sectionFloatingTv = null;
    target.mImageFloatingRl = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStatusView = null;
  }
}
