/*
 * Finds the cover, lesson-name and page-count views in the fragment's inflated layout and stores
 * them in the fragment's fields; unbind nulls the same three fields.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views of ImagePlayFragment; unbind() clears them again.
 */
public class ImagePlayFragment_ViewBinding implements Unbinder {
  private ImagePlayFragment target;

  @UiThread
  public ImagePlayFragment_ViewBinding(ImagePlayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or has another view
    // type. The quoted field name appears in that error.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
    target.mLessonNameView = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'mLessonNameView'", TextView.class);
    target.mPageCount = Utils.findRequiredViewAsType(source, R.id.tv_page_count, "field 'mPageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePlayFragment target = this.target;
    // A second unbind throws. The target reference is cleared first, so the binding no longer
    // holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mLessonNameView = null;
    target.mPageCount = null;
  }
}
