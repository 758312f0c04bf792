/*
 * Connects a SearchMineCourseActivity to the views of its inflated layout and disconnects them
 * again on unbind. It binds the same ids, handlers and listener set as the SearchCourseActivity
 * binding, except that hot_del_logo, hot_flow_layout and divider are not looked up, so this layout
 * need not contain them. The constructor fills the activity's view fields and wires seven click
 * targets to onDelClicked, onBack, onClearHistory and onViewClicked. unbind, callable once, nulls
 * those fields and removes the listeners.
 */
package com.alnolio.pitaya.view.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

import me.wangyuwei.loadingview.LoadingView;

public class SearchMineCourseActivity_ViewBinding<T extends SearchMineCourseActivity> implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, and that null is what makes a repeated unbind
   * throw.
   */
  protected T target;

  /**
   * Each click target is remembered here so unbind can detach its listener; plain field-only views
   * are not stored.
   */
  private View delLogoView;

  private View cancelView;

  private View backLlView;

  private View historyDelLogoView;

  private View leftSelectView;

  private View rightSelectView;

  private View historyDelLogoRlView;

  /**
   * Runs on the main thread. Each required lookup throws an IllegalStateException, quoting its
   * description string, when the id is absent under source or the view is not of the requested
   * class.
   */
  @UiThread
  public SearchMineCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSearchLogo = Utils.findRequiredViewAsType(source, R.id.search_logo, "field 'mSearchLogo'", ImageView.class);
    View view;
    // The view is found untyped and then cast, so one reference serves as the activity field, the
    // listener host and the value kept for unbind.
    view = Utils.findRequiredView(source, R.id.del_logo, "field 'mDelLogo' and method 'onDelClicked'");
    target.mDelLogo = Utils.castView(view, R.id.del_logo, "field 'mDelLogo'", ImageView.class);
    delLogoView = view;
    // The debouncing listener drops a click that arrives before clicks have been re-enabled on the
    // main thread after an earlier debounced click, so rapid taps call onDelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClicked();
      }
    });
    target.mInputEt2 = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'mInputEt2'", EditText.class);
    // cancel and back_ll both route to onBack, so the two controls share one handler.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onBack'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mSearchTagLayout = Utils.findRequiredViewAsType(source, R.id.search_tag_layout, "field 'mSearchTagLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'mBackLl' and method 'onBack'");
    target.mBackLl = Utils.castView(view, R.id.back_ll, "field 'mBackLl'", LinearLayout.class);
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.history_del_logo, "field 'mHistoryDelLogo' and method 'onClearHistory'");
    target.mHistoryDelLogo = Utils.castView(view, R.id.history_del_logo, "field 'mHistoryDelLogo'", ImageView.class);
    historyDelLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
      }
    });
    target.mHistoryFlowLayout = Utils.findRequiredViewAsType(source, R.id.history_flow_layout, "field 'mHistoryFlowLayout'", FlowLayout.class);
    target.mRelativeRecyclerView = Utils.findRequiredViewAsType(source, R.id.relative_recyclerView, "field 'mRelativeRecyclerView'", RecyclerView.class);
    target.mLeftTag = Utils.findRequiredViewAsType(source, R.id.left_tag, "field 'mLeftTag'", TextView.class);
    target.mLeftDownArrow = Utils.findRequiredViewAsType(source, R.id.left_down_arrow, "field 'mLeftDownArrow'", ImageView.class);
    // The left and right selectors call the same onViewClicked and hand it the clicked view; the
    // activity distinguishes them from that argument.
    view = Utils.findRequiredView(source, R.id.left_select, "field 'mLeftSelect' and method 'onViewClicked'");
    target.mLeftSelect = Utils.castView(view, R.id.left_select, "field 'mLeftSelect'", AutoLinearLayout.class);
    leftSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightTag = Utils.findRequiredViewAsType(source, R.id.right_tag, "field 'mRightTag'", TextView.class);
    target.mRightDownArrow = Utils.findRequiredViewAsType(source, R.id.right_down_arrow, "field 'mRightDownArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_select, "field 'mRightSelect' and method 'onViewClicked'");
    target.mRightSelect = Utils.castView(view, R.id.right_select, "field 'mRightSelect'", AutoLinearLayout.class);
    rightSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mTvRequestTxt = Utils.findRequiredViewAsType(source, R.id.tv_request_txt, "field 'mTvRequestTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchResultLl = Utils.findRequiredViewAsType(source, R.id.search_result_ll, "field 'mSearchResultLl'", AutoLinearLayout.class);
    // Bound as a plain View with no cast, so the include_loading element may be of any view class.
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
    target.mHistoryLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'mHistoryLl'", LinearLayout.class);
    // history_del_logo_rl has a listener but no activity field. Together with history_del_logo, it
    // gives two click targets for onClearHistory.
    view = Utils.findRequiredView(source, R.id.history_del_logo_rl, "method 'onClearHistory'");
    historyDelLogoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared, so the activity no longer references the
    // unbound layout's views.
    target.mSearchLogo = null;
    target.mDelLogo = null;
    target.mInputEt2 = null;
    target.mCancel = null;
    target.mSearchTagLayout = null;
    target.mBackLl = null;
    target.mHistoryDelLogo = null;
    target.mHistoryFlowLayout = null;
    target.mRelativeRecyclerView = null;
    target.mLeftTag = null;
    target.mLeftDownArrow = null;
    target.mLeftSelect = null;
    target.mRightTag = null;
    target.mRightDownArrow = null;
    target.mRightSelect = null;
    target.mLoadingView = null;
    target.mTvRequestTxt = null;
    target.mRecyclerView = null;
    target.mSearchResultLl = null;
    target.mIncludeLoading = null;
    target.mHistoryLl = null;

    // Each anonymous listener holds target; removing it keeps a surviving view from keeping the
    // activity reachable.
    delLogoView.setOnClickListener(null);
    delLogoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    backLlView.setOnClickListener(null);
    backLlView = null;
    historyDelLogoView.setOnClickListener(null);
    historyDelLogoView = null;
    leftSelectView.setOnClickListener(null);
    leftSelectView = null;
    rightSelectView.setOnClickListener(null);
    rightSelectView = null;
    historyDelLogoRlView.setOnClickListener(null);
    historyDelLogoRlView = null;

    // Clearing target last makes any further unbind fail at the null check above.
    this.target = null;
  }
}
