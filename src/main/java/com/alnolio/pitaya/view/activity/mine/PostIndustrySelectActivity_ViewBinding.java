/*
 * Connects PostIndustrySelectActivity's three views and attaches debounced click listeners to the
 * post and industry rows, which call clickActionPost and clickActionIndustry. unbind nulls the
 * fields, detaches both listeners and clears target, and throws if called again.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

public class PostIndustrySelectActivity_ViewBinding<T extends PostIndustrySelectActivity> implements Unbinder {
  protected T target;

  /**
   * These two row views never go into target fields. They are kept here only so unbind can remove
   * their listeners.
   */
  private View view2131689964;

  private View view2131689966;

  @UiThread
  public PostIndustrySelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mTvPost'", TextView.class);
    target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'mTvIndustry'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleBarView'", TitleBarView.class);
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_action_post, "method 'clickActionPost'");
    view2131689964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickActionPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_action_industry, "method 'clickActionIndustry'");
    view2131689966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickActionIndustry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reaching this throw means unbind was already called on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPost = null;
    target.mTvIndustry = null;
    target.mTitleBarView = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    view2131689964.setOnClickListener(null);
    view2131689964 = null;
    view2131689966.setOnClickListener(null);
    view2131689966 = null;

    this.target = null;
  }
}
