/*
 * Shows today's live courses one at a time, rotating them in a ViewSwitcher. setDatas stores the
 * list, binds the first item and posts a runnable that, every 5 seconds, advances the index modulo
 * the item count and binds the next item. The switcher has two children made by makeView, and they
 * alternate. setDataForView always fills the hidden child and then calls showNext, so the new item
 * slides in from below while the old one slides up. A tap passes the currently shown item, or null
 * for an empty list, to the OnTodyLiveClickListener. stop and setDatas both remove the pending
 * runnable, so at most one rotation cycle is queued.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.pitaya.R;

import java.util.ArrayList;
import java.util.List;

public class CustomeSwitcherView extends ViewSwitcher implements ViewSwitcher.ViewFactory, View.OnClickListener {
    /**
     * Item count captured by setDatas. The runnable reads this value instead of the list, and only
     * rotates when it is above 1.
     */
    private int size;
    private List<HomeCourseBean.TodayLiveBean> arrays;
    /**
     * Position of the item currently on screen. The runnable and onClick both use it.
     */
    private int index;
    private OnTodyLiveClickListener mListener;
    /**
     * With 3 items, index goes 0, 1, 2, 0 at each 5-second tick. The runnable reposts itself, so
     * the cycle continues until stop or setDatas removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With 0 or 1 items the runnable neither switches nor reposts, so a single item stays
            // still.
            if (size > 1) {
                index++;
                index = index % size;
                // The bounds check skips binding if the list is now shorter than the captured
                // size. The repost below still happens.
                if (arrays != null && arrays.size() > index) {
                    setDataForView(arrays.get(index));
                }
                postDelayed(this, 5000);
            }
        }
    };


    public CustomeSwitcherView(Context context) {
        super(context);
        init();
    }

    public CustomeSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        index = 0;
        arrays = new ArrayList<>();
        // The factory must be set before children are needed, because ViewSwitcher calls makeView
        // to create its two child views.
        setFactory(this);
        setInAnimation(animIn());
        setOutAnimation(animOut());
        // This is the View.OnClickListener overload, which routes taps to onClick below. The other
        // overload only stores the item listener.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            HomeCourseBean.TodayLiveBean bean = null;
            if (arrays != null) {
                if (arrays.size() > 0) {
                    bean = arrays.get(index);
                }
            }
            // The listener is still called when the list is null or empty, and it then receives
            // null.
            mListener.onClick(bean);
        }
    }

    @Override
    public View makeView() {
        // The view is inflated with no parent, so layout params are set here: full width and
        // content height inside the FrameLayout-based switcher.
        View view = View.inflate(getContext(), R.layout.item_today_live, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    private Animation animIn() {
        // Incoming view starts one parent height below (Y from 1 to 0) and moves up over 500 ms,
        // accelerating.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, -0);
        anim.setDuration(500);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    private Animation animOut() {
        // Outgoing view moves from its place to one parent height above (Y from 0 to -1), timed to
        // match the incoming slide.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, -1f);
        anim.setDuration(500);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Any exception thrown by the superclass detach is printed and swallowed, so it does not
        // propagate.
        try {
            super.onDetachedFromWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void stop() {
        removeCallbacks(runnable);
    }

    public void setOnClickListener(OnTodyLiveClickListener listener) {
        mListener = listener;
    }

    public void setDatas(List<HomeCourseBean.TodayLiveBean> texts) {
        // Removing the callback first keeps a second rotation cycle from running alongside the old
        // one.
        removeCallbacks(runnable);
        index = 0;
        // A null list is treated as zero items.
        size = texts != null ? texts.size() : 0;
        arrays = texts;
        if (size > 0) {
            if (arrays != null && arrays.size() > 0) {
                setDataForView(arrays.get(index));
            }
            // The runnable advances index first, so item 0 is shown for the full 5 seconds before
            // item 1 appears.
            postDelayed(runnable, 5000);
        } else {
            // setDataForView ignores null, so with no items nothing is bound and the last shown
            // view stays visible.
            setDataForView(null);
        }

    }

    private void setDataForView(HomeCourseBean.TodayLiveBean indexBase) {
        if (indexBase != null) {
            // Fills the currently hidden child, which showNext later brings in. The cast requires
            // the root of item_today_live to be a LinearLayout.
            LinearLayout containerView = (LinearLayout) getNextView();

            ImageView mCover = ButterKnife.findById(containerView, R.id.iv_course_cover);
            ImageView mLiving = ButterKnife.findById(containerView, R.id.iv_living);
            TextView mFree = ButterKnife.findById(containerView, R.id.tv_free);
            TextView mCourseName = ButterKnife.findById(containerView, R.id.tv_course_name);
            TextView mTeacherName = ButterKnife.findById(containerView, R.id.tv_teacher_name);
            TextView mCourseTime = ButterKnife.findById(containerView, R.id.tv_course_time);

            Glide.with(getContext()).load(indexBase.cover).apply(RequestOptions.placeholderOf(R.mipmap.loading1080)).into(mCover);

            // isFree is compared as the string "1". Calling equals on the literal means a null
            // field simply counts as not free.
            if ("1".equals(indexBase.isFree)) {
                mFree.setVisibility(View.VISIBLE);
                // transparent leading text leaves room for the "free" badge
                SpannableStringBuilder span = new SpannableStringBuilder("缩进 " + indexBase.courseName);
                // The span covers indices 0 to 2, which are the two leading characters. The space
                // and the course name stay visible.
                span.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mCourseName.setText(span);
            } else {
                mFree.setVisibility(View.GONE);
                mCourseName.setText(indexBase.courseName);
            }

            // Views alternate between two children, so both branches must set the badge, filter
            // and visibility, or the previous item's state would carry over.
            if ("1".equals(indexBase.isOnClass)) {
                mLiving.setVisibility(View.VISIBLE);
                // 0x55000000 is a partly transparent black overlay that dims the cover while the
                // class is live. 0x00000000 in the else branch clears it.
                mCover.setColorFilter(0x55000000);
                Glide.with(getContext())
                        .asGif().load(R.mipmap.icon_live_broadcasting)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                        .into(mLiving);
            } else {
                mCover.setColorFilter(0x00000000);
                mLiving.setVisibility(View.GONE);
            }

            mTeacherName.setText(indexBase.teacherName);
            mCourseTime.setText(indexBase.classTime);

            // Starts the in/out animations and makes the freshly bound child the visible one.
            showNext();
        }
    }

    /**
     * Receives the item shown when the switcher is tapped, or null if there are no items.
     */
    public interface OnTodyLiveClickListener {
        void onClick(HomeCourseBean.TodayLiveBean bean);
    }
}
