package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The body of the app's confirm dialogs, put in an AlertDialog by the caller: a title, and under a
 * line two buttons side by side (left and right). titleOnly hides the buttons; hideRight keeps only
 * the left one. The text setters return this for chaining.
 */
public class CommonDialogView extends LinearLayout {
    private final TextView mTvTitle;
    private final TextView mTvLeft;
    private final TextView mTvRight;

    public CommonDialogView(Context context, boolean titleOnly, boolean hideRight) {
        super(context);
        setOrientation(VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        setBackground(background);

        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(Color.parseColor("#333333"));
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setPadding(dp(20), dp(28), dp(20), dp(28));
        addView(mTvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View horizontalLine = new View(context);
        horizontalLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(horizontalLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(HORIZONTAL);
        mTvLeft = button(context, "取消", "#666666");
        actions.addView(mTvLeft, new LayoutParams(0, dp(45), 1f));
        View verticalLine = new View(context);
        verticalLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
        actions.addView(verticalLine, new LayoutParams(1, LayoutParams.MATCH_PARENT));
        mTvRight = button(context, "确定", "#FF6602");
        actions.addView(mTvRight, new LayoutParams(0, dp(45), 1f));
        addView(actions, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (titleOnly) {
            actions.setVisibility(GONE);
            horizontalLine.setVisibility(GONE);
        } else if (hideRight) {
            mTvRight.setVisibility(GONE);
            verticalLine.setVisibility(GONE);
        }
    }

    private TextView button(Context context, String text, String color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public CommonDialogView setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public CommonDialogView setLeftText(String leftText) {
        mTvLeft.setText(leftText);
        return this;
    }

    public CommonDialogView setRightText(String rightText) {
        mTvRight.setText(rightText);
        return this;
    }

    public void setLeftClickListener(OnClickListener listener) {
        mTvLeft.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }
}
