/*
 * Shows a course's intro screen: name, teacher, date, price block, a purchase bar, and a tab bar
 * driving a ViewPager of three or four child pages. The host calls setData with a
 * CourseIntroResponse after the views are bound. The first call, with isRefresh false, builds the
 * child fragments and the pager adapter; later calls with isRefresh true push the new response
 * into those same fragments by index. Global layout listeners keep the content clear of the
 * purchase bar and of the host VideoLiveActivity's audio control view, which every cast here
 * assumes is the host. EventBus carries tab position, page choice and keyboard state out to other
 * components.
 */
package com.alnolio.pitaya.view.activity.live;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.library.Controller;
import com.app.hubert.library.HighLight;
import com.app.hubert.library.NewbieGuide;
import com.app.hubert.library.OnGuideChangedListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.rw.keyboardlistener.KeyboardUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.chat.MineServcenterActivity;
import com.alnolio.pitaya.internal.di.component.live.CourseComponent;
import com.alnolio.pitaya.support.abs.ReviewHorizontalDividerItemDecoration;
import com.alnolio.pitaya.support.eventbus.KeyBoardEvent;
import com.alnolio.pitaya.support.eventbus.SelectPageEvent;
import com.alnolio.pitaya.support.eventbus.TabHeightEvent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.base.modelview.PermissionView;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.course.TeacherIntroduceActivity;
import com.alnolio.pitaya.view.activity.live.adapter.CourseReviewAdapter;
import com.alnolio.pitaya.view.activity.live.modelview.TabEntity;
import com.alnolio.pitaya.view.activity.live.presenter.CommentHelper;
import com.alnolio.pitaya.view.fragment.CourseCatalogFragment;
import com.alnolio.pitaya.view.fragment.CourseDetailFragment;
import com.alnolio.pitaya.view.fragment.LectureNotesFragment;
import com.alnolio.pitaya.wxapi.WXEntryActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements PermissionView so the injected PermissionHelper can call back into this fragment;
 * both permission callbacks below are left empty.
 */
public class CourseTabFragment extends BaseLazyFragment implements PermissionView {

    /**
     * Click target for goAudio, and the view highlighted by the second guide step.
     */
    @BindView(R.id.go_audio)
    ViewGroup mAudioLayout;
    @Inject
    CourseReviewAdapter mCourseReviewAdapter;
    @Inject
    PermissionHelper mPermissionHelper;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    /**
     * Rebuilt on every initData call, which clears it first, so the tab bar gets three or four
     * entries and never accumulates duplicates.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Three labels used when isOnClass is 2 or 3; getPageTitle also reads this array for every
     * pager position.
     */
    private String[] mTitles = {"详情", "目录", "讲义"};
    /**
     * Same labels plus a fourth, used for the four-page layout that adds the message page.
     */
    private String[] mTitles2 = {"详情", "目录", "讲义", "消息"};
    /**
     * Filled once, on the first non-refresh setData. Order is fixed: 0 detail, 1 catalog, 2
     * lecture notes, and 3 message when present. onPurchase and the refresh branch of
     * initViewPager cast entries by these indexes.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_purchase)
    TextView mTvPurchase;
    @BindView(R.id.ll_discounted)
    ViewGroup mDiscountedPriceLayout;
    @BindView(R.id.ll_discounted2)
    ViewGroup mDiscountedPriceLayout2;
    @BindView(R.id.tv_original_price)
    TextView mOriginalPrice;
    @BindView(R.id.tv_discounted_price2)
    TextView mDiscountedPrice2;
    @BindView(R.id.tv_discounted_price)
    TextView mDiscountedPrice;
    @BindView(R.id.review_button_rl)
    ImageView mReviewIcon;
    @BindView(R.id.tv_course_teacher_name)
    TextView mTvCourseTeacherName;
    @BindView(R.id.tv_course_date_duration)
    TextView mTvCourseDateDuration;
    /**
     * Set by the host through setSwitchListener; switchTo calls it directly.
     */
    private SwitchListener mSwitchListener;
    private String mCourseId;
    /**
     * Boxed copy of courseDetail.haveIt; comparing it with 1 unboxes it.
     */
    private Integer mHaveIt;
    @BindView(R.id.course_detail)
    RelativeLayout mCourseDetailLL;
    /**
     * Tells initViewPager whether to reuse the existing child fragments or to create them.
     */
    private boolean mIsRefresh;
    /**
     * Null until setData receives a non-null response; the click handlers and the purchase-bar
     * layout listener check it so they do nothing before data arrives.
     */
    private CourseIntroResponse mCourseIntroResponse;
    private CourseBean mCourseDetail;
    private LessonHourBean mLastFinishedLesson;

    @Inject
    CommentHelper mCommentHelper;
    @Inject
    ReviewHorizontalDividerItemDecoration mReviewHorizontalDividerItemDecoration;

    @BindView(R.id.fl_container_purchase)
    LinearLayout mFlContainerPurchase;
    @BindView(R.id.content_view)
    AutoLinearLayout mContentView;

    private View praiseItemView;
    private CourseIntroResponse.CommentBean mCommentBean;
    private DialogPlus mDialogPlus;
    /**
     * Kept so setUpTabLayout can remove the previous listener before adding a new one; otherwise
     * each setData would stack another listener on the pager.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * Stores the string as a serializable argument under the key "argument".
     */
    public static CourseTabFragment newInstance(String isOnClass) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("argument", isOnClass);
        CourseTabFragment fragment = new CourseTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initViews(View rootView) {
        // Adds the strike-through flag to the paint's existing flags rather than replacing them,
        // so other paint flags survive.
        mOriginalPrice.getPaint().setFlags(mOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // Runs after every layout pass and reserves bottom space for the purchase bar and the
        // activity's audio control. Example: bar 120px, visible control 150px gives the content a
        // bottom margin of 270, and the bar a height of 120 with a bottom margin of 150.
        mFlContainerPurchase.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Before the first response there is nothing to measure against, so layout is left
                // alone.
                if (mCourseIntroResponse != null) {

                    if (mCourseIntroResponse.courseDetail.haveIt == 1) {

                        // With haveIt equal to 1 the bar is hidden, so only the player's height is
                        // kept free under the content.
                        mFlContainerPurchase.setVisibility(View.GONE);
                        int playerHeight = ((VideoLiveActivity) getActivity()).mAudioControlView.getHeight();
                        // A GONE control reserves no space, so its height is treated as zero.
                        if (((VideoLiveActivity) getActivity()).mAudioControlView.getVisibility() == View.GONE) {
                            playerHeight = 0;
                        }
                        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        fl.setMargins(0, 0, 0, playerHeight);
                        setParamsIfChanged(mContentView, fl);

                    } else {

                        int playerHeight = ((VideoLiveActivity) getActivity()).mAudioControlView.getHeight();
                        if (((VideoLiveActivity) getActivity()).mAudioControlView.getVisibility() == View.GONE) {
                            playerHeight = 0;
                        }
                        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        fl.setMargins(0, 0, 0, mFlContainerPurchase.getHeight() + playerHeight);
                        setParamsIfChanged(mContentView, fl);

                        FrameLayout.LayoutParams fl2 = new FrameLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, mFlContainerPurchase.getHeight());
                        fl2.bottomMargin = playerHeight;
                        // The top margin is the content view's height from the latest layout.
                        // setParamsIfChanged stops the loop once both views' params stop changing.
                        fl2.topMargin = mContentView.getHeight();
                        setParamsIfChanged(mFlContainerPurchase, fl2);


                    }

                }
            }

        });
        //计算view与status之间的高度
        ViewTreeObserver vto = mTabLayout.getViewTreeObserver();
        // Posts, after every layout, the tab bar's screen y plus its bottom within its parent.
        // Example: screen y 300 and parent-relative bottom 400 give 700. It is sticky, so
        // subscribers that register later still receive the latest value.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                int[] location = new int[2];
                mTabLayout.getLocationOnScreen(location);
                int y = location[1];
                EventBus.getDefault().postSticky(new TabHeightEvent(mTabLayout.getBottom() + y));
            }
        });
    }

    /**
     * Sets the params only when they differ from the view's own: each set asks for another layout
     * pass, which runs the global layout listener again, so setting them every pass never let
     * layout settle.
     */
    private static void setParamsIfChanged(View view, FrameLayout.LayoutParams fl) {
        ViewGroup.LayoutParams old = view.getLayoutParams();
        if (old instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams o = (FrameLayout.LayoutParams) old;
            if (o.width == fl.width && o.height == fl.height && o.gravity == fl.gravity
                    && o.leftMargin == fl.leftMargin && o.topMargin == fl.topMargin
                    && o.rightMargin == fl.rightMargin && o.bottomMargin == fl.bottomMargin) {
                return;
            }
        }
        view.setLayoutParams(fl);
    }

    /**
     * Shows a status text on the purchase button, swaps in its inactive background and makes it
     * not clickable.
     */
    private void setDarkTxt(String txt) {
        mTvPurchase.setText(txt);
        mTvPurchase.setBackgroundResource(R.drawable.shape_unsubmit_2px_bg);
        mTvPurchase.setClickable(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs in onCreate, before the views exist, so the adapter, helpers and
        // decoration are ready before setData can be called. setBaseView then points the
        // permission helper back at this fragment.
        super.onCreate(savedInstanceState);
        getComponent(CourseComponent.class).inject(this);
        mPermissionHelper.setBaseView(this);
    }

    @Override
    protected void authorSuccess() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_tab;
    }

    /**
     * Picks three tabs when isOnClass is 2 or 3, and four otherwise. This must match the page
     * count that initViewPager builds for the same response.
     */
    private void initData(CourseIntroResponse response) {

        mTabEntities.clear();

        if (response.courseDetail.isOnClass == 3 || response.courseDetail.isOnClass == 2) {
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
        } else {
            for (int i = 0; i < mTitles2.length; i++) {
                mTabEntities.add(new TabEntity(mTitles2[i], 0, 0));
            }
        }

        setUpTabLayout();
    }

    /**
     * Links the two widgets both ways: selecting a tab moves the pager, and selecting a page moves
     * the tab highlight.
     */
    private void setUpTabLayout() {
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);

                // Posts SelectPageEvent(false) only for index 2, the lecture notes page, and true
                // for every other page.
                if (position != 2) {
                    EventBus.getDefault().post(new SelectPageEvent(true));
                } else {
                    EventBus.getDefault().post(new SelectPageEvent(false));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
    }

    @OnClick(R.id.imgbtn_to_onclass)
    public void switchTo() {
        mSwitchListener.onSwitch();
    }


    /**
     * Acts only once data has loaded, then checks in turn: logged in (otherwise login), haveIt
     * equal to 1 (otherwise a not-enrolled toast), hasAudio equal to 1 (otherwise an
     * audio-in-progress toast). Any playback in the activity is paused before the audio list
     * opens.
     */
    @OnClick(R.id.go_audio)
    public void goAudio() {
        if (mCourseIntroResponse != null) {
            if (CurUserInfoCache.isAlreadyLogin()) {
                if (mCourseDetail.haveIt == 1) {
                    if (mCourseIntroResponse.courseDetail.hasAudio != 1) {
                        ToastUtils.showShortToast(getString(R.string.label_audio_making));
                    } else {
                        boolean isPlaying = ((VideoLiveActivity) getActivity()).isPlaying();
                        if (isPlaying) {
                            ((VideoLiveActivity) getActivity()).pausePlay();
                        }
                        // If the activity's audio control already holds a response, its courseId
                        // decides the variant. The same course id opens the continue-playing list;
                        // a different id, or no held response, opens a fresh list.
                        if (((VideoLiveActivity) getActivity()).mAudioControlView.getCourseIntrobean() != null) {
                            if (mCourseIntroResponse.courseDetail.courseId.equals(((VideoLiveActivity) getActivity()).mAudioControlView.getCourseIntrobean().courseDetail.courseId)) {
                                startActivity(AudioListActivity.getAudioNeedContinueActivity(getActivity(), mCourseIntroResponse));
                            } else {
                                startActivity(AudioListActivity.getAudioListAcitivty(getActivity(), mCourseIntroResponse));
                            }
                        } else {
                            startActivity(AudioListActivity.getAudioListAcitivty(getActivity(), mCourseIntroResponse));
                        }
                    }
                } else {
                    ToastUtils.showShortToast(ResUtils.getString(R.string.label_course_not_enroll)+ResUtils.getString(R.string.label_course_not_pay));
                }
            } else {
                login();
            }
        }
    }

    /**
     * Opens the teacher page with this course's teacherId, plus a flag telling it the call came
     * from the course detail.
     */
    @OnClick(R.id.tv2)
    public void goTeacher() {
        if (mCourseIntroResponse != null) {
            Intent in = new Intent(getActivity(), TeacherIntroduceActivity.class);
            in.putExtra("TEACHER_ID", mCourseIntroResponse.courseDetail.teacherId);
            in.putExtra("IS_FROM_COURSE_DETAIL", true);
            getActivity().startActivity(in);
        }
    }

    public void setSwitchListener(SwitchListener switchListener) {
        mSwitchListener = switchListener;
    }


    /**
     * Public entry point for the host. It fills the views and pager first, then starts the guide
     * chain over the now-populated views.
     */
    public void setData(CourseIntroResponse response, boolean isRefresh) {

        mIsRefresh = isRefresh;
        setupData(response);
        setupFirstGuideLayout();
    }

    /**
     * 第一步引导
     */
    private void setupFirstGuideLayout() {
        // Starts a chain of three overlays: each step's onRemoved shows the next one, so they
        // appear in order over the teacher name, the audio button and the review icon. The labels
        // keep the three overlays apart.
        NewbieGuide.with(this)
                .setLabel("video_first")//设置引导层标示区分多个引导层，不传入表示默认
                .addHighLight(mTvCourseTeacherName, HighLight.Type.CIRCLE)//添加高亮的view
                .setLayoutRes(R.layout.guide_video_first)//覆盖查找到的所有高亮图添加自定义view
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        setupSecondGuideLayout();
                    }
                })
                .show();
    }

    /**
     * Second overlay, over the audio button; removing it opens the third.
     */
    private void setupSecondGuideLayout() {
        NewbieGuide.with(this)
                .setLabel("video_second")//设置引导层标示区分多个引导层，不传入表示默认
                .addHighLight(mAudioLayout, HighLight.Type.CIRCLE)//添加高亮的view
                .setLayoutRes(R.layout.guide_video_second)//覆盖查找到的所有高亮图添加自定义view
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        setupThirdGuideLayout();
                    }
                })
                .show();
    }


    /**
     * 第三步引导
     */
    private void setupThirdGuideLayout() {

        // Last overlay; its onRemoved is empty, so the chain ends here.
        NewbieGuide.with(this)
                .setLabel("video_third")//设置引导层标示区分多个引导层，不传入表示默认
                .addHighLight(mReviewIcon, HighLight.Type.CIRCLE)//添加高亮的view
                .setLayoutRes(R.layout.guide_video_third)//覆盖查找到的所有高亮图添加自定义view
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {

                    }
                })
                .show();
    }

    @Override
    public void onPermissionCancel(DialogInterface builder) {

    }

    @Override
    public void onPermissionSuccess(int tag) {

    }

    private void setupData(CourseIntroResponse response) {
        // A null response is ignored entirely, so the fields and views keep whatever the previous
        // call set.
        if (response != null) {
            mCourseIntroResponse = response;
            mCourseDetail = response.courseDetail;
            mLastFinishedLesson = response.lastFinishedLesson;
            mHaveIt = response.courseDetail.haveIt;
            // haveIt equal to 1 hides the course detail block; no branch shows it again.
            if (mHaveIt == 1) {
                mCourseDetailLL.setVisibility(View.GONE);
            }
            mTvCourseName.setText(response.courseDetail.courseName);

            // An original price of 0 selects the single-price layout. Example: originalPrice 0 and
            // price 99 show only "￥ 99". A non-zero original price shows it struck through beside
            // the current price.
            if (response.courseDetail.originalPrice == 0) {

                mDiscountedPrice2.setText("￥ " + response.courseDetail.price);
                mDiscountedPriceLayout.setVisibility(View.GONE);
                mDiscountedPriceLayout2.setVisibility(View.VISIBLE);
            } else {
                mDiscountedPriceLayout2.setVisibility(View.GONE);
                mDiscountedPriceLayout.setVisibility(View.VISIBLE);
                // Appending an empty string turns the number into text before it reaches setText.
                mOriginalPrice.setText(response.courseDetail.originalPrice + "");
                mDiscountedPrice.setText("￥ " + response.courseDetail.price);
            }

            mTvCourseTeacherName.setText("主讲:" + response.courseDetail.teacherName);
            // A null dateDuration shows the label with nothing after it.
            mTvCourseDateDuration.setText("上课时间:" + (response.courseDetail.dateDuration == null ? "" : response.courseDetail.dateDuration));

            if (mCourseIntroResponse.courseDetail.haveIt == 1) {
                mFlContainerPurchase.setVisibility(View.GONE);
            } else {
                // The margin uses the bar's current height, which can still be 0 before the first
                // layout. The global layout listener in initViews corrects it on the next pass.
                FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                fl.setMargins(0, 0, 0, mFlContainerPurchase.getHeight());
                mContentView.setLayoutParams(fl);
                mFlContainerPurchase.setVisibility(View.VISIBLE);
                // Status 10003 shows the end-of-sale label and 10002 the sold-out label, both with
                // the button disabled; any other code leaves the button as it is.
                if (mCourseIntroResponse.courseDetail.courseStatusCode == 10003) {
                    setDarkTxt(ResUtils.getString(R.string.label_end_sale));
                } else if (mCourseIntroResponse.courseDetail.courseStatusCode == 10002) {
                    setDarkTxt(ResUtils.getString(R.string.label_sold_out));
                }
            }

            // Role type 20 hides the purchase bar even when the branch above just showed it.
            if (ClerkCacheManager.getRoleTypeFromDisk() == 20) {
                mFlContainerPurchase.setVisibility(View.GONE);
            }

            // Tabs are built before the pager so the tab bar has entries when the pager's initial
            // page is set.
            initData(response);
            initViewPager(response);
        }
    }

    /**
     * Does anything only for role type 10000. Status 10001 starts payment through the detail page
     * at index 0, or opens login if the user is signed out. 10002 and 10003 show toasts, 10004
     * does nothing, and any other code throws IllegalArgumentException.
     */
    @OnClick(R.id.tv_purchase)
    public void onPurchase() {
        if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {
            switch (mCourseDetail.courseStatusCode) {
                case 10001:

                    if (CurUserInfoCache.isAlreadyLogin()) {
                        if (mFragments.size() > 0) {
                            ((CourseDetailFragment) mFragments.get(0)).doPayment();
                        }
                    } else {
                        login();
                    }
                    break;
                case 10002:
                    ToastUtils.showShortToast(ResUtils.getString(R.string.label_sold_out));
                    break;
                case 10003:
                    ToastUtils.showShortToast(ResUtils.getString(R.string.label_end_sale));
                    break;
                case 10004:
                    break;
                default:
                    throw new IllegalArgumentException("invalid course status code");
            }
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing login activity and drops activities above it.
     * The extra marks the launch as coming from the course video screen.
     */
    public void login() {
        Intent in = new Intent(getActivity(), WXEntryActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        in.putExtra("course_video", true);
        startActivity(in);
    }

    @OnClick(R.id.contact_onlineserv_tv)
    public void clickServcenter() {
        // Asks for both phone permissions at once. This request form emits a single boolean that
        // is true only if every permission was granted, so a partial grant shows the
        // missing-permission dialog.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if (granted) {
                        MineServcenterActivity.openC2CActivity(getActivity(), "", "mine", ResUtils.getString(R.string.label_online_servcenter), 0);
                    } else {
                        mPermissionHelper.showMissingPermissionDialog(getActivity());
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Registers the keyboard listener while the fragment is shown and removes every keyboard
        // listener when it is hidden, so hidden copies post no KeyBoardEvent.
        if (!hidden) {
            KeyboardUtils.addKeyboardToggleListener(getActivity(), isVisible -> {
                if (isVisible) {
                    EventBus.getDefault().post(new KeyBoardEvent(true, 2));
                } else {
                    EventBus.getDefault().post(new KeyBoardEvent(false, 2));
                }
            });
        } else {
            KeyboardUtils.removeAllKeyboardToggleListeners();
        }
    }

    /**
     * 绑定 viewPage的数据
     */
    private void initViewPager(CourseIntroResponse response) {

        // Refresh assumes an earlier non-refresh call already filled mFragments. Index 3 is
        // touched only in the four-page case, and the message page gets the first lesson of
        // lessonList.
        if (mIsRefresh) {

            ((CourseDetailFragment) mFragments.get(0)).setData(response);
            ((CourseCatalogFragment) mFragments.get(1)).setData(response);
            ((LectureNotesFragment) mFragments.get(2)).setData(response);

            if (response.courseDetail.isOnClass != 3 && response.courseDetail.isOnClass != 2) {
                ((MessageFragment) mFragments.get(3)).setData(response.lessonList.get(0));
            }

        } else {
            // First load: the three shared pages are always created. The message page, built from
            // the first lesson, is added when isOnClass is neither 2 nor 3.
            if (response.courseDetail.isOnClass == 3 || response.courseDetail.isOnClass == 2) {
                mFragments.add(CourseDetailFragment.newInstance(response));
                mFragments.add(CourseCatalogFragment.newInstance(response));
                mFragments.add(LectureNotesFragment.newInstance(response));
            } else {
                mFragments.add(CourseDetailFragment.newInstance(response));
                mFragments.add(CourseCatalogFragment.newInstance(response));
                mFragments.add(LectureNotesFragment.newInstance(response));
                mFragments.add(MessageFragment.newInstance(response.lessonList.get(0)));
                // With an offscreen limit of 2, pages up to two positions away from the current
                // one stay alive instead of being destroyed.
                mViewPager.setOffscreenPageLimit(2);
            }

            // The child fragment manager ties the pages' lifecycle to this fragment rather than to
            // the activity.
            mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
            // haveIt equal to 1 opens on the catalog page at index 1; otherwise it opens on the
            // detail page.
            if (mCourseIntroResponse.courseDetail.haveIt == 1) {
                mViewPager.setCurrentItem(1);
            } else {
                mViewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * Reads mFragments live, so the page count follows what initViewPager added.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Pager titles come from mTitles, while the labels shown in the tab bar come from
            // mTabEntities.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance at that index; the fragment manager asks for it only
            // when it holds no page for that position.
            return mFragments.get(position);
        }
    }
}
