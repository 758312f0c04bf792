/*
 * Endless banner carousel built on a ViewPager. For N banners, setupViewPager builds N+2 pages: a
 * copy of the last banner at 0, the real banners at 1..N, and a copy of the first at N+1. It also
 * builds N indicator dots and starts at page 1. On each page selection, the change listener
 * updates the dots, records mPreItem and mNextItem, and restarts a one-shot 3-second TimerTask,
 * which posts setCurrentItem(mNextItem) to the UI thread. When a scroll settles on a copy page,
 * the listener jumps without animation to the matching real page. Banner taps go to
 * PageClickCallback by event type, and taps on the select-post area go to the ClickCallback.
 */
package com.alnolio.pitaya.support.view;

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
import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.base.modelview.ClickCallback;
import com.alnolio.pitaya.view.activity.live.adapter.AdsPagerAdapter;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeAdViewPager extends AutoFrameLayout {
    ViewPager mViewPager;
    private LinearLayout mLlIndicator;
    LinearLayout mLlSelectPost;
    private int mLength;
    private View mView;
    private final RequestManager mRequestManager;
    /**
     * Page the auto-advance timer moves to. It starts at 1 and is set to position + 1 on each
     * selection.
     */
    int mNextItem = 1;

    /**
     * Toggles root_view inside the inflated layout, not this frame itself.
     */
    public void hideView(boolean hide) {
        if (mView != null) {
            mView.findViewById(R.id.root_view).setVisibility(hide ? GONE : VISIBLE);
        }
    }

    public interface PageClickCallback {
        void onEventCourseIntro(String couserId);

        void onEventWebView(String url);
    }

    private ClickCallback<View> mOnClickIndustry;
    private PageClickCallback mOnPageClickListener;

    /**
     * initView runs before mRequestManager is assigned. That is fine, because initView does not
     * load images.
     */
    public HomeAdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        mRequestManager = Glide.with(getContext());
    }

    private void initView(Context context) {
        // With attachToRoot true, inflate returns this layout, so mView is this frame holding the
        // inflated children.
        mView = LayoutInflater.from(context).inflate(R.layout.view_ad_viewpager, this, true);
        mViewPager = (ViewPager) mView.findViewById(R.id.vp_ad);
        mLlIndicator = (LinearLayout) mView.findViewById(R.id.ll_indicator);
        mLlSelectPost = (LinearLayout) mView.findViewById(R.id.ll_select_post);
        mLlSelectPost.setOnClickListener(v -> {
            if (mOnClickIndustry != null) {
                mOnClickIndustry.onItemClick(v);
            }
        });
    }

    /**
     * An empty or null url loads a light-gray color resource instead, so the page is never left
     * blank.
     */
    private void loadImage(RequestManager picasso, String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            picasso.load(R.color.very_light_gray).into(iv);
        } else {
            picasso.load(url).apply(RequestOptions.placeholderOf(R.drawable.icon_banner_placeholder)).into(iv);
        }
    }

    public void setupViewPager(List<HomeCourseBean.BannersBean> bannersBeanList) {
        // A null or empty list returns early, leaving the previous pages, dots and timer as they
        // were.
        if (bannersBeanList == null || bannersBeanList.isEmpty())
            return;

        mLength = bannersBeanList.size();
        // the first and last pages are copies used for endless wrapping
        List<View> mImages = new ArrayList<>();
        // For banners A, B, C the pages are C, A, B, C, A at positions 0 to 4, and the real
        // banners sit at 1 to 3.
        mImages.add(generateView(mRequestManager, bannersBeanList.get(mLength - 1)));
        for (int i = 0; i < mLength; i++) {
            mImages.add(generateView(mRequestManager, bannersBeanList.get(i)));
        }
        mImages.add(generateView(mRequestManager, bannersBeanList.get(0)));
        // Dots are rebuilt on every setup so they match the current list.
        mLlIndicator.removeAllViews();
        for (int i = 0; i < mLength; i++) {
            ImageView ivIndicator = generateIndicator(i);
            mLlIndicator.addView(ivIndicator);
        }
        // The adapter is created once and reused. Later setups hand it the new page list through
        // notifyData.
        if (adapter == null) {
            adapter = new AdsPagerAdapter(mImages);
            mViewPager.setAdapter(adapter);
        } else {
            adapter.notifyData(mImages);
        }

        // Removing before adding keeps repeated setups from registering the same listener twice.
        mViewPager.removeOnPageChangeListener(mChangeListener);
        mViewPager.addOnPageChangeListener(mChangeListener);
        mViewPager.setCurrentItem(1);

    }

    AdsPagerAdapter adapter;



    public void setOnPostIndustryClickListener(
            ClickCallback<View> onClickIndustry) {
        this.mOnClickIndustry = onClickIndustry;
    }

    public void setOnPageClickListener(PageClickCallback onPageClickListener) {
        this.mOnPageClickListener = onPageClickListener;
    }

    private ImageView generateView(RequestManager requestManager, HomeCourseBean.BannersBean bannersBean) {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        loadImage(requestManager, bannersBean.imgUrl, iv);
        addImageViewClickListener(iv, bannersBean);
        return iv;
    }

    private void addImageViewClickListener(ImageView iv, HomeCourseBean.BannersBean bannersBean) {
        iv.setOnClickListener(v -> {
            // A missing listener or bean only logs. EVENT_NOT and any unmatched event do nothing.
            if (mOnPageClickListener == null)
                DebugLog.w("mOnPageClickListener为null");
            else if (bannersBean == null)
                DebugLog.w("banner图对像为null");
            else if (bannersBean.event == HomeCourseBean.BannersBean.EVENT_COURSE_INTRO)
                mOnPageClickListener.onEventCourseIntro(bannersBean.courseId);
            else if (bannersBean.event == HomeCourseBean.BannersBean.EVENT_WEBVIEW)
                mOnPageClickListener.onEventWebView(reBuildUrl(bannersBean.viewUrl, CurUserInfoCache.userId));
            else if (bannersBean.event == HomeCourseBean.BannersBean.EVENT_NOT)
                ;

        });
    }

    private String reBuildUrl(String url, String userId) {
        // "page?a=1" becomes "page?a=1&userId=7" and "page" becomes "page?userId=7". The userId is
        // appended as is, without encoding.
        return url.contains("?") ? url + "&userId=" + userId : url + "?userId=" + userId;
    }

    private ImageView generateIndicator(int index) {
        ImageView iv = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.view_ad_pager_indicator, mLlIndicator, false);
        // Every dot after the first gets an 8dp left margin, and only the first starts out
        // selected.
        if (index > 0) {
            ViewGroup.MarginLayoutParams params = (MarginLayoutParams) iv.getLayoutParams();
            params.leftMargin = DisplayUtil.dip2px(8.0F);
        }
        if (index > 0) {
            iv.setImageResource(R.drawable.shape_ad_unselect);
        } else {
            iv.setImageResource(R.drawable.shape_ad_select);
        }

        return iv;
    }

    /**
     * Marks only the dot at index as selected and every other dot as unselected.
     */
    private void resetIndicator(int index) {
        int childCount = mLlIndicator.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView child = (ImageView) mLlIndicator.getChildAt(i);
            if (i == index) {
                child.setImageResource(R.drawable.shape_ad_select);
            } else {
                child.setImageResource(R.drawable.shape_ad_unselect);
            }
        }
    }

    private ViewPager.OnPageChangeListener mChangeListener = new ViewPager.OnPageChangeListener() {
        private boolean isLeftScroll = false;

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Direction comes from comparing with the previous page. An equal position leaves the
            // flag unchanged.
            if (mPreItem < position) {
                isLeftScroll = false;//右滑动
            } else if (mPreItem > position) {
                isLeftScroll = true;
            }

            mPreItem = position;
            mNextItem = position + 1;

            // Only real pages 1..N map to dot position - 1. On a copy page the dots stay put until
            // the jump lands on the real page and fires this method again.
            if (0 < position && position < mLength + 1) {
                resetIndicator(position - 1);
            }
            // Each selection restarts the 3-second countdown, so a manual swipe postpones the next
            // auto-advance.
            setupSwitchTimer();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The jump waits for the idle state so the slide onto the copy page finishes first.
            // With N = 3, settling on 4 jumps to 1, and settling on 0 after a backward swipe jumps
            // to 3.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (mPreItem == mLength + 1) {
                    mViewPager.setCurrentItem(1, false);
                } else if (isLeftScroll == true && mPreItem == 0) {
                    mViewPager.setCurrentItem(mLength, false);
                }
            }
        }
    };

    /**
     * Last selected page, read by the change listener and by resetViewPager.
     */
    private int mPreItem = 0;

    /**
     * If the pager sits on the trailing copy, it jumps to page 1 without animation. Otherwise it
     * animates to mNextItem.
     */
    public void resetViewPager() {
        if (mPreItem == mLength + 1) {
            mViewPager.setCurrentItem(1, false);
        } else {
            mViewPager.setCurrentItem(mNextItem);
        }
    }

    // ------自动跳转的timer-----

    private TimerTask mSwitchTask;
    /**
     * A single Timer thread runs every switch task, so the task body posts back to the view to
     * change the page on the UI thread.
     */
    private Timer mSwitchTimer = new Timer();

    private void setupSwitchTimer() {
        cancelTimerTask();
        mSwitchTask = new TimerTask() {
            @Override
            public void run() {
                HomeAdViewPager.this.post(() -> mViewPager.setCurrentItem(mNextItem));
            }
        };
        // The task is one-shot. Repetition comes from onPageSelected calling setupSwitchTimer
        // again after each move.
        mSwitchTimer.schedule(mSwitchTask, 3000);
    }

    private void cancelTimerTask() {

        if (mSwitchTask != null) {
            mSwitchTask.cancel();
            mSwitchTask = null;
        }
    }

    public void onDestroy() {
        // Cancelling the Timer discards any scheduled switch task and ends its thread.
        if (mSwitchTimer != null) {
            mSwitchTimer.cancel();
            mSwitchTimer = null;
        }
    }
}
