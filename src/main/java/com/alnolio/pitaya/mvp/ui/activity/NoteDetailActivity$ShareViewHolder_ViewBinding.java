/*
 * Wires the share card of NoteDetailActivity.ShareViewHolder to a given root view. The constructor
 * looks up ten views by id and stores them in the holder's fields. It also hooks the cancel,
 * refresh and copy-link items to the holder's single OnItemClick handler. The three clickable
 * views are kept in this object so unbind can detach their listeners. Construction must come
 * first; unbind then clears fields and listeners and may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.data.widget.JustifyTextView;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class NoteDetailActivity$ShareViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private NoteDetailActivity.ShareViewHolder target;

  private View cancelView;

  private View webviewRefreshView;

  private View copyLinkView;

  @UiThread
  public NoteDetailActivity$ShareViewHolder_ViewBinding(NoteDetailActivity.ShareViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when the id is absent from source or the view is not of
    // the given type. The quoted string names the field in that error.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNoteAuthor = Utils.findRequiredViewAsType(source, R.id.tv_note_author, "field 'mTvNoteAuthor'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mMyContent = Utils.findRequiredViewAsType(source, R.id.my_content, "field 'mMyContent'", AutoLinearLayout.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    target.mTvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'mTvNoteContent'", JustifyTextView.class);
    target.mTvSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'mTvSelectTitle'", JustifyTextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvCourseTeacher = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher, "field 'mTvCourseTeacher'", TextView.class);
    target.mLessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'mLessonName'", TextView.class);
    // Each item gets a debouncing listener, so rapid repeat taps do not reach OnItemClick twice in
    // a row. All three items share that one handler, which switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnItemClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_webview_refresh, "method 'OnItemClick'");
    webviewRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "method 'OnItemClick'");
    copyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnItemClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity.ShareViewHolder target = this.target;
    // Taking target out and nulling the field first makes a second unbind throw instead of
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNoteAuthor = null;
    target.mTvDate = null;
    target.mMyContent = null;
    target.mIvQrcode = null;
    target.mTvNoteContent = null;
    target.mTvSelectTitle = null;
    target.mTvCourseName = null;
    target.mTvCourseTeacher = null;
    target.mLessonName = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that point back at the holder.
    cancelView.setOnClickListener(null);
    cancelView = null;
    webviewRefreshView.setOnClickListener(null);
    webviewRefreshView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
  }
}
