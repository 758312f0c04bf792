/*
 * Looks up the tag indicator container, the tag scroll view and the news pager in the given root
 * view and stores them in the fragment's fields. unbind nulls all three and drops the target,
 * after which a further unbind throws.
 */
package com.alnolio.pitaya.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views of NewsFragment; unbind() clears them again.
 */
public class NewsFragment_ViewBinding<T extends NewsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The indicator field is bound to the view with id ll_container; each lookup fails if its view
    // is absent or of another type.
    target.mLlIndicators = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlIndicators'", LinearLayout.class);
    target.mHsvTag = Utils.findRequiredViewAsType(source, R.id.hsv_tag, "field 'mHsvTag'", HorizontalScrollView.class);
    target.mVpNews = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVpNews'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlIndicators = null;
    target.mHsvTag = null;
    target.mVpNews = null;

    // Clearing the target is what makes a repeated unbind fail at the null check above.
    this.target = null;
  }
}
