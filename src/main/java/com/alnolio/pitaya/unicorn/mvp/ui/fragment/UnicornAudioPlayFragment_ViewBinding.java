/*
 * Looks up the audio player's seven views by id in an inflated layout, stores them in the
 * fragment's fields, and sets those fields to null again on unbind. The constructor needs a source
 * view whose layout holds all these ids, and a binding can be unbound only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views of UnicornAudioPlayFragment; unbind() clears them again.
 */
public class UnicornAudioPlayFragment_ViewBinding implements Unbinder {
  private UnicornAudioPlayFragment target;

  @UiThread
  public UnicornAudioPlayFragment_ViewBinding(UnicornAudioPlayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from source or its view is not of the
    // given class, and names the quoted field in the message, so the layout and the field types
    // must change together.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
    target.mLessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'mLessonName'", TextView.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTeacherName'", TextView.class);
    target.mPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlay'", ImageView.class);
    target.mCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mCurrent'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'mSeekBar'", SeekBar.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornAudioPlayFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds null here and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mLessonName = null;
    target.mTeacherName = null;
    target.mPlay = null;
    target.mCurrent = null;
    target.mSeekBar = null;
    target.mTotal = null;
  }
}
