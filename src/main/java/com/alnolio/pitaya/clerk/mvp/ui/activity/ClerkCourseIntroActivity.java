/*
 * Shows one course: its name, teacher, date span, a lesson list and an introduction loaded in a
 * WebView. The detail panel slides up from the bottom over a shade, and a bottom dialog offers two
 * share actions. initData asks the presenter for the share variables and for the first course
 * page, and shows the loading state meanwhile. The presenter answers through onShareWxInfoSuccess,
 * onLoadCourseIntroSuccess and onLoadCourseIntroFail. Sharing needs both answers, so the share
 * dialog opens only once both are stored. While the shade is visible, back closes the panel rather
 * than the screen. The presenter and the lesson adapter are injected by the Dagger component built
 * in setupActivityComponent.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.alnolio.pitaya.support.utils.TimeUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.MyFrameLayout;
import com.alnolio.pitaya.support.abs.NoScrollerLinearLayoutManager;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkCourseIntroComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkCourseIntroModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseIntroContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.TeacherInfoBean;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCourseIntroPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.LessonAdapter;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

public class ClerkCourseIntroActivity extends MySupportActivity<ClerkCourseIntroPresenter> implements ClerkCourseIntroContract.View {

    @BindView(R.id.titleBar)
    TitleBarView mTitleBar;

    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;

    @BindView(R.id.tv_course_teacher_name)
    TextView mTvCourseTeacherName;

    @BindView(R.id.tv_course_teacher_intro)
    TextView mTvCourseTeacherIntro;

    @BindView(R.id.tv_course_date_duration)
    TextView mTvCourseDateDuration;

    @BindView(R.id.rv_lesson)
    RecyclerView mRvLesson;

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.ll_class_time)
    LinearLayout mLlClassTime;

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    @BindView(R.id.rl_share_img)
    AutoRelativeLayout mRlShareImg;

    @BindView(R.id.content_view)
    AutoLinearLayout mContentView;

    @BindView(R.id.rl_see_course_intro_detail)
    RelativeLayout mRlSeeCourseIntroDetail;

    @BindView(R.id.fl_course_intro_detail)
    AutoFrameLayout mFlCourseIntroDetail;

    @BindView(R.id.rl_close_course_intro_detail)
    AutoRelativeLayout mRlCloseCourseIntroDetail;

    @BindView(R.id.fl_shade_panel)
    MyFrameLayout mFlShadePanel;

    @BindView(R.id.iv_close_course_intro_detail)
    ImageView mIvCloseCourseIntroDetail;

    @Inject
    LessonAdapter mLessonAdapter;

    /**
     * Built once in initDialog and shown only from onShareClick.
     */
    private DialogPlus mShareDialog;

    /**
     * Null until the first successful load; its courseCode and courseName feed the share links.
     */
    private CourseBean mCourseDetail;

    private String mCourseId;

    private int mShowFlag;

    private static final int TOAST_TIME = 2;

    /**
     * Height in dp, converted with ArmsUtils.dip2px at each use; on a screen of density 2 that is
     * about 1144 pixels.
     */
    private static final int MAX_PANEL_HEIGHT = 572;
    /**
     * Zero in both dp and pixels, so it is passed unconverted. changeCourseIntroDetailPanel also
     * compares against it to tell opening from closing.
     */
    private static final int MIN_PANEL_HEIGHT = 0;

    private CourseIntroResponse.CommentBean mCommentBean;

    /**
     * Null until onShareWxInfoSuccess. Once stored, its URL already has {userId} filled in.
     */
    private SystemVariableResponse mSystemVariableResponse;
    /**
     * Only builds the intent, packing the course id under "COURSE_ID", the key initData reads
     * back; the caller launches it.
     */
    public static Intent getCourseIntroIntent(Context context, String courseId) {
        Intent in = new Intent(context, ClerkCourseIntroActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("COURSE_ID", courseId);
        in.putExtras(bundle);
        return in;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter and mLessonAdapter, which initData and setupData use.
        DaggerClerkCourseIntroComponent
                .builder()
                .appComponent(appComponent)
                .clerkCourseIntroModule(new ClerkCourseIntroModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clerk_course_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The three share variable names are sent as one string joined by '&', so one request
        // fetches all three.
        String variableName = "SHARE_COURSE_SUBTITLE&SHARE_COURSE_TITLE&SHARE_COURSE_URL";
        // This request and the course request finish independently, which is why onShareClick
        // checks both results.
        mPresenter.getShareInfoFromServer(variableName);
        mTitleBar.setBackListener(v -> finish());
        // Requires the extras built by getCourseIntroIntent; with no extras, getExtras() returns
        // null and this line throws.
        mCourseId = getIntent().getExtras().getString("COURSE_ID");
        mPresenter.getFirstCourseIntro(mCourseId);
        // Stays in the loading state until onLoadCourseIntroSuccess shows the content or
        // onLoadCourseIntroFail shows the error.
        mMultipleStatusView.showLoading();
        initDialog();
    }

    private void initDialog() {
        // 20 dp of margin on the left, right and bottom, so the dialog floats above the bottom
        // edge.
        int margin = ArmsUtils.dip2px(this, 20);
        mShareDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_bottom_slide))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(margin, 0, margin, margin)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .create();
        ViewGroup mDialogView = (ViewGroup) mShareDialog.getHolderView();
        TextView mTvTop = mDialogView.findViewById(R.id.tv_share_friend);
        TextView mTvBottom = mDialogView.findViewById(R.id.tv_share_friend_space);
        // Reads both fields at click time rather than capturing them now, which works because the
        // dialog is only shown once both are set. The link is the URL with courseCode appended:
        // base "abc/" and code "C100" give "abc/C100". The first argument is 0 for this entry.
        mTvTop.setOnClickListener(view -> mPresenter.wechatShare(
                0,
                mSystemVariableResponse.SHARE_COURSE_URL + mCourseDetail.courseCode,
                mSystemVariableResponse.SHARE_COURSE_TITLE,
                mSystemVariableResponse.SHARE_COURSE_SUBTITLE,
                mCourseDetail.courseName
        ));
        // Same share call as above, except the first argument is 1.
        mTvBottom.setOnClickListener(view -> mPresenter.wechatShare(
                1,
                mSystemVariableResponse.SHARE_COURSE_URL + mCourseDetail.courseCode,
                mSystemVariableResponse.SHARE_COURSE_TITLE,
                mSystemVariableResponse.SHARE_COURSE_SUBTITLE,
                mCourseDetail.courseName
        ));
    }

    @Override
    public void onLoadCourseIntroSuccess(boolean isFirst, CourseIntroResponse response) {
        // setupData skips null or non-first responses, but the content view is shown in either
        // case.
        setupData(isFirst, response);
        mMultipleStatusView.showContent();
    }

    @Override
    public void onLoadCourseIntroCompleted() {

    }

    @Override
    public void onLoadCourseIntroFail(String message) {
        showMessage(message);
        mMultipleStatusView.showError();
    }
    @OnClick(R.id.rl_see_course_intro_detail)
    public void clickOpenCourseIntroDetailBtn() {
        changeCourseIntroDetailPanel(MIN_PANEL_HEIGHT, ArmsUtils.dip2px(this, MAX_PANEL_HEIGHT), mFlCourseIntroDetail);
        mShowFlag = 2;
    }

    @Override
    public void onBackPressed() {
        // A visible shade means the panel is open or opening, so back slides it shut instead of
        // leaving the screen.
        if (mFlShadePanel.getVisibility() == View.VISIBLE) {
            changeCourseIntroDetailPanel(ArmsUtils.dip2px(this, MAX_PANEL_HEIGHT), MIN_PANEL_HEIGHT, mFlCourseIntroDetail);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Animates the view's height from startHeight to endHeight in pixels over 200 ms. Each frame
     * writes into one bottom-aligned LayoutParams, so the panel grows and shrinks upward. When
     * opening (start 0), the shade appears and the open button is disabled at once. When closing,
     * both are restored only when the animation ends, so the shade stays up while the panel slides
     * down.
     */
    private void changeCourseIntroDetailPanel(int startHeight, int endHeight, View view) {
        ValueAnimator va = ValueAnimator.ofInt(startHeight, endHeight);
        // These new params replace whatever the view had, keeping only full width, the height and
        // bottom alignment.
        AutoRelativeLayout.LayoutParams params = new AutoRelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, startHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        va.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            params.height = value;
            view.setLayoutParams(params);
        });
        va.setDuration(200);
        va.start();
        if (startHeight == MIN_PANEL_HEIGHT) {
            mFlShadePanel.setVisibility(View.VISIBLE);
            mRlSeeCourseIntroDetail.setClickable(false);
        }
        // Attached after start(); it still fires, because the animation only ends on later frames,
        // after this method has returned on the UI thread.
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(startHeight != MIN_PANEL_HEIGHT) {
                    mFlShadePanel.setVisibility(View.INVISIBLE);
                    mRlSeeCourseIntroDetail.setClickable(true);
                }
            }
        });

    }

    @OnClick(R.id.rl_share_img)
    public void onShareClick() {
        // Either result may still be missing, and the dialog's click listeners dereference both.
        if (mSystemVariableResponse == null || mCourseDetail == null) {
            return;
        }
        mShareDialog.show();
    }

    @OnClick(R.id.rl_close_course_intro_detail)
    public void clickCloseCourseIntroDetailBtn() {
        // Closing runs from the full converted height down to 0; the shade hides when the
        // animation ends.
        changeCourseIntroDetailPanel(ArmsUtils.dip2px(this, MAX_PANEL_HEIGHT), MIN_PANEL_HEIGHT, mFlCourseIntroDetail);
    }

    @Override
    public void onShareWxInfoSuccess(String sUrl, String sTitle, String sSubtitle, SystemVariableResponse systemVariableResponse) {
        // The stored object is changed in place below, so the URL it holds is the substituted one.
        mSystemVariableResponse = systemVariableResponse;
        String userId = CurClerkUserInfoCache.clerkUserId;
        // Fills the {userId} placeholder with the current clerk id, or with "" when there is none:
        // "a/{userId}/b" becomes "a/42/b", or "a//b".
        mSystemVariableResponse.SHARE_COURSE_URL = mSystemVariableResponse.SHARE_COURSE_URL.replace("{userId}", TextUtils.isEmpty(userId) ? "" : userId);
    }
    private void setupData(boolean isFirst,CourseIntroResponse response) {
        // Only the first page fills the screen; a null or non-first response changes nothing.
        if (response == null || !isFirst) {
            return;
        }
        // Stored here, which is what unlocks sharing in onShareClick.
        mCourseDetail = response.course;
        mTitleBar.setTitle(response.course.courseName);
        mTvCourseName.setText(response.course.courseName);
        TeacherInfoBean bean = response.course.teacher;
        // The teacher may be absent; then both teacher texts keep whatever the layout gave them.
        if (bean != null) {
            mTvCourseTeacherName.setText(bean.teacherName);
            mTvCourseTeacherIntro.setText(bean.teacherTitle);
        }
        mTvCourseDateDuration.setText(TimeUtil.getMonthDayStr(response.course.startTime)
                + "—" + TimeUtil.getMonthDayStr(response.course.endTime));
        // isOnClass is nullable, so it is checked first to keep the comparisons below from
        // unboxing null.
        if (mCourseDetail.isOnClass != null) {
            // response.course and mCourseDetail are the same object here. A value of 3 or 2 hides
            // the class-time row, and 2 also calls setPlayBackCourse(true) on the adapter.
            if (response.course.isOnClass == 3 || 2 == mCourseDetail.isOnClass) {
                mLlClassTime.setVisibility(View.GONE);
            }
            if (2 == mCourseDetail.isOnClass) {
                mLessonAdapter.setPlayBackCourse(true);
            }
        }
        mRvLesson.setLayoutManager(new NoScrollerLinearLayoutManager(this));
        mRvLesson.setAdapter(mLessonAdapter);
        // setNewData replaces the adapter's list with this response's lessons.
        mLessonAdapter.setNewData(response.lessonList);
        // setMixedContentMode exists only from API 21. ALWAYS_ALLOW lets the page load HTTP
        // resources inside an HTTPS page.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The introduction field is loaded as a URL, not as inline HTML.
        mWebView.loadUrl(response.course.introduction);
    }

    /**
     * Left empty; progress is shown through mMultipleStatusView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }



}
