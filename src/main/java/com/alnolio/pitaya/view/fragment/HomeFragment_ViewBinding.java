/*
 * Binds the home fragment's views to its fields and routes taps on the search bar to goSearch. The
 * constructor finds each view by id in the source view and fails if one is missing or has the
 * wrong type. It also keeps the search bar view so that unbind can detach its listener later.
 * unbind clears all of this, and a second call throws because the cleared target acts as the bound
 * flag.
 */
package com.alnolio.pitaya.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.data.widget.autoview.AutoCardView;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener; the target's own mSearchBar field is
   * cleared separately.
   */
  private View searchBarView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.recycler_view_course, "field 'mRvCourse'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Looked up once as a plain View so the same instance serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.search_bar, "field 'mSearchBar' and method 'goSearch'");
    target.mSearchBar = Utils.castView(view, R.id.search_bar, "field 'mSearchBar'", ImageView.class);
    searchBarView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap calls goSearch once.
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
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvCourse = null;
    target.mSwipeRefreshLayout = null;
    target.mSearchBar = null;
    target.mSearchLayout = null;
    target.mSearchCardView = null;

    searchBarView.setOnClickListener(null);
    searchBarView = null;

    this.target = null;
  }
}
