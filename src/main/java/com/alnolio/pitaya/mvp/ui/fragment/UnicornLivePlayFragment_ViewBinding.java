/*
 * Binds a fragment's view fields to views found by id in a layout, links a back button to the
 * fragment's handler, and later undoes that wiring. The constructor looks up each required view
 * under the given source view, checks its type and stores it on the target. The back button is
 * kept in a field so its listener can be removed later. unbind clears each bound field and that
 * listener, and can succeed only once per instance.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.UnicornLiveControlView;

public class UnicornLivePlayFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as already cleared.
   */
  private UnicornLivePlayFragment target;

  private View liveBackView;

  @UiThread
  public UnicornLivePlayFragment_ViewBinding(final UnicornLivePlayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mSelectCourseView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mSelectCourseView'", RecyclerView.class);
    target.mSelectCourseLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_course_layout, "field 'mSelectCourseLayout'", ViewGroup.class);
    target.mSelectCourseDes = Utils.findRequiredViewAsType(source, R.id.tv_select_course_des, "field 'mSelectCourseDes'", TextView.class);
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.tx_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mLiveControlView = Utils.findRequiredViewAsType(source, R.id.live_control, "field 'mLiveControlView'", UnicornLiveControlView.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'mCountDownView'", CountdownView.class);
    target.mBgCountDownLayout = Utils.findRequiredViewAsType(source, R.id.rl_live_count_down, "field 'mBgCountDownLayout'", ViewGroup.class);
    target.mCountDownLayout = Utils.findRequiredViewAsType(source, R.id.ll_count_down_layout, "field 'mCountDownLayout'", ViewGroup.class);
    target.mLiveFinishLayout = Utils.findRequiredViewAsType(source, R.id.ll_lvie_finish, "field 'mLiveFinishLayout'", ViewGroup.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_live_back, "method 'onBackClick'");
    liveBackView = view;
    // The debouncing listener ignores a second click that arrives before the first is processed,
    // so a quick double tap runs onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornLivePlayFragment target = this.target;
    // A second call fails loudly here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectCourseView = null;
    target.mSelectCourseLayout = null;
    target.mSelectCourseDes = null;
    target.mTXCloudVideoView = null;
    target.mLiveControlView = null;
    target.mCountDownView = null;
    target.mBgCountDownLayout = null;
    target.mCountDownLayout = null;
    target.mLiveFinishLayout = null;
    target.mRootView = null;

    // Dropping the listener releases its captured reference to the fragment.
    liveBackView.setOnClickListener(null);
    liveBackView = null;
  }
}
