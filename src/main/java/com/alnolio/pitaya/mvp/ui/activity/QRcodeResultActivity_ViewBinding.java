/*
 * Looks up QRcodeResultActivity's six views under a root view and stores them in its fields. The
 * add button also gets a debounced click listener that calls onAddClicked, and unbind nulls every
 * field and removes that listener. The one-argument constructor takes the window's decor view as
 * root, so the content view must already be set. A missing or mistyped id makes construction
 * throw, naming the field in the message.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views and click handlers of QRcodeResultActivity; unbind() clears them again.
 */
public class QRcodeResultActivity_ViewBinding implements Unbinder {
  private QRcodeResultActivity target;

  /**
   * Holds the add button separately so unbind can remove its listener after mAddContact is nulled.
   */
  private View addTvView;

  @UiThread
  public QRcodeResultActivity_ViewBinding(QRcodeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRcodeResultActivity_ViewBinding(final QRcodeResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'mAddContact' and method 'onAddClicked'");
    target.mAddContact = Utils.castView(view, R.id.add_tv, "field 'mAddContact'", TextView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
    // No cast here: the field is typed as a plain View, and the activity only changes its
    // visibility.
    target.mAddContactLl = Utils.findRequiredView(source, R.id.add_contact_ll, "field 'mAddContactLl'");
    target.mTvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'mTvEmptyTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRcodeResultActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach a null addTvView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mHeadIv = null;
    target.mTvNickname = null;
    target.mAddContact = null;
    target.mAddContactLl = null;
    target.mTvEmptyTips = null;

    addTvView.setOnClickListener(null);
    addTvView = null;
  }
}
