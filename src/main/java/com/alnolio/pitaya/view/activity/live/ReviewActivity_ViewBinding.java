/*
 * Looks up ReviewActivity's views in a view hierarchy, assigns them to its fields and attaches
 * click handlers; unbind detaches all of it. Each of the five star views gets the same clickStar
 * handler. The same five views are also collected in order into mImageViews, so list index i
 * matches iv_star_i, and clickStar relies on that to compute the rating. The purchase view is both
 * a field and the trigger for review. unbind clears every field, listener and target, so a second
 * call throws.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.LimitEditText;
import com.alnolio.pitaya.support.view.TitleBarView;

public class ReviewActivity_ViewBinding<T extends ReviewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener; the five star fields below serve the same
   * purpose.
   */
  private View view2131689918;

  private View view2131689976;

  private View view2131689977;

  private View view2131689978;

  private View view2131689979;

  private View view2131689980;

  @UiThread
  public ReviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rl_review_success = Utils.findRequiredViewAsType(source, R.id.rl_review_success, "field 'rl_review_success'", RelativeLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.tb_view, "field 'mTitleBarView'", TitleBarView.class);
    target.tv_rate_number = Utils.findRequiredViewAsType(source, R.id.tv_rate_number, "field 'tv_rate_number'", TextView.class);
    target.et_review_content = Utils.findRequiredViewAsType(source, R.id.et_review_content, "field 'et_review_content'", LimitEditText.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    // Fetched once untyped because it is both the mTvPurchase field and a click target; the
    // description names both uses for a missing-view error.
    View view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'mTvPurchase' and method 'review'");
    target.mTvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'mTvPurchase'", TextView.class);
    view2131689918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.review();
      }
    });
    // The star views have no individual fields on the activity; they are fetched here for the
    // listener and again below for the list.
    view = Utils.findRequiredView(source, R.id.iv_star_0, "method 'clickStar'");
    view2131689976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so clickStar can tell from its id which star was pressed.
        target.clickStar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star_1, "method 'clickStar'");
    view2131689977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star_2, "method 'clickStar'");
    view2131689978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star_3, "method 'clickStar'");
    view2131689979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star_4, "method 'clickStar'");
    view2131689980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStar(p0);
      }
    });
    // The argument order fixes the list order, iv_star_0 at index 0 through iv_star_4 at index 4.
    // Reordering it would change which rating each star gives in clickStar.
    target.mImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_star_0, "field 'mImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_star_1, "field 'mImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_star_2, "field 'mImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_star_3, "field 'mImageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_star_4, "field 'mImageViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_review_success = null;
    target.mTitleBarView = null;
    target.tv_rate_number = null;
    target.et_review_content = null;
    target.mTvCourseName = null;
    target.mTvPurchase = null;
    target.mImageViews = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    view2131689918.setOnClickListener(null);
    view2131689918 = null;
    view2131689976.setOnClickListener(null);
    view2131689976 = null;
    view2131689977.setOnClickListener(null);
    view2131689977 = null;
    view2131689978.setOnClickListener(null);
    view2131689978 = null;
    view2131689979.setOnClickListener(null);
    view2131689979 = null;
    view2131689980.setOnClickListener(null);
    view2131689980 = null;

    // Cleared last, marking the binding as spent for the check above.
    this.target = null;
  }
}
