/*
 * Looks up the loading indicator, the course catalog list and the loading include in a fragment's
 * root view and stores them in the fragment's fields, then nulls those fields on unbind. A binding
 * can be unbound only once.
 */
package com.alnolio.pitaya.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import me.wangyuwei.loadingview.LoadingView;

public class CourseCatalogFragment_ViewBinding<T extends CourseCatalogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseCatalogFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // requested class, so the layout must contain all three ids.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mRecyclerRank1 = Utils.findRequiredViewAsType(source, R.id.recycler_course_catalog, "field 'mRecyclerRank1'", RecyclerView.class);
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mRecyclerRank1 = null;
    target.mIncludeLoading = null;

    this.target = null;
  }
}
