/*
 * Runs the play screen of one course in a fixed order. start puts the course id, name and kind
 * into the intent, and initData reads them and asks the presenter for the course info.
 * onQueryBaseInfoSuccess then fills the header and counters and keeps the lesson list. A video
 * course goes on to fetch its first lesson and play it, while a picture course builds a pager
 * whose selected page fetches its own lesson. Each lesson reply goes through
 * onQueryLessonInfoSuccess, which sends the URL to the player or the page cache and shows the
 * lesson's items only while the reply still matches the selected page.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.liyi.viewer.widget.ImageViewer;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.VideoHelperKt;
import com.alnolio.pitaya.unicorn.di.component.DaggerMicroCoursePlayComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroContentBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCoursePlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroContentAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.audio.MediaManager;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * Watches a micro course: the pages of a picture course (with page turning) or the video of a
 * video course, the items the author sent on the current page, and the course's praise, score
 * and comments.
 */
public class MicroCoursePlayActivity extends MySupportActivity<MicroCoursePlayPresenter> implements MicroCoursePlayContract.View {

    /**
     * Intent extra keys shared by start, which writes them, and initData, which reads them; a key
     * changed in one place must change in the other.
     */
    private static final String EXTRA_COURSE_ID = "courseId";
    private static final String EXTRA_COURSE_NAME = "courseName";
    private static final String EXTRA_IS_VIDEO = "isVideo";
    private static final String EXTRA_IS_FROM_AD = "isFromAd";

    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;
    @BindView(R.id.tv_title)
    TextView mTvTitleView;
    @BindView(R.id.tv_right)
    TextView mTvRightView;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_publish_time)
    TextView mTvPublishTime;
    @BindView(R.id.tv_detail_content)
    TextView mTvDetailContent;
    @BindView(R.id.ll_micro_view)
    AutoLinearLayout mLlMicroView;
    @BindView(R.id.ar_top)
    AutoRelativeLayout mArTop;
    @BindView(R.id.viewpager)
    QMUIViewPager mViewPager;
    @BindView(R.id.tv_current_page)
    TextView mTvCurrentPage;
    @BindView(R.id.tv_totol_page)
    TextView mTvTotolPage;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.imagePreview)
    ImageViewer mImageViewer;
    @BindView(R.id.crad_view)
    CardView mCardView;
    @BindView(R.id.contentPreview)
    ImageViewer mContentViewer;
    @BindView(R.id.iv_praise_icon)
    ImageView mPraiseIcon;
    @BindView(R.id.tv_praise_count)
    TextView mPraiseCount;
    @BindView(R.id.iv_comment_icon)
    ImageView mCommentIcon;
    @BindView(R.id.tv_comment_count)
    TextView mCommentCount;
    @BindView(R.id.iv_score_icon)
    ImageView mScoreIcon;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.view_empty_layout)
    View mViewEmptyLayout;
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.layout_video_live_top)
    AutoFrameLayout mLayoutTop;
    @BindView(R.id.view_content)
    AutoFrameLayout mLayoutContent;

    /**
     * List of the items sent with the current lesson; setNewData swaps its rows on each page
     * change and each lesson reply, and its audio button drives togglePlay.
     */
    @Inject
    MicroContentAdapter mContentAdapter;

    private String mCourseId;
    private boolean mIsVideo;
    /**
     * Set for the author's own course before it has been reviewed; kept with the screen.
     */
    private boolean mIsFromAd;
    /**
     * Course info from the last base-info reply; null until the first reply arrives, which is why
     * the praise click and the comment event return early while it is null. Praise and comment
     * counts are updated in place on this object.
     */
    private MicroBaseInfoBean mBaseInfo;
    /**
     * Lessons in server order; pager positions and mCurrentPage index into this list. It is
     * cleared and refilled on every base-info reply, including one that follows a retry.
     */
    private final List<LessonBean> mLessons = new ArrayList<>();
    /**
     * The picture of each page that has been loaded, by page.
     */
    private final SparseArray<String> mPageUrls = new SparseArray<>();
    /**
     * Page views the pager currently holds, by position: put in instantiateItem and removed in
     * destroyItem, so loadPage only draws into pages that exist.
     */
    private final SparseArray<ImageView> mPageViews = new SparseArray<>();
    /**
     * Index of the selected page in mLessons. Video courses never change it, so it stays 0 there
     * and scoring uses the first lesson.
     */
    private int mCurrentPage;
    /**
     * Set only by scoreSuccess and never cleared, so once this screen has sent a score the score
     * panel no longer opens.
     */
    private boolean mScored;
    /**
     * Created on the first non-null video URL and reused for later lessons; it stays null for
     * picture courses, which is why the lifecycle methods check it before pausing, resuming or
     * stopping.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * The audio item currently flagged as playing, or null; togglePlay compares each tap against
     * it to tell a new start from a stop.
     */
    private MicroContentBean mPlayingItem;

    /**
     * Opens a picture course.
     */
    public static void startMicroPlayActivity(Activity activity, String courseId, String courseName, boolean isFromAd) {
        start(activity, courseId, courseName, false, isFromAd);
    }

    /**
     * Opens a video course.
     */
    public static void startMicroPlayActivityVideo(Activity activity, String courseId, String courseName, boolean isFromAd) {
        start(activity, courseId, courseName, true, isFromAd);
    }

    /**
     * Both public entry points end here so the extras are always written under the same keys; the
     * slide animation set after startActivity is undone by the reverse pair in
     * onBackPressedSupport.
     */
    private static void start(Activity activity, String courseId, String courseName, boolean isVideo, boolean isFromAd) {
        Intent intent = new Intent(activity, MicroCoursePlayActivity.class);
        intent.putExtra(EXTRA_COURSE_ID, courseId);
        intent.putExtra(EXTRA_COURSE_NAME, courseName);
        intent.putExtra(EXTRA_IS_VIDEO, isVideo);
        intent.putExtra(EXTRA_IS_FROM_AD, isFromAd);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component with the activity as its view and injects the presenter
        // and the content adapter, both of which initData relies on.
        DaggerMicroCoursePlayComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_micro_course_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCourseId = getIntent().getStringExtra(EXTRA_COURSE_ID);
        mIsVideo = getIntent().getBooleanExtra(EXTRA_IS_VIDEO, false);
        mIsFromAd = getIntent().getBooleanExtra(EXTRA_IS_FROM_AD, false);
        // The passed name fills the title at once; onQueryBaseInfoSuccess later replaces it with
        // the server's course name.
        mTvTitleView.setText(StringUtils.null2EmptyStr(getIntent().getStringExtra(EXTRA_COURSE_NAME)));
        mTvRightView.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
        mImageViewer.setVisibility(View.GONE);
        mContentViewer.setVisibility(View.GONE);
        hideScorePanel();
        // Only the block for this course kind is shown: the picture block for picture courses, the
        // top video area for video courses.
        mLlMicroView.setVisibility(mIsVideo ? View.GONE : View.VISIBLE);
        mLayoutTop.setVisibility(mIsVideo ? View.VISIBLE : View.GONE);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mContentAdapter);
        // Only the row's audio button reacts; clicks on other child views are ignored.
        mContentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_play_audio) {
                togglePlay(mContentAdapter.getItem(position));
            }
        });
        // Retry repeats the first request, and the whole screen is rebuilt from its reply.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.queryMicroBaseInfo(mCourseId);
        });
        mStatusView.showLoading();
        mPresenter.queryMicroBaseInfo(mCourseId);
    }

    /**
     * Plays or stops an item's audio. The media manager is released first, so at most one item
     * sounds. Tapping the item that is playing gives start false, which clears its flag and leaves
     * mPlayingItem null. Tapping another item, or the same item after it finished, clears the old
     * flag and starts the new one. The completion callback clears the flag and refreshes the rows
     * so the icon returns to idle.
     */
    private void togglePlay(MicroContentBean item) {
        MediaManager.release();
        boolean start = item != mPlayingItem || !item.playing;
        if (mPlayingItem != null) {
            mPlayingItem.playing = false;
        }
        mPlayingItem = start ? item : null;
        if (start) {
            item.playing = true;
            MediaManager.playSound(item.url, mediaPlayer -> {
                item.playing = false;
                mContentAdapter.notifyDataSetChanged();
            });
        }
        // Every row is refreshed because two items may have changed their playing flag.
        mContentAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_right, R.id.view_empty_layout, R.id.iv_back, R.id.tv_close_dialog, R.id.iv_up_page,
            R.id.iv_down_page, R.id.rl_praise_layout, R.id.rl_score_layout, R.id.rl_comment_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.view_empty_layout:
            case R.id.tv_close_dialog:
                hideScorePanel();
                break;
            case R.id.iv_up_page:
                // The paging buttons only move the pager, and its listener then calls selectPage
                // to update mCurrentPage. With 3 lessons, the down button on page index 2 does
                // nothing, because 2 is not below 3 - 1.
                if (mCurrentPage > 0) {
                    mViewPager.setCurrentItem(mCurrentPage - 1);
                }
                break;
            case R.id.iv_down_page:
                if (mCurrentPage < mLessons.size() - 1) {
                    mViewPager.setCurrentItem(mCurrentPage + 1);
                }
                break;
            case R.id.rl_praise_layout:
                // Clicks made before the course info has loaded are ignored.
                if (mBaseInfo == null) {
                    return;
                }
                // A course already praised (isApproval exactly 1) only gets a toast, so no second
                // praise request is sent from here.
                if (mBaseInfo.isApproval != null && mBaseInfo.isApproval == 1) {
                    showMessage(getString(R.string.toast_praised));
                } else {
                    mPresenter.parise(mCourseId, CourseInfoBean.MICROLECTURE);
                }
                break;
            case R.id.rl_score_layout:
                // Scoring needs the lesson id at mCurrentPage, so it is blocked while no lessons
                // are loaded.
                if (mLessons.isEmpty()) {
                    return;
                }
                if (mScored) {
                    showMessage("您已评分");
                } else {
                    showScorePanel();
                }
                break;
            case R.id.rl_comment_layout:
                // Opens the comment list for this course; counts changed there come back through
                // onCommentChanged.
                RouterHelper.getPostcardWithAnim("/course/MicroCourseCommentListActivity")
                        .withString("courseCode", mCourseId)
                        .navigation(this);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the dim layer and the rating card with 5 stars preselected. The submit listener is set
     * again on each opening and reads the rating and the current page at tap time.
     */
    private void showScorePanel() {
        mViewEmptyLayout.setVisibility(View.VISIBLE);
        mCardView.setVisibility(View.VISIBLE);
        RatingBar ratingBar = mCardView.findViewById(R.id.rb_score);
        ratingBar.setRating(5);
        // The rating is rounded and raised to at least 1 before it is sent: 3.5 stars is sent as
        // 4, and 0 or 0.4 stars as 1.
        mCardView.findViewById(R.id.tv_submit_score).setOnClickListener(v ->
                mPresenter.score(mLessons.get(mCurrentPage).lessonId, String.valueOf(Math.max(1, Math.round(ratingBar.getRating())))));
    }

    /**
     * Hides both the dim layer and the card; a click on the layer also lands here, so tapping
     * outside the card closes the panel.
     */
    private void hideScorePanel() {
        mViewEmptyLayout.setVisibility(View.GONE);
        mCardView.setVisibility(View.GONE);
    }

    @Override
    public void onQueryBaseInfoSuccess(MicroBaseInfoBean data) {
        // Stored first because showPraise and the later click and event handlers read from the
        // stored object.
        mBaseInfo = data;
        mTvTitleView.setText(StringUtils.null2EmptyStr(data.courseName));
        mTvUserName.setText("创作人: " + StringUtils.null2EmptyStr(data.teacherName));
        mTvPublishTime.setText(data.createTime == null ? "" : TimeUtils.getFormatTime(data.createTime, "yyyy-MM-dd"));
        mTvDetailContent.setText(StringUtils.null2EmptyStr(data.introduction));
        showPraise();
        mCommentCount.setText(String.valueOf(data.commentCount == null ? 0 : data.commentCount));
        // A missing or zero average shows a placeholder label instead of a number; any other
        // average is shown with a unit suffix.
        mTvScore.setText(data.avgScore == null || data.avgScore == 0 ? "评分" : data.avgScore + "分");
        mLessons.clear();
        if (data.lessonList != null) {
            mLessons.addAll(data.lessonList);
        }
        // With no lessons the screen shows the empty state, and neither the pager nor the player
        // is set up.
        if (mLessons.isEmpty()) {
            mStatusView.showEmpty("暂无内容");
            return;
        }
        mStatusView.showContent();
        // Video courses request only the first lesson, while picture courses build the pager,
        // whose selected page requests its own lesson.
        if (mIsVideo) {
            mPresenter.queryMicroLessonInfo(mLessons.get(0).lessonId);
        } else {
            initPages();
        }
    }

    /**
     * Praise counts as on only when isApproval is exactly 1, so null counts as not praised; a null
     * count shows as 0.
     */
    private void showPraise() {
        boolean approved = mBaseInfo.isApproval != null && mBaseInfo.isApproval == 1;
        mPraiseIcon.setImageResource(approved ? R.mipmap.w_dianzan_selected : R.mipmap.w_dianzan_normal);
        mPraiseCount.setText(String.valueOf(mBaseInfo.approveCount == null ? 0 : mBaseInfo.approveCount));
    }

    /**
     * Builds one full-size image page per lesson. The pager creates pages lazily, and each new
     * page asks loadPage for its picture, which is drawn only if that lesson's URL has already
     * arrived.
     */
    private void initPages() {
        mTvTotolPage.setText(String.valueOf(mLessons.size()));
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mLessons.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(MicroCoursePlayActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                mPageViews.put(position, imageView);
                loadPage(position);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                mPageViews.remove(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
        // The first page is selected by hand so its lesson is requested and the counter shows 1.
        selectPage(0);
    }

    /**
     * Moving to a page stops any audio and empties the item list, so the previous page's items
     * don't stay on screen while the new lesson loads. Each visit requests the lesson again, even
     * when its URL is already cached.
     */
    private void selectPage(int position) {
        mCurrentPage = position;
        mTvCurrentPage.setText(String.valueOf(position + 1));
        MediaManager.release();
        mPlayingItem = null;
        mContentAdapter.setNewData(new ArrayList<>());
        mPresenter.queryMicroLessonInfo(mLessons.get(position).lessonId);
    }

    /**
     * Draws a page only when both its view and its URL are known. The two can arrive in either
     * order, from instantiateItem and from onQueryLessonInfoSuccess, and each calls this method,
     * so whichever arrives second does the drawing.
     */
    private void loadPage(int position) {
        ImageView view = mPageViews.get(position);
        String url = mPageUrls.get(position);
        if (view != null && url != null) {
            GlideArms.with(this).load(url)
                    .placeholder(R.mipmap.public_rect_load_bg)
                    .into(view);
        }
    }

    @Override
    public void onQueryBaseInfoFail(String msg) {
        mStatusView.showError();
        showMessage(msg);
    }

    @Override
    public void onQueryLessonInfoSuccess(MicroSendInfoBean data) {
        // The reply is matched to its page by lesson id, because a reply can come back after the
        // user has moved to another page.
        int position = indexOfLesson(data.lessonId);
        if (mIsVideo) {
            playVideo(data.url);
        } else if (position >= 0) {
            mPageUrls.put(position, data.url);
            loadPage(position);
        }
        // Items are shown only for the page still selected. If the user moves from page 0 to page
        // 1 before page 0's reply arrives, position 0 differs from mCurrentPage 1, so only the
        // picture URL is stored.
        if (mIsVideo || position == mCurrentPage) {
            mContentAdapter.setNewData(data.items);
        }
    }

    /**
     * Linear search that returns -1 for an id not in the list; lessons with a null id never match,
     * and a null argument matches nothing.
     */
    private int indexOfLesson(String lessonId) {
        for (int i = 0; i < mLessons.size(); i++) {
            if (mLessons.get(i).lessonId != null && mLessons.get(i).lessonId.equals(lessonId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null URL is ignored. The video view and player are created once and added to the content
     * area, and later calls restart the same player on the new URL.
     */
    private void playVideo(String url) {
        if (url == null) {
            return;
        }
        if (mVodPlayer == null) {
            TXCloudVideoView videoView = new TXCloudVideoView(this);
            mLayoutContent.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mVodPlayer = new TXVodPlayer(this);
            mVodPlayer.setPlayerView(videoView);
        }
        mVodPlayer.startPlay(VideoHelperKt.getDecodeUrl(url));
    }

    @Override
    public void onQueryLessonInfoFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void scoreSuccess() {
        // Marks the score as given, closes the panel and switches the score icon and label to
        // their scored state, replacing the average shown before.
        mScored = true;
        hideScorePanel();
        showMessage("评分成功");
        mScoreIcon.setSelected(true);
        mTvScore.setText("已评分");
    }

    @Override
    public void praiseSuccess(Integer data) {
        // Updates the cached info in place so that a second tap only shows a toast; a null count
        // becomes 1.
        mBaseInfo.isApproval = 1;
        mBaseInfo.approveCount = (mBaseInfo.approveCount == null ? 0 : mBaseInfo.approveCount) + 1;
        showPraise();
        // A non-null, non-zero value from the server is shown in a formatted toast; 0 or null
        // shows nothing.
        if (data != null && data != 0) {
            showMessage(getString(R.string.praise_score, "" + data));
        }
    }

    /**
     * The comment list reports a comment added ("add") or removed ("delete").
     */
    @Subscriber(tag = "EVENT_CHANGE_MICRO_COMMENT")
    public void onCommentChanged(String change) {
        // Events that arrive before the course info has loaded are dropped, because the count
        // lives on mBaseInfo.
        if (mBaseInfo == null) {
            return;
        }
        int count = mBaseInfo.commentCount == null ? 0 : mBaseInfo.commentCount;
        // Any value other than "add" lowers the count, and never below 0: 0 with "delete" stays 0,
        // and 4 with "add" becomes 5.
        count = "add".equals(change) ? count + 1 : Math.max(0, count - 1);
        mBaseInfo.commentCount = count;
        mCommentCount.setText(String.valueOf(count));
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    /**
     * The video player, if one exists, follows the activity: it is paused here and resumed in
     * onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // Audio and the player are stopped before super.onDestroy runs.
        MediaManager.release();
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Plays the slide-back animation that mirrors the one set in start.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
