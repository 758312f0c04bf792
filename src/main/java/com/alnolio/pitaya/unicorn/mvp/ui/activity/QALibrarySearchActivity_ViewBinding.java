/*
 * Stores the required search EditText on the activity and routes clicks on fl_cancel to its
 * onClick. The cancel view is kept so unbind can take its listener off. The one-argument
 * constructor searches the whole window, so it must run after the layout is set, and a missing id
 * makes construction throw.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views and click handlers of QALibrarySearchActivity; unbind() clears them again.
 */
public class QALibrarySearchActivity_ViewBinding implements Unbinder {
  private QALibrarySearchActivity target;

  private View flCancelView;

  @UiThread
  public QALibrarySearchActivity_ViewBinding(QALibrarySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QALibrarySearchActivity_ViewBinding(final QALibrarySearchActivity target, View source) {
    this.target = target;

    View view;
    // This throws if input_search is missing or is not an EditText, and the quoted text only names
    // the field in that error.
    target.mInputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'mInputSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_cancel, "method 'onClick'");
    flCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QALibrarySearchActivity target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputSearch = null;

    flCancelView.setOnClickListener(null);
    flCancelView = null;
  }
}
