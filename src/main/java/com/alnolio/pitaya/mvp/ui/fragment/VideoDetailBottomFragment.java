/*
 * Shows the lower half of a course page from a CourseIntroResponse that the host activity hands
 * over, and drives the host's player. setData stores the response and binds it at once when the
 * views exist; otherwise initData builds the intro and catalog pages and binds afterwards, so
 * either call order ends with the course shown. bind fills the texts, prices and purchase views,
 * loads the catalog and cues the first lesson that has play addresses. Tapping a catalog row sends
 * its lesson through the same playLesson with play set. The purchase, teacher, audio and download
 * actions do nothing until a course has arrived.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.support.SwitchListener;
import com.alnolio.pitaya.app.utils.VideoHelperKt;
import com.alnolio.pitaya.app.widget.LiveControlView;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.ui.activity.AudioListActivity;
import com.alnolio.pitaya.mvp.ui.activity.CoursePayActivity;
import com.alnolio.pitaya.mvp.ui.activity.TeacherIntroduceActivity;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter;
import com.alnolio.pitaya.wxapi.LoginActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 课程详情页下半部分：课程名、价格与购买、讲师、课程时间，简介与目录两页；点目录中的课时在上方播放。
 * 底部按钮进入音频、下载与评论。It must be hosted by VideoLiveActivity.
 */
public class VideoDetailBottomFragment extends MySupportFragment<IPresenter> {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.tv_original_price)
    TextView mOriginalPrice;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_discounted_price)
    TextView mDiscountedPrice;
    @BindView(R.id.tv_discounted_price2)
    TextView mDiscountedPrice2;
    @BindView(R.id.ll_discounted)
    ViewGroup mDiscountedPriceLayout;
    @BindView(R.id.ll_discounted2)
    ViewGroup mDiscountedPriceLayout2;
    @BindView(R.id.tv_course_teacher_name)
    TextView mTvCourseTeacherName;
    @BindView(R.id.tv_course_date_duration)
    TextView mTvCourseDateDuration;
    @BindView(R.id.course_detail)
    RelativeLayout mCourseDetailLL;
    @BindView(R.id.fl_container_purchase)
    LinearLayout mFlContainerPurchase;
    @BindView(R.id.tv_purchase)
    TextView mTvPurchase;
    @BindView(R.id.content_view)
    CoordinatorLayout mContentView;
    @BindView(R.id.go_audio)
    AutoLinearLayout mAudioLayout;
    @BindView(R.id.review_button_rl)
    AutoLinearLayout mReviewIcon;
    @BindView(R.id.al_download)
    AutoLinearLayout mAlDownLoad;
    @BindView(R.id.iv_download)
    ImageView mIvDownload;
    @BindView(R.id.tv_download)
    TextView mTvDownload;

    /**
     * Set from outside; switchTo does nothing while it is null.
     */
    private SwitchListener mSwitchListener;
    /**
     * The course shown now; null until setData runs. bind, isOwned and playLesson read it without
     * checking it first.
     */
    private CourseIntroResponse mResponse;
    /**
     * Created in initData, not bound from the layout; it is the only child of the intro page's
     * ScrollView.
     */
    private TextView mIntroText;
    /**
     * Backs the catalog page; its rows are the response's lessonList, and a tap passes that row's
     * lesson to playLesson with play true.
     */
    private CourseCatalogAdapter mCatalogAdapter;

    /**
     * Takes no arguments; the course arrives later through setData.
     */
    public static VideoDetailBottomFragment newInstance() {
        return new VideoDetailBottomFragment();
    }

    public void setSwitchListener(SwitchListener listener) {
        this.mSwitchListener = listener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // No presenter: the course comes from the activity.
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false because the fragment framework attaches the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_video_detail_bottom, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both pages are built in code: a padded TextView inside a ScrollView for the
        // introduction, and a RecyclerView for the catalog. They are in that order to match the
        // two tabs added below.
        ScrollView introPage = new ScrollView(getActivity());
        mIntroText = new TextView(getActivity());
        // 15 dp converted to pixels for the current screen and applied on all four sides.
        int padding = ArmsUtils.dip2px(getActivity(), 15);
        mIntroText.setPadding(padding, padding, padding, padding);
        introPage.addView(mIntroText);
        RecyclerView catalogPage = new RecyclerView(getActivity());
        catalogPage.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCatalogAdapter = new CourseCatalogAdapter();
        catalogPage.setAdapter(mCatalogAdapter);
        // The lesson is looked up by the clicked position at tap time, so it follows whatever list
        // setNewData last installed.
        mCatalogAdapter.setOnItemClickListener((adapter, view, position) -> playLesson(mCatalogAdapter.getItem(position), true));
        // The same two view objects serve the pager for the fragment's whole life and are never
        // recreated.
        View[] pages = {introPage, catalogPage};
        // A minimal adapter over the fixed array. instantiateItem adds the stored view and returns
        // that view as the page key, which is why isViewFromObject can compare by identity.
        // destroyItem removes the view so it can be added again when the pager needs it back.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Tab order must match the pages array: index 0 is the introduction, index 1 the catalog.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity(getString(R.string.study_course_introduce)));
        tabs.add(new TabEntity(getString(R.string.study_course_catalog)));
        mTabLayout.setTabData(tabs);
        // A tab tap moves the pager, and the page listener below moves the tab after a swipe, so
        // the two stay in step both ways; reselecting a tab does nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }
        });
        // OR-ing in the flag adds strike-through and keeps any flags the paint already has.
        mOriginalPrice.getPaint().setFlags(mOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // setData may have run before the views existed; in that case the stored course is bound
        // now.
        if (mResponse != null) {
            bind();
        }
    }

    /**
     * The course from the activity; refresh is true when it is loaded again after login.
     */
    public void setData(CourseIntroResponse response, boolean refresh) {
        mResponse = response;
        // A null mTvCourseName means the views are not bound yet; the course then waits in
        // mResponse until initData calls bind.
        if (mTvCourseName != null) {
            bind();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // The generic entry from the base class. Any other non-null type fails the cast with
        // ClassCastException, and refresh is always false here.
        setData((CourseIntroResponse) data, false);
    }

    /**
     * haveIt is a nullable Integer: null, or any value other than 1, means not owned, so a missing
     * flag shows the purchase views. mResponse must already be set.
     */
    private boolean isOwned() {
        CourseBean course = mResponse.course;
        return course.haveIt != null && course.haveIt == 1;
    }

    private void bind() {
        CourseBean course = mResponse.course;
        mTvCourseName.setText(course.courseName);
        // Without a teacher the line is cleared, so no text from an earlier course remains.
        mTvCourseTeacherName.setText(course.teacher == null ? "" : "讲师：" + course.teacher.teacherName);
        // The date range shows only when both ends exist and the start is positive; otherwise the
        // text is cleared. For example, startTime 0 shows no dates.
        if (course.startTime != null && course.endTime != null && course.startTime > 0) {
            mTvCourseDateDuration.setText(TimeUtils.getYearMonthDayStr(course.startTime) + " — " + TimeUtils.getYearMonthDayStr(course.endTime));
        } else {
            mTvCourseDateDuration.setText("");
        }
        // Both prices come in cents (as the live course page reads them).
        String price = course.isFree() ? getString(R.string.label_free) : "￥" + String.format("%.2f", course.price / 100);
        // The same text goes into both discounted-price views; free courses get the free label
        // instead of an amount.
        mDiscountedPrice.setText(price);
        mDiscountedPrice2.setText(price);
        // The struck-through original price shows only when it is strictly higher: 19900 against
        // 9900 shows it, equal values hide it. Its text is set either way.
        boolean discounted = course.originalPrice > course.price;
        mOriginalPrice.setVisibility(discounted ? View.VISIBLE : View.GONE);
        mOriginalPrice.setText("￥" + String.format("%.2f", course.originalPrice / 100));
        // An owned course hides both price blocks and the purchase bar.
        mDiscountedPriceLayout.setVisibility(isOwned() ? View.GONE : View.VISIBLE);
        mDiscountedPriceLayout2.setVisibility(isOwned() ? View.GONE : View.VISIBLE);
        mFlContainerPurchase.setVisibility(isOwned() ? View.GONE : View.VISIBLE);
        mIntroText.setText(TextUtils.isEmpty(course.introduction) ? "" : course.introduction);
        // setNewData replaces the catalog rows with this course's lessons, so binding again after
        // login replaces the list rather than adding to it.
        mCatalogAdapter.setNewData(mResponse.lessonList);
        // The first lesson with an address is prepared in the player without starting it.
        if (mResponse.lessonList != null) {
            // Only the first lesson with addresses is cued. The early return also skips the
            // default idle face below: lessons [no parts, two parts] cue the second lesson and
            // stop there.
            for (LessonHourBean lesson : mResponse.lessonList) {
                if (lesson.playInfoList != null && !lesson.playInfoList.isEmpty()) {
                    playLesson(lesson, false);
                    return;
                }
            }
        }
        // Reached only when no lesson has play addresses. The player shows its idle face, using
        // the buy variant when the course is not owned.
        getCurActivity().setNoPlayDefaultUI(isOwned() ? LiveControlView.TYPE_NORMAL : LiveControlView.TYPE_NORMAL_NO_BUY);
    }

    /**
     * Puts the lesson in the player: a live lesson's stream, or the parts of a recorded or
     * replayed one (started at once when play is true). A lesson not bought has no address.
     */
    private void playLesson(LessonHourBean lesson, boolean play) {
        // An empty part list means nothing can be played. A guest is sent to login, a logged-in
        // user gets the not-enrolled notice, and the player is left unchanged.
        if (lesson.playInfoList == null || lesson.playInfoList.isEmpty()) {
            if (!CurUserInfoCache.isAlreadyLogin()) {
                LoginActivity.openWXEntryActivity(getActivity());
            } else {
                showMessage(getString(R.string.label_course_not_enroll));
            }
            return;
        }
        // Only the first part's address is used for the download entry and for a live lesson; a
        // recorded lesson passes its whole part list on.
        String url = lesson.playInfoList.get(0).playUrl;
        String teacherName = mResponse.course.teacher == null ? null : mResponse.course.teacher.teacherName;
        // The download entry gets the decoded address, while the player calls below get the raw
        // one; a missing duration becomes 0.
        getCurActivity().dealDownloadUrl(VideoHelperKt.getDecodeUrl(url), lesson.duration == null ? 0 : lesson.duration, lesson.lessonName);
        if (lesson.lessonType != null && lesson.lessonType == LessonHourBean.LESSON_TYPE_LIVE) {
            // A live lesson passes the same address as both stream arguments, with 0 as the third.
            getCurActivity().setLiveUrl(url, url, 0);
        } else if (play) {
            getCurActivity().setLookOrRecordListPlay(lesson.playInfoList, lesson.lessonId, null, 0, teacherName);
        } else {
            getCurActivity().setLookOrRecordListNoPlay(lesson.playInfoList, lesson.lessonId, null, 0, teacherName);
        }
    }

    public void goTeacher() {
        // Does nothing before a course arrives or when the course has no teacher.
        if (mResponse != null && mResponse.course.teacher != null) {
            startActivity(TeacherIntroduceActivity.getTeacherIntroduceActivity(getActivity(), mResponse.course.teacher.teacherId));
        }
    }

    /**
     * Opens the payment of the course (under "course_bean"); login comes first.
     */
    public void onPurchase() {
        if (mResponse == null) {
            return;
        }
        if (!CurUserInfoCache.isAlreadyLogin()) {
            LoginActivity.openWXEntryActivity(getActivity());
            return;
        }
        Intent intent = new Intent(getActivity(), CoursePayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CourseBean.COURSE_BEAN, mResponse.course);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The audio version needs the course bought.
     */
    public void goAudio() {
        if (mResponse == null) {
            return;
        }
        // The checks run in order: not bought, then no audio list or an empty one, then open the
        // list. Ownership is tested first, so a course that is not bought and has no audio asks to
        // be bought.
        if (!isOwned()) {
            showMessage(getString(R.string.label_please_buy_2));
        } else if (mResponse.courseAudio == null || mResponse.courseAudio.getAudioList() == null
                || mResponse.courseAudio.getAudioList().isEmpty()) {
            showMessage(getString(R.string.label_audio_making));
        } else {
            // The whole response goes to the audio page, with false as the last argument.
            AudioListActivity.getAudioListAcitivty(getActivity(), mResponse, false);
        }
    }

    public void switchTo() {
        // Does nothing until setSwitchListener has been called.
        if (mSwitchListener != null) {
            mSwitchListener.onSwitch();
        }
    }

    public void download() {
        if (mResponse != null) {
            // The host activity does the download; this method only returns early while no course
            // is loaded.
            getCurActivity().download();
        }
    }

    public VideoLiveActivity getCurActivity() {
        // Casts the host on every call. A host of another class throws ClassCastException, and a
        // detached fragment gives null.
        return (VideoLiveActivity) getActivity();
    }

    public void showMessage(@NonNull String message) {
        // getActivity() must be non-null here, so the fragment has to be attached when a message
        // is shown.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }
}
