/*
 * Plays one article of a column and lists the column's other articles beneath it. initData reads
 * the intent extras, wires the catalog list and both seek bars, starts a one-second progress
 * ticker, and asks the presenter for the column and the share texts. onDetailSuccess then picks
 * the current article through select and may start play. play, pause, seekBy and the ticker all
 * share one MediaPlayer, mPlayer, and mPrepared guards each call that needs a prepared player.
 * select and onDestroy release the player through releasePlayer. The large and small controls
 * (play button, seek bar, time text) are updated as a pair.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.MyAutoLinearLayout;
import com.alnolio.pitaya.app.widget.MyRecyclerView;
import com.alnolio.pitaya.di.component.DaggerSpecialColumnDetailComponent;
import com.alnolio.pitaya.di.module.SpecialColumnDetailModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.presenter.SpecialColumnDetailPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SpecialColumnCatalogAdapter;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 专栏单篇：封面、音频播放（播放/暂停、前后 15 秒、进度）、文稿、专栏目录、分享与下载
 */
public class SpecialColumnDetailActivity extends MySupportActivity<SpecialColumnDetailPresenter> implements SpecialColumnDetailContract.View {

    public static final String KEY_COLUMN_ID = "columnId";
    public static final String KEY_AUTO_PLAY = "autoPlay";
    public static final String KEY_IS_UNICORN = "isUnicorn";
    /**
     * Jump length for the back and forward buttons, in milliseconds: 15000 ms is 15 seconds.
     */
    private static final int STEP_MS = 15000;

    @BindView(R.id.my_music_play)
    MyAutoLinearLayout mAlMusicPlay;
    @BindView(R.id.top_ar)
    AutoRelativeLayout mTopAr;
    @BindView(R.id.rv_course_review)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.specail_head)
    View mSpecailHead;
    @BindView(R.id.tab_comment)
    TextView mTabComment;
    @BindView(R.id.tab_detail)
    TextView mTabDetail;
    @BindView(R.id.iv_play_btn)
    ImageView mAudioPlay;
    @BindView(R.id.iv_play_btn_small)
    ImageView mAudioPlaySmall;
    @BindView(R.id.sb_progress)
    SeekBar mSeekBar;
    @BindView(R.id.sb_progress2)
    SeekBar mSeekBarSmall;
    @BindView(R.id.tv_current_time)
    TextView mTvCurrentTime;
    @BindView(R.id.tv_current_time_small)
    TextView mTvCurrentTimeSmall;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.iv_activity_close)
    ImageView mIvActivityClose;
    @BindView(R.id.close_fl)
    AutoFrameLayout mCloseFl;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.iv_activity_share)
    ImageView mIvActivityShare;
    @BindView(R.id.share_fl)
    AutoFrameLayout mShareFl;
    @BindView(R.id.al_play_list)
    AutoLinearLayout mAlPlayList;
    @BindView(R.id.iv_back_15_btn)
    ImageView mIvBack15Btn;
    @BindView(R.id.iv_go_15_btn)
    ImageView mIvGo15Btn;
    @BindView(R.id.al_article)
    AutoLinearLayout mAlArticle;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;
    @BindView(R.id.rl_course_review)
    AutoLinearLayout mRlCourseReview;
    @BindView(R.id.iv_cover_small)
    ImageView mIvCoverSmall;
    @BindView(R.id.iv_playlist_small)
    ImageView mIvPlaylistSmall;
    @BindView(R.id.iv_article_small)
    ImageView mIvArticleSmall;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.fab)
    ImageView mFloatingActionButton;
    @BindView(R.id.comment_count_ll)
    AutoLinearLayout mCommentCountLl;
    @BindView(R.id.et_message_input2)
    EditText mEtMessageInput2;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.left_word_tv)
    TextView mLeftWordTv;
    @BindView(R.id.iv_collect)
    ImageView mIVCollect;
    @BindView(R.id.iv_download)
    ImageView mIVDownload;
    @BindView(R.id.tv_download)
    TextView mTvDownload;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;

    /**
     * Article id from the intent; onDetailSuccess uses it to choose which catalog entry to start
     * with.
     */
    private String mColumnId;
    private boolean mAutoPlay;
    private boolean mIsUnicorn;
    /**
     * The whole column from the presenter; its sytType and name are passed on to the catalog
     * screen and the download task.
     */
    private SpecialColumnBean mColumn;
    /**
     * The article now shown and played. It stays null until onDetailSuccess finds one, and play,
     * download and share check for that.
     */
    private SpecialColumnBean.SpecialDetailBean mCurrent;
    private SpecialColumnCatalogAdapter mCatalogAdapter;
    /**
     * Player for mCurrent only; it is created in play and released whenever another article is
     * selected or the screen is destroyed.
     */
    private MediaPlayer mPlayer;
    /**
     * Set true in the prepared callback and reset in releasePlayer; start, seekTo and
     * getCurrentPosition are only called on mPlayer while it is true.
     */
    private boolean mPrepared;
    /**
     * Share texts from the presenter; this stays null until onShareInfoSuccess, and sharing does
     * nothing before then.
     */
    private SystemVariableResponse mShareInfo;

    /**
     * @param autoPlay  打开后立即播放
     * @param isUnicorn 是否企业用户（决定下载归属）
     */
    public static void openSpecialColumnDetailActivity(Activity activity, String columnId, boolean autoPlay, boolean isUnicorn) {
        Intent intent = new Intent(activity, SpecialColumnDetailActivity.class);
        intent.putExtra(KEY_COLUMN_ID, columnId);
        intent.putExtra(KEY_AUTO_PLAY, autoPlay);
        intent.putExtra(KEY_IS_UNICORN, isUnicorn);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view of both modules and injects
        // mPresenter, which initData needs for its requests.
        DaggerSpecialColumnDetailComponent
                .builder()
                .appComponent(appComponent)
                .specialColumnDetailModule(new SpecialColumnDetailModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_special_column_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras give null and false. With a null mColumnId no catalog id matches, so the
        // first article is chosen.
        mColumnId = getIntent().getStringExtra(KEY_COLUMN_ID);
        mAutoPlay = getIntent().getBooleanExtra(KEY_AUTO_PLAY, false);
        mIsUnicorn = getIntent().getBooleanExtra(KEY_IS_UNICORN, false);

        mCatalogAdapter = new SpecialColumnCatalogAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mCatalogAdapter);
        // Tapping a row selects that article and plays it at once; tapping a child view of the row
        // opens the article's text instead.
        mCatalogAdapter.setOnItemClickListener((adapter, view, position) -> {
            select(mCatalogAdapter.getItem(position));
            play();
        });
        mCatalogAdapter.setOnItemChildClickListener((adapter, view, position) -> openArticle(mCatalogAdapter.getItem(position)));

        // One listener serves both bars. Only drags by the user seek, and only on a prepared
        // player. The setProgress calls from showProgress arrive with fromUser false, so they
        // never seek back into the player.
        SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mPlayer != null && mPrepared) {
                    mPlayer.seekTo(progress);
                    showProgress();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        mSeekBar.setOnSeekBarChangeListener(seekListener);
        mSeekBarSmall.setOnSeekBarChangeListener(seekListener);

        // Starts on the catalog tab, starts the ticker, and shows the loading state before the two
        // requests. The callbacks onDetailSuccess, onDetailFail and onShareInfoSuccess below
        // handle the results.
        onTabDetailClick();
        startProgressTicker();
        mMultipleStatusView.showLoading();
        mPresenter.getSpecialDetail(mColumnId);
        // Asks for three share variables in one request, their names joined with '&'.
        // onShareAppClick reads the fields of the same names on SystemVariableResponse.
        mPresenter.getShareInfo("SHARE_COLUMNLIST_TITLE&SHARE_COLUMNLIST_SUBTITLE&SHARE_COLUMNLIST_URL");
    }

    @Override
    public void onDetailSuccess(SpecialColumnBean bean) {
        mMultipleStatusView.showContent();
        mColumn = bean;
        // The list goes to the adapter before the current article is chosen, because select marks
        // isPlaying on the adapter's own data.
        List<SpecialColumnBean.SpecialDetailBean> items = bean.getSyBaseList();
        mCatalogAdapter.setNewData(items);
        SpecialColumnBean.SpecialDetailBean current = null;
        if (items != null) {
            // Looks for the entry whose id equals the opened id. The loop does not stop early, so
            // if several entries match, the last one wins. Example: for ids [a, b, c], opening b
            // gives b, and opening x gives a through the fallback below.
            for (SpecialColumnBean.SpecialDetailBean item : items) {
                if (item.getId() != null && item.getId().equals(mColumnId)) {
                    current = item;
                }
            }
            if (current == null && !items.isEmpty()) {
                current = items.get(0);
            }
        }
        // A null or empty list leaves nothing to play, so the empty state is shown and no article
        // is selected.
        if (current == null) {
            mMultipleStatusView.showEmpty();
            return;
        }
        select(current);
        if (mAutoPlay) {
            play();
        }
    }

    @Override
    public void onDetailFail(String message) {
        mMultipleStatusView.showError();
        showMessage(message);
    }

    @Override
    public void onShareInfoSuccess(SystemVariableResponse response) {
        mShareInfo = response;
    }

    /**
     * 切换到某一篇：更新标题、封面与目录里的播放标记，停止原来的音频
     */
    private void select(SpecialColumnBean.SpecialDetailBean item) {
        if (item == null) {
            return;
        }
        // Re-selecting the same article keeps its player and position. Any other article stops and
        // frees the old player, so play will prepare the new audio.
        if (mCurrent != item) {
            releasePlayer();
        }
        mCurrent = item;
        mTvCourseName.setText(item.getTitle());
        GlideArms.with(this).load(item.getCoverUrl()).placeholder(R.mipmap.place_holder_loading_horizonal).into(mIvCover);
        GlideArms.with(this).load(item.getCoverUrl()).placeholder(R.mipmap.place_holder_loading).into(mIvCoverSmall);
        // Until the player is prepared, the bar maximum comes from the listed duration in seconds;
        // for example, 90 s gives 90000 ms. The prepared callback later replaces it with the
        // player's own duration.
        mSeekBar.setMax(item.getDuration() * 1000);
        mSeekBarSmall.setMax(item.getDuration() * 1000);
        // Entries are compared by identity, so only the selected object gets isPlaying true; if
        // item is not one of the adapter's objects, no entry is marked.
        for (SpecialColumnBean.SpecialDetailBean bean : mCatalogAdapter.getData()) {
            bean.isPlaying = bean == item;
        }
        mCatalogAdapter.notifyDataSetChanged();
        // After a switch the player is gone, so this shows 0 and the stopped icon; re-selecting
        // the same article shows its real position and state.
        showProgress();
        showPlayState();
    }

    private void play() {
        // Without an audio URL there is nothing to prepare, so a message is shown instead.
        if (mCurrent == null || TextUtils.isEmpty(mCurrent.getAudioUrl())) {
            showMessage("暂无音频");
            return;
        }
        // A prepared player, whether paused or finished, is resumed in place instead of loading
        // the audio again.
        if (mPlayer != null && mPrepared) {
            mPlayer.start();
            showPlayState();
            return;
        }
        try {
            // Any unprepared player is dropped, and a new one prepares the stream asynchronously,
            // so playback starts in the prepared callback. A second play tap during preparation
            // therefore starts the preparation over.
            releasePlayer();
            mPlayer = new MediaPlayer();
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setDataSource(mCurrent.getAudioUrl());
            mPlayer.setOnPreparedListener(mp -> {
                mPrepared = true;
                // The player's real duration in milliseconds replaces the estimate set in select.
                mSeekBar.setMax(mp.getDuration());
                mSeekBarSmall.setMax(mp.getDuration());
                mp.start();
                showPlayState();
            });
            // After completion the player stays prepared, so the icon shows stopped and a later
            // play call restarts it through start.
            mPlayer.setOnCompletionListener(mp -> {
                showPlayState();
                showProgress();
            });
            mPlayer.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            showMessage("音频播放失败");
        }
    }

    private void pause() {
        // Pauses only a prepared player that is playing; the icon is refreshed either way.
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        showPlayState();
    }

    private boolean isPlaying() {
        return mPlayer != null && mPrepared && mPlayer.isPlaying();
    }

    private void seekBy(int deltaMs) {
        if (mPlayer != null && mPrepared) {
            // Clamps the target to the track. With duration 60000 and position 50000, +15000 gives
            // 60000; with position 5000, -15000 gives 0. Nothing happens before the player is
            // prepared.
            int target = Math.max(0, Math.min(mPlayer.getDuration(), mPlayer.getCurrentPosition() + deltaMs));
            mPlayer.seekTo(target);
            showProgress();
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // mPrepared is cleared even when there is no player, so every guard reads false
        // afterwards.
        mPrepared = false;
    }

    private void showPlayState() {
        // The icon shows whether audio is actually playing, not whether play was asked for, so
        // during preparation it stays on the stopped icon.
        int icon = isPlaying() ? R.mipmap.icon_catalog_playing : R.mipmap.icon_catalog_stop;
        mAudioPlay.setImageResource(icon);
        mAudioPlaySmall.setImageResource(icon);
    }

    private void showProgress() {
        // Without a prepared player the position reads 0. Milliseconds feed the bars and whole
        // seconds feed the text; for example, 75500 ms becomes 75 before TimeUtils.secToTime.
        int position = mPlayer != null && mPrepared ? mPlayer.getCurrentPosition() : 0;
        mSeekBar.setProgress(position);
        mSeekBarSmall.setProgress(position);
        String text = TimeUtils.secToTime(position / 1000);
        mTvCurrentTime.setText(text);
        mTvCurrentTimeSmall.setText(text);
    }

    @SuppressLint("CheckResult")
    private void startProgressTicker() {
        // Ticks every second and switches to the main thread, because the handler touches views
        // and the player. The lifecycle binding ties the stream to this screen. Progress is
        // redrawn only while playing, so a paused position stays where the last seek left it.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribe(aLong -> {
                    if (isPlaying()) {
                        showProgress();
                    }
                });
    }

    private void openArticle(SpecialColumnBean.SpecialDetailBean item) {
        // Articles without a text URL are ignored without a message.
        if (item != null && !TextUtils.isEmpty(item.getContextUrl())) {
            HtmlShareActivity.goH5ShareActivity(this, "文稿", item.getContextUrl());
        }
    }

    public void playController(View view) {
        // Shared click handler for the player controls, chosen by view id; each large button
        // shares a case with its small twin.
        switch (view.getId()) {
            case R.id.iv_play_btn:
            case R.id.iv_play_btn_small:
                if (isPlaying()) {
                    pause();
                } else {
                    play();
                }
                break;
            case R.id.iv_back_15_btn:
                seekBy(-STEP_MS);
                break;
            case R.id.iv_go_15_btn:
                seekBy(STEP_MS);
                break;
            case R.id.al_play_list:
            case R.id.iv_playlist_small:
                // The catalog needs the column's sytType, so it cannot open before the column has
                // loaded.
                if (mColumn != null) {
                    SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(this, mColumn.sytType, mIsUnicorn);
                }
                break;
            case R.id.al_article:
            case R.id.iv_article_small:
                openArticle(mCurrent);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tab_detail)
    public void onTabDetailClick() {
        mTabDetail.setSelected(true);
        mTabComment.setSelected(false);
        mSpecailHead.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // The detail tab shows the header and the catalog list, and hides the review area.
        mRlCourseReview.setVisibility(View.GONE);
    }

    @OnClick(R.id.tab_comment)
    public void onTabCommentClick() {
        mTabDetail.setSelected(false);
        mTabComment.setSelected(true);
        mRecyclerView.setVisibility(View.GONE);
        mRlCourseReview.setVisibility(View.VISIBLE);
    }

    /**
     * 专栏文章没有评论接口，评论不可用
     */
    public void onComment(View view) {
        showMessage("专栏暂不支持评论");
    }

    /**
     * 专栏文章没有收藏接口，收藏不可用
     */
    @OnClick(R.id.al_collect)
    public void onCollectClick() {
        showMessage("专栏暂不支持收藏");
    }

    @OnClick(R.id.al_download)
    public void onDownLoadClick() {
        // A download needs the current article's audio URL.
        if (mCurrent == null || TextUtils.isEmpty(mCurrent.getAudioUrl())) {
            showMessage("暂无可下载的音频");
            return;
        }
        // The duration goes in as seconds written as text. The column's sytType and name are null
        // when the column has not loaded yet.
        AudioDownloadTasksManager.getImpl().addTaskForViewHolderAndStart(this, mCurrent.getTitle(), mCurrent.getAudioUrl(), 1,
                String.valueOf(mCurrent.getDuration()), mCurrent.getId(), mColumn == null ? null : mColumn.sytType,
                mColumn == null ? null : mColumn.name, mIsUnicorn);
        // The label switches to downloading as soon as the task is added; nothing in this screen
        // changes it back.
        mTvDownload.setText("下载中");
        showMessage("已加入下载");
    }

    @OnClick(R.id.iv_activity_share)
    public void onShareAppClick() {
        // Sharing needs the share URL from onShareInfoSuccess; before it arrives, or when it is
        // empty, the tap does nothing.
        if (mShareInfo == null || TextUtils.isEmpty(mShareInfo.SHARE_COLUMNLIST_URL)) {
            return;
        }
        // The current article's title is preferred over the configured column title.
        String title = mCurrent == null ? mShareInfo.SHARE_COLUMNLIST_TITLE : mCurrent.getTitle();
        BottomDialog.create(getSupportFragmentManager())
                .setViewListener((view, dialog) -> {
                    // The two share buttons differ only in the first argument to wechatShare, 0 or
                    // 1; each closes the dialog before sharing.
                    view.findViewById(R.id.rl_share_wechat).setOnClickListener(v -> {
                        dialog.dismiss();
                        mPresenter.wechatShare(0, mShareInfo.SHARE_COLUMNLIST_URL, title, mShareInfo.SHARE_COLUMNLIST_SUBTITLE);
                    });
                    view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v -> {
                        dialog.dismiss();
                        mPresenter.wechatShare(1, mShareInfo.SHARE_COLUMNLIST_URL, title, mShareInfo.SHARE_COLUMNLIST_SUBTITLE);
                    });
                    view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
                })
                .setLayoutRes(R.layout.dialog_share_bottom)
                .show();
    }

    @OnClick(R.id.close_fl)
    public void closeActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base teardown, so its resources do not outlive the
        // screen.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of being launched.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
