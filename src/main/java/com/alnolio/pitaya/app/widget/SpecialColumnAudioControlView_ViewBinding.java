/*
 * Connects a SpecialColumnAudioControlView to the views inside a source view by id and sends
 * clicks on the header, center and play areas to its OnClick. The close icon is only looked up and
 * gets no listener here. The three clickable views are kept so unbind can detach their listeners,
 * after which unbind nulls every view field. A second unbind throws.
 */
package com.alnolio.pitaya.app.widget;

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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class SpecialColumnAudioControlView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already cleared.
   */
  private SpecialColumnAudioControlView target;

  /**
   * Header view, kept so unbind can remove its click listener.
   */
  private View view2131362256;

  /**
   * Center area view, kept for the same reason.
   */
  private View view2131361989;

  /**
   * Play area view, kept for the same reason.
   */
  private View view2131362925;

  @UiThread
  public SpecialColumnAudioControlView_ViewBinding(SpecialColumnAudioControlView target) {
    // The control view inflates its layout into itself, so it is both the target and the source.
    this(target, target);
  }

  @UiThread
  public SpecialColumnAudioControlView_ViewBinding(final SpecialColumnAudioControlView target,
      View source) {
    this.target = target;

    View view;
    // Bound as a field only, so taps on the close icon reach no handler from this class.
    target.mCloseIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'mCloseIcon'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    // Required lookup: a missing view or a wrong type raises an error naming this field and
    // method.
    view = Utils.findRequiredView(source, R.id.header_fl, "field 'mHeaderFl' and method 'OnClick'");
    target.mHeaderFl = Utils.castView(view, R.id.header_fl, "field 'mHeaderFl'", FrameLayout.class);
    view2131362256 = view;
    // The debouncing listener filters rapid repeat clicks; all three clickable views share the
    // OnClick dispatch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
    target.mCourseProgress = Utils.findRequiredViewAsType(source, R.id.course_progress, "field 'mCourseProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.center_al, "field 'mCenterAl' and method 'OnClick'");
    target.mCenterAl = Utils.castView(view, R.id.center_al, "field 'mCenterAl'", AutoLinearLayout.class);
    view2131361989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mPlayButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'mPlayButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_fl, "field 'mPlayFl' and method 'OnClick'");
    target.mPlayFl = Utils.castView(view, R.id.play_fl, "field 'mPlayFl'", AutoFrameLayout.class);
    view2131362925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnAudioControlView target = this.target;
    // Only the first call clears anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIcon = null;
    target.mIvAvatar = null;
    target.mHeaderFl = null;
    target.mCourseName = null;
    target.mCourseProgress = null;
    target.mCenterAl = null;
    target.mPlayButton = null;
    target.mPlayFl = null;

    // Listeners are removed before the stored views are dropped, so the views stop calling into
    // the target.
    view2131362256.setOnClickListener(null);
    view2131362256 = null;
    view2131361989.setOnClickListener(null);
    view2131361989 = null;
    view2131362925.setOnClickListener(null);
    view2131362925 = null;
  }
}
