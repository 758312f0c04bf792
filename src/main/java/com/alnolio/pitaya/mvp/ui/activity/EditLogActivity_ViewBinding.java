/*
 * Finds every view EditLogActivity uses to compose a log and assigns them to the activity's
 * fields. These include the title, location, submit button, image and object lists, the work,
 * performance and visit text fields, and their section layouts. Six clickable views send clicks to
 * a single onViewClick, which has to tell them apart by view id. Views are searched under the
 * decor view unless a source view is given. unbind clears fields and listeners and fails if called
 * twice.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;

public class EditLogActivity_ViewBinding implements Unbinder {
  private EditLogActivity target;

  /**
   * Each of these holds a clickable view so unbind can remove its listener later.
   */
  private View view2131362425;

  private View view2131363882;

  private View view2131362353;

  private View view2131362355;

  private View view2131363115;

  private View view2131363682;

  @UiThread
  public EditLogActivity_ViewBinding(EditLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLogActivity_ViewBinding(final EditLogActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // The view is found untyped first and then cast. The same instance is kept both as the
    // mGetLocationIcon field and as the click source, and a wrong type throws with the quoted
    // field name.
    view = Utils.findRequiredView(source, R.id.iv_get_location, "field 'mGetLocationIcon' and method 'onViewClick'");
    target.mGetLocationIcon = Utils.castView(view, R.id.iv_get_location, "field 'mGetLocationIcon'", ImageView.class);
    view2131362425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Plain lookups: these views get a field but no listener.
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mLocationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onViewClick'");
    target.mSubmit = Utils.castView(view, R.id.tv_submit, "field 'mSubmit'", TextView.class);
    view2131363882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Both lists must be NoScrollRecycleView in the layout, or the typed lookup throws.
    target.mImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylcer_image, "field 'mImageRecyclerView'", NoScrollRecycleView.class);
    target.mObjectRecyclerView = Utils.findRequiredViewAsType(source, R.id.recylcer_object, "field 'mObjectRecyclerView'", NoScrollRecycleView.class);
    // Work section text fields, paired below with their title TextViews.
    target.mTodyFinishWork = Utils.findRequiredViewAsType(source, R.id.et_today_finish_work, "field 'mTodyFinishWork'", EditText.class);
    target.mWaitFinishWork = Utils.findRequiredViewAsType(source, R.id.et_wait_finish_work, "field 'mWaitFinishWork'", EditText.class);
    target.mTomorrowWork = Utils.findRequiredViewAsType(source, R.id.et_tomorrow_work, "field 'mTomorrowWork'", EditText.class);
    // Performance section inputs; mPerformanceTitle is its heading.
    target.mFinishPerformance = Utils.findRequiredViewAsType(source, R.id.et_today_finish_performance, "field 'mFinishPerformance'", EditText.class);
    target.mTotalPerformance = Utils.findRequiredViewAsType(source, R.id.et_total_performance, "field 'mTotalPerformance'", EditText.class);
    target.mTargetPerformance = Utils.findRequiredViewAsType(source, R.id.et_target_performance, "field 'mTargetPerformance'", EditText.class);
    target.mPerformanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_today_finish_performance, "field 'mPerformanceTitle'", TextView.class);
    target.mTodyFinishTtile = Utils.findRequiredViewAsType(source, R.id.tv_today_finish_work, "field 'mTodyFinishTtile'", TextView.class);
    target.mWaitFinishTtile = Utils.findRequiredViewAsType(source, R.id.tv_wait_finish_work, "field 'mWaitFinishTtile'", TextView.class);
    target.mTomorrowWorkTtile = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_work, "field 'mTomorrowWorkTtile'", TextView.class);
    // Visit section fields; mVisitWay is a TextView, not an EditText.
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mRemark'", EditText.class);
    target.mVisitObject = Utils.findRequiredViewAsType(source, R.id.et_visit_object, "field 'mVisitObject'", EditText.class);
    target.mVisitContent = Utils.findRequiredViewAsType(source, R.id.et_visit_content, "field 'mVisitContent'", EditText.class);
    target.mVisitResult = Utils.findRequiredViewAsType(source, R.id.et_visit_result, "field 'mVisitResult'", EditText.class);
    target.mVisitWay = Utils.findRequiredViewAsType(source, R.id.tv_visit_way, "field 'mVisitWay'", TextView.class);
    // Containers for the work, performance and visit sections, presumably shown or hidden as a
    // group by the activity.
    target.mEditLogWorkLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_log_work, "field 'mEditLogWorkLayout'", ViewGroup.class);
    target.mEditLogPerformanceLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_log_performance, "field 'mEditLogPerformanceLayout'", ViewGroup.class);
    target.mEditLogVisitLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_log_visit, "field 'mEditLogVisitLayout'", ViewGroup.class);
    // These four views are bound only for clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_add_image, "method 'onViewClick'");
    view2131362353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_object, "method 'onViewClick'");
    view2131362355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Routes the back area through onViewClick as well, so the activity handles back itself.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClick'");
    view2131363115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_visit_des, "method 'onViewClick'");
    view2131363682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLogActivity target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops all field references so the activity no longer points at its views.
    target.mTitleView = null;
    target.mGetLocationIcon = null;
    target.mLocationText = null;
    target.mSubmit = null;
    target.mImageRecyclerView = null;
    target.mObjectRecyclerView = null;
    target.mTodyFinishWork = null;
    target.mWaitFinishWork = null;
    target.mTomorrowWork = null;
    target.mFinishPerformance = null;
    target.mTotalPerformance = null;
    target.mTargetPerformance = null;
    target.mPerformanceTitle = null;
    target.mTodyFinishTtile = null;
    target.mWaitFinishTtile = null;
    target.mTomorrowWorkTtile = null;
    target.mRemark = null;
    target.mVisitObject = null;
    target.mVisitContent = null;
    target.mVisitResult = null;
    target.mVisitWay = null;
    target.mEditLogWorkLayout = null;
    target.mEditLogPerformanceLayout = null;
    target.mEditLogVisitLayout = null;

    // Each stored view's listener is detached before its reference is cleared.
    view2131362425.setOnClickListener(null);
    view2131362425 = null;
    view2131363882.setOnClickListener(null);
    view2131363882 = null;
    view2131362353.setOnClickListener(null);
    view2131362353 = null;
    view2131362355.setOnClickListener(null);
    view2131362355 = null;
    view2131363115.setOnClickListener(null);
    view2131363115 = null;
    view2131363682.setOnClickListener(null);
    view2131363682 = null;
  }
}
