/*
 * Binds the lecture notes fragment's six views to its fields by id and clears them on unbind. The
 * constructor fails if any view is missing from the source or has the wrong type, and it wires no
 * click listeners. unbind may run only once: it nulls each field, then the target, so a second
 * call throws.
 */
package com.alnolio.pitaya.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;

public class LectureNotesFragment_ViewBinding<T extends LectureNotesFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LectureNotesFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLectureContentEt = Utils.findRequiredViewAsType(source, R.id.lecture_content_et, "field 'mLectureContentEt'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", MyScrollView.class);
    target.mEmptyNote = Utils.findRequiredViewAsType(source, R.id.empty_note, "field 'mEmptyNote'", AutoLinearLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", AutoLinearLayout.class);
    target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'mTvTips1'", TextView.class);
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'mTvTips2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLectureContentEt = null;
    target.mScrollView = null;
    target.mEmptyNote = null;
    target.mRoot = null;
    target.mTvTips1 = null;
    target.mTvTips2 = null;

    // Dropping the target reference lets the fragment be released even if this binding object is
    // still held.
    this.target = null;
  }
}
