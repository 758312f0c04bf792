/*
 * Finds the views of an AudioListActivity layout under source and stores them in the activity's
 * fields. It also attaches click listeners that send taps on five playback frames to
 * playController and a tap on the close frame to closeActivity. The constructor does every lookup
 * at once, so the layout must already be in place under source. unbind undoes each step, using
 * target and the six stored clicked views as state shared with the constructor, and may be called
 * only once per instance.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TouchTextView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import me.wangyuwei.loadingview.LoadingView;

/**
 * T lets the binder fill fields of AudioListActivity or a subclass; since they are assigned
 * directly, those fields cannot be private.
 */
public class AudioListActivity_ViewBinding<T extends AudioListActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind clears it, and unbind treats null as the
   * already-cleared marker.
   */
  protected T target;

  /**
   * Each of these six fields keeps a view that got a listener so unbind can detach it; they are
   * set only in the constructor.
   */
  private View view2131755201;

  private View view2131755203;

  private View view2131755205;

  private View view2131755207;

  private View view2131755209;

  private View view2131755404;

  @UiThread
  public AudioListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the cast field and the
    // listener go on the same found instance.
    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent under source
    // or has another type, so a layout that drops one of these ids fails here at binding time.
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mTvRequestTxt = Utils.findRequiredViewAsType(source, R.id.tv_request_txt, "field 'mTvRequestTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'mLyRootView'", AutoLinearLayout.class);
    target.mSeekText = Utils.findRequiredViewAsType(source, R.id.seek_text, "field 'mSeekText'", TouchTextView.class);
    target.mAudioPlay = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'mAudioPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_play_fl, "field 'mAudioPlayFl' and method 'playController'");
    target.mAudioPlayFl = Utils.castView(view, R.id.audio_play_fl, "field 'mAudioPlayFl'", AutoFrameLayout.class);
    view2131755201 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its re-enable
    // step, so a fast double tap reaches playController once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five frames call the same playController with the tapped view, so that method must
        // tell the buttons apart by the view it receives, for example by its id.
        target.playController(p0);
      }
    });
    target.mAudioNext = Utils.findRequiredViewAsType(source, R.id.audio_next, "field 'mAudioNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_next_fl, "field 'mAudioNextFl' and method 'playController'");
    target.mAudioNextFl = Utils.castView(view, R.id.audio_next_fl, "field 'mAudioNextFl'", AutoFrameLayout.class);
    view2131755203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playController(p0);
      }
    });
    target.mAudioLast = Utils.findRequiredViewAsType(source, R.id.audio_last, "field 'mAudioLast'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_last_fl, "field 'mAudioLastFl' and method 'playController'");
    target.mAudioLastFl = Utils.castView(view, R.id.audio_last_fl, "field 'mAudioLastFl'", AutoFrameLayout.class);
    view2131755205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playController(p0);
      }
    });
    target.mAudioFallBack = Utils.findRequiredViewAsType(source, R.id.audio_fall_back, "field 'mAudioFallBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_fall_back_fl, "field 'mAudioFallBackFl' and method 'playController'");
    target.mAudioFallBackFl = Utils.castView(view, R.id.audio_fall_back_fl, "field 'mAudioFallBackFl'", AutoFrameLayout.class);
    view2131755207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playController(p0);
      }
    });
    target.mAudioSpeedUp = Utils.findRequiredViewAsType(source, R.id.audio_speed_up, "field 'mAudioSpeedUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_speed_up_fl, "field 'mAudioSpeedUpFl' and method 'playController'");
    target.mAudioSpeedUpFl = Utils.castView(view, R.id.audio_speed_up_fl, "field 'mAudioSpeedUpFl'", AutoFrameLayout.class);
    view2131755209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playController(p0);
      }
    });
    // Kept as plain View, so no type check is made for these two.
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
    target.mProgressbar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressbar'");
    // close_fl gets no field; it is bound only for its listener, and closeActivity takes no view
    // argument.
    view = Utils.findRequiredView(source, R.id.close_fl, "method 'closeActivity'");
    view2131755404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the null check and the clearing below act on one reference.
    T target = this.target;
    // A second unbind call lands here and throws rather than failing on the already-cleared view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCourseName = null;
    target.mLoadingView = null;
    target.mTvRequestTxt = null;
    target.mRecyclerView = null;
    target.mLyRootView = null;
    target.mSeekText = null;
    target.mAudioPlay = null;
    target.mAudioPlayFl = null;
    target.mAudioNext = null;
    target.mAudioNextFl = null;
    target.mAudioLast = null;
    target.mAudioLastFl = null;
    target.mAudioFallBack = null;
    target.mAudioFallBackFl = null;
    target.mAudioSpeedUp = null;
    target.mAudioSpeedUpFl = null;
    target.mIncludeLoading = null;
    target.mProgressbar = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable through its view.
    view2131755201.setOnClickListener(null);
    view2131755201 = null;
    view2131755203.setOnClickListener(null);
    view2131755203 = null;
    view2131755205.setOnClickListener(null);
    view2131755205 = null;
    view2131755207.setOnClickListener(null);
    view2131755207 = null;
    view2131755209.setOnClickListener(null);
    view2131755209 = null;
    view2131755404.setOnClickListener(null);
    view2131755404 = null;

    // Cleared last so any later unbind call hits the exception above.
    this.target = null;
  }
}
