/*
 * Finds AddHomeWorkActivity's views under a root view, assigns them to the activity's fields and
 * routes their clicks, and unbind undoes all of it. Clickable views are also kept here so their
 * listeners can be removed later. Clicks go through debouncing listeners to the activity's OnClick
 * and onViewClicked.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class AddHomeWorkActivity_ViewBinding implements Unbinder {
  private AddHomeWorkActivity target;

  private View ivAddView;

  private View iconDeleteView;

  private View tvReleaseView;

  private View tvCancelView;

  @UiThread
  public AddHomeWorkActivity_ViewBinding(AddHomeWorkActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHomeWorkActivity_ViewBinding(final AddHomeWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and methods quoted here.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mImage' and method 'OnClick'");
    target.mImage = Utils.castView(view, R.id.iv_add, "field 'mImage'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_delete, "field 'mImageDelete', method 'OnClick', and method 'onViewClicked'");
    target.mImageDelete = Utils.castView(view, R.id.icon_delete, "field 'mImageDelete'", ImageView.class);
    iconDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // icon_delete is wired to both handlers, always OnClick first and then onViewClicked.
        target.OnClick(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
    target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field gets no listener, so it is not kept for unbind.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHomeWorkActivity target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mImageDelete = null;
    target.mTvRelease = null;
    target.mEtContent = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    iconDeleteView.setOnClickListener(null);
    iconDeleteView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
