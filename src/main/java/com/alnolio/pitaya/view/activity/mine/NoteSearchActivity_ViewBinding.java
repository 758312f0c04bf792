package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views and click handlers of NoteSearchActivity; unbind() clears them again.
 */
public class NoteSearchActivity_ViewBinding<T extends NoteSearchActivity> implements Unbinder {
  protected T target;

  private View view2131689736;

  private View delLogoView;

  @UiThread
  public NoteSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, 2131689736, "method 'onViewClicked'");
    view2131689736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.del_logo, "method 'clear'");
    delLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSearchEdit = null;

    view2131689736.setOnClickListener(null);
    view2131689736 = null;
    delLogoView.setOnClickListener(null);
    delLogoView = null;

    this.target = null;
  }
}
