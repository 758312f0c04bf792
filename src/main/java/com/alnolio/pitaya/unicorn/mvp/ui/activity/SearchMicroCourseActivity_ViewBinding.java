/*
 * Binds SearchMicroCourseActivity's indicator, pager and search input into its fields and sends
 * clicks on the cancel view to its OnClick method, through a debouncing listener. unbind clears
 * these fields and the listener, and it may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchMicroCourseActivity_ViewBinding implements Unbinder {
  private SearchMicroCourseActivity target;

  /**
   * Keeps the cancel view, which has no activity field, so unbind can remove its listener.
   */
  private View view2131362195;

  @UiThread
  public SearchMicroCourseActivity_ViewBinding(SearchMicroCourseActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMicroCourseActivity_ViewBinding(final SearchMicroCourseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    target.mInputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'mInputSearch'", EditText.class);
    // This view is bound only for clicks, so no field is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.fl_cancel, "method 'OnClick'");
    view2131362195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMicroCourseActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mInputSearch = null;

    // Detaches the listener so a click after unbind cannot reach the activity.
    view2131362195.setOnClickListener(null);
    view2131362195 = null;
  }
}
