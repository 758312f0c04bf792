/*
 * Looks up views in a NoteDetailActivity layout, stores them in the activity's fields and wires
 * four click handlers; unbind reverses all of it. The constructor resolves each view under source
 * and throws if a required view is missing or has the wrong type. It keeps the four clickable
 * views in private fields so unbind can detach their listeners later. unbind works only once,
 * because it nulls target and a second call then throws IllegalStateException.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class NoteDetailActivity_ViewBinding<T extends NoteDetailActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Held only so that unbind can clear this view's click listener; the next three fields serve the
   * same purpose.
   */
  private View view2131689901;

  private View view2131689902;

  private View view2131689895;

  private View view2131689670;

  @UiThread
  public NoteDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    // This view is both a field and a click target, so it is fetched once untyped, cast for the
    // field and reused for the listener; the description string names both uses for the error
    // message.
    View view = Utils.findRequiredView(source, R.id.iv_right_image, "field 'mIvRightImage' and method 'showShare'");
    target.mIvRightImage = Utils.castView(view, R.id.iv_right_image, "field 'mIvRightImage'", ImageView.class);
    view2131689901 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // showShare only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only showShare receives the clicked view; the other three handlers are called without
        // arguments.
        target.showShare(p0);
      }
    });
    target.mParentRl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'mParentRl'", AutoRelativeLayout.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_text, "field 'mTvSelectText' and method 'goCourseDetail'");
    target.mTvSelectText = Utils.castView(view, R.id.tv_select_text, "field 'mTvSelectText'", TextView.class);
    view2131689902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCourseDetail();
      }
    });
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onSaveClick'");
    target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    view2131689895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    target.mTvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'mTvNoteContent'", EditText.class);
    target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'mLyRootView'", AutoFrameLayout.class);
    // rl_back has no matching field on the activity; it is looked up only to attach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131689670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mProgressbar = null;
    target.mIvRightImage = null;
    target.mParentRl = null;
    target.mTvCourseTitle = null;
    target.mTvSelectText = null;
    target.mTvDate = null;
    target.mTvFinish = null;
    target.mTvNoteContent = null;
    target.mLyRootView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    view2131689901.setOnClickListener(null);
    view2131689901 = null;
    view2131689902.setOnClickListener(null);
    view2131689902 = null;
    view2131689895.setOnClickListener(null);
    view2131689895 = null;
    view2131689670.setOnClickListener(null);
    view2131689670 = null;

    // Cleared last, marking the binding as spent for the check at the top.
    this.target = null;
  }
}
