package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One filter of a filter bar: it shows the chosen option's name with a small arrow. A tap drops a
 * list of the options below the bar, over a dimmed backdrop; choosing one marks it selected, shows
 * its name and tells the listener. A tap on the backdrop closes the list.
 */
public class DownSelectView extends LinearLayout {

    /** Told the chosen option's id and name. */
    public interface OnTagSelectListener {
        void onTagSelect(String tagId, String tagName);
    }

    /** Told the chosen option's id. */
    public interface OnTagIdSelectListener {
        void onTagSelect(String tagId);
    }

    private static final int COLOR_SELECTED = Color.parseColor("#FF6602");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private final TextView mLabel;
    private final View mArrow;
    protected final List<DownSelectBean> mData = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private OnTagSelectListener mTagListener;
    private OnTagIdSelectListener mTagIdListener;

    public DownSelectView(Context context) {
        this(context, null);
    }

    public DownSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mLabel = new TextView(context);
        mLabel.setTextColor(Color.parseColor("#333333"));
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLabel.setSingleLine();
        mLabel.setEllipsize(TextUtils.TruncateAt.END);
        addView(mLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mArrow = new View(context);
        mArrow.setBackground(triangle());
        LayoutParams arrowLp = new LayoutParams(dp(8), dp(5));
        arrowLp.leftMargin = dp(5);
        addView(mArrow, arrowLp);
        setOnClickListener(v -> toggle());
    }

    /** The options; the one marked select is shown (the first one when none is). */
    public void setData(List<DownSelectBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        DownSelectBean shown = null;
        for (DownSelectBean bean : mData) {
            if (bean.select) {
                shown = bean;
                break;
            }
        }
        if (shown == null && !mData.isEmpty()) {
            shown = mData.get(0);
        }
        mLabel.setText(shown == null ? "" : shown.getTagName());
    }

    public void setTagListener(OnTagSelectListener listener) {
        mTagListener = listener;
    }

    public void setTagListener(OnTagIdSelectListener listener) {
        mTagIdListener = listener;
    }

    /** The text of an option row; subclasses may add to it. */
    protected String optionText(DownSelectBean bean) {
        return bean.getTagName();
    }

    /** Called with the chosen option after it has been marked. */
    protected void onSelected(int position, DownSelectBean bean) {
        if (mTagListener != null) {
            mTagListener.onTagSelect(bean.getTagId(), bean.getTagName());
        }
        if (mTagIdListener != null) {
            mTagIdListener.onTagSelect(bean.getTagId());
        }
    }

    private void toggle() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        if (mData.isEmpty()) {
            return;
        }
        Context context = getContext();
        FrameLayout backdrop = new FrameLayout(context);
        backdrop.setBackgroundColor(0x66000000);
        ScrollView scroll = new ScrollView(context);
        scroll.setBackgroundColor(Color.WHITE);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        for (int i = 0; i < mData.size(); i++) {
            final int position = i;
            final DownSelectBean bean = mData.get(i);
            TextView row = new TextView(context);
            row.setText(optionText(bean));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(bean.select ? COLOR_SELECTED : COLOR_NORMAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(15), 0, dp(15), 0);
            row.setOnClickListener(v -> choose(position));
            list.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(43)));
        }
        scroll.addView(list);
        // At most eight rows are shown at once; longer lists scroll.
        int height = Math.min(mData.size(), 8) * dp(43);
        backdrop.addView(scroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        backdrop.setOnClickListener(v -> mPopupWindow.dismiss());

        int[] location = new int[2];
        getLocationInWindow(location);
        int below = getRootView().getHeight() - location[1] - getHeight();
        mPopupWindow = new PopupWindow(backdrop, ViewGroup.LayoutParams.MATCH_PARENT,
                below > 0 ? below : ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(() -> {
            mArrow.setRotation(0);
            mLabel.setTextColor(Color.parseColor("#333333"));
        });
        View anchor = getParent() instanceof View ? (View) getParent() : this;
        mPopupWindow.showAsDropDown(anchor, 0, 0);
        mArrow.setRotation(180);
        mLabel.setTextColor(COLOR_SELECTED);
    }

    private void choose(int position) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).select = i == position;
        }
        DownSelectBean bean = mData.get(position);
        mLabel.setText(bean.getTagName());
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        onSelected(position, bean);
    }

    /** A small downward triangle. */
    private ShapeDrawable triangle() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(8, 0);
        path.lineTo(4, 5);
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 8, 5));
        drawable.getPaint().setColor(Color.parseColor("#999999"));
        drawable.getPaint().setStyle(Paint.Style.FILL);
        drawable.getPaint().setAntiAlias(true);
        return drawable;
    }

    protected int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
