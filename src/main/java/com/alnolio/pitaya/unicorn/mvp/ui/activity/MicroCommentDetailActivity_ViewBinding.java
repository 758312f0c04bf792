/*
 * Looks up each view of MicroCommentDetailActivity by its resource id inside a source view and
 * stores it in the activity's fields. It also wires the send button, the praise row and the
 * comment root to the activity's single onClick, which tells them apart by view id. The clickable
 * views are kept here as well so their listeners can be removed later. unbind reverses all of it
 * and throws if called a second time.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the views and click handlers of MicroCommentDetailActivity; unbind() clears them again.
 */
public class MicroCommentDetailActivity_ViewBinding implements Unbinder {
  private MicroCommentDetailActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the activity has no field for it.
   */
  private View tvSendView;

  private View llPraiseView;

  private View llCommentRootView;

  @UiThread
  public MicroCommentDetailActivity_ViewBinding(MicroCommentDetailActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroCommentDetailActivity_ViewBinding(final MicroCommentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type. The quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mIvUserCover = Utils.findRequiredViewAsType(source, R.id.iv_user_cover, "field 'mIvUserCover'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'mTvPublishTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise_icon, "field 'mIvPraise'", ImageView.class);
    target.mTvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'mTvPraiseCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
    // re-enable it posts after a click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so each view holds a reference to the
        // activity until unbind clears it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onClick'");
    llPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment_root, "method 'onClick'");
    llCommentRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroCommentDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail loudly; without it the second call would
    // pass the check and try to clear everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mStatusView = null;
    target.mIvUserCover = null;
    target.mTvUserName = null;
    target.mTvPublishTime = null;
    target.mTvContent = null;
    target.mIvPraise = null;
    target.mTvPraiseCount = null;
    target.mRecyclerView = null;
    target.mEtMessageInput = null;

    // Removing the listeners drops the views' references to the activity as well as this binding's
    // own references to the views.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
    llCommentRootView.setOnClickListener(null);
    llCommentRootView = null;
  }
}
