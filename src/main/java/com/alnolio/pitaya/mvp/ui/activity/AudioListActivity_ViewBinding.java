/*
 * Looks up AudioListActivity's views by id in a source view and stores them in its fields. It also
 * attaches debouncing click listeners to five buttons, and each of them forwards to
 * target.onClick, which switches on the view id. References to the clickable views are kept so
 * that unbind can remove their listeners. unbind clears every field and works only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views and click handlers of AudioListActivity; unbind() clears them again.
 */
public class AudioListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private AudioListActivity target;

  private View ivPlayView;

  private View ivBackView;

  private View ivLastView;

  private View ivNextView;

  private View ivDownloadView;

  @UiThread
  public AudioListActivity_ViewBinding(AudioListActivity target) {
    // Uses the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioListActivity_ViewBinding(final AudioListActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired lookup throws if the id is missing or the view has the wrong type, so a
    // layout change fails here rather than later with a null field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mLessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'mLessonName'", TextView.class);
    target.mCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mCurrent'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotal'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'mSeekBar'", SeekBar.class);
    // The play button is both a bound field and a click source, so its view is looked up once and
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mPlayIcon' and method 'onClick'");
    target.mPlayIcon = Utils.castView(view, R.id.iv_play, "field 'mPlayIcon'", ImageView.class);
    ivPlayView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last, "method 'onClick'");
    ivLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'onClick'");
    ivDownloadView = view;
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
    AudioListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLessonName = null;
    target.mCurrent = null;
    target.mTotal = null;
    target.mSeekBar = null;
    target.mPlayIcon = null;
    target.mRecyclerView = null;

    // Removing the listeners keeps the views from holding a reference to the activity after
    // unbind.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLastView.setOnClickListener(null);
    ivLastView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
  }
}
