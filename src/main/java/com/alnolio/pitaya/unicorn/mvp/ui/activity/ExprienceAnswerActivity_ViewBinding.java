/*
 * Fills ExprienceAnswerActivity's view fields from its layout. Thirteen required lookups are made.
 * Four of the views, the previous-page, later-page, publish and question-icon views, also get
 * debounced listeners that call the activity's onClick(View). Those four are stored here, so
 * unbind() can detach their listeners after nulling all thirteen activity fields. Binding needs
 * the content view already set, and a repeated unbind() throws.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.audio.AudioRecordButton;

public class ExprienceAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind() nulls it, and that null is the check that rejects a
   * second unbind().
   */
  private ExprienceAnswerActivity target;

  /**
   * Each of the four View fields pairs with one listener set in the constructor and released in
   * unbind().
   */
  private View view2131363771;

  private View view2131363665;

  private View view2131363778;

  private View view2131362485;

  /**
   * Looks up views from the decor view, so every required id must exist in the layout already set
   * on the activity.
   */
  @UiThread
  public ExprienceAnswerActivity_ViewBinding(ExprienceAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExprienceAnswerActivity_ViewBinding(final ExprienceAnswerActivity target, View source) {
    this.target = target;

    // A failed lookup or a type mismatch throws, and the quoted field text appears in the error
    // message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mBottomTool = Utils.findRequiredViewAsType(source, R.id.rl_bottom_tool, "field 'mBottomTool'", ViewGroup.class);
    // iv_record must be an AudioRecordButton in the layout. Otherwise the cast check fails here.
    target.mAudioRecordButton = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'mAudioRecordButton'", AudioRecordButton.class);
    target.mTextAnswerLayout = Utils.findRequiredViewAsType(source, R.id.layout_text_answer, "field 'mTextAnswerLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Found untyped so that one reference serves three purposes: the typed field, the stored view
    // for unbind(), and the listener target.
    view = Utils.findRequiredView(source, R.id.tv_preview_page, "field 'mPreviewPage' and method 'onClick'");
    target.mPreviewPage = Utils.castView(view, R.id.tv_preview_page, "field 'mPreviewPage'", TextView.class);
    view2131363771 = view;
    // All four clickable views forward to the same onClick. The debouncing wrapper filters quick
    // repeated taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_later_page, "field 'mLaterPage' and method 'onClick'");
    target.mLaterPage = Utils.castView(view, R.id.tv_later_page, "field 'mLaterPage'", TextView.class);
    view2131363665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mPublish' and method 'onClick'");
    target.mPublish = Utils.castView(view, R.id.tv_publish, "field 'mPublish'", TextView.class);
    view2131363778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four lookups have no click handling, so unbind() only needs to null their fields.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEditText'", EditText.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'mTitleLayout'", ViewGroup.class);
    target.mTitleEditText = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mTitleEditText'", EditText.class);
    // The question icon is the last clickable view bound, and its listener is set after the text
    // fields are already in place.
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'mQuestionIcon' and method 'onClick'");
    target.mQuestionIcon = Utils.castView(view, R.id.iv_question, "field 'mQuestionIcon'", ImageView.class);
    view2131362485 = view;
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
    // A local copy keeps the activity available for nulling its fields after this.target has been
    // cleared.
    ExprienceAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mBottomTool = null;
    target.mAudioRecordButton = null;
    target.mTextAnswerLayout = null;
    target.mRecyclerView = null;
    target.mPreviewPage = null;
    target.mLaterPage = null;
    target.mPublish = null;
    target.mStatusView = null;
    target.mEditText = null;
    target.mTitleLayout = null;
    target.mTitleEditText = null;
    target.mQuestionIcon = null;

    // Detaching each listener drops the captured activity reference that would otherwise stay
    // reachable through these views.
    view2131363771.setOnClickListener(null);
    view2131363771 = null;
    view2131363665.setOnClickListener(null);
    view2131363665 = null;
    view2131363778.setOnClickListener(null);
    view2131363778 = null;
    view2131362485.setOnClickListener(null);
    view2131362485 = null;
  }
}
