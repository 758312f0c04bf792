/*
 * Looks up BroadcastRoomActivity's six views by id in a source view and stores them in its fields.
 * It also wires the back button to onBackClick through a debouncing listener. unbind nulls those
 * fields and removes the listener, and it can run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the views and click handlers of BroadcastRoomActivity; unbind() clears them again.
 */
public class BroadcastRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private BroadcastRoomActivity target;

  private View ivBackView;

  @UiThread
  public BroadcastRoomActivity_ViewBinding(BroadcastRoomActivity target) {
    // Uses the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BroadcastRoomActivity_ViewBinding(final BroadcastRoomActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing or the view has the wrong type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.tx_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mRoomStateView = Utils.findRequiredViewAsType(source, R.id.tv_room_state, "field 'mRoomStateView'", TextView.class);
    target.mOnlineNumView = Utils.findRequiredViewAsType(source, R.id.tv_online_num, "field 'mOnlineNumView'", TextView.class);
    target.mTeacherNameView = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTeacherNameView'", TextView.class);
    target.mCountingInfoView = Utils.findRequiredViewAsType(source, R.id.tv_counting_info, "field 'mCountingInfoView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackView = view;
    // The debouncing listener drops repeat taps that arrive before the first is handled, so
    // onBackClick finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastRoomActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTXCloudVideoView = null;
    target.mRoomStateView = null;
    target.mOnlineNumView = null;
    target.mTeacherNameView = null;
    target.mCountingInfoView = null;

    // The listener is removed so the back view no longer refers to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
