/*
 * Binds CoursePayFragment1's ranking list, loading overlay, loading animation and request text
 * from its layout. unbind() sets those fields back to null so the fragment stops referring to the
 * views.
 */
package com.alnolio.pitaya.clerk.course.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import me.wangyuwei.loadingview.LoadingView;

/**
 * Binds the views of CoursePayFragment1; unbind() clears them again.
 */
public class CoursePayFragment1_ViewBinding<T extends CoursePayFragment1> implements Unbinder {
  protected T target;

  @UiThread
  public CoursePayFragment1_ViewBinding(T target, View source) {
    this.target = target;

    // Every id must exist in source, otherwise the lookup throws IllegalStateException naming the
    // field, so this fragment cannot use a layout without the loading include.
    target.recyclerRank1 = Utils.findRequiredViewAsType(source, R.id.recycler_rank1, "field 'recyclerRank1'", RecyclerView.class);
    target.include_loading = Utils.findRequiredView(source, R.id.include_loading, "field 'include_loading'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.tvRequestTxt = Utils.findRequiredViewAsType(source, R.id.tv_request_txt, "field 'tvRequestTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind() works only once: target is null afterwards, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerRank1 = null;
    target.include_loading = null;
    target.loadingView = null;
    target.tvRequestTxt = null;

    this.target = null;
  }
}
