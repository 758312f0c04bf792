/*
 * Connects a LessonUnlockViewHolder to its dialog view. The constructor looks up the title text
 * and adds debounced click listeners to the close icon and the join button, and both listeners
 * call the holder's OnItemClick. unbind undoes this, and because target is already null after the
 * first call, a second unbind throws.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class PlatformCatalogPresenter$LessonUnlockViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private PlatformCatalogPresenter.LessonUnlockViewHolder target;

  private View closeDialogView;
  private View joinChallengeView;

  @UiThread
  public PlatformCatalogPresenter$LessonUnlockViewHolder_ViewBinding(
      final PlatformCatalogPresenter.LessonUnlockViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_game_title, "field 'mTitle'", TextView.class);
    // The close and join views are kept in fields only so that unbind can remove their listeners
    // later. findRequiredView throws if the id is not found in source.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'OnItemClick'");
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_challenge, "method 'OnItemClick'");
    joinChallengeView = view;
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
    PlatformCatalogPresenter.LessonUnlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
    joinChallengeView.setOnClickListener(null);
    joinChallengeView = null;
  }
}
