/*
 * Connects a SearchCourseActivity to the views of its inflated layout and later disconnects them.
 * The constructor looks up each view by resource id under the given root, casts it to the field's
 * type and stores it on the activity. For seven clickable views it also installs a listener that
 * forwards the click to an activity method. References to those seven views are kept here so
 * unbind can remove the listeners. unbind may be called once after construction; it clears every
 * bound field on the activity, detaches the listeners and drops the target.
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

public class SearchCourseActivity_ViewBinding<T extends SearchCourseActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Only views that received a click listener are kept, so unbind can remove exactly those
   * listeners; views without listeners need no such field.
   */
  private View delLogoView;

  private View cancelView;

  private View backLlView;

  private View historyDelLogoView;

  private View leftSelectView;

  private View rightSelectView;

  private View historyDelLogoRlView;

  /**
   * Must run on the main thread because it touches views and sets listeners. If an id cannot be
   * found under source, or its view has the wrong class, the Butter Knife Utils calls throw an
   * IllegalStateException naming the field or method from the description string. A layout missing
   * one of these ids therefore fails here rather than at first use.
   */
  @UiThread
  public SearchCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSearchLogo = Utils.findRequiredViewAsType(source, R.id.search_logo, "field 'mSearchLogo'", ImageView.class);
    View view;
    // For a view that is both a field and a click target, it is found once untyped and then cast,
    // so the same untyped reference can carry the listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.del_logo, "field 'mDelLogo' and method 'onDelClicked'");
    target.mDelLogo = Utils.castView(view, R.id.del_logo, "field 'mDelLogo'", ImageView.class);
    delLogoView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after any previous debounced click, so a fast double tap reaches onDelClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClicked();
      }
    });
    target.mInputEt2 = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'mInputEt2'", EditText.class);
    // Both the cancel text and the back_ll layout forward to onBack, so either one triggers the
    // same handler.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onBack'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mHotDelLogo = Utils.findRequiredViewAsType(source, R.id.hot_del_logo, "field 'mHotDelLogo'", ImageView.class);
    target.mHotFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_flow_layout, "field 'mHotFlowLayout'", FlowLayout.class);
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
    // history_del_logo and the history_del_logo_rl view bound at the end both reach
    // onClearHistory, so tapping either clears the same way.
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
    // left_select and right_select share onViewClicked and pass the clicked view, so the activity
    // must tell them apart by the view it receives, for example by its id.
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
    // These two are bound as plain View with no cast, so any view class with that id is accepted.
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mHistoryLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'mHistoryLl'", LinearLayout.class);
    // This view gets only a listener and no activity field; it is kept solely so unbind can detach
    // the listener.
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
    // A second unbind throws instead of silently doing nothing, because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding views of a layout it no longer uses.
    target.mSearchLogo = null;
    target.mDelLogo = null;
    target.mInputEt2 = null;
    target.mCancel = null;
    target.mHotDelLogo = null;
    target.mHotFlowLayout = null;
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
    target.mDivider = null;
    target.mHistoryLl = null;

    // The anonymous listeners capture target, so they must be removed. Otherwise any view still
    // alive after unbind would keep the activity reachable through its listener.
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

    // This is cleared last, so the null check at the top rejects any later call.
    this.target = null;
  }
}
