/* Stand-in for FlycoTabLayout (com.flyco.tablayout), not served by any registry: written from this app's callers. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A segmented control: titles side by side in an outlined pill, the current one filled. A
 * click on a segment makes it current and tells the listener.
 */
public class SegmentTabLayout extends FrameLayout {

    /**
     * One fixed color serves the outline, the filled segment and the unselected text in this stub,
     * and no XML attributes are read; the library takes these colors from its tl_ attributes.
     */
    private static final int BAR_COLOR = 0xFFFF6602;

    private final LinearLayout mTabsContainer;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable outline = new GradientDrawable();
        outline.setColor(Color.TRANSPARENT);
        outline.setStroke(Math.max(1, dp(1)), BAR_COLOR);
        outline.setCornerRadius(dp(4));
        mTabsContainer.setBackground(outline);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(String[] titles) {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setPadding(dp(12), dp(4), dp(12), dp(4));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentTab != position) {
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= titles.length) {
            mCurrentTab = 0;
        }
        updateTabStyles();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabStyles() {
        int count = mTabsContainer.getChildCount();
        float r = dp(4);
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            if (i == mCurrentTab) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(BAR_COLOR);
                float left = i == 0 ? r : 0;
                float right = i == count - 1 ? r : 0;
                fill.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
                tab.setBackground(fill);
                tab.setTextColor(Color.WHITE);
            } else {
                tab.setBackground(null);
                tab.setTextColor(BAR_COLOR);
            }
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
