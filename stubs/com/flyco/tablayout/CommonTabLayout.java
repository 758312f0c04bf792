/* Stand-in for FlycoTabLayout (com.flyco.tablayout), not served by any registry: written from this app's callers. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;

/**
 * Tabs of equal width, each a title with an optional icon above it and a badge at its top
 * right. Tabs without icons get a line under the current title. A click on a tab makes it
 * current and tells the listener.
 */
public class CommonTabLayout extends FrameLayout {

    private final LinearLayout mTabsContainer;
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentTab;
    private int mTextSelectColor = 0xFF333333;
    private int mTextUnselectColor = 0xFF999999;
    private boolean mHasIcons;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Here attrs reach only FrameLayout: unlike the library, which reads its tl_ XML attributes
     * for colors, text size and indicator, this stub uses fixed values and the setters.
     */
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities.clear();
        mTabEntities.addAll(tabEntities);
        mHasIcons = false;
        for (CustomTabEntity entity : mTabEntities) {
            if (entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0) {
                mHasIcons = true;
            }
        }
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTabEntities.size(); i++) {
            mTabsContainer.addView(createTab(i, mTabEntities.get(i)),
                    new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= mTabEntities.size()) {
            mCurrentTab = 0;
        }
        updateTabStyles();
    }

    private View createTab(final int position, CustomTabEntity entity) {
        Context context = getContext();
        RelativeLayout tab = new RelativeLayout(context);
        tab.setClipChildren(false);

        LinearLayout content = new LinearLayout(context);
        content.setId(View.generateViewId());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        if (mHasIcons) {
            ImageView icon = new ImageView(context);
            icon.setTag("icon");
            int size = dp(24);
            content.addView(icon, new LinearLayout.LayoutParams(size, size));
        }
        TextView title = new TextView(context);
        // Tab parts are found by tags in this stub; the library inflates tab layouts whose views
        // carry resource IDs, so looking those IDs up on getTabView finds nothing here.
        title.setTag("title");
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mHasIcons ? 11 : 14);
        title.setText(entity.getTabTitle());
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (mHasIcons) {
            titleLp.topMargin = dp(2);
        }
        content.addView(title, titleLp);
        RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(content, contentLp);

        MsgView msg = new MsgView(context);
        msg.setTag("msg");
        msg.setVisibility(View.GONE);
        RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, dp(16));
        msgLp.addRule(RelativeLayout.RIGHT_OF, content.getId());
        msgLp.addRule(RelativeLayout.ALIGN_TOP, content.getId());
        msgLp.leftMargin = -dp(6);
        tab.addView(msg, msgLp);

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
        return tab;
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            TextView title = (TextView) tab.findViewWithTag("title");
            title.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            ImageView icon = (ImageView) tab.findViewWithTag("icon");
            if (icon != null) {
                CustomTabEntity entity = mTabEntities.get(i);
                int res = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
                if (res != 0) {
                    icon.setImageResource(res);
                } else {
                    icon.setImageDrawable(null);
                }
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHasIcons || mCurrentTab >= mTabsContainer.getChildCount()) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        TextView title = (TextView) tab.findViewWithTag("title");
        float textWidth = title.getPaint().measureText(title.getText().toString());
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float height = dp(2);
        mIndicatorPaint.setColor(mTextSelectColor);
        canvas.drawRect(center - textWidth / 2, getHeight() - height, center + textWidth / 2,
                getHeight(), mIndicatorPaint);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabStyles();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    /** The whole view of the tab at position. */
    public View getTabView(int position) {
        return mTabsContainer.getChildAt(position);
    }

    /** The title text view of the tab at position (for the app's own subclass). */
    public TextView getTitleView(int position) {
        return (TextView) getTabView(position).findViewWithTag("title");
    }

    public MsgView getMsgView(int position) {
        if (position < 0 || position >= mTabsContainer.getChildCount()) {
            return null;
        }
        return (MsgView) getTabView(position).findViewWithTag("msg");
    }

    /** Shows num on the badge of the tab, 99+ above 99. */
    public void showMsg(int position, int num) {
        MsgView msg = getMsgView(position);
        if (msg == null) {
            return;
        }
        // A num of zero or below shows as that number here, while the library shows a dot for it
        // instead.
        msg.setText(num > 99 ? "99+" : String.valueOf(num));
        setBadgeSize(msg, LayoutParams.WRAP_CONTENT, dp(16));
        msg.setMinWidth(dp(16));
        msg.setVisibility(View.VISIBLE);
    }

    /** Shows an empty dot as the badge of the tab. */
    public void showDot(int position) {
        MsgView msg = getMsgView(position);
        if (msg == null) {
            return;
        }
        msg.setText("");
        msg.setMinWidth(0);
        setBadgeSize(msg, dp(8), dp(8));
        msg.setVisibility(View.VISIBLE);
    }

    public void hideMsg(int position) {
        MsgView msg = getMsgView(position);
        if (msg != null) {
            msg.setVisibility(View.GONE);
        }
    }

    private void setBadgeSize(MsgView msg, int width, int height) {
        android.view.ViewGroup.LayoutParams lp = msg.getLayoutParams();
        lp.width = width;
        lp.height = height;
        msg.setLayoutParams(lp);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
