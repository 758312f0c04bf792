/*
 * Wires PlatformCourseCommentActivity to its layout: three required views go into the rating bar,
 * content and score fields, and the back and submit views get click listeners that forward to
 * target.onClick. The two clickable views are kept in fields only so unbind() can detach their
 * listeners later. unbind() may be called at most once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binds the views and click handlers of PlatformCourseCommentActivity; unbind() clears them again.
 */
public class PlatformCourseCommentActivity_ViewBinding implements Unbinder {
  private PlatformCourseCommentActivity target;

  private View ivBackView;

  private View rbSubmitView;

  @UiThread
  public PlatformCourseCommentActivity_ViewBinding(PlatformCourseCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformCourseCommentActivity_ViewBinding(final PlatformCourseCommentActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup; findRequiredView throws when the id is absent from
    // the layout.
    View view;
    target.mScaleRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'mScaleRatingBar'", ScaleRatingBar.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContent'", EditText.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one it has handled,
    // so a quick double tap on back or submit calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same onClick, so that method has to tell them apart by the view's
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_submit, "method 'onClick'");
    rbSubmitView = view;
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
    PlatformCourseCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScaleRatingBar = null;
    target.mContent = null;
    target.mScore = null;

    // The listeners are removed so the views, which can outlive this binding, stop holding the
    // anonymous classes that point back at the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rbSubmitView.setOnClickListener(null);
    rbSubmitView = null;
  }
}
