/*
 * Binds AdActivity's ad image, countdown text and jump frame to its fields through ButterKnife
 * lookups on a root view, and sends clicks on the jump frame to onViewClicked through a debouncing
 * listener. The constructor must run after the activity's layout is inflated. unbind reverses each
 * field assignment and detaches the listener.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  private View jumpFlView;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    // The decor view is the window's root, so the lookups search the whole content; called before
    // setContentView, the required lookups would fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    target.mAdIv = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'mAdIv'", ImageView.class);
    target.mCountDownText = Utils.findRequiredViewAsType(source, R.id.count_down_text, "field 'mCountDownText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jump_fl, "field 'mJumpFl' and method 'onViewClicked'");
    target.mJumpFl = Utils.castView(view, R.id.jump_fl, "field 'mJumpFl'", FrameLayout.class);
    // Kept so unbind can remove the listener, which holds a reference to the activity.
    jumpFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdIv = null;
    target.mCountDownText = null;
    target.mJumpFl = null;

    jumpFlView.setOnClickListener(null);
    jumpFlView = null;
  }
}
