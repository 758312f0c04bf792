/*
 * Binds the views of a course search screen to the activity's fields and wires five clickable
 * views to its onBack, onClearHistory and onDelClicked handlers. The two-argument constructor
 * looks each view up by id under the given root, casting where the field has a narrower type. The
 * one-argument form uses the activity window's decor view as that root. The clickable views are
 * kept in fields only so unbind can detach their listeners, and unbind nulls both the activity's
 * fields and these references.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchCourseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private SearchCourseActivity target;

  /**
   * Each view held here has a click listener; the reference is kept only so unbind can remove that
   * listener.
   */
  private View cancelView;

  private View backLlView;

  private View historyDelLogoView;

  private View historyDelLogoRlView;

  private View delLogoView;

  @UiThread
  public SearchCourseActivity_ViewBinding(SearchCourseActivity target) {
    // Uses the whole window content as the lookup root, so every bound id must exist somewhere in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCourseActivity_ViewBinding(final SearchCourseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class. A layout change that drops or retypes one of
    // these views therefore fails here at bind time rather than later.
    target.mInputEt2 = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'mInputEt2'", EditText.class);
    target.mHotwordRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_hotword, "field 'mHotwordRecyclerView'", RecyclerView.class);
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_history, "field 'mHistoryRecyclerView'", RecyclerView.class);
    // mDivider is typed as a plain View, so no cast check is done for it.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mHistoryLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'mHistoryLl'", LinearLayout.class);
    target.mSearchTagLayout = Utils.findRequiredViewAsType(source, R.id.search_tag_layout, "field 'mSearchTagLayout'", LinearLayout.class);
    target.mRelativeRecyclerView = Utils.findRequiredViewAsType(source, R.id.relative_recyclerView, "field 'mRelativeRecyclerView'", RecyclerView.class);
    target.mLeftSelect = Utils.findRequiredViewAsType(source, R.id.left_select, "field 'mLeftSelect'", DownSelectView.class);
    target.mRightSelect = Utils.findRequiredViewAsType(source, R.id.right_select, "field 'mRightSelect'", DownSelectView.class);
    target.mTeacherSelect = Utils.findRequiredViewAsType(source, R.id.teacher_select, "field 'mTeacherSelect'", DownSelectView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSearchResultLl = Utils.findRequiredViewAsType(source, R.id.search_result_ll, "field 'mSearchResultLl'", AutoLinearLayout.class);
    // Both tv_cancel and iv_left lead to onBack. The debouncing listener drops a second click that
    // arrives before the first has been handled.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onBack'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onBack'");
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Both iv_clear_history and tv_clear_history clear the history, so either
    // tap target works.
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "method 'onClearHistory'");
    historyDelLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'onClearHistory'");
    historyDelLogoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
      }
    });
    // del_content routes to onDelClicked and, unlike the two pairs above, has a single tap target.
    view = Utils.findRequiredView(source, R.id.del_content, "method 'onDelClicked'");
    delLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCourseActivity target = this.target;
    // Guards against a double unbind: the first call clears target, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the view tree, so these fields must not be
    // used after unbind.
    target.mInputEt2 = null;
    target.mHotwordRecyclerView = null;
    target.mHistoryRecyclerView = null;
    target.mDivider = null;
    target.mHistoryLl = null;
    target.mSearchTagLayout = null;
    target.mRelativeRecyclerView = null;
    target.mLeftSelect = null;
    target.mRightSelect = null;
    target.mTeacherSelect = null;
    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mSearchResultLl = null;

    // Listeners are removed before the references are dropped, so a late click cannot call back
    // into an activity that is being torn down.
    cancelView.setOnClickListener(null);
    cancelView = null;
    backLlView.setOnClickListener(null);
    backLlView = null;
    historyDelLogoView.setOnClickListener(null);
    historyDelLogoView = null;
    historyDelLogoRlView.setOnClickListener(null);
    historyDelLogoRlView = null;
    delLogoView.setOnClickListener(null);
    delLogoView = null;
  }
}
