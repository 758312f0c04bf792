/*
 * Cycles a list of news titles in a two-view switcher. setDatas shows the first title and
 * schedules mRotate. Every INTERVAL, mRotate advances the index, writes the next title into the
 * hidden TextView, slides it in and reposts itself. mData and mIndex are shared by the rotation
 * and the click handler, so a tap reports the item currently shown. Rotation stops on stop(), on
 * new data, or when the view leaves the window; with a single item it never turns.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.alnolio.pitaya.mvp.model.bean.course.HotTodayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The "today" headline strip: shows one news title at a time and slides the next one up every
 * 4 seconds. A tap reports the news shown.
 */
public class TodaySwitcherView extends ViewSwitcher implements ViewSwitcher.ViewFactory {

    /** Told the news that was tapped (null when there is none). */
    public interface OnTodayClickListener {
        void onClick(HotTodayBean.TodayNewsBean bean);
    }

    /**
     * Time between title changes, in milliseconds.
     */
    private static final long INTERVAL = 4000;

    private List<HotTodayBean.TodayNewsBean> mData = new ArrayList<>();
    private int mIndex;
    private OnTodayClickListener mListener;

    private final Runnable mRotate = new Runnable() {
        @Override
        public void run() {
            // With zero or one item nothing changes and the runnable is not reposted, so the loop
            // ends; with three items, index 2 becomes (2+1)%3 = 0, back to the first.
            if (mData.size() > 1) {
                mIndex = (mIndex + 1) % mData.size();
                show(mData.get(mIndex));
                postDelayed(this, INTERVAL);
            }
        }
    };

    public TodaySwitcherView(Context context) {
        this(context, null);
    }

    public TodaySwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewSwitcher calls makeView to build its two title views, so the factory has to be set
        // before anything is shown.
        setFactory(this);
        // The new title enters from one parent height below and the old one leaves one height
        // upward, which makes the upward slide.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        // super is called because the overload below takes a different listener type; this handles
        // a plain click on the whole strip.
        super.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(mData.isEmpty() ? null : mData.get(mIndex));
            }
        });
    }

    /**
     * An overload, not an override: it takes the typed listener that receives the shown news.
     */
    public void setOnClickListener(OnTodayClickListener listener) {
        mListener = listener;
    }

    public void setDatas(List<HotTodayBean.TodayNewsBean> data) {
        // Any pending rotation is cancelled first, so repeated calls never leave two loops
        // running.
        removeCallbacks(mRotate);
        mIndex = 0;
        // The list is kept as passed; a null list becomes empty, and then nothing is shown or
        // scheduled.
        mData = data == null ? new ArrayList<>() : data;
        if (!mData.isEmpty()) {
            show(mData.get(0));
            postDelayed(mRotate, INTERVAL);
        }
    }

    public void stop() {
        removeCallbacks(mRotate);
    }

    @Override
    public View makeView() {
        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(Color.parseColor("#333333"));
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return title;
    }

    /**
     * Writes into the view that is currently hidden and then switches to it, which plays the slide
     * animations.
     */
    private void show(HotTodayBean.TodayNewsBean bean) {
        ((TextView) getNextView()).setText(bean == null ? "" : bean.title);
        showNext();
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, fromY,
                Animation.RELATIVE_TO_PARENT, toY);
        // Half a second of each 4-second interval is spent sliding.
        anim.setDuration(500);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending rotation so it stops once the view is detached.
        removeCallbacks(mRotate);
        super.onDetachedFromWindow();
    }
}
