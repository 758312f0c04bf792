/*
 * Shows one course's detail screen: it takes a course id from a push-click payload or the
 * launching intent, asks the intro helper for the first page of data, and fills in price, teacher,
 * lessons, reviews and an HTML introduction when the helper calls back. The helpers come from
 * Dagger and are bound to this activity as their view, so network results return through the
 * interface callbacks further down. The purchase flag, the role type read from disk and the course
 * status code decide which lesson taps play, which prompts appear and whether the purchase bar
 * shows. Two bottom panels slide open and shut by animating their height, and a shade plus a flag
 * tell the back key which one to close. An RxBus event with id 5 and most activity results reload
 * the first page.
 */
package com.alnolio.pitaya.view.activity.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.bean.live.FloatCourseBean;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurChatRoomInfoCache;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.utils.ActivityManager;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.base.HasComponent;
import com.alnolio.pitaya.internal.di.component.live.CourseComponent;
import com.alnolio.pitaya.internal.di.component.live.DaggerCourseComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.support.abs.LessonHorizontalDividerItemDecoration;
import com.alnolio.pitaya.support.abs.NoScrollerLinearLayoutManager;
import com.alnolio.pitaya.support.abs.ReviewHorizontalDividerItemDecoration;
import com.alnolio.pitaya.support.utils.FloatWindowManager;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.DialogPlusView;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.live.adapter.CourseReviewAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.LessonAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.LessonIntroAdapter;
import com.alnolio.pitaya.view.activity.live.modelview.CommentView;
import com.alnolio.pitaya.view.activity.live.presenter.CommentHelper;
import com.alnolio.pitaya.view.activity.live.presenter.CourseHelper;
import com.alnolio.pitaya.view.activity.live.presenter.CourseIntroHelper;
import com.alnolio.pitaya.view.activity.mine.PayResultActivity;
import com.alnolio.pitaya.view.activity.mine.modelview.MineView;
import com.alnolio.pitaya.view.activity.mine.modelview.PaymentView;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.PaymentHelper;
import com.alnolio.pitaya.view.fragment.CourseIntroView;
import com.alnolio.pitaya.wxapi.WXEntryActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseIntroActivity extends BaseActivity implements PaymentView, CourseIntroView, HasComponent<CourseComponent>, DialogPlusView, MineView, com.alnolio.pitaya.view.activity.live.modelview.CourseIntroView, CommentView {

    /**
     * Panel heights in dip for the slide animation; the open height goes through
     * DisplayUtil.dip2px before use, while 0 needs no conversion and doubles as the "panel is
     * closed" marker tested in changeCourseIntroDetailPanel.
     */
    private static final int MIN_PANEL_HEIGHT = 0;
    private static final int MAX_PANEL_HEIGHT = 572;
    private static final int TOAST_TIME = 2;

    @BindView(R.id.tv_discounted_price)
    TextView mDiscountedPrice;
    @BindView(R.id.tv_discounted_price2)
    TextView mDiscountedPrice2;
    @BindView(R.id.ll_discounted)
    ViewGroup mDiscountedPriceLayout;
    @BindView(R.id.ll_discounted2)
    ViewGroup mDiscountedPriceLayout2;
    @BindView(R.id.rv_course_review)
    RecyclerView mRvCourseReview;
    @BindView(R.id.rv_lesson)
    RecyclerView mRvLesson;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_closing_days)
    TextView mTvClosingDays;
    @BindView(R.id.tv_course_teacher_name)
    TextView mTvCourseTeacherName;
    @BindView(R.id.tv_course_teacher_intro)
    TextView mTvCourseTeacherIntro;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.fl_course_intro_detail)
    FrameLayout mFlCourseIntroDetail;
    @BindView(R.id.fl_course_lesson_detail)
    FrameLayout mFlCourseLessonDetail;
    @BindView(R.id.iv_close_course_intro_detail)
    ImageView mIvCloseCourseIntroDetail;
    @BindView(R.id.fl_shade_panel)
    View mFlShadePanel;
    @BindView(R.id.review_ll)
    View mReviewLl;
    @BindView(R.id.rl_review_commented)
    LinearLayout mRlReviewCommented;
    @BindView(R.id.rl_course_review)
    View mRlCourseReview;
    @BindView(R.id.tv_review_next_comment)
    TextView mTvReviewNextComment;
    @BindView(R.id.rv_lesson_intro)
    RecyclerView mRvLessonIntro;
    @BindView(R.id.tv_original_price)
    TextView mOriginalPrice;

    @BindView(R.id.tv_review_commented)
    TextView mTvReviewCommented;
    @BindView(R.id.v_padding)
    View mVPadding;
    @BindView(R.id.tv_purchase)
    TextView mTvPurchase;
    @BindView(R.id.tv_course_rate)
    TextView mTvCourseRate;
    @BindView(R.id.tv_course_date_duration)
    TextView mTvCourseDateDuration;
    @BindView(R.id.rl_close_lesson_btn)
    RelativeLayout mRlCloseLessonBtn;
    @BindView(R.id.ll_class_time)
    View mLlClassTime;
    @BindView(R.id.v_divider_rate)
    View mVDividerRate;
    @BindView(R.id.rl_see_course_intro_detail)
    RelativeLayout mRlSeeCourseIntroDetail;
    @BindView(R.id.rl_see_lesson_score)
    RelativeLayout mRlSeeLessonScore;
    @BindView(R.id.content_view)
    View content_view;
    @BindView(R.id.include_loading)
    View include_loading;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.fl_container_purchase)
    FrameLayout mFlContainerPurchase;
    @BindView(R.id.v_normal)
    View mVNormal;
    @BindView(R.id.rl_purchase)
    LinearLayout mRlPurchase;


    @Inject
    LessonAdapter mLessonAdapter;
    @Inject
    LessonIntroAdapter mLessonIntroAdapter;
    @Inject
    LessonHorizontalDividerItemDecoration mLessonHorizontalDividerItemDecoration;
    @Inject
    CourseReviewAdapter mCourseReviewAdapter;
    @Inject
    ReviewHorizontalDividerItemDecoration mReviewHorizontalDividerItemDecoration;
    /**
     * Not injected by the course component; initInjector takes it from the application component
     * and binds this activity as its view.
     */
    MineHelper mMineHelper;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    @Inject
    CommentHelper mCommentHelper;

    @BindView(R.id.titleBar)
    TitleBarView mTitleBarView;

    private Subscription mSubscription;
    /**
     * Course detail from the first successful load; the purchase, share and lesson-tap handlers
     * read it, so they assume a first page has arrived.
     */
    private CourseBean mCourseDetail;
    private String mCourseId;
    /**
     * Null when the response has no last finished lesson, which hides the review entry and makes
     * onClickReview do nothing.
     */
    private LessonHourBean mLastFinishedLesson;
    private CourseComponent mCourseComponent;
    private PaymentHelper mPaymentHelper;
    /**
     * Copy of courseDetail.haveIt from the first load; 1 means purchased, per the check in the
     * lesson click handler.
     */
    private Integer mHaveIt;
    /**
     * Share texts from the server; its URL has its {userId} placeholder filled in
     * onShareWxInfoSuccess before any share is sent.
     */
    private SystemVariableResponse mSystemVariableResponse;
    @Inject
    DialogPlusHelper mDialogPlusHelper;
    private CourseHelper mCourseHelper;
    @Inject
    CourseIntroHelper mCourseIntroHelper;
    private int mShowFlag;     //  通过这个标识符来判断在后退的时候，做什么动画。 如果为1，就后退课时详情，2后退课程介绍，0后退动画不做事情
    /**
     * Comment row whose praise button was tapped last, kept so the praise request can name its
     * commentId.
     */
    private CourseIntroResponse.CommentBean mCommentBean;
    /**
     * Row view of the last praise tap; praiseSuccess looks up the fading label inside it, so it
     * must be set before a praise reply arrives.
     */
    private View praiseItemView;
    /**
     * Set once both RecyclerViews have their dividers, so a reload through setupData does not
     * stack a second decoration on each list.
     */
    private boolean mDividersAdded;

    /**
     * Builds the launch intent; the "COURSE_ID" key must match the one init() reads when the start
     * is not from a push click.
     */
    public static Intent getCourseIntroIntent(Context context, String courseId) {
        Intent in = new Intent(context, CourseIntroActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("COURSE_ID", courseId);
        in.putExtras(bundle);
        return in;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Relies on init() having bound the views and run initInjector by the time super.onCreate
        // returns, since mMineHelper and mTitleBarView are used right after.
        super.onCreate(savedInstanceState);
        // Three server variable names joined by '&'; they match the share fields later read from
        // SystemVariableResponse when a share is sent.
        String sourceName = "SHARE_COURSE_SUBTITLE&SHARE_COURSE_TITLE&SHARE_COURSE_URL";
        mMineHelper.getShareInfoFromServer(sourceName);
        mTitleBarView.setBackListener(view -> finish());
        initViews();
        initRxBus();
        // The spinner runs until onLoadCourseIntroSuccess stops it and swaps the loading include
        // for the content view.
        loadingView.start();
    }

    private void initRxBus() {
        // Events are observed on the main thread because authorSuccess starts a load whose result
        // updates views; any event other than id 5 is dropped by the filter.
        mSubscription = RxBus.getInstance().toObservable(RxEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(rxEvent -> rxEvent.id == 5) // 收到该事件时重新加载课程介绍
                .subscribe(rxEvent -> authorSuccess());
    }

    private void initViews() {
        // Adds the strike-through flag to the paint so the original price shows crossed out next
        // to the discounted one.
        mOriginalPrice.getPaint().setFlags(mOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * With isFirst true it rebinds the whole screen from the response; with isFirst false it only
     * appends the next page of comments. A null response changes nothing, and the role 20 check at
     * the end runs in both branches.
     */
    private void setupData(boolean isFirst, CourseIntroResponse response) {

        if (null != response) {
            if (isFirst) {

                mCourseDetail = response.courseDetail;
                mLastFinishedLesson = response.lastFinishedLesson;
                mHaveIt = response.courseDetail.haveIt;
                mTitleBarView.setTitle(response.courseDetail.courseName);
                mTvCourseName.setText(response.courseDetail.courseName);
                // An original price of 0 means no discount: only the single price layout shows,
                // e.g. price 99 and originalPrice 0 shows "99" alone, while originalPrice 199
                // shows 199 struck through beside 99.
                if (response.courseDetail.originalPrice == 0) {
                    mDiscountedPrice2.setText(response.courseDetail.price + "");
                    mDiscountedPriceLayout.setVisibility(View.GONE);
                    mDiscountedPriceLayout2.setVisibility(View.VISIBLE);
                } else {
                    mDiscountedPriceLayout2.setVisibility(View.GONE);
                    mDiscountedPriceLayout.setVisibility(View.VISIBLE);
                    mOriginalPrice.setText(response.courseDetail.originalPrice + "");
                    mDiscountedPrice.setText(response.courseDetail.price + "");
                }
                mTvCourseTeacherName.setText(response.courseDetail.teacherName);
                mTvCourseTeacherIntro.setText(response.courseDetail.teacherTitle);
                mTvCourseDateDuration.setText(response.courseDetail.dateDuration);
                mTvCourseRate.setText(response.courseRate);
                // isOnClass is a boxed value and may be null, in which case the class-time row and
                // the lesson adapter's playback mode are left as they are.
                if (null != mCourseDetail.isOnClass) {
                    // Values 3 and 2 hide the class-time row; only 2 also switches the lesson
                    // adapter into playback mode.
                    if (response.courseDetail.isOnClass == 3 || 2 == mCourseDetail.isOnClass) {
                        mLlClassTime.setVisibility(View.GONE);
                    }
                    if (2 == mCourseDetail.isOnClass) {     //点播类课程
                        mLessonAdapter.setPlayBackCourse(true);
                    }
                }
                if (mCourseDetail.isFree()) {
                    mLessonAdapter.setIsFree(true);
                }
                mLessonAdapter.setHaveIt(mCourseDetail.haveIt);
                mRvLesson.setLayoutManager(new NoScrollerLinearLayoutManager(CourseIntroActivity.this));
                /*把Activity传给Adapter，用作Glide.with（activity）用 */
                mLessonAdapter.initGlide(this);
                // Checked here but set only after the review divider is added below, so on the
                // first load both lists get a divider and on a reload neither gets another.
                if (!mDividersAdded) {
                    mRvLesson.addItemDecoration(mLessonHorizontalDividerItemDecoration.build());
                }
                mRvLesson.setAdapter(mLessonAdapter);
                mLessonAdapter.setNewData(response.lessonList);

                /****   课程评论部分     ****/
                mRvCourseReview.setLayoutManager(new NoScrollerLinearLayoutManager(CourseIntroActivity.this));
                mCourseReviewAdapter.setdeleteButton(true);
                mRvCourseReview.setAdapter(mCourseReviewAdapter);
                mCourseReviewAdapter.setNewData(response.commentList);
                // An empty first page hides the rate divider with INVISIBLE, so the layout keeps
                // its space.
                if (response.commentList.isEmpty()) {    //如果评论内容为空  分割线隐藏
                    mVDividerRate.setVisibility(View.INVISIBLE);
                }
                mCourseReviewAdapter.setLoadMoreView(mCustomLoadMoreView);
                mCourseReviewAdapter.setEmptyView(View.inflate(CourseIntroActivity.this, R.layout.view_empty_min, null));
                // Scrolling to the end of the review list asks for the next page; it comes back
                // through onLoadCourseIntroSuccess with isFirst false, or through the completed or
                // fail callbacks.
                mCourseReviewAdapter.setOnLoadMoreListener(() ->
                        mCourseIntroHelper.getLoadMoreCourseIntro(mCourseId), mRvCourseReview);     // 加载更多
                mCourseReviewAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Only role type 10000 may open a comment's detail screen; the row object and
                    // its index are passed so the edited comment can be put back at that index.
                    if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {

                        CourseCommentActivity.openCourseCommentActivity(CourseIntroActivity.this, mCourseReviewAdapter.getData().get(position), position);
                    }
                });
                mCourseReviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Taps from any other role type are ignored, and only the praise child
                        // view (ll_praise) is handled.
                        if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {     //判断用户身份
                            mCommentBean = (CourseIntroResponse.CommentBean) adapter.getData().get(position);
                            switch (view.getId()) {
                                case R.id.ll_praise: {
                                    if (CurUserInfoCache.isAlreadyLogin()) {   //点赞
                                        // isApprove of 1 means this user already praised the
                                        // comment, so a toast shows and no request goes out.
                                        if (mCommentBean.isApprove == 1) {
                                            ToastUtils.showShortToast(ResUtils.getString(R.string.toast_praised));
                                        } else {
                                            // Stored before the request because praiseSuccess
                                            // needs this row view to run the fade animation once
                                            // the server replies.
                                            praiseItemView = view;
                                            mCommentHelper.praiseOrComment(null, mCommentBean.commentId, 1, position);
                                        }
                                    } else {
                                        // Not logged in: the login screen opens and the praise is
                                        // not retried afterwards.
                                        startActivity(new Intent(CourseIntroActivity.this, WXEntryActivity.class));
                                    }
                                }
                                break;
                                default:
                                    break;
                            }
                        }
                    }
                });
                if (!mDividersAdded) {
                    mRvCourseReview.addItemDecoration(mReviewHorizontalDividerItemDecoration.build());
                    mDividersAdded = true;
                }
                // Without a last finished lesson there is nothing to review, so the review entry
                // is hidden but keeps its space.
                if (null == mLastFinishedLesson) {
                    mRlCourseReview.setVisibility(View.INVISIBLE);
                }
                // From Lollipop on, a WebView blocks mixed HTTP content by default; this allows it
                // so the introduction page shows all its resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
                // courseDetail.introduction is loaded as a URL, not as HTML text.
                mWebView.loadUrl(response.courseDetail.introduction);
                mRvLessonIntro.setLayoutManager(new NoScrollerLinearLayoutManager(CourseIntroActivity.this));
                mRvLessonIntro.setAdapter(mLessonIntroAdapter);
                // The lesson list feeds both the clickable lesson list and the list in the lesson
                // detail panel.
                mLessonIntroAdapter.setNewData(response.lessonList);

                // A purchased course (haveIt 1) hides the purchase bar and its padding; otherwise
                // the bar shows the closing days and may be greyed out by status code.
                if (response.courseDetail.haveIt == 1) {
                    mFlContainerPurchase.setVisibility(View.GONE);
                    mVNormal.setVisibility(View.GONE);
                    mVPadding.setVisibility(View.GONE);
                } else {
                    mFlContainerPurchase.setVisibility(View.VISIBLE);
                    mVNormal.setVisibility(View.VISIBLE);
                    mTvClosingDays.setText(response.courseDetail.closingDays + "");
                    // Status 10003 greys the button with the end-of-sale label and forces the days
                    // to "0"; 10002 greys it with the sold-out label and keeps the server's days.
                    if (response.courseDetail.courseStatusCode == 10003) {
                        setDarkTxt(ResUtils.getString(R.string.label_end_sale));
                        mTvClosingDays.setText("0");
                    } else if (response.courseDetail.courseStatusCode == 10002) {
                        setDarkTxt(ResUtils.getString(R.string.label_sold_out));
                    }
                }
            } else {
                // Later pages only append comments and end the adapter's loading state; the header
                // views keep what the first load set.
                mCourseReviewAdapter.addData(response.commentList);
                mCourseReviewAdapter.loadMoreComplete();
            }
            //再次判断是否为员工角色，如果是员工强制数据不显示购买
            if (ClerkCacheManager.getRoleTypeFromDisk() == 20) {
                mFlContainerPurchase.setVisibility(View.GONE);
                mVNormal.setVisibility(View.GONE);
                mReviewLl.setVisibility(View.GONE);
                mVPadding.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Greys the purchase button and the closing days and makes the button non-clickable, so a
     * course that cannot be bought gets no tap.
     */
    private void setDarkTxt(String txt) {
        mTvPurchase.setText(txt);
        mTvPurchase.setBackgroundResource(R.drawable.shape_unsubmit_2px_bg);
        mTvPurchase.setClickable(false);
        mTvClosingDays.setTextColor(ResUtils.getColor(R.color.gray_4));
    }


    @Override
    protected void init() {
        // Views must be bound before anything below, since every @BindView field is null until
        // ButterKnife.bind runs.
        setContentView(R.layout.activity_course_intro);
        ButterKnife.bind(this);

        // A non-null result means the screen was opened from a push notification; its custom
        // content is JSON, and its toCourseDetail key carries the course id.
        XGPushClickedResult click = XGPushManager.onActivityStarted(CourseIntroActivity.this);
        if (null != click) {    // 判断是否是信鸽推送
            String customContent = click.getCustomContent();
            JSONObject obj;
            try {
                obj = new JSONObject(customContent);
                // If the key is missing or the JSON is malformed, mCourseId stays null and the
                // empty-id check below throws.
                if (!obj.isNull("toCourseDetail")) {
                    mCourseId = obj.getString("toCourseDetail");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            mCourseId = getIntent().getExtras().getString("COURSE_ID");
        }
        // When started from a live broadcast, the activity is registered with ActivityManager;
        // onDestroy removes it whichever way it was started.
        boolean isFromLiveBroad = getIntent().getBooleanExtra("LIVE_BROADCAST", false);
        if (isFromLiveBroad) {
            ActivityManager.addActivity(this);      //如果是从直播进来的数据就添加到list
        }
        if (TextUtils.isEmpty(mCourseId)) {
            throw new IllegalArgumentException("course id should not be null");
        }
        // Injection must come before setupListener and the CommentHelper binding, since both use
        // injected fields.
        initInjector();
        setupListener();
        mCommentHelper.setBaseView(this); // 评论绑定基础View
    }

    private void setupListener() {
        // A lesson tap only works for role type 10000; for a purchased course it goes straight to
        // playback, otherwise it checks login and the trial rule.
        mLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                LessonHourBean lessonHourBean = (LessonHourBean) baseQuickAdapter.getData().get(position);

                if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {     //判断用户身份
                    if (mCourseDetail.haveIt == 1) {  //是否购买   1已购买
                        switchToPlayActivity(lessonHourBean);
                    } else {
                        if (CurUserInfoCache.isAlreadyLogin()) {
                            //这里是未购买的课程，但试听课程第一节免费，点击可以播放
                            if (null != mLessonAdapter.getData() && mLessonAdapter.getData().size() > 1 && position == 0 && !mCourseDetail.isFree()) {
                                switchToPlayActivity(lessonHourBean);
                            } else {
                                mCourseHelper.showToastView(CourseIntroActivity.this, mRlReviewCommented, 2);
                                showBrodcastTipTxt(ResUtils.getString(R.string.label_course_not_enroll), ResUtils.getString(R.string.label_course_not_pay));
                            }
                        } else {
                            Intent in = new Intent(CourseIntroActivity.this, WXEntryActivity.class);
                            // Request code 1 is not 348, so returning from login reloads the
                            // course through onActivityResult.
                            startActivityForResult(in, 1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends a lesson to a player by its isOnClass state: 0 shows a timing tip, 1 builds a
     * floating-course bean for the live room, and 2 and 3 open the video screen; other values do
     * nothing.
     */
    private void switchToPlayActivity(LessonHourBean lessonHourBean) {
        switch (lessonHourBean.isOnClass) {
            case 0:
                mCourseHelper.showToastView(this, mRlReviewCommented, 2);
                // When the lesson is neither before nor after its broadcast, the tip view is shown
                // without setting new text.
                if (lessonHourBean.beforeLiveBroadcasting()) {
                    showBrodcastTipTxt(ResUtils.getString(R.string.hint_not_broadcast_tip1), ResUtils.getString(R.string.hint_not_broadcast_tip2));
                } else if (lessonHourBean.afterLiveBroadcasting()) {
                    showBrodcastTipTxt(ResUtils.getString(R.string.hint_broadcast_end_tip), ResUtils.getString(R.string.hint_broadcast_end_tip2));
                }
                break;
            case 1:
                // The floating player is closed first so it does not keep playing on top of the
                // new player screen.
                closeFloatWindow();
                // The bean takes its play URL from the chat room cache, not from the lesson.
                FloatCourseBean bean = new FloatCourseBean(mCourseId, mCourseDetail.courseName, CurChatRoomInfoCache.playUrl, lessonHourBean.lessonId);
                LiveBroadcastActivity.getLiveBroadIntent(this, bean);
                break;
            case 2:
                closeFloatWindow();
                startActivity(new Intent(this, VideoLiveActivity.class));
                break;
            case 3:
                closeFloatWindow();
                startActivity(new Intent(this, VideoLiveActivity.class));
                break;
            default:
                break;
        }
    }

    private void closeFloatWindow() {
        // Dismisses only when a window is showing, so calling this with nothing open does nothing.
        if (FloatWindowManager.getInstance().isShowing()) {
            FloatWindowManager.getInstance().dismiss();
        }
    }

    /**
     * Each line is hidden when its text is null or empty; onClickReview passes null for the second
     * line, so only the first line shows.
     */
    private void showBrodcastTipTxt(String txt1, String txt2) {
        // 不能播放课程 提示逻辑
        if (TextUtils.isEmpty(txt1)) {
            mRlReviewCommented.setVisibility(View.GONE);
        } else {
            mRlReviewCommented.setVisibility(View.VISIBLE);
            mTvReviewCommented.setText(txt1);
        }
        if (TextUtils.isEmpty(txt2)) {
            mTvReviewNextComment.setVisibility(View.GONE);
        } else {
            mTvReviewNextComment.setVisibility(View.VISIBLE);
            mTvReviewNextComment.setText(txt2);
        }

    }

    @OnClick(R.id.rl_see_course_intro_detail)
    public void clickOpenCourseIntroDetailBtn() {
        // Opens the course introduction panel from 0 up to the converted height and records flag 2
        // so the back key closes this panel.
        changeCourseIntroDetailPanel(MIN_PANEL_HEIGHT, DisplayUtil.dip2px(MAX_PANEL_HEIGHT), mFlCourseIntroDetail);
        mShowFlag = 2;
    }

    @OnClick(R.id.iv_close_course_intro_detail)
    public void clickCloseCourseIntroDetailBtn() {
        changeCourseIntroDetailPanel(DisplayUtil.dip2px(MAX_PANEL_HEIGHT), MIN_PANEL_HEIGHT, mFlCourseIntroDetail);
    }

    @OnClick(R.id.rl_see_lesson_score)
    public void clickOpenLessonDetailBtn() {
        // Opens the lesson detail panel the same way and records flag 1 for the back key.
        changeCourseIntroDetailPanel(MIN_PANEL_HEIGHT, DisplayUtil.dip2px(MAX_PANEL_HEIGHT), mFlCourseLessonDetail);
        mShowFlag = 1;
    }

    @OnClick(R.id.rl_close_lesson_btn)
    public void clickCloseLessonDetailBtn() {
        changeCourseIntroDetailPanel(DisplayUtil.dip2px(MAX_PANEL_HEIGHT), MIN_PANEL_HEIGHT, mFlCourseLessonDetail);
    }

    /**
     * 后退 处理底部面板动画
     */
    @Override
    public void onBackPressed() {
        // The shade is visible while either panel is open; its flag then picks which panel to
        // close, and the activity finishes only when the shade is hidden.
        if (mFlShadePanel.getVisibility() == View.VISIBLE) {
            if (mShowFlag == 1) {
                changeCourseIntroDetailPanel(DisplayUtil.dip2px(MAX_PANEL_HEIGHT), MIN_PANEL_HEIGHT, mFlCourseLessonDetail);
            }
            if (mShowFlag == 2) {
                changeCourseIntroDetailPanel(DisplayUtil.dip2px(MAX_PANEL_HEIGHT), MIN_PANEL_HEIGHT, mFlCourseIntroDetail);
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * 改变课时详情以及课程介绍面板的进入、退出动画
     * Anim of lesson detail panel
     */
    private void changeCourseIntroDetailPanel(int startHeight, int endHeight, View view) {
        // 用于计算高度的动画
        ValueAnimator va = ValueAnimator.ofInt(startHeight, endHeight);
        // Fresh params start at the start height, match the parent's width and sit at the parent's
        // bottom, so a growing height slides the panel upward.
        AutoRelativeLayout.LayoutParams params = new AutoRelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, startHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Each animation frame writes the current height into the params and reapplies them; from
        // 0 to the full height this runs over the 200 ms set below.
        va.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            params.height = value;
            view.setLayoutParams(params);
        });
        //  动画时长
        va.setDuration(200);
        //开始动画
        va.start();
        //动画状态
        if (startHeight == MIN_PANEL_HEIGHT) {
            // When opening, the shade appears and both open buttons stop taking clicks at once, so
            // a second panel cannot start while one is moving or open.
            mFlShadePanel.setVisibility(View.VISIBLE);
            mCourseHelper.updateStatusBar(CourseIntroActivity.this, R.color.statusBarColor);
            mRlSeeLessonScore.setClickable(false);
            mRlSeeCourseIntroDetail.setClickable(false);
        }
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a closing run, one whose start height is not 0, restores things when it
                // ends: it hides the shade, re-enables both open buttons and sets a white status
                // bar unless the helper reports a dark one.
                if (startHeight != 0) {
                    mFlShadePanel.setVisibility(View.INVISIBLE);
                    mRlSeeLessonScore.setClickable(true);
                    mRlSeeCourseIntroDetail.setClickable(true);
                    if (!mCourseHelper.isDarkStatusBar()) {
                        mCourseHelper.updateStatusBar(CourseIntroActivity.this, R.color.white);
                    }
                }
            }
        });
    }

    @OnClick(R.id.rl_review_commented)
    public void onClickReview() {
        // Review entry flow for role type 10000: it needs a last finished lesson, then a purchase,
        // then that lesson not yet commented (commented 0) before ReviewActivity opens.
        if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {     //判断用户身份
            if (null != mLastFinishedLesson) {
                if (mHaveIt == 1) {
                    if (mLastFinishedLesson.commented == 0) {
                        Intent intent = new Intent(this, ReviewActivity.class);
                        intent.putExtra("LESSON_ID", mLastFinishedLesson.lessonId);
                        intent.putExtra("LESSON_NAME", mLastFinishedLesson.lessonName);
                        // Request code 9 falls into the reload branch of onActivityResult, so a
                        // returned review refreshes the page.
                        startActivityForResult(intent, 9);
                    } else {
                        mCourseHelper.showToastView(this, mRlReviewCommented, 2);
                        showBrodcastTipTxt(ResUtils.getString(R.string.label_review_commented), null);
                    }
                } else {
                    mCourseHelper.showToastView(this, mRlReviewCommented, 2);
                    showBrodcastTipTxt(ResUtils.getString(R.string.label_course_not_have), null);
                }
            }
        }
    }

    @OnClick(R.id.rl_purchase)
    public void onPurchase() {
        if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {     //判断用户身份
            // Purchase flow by course status: 10001 pays or asks for login, 10002 and 10003 show
            // toasts, 10004 does nothing, and any other code throws.
            switch (mCourseDetail.courseStatusCode) {
                case 10001: {
                    if (CurUserInfoCache.isAlreadyLogin()) {   //获取当前用户是否登录  是否进入支付流程
                        doPayment();
                    } else {
                        Intent in = new Intent(this, WXEntryActivity.class);
                        startActivityForResult(in, 1);  //在点购买时就已经跳到登录界面
                    }
                }
                break;
                case 10002: {
                    ToastUtils.showShortToast(ResUtils.getString(R.string.label_sold_out));
                }
                break;
                case 10003: {
                    ToastUtils.showShortToast(ResUtils.getString(R.string.label_end_sale));
                }
                break;
                case 10004: {
                    //ignore
                }
                break;
                default:
                    throw new IllegalArgumentException("invalid course status code");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 348 with RESULT_OK replaces one review row with the returned CommentBean, at row
        // 0 if no position came back; every other result reloads the first page.
        if (requestCode == 348 && resultCode == RESULT_OK) {
            if (null != data) {
                int position = data.getIntExtra("position", 0);
                mCourseReviewAdapter.setData(position, data.getParcelableExtra("CommentBean"));
            }
        } else {
            authorSuccess();
        }
    }


    private void doPayment() {
        // A free course is ordered directly through the payment helper; a paid course opens
        // CoursePayActivity with the whole course bean under "course_bean".
        if (mCourseDetail.isFree()) {
            mPaymentHelper.createFreeCourseOrder(mCourseDetail.courseId);
        } else {
            //跳转到支付页面
            Intent in = new Intent(this, CoursePayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("course_bean", mCourseDetail);
            in.putExtras(bundle);
            startActivity(in);
        }
    }

    private void initInjector() {
        // The course component injects this activity's @Inject fields; the helpers below come from
        // the application component, and each is then bound to this activity so its callbacks
        // arrive here.
        mCourseComponent = DaggerCourseComponent.builder()
                .applicationComponent(getApplicationComponent())
                .courseModule(new CourseModule())
                .build();
        mCourseComponent.inject(this);
        mPaymentHelper = getApplicationComponent().paymentHelper();
        mCourseHelper = getApplicationComponent().courseHelper();
        // This replaces the instance the course component injected above, so the dialog helper
        // bound and destroyed here is the application component's one.
        mDialogPlusHelper = getApplicationComponent().dialogPlusHelper();
        mMineHelper = getApplicationComponent().mineHelper();

        mPaymentHelper.setBaseView(this);
        mCourseHelper.setView(this);
        mDialogPlusHelper.setBaseView(this);
        mMineHelper.setBaseView(this);
        mCourseIntroHelper.setBaseView(this);
    }

    @Override
    public void onCourseIntroLoaded(CourseBean bean) {
    }

    @Override
    public void onCourseIntroLoadedFail(String msg) {
        // A failed intro load shows the message and closes the screen.
        ToastUtils.showShortToast(msg);
        finish();
    }

    @Override
    public CourseComponent getComponent() {
        return mCourseComponent;
    }


    @OnClick(R.id.titlebarIvRight)
    public void onShareClick() {
        // Sharing waits until both the share variables and the course detail have loaded; before
        // that the tap is ignored.
        if (mSystemVariableResponse == null || mCourseDetail == null) {
            return;
        }
        mDialogPlusHelper.alertSimpleDialog(this);
    }

    @Override
    public void onPaySuccess() {
        Intent intent = PayResultActivity.getPayResultIntent(this, true, 0);
        startActivity(intent);
    }

    @Override
    public void onPayFailure(int errorCode, String msg) {
        // Error 20002 reloads the first page instead of showing the message; any other code only
        // shows its message.
        if (errorCode == 20002) {
            mCourseIntroHelper.getFirstCourseIntro(mCourseId);
        } else {
            ToastUtils.showShortToast(msg);
        }
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void onClickShareFriend(View v) {
        // Share target 0 (friend); the link is the share URL with its user id filled in, followed
        // by the course id.
        mMineHelper.wechatShare(0, mSystemVariableResponse.SHARE_COURSE_URL + mCourseDetail.courseId, mSystemVariableResponse.SHARE_COURSE_TITLE, mSystemVariableResponse.SHARE_COURSE_SUBTITLE, mCourseDetail.courseName);

    }

    @Override
    public void onClickShareFriendGroup(View v) {
        // Same share with target 1 (friend group).
        mMineHelper.wechatShare(1, mSystemVariableResponse.SHARE_COURSE_URL + mCourseDetail.courseId, mSystemVariableResponse.SHARE_COURSE_TITLE, mSystemVariableResponse.SHARE_COURSE_SUBTITLE, mCourseDetail.courseName);

    }

    @Override
    public void onLoadPurchasedCourseSucc(boolean loadReset, CourseNewBean courses) {

    }

    @Override
    public void onLoadPurchasedCourseFail(String msg) {

    }

    @Override
    public void onShareWxInfoSuccess(String sUrl, String sTitle, String sSubtitle, SystemVariableResponse systemVariableResponse) {

        this.mSystemVariableResponse = systemVariableResponse;
        // The user id comes from the user cache for role 10000 and the clerk info for role 20; any
        // other role leaves it empty.
        String userId = "";
        if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {
            userId = CurUserInfoCache.userId;
        } else if (ClerkCacheManager.getRoleTypeFromDisk() == 20) {
            userId = CurClerkUserInfo.clerkUserId;
        }
        // Fills the template's {userId} placeholder: template "a{userId}" with id "42" becomes
        // "a42", or just "a" when the id is empty.
        mSystemVariableResponse.SHARE_COURSE_URL = mSystemVariableResponse.SHARE_COURSE_URL.replace("{" + "userId" + "}", TextUtils.isEmpty(userId) ? "" : userId);
    }

    @Override
    public void onLoadCourseComplete() {

    }


    @Override
    protected void authorSuccess() {
        // Always requests the first page, so setupData rebinds the whole screen.
        mCourseIntroHelper.getFirstCourseIntro(mCourseId);
    }

    @Override
    public void onLoadCourseIntroSuccess(boolean isFirst, CourseIntroResponse response) {
        // The first successful reply, whether first page or more, replaces the loading view with
        // the content before the data is bound.
        loadingView.stop();
        include_loading.setVisibility(View.GONE);
        content_view.setVisibility(View.VISIBLE);
        setupData(isFirst, response);
    }

    @Override
    public void onLoadCourseIntroCompleted() {
        // No more comments remain, so the adapter stops asking for pages.
        mCourseReviewAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadCourseIntroFail(int errorCode, String message) {
        // Marks the load-more footer as failed so the user can try the next page again.
        mCourseReviewAdapter.loadMoreFail();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingView.stop();
        // Each helper bound in initInjector is released here; the RxBus subscription is handed to
        // the payment helper's unsubscription.
        mPaymentHelper.onDestroy();
        mCourseHelper.onDestroy();
        mDialogPlusHelper.onDestroy();
        mCourseIntroHelper.onDestroy();
        mMineHelper.onDestroy();
        mPaymentHelper.unsubscription(mSubscription);
        ActivityManager.removeActivity(this);
    }

    @Override
    public void praiseSuccess(int position) {
        // praiseItemView is the row kept at tap time, so its fading label is the one on the tapped
        // comment.
        TextView praiseView = (TextView) praiseItemView.findViewById(R.id.tv_praise_anim);
        setPraiseAnim(praiseView);
        // The praised comment is the adapter row at the reply's position; the refresh below shows
        // the new count.
        CourseIntroResponse.CommentBean praisedBean = mCourseReviewAdapter.getData().get(position);
        // Marks the comment praised so a second tap hits the already-praised toast, and adds one
        // to its count.
        praisedBean.isApprove = 1;
        praisedBean.approveCount += 1;
        mCourseReviewAdapter.notifyItemChanged(position);
    }

    /**
     * 设置点赞动画
     */
    public void setPraiseAnim(TextView praiseAnim) {
        // Fades the label from opaque to clear over 500 ms; the view stays VISIBLE afterwards,
        // just with alpha 0.
        praiseAnim.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(praiseAnim, "alpha", 1f, 0f);
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }

    @Override
    public void praiseFail(String msg) {
        // The server message is not shown; a fixed praise-failed string is used instead.
        ToastUtils.showShortToast(ResUtils.getString(R.string.toast_praise_fail));
    }

    @Override
    public void commentSuccess(String answerId) {
    }

    @Override
    public void commentFail(String msg) {
    }

    @Override
    public void listCommentSuccess(boolean isFirst, CourseIntroResponse courseIntroResponse) {
    }

    @Override
    public void listCommentFail(String msg) {
    }

    @Override
    public void deleteSuccess(int position) {
    }

    @Override
    public void deleteFail(String msg) {
    }

    @Override
    public void loadAllDataComplete() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with XGPushManager.onActivityStarted in init() so the push library sees this
        // screen stop.
        XGPushManager.onActivityStoped(this);
    }


}
