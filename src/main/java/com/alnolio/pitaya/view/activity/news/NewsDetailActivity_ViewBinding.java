/*
 * Binds NewsDetailActivity's views by ID when constructed and routes taps on the start/pause image
 * to onStartAndPause, and unbind undoes this. Every lookup is required, so a layout that lacks one
 * of these IDs, or holds a view of the wrong type, throws at bind time with the field named in the
 * message.
 */
package com.alnolio.pitaya.view.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.MyWebView;
import com.alnolio.pitaya.support.view.TitleBarView;

public class NewsDetailActivity_ViewBinding<T extends NewsDetailActivity> implements Unbinder {
  protected T target;

  private View mIvStartPauseView;

  @UiThread
  public NewsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mWvNewsDetail = Utils.findRequiredViewAsType(source, R.id.wv_news_detail, "field 'mWvNewsDetail'", MyWebView.class);
    target.mRlAudio = Utils.findRequiredView(source, R.id.rl_audio, "field 'mRlAudio'");
    // One lookup serves both the field and the click handler, and the view is cast separately for
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_start_pause, "field 'mIvStartPause' and method 'onStartAndPause'");
    target.mIvStartPause = Utils.castView(view, R.id.iv_start_pause, "field 'mIvStartPause'", ImageView.class);
    // The raw view is kept so that unbind can remove the listener installed here.
    mIvStartPauseView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the main thread has
    // moved past the first one, so a quick double tap does not toggle playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartAndPause();
      }
    });
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'mTvTitle'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mVAuthorDate = Utils.findRequiredView(source, R.id.rl_author_date, "field 'mVAuthorDate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWvNewsDetail = null;
    target.mRlAudio = null;
    target.mIvStartPause = null;
    target.mTvProgress = null;
    target.mTitleBarView = null;
    target.mTvTitle = null;
    target.mTvAuthor = null;
    target.mTvDate = null;
    target.mVAuthorDate = null;

    mIvStartPauseView.setOnClickListener(null);
    mIvStartPauseView = null;

    this.target = null;
  }
}
