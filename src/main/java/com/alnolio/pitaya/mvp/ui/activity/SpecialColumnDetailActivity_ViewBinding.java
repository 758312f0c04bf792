/*
 * Connects the views of a SpecialColumnDetailActivity layout to that activity's fields and
 * click-handler methods, and undoes those links later. The two-argument constructor looks up every
 * required id under a root view, casts it to the field's type and stores it on the activity. For
 * clickable views it also keeps the view in a private field and attaches a debouncing listener
 * that forwards to an activity method. unbind() then nulls the activity's fields and detaches
 * every listener, and it may succeed only once per binding object.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.MyAutoLinearLayout;
import com.alnolio.pitaya.app.widget.MyRecyclerView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding object for one activity instance; the activity fields and handler methods it touches
 * must stay non-private for these direct assignments and calls to compile.
 */
public class SpecialColumnDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set in the constructor, cleared by unbind(), and its null
     * state is what makes a second unbind() fail.
     */
    private SpecialColumnDetailActivity target;
    /**
     * Each of these fifteen fields holds one view that received a click listener, kept only so
     * unbind() can remove that listener; two of them (al_download, al_collect) have no matching
     * activity field at all.
     */
    private View view2131363369;
    private View view2131363370;
    private View view2131362471;
    private View view2131362472;
    private View view2131362007;
    private View view2131362350;
    private View view2131361871;
    private View view2131362377;
    private View view2131362426;
    private View view2131361854;
    private View view2131362474;
    private View view2131362369;
    private View view2131363359;
    private View view2131361864;
    private View view2131361860;

    /**
     * Binds against the window's decor view, so every id in the activity's content hierarchy can
     * be found without the caller passing a root.
     */
    @UiThread
    public SpecialColumnDetailActivity_ViewBinding(SpecialColumnDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialColumnDetailActivity_ViewBinding(final SpecialColumnDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same found instance can be cast into the field,
        // stored for unbind() and given a listener.
        View view;
        target.mAlMusicPlay = Utils.findRequiredViewAsType(source, R.id.my_music_play, "field 'mAlMusicPlay'", MyAutoLinearLayout.class);
        target.mTopAr = Utils.findRequiredViewAsType(source, R.id.top_ar, "field 'mTopAr'", AutoRelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_course_review, "field 'mRecyclerView'", MyRecyclerView.class);
        // Looked up without a cast, so mSpecailHead is held as a plain View and any subtype in the
        // layout is accepted.
        target.mSpecailHead = Utils.findRequiredView(source, R.id.specail_head, "field 'mSpecailHead'");
        // Clickable views are found as plain View first and cast separately, because the uncast
        // reference is what gets stored and has its listener set.
        view = Utils.findRequiredView(source, R.id.tab_comment, "field 'mTabComment' and method 'onTabCommentClick'");
        target.mTabComment = Utils.castView(view, R.id.tab_comment, "field 'mTabComment'", TextView.class);
        view2131363369 = view;
        // The library's debouncing listener ignores a click that arrives while an earlier
        // debounced click is still pending, so a fast double tap on this or any other bound view
        // triggers only one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final target parameter, so it keeps the
                // activity reachable from the view until unbind() removes it.
                target.onTabCommentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_detail, "field 'mTabDetail' and method 'onTabDetailClick'");
        target.mTabDetail = Utils.castView(view, R.id.tab_detail, "field 'mTabDetail'", TextView.class);
        view2131363370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabDetailClick();
            }
        });
        // Eight views route to playController and pass the clicked view. Tapping iv_back_15_btn,
        // for example, calls playController with the same ImageView stored in mIvBack15Btn, and
        // the method must tell the controls apart by that argument.
        view = Utils.findRequiredView(source, R.id.iv_play_btn, "field 'mAudioPlay' and method 'playController'");
        target.mAudioPlay = Utils.castView(view, R.id.iv_play_btn, "field 'mAudioPlay'", ImageView.class);
        view2131362471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playController(p0);
            }
        });
        // The small player control shares playController with the large one; only the view passed
        // in differs.
        view = Utils.findRequiredView(source, R.id.iv_play_btn_small, "field 'mAudioPlaySmall' and method 'playController'");
        target.mAudioPlaySmall = Utils.castView(view, R.id.iv_play_btn_small, "field 'mAudioPlaySmall'", ImageView.class);
        view2131362472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playController(p0);
            }
        });
        // Views from here to the next listener are only looked up and stored; nothing reacts to
        // them here.
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSeekBar'", SeekBar.class);
        target.mSeekBarSmall = Utils.findRequiredViewAsType(source, R.id.sb_progress2, "field 'mSeekBarSmall'", SeekBar.class);
        target.mTvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mTvCurrentTime'", TextView.class);
        target.mTvCurrentTimeSmall = Utils.findRequiredViewAsType(source, R.id.tv_current_time_small, "field 'mTvCurrentTimeSmall'", TextView.class);
        // mEtMessageInput and mEtMessageInput2 are separate EditText ids; both must exist in the
        // layout or binding throws.
        target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
        target.mIvActivityClose = Utils.findRequiredViewAsType(source, R.id.iv_activity_close, "field 'mIvActivityClose'", ImageView.class);
        // The close handler is bound to the frame around the close icon, not the icon itself,
        // which is stored separately in mIvActivityClose without a listener.
        view = Utils.findRequiredView(source, R.id.close_fl, "field 'mCloseFl' and method 'closeActivity'");
        target.mCloseFl = Utils.castView(view, R.id.close_fl, "field 'mCloseFl'", AutoFrameLayout.class);
        view2131362007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeActivity();
            }
        });
        target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
        // The share icon carries the click listener, while the surrounding share_fl frame is
        // stored with no listener.
        view = Utils.findRequiredView(source, R.id.iv_activity_share, "field 'mIvActivityShare' and method 'onShareAppClick'");
        target.mIvActivityShare = Utils.castView(view, R.id.iv_activity_share, "field 'mIvActivityShare'", ImageView.class);
        view2131362350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareAppClick();
            }
        });
        target.mShareFl = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'mShareFl'", AutoFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.al_play_list, "field 'mAlPlayList' and method 'playController'");
        target.mAlPlayList = Utils.castView(view, R.id.al_play_list, "field 'mAlPlayList'", AutoLinearLayout.class);
        view2131361871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playController(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_15_btn, "field 'mIvBack15Btn' and method 'playController'");
        target.mIvBack15Btn = Utils.castView(view, R.id.iv_back_15_btn, "field 'mIvBack15Btn'", ImageView.class);
        view2131362377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playController(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_go_15_btn, "field 'mIvGo15Btn' and method 'playController'");
        target.mIvGo15Btn = Utils.castView(view, R.id.iv_go_15_btn, "field 'mIvGo15Btn'", ImageView.class);
        view2131362426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playController(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.al_article, "field 'mAlArticle' and method 'playController'");
        target.mAlArticle = Utils.castView(view, R.id.al_article, "field 'mAlArticle'", AutoLinearLayout.class);
        view2131361854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playController(p0);
            }
        });
        // The status view, root layout and review container below are stored for the activity's
        // own use; none gets a listener.
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
        target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'mLyRootView'", AutoLinearLayout.class);
        target.mRlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlCourseReview'", AutoLinearLayout.class);
        target.mIvCoverSmall = Utils.findRequiredViewAsType(source, R.id.iv_cover_small, "field 'mIvCoverSmall'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_playlist_small, "field 'mIvPlaylistSmall' and method 'playController'");
        target.mIvPlaylistSmall = Utils.castView(view, R.id.iv_playlist_small, "field 'mIvPlaylistSmall'", ImageView.class);
        view2131362474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playController(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_article_small, "field 'mIvArticleSmall' and method 'playController'");
        target.mIvArticleSmall = Utils.castView(view, R.id.iv_article_small, "field 'mIvArticleSmall'", ImageView.class);
        view2131362369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playController(p0);
            }
        });
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", ImageView.class);
        target.mCommentCountLl = Utils.findRequiredViewAsType(source, R.id.comment_count_ll, "field 'mCommentCountLl'", AutoLinearLayout.class);
        target.mEtMessageInput2 = Utils.findRequiredViewAsType(source, R.id.et_message_input2, "field 'mEtMessageInput2'", EditText.class);
        // onComment receives the tapped submit view, unlike the tab, close, share, download and
        // collect handlers, which take no argument.
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onComment'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
        view2131363359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onComment(p0);
            }
        });
        target.mLeftWordTv = Utils.findRequiredViewAsType(source, R.id.left_word_tv, "field 'mLeftWordTv'", TextView.class);
        target.mIVCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIVCollect'", ImageView.class);
        target.mIVDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIVDownload'", ImageView.class);
        target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mTvDownload'", TextView.class);
        target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
        // No activity field is set for al_download; the view is kept only in the private field so
        // its listener can be cleared.
        view = Utils.findRequiredView(source, R.id.al_download, "method 'onDownLoadClick'");
        view2131361864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownLoadClick();
            }
        });
        // Like al_download, al_collect is bound only for its click method; the collect icon and
        // text are stored separately above without listeners.
        view = Utils.findRequiredView(source, R.id.al_collect, "method 'onCollectClick'");
        view2131361860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectClick();
            }
        });
    }

    /**
     * Subclasses that override unbind() must call this version, or the listeners and activity
     * fields set here stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        SpecialColumnDetailActivity target = this.target;
        // A second call, or a call after target was cleared, throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the guard above already rejects any later call even
        // though this one is still running.
        this.target = null;

        // After this the activity's view fields read null, so code that runs on the activity after
        // unbind() must not touch them.
        target.mAlMusicPlay = null;
        target.mTopAr = null;
        target.mRecyclerView = null;
        target.mSpecailHead = null;
        target.mTabComment = null;
        target.mTabDetail = null;
        target.mAudioPlay = null;
        target.mAudioPlaySmall = null;
        target.mSeekBar = null;
        target.mSeekBarSmall = null;
        target.mTvCurrentTime = null;
        target.mTvCurrentTimeSmall = null;
        target.mEtMessageInput = null;
        target.mIvActivityClose = null;
        target.mCloseFl = null;
        target.mTvCourseName = null;
        target.mIvActivityShare = null;
        target.mShareFl = null;
        target.mAlPlayList = null;
        target.mIvBack15Btn = null;
        target.mIvGo15Btn = null;
        target.mAlArticle = null;
        target.mMultipleStatusView = null;
        target.mLyRootView = null;
        target.mRlCourseReview = null;
        target.mIvCoverSmall = null;
        target.mIvPlaylistSmall = null;
        target.mIvArticleSmall = null;
        target.mIvCover = null;
        target.mFloatingActionButton = null;
        target.mCommentCountLl = null;
        target.mEtMessageInput2 = null;
        target.mSubmit = null;
        target.mLeftWordTv = null;
        target.mIVCollect = null;
        target.mIVDownload = null;
        target.mTvDownload = null;
        target.mTvCollect = null;

        // All fifteen view fields are non-null here, because the constructor assigns each one or
        // throws before a binding object exists. Removing each listener drops its captured
        // reference to the activity, and nulling the field drops this object's reference to the
        // view.
        view2131363369.setOnClickListener(null);
        view2131363369 = null;
        view2131363370.setOnClickListener(null);
        view2131363370 = null;
        view2131362471.setOnClickListener(null);
        view2131362471 = null;
        view2131362472.setOnClickListener(null);
        view2131362472 = null;
        view2131362007.setOnClickListener(null);
        view2131362007 = null;
        view2131362350.setOnClickListener(null);
        view2131362350 = null;
        view2131361871.setOnClickListener(null);
        view2131361871 = null;
        view2131362377.setOnClickListener(null);
        view2131362377 = null;
        view2131362426.setOnClickListener(null);
        view2131362426 = null;
        view2131361854.setOnClickListener(null);
        view2131361854 = null;
        view2131362474.setOnClickListener(null);
        view2131362474 = null;
        view2131362369.setOnClickListener(null);
        view2131362369 = null;
        view2131363359.setOnClickListener(null);
        view2131363359 = null;
        // The download and collect rows are cleared the same way, even though the activity never
        // held references to them.
        view2131361864.setOnClickListener(null);
        view2131361864 = null;
        view2131361860.setOnClickListener(null);
        view2131361860 = null;
    }
}
