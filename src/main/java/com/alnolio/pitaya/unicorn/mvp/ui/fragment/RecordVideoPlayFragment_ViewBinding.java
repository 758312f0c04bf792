/*
 * Wires one MediaControlView from the fragment's root view into its mMediaControlView field, and
 * holds the fragment until unbind releases it.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MediaControlView;

/**
 * Binds the views of RecordVideoPlayFragment; unbind() clears them again.
 */
public class RecordVideoPlayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null here marks the binding as spent.
   */
  private RecordVideoPlayFragment target;

  @UiThread
  public RecordVideoPlayFragment_ViewBinding(RecordVideoPlayFragment target, View source) {
    this.target = target;

    // Throws with the field name in its message if the root has no media_control_view or that view
    // is not a MediaControlView.
    target.mMediaControlView = Utils.findRequiredViewAsType(source, R.id.media_control_view, "field 'mMediaControlView'", MediaControlView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordVideoPlayFragment target = this.target;
    // A second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMediaControlView = null;
  }
}
