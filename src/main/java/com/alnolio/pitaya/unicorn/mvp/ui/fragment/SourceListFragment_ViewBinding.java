/*
 * Binds the fragment's five @BindView fields from the root view, routes clicks on iv_delete and
 * tv_search to its onClick, and reverses all of this in unbind. Views are looked up by id under
 * source; a missing id or a view of the wrong class makes the constructor throw. The inflated
 * layout must therefore contain every one of them with a matching type.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class SourceListFragment_ViewBinding implements Unbinder {
  private SourceListFragment target;

  private View view2131362409;

  private View view2131363827;

  @UiThread
  public SourceListFragment_ViewBinding(final SourceListFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    // iv_delete is both a field and a click target, so the view is fetched once, cast for mDelete,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.iv_delete, "field 'mDelete'", ImageView.class);
    view2131362409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mInputEditText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mInputEditText'", EditText.class);
    // tv_search has no field; the view is stored only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view2131363827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceListFragment target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so the fragment must stop using these views
    // once unbind has run.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mDelete = null;
    target.mInputEditText = null;

    view2131362409.setOnClickListener(null);
    view2131362409 = null;
    view2131363827.setOnClickListener(null);
    view2131363827 = null;
  }
}
