/*
 * Shows a looping banner carousel with dot indicators and auto-advance. setupViewPager builds the
 * pages as the last banner, every banner in order, then the first banner, so pages 1 to mLength
 * are real and the two ends are copies; when scrolling stops on a copy, the page change listener
 * jumps without animation to the matching real page. Each page selection restarts a one-shot three
 * second timer whose task posts resetViewPager to the UI thread, which moves to mNextItem, so the
 * carousel keeps advancing. Banner taps are routed by event type to a PageClickCallback, and taps
 * on the select-post area to a ClickCallback.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeAdViewPager extends AutoFrameLayout {

    ViewPager mViewPager;
    private LinearLayout mLlIndicator;
    LinearLayout mLlSelectPost;
    private View mView;
    private Context mContext;
    private int mLength;
    private ClickCallback<View> mOnClickIndustry;
    private PageClickCallback mOnPageClickListener;
    AdsPagerAdapter adapter;
    /**
     * mNextItem and mPreItem are written by the page change listener and read by resetViewPager;
     * both index the padded page list, not the banner list.
     */
    int mNextItem = 1;
    private int mPreItem = 0;

    private final RequestManager mRequestManager;

    // 轮播监听
    //实现OnPageChangeListener接口
    private ViewPager.OnPageChangeListener mChangeListener = new ViewPager.OnPageChangeListener() {
        // Records whether the last page change went to a lower page; the jump away from page 0
        // happens only then.
        private boolean isLeftScroll = false;
        @Override
        public void onPageSelected(int currPage) {
            //判断当前页面是往左滑动，还是往右滑动。
            if (mPreItem < currPage) {
                isLeftScroll = false;
            } else if (mPreItem > currPage) {
                isLeftScroll = true;
            }
            mPreItem = currPage;
            mNextItem = currPage + 1;

            //改变指示图
            if (currPage > 0 && currPage < mLength + 1) {
                resetIndicator(currPage - 1);
            }

            // Every selection, whether by swipe, by timer or by the jump, cancels the pending
            // advance and waits three seconds again.
            setupSwitchTimer();
        }
        @Override
        public void onPageScrollStateChanged(int arg0) {
            //仅当静止和滑动结束时，进行动画切换。
            if (arg0 == ViewPager.SCROLL_STATE_IDLE) {
                // With 3 banners the pages are 0 to 4; resting on page 4, the copy of the first
                // banner, jumps to page 1, and resting on page 0 after a left move jumps to page
                // 3, so the swap is not seen.
                if (mPreItem == mLength + 1) {  //切换到尾部
                    mViewPager.setCurrentItem(1, false);
                } else  if (isLeftScroll && mPreItem == 0) {//切换到首部
                    mViewPager.setCurrentItem(mLength, false);
                }
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
    };

    private TimerTask mSwitchTask;
    private Timer mSwitchTimer = new Timer();

    public HomeAdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated before Glide's request manager is made; both are needed before
        // setupViewPager builds any page.
        initView(context);
        mRequestManager = Glide.with(getContext());
    }

    private void initView(Context context) {
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.layout_ad_viewpager, this, true);
        mViewPager = mView.findViewById(R.id.vp_ad);
        mLlIndicator = mView.findViewById(R.id.ll_indicator);
        mLlSelectPost = mView.findViewById(R.id.ll_select_post);
        mLlSelectPost.setOnClickListener((v) -> {
            if (mOnClickIndustry != null) {
                mOnClickIndustry.onItemClick(v);
            }
        });
    }

    public void hideView(boolean isHide) {
        if (mView != null) {
            mView.findViewById(R.id.root_view).setVisibility(isHide ? GONE : VISIBLE);
        }
    }

    private void loadImage(RequestManager glide, String imageUrl, ImageView imageView) {
        // Banners with no image URL show a plain color; others are center cropped with only the
        // top corners rounded by 8dp.
        if (TextUtils.isEmpty(imageUrl)) {
            glide.load(R.color.colorF3F3F3).into(imageView);
        } else {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundedCornersTransformation(ArmsUtils.dip2px(mContext, 8), 0, RoundedCornersTransformation.CornerType.TOP));
            glide.load(imageUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    public void setupViewPager(List<HomeCourseBean.BannersBean> mList){
        // With an empty list only mLength changes, and the existing pages and dots stay as they
        // were.
        if (mList == null) {
            return ;
        }
        mLength = mList.size();
        List<View> views = new ArrayList<>();
        if (mList.size() > 0) {
            views.add(generateView(mRequestManager, mList.get(mLength - 1)));
            for (int i = 0; i < mLength; i++) {
                views.add(generateView(mRequestManager, mList.get(i)));
            }
            views.add(generateView(mRequestManager, mList.get(0)));
            // Dots are made again on every call, so they match the current list.
            mLlIndicator.removeAllViews();
            for (int i = 0; i < mLength; i++) {
                ImageView ivIndicator = generateIndicator(i);
                mLlIndicator.addView(ivIndicator);
            }
            // The adapter is made once and later given new views, so the pager keeps the same
            // adapter across calls.
            if(adapter == null){
                adapter = new AdsPagerAdapter(views);
                mViewPager.setAdapter(adapter);
            }else {
                adapter.notifyData(views);
            }
            // Removing first keeps the listener registered once however often this runs.
            mViewPager.removeOnPageChangeListener(mChangeListener);
            mViewPager.addOnPageChangeListener(mChangeListener);
            // Page 1 is the first real banner, just past the leading copy of the last one.
            mViewPager.setCurrentItem(1);
        }
    }

    private ImageView generateView(RequestManager glide, HomeCourseBean.BannersBean adsBean) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loadImage(glide, adsBean.image.url, imageView);
        addImageViewClickListener(imageView, adsBean);
        return imageView;
    }

    private void addImageViewClickListener(ImageView imageView, HomeCourseBean.BannersBean adsBean) {
        imageView.setOnClickListener((v) -> {
            // Clicks do nothing without a listener; an event type outside 1 to 7 matches no case
            // and is ignored.
            if (mOnPageClickListener != null && adsBean != null) {
               switch (adsBean.eventType){
                   case 1:
                       // 官网WebView
                       mOnPageClickListener.onEventWebView(adsBean.eventContent);
                       break;
                   case 2:
                       // 推荐课程详情
                       mOnPageClickListener.onEventCourseIntro(adsBean.isLive,adsBean.eventContent);
                       break;
                   case 3:
                       // 跳转应用
                       mOnPageClickListener.onEventApp(adsBean.appData);
                       break;
                   case 4:
                       // 直播课详情(直接进入)
                       mOnPageClickListener.onEventLive(adsBean.eventContent);
                       break;
                   case 5:
                       // 上新
                       mOnPageClickListener.onEventNew(adsBean.eventContent);
                       break;
                   case 6:
                       // 普通付费课 =》二级课程目录页
                       mOnPageClickListener.onEventCourseKind(adsBean.eventContent);
                       break;
                   case 7:
                       // 期卡付费课 =》期卡课程目录页
                       mOnPageClickListener.onEventCourseKindPay(adsBean.eventContent);
                       break;
               }
            }
        });
    }

    private String reBuildUrl(String urlPrefix, String userId) {
        // Adds userId as a query parameter, joined with & when the prefix already has a query; for
        // example prefix a?x=1 and id 7 give a?x=1&userId=7, and a null id returns the prefix
        // unchanged.
        if (userId != null) {
            if (urlPrefix.contains("?")) {
                return urlPrefix + "&userId=" + userId;
            } else {
                return urlPrefix + "?userId=" + userId;
            }
        } else {
            return urlPrefix;
        }
    }

    private ImageView generateIndicator(int position) {
        ImageView ivTmp = (ImageView) LayoutInflater
                .from(getContext())
                .inflate(R.layout.layout_ad_pager_indicator, mLlIndicator, false);
        // Every dot but the first gets an 8dp left margin, which spaces the dots without a gap
        // before the first.
        if (position > 0) {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) ivTmp.getLayoutParams();
            params.leftMargin = (int) DeviceUtils.dpToPixel(GlobalContext.getContext(), 8);
        }
        // 默认选中第一个ImageView
        if (position > 0) {
            ivTmp.setImageResource(R.drawable.shape_ad_unselect);
        } else {
            ivTmp.setImageResource(R.drawable.shape_ad_select);
        }
        return ivTmp;
    }

    private void resetIndicator(int position) {
        int count = mLlIndicator.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView ivTmp = (ImageView) mLlIndicator.getChildAt(i);
            if (i == position) {
                ivTmp.setImageResource(R.drawable.shape_ad_select);
            } else {
                ivTmp.setImageResource(R.drawable.shape_ad_unselect);
            }
        }
    }

    public void resetViewPager() {
        // At the trailing copy the timer goes straight to page 1 without animation; elsewhere it
        // animates to the page after the current one.
        if (mPreItem == mLength + 1) {
            mViewPager.setCurrentItem(1, false);
        } else {
            mViewPager.setCurrentItem(mNextItem);
        }
    }

    private void setupSwitchTimer() {
        cancelTimerTask();
        mSwitchTask = new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on a background thread, so the page change is posted to the
                // view's UI thread.
                post(() -> HomeAdViewPager.this.resetViewPager());
            }
        };
        // A delay with no period runs the task once; the next run is set up by the page selection
        // that this advance causes.
        mSwitchTimer.schedule(mSwitchTask, 3000);
    }

    private void cancelTimerTask() {
        // Cancelling only the task, not the timer, leaves the timer ready for the next task.
        if (mSwitchTask != null) {
            mSwitchTask.cancel();
            mSwitchTask = null;
        }
    }

    /**
     * The timer is stopped and dropped, whether or not a task is pending.
     */
    public void onDestroy() {
        if (mSwitchTimer != null) {
            mSwitchTimer.cancel();
            mSwitchTimer = null;
        }
    }

    public void setOnPostIndustryClickListener(ClickCallback<View> callback) {
        mOnClickIndustry = callback;
    }

    public void setOnPageClickListener(PageClickCallback callback) {
        mOnPageClickListener = callback;
    }

    public interface ClickCallback<T> {
        void onItemClick(T t);
    }

    public interface PageClickCallback {
        //1 官网WebView
        void onEventWebView(String url);
        /**
         * 2 推荐课程详情
         * @param url
         */
        void onEventCourseIntro(int isLive, String url);

        /**
         * 3 跳转应用
         * @param appId
         */
        void onEventApp(String appId);

        /**
         * 4 直播课详情(直接进入)
         */
        void onEventLive(String id);
        /**
         * 5 上新
         */
        void onEventNew(String id);
        /**
         * 6 普通付费课=》二级课程目录页
         */
        void onEventCourseKind(String id);
        /**
         * 7 期卡付费课 =》期卡课程目录页
         * @param id
         */
        void onEventCourseKindPay(String id);

    }

}
