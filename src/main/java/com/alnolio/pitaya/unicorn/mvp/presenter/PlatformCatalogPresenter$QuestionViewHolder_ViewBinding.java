/*
 * Connects a QuestionViewHolder to the question dialog's view. Nine views are looked up into the
 * holder's fields, and clicks on the join button and the close icon go through debounced listeners
 * to the holder's OnItemClick. unbind sets those fields to null and removes the listeners, and it
 * throws if the bindings were already cleared.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class PlatformCatalogPresenter$QuestionViewHolder_ViewBinding implements Unbinder {
  private PlatformCatalogPresenter.QuestionViewHolder target;

  private View joinChallengeView;
  private View closeDialogView;

  @UiThread
  public PlatformCatalogPresenter$QuestionViewHolder_ViewBinding(
      final PlatformCatalogPresenter.QuestionViewHolder target, View source) {
    this.target = target;

    View view;
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'mQuestion'", TextView.class);
    target.mRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'mRightAnswer'", TextView.class);
    target.mMineAnswer = Utils.findRequiredViewAsType(source, R.id.tv_mine_answer, "field 'mMineAnswer'", TextView.class);
    target.mAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'mAnalysis'", TextView.class);
    // tv_join_challenge does two jobs from one lookup: it becomes mNextStep, whose text the holder
    // changes after an answer, and it also gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_join_challenge, "field 'mNextStep' and method 'OnItemClick'");
    // castView type-checks the view that was already found instead of searching source a second
    // time.
    target.mNextStep = Utils.castView(view, R.id.tv_join_challenge, "field 'mNextStep'", TextView.class);
    joinChallengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnItemClick(clickedView);
      }
    });
    target.mQuestionLayout = Utils.findRequiredViewAsType(source, R.id.ll_question_layout, "field 'mQuestionLayout'", ViewGroup.class);
    target.mAnswerLayout = Utils.findRequiredViewAsType(source, R.id.answer_layout, "field 'mAnswerLayout'", ViewGroup.class);
    target.mQuestionReycycler = Utils.findRequiredViewAsType(source, R.id.recyclerview_question, "field 'mQuestionReycycler'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'OnItemClick'");
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnItemClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field set to null before anything is released, so a
    // second unbind sees null and throws instead of touching views that were already cleared.
    PlatformCatalogPresenter.QuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestion = null;
    target.mRightAnswer = null;
    target.mMineAnswer = null;
    target.mAnalysis = null;
    target.mNextStep = null;
    target.mQuestionLayout = null;
    target.mAnswerLayout = null;
    target.mQuestionReycycler = null;
    target.mNestedScrollView = null;

    // The listeners hold the holder through the final target parameter. Removing them, and not
    // just the fields, stops a later click from reaching the released holder.
    joinChallengeView.setOnClickListener(null);
    joinChallengeView = null;
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
  }
}
