/*
 * Wires a RecordPlayActivity.ClockViewHolder to its dialog view through ButterKnife. The
 * constructor fills the study-time text field and routes clicks on the close icon and on the
 * go-to-clock button to the holder's OnItemClick. unbind undoes each of these steps, and it can
 * run only once per binding.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class RecordPlayActivity$ClockViewHolder_ViewBinding implements Unbinder {
  private RecordPlayActivity.ClockViewHolder target;

  private View view2131362390;

  private View view2131361964;

  /**
   * Both lookups are required lookups. A missing id fails with an error that includes the quoted
   * field or method description, so the dialog layout must contain all three ids.
   */
  @UiThread
  public RecordPlayActivity$ClockViewHolder_ViewBinding(RecordPlayActivity.ClockViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'mStudyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'OnItemClick'");
    view2131362390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto_study_clock, "method 'OnItemClick'");
    view2131361964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordPlayActivity.ClockViewHolder target = this.target;
    // The target is cleared before the views are released, so a second unbind hits this check and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStudyTime = null;

    // The click listeners are detached so the dialog views stop holding the holder.
    view2131362390.setOnClickListener(null);
    view2131362390 = null;
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
  }
}
