/*
 * Connects the share popup's holder to its inflated layout. The constructor looks up seven
 * required child views by id and stores them on the holder. It also routes clicks on the cancel
 * button and on both share rows to the holder's single OnItemClick handler, through debouncing
 * listeners. The three clickable views are kept in fields so unbind can detach their listeners
 * later. Binding happens once, in the constructor, and unbind may run only once after it, because
 * a second call finds the target already cleared and throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class StudyClockActivity$ShareViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which also marks this binding as cleared.
   */
  private StudyClockActivity.ShareViewHolder target;

  /**
   * Cancel view, kept only so unbind can remove its click listener.
   */
  private View view2131361980;

  /**
   * Share row view, kept only so unbind can remove its click listener.
   */
  private View view2131363189;

  /**
   * Second share row view, kept for the same reason as the two fields above.
   */
  private View view2131363190;

  @UiThread
  public StudyClockActivity$ShareViewHolder_ViewBinding(final StudyClockActivity.ShareViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent from source, so a layout
    // missing any of these views fails here rather than later with a null field.
    target.mAlParent = Utils.findRequiredViewAsType(source, R.id.al_parent, "field 'mAlParent'", AutoLinearLayout.class);
    target.mUserAvator = Utils.findRequiredViewAsType(source, R.id.iv_user_avator, "field 'mUserAvator'", QMUIRadiusImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mStudyDay = Utils.findRequiredViewAsType(source, R.id.tv_study_day, "field 'mStudyDay'", TextView.class);
    target.mStudyPercent = Utils.findRequiredViewAsType(source, R.id.tv_study_percent, "field 'mStudyPercent'", TextView.class);
    target.mStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'mStudyTime'", TextView.class);
    target.mStudyClockDes = Utils.findRequiredViewAsType(source, R.id.tv_study_des, "field 'mStudyClockDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'OnItemClick'");
    view2131361980 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables clicks, so a fast double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "method 'OnItemClick'");
    view2131363189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_friends, "method 'OnItemClick'");
    view2131363190 = view;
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
    StudyClockActivity.ShareViewHolder target = this.target;
    // Reading and nulling target first makes a repeated unbind fail fast instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlParent = null;
    target.mUserAvator = null;
    target.mUserName = null;
    target.mStudyDay = null;
    target.mStudyPercent = null;
    target.mStudyTime = null;
    target.mStudyClockDes = null;

    // Removing the listeners drops the anonymous listeners' reference to the holder, so these
    // views no longer keep it reachable.
    view2131361980.setOnClickListener(null);
    view2131361980 = null;
    view2131363189.setOnClickListener(null);
    view2131363189 = null;
    view2131363190.setOnClickListener(null);
    view2131363190 = null;
  }
}
