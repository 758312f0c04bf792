/* Stand-in for FlycoTabLayout (com.flyco.tablayout), not served by any registry: written from this app's callers. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A scrolling row of titles bound to a ViewPager: a line under the titles follows the pager's
 * scroll, and a click on a title moves the pager there and tells the listener.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private int mCurrentTab;
    private float mCurrentPositionOffset;
    private int mTextSelectColor = 0xFF333333;
    private int mTextUnselectColor = 0xFF999999;
    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    /**
     * As in the other tab layouts of this stub, attrs are not read for styling, unlike the
     * library, which reads its tl_ attributes.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * This stub checks none of the input, whereas the library throws IllegalStateException when
     * the pager or its adapter is null, or when the titles are empty or their count differs from
     * the page count.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        mViewPager = vp;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            mTabsContainer.addView(createTab(i, titles[i]),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mCurrentTab = vp.getCurrentItem();
        mCurrentPositionOffset = 0f;
        updateTabSelection();
    }

    private View createTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = dp(15);
        tab.setPadding(pad, 0, pad, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        return tab;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabSelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
        }
        invalidate();
    }

    private void scrollToCurrentTab() {
        if (mTabsContainer.getChildCount() == 0 || mCurrentTab >= mTabsContainer.getChildCount()) {
            return;
        }
        float center = tabCenter(mCurrentTab);
        if (mCurrentTab + 1 < mTabsContainer.getChildCount()) {
            center += (tabCenter(mCurrentTab + 1) - center) * mCurrentPositionOffset;
        }
        scrollTo((int) (center - getWidth() / 2f), 0);
    }

    private float tabCenter(int index) {
        View tab = mTabsContainer.getChildAt(index);
        return tab.getLeft() + tab.getWidth() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        if (count == 0 || mCurrentTab >= count) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mCurrentTab + 1 < count) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            left += (next.getLeft() - left) * mCurrentPositionOffset;
            right += (next.getRight() - right) * mCurrentPositionOffset;
        }
        int pad = dp(15);
        mIndicatorPaint.setColor(mTextSelectColor);
        canvas.drawRect(left + pad, getHeight() - dp(2), right - pad, getHeight(), mIndicatorPaint);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
