/*
 * Pages through a lesson's images and counts the seconds each page stays on screen, saving that
 * time as a StudyProgressCache record. initData reads the @Autowired route fields, builds the
 * pager, selects the starting page, starts ProgressUploadService in the foreground and starts a
 * one-second timer. Every page change saves the page being left, then restarts the timer for the
 * new one. onPause and onResume only gate counting, onStop saves and zeroes the count, and
 * onDestroy stops the timer and posts an upload event.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tmall.ultraviewpager.UltraViewPager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.unicorn.di.component.DaggerWatchImageComponent;
import com.alnolio.pitaya.unicorn.di.module.WatchImageModule;
import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.WatchImagePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PPTPageAdapter;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/study/WatchImageActivity")
public class WatchImageActivity extends MySupportActivity<WatchImagePresenter>
        implements WatchImageContract.View {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager mViewPager;
    /**
     * One entry per page; the adapter and setUrlSetBean both index it by pager position, so it
     * must be non-null before initData.
     */
    @Autowired
    List<LessonInfoBean.ContentListBean> mContentList;
    @Autowired
    String mLessonId;
    @Autowired
    String mLessonName;
    @Autowired
    String mResourceId;
    /**
     * On entry a positive value is read as 1-based (3 opens position 2) and 0 opens the first
     * page; after any page change it holds the 0-based position, and saveCacheData stores
     * whichever form it holds.
     */
    @Autowired
    int mSeeResourceIndex;
    private PPTPageAdapter mImagePageAdapter;
    /**
     * The running timer subscription, captured in onSubscribe and disposed before every restart
     * and in onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Seconds counted on the current page while visible; zeroed on every restart and in onStop.
     */
    private long mWatchTime = 0;
    /**
     * First url entry of the last page whose urlSet was non-empty; a page with none keeps the
     * previous page's value.
     */
    private LessonInfoBean.ContentListBean.UrlSetBean mUrlSetBean;
    private boolean isActivityVisible = true;   // 为了实现只有在activity可用的时候才计时
    private StudyProgressCache mStudyProgressCache;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWatchImageComponent.builder()
                .appComponent(appComponent)
                .watchImageModule(new WatchImageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_watch_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        initAdapter();
        initListener();
        if (mSeeResourceIndex > 0) {
            setUrlSetBean(mSeeResourceIndex - 1);
            mViewPager.setCurrentItem(mSeeResourceIndex - 1);
        } else {
            setUrlSetBean(mSeeResourceIndex);
            mViewPager.setCurrentItem(mSeeResourceIndex);
        }
        // Reads the pager's current item, so it must follow setCurrentItem.
        setPageCount();
        startProgressUploadService();
        startCountTime();
    }

    public void startProgressUploadService() {
        Intent intent = new Intent(this, ProgressUploadService.class);
        intent.putExtra("INTENT_IS_IMAGE_PLAY_FRAGMENT", true);
        ContextCompat.startForegroundService(this, intent);
    }

    public void startCountTime() {
        // Disposing the previous subscription first keeps two intervals from counting into
        // mWatchTime at once.
        unSubscribe(mDisposable);
        mWatchTime = 0;
        // interval(0, 1s) ticks immediately, so a visible page counts one second at once: after
        // 2.5 seconds on screen mWatchTime is 3. Ticks arrive on the main thread and are bound to
        // the activity's lifecycle.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Ticks keep arriving while paused; they are simply not counted.
                        if (isActivityVisible) {    //  只有activity为前台的时候，才进行计时
                            mWatchTime++;
                        }
                        Timber.d("图片计时：" + mWatchTime);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void saveCacheData() {
        // A zero count saves nothing, so a second onStop without new viewing time does not write a
        // duplicate record.
        if (mWatchTime > 0) {
            mStudyProgressCache = new StudyProgressCache();
            mStudyProgressCache.setStartProgress(mSeeResourceIndex);
            mStudyProgressCache.setDuration((int) mWatchTime);
            mStudyProgressCache.setMemberId(UnicornCurUserInfoCache.memberId);
            mStudyProgressCache.setLessonId(mLessonId);
            mStudyProgressCache.setTotalProgress(mImagePageAdapter.getCount());
            if (mUrlSetBean != null) {
                mStudyProgressCache.setPartResourceId(mUrlSetBean.resourceId);
            }
            mStudyProgressCache.setResourceId(mResourceId);
            mStudyProgressCache.save();
        }
    }

    private void initListener() {
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Saving before the index changes makes the record describe the page being left,
                // not the new one.
                saveCacheData();
                mSeeResourceIndex = position;
                setUrlSetBean(mSeeResourceIndex);
                setPageCount();
                startCountTime();
            }
        });

        // Calls finish directly, so the slide animation in onBackPressedSupport is not applied on
        // this path.
        mTitleBarView.setBackListener(view -> finish());

    }

    private void setUrlSetBean(int index) {
        // index must lie within mContentList; a null entry or empty urlSet leaves mUrlSetBean
        // unchanged.
        if (mContentList.get(index) != null &&
                mContentList.get(index).urlSet != null &&
                mContentList.get(index).urlSet.size() > 0) {
            mUrlSetBean = mContentList.get(index).urlSet.get(0);
        }
    }

    private void setPageCount() {
        // Current item 0 of a five-page adapter shows "1页/5页".
        mTitleBarView.setRightText(String.valueOf(mViewPager.getCurrentItem() + 1) + "页/"
                + mImagePageAdapter.getCount() + "页");
    }

    private void initAdapter() {
        mImagePageAdapter = new PPTPageAdapter(this, mContentList);
        mViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        mViewPager.setAdapter(mImagePageAdapter);
    }

    private void initTopbar() {
        mTitleBarView.setTitle(mLessonName);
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

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops counting without stopping the timer; onResume turns counting back on.
        isActivityVisible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisible = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the time so far and zeroes it, so viewing split by a stop is stored as two
        // records.
        saveCacheData();
        mWatchTime = 0;
    }

    @Override
    protected void onDestroy() {
        unSubscribe(mDisposable);
        // The timer is stopped first, then true is posted under the upload tag; onStop has already
        // saved the last page's time by then.
        EventBus.getDefault().post(true, "study/ProgressUploadService/upload");
        super.onDestroy();
    }
}
