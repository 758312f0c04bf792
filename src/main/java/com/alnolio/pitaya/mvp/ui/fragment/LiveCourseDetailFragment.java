/*
 * Runs the course-detail screen inside LivePlayActivity, showing price, teacher, date, an HTML
 * introduction, a lesson catalog, recommended courses and comments. initData reads the course code
 * and mIsUnicorn flag from the arguments, restores the last-watched lesson index and prepares the
 * WebView and lists. The host activity then passes the course detail to setData, which stores it
 * in response and asks the presenter for the catalog, recommendations and comments; each answer
 * comes back through its own success or fail callback. A loaded catalog goes through
 * onCatalogClick, which stores and highlights the lesson, hands it to the host's message fragment
 * and gives play data to LiveVideoPlayFragment. A purchased course (haveIt == 1) or mIsUnicorn
 * unlocks every lesson; otherwise only the first lesson plays, as a trial, and only when there is
 * more than one.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.di.component.DaggerLiveCourseDetailFragmentComponent;
import com.alnolio.pitaya.di.module.LiveCourseDetailFragmentModule;
import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.presenter.LiveCourseDetailFragmentPresenter;
import com.alnolio.pitaya.mvp.ui.activity.CourseCommentDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRecommandCourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.RecordReviewAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LivePlayActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.alnolio.pitaya.wxapi.LoginActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class LiveCourseDetailFragment extends MySupportFragment<LiveCourseDetailFragmentPresenter> implements LiveCourseDetailFragmentContract.View {
    /**
     * Argument key written by newInstance and read back in initData.
     */
    public static final String KEY_COURSE_CODE = "COURSE_CODE";

    @BindView(R.id.id_webview) WebView mWebview;

    @BindView(R.id.iv_teacher_name) TextView mTeacherName;
    @BindView(R.id.tv_teacher_tag) TextView mTeacherTag;
    @Inject LiveRecommandCourseAdapter mCourseAdapter;
    @BindView(R.id.tv_date) TextView mTvDate;
    @BindView(R.id.tv_buy_number1) TextView mTvBuyNumber1;
    @BindView(R.id.tv_buy_number2) TextView mTvBuyNumber2;
    @BindView(R.id.tv_price) TextView mPrice;
    @BindView(R.id.tv_original_price) TextView mOriginalPrice;
    @BindView(R.id.status_view) MultipleStatusView mStatusView;
    @BindView(R.id.tv_course_title) TextView mCourseTitle;//课程详情的title
    @BindView(R.id.recyclerview_live_course) RecyclerView mCourseRecyclerView;
    @BindView(R.id.recyclerview_comment) RecyclerView mCommentRecyclerView;
    @BindView(R.id.recyclerview_catalog_course) RecyclerView mCatalogRecyclerView;
    @BindView(R.id.rl_price_layout) AutoRelativeLayout mPriceLayout;
    @BindView(R.id.ll_introduce_html) ViewGroup mHtmlLayout;
    @BindView(R.id.ll_comment_course) ViewGroup mCommentLayout;
    @BindView(R.id.ll_recommand_course) ViewGroup mRecommandCourseLayout;
    @BindView(R.id.tv_comment_count) TextView mCommentCount;
    @BindView(R.id.ll_catalog_course) ViewGroup mCatalogLayout;
    @Inject RecordReviewAdapter mRecordReviewAdapter;
    @Inject CourseCatalogAdapter mSingleLessonAdapter;

    /**
     * Course detail set by setData; the reply, catalog-item and more/reply click handlers read
     * response.course, so they assume setData has already run.
     */
    private CourseIntroResponse.CourseDetailBean response;

    private CourseIntroResponse.CommentBean mCommentBean;//点赞与回复
    /**
     * Tracking label passed to handleVideoPlay as its source argument; set by the catalog click
     * listener or as a side effect of isCanAutoPlay.
     */
    private String playStatus;

    /**
     * Lesson last chosen through onCatalogClick; isCanAutoPlay, handleVideoPlay and isHavePlayUrl
     * all read it and need it to be non-null.
     */
    private LessonHourBean mLessonHourBean;//默认播放地址
    private CourseIntroResponse mCatalogResponse;//课程目录
    private String mCorseCode;
    /**
     * Index of the last played lesson, -1 for none; loaded from storage under the course code,
     * then compared with the clicked index to choose between resuming (onPlayTurn) and starting a
     * new video.
     */
    private int mLastPosition = -1;
    private boolean mIsUnicorn;

    /**
     * When an event with this tag is posted, reloads the comment list for the current course.
     */
    @Subscriber(tag = "EVENT_COMMENT_REFRESH")
    public void onRefreshUI(Object object) {
        mPresenter.getCommentListData(mCorseCode);
    }


    /**
     * initData reads both values back through getArguments, so the fragment has to be built with
     * these keys.
     */
    public static LiveCourseDetailFragment newInstance(String courseCode, boolean isUnicorn) {
        LiveCourseDetailFragment liveCourseFragment = new LiveCourseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COURSE_CODE, courseCode);
        bundle.putBoolean("KEY_IS_UNICORN", isUnicorn);
        liveCourseFragment.setArguments(bundle);
        return liveCourseFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects this fragment,
        // filling the three @Inject adapters before initData uses them.
        DaggerLiveCourseDetailFragmentComponent
                .builder()
                .appComponent(appComponent)
                .liveCourseDetailFragmentModule(new LiveCourseDetailFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_live_course_detail, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // ORs the strike-through flag into the existing paint flags so the other text flags are
        // kept.
        mOriginalPrice.getPaint().setFlags(mOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        mIsUnicorn = getArguments().getBoolean("KEY_IS_UNICORN");
        mCorseCode = getArguments().getString(KEY_COURSE_CODE);
        // Restores the last-watched lesson index saved by onCatalogClick under the course code; -1
        // when nothing is stored.
        mLastPosition = UnicornDataHelper.getIntergerSF(getActivity(), mCorseCode, -1);
        setupWebViewSetting();//设置webview
        initCourseRecyclerView();
        initCommentRecyclerView();
        initCatalogRecyclerView();
        initListeners();
    }

    private void initListeners() {
        // Retry asks the host activity to query the course detail again, which then reaches
        // setData, and re-requests recommendations and comments; getCurActivity casts the host to
        // LivePlayActivity.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            getCurActivity().queryCourseDetail();
            mPresenter.queryRecommendCourse(mCorseCode);
            mPresenter.getCommentListData(mCorseCode);
        });
        mCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the entry for tracking, then opens the tapped recommended course as live
                // or recorded according to its isLive field.
                SAUtils.trackEnterCourse(getString(R.string.sa_enter_course_record_play), null, mCourseAdapter.getItem(position).courseCode);
                ActivityHelper.goRecordCourseDetail(mCourseAdapter.getItem(position).isLive, getActivity(), mCourseAdapter.getItem(position).courseCode, mCourseAdapter.getItem(position).courseName);
            }
        });
        mRecordReviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Remember the tapped comment for the checks below; praiseSuccess reads the
                // comment at its position.
                mCommentBean = (CourseIntroResponse.CommentBean) adapter.getData().get(position);

                // Replying needs a purchased course or mIsUnicorn; the comment and its position go
                // to the detail activity so onActivityResult can write the edited comment back
                // into the same row.
                if (view.getId() == R.id.ll_reply_comment) {
                    if (response.course.haveIt == 1 || mIsUnicorn) {
                        CourseCommentDetailActivity.goCommentActivity(LiveCourseDetailFragment.this, response.course, mRecordReviewAdapter.getData().get(position), position);
                    } else {
                        showMessage(getString(R.string.label_please_buy_2));
                    }

                } else if (view.getId() == R.id.ll_praise) {
                    if (CurUserInfoCache.isAlreadyLogin()) {
                        // isApproval == 1 means the user already praised this comment; otherwise
                        // the praise request is sent with the row position.
                        if (mCommentBean.isApproval == 1) {
                            ArmsUtils.makeText(getActivity(), getString(R.string.toast_praised));
                        } else {
                            mPresenter.review("COURSE", mCommentBean.id, null, mCorseCode, 1, position);//点赞
                        }
                    } else {
                        LoginActivity.openWXEntryActivity(getActivity());
                    }
                }

            }
        });
    }

    private void initCommentRecyclerView() {
        // Comments scroll horizontally; nested scrolling is off so the list does not take part in
        // an enclosing scroll.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mCommentRecyclerView.setHasFixedSize(true);
        mCommentRecyclerView.setNestedScrollingEnabled(false);
        mCommentRecyclerView.setLayoutManager(linearLayoutManager);
        mCommentRecyclerView.setAdapter(mRecordReviewAdapter);
    }

    private void initCourseRecyclerView() {
        mCourseRecyclerView.setHasFixedSize(true);
        mCourseRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getActivity());
        // The orientation is switched to horizontal after construction, so recommended courses
        // scroll sideways.
        verticalLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mCourseRecyclerView.setLayoutManager(verticalLayoutManager);
        mCourseRecyclerView.setAdapter(mCourseAdapter);
    }

    private void setupWebViewSetting() {
        // Mixed-content mode exists only from API 21; ALWAYS_ALLOW lets the intro page load
        // resources over plain http even when the page itself is https.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebview.getSettings().setJavaScriptEnabled(true);
        // Single-column layout plus overview mode fits the intro page to the view width.
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebview.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void setData(@Nullable Object o) {
        // A null mStatusView means the views are not bound, so nothing can be shown and the call
        // is dropped.
        if (mStatusView == null) return;
        hideLoading();//隐藏loading

        response = (CourseIntroResponse.CourseDetailBean) o;
        // Without a course nothing is queried or shown; the status view has already been switched
        // to content.
        if (response.course == null) return;
        mPresenter.queryCourseCatalog(mCorseCode);
        mPresenter.queryRecommendCourse(mCorseCode);
        mPresenter.getCommentListData(mCorseCode);

        setupCourseIntroUI();//设置有用的课程信息
        setupCourseData();
    }

    /**
     * 设置课程信息
     */
    private void setupCourseIntroUI() {
        // For a purchased course or mIsUnicorn the price block is hidden; both buy-count labels
        // are hidden in either branch and only their text is filled in below.
        if (response.course.haveIt == 1 || mIsUnicorn) {
            mPriceLayout.setVisibility(View.GONE);
            mTvBuyNumber1.setVisibility(View.GONE);
            mTvBuyNumber2.setVisibility(View.GONE);
        } else {
            mPriceLayout.setVisibility(View.VISIBLE);
            mTvBuyNumber1.setVisibility(View.GONE);
            mTvBuyNumber2.setVisibility(View.GONE);

            if (response.course.isFree()) {
                mPrice.setText("￥ 0.0");
            } else {
                // Prices are stored in hundredths and the *1.0 forces floating-point division,
                // e.g. 1990 is shown as "￥ 19.9".
                mPrice.setText("￥ " + (response.course.price * 1.0 / 100));
            }
            mOriginalPrice.setText("￥ " + (response.course.originalPrice * 1.0 / 100));
        }

        if (!TextUtils.isEmpty(response.course.teacher.teacherTitle)) {
            mTeacherTag.setVisibility(View.VISIBLE);
            mTeacherTag.setText(response.course.teacher.teacherTitle);
        } else {
            mTeacherTag.setVisibility(View.GONE);
        }
        if (response.course.startTime != null) {
            // startTime is in seconds; multiplying by 1000L turns it into milliseconds as a long,
            // avoiding int overflow.
            mTvDate.setText(DateUtils.getDateToString(response.course.startTime * 1000L));
        }
        if (response.course.buyCount != null) {
            mTvBuyNumber1.setText(response.course.buyCount + "人已购买");
            mTvBuyNumber2.setText(response.course.buyCount + "人已购买");
        }
        // An original price equal to the selling price would only repeat it, so the struck-through
        // label is hidden.
        if (response.course.originalPrice == response.course.price) {
            mOriginalPrice.setVisibility(View.GONE);
        }
        if (mIsUnicorn) {  //课程详情的title
            mCourseTitle.getPaint().setFakeBoldText(true);
        }
        mCourseTitle.setText(response.course.courseName);

        mTeacherName.setText("主讲: " + response.course.teacher.teacherName);//主讲老师
        if (!TextUtils.isEmpty(response.course.introduction)) {//课程介绍
            mHtmlLayout.setVisibility(View.VISIBLE);

            // The introduction field holds a URL that is loaded into the WebView; its section is
            // shown only when the field is non-empty.
            mWebview.loadUrl(response.course.introduction);
        }
    }

    @OnClick({R.id.ll_more, R.id.tv_reply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reply:
            case R.id.ll_more:
                // Both views open the comment list page; only tv_reply sets canShowKeyboard to
                // true.
                RouterHelper.getPostcardWithBottomAnim("/course/RecordCommentListActivity")
                        .withInt("haveIt", response.course.haveIt)
                        .withString("courseCode", response.course.courseCode)
                        .withSerializable("mCourseBean", response.course)
                        .withBoolean("canShowKeyboard", view.getId() == R.id.ll_more ? false : true).navigation(getActivity());
                break;
        }
    }

    @Override
    public void showLoading() {
        mStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        mStatusView.showContent();
    }

    @Override
    public void showError() {
        mStatusView.showError(false);
    }

    @Override
    public void praiseSuccess(int position) {
        // The row's data is taken from the adapter at the given position, so the position must
        // still match the adapter list.
        CourseIntroResponse.CommentBean commentBean = mRecordReviewAdapter.getData().get(position);
        if (response != null) {
            SAUtils.trackSocialBehavior(mCorseCode, response.course.courseName, getTeahcerName(), getString(R.string.sa_social_behavior_praise), commentBean.id);
        }
        // Adapter positions count header rows, so the header count is added to find the visible
        // holder; it is null when the row is off screen, and then only the data is updated,
        // without animation.
        RecyclerView.ViewHolder holder = mCommentRecyclerView.findViewHolderForAdapterPosition(position + mRecordReviewAdapter.getHeaderLayoutCount());
        if (holder != null) {
            setPraiseAnim(holder.itemView.findViewById(R.id.tv_praise_anim));
        }
        // Marking the comment locally makes the next tap show the "already praised" toast instead
        // of sending another request.
        commentBean.isApproval = 1;
        commentBean.approvalCount++;
        mRecordReviewAdapter.notifyItemChanged(position);

    }

    @Override
    public void onLoadCourseCatalogSuccess(CourseIntroResponse response) {
        mCatalogResponse = response;
        mCatalogLayout.setVisibility(View.VISIBLE);
        mSingleLessonAdapter.getData().clear();
        mSingleLessonAdapter.setNewData(mCatalogResponse.lessonList);
        // With exactly one lesson the catalog is hidden, but that lesson is still selected and
        // played below.
        if (mCatalogResponse.lessonList.size() == 1) {//如果列表只有一个讲，那么直接隐藏目录，因为第一个肯定是播放的
            mCatalogLayout.setVisibility(View.GONE);
        }
        if (mCatalogResponse.lessonList.isEmpty()) return;
        // The stored index may be past the end of a shorter list, e.g. 5 with 3 lessons; it is
        // reset to -1 and lesson 0 is used.
        if (mLastPosition >= mCatalogResponse.lessonList.size()) mLastPosition = -1;
        // autoPlay true means this call comes from loading; isCanAutoPlay then decides whether
        // playback really starts.
        onCatalogClick(mLastPosition == -1 ? 0 : mLastPosition, true);//默认播放最后观看的那一讲
    }

    @Override
    public void onLoadCourseCatalogFail(String string) {
        showMessage(string);
    }

    /**
     * 设置点赞动画
     */
    public void setPraiseAnim(TextView imageView) {
        imageView.setVisibility(View.VISIBLE);
        // Fades the label from opaque to transparent over 500 ms; it stays VISIBLE with alpha 0
        // afterwards.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f);
        alpha.setDuration(500);
        alpha.start();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Uses the application context, so the toast is not tied to this fragment's activity.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {

    }

    private String getTeahcerName() {
        // Null when no detail has been set or the course has no teacher.
        return response != null && response.course.teacher != null ? response.course.teacher.teacherName : null;
    }

    public LivePlayActivity getCurActivity() {
        // Casts the host, so this fragment must be placed in a LivePlayActivity or the cast throws
        // ClassCastException.
        return (LivePlayActivity) getActivity();

    }

    @Override
    public void onQueryRecommendCourseSuccess(List<CourseBean> courseBeans) {
        mRecommandCourseLayout.setVisibility(View.VISIBLE);
        mCourseAdapter.setNewData(courseBeans);
    }

    @Override
    public void onQueryRecommendCourseFail(String string) {
        showMessage(string);
    }

    @Override
    public void onListCommentSuccess(CourseIntroResponse response) {
        mCommentLayout.setVisibility(View.VISIBLE);
        mRecordReviewAdapter.setNewData(response.list);
        // Shows the total reported in the response, not the size of the returned list.
        mCommentCount.setText("评论 · " + response.total);
    }

    @Override
    public void onListCommentFail(String string) {
        showMessage(string);
    }

    private void setupCourseData() {
        setUpSingleAdapter();
        // The listener reads response, which setData has set before calling this.
        setupListener(mSingleLessonAdapter);
        mSingleLessonAdapter.notifyDataSetChanged();
    }

    private void setupListener(BaseQuickAdapter baseQuickAdapter) {
        // A logged-out user goes to the login page. A purchased course or mIsUnicorn plays any
        // lesson. Otherwise only lesson 0 plays, as a trial, and only when there are several, e.g.
        // with 3 lessons tapping 0 plays and tapping 2 shows the not-enrolled toast; a
        // single-lesson course always shows the toast.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CurUserInfoCache.isAlreadyLogin()) {
                if (response.course.haveIt == 1 || mIsUnicorn) {
                    playStatus = getString(R.string.sa_play_click_study);
                    onCatalogClick(position, false);
                } else {
                    if (baseQuickAdapter.getData() != null && baseQuickAdapter.getData().size() > 1) {//如果直播视频大于1  而且点击的是第一个视频（即试看视频）
                        if (position == 0) {
                            playStatus = getString(R.string.sa_play_click_watch);
                            handleVideoPlay(baseQuickAdapter.getData().size(), position, true, playStatus, false);
                        } else {
                            ArmsUtils.makeText(getActivity(), getActivity().getString(R.string.label_course_not_enroll));
                        }

                    } else {
                        ArmsUtils.makeText(getActivity(), getActivity().getString(R.string.label_course_not_enroll));
                    }
                }
            } else {
                SAUtils.trackEnterRegisterPage(getString(R.string.sa_enter_register_catalog));
                LoginActivity.openWXEntryActivity(getActivity());
            }
        });
    }

    private void setUpSingleAdapter() {
        mSingleLessonAdapter.setUnicorn(mIsUnicorn);
        mCatalogRecyclerView.setAdapter(mSingleLessonAdapter);
    }

    private void initCatalogRecyclerView() {
        mCatalogRecyclerView.setHasFixedSize(true);
        mCatalogRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    // 目录列表点击事件
    private void onCatalogClick(int clickPos, boolean autoPlay) {
        // Saves the index under the course code so initData can resume this lesson next time the
        // screen opens.
        UnicornDataHelper.setIntergerSF(getActivity(), mCorseCode, clickPos);//缓存最后点击的位置
        //获取默认播放地址
        int liveCount = 0;
        if (mCatalogResponse.lessonList.size() > 0) {
            mLessonHourBean = mCatalogResponse.lessonList.get(clickPos);
            liveCount = mCatalogResponse.lessonList.size();
            // For a purchased course or mIsUnicorn every lesson is flagged haveit and the list is
            // redrawn.
            if (mCatalogResponse.course.haveIt == 1 || mIsUnicorn) {
                for (LessonHourBean lessonHourBean : mCatalogResponse.lessonList) {
                    lessonHourBean.haveit = true;
                }
                mSingleLessonAdapter.notifyDataSetChanged();
            }
        }

        //设置消息区显示的Msg信息
        if (mLessonHourBean.lessonType != null)
            EventBus.getDefault().post(mLessonHourBean.lessonType, "CHANGE_TAB");
        getCurActivity().mMsgFragment.setLessonBean(mLessonHourBean);

        updateSelectUI(clickPos);

        // When the catalog loads, isCanAutoPlay decides the autoPlay flag; a user click always
        // passes true with isClick false.
        if (autoPlay) {
            handleVideoPlay(liveCount, clickPos, isCanAutoPlay(mSingleLessonAdapter, clickPos), playStatus, true);
        } else {
            handleVideoPlay(liveCount, clickPos, true, playStatus, false);
        }
    }

    /**
     * Returns true only when the network is connected, wifi is on and the user is logged in. For a
     * purchased course or mIsUnicorn, a live lesson that has not started or is still being
     * recorded is refused. Otherwise only index 0 of a list with more than one lesson qualifies.
     * playStatus is set as a side effect, but stays unchanged when the result is false early.
     */
    private boolean isCanAutoPlay(BaseQuickAdapter adapter, int position) {
        //自动播放条件：有网络、有wifi、已登录；未购买时仅第一个（试看）视频自动播放；已购买时直播状态为2或4的直播课不自动播放
        if (NetworkUtils.netIsConnected(getActivity()) && NetworkUtils.isWifiOpen(getActivity()) && CurUserInfoCache.isAlreadyLogin()) {
            if (mCatalogResponse.course.haveIt == 1 || mIsUnicorn) {
                if (mLessonHourBean.lessonType == LessonHourBean.LESSON_TYPE_LIVE) {
                    if (mLessonHourBean.liveStatus == LessonHourBean.LIVE_STATUS_LIVE_NO_START) {
                        return false;
                    } else if (mLessonHourBean.liveStatus == LessonHourBean.LIVE_STATUS_RECORD_MAKING) {
                        return false;
                    }
                }
                playStatus = getString(R.string.sa_play_auto_study);
                return true;
            } else {
                if (adapter.getData() != null && adapter.getData().size() > 1) {
                    if (position == 0) {
                        playStatus = getString(R.string.sa_play_auto_watch);
                        return true;
                    } else {
                        playStatus = getString(R.string.sa_play_click_watch);
                        return false;
                    }
                }
            }

        }
        return false;
    }

    private void handleVideoPlay(int liveCount, int clickPos, boolean autoPlay, String sourec, boolean isClick) {
        // Does nothing without a play fragment or without a play URL for the current lesson.
        LiveVideoPlayFragment liveVideoPlayFragment = findFragment(LiveVideoPlayFragment.class);
        if (liveVideoPlayFragment != null && isHavePlayUrl()) {
            if (mCatalogResponse.course.haveIt == 1 || mIsUnicorn) {//已经购买或为独角兽
                // The first play-info entry is always the one used.
                liveVideoPlayFragment.setPlayData(mLessonHourBean.playInfoList.get(0), mLessonHourBean, false, sourec);
                if (autoPlay || isClick) {//自动播放或点击播放
                    // Restarting the last played lesson calls onPlayTurn, otherwise a new video
                    // starts; e.g. stored index 2 and the catalog loads → onCatalogClick(2) →
                    // mLastPosition == clickPos → onPlayTurn.
                    if (mLastPosition == clickPos) {
                        liveVideoPlayFragment.onPlayTurn();
                    } else {
                        liveVideoPlayFragment.playVideo(true, false);
                    }
                }
                mLastPosition = clickPos;
            } else {
                // Trial case: the first lesson of a multi-lesson course that has not been bought.
                if (liveCount > 1 && (clickPos == 0)) {//如果直播视频大于1  而且点击的是第一个视频（即试看视频）
                    liveVideoPlayFragment.setPlayData(mLessonHourBean.playInfoList.get(0), mLessonHourBean, false, sourec);
                    if (autoPlay || isClick) {//自动播放或点击
                        if (clickPos == 0) {
                            liveVideoPlayFragment.playVideo(true, false);
                        } else {
                            if (mLastPosition == clickPos) {
                                liveVideoPlayFragment.onPlayTurn();
                            } else {
                                liveVideoPlayFragment.playVideo(true, true);
                            }
                        }
                    }
                    mLastPosition = clickPos;
                } else {
                    // Locked lessons only get play data and no playback call.
                    liveVideoPlayFragment.setPlayData(mLessonHourBean.playInfoList.get(0), mLessonHourBean, !mIsUnicorn, sourec);
                }
            }
        }
    }

    public boolean isHavePlayUrl() {
        // True when the current lesson has at least one play-info entry, which handleVideoPlay
        // then reads at index 0.
        return (mLessonHourBean.playInfoList != null && mLessonHourBean.playInfoList.size() > 0);
    }

    private void updateSelectUI(int clickPos) {
        // Clearing every flag before setting one keeps exactly one lesson selected.
        for (int i = 0; i < mCatalogResponse.lessonList.size(); i++) {
            if (mCatalogResponse.lessonList.get(i).isSelected) {
                mCatalogResponse.lessonList.get(i).isSelected = false;
            }
        }
        mCatalogResponse.lessonList.get(clickPos).isSelected = true;
        mSingleLessonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Writes the comment returned by the detail activity back into its row; without a position
        // extra, row 0 is used.
        if (requestCode == CourseCommentDetailActivity.REQUEST_CODE && data != null) {
            CourseIntroResponse.CommentBean commentBean = data.getParcelableExtra("CommentBean");
            int position = data.getIntExtra("position", 0);
            mRecordReviewAdapter.setData(position, commentBean);
        }
    }

}
