/*
 * Binds a CourseFragment's views from a root view, using ButterKnife. The constructor finds each
 * required view by id, casts it into the fragment's fields, and sends the search bar's clicks to
 * goSearch through a debouncing listener. unbind nulls those fields and detaches the listener, and
 * may run only once per binding.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.data.widget.autoview.AutoCardView;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  /**
   * Holds the search bar so unbind can still detach its listener after the fragment field is
   * cleared.
   */
  private View view2131689702;

  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.recycler_view_course, "field 'mRvCourse'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Found uncast first so the same view serves as both the mSearchBar field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.search_bar, "field 'mSearchBar' and method 'goSearch'");
    target.mSearchBar = Utils.castView(view, R.id.search_bar, "field 'mSearchBar'", ImageView.class);
    view2131689702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", AutoLinearLayout.class);
    target.mSearchCardView = Utils.findRequiredViewAsType(source, R.id.search_card_view, "field 'mSearchCardView'", AutoCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCourse = null;
    target.mSwipeRefreshLayout = null;
    target.mSearchBar = null;
    target.mSearchLayout = null;
    target.mSearchCardView = null;

    // Detaching drops the listener's captured target, so the view no longer keeps the fragment
    // reachable.
    view2131689702.setOnClickListener(null);
    view2131689702 = null;
  }
}
