/*
 * Binds the teacher header views to a TeacherIntroduceActivity.ViewHolder and sends taps on its
 * two intro text views to the holder's showPop method. The constructor looks up each required view
 * in the source layout and stores it on the target. It keeps the two clickable views in fields so
 * that unbind can later detach their listeners. unbind then nulls every bound field and the
 * target, so a second call fails.
 */
package com.alnolio.pitaya.view.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.RoundedImageView;

public class TeacherIntroduceActivity$ViewHolder_ViewBinding<T extends TeacherIntroduceActivity.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Holds the first intro text view after binding so unbind can still reach it to remove its click
   * listener.
   */
  private View view2131690024;

  private View view2131690025;

  @UiThread
  public TeacherIntroduceActivity$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.introduce_tv1, "field 'mIntroduceTv1' and method 'showPop'");
    target.mIntroduceTv1 = Utils.castView(view, R.id.introduce_tv1, "field 'mIntroduceTv1'", TextView.class);
    view2131690024 = view;
    // Both listeners pass the tapped view to the same showPop, which tells the two texts apart by
    // their view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduce_tv2, "field 'mIntroduceTv2' and method 'showPop'");
    target.mIntroduceTv2 = Utils.castView(view, R.id.introduce_tv2, "field 'mIntroduceTv2'", TextView.class);
    view2131690025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop(p0);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", RoundedImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.introduce_tv1_double, "field 'mImageView'", ImageView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.introduce_tv1_double2, "field 'mImageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIntroduceTv1 = null;
    target.mIntroduceTv2 = null;
    target.mIvAvatar = null;
    target.mImageView = null;
    target.mImageView2 = null;

    // Listeners are removed through the stored views because the target's own references were
    // nulled just above.
    view2131690024.setOnClickListener(null);
    view2131690024 = null;
    view2131690025.setOnClickListener(null);
    view2131690025 = null;

    this.target = null;
  }
}
