/*
 * Connects a ClockViewHolder to the views of the study clock dialog. It looks up the study-time
 * text view and stores it in the holder's mStudyTime. It gives the close icon and the
 * go-to-study-clock button debouncing click listeners, and both listeners forward to the holder's
 * single OnItemClick. Each clickable view is kept in a field so that unbind can detach its
 * listener. unbind runs once; after that target is null and any further call throws.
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

public class LivePlayActivity$ClockViewHolder_ViewBinding implements Unbinder {
  private LivePlayActivity.ClockViewHolder target;

  private View closeDialogView;
  private View gotoStudyClockView;

  @UiThread
  public LivePlayActivity$ClockViewHolder_ViewBinding(LivePlayActivity.ClockViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails right away, using the quoted description, if the id is missing
    // or the view is not a TextView, so a layout mismatch surfaces here rather than as a later
    // null access.
    target.mStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'mStudyTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'OnItemClick'");
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto_study_clock, "method 'OnItemClick'");
    gotoStudyClockView = view;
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
    LivePlayActivity.ClockViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStudyTime = null;

    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
    gotoStudyClockView.setOnClickListener(null);
    gotoStudyClockView = null;
  }
}
