/*
 * Binds the fields of NoteDetailActivity.ShareViewHolder to views found inside a given root view
 * and routes clicks on three of them to the holder's OnItemClick. The constructor performs every
 * lookup and listener setup at once. unbind later nulls each bound field and detaches the three
 * listeners. The object holds the target and the three clickable views between those two calls, so
 * unbind may run only once per binding.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.data.widget.JustifyTextView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Type parameter T lets the same binding serve ShareViewHolder or a subtype, since only fields and
 * OnItemClick declared on ShareViewHolder are touched.
 */
public class NoteDetailActivity$ShareViewHolder_ViewBinding<T extends NoteDetailActivity.ShareViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here as its "already cleared"
   * marker.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same applies to the two
   * fields below.
   */
  private View view2131690072;

  private View view2131690073;

  private View view2131689894;

  /**
   * Must run on the main thread because it attaches listeners to views. Each required lookup fails
   * with an exception naming the quoted field if the id is absent from source or the view has the
   * wrong type, so the dialog layout has to contain all sixteen ids.
   */
  @UiThread
  public NoteDetailActivity$ShareViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNoteAuthor = Utils.findRequiredViewAsType(source, R.id.tv_note_author, "field 'mTvNoteAuthor'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mMyContent = Utils.findRequiredViewAsType(source, R.id.my_content, "field 'mMyContent'", AutoLinearLayout.class);
    // Found as a plain View first so the same reference can be stored for unbind, cast for the
    // field, and given the listener.
    View view = Utils.findRequiredView(source, R.id.tv_share_friend, "field 'mTvShareFriend' and method 'OnItemClick'");
    target.mTvShareFriend = Utils.castView(view, R.id.tv_share_friend, "field 'mTvShareFriend'", TextView.class);
    view2131690072 = view;
    // The debouncing listener ignores a further click until the previous one's re-enable has run
    // on the main thread, so a fast double tap reaches OnItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_friend_space, "field 'mTvShareFriendSpace' and method 'OnItemClick'");
    target.mTvShareFriendSpace = Utils.castView(view, R.id.tv_share_friend_space, "field 'mTvShareFriendSpace'", TextView.class);
    view2131690073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'OnItemClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131689894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    target.mAutoLinearLayout = Utils.findRequiredViewAsType(source, R.id.autoLinearLayout, "field 'mAutoLinearLayout'", AutoLinearLayout.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    target.mTvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'mTvNoteContent'", JustifyTextView.class);
    target.mTvSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'mTvSelectTitle'", JustifyTextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvCourseTeacher = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher, "field 'mTvCourseTeacher'", TextView.class);
    target.mLessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'mLessonName'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
  }

  /**
   * Callers that override this must call through, as the annotation requires, or the listener
   * cleanup below is skipped.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of dereferencing the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAvatar = null;
    target.mTvNoteAuthor = null;
    target.mTvDate = null;
    target.mScrollView = null;
    target.mMyContent = null;
    target.mTvShareFriend = null;
    target.mTvShareFriendSpace = null;
    target.mTvCancel = null;
    target.mAutoLinearLayout = null;
    target.mIvQrcode = null;
    target.mTvNoteContent = null;
    target.mTvSelectTitle = null;
    target.mTvCourseName = null;
    target.mTvCourseTeacher = null;
    target.mLessonName = null;
    target.mProgressBar = null;

    // Listeners are removed before the references are dropped so the views no longer point back at
    // the holder through the anonymous listeners.
    view2131690072.setOnClickListener(null);
    view2131690072 = null;
    view2131690073.setOnClickListener(null);
    view2131690073 = null;
    view2131689894.setOnClickListener(null);
    view2131689894 = null;

    this.target = null;
  }
}
