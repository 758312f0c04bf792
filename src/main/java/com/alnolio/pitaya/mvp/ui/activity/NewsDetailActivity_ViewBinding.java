/*
 * Wires a NewsDetailActivity's nine view fields to views found by id and sends clicks on the
 * play/pause image to onStartAndPause. It keeps its own reference to that image, so unbind can
 * remove the listener after clearing every field. unbind throws if called a second time.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.support.view.TitleBarView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
	private NewsDetailActivity target;

	private View ivStartPauseView;

	@UiThread
	public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
		// With no root given, lookups search the whole window from its decor view, so the content
		// view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
		this.target = target;

		target.mWvNewsDetail = Utils.findRequiredViewAsType(source, R.id.wv_news_detail, "field 'mWvNewsDetail'", MyWebView.class);
		target.mRlAudio = Utils.findRequiredView(source, R.id.rl_audio, "field 'mRlAudio'");
		View view;
		// The image is looked up once as a plain View so the same object can be cast into the
		// field, stored for unbind and given the click listener; the description covers both uses
		// in any lookup error.
		view = Utils.findRequiredView(source, R.id.iv_start_pause, "field 'mIvStartPause' and method 'onStartAndPause'");
		target.mIvStartPause = Utils.castView(view, R.id.iv_start_pause, "field 'mIvStartPause'", ImageView.class);
		ivStartPauseView = view;
		// The debouncing listener drops clicks that follow too closely on an earlier one, so a
		// quick double tap cannot toggle playback twice.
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
		NewsDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind fail at the check above.
		this.target = null;

		target.mWvNewsDetail = null;
		target.mRlAudio = null;
		target.mIvStartPause = null;
		target.mTvProgress = null;
		target.mTitleBarView = null;
		target.mTvTitle = null;
		target.mTvAuthor = null;
		target.mTvDate = null;
		target.mVAuthorDate = null;

		ivStartPauseView.setOnClickListener(null);
		ivStartPauseView = null;
	}
}
