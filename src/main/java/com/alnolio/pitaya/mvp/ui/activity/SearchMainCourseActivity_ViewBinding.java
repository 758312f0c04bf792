/*
 * Connects the activity's four view fields and the cancel click to views in its layout, and undoes
 * both on unbind. Each field is looked up by id under the given root view. The cancel view's
 * listener forwards clicks to OnClickView. unbind nulls the fields and detaches that listener, and
 * it can only run once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class SearchMainCourseActivity_ViewBinding implements Unbinder {
  private SearchMainCourseActivity target;

  private View view2131363495;

  @UiThread
  public SearchMainCourseActivity_ViewBinding(SearchMainCourseActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMainCourseActivity_ViewBinding(final SearchMainCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_main_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mInputEt2 = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mInputEt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClickView'");
    view2131363495 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // OnClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMainCourseActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mInputEt2 = null;

    // Removing the listener drops its reference to the activity held through target.
    view2131363495.setOnClickListener(null);
    view2131363495 = null;
  }
}
