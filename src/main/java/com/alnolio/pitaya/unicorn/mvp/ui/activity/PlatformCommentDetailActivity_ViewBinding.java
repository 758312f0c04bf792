/*
 * Looks up five required views of PlatformCommentDetailActivity by id and stores them in its
 * fields; unbind() nulls them so the activity stops holding them. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any root view it is given.
 * Either way, the layout must already be inflated when the binding is built.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the views of PlatformCommentDetailActivity; unbind() clears them again.
 */
public class PlatformCommentDetailActivity_ViewBinding implements Unbinder {
  private PlatformCommentDetailActivity target;

  @UiThread
  public PlatformCommentDetailActivity_ViewBinding(PlatformCommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformCommentDetailActivity_ViewBinding(PlatformCommentDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class; the quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mInput'", EditText.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCommentDetailActivity target = this.target;
    // A second unbind() fails here instead of passing silently, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding keeps no reference to the activity once
    // unbind() returns.
    this.target = null;

    target.mTopBar = null;
    target.mStatusView = null;
    target.mRecyclerView = null;
    target.mInput = null;
    target.mSend = null;
  }
}
