/*
 * Hosts one course screen: a player area above a four-tab pager. The player area switches between
 * image, audio and video fragments. For game courses, the catalog and materials tabs are
 * game-course variants. initData builds the player fragments, then the tab fragments, then the
 * listeners, and only then asks the presenter for course info, so the result callbacks can rely on
 * mFragments and the players existing. onQueryCourseInfoSuccess stores the course in
 * mCourseInfoBean and pushes it into the tab and video fragments. onCatalogClick later reads
 * lessons from that same bean to feed the chosen player. Public setters let other code relabel
 * tabs, toggle seeking and choose the back result.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.ui.adapter.ChatViewpagerAdapter;
import com.alnolio.pitaya.mvp.unicorn.ui.fragment.CourseSourceFragment;
import com.alnolio.pitaya.mvp.unicorn.ui.fragment.GameCourseSourceFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerSingleCatalogPlayComponent;
import com.alnolio.pitaya.unicorn.di.module.SingleCatalogPlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseTestBean;
import com.alnolio.pitaya.unicorn.mvp.model.litepal.VideoContinueDataHelper;
import com.alnolio.pitaya.unicorn.mvp.presenter.SingleCatalogPlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.GameCourseCatalogFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.ImagePlayFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCatalogFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCommentFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformIntroduceFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornAudioPlayFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornVideoPlayFragment;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 课程目录界面
 */
@Route(path = "/study/PlatformCourseActivity")
public class PlatformCourseActivity extends MySupportActivity<SingleCatalogPlayPresenter> implements SingleCatalogPlayContract.View, View.OnClickListener {

    /**
     * Filled from Intent extras by the ARouter injector. courseId and passId are passed to the
     * course query and to the tab fragments.
     */
    @Autowired
    String courseId; //课程id
    @Autowired
    String passId;//关卡id
    @Autowired
    int isOpen;//开课状态
    @Autowired
    String examId;//结课测试id
    @Autowired
    boolean isFinish;//测试是否完成
    /**
     * Selects the game-course catalog and materials fragments instead of the platform ones. The
     * explicit false is also the fallback when the extra is absent.
     */
    @Autowired
    boolean isGameCourse = false;
    private UnicornVideoPlayFragment mVideoPlayFragment;
    private UnicornAudioPlayFragment mAudioPlayFragment;
    private ImagePlayFragment mImagePlayFragment;
    /**
     * The player fragment now shown in fl_container. showHideFragment uses it to know which
     * fragment to hide, so every player switch must update it afterwards.
     */
    private ISupportFragment mCuurentFragment;
    @Inject
    RxPermissions mRxPermissions;
    private CourseInfoBean mCourseInfoBean;
    /**
     * Tab indexes shared by mFragments and mTabEntities, in the same order as mTitles.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    CommonTabLayout mCommonTabLayout;
    /**
     * Tab titles; the array length (4) also sets the number of tab entries and the pager's
     * offscreen limit.
     */
    private String[] mTitles = {"目录", "简介", "评价", "资料"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * One slot per tab. All four are assigned in initBottomFragmentsAndTitle before the pager
     * adapter is built from this array.
     */
    private MySupportFragment[] mFragments = new MySupportFragment[4];
    /**
     * When true, leaving in portrait returns RESULT_OK to the caller; it starts false.
     */
    private boolean needRefreshMapActivity;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_platform_course;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSingleCatalogPlayComponent
                .builder().appComponent(appComponent).singleCatalogPlayModule(new SingleCatalogPlayModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.immersive(this, ArmsUtils.getColor(this, android.R.color.black));
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mPresenter.requestPermissions(mRxPermissions);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        // Players first, then tabs. Both must exist before queryCourseInfo below, because the
        // success callback casts mFragments[FIRST] and feeds mVideoPlayFragment.
        initFragments();
        initBottomFragmentsAndTitle();
        initListeners();
        showLoading();
        mPresenter.queryCourseInfo(courseId, passId, true);
    }

    /**
     * If the catalog fragment for the current course kind is already in the fragment manager, as
     * after recreation, the restored tab set is reused. Otherwise a fresh set of four is created.
     * The first-page fragment and the materials fragment each get the game or platform variant
     * depending on isGameCourse.
     */
    private void initBottomFragmentsAndTitle() {
        MySupportFragment fragment;
        if (isGameCourse) {
            fragment = findFragment(GameCourseCatalogFragment.class);
        } else {
            fragment = findFragment(PlatformCatalogFragment.class);
        }
        if (fragment == null) {//第一次初始化
            if (isGameCourse) {
                mFragments[FIRST] = GameCourseCatalogFragment.newInstance(courseId, isOpen, isFinish, examId, passId, false);
            } else {
                mFragments[FIRST] = PlatformCatalogFragment.newInstance(courseId, isOpen, false);
            }
            mFragments[SECOND] = PlatformIntroduceFragment.newInstance(courseId, isOpen);
            mFragments[THIRD] = PlatformCommentFragment.newInstance(courseId, false);
            if (isGameCourse) {
                mFragments[FOURTH] = GameCourseSourceFragment.newInstance(courseId, passId, false);
            } else {
                mFragments[FOURTH] = CourseSourceFragment.newInstance(courseId, false);
            }
        } else {
            mFragments[FIRST] = fragment;
            mFragments[SECOND] = findFragment(PlatformIntroduceFragment.class);
            mFragments[THIRD] = findFragment(PlatformCommentFragment.class);
            if (isGameCourse) {
                mFragments[FOURTH] = findFragment(GameCourseSourceFragment.class);
            } else {
                mFragments[FOURTH] = findFragment(CourseSourceFragment.class);
            }
        }

        // Tabs start with plain titles. setCommentCount and setSourceCount later replace entries
        // THIRD and FOURTH in place.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }

        //设置数据
        mCommonTabLayout.setTabData(mTabEntities);
        mViewPager.setAdapter(new ChatViewpagerAdapter(getSupportFragmentManager(), mFragments));
        // With a limit equal to the page count (4), every tab page is kept alive while the others
        // are shown.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initListeners() {
        // Retry from the error view re-runs the same course query as initData.
        mStatusView.setOnRetryClickListener(view -> {
            mStatusView.showLoading();
            mPresenter.queryCourseInfo(courseId, passId, true);
        });

        // This listener and the tab listener below mirror each other, so swiping the pager and
        // tapping a tab keep both widgets on the same index.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                mCommonTabLayout.setCurrentTab(i);
            }
        });

        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                mViewPager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    /**
     * If all three players were restored, nothing is loaded again, and the visible one (image,
     * then audio, otherwise video) becomes current. If any is missing, the missing ones are
     * created and all three are loaded into fl_container.
     */
    private void initFragments() {
        mImagePlayFragment = findFragment(ImagePlayFragment.class);
        mAudioPlayFragment = findFragment(UnicornAudioPlayFragment.class);
        mVideoPlayFragment = findFragment(UnicornVideoPlayFragment.class);
        if (null != mImagePlayFragment && null != mAudioPlayFragment && null != mVideoPlayFragment) {
            // Restored players are already in the container; track the one that is visible.
            mCuurentFragment = !mImagePlayFragment.isHidden() ? mImagePlayFragment
                    : !mAudioPlayFragment.isHidden() ? mAudioPlayFragment : mVideoPlayFragment;
            return;
        }
        if (null == mImagePlayFragment) {
            mImagePlayFragment = ImagePlayFragment.newInstance();
        }
        if (null == mAudioPlayFragment) {
            mAudioPlayFragment = UnicornAudioPlayFragment.newInstance();
        }
        if (null == mVideoPlayFragment) {
            mVideoPlayFragment = UnicornVideoPlayFragment.newInstance(isGameCourse, false, courseId);
        }
        // Show index 0 selects the first listed fragment, the video player, as visible, and the
        // inline assignment records it as current.
        loadMultipleRootFragment(R.id.fl_container, 0, mCuurentFragment = mVideoPlayFragment, mImagePlayFragment, mAudioPlayFragment);
    }


    /**
     * 目录点击
     */
    public void onCatalogClick(String type, int position) {
        // Requires onQueryCourseInfoSuccess to have set mCourseInfoBean and position to be a valid
        // lessonList index. A type other than IMAGE, VIDEO or AUDIO does nothing.
        if ("IMAGE".equals(type)) {
            showHideFragment(mImagePlayFragment, mCuurentFragment);
            mCuurentFragment = mImagePlayFragment;
            // Both players are stopped in every branch, so switching even between two lessons of
            // the same kind halts the old playback before new data is set.
            mVideoPlayFragment.stopVideoPlay();
            mAudioPlayFragment.stopAudioPlay();

            mImagePlayFragment.setPlayData(mCourseInfoBean.lessonList.get(position).lessonId, mCourseInfoBean.lessonList.get(position).lessonName);
        } else if ("VIDEO".equals(type)) {
            showHideFragment(mVideoPlayFragment, mCuurentFragment);
            mCuurentFragment = mVideoPlayFragment;
            mVideoPlayFragment.stopVideoPlay();
            mAudioPlayFragment.stopAudioPlay();

            mVideoPlayFragment.setPlayData(mCourseInfoBean.lessonList.get(position), mCourseInfoBean.lessonList.get(position).lessonId,
                    mCourseInfoBean.learningNumber, StringUtils.null2EmptyStr(mCourseInfoBean.courseName), StringUtils.null2EmptyStr(mCourseInfoBean.teacherName));
        } else if ("AUDIO".equals(type)) {
            showHideFragment(mAudioPlayFragment, mCuurentFragment);
            mCuurentFragment = mAudioPlayFragment;
            mVideoPlayFragment.stopVideoPlay();
            mAudioPlayFragment.stopAudioPlay();

            // Example: type AUDIO at position 2 passes lessonList.get(2), its lessonId, an empty
            // cover URL when cover is null, and empty strings for null course or teacher names.
            mAudioPlayFragment.setPlayData(mCourseInfoBean.lessonList.get(position), mCourseInfoBean.lessonList.get(position).lessonId,
                    mCourseInfoBean.cover == null ? "" : mCourseInfoBean.cover.coverUrl, StringUtils.null2EmptyStr(mCourseInfoBean.courseName), StringUtils.null2EmptyStr(mCourseInfoBean.teacherName));
        }

    }

    /**
     * Only the video player is affected.
     */
    public void setChangeProgressEnable(boolean isCanChange) {
        mVideoPlayFragment.setChangeProgressEnable(isCanChange);
    }

    @Override
    public void onClick(View v) {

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
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
    }


    /**
     * The bean is stored first because onCatalogClick depends on it. The catalog receives it
     * before teacherName is filled, then refreshCatalogUI runs after that change.
     */
    @Override
    public void onQueryCourseInfoSuccess(CourseInfoBean courseInfoBeanPlatform, boolean isShowCenterLoading) {
        mCourseInfoBean = courseInfoBeanPlatform;

        // 更新数据
        mStatusView.showContent();
        //  设置目录(平台课程与游戏课程设置目录方法不同)
        if (isGameCourse) {
            ((GameCourseCatalogFragment) mFragments[FIRST]).setCourseData(mCourseInfoBean);
        } else {
            ((PlatformCatalogFragment) mFragments[FIRST]).setCourseData(mCourseInfoBean);
        }
        // courseType is overwritten before the database insert below, so the stored record carries
        // this value.
        mCourseInfoBean.courseType = "COURSE_ITEM";
        //初始化讲师名字
        if (mCourseInfoBean.teacherList != null && mCourseInfoBean.teacherList.size() > 0) {
            // Only the first teacher's name is used. With a null or empty list, teacherName stays
            // as received.
            mCourseInfoBean.teacherName = mCourseInfoBean.teacherList.get(0).teacherName;
        }
        // 刷新目录界面
        if (isGameCourse) {
            ((GameCourseCatalogFragment) mFragments[FIRST]).refreshCatalogUI();
        } else {
            ((PlatformCatalogFragment) mFragments[FIRST]).refreshCatalogUI();
            // 将本课程信息插入数据库
            VideoContinueDataHelper.getInstance().insert(mCourseInfoBean, isOpen, mCourseInfoBean.isHaveIt);
        }
        // 设置课程或游戏其它信息
        mFragments[FIRST].setData(mCourseInfoBean.courseFileSetId);
        mFragments[SECOND].setData(mCourseInfoBean);
        // Catalog and materials receive the file-set id, the introduction gets the whole bean, and
        // the reviews tab gets nothing here.
        mFragments[FOURTH].setData(mCourseInfoBean.courseFileSetId);

        // 设置播放器数据
        mVideoPlayFragment.setData(mCourseInfoBean);
    }

    @Override
    public void onQueryCourseInfoFail(String message) {
        showMessage(message);
        // The error view's retry listener re-runs the course query.
        mStatusView.showError();
    }

    @Override
    public void onQueryCourseTestSuccess(CourseTestBean testBean, boolean isRefresh) {

    }

    @Override
    public void onQueryCourseTestFail(String message) {
        // 通知刷新测试Token
        EventBus.getDefault().post(true, "TAG_REFRESH_TEST_TOKEN");
        mStatusView.showError();
    }

    /**
     * Any post with this tag only switches the status view back to content.
     */
    @Subscriber(tag = "study/SingleCatalogPlayActivity/refresh")
    public void onLessonInfoLoadFinish(String msg) {
        mStatusView.showContent();
    }

    @Override
    public void onBackPressedSupport() {
        //如果是横屏,点击返回键切换为竖屏幕,
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // In landscape, back only leaves full screen and the activity stays open.
            mVideoPlayFragment.toggleSmallScreen();
        } else {
            if (needRefreshMapActivity) {
                // RESULT_OK is set only if setNeedRefreshMapActivity(true) was called. Otherwise
                // the result is left as it was.
                setResult(RESULT_OK);
            }
            super.onBackPressedSupport();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * 设置返回时是否回传RESULT_OK
     */
    public void setNeedRefreshMapActivity(boolean needRefreshMapActivity) {
        this.needRefreshMapActivity = needRefreshMapActivity;
    }


    public void setCommentCount(int size) {
        // Example: 0 restores the plain title, and 5 gives 评价(5). setTabData is called again
        // because replacing the entry alone does not redraw the tabs.
        if (size == 0) {
            mTabEntities.set(THIRD, new TabEntity("评价"));
        } else {
            mTabEntities.set(THIRD, new TabEntity("评价(" + size + ")"));
        }
        //重新set刷新
        mCommonTabLayout.setTabData(mTabEntities);
    }

    public void setSourceCount(int size) {
        // Same as setCommentCount, but for the materials tab: 3 gives 资料(3).
        if (size == 0) {
            mTabEntities.set(FOURTH, new TabEntity("资料"));
        } else {
            mTabEntities.set(FOURTH, new TabEntity("资料(" + size + ")"));
        }
        //重新set刷新
        mCommonTabLayout.setTabData(mTabEntities);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The upload event is posted after super.onDestroy, each time this screen is destroyed.
        EventBus.getDefault().post(true, "study/ProgressUploadService/upload");
    }
}
