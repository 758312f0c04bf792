/*
 * Binds NoteDetailActivity's header and editor views into the activity's fields, from its window's
 * decor view or from a given root. Clicks on the course text, finish icon, back area and share
 * icon go to goCourseDetail, onSaveClick, onBackPress and showShare. Views that carry a listener
 * are kept here so unbind can detach them. unbind clears fields and listeners and throws if run
 * twice.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class NoteDetailActivity_ViewBinding implements Unbinder {
  private NoteDetailActivity target;

  private View selectTextView;

  private View finishView;

  private View backView;

  private View shareView;

  @UiThread
  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    // The one-argument form searches the whole window, so the layout must already be set on the
    // activity or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_note, "field 'mTvDate'", TextView.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast.
    // A type mismatch is then reported against the field named in the string.
    view = Utils.findRequiredView(source, R.id.tv_select_text, "field 'mTvSelectText' and method 'goCourseDetail'");
    target.mTvSelectText = Utils.castView(view, R.id.tv_select_text, "field 'mTvSelectText'", TextView.class);
    selectTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goCourseDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'mTvFinish' and method 'onSaveClick'");
    target.mTvFinish = Utils.castView(view, R.id.iv_finish, "field 'mTvFinish'", ImageView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveClick();
      }
    });
    target.mTvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'mTvNoteContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'mFrameLayout' and method 'onBackPress'");
    target.mFrameLayout = Utils.castView(view, R.id.fl_back, "field 'mFrameLayout'", FrameLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPress();
      }
    });
    // The share icon has no field; only its listener is bound, passing the clicked view on so
    // showShare can hide the keyboard from it.
    view = Utils.findRequiredView(source, R.id.iv_right_image, "method 'showShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showShare(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvCourseTitle = null;
    target.mTvSelectText = null;
    target.mTvFinish = null;
    target.mTvNoteContent = null;
    target.mFrameLayout = null;

    // Listeners are detached before the references are dropped, so the views stop pointing back at
    // the activity.
    selectTextView.setOnClickListener(null);
    selectTextView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
