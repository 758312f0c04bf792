/*
 * setupViewPager turns the list of slide beans into one view per slide, kept in mViewBeans. A
 * SlideAdapter then hands those same views to the ViewPager instead of making new ones. A dot per
 * slide is added only when there are two or more slides, and a page change listener recolours the
 * dots. One Runnable, mAutoTurn, moves the pager on and reposts itself. setupViewPager, attach and
 * detach each remove it before deciding whether to post it again, so repeated calls do not stack
 * copies.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner ("轮播") of slides that turns to the next one every 4 seconds while it has more than one,
 * with dots at the bottom for the current slide. A slide is either a picture (isImageView) or a
 * layout (layoutId) whose first ImageView shows the picture; url is a drawable resource id or a
 * web address. A tap on a slide is reported to the PageClickCallback.
 */
public class LunBoView extends FrameLayout {

    /**
     * Milliseconds between turns.
     */
    private static final long INTERVAL = 4000;

    /** One slide. */
    public static class LunBoBean {
        /** A drawable resource id (Integer) or the picture's web address (String). */
        public Object url;
        /** What the slide stands for; the screen decides what a tap on it does. */
        public int type;
        /** A plain picture, or else the layout layoutId. */
        public boolean isImageView;
        public int layoutId;
    }

    /** A slide and the view made for it. */
    public static class ViewBean {
        public LunBoBean bean;
        public View view;
    }

    /** Told about a tap on a slide. */
    public interface PageClickCallback {
        void onItemClick(ImageView imageView, LunBoBean bean, int position);
    }

    private final ViewPager mViewPager;
    private final LinearLayout mDots;
    /**
     * One entry per slide, in input order; the adapter, the dots and the auto turn all read its
     * size.
     */
    private final List<ViewBean> mViewBeans = new ArrayList<>();
    private PageClickCallback mPageClickCallback;

    private final Runnable mAutoTurn = new Runnable() {
        @Override
        public void run() {
            if (mViewBeans.size() > 1) {
                // Wraps to 0 after the last slide: with 3 slides the pages go 0, 1, 2, 0, each
                // with a smooth scroll.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViewBeans.size(), true);
                // Reposts only while more than one slide is held, so emptying the slides ends the
                // loop at its next run.
                postDelayed(this, INTERVAL);
            }
        }
    };

    public LunBoView(Context context) {
        this(context, null);
    }

    public LunBoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsLp.bottomMargin = dp(8);
        addView(mDots, dotsLp);
        // Fires for both swipes and auto turns, keeping the dots in step with either.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
    }

    public void setOnPageClickListener(PageClickCallback callback) {
        mPageClickCallback = callback;
    }

    /** Shows these slides from the first one and starts turning them. */
    public void setupViewPager(List<LunBoBean> beans) {
        // Stops any pending turn first, so a second call does not leave two loops running.
        removeCallbacks(mAutoTurn);
        // getViewBeans returns this same list, so anyone holding it sees the new slides.
        mViewBeans.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                final LunBoBean bean = beans.get(i);
                final int position = i;
                View view;
                ImageView picture;
                // A layoutId of 0 also gives a plain picture, even when isImageView is false.
                if (bean.isImageView || bean.layoutId == 0) {
                    picture = new ImageView(getContext());
                    picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view = picture;
                } else {
                    // The pager is passed only for layout params; the adapter adds the view later.
                    view = inflater.inflate(bean.layoutId, mViewPager, false);
                    // Null when the layout holds no ImageView; then no picture is loaded and a tap
                    // reports a null ImageView.
                    picture = firstImageView(view);
                }
                if (picture != null && bean.url != null) {
                    // Glide takes the Object as it is, so both a drawable resource id and a web
                    // address load.
                    Glide.with(getContext()).load(bean.url).into(picture);
                }
                final ImageView clicked = picture;
                // The whole slide is tappable; the callback is read at tap time, so it may be set
                // after setup.
                view.setOnClickListener(v -> {
                    if (mPageClickCallback != null) {
                        mPageClickCallback.onItemClick(clicked, bean, position);
                    }
                });
                ViewBean viewBean = new ViewBean();
                viewBean.bean = bean;
                viewBean.view = view;
                mViewBeans.add(viewBean);
            }
        }
        // A new adapter makes the pager ask for its pages again from the fresh list.
        mViewPager.setAdapter(new SlideAdapter());
        mDots.removeAllViews();
        // With zero or one slide there are no dots and no auto turn.
        if (mViewBeans.size() > 1) {
            for (int i = 0; i < mViewBeans.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = dp(3);
                lp.rightMargin = dp(3);
                mDots.addView(dot, lp);
            }
            // The first turn comes one interval after setup.
            postDelayed(mAutoTurn, INTERVAL);
        }
        // Lights the first dot; with no dots the loop in updateDots does nothing.
        updateDots(0);
    }

    /** The slides' views, in order. */
    public List<ViewBean> getViewBeans() {
        return mViewBeans;
    }

    /**
     * Gives each dot a new oval: white for the current slide, half-transparent white for the rest.
     */
    private void updateDots(int current) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            mDots.getChildAt(i).setBackground(dot);
        }
    }

    /**
     * Searches depth first in child order, returning the view itself when it is an ImageView, or
     * null when the tree has none.
     */
    private static ImageView firstImageView(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = firstImageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts turning when the view returns to a window; removing first avoids a doubled
        // loop.
        removeCallbacks(mAutoTurn);
        if (mViewBeans.size() > 1) {
            postDelayed(mAutoTurn, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops turning while the view is off its window.
        removeCallbacks(mAutoTurn);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: dp(3) at density 1.5 gives 5.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class SlideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViewBeans.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Views are made once in setupViewPager and reused, so one may still sit in a parent
            // from an earlier round, and a view that has a parent cannot be added again.
            View view = mViewBeans.get(position).view;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only takes the view out of the pager; it stays in mViewBeans for the next time this
            // page is shown.
            container.removeView((View) object);
        }
    }
}
