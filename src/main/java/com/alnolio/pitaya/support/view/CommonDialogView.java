/*
 * Content view for an alert: inflates dialog_alert into this layout, applies AutoLayout size
 * scaling, and shows a title with up to two action texts. Text setters return this for chaining,
 * while click listeners go straight onto the left and right text views.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class CommonDialogView extends AutoLinearLayout {

    private TextView mTvTitle;
    private TextView mTvLeft;
    private TextView mTvRight;

    public CommonDialogView(Context context, boolean titleOnly, boolean hideRight) {
        super(context);
        // Passing this as root attaches the layout as children, so the returned view is this view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, this);
        AutoUtils.auto(view);

        mTvTitle = view.findViewById(R.id.tv_dialog_title);
        mTvLeft = view.findViewById(R.id.tv_dialog_left);
        mTvRight = view.findViewById(R.id.tv_dialog_right);
        LinearLayout mLlActionBar = view.findViewById(R.id.ll_action_bar);
        // titleOnly wins over hideRight and removes the action bar and horizontal divider;
        // hideRight alone hides the right text and the vertical divider; with both false the
        // layout's own visibility stays.
        if (titleOnly) {
            mLlActionBar.setVisibility(GONE);
            view.findViewById(R.id.v_divider_horizontal).setVisibility(GONE);
        } else if (hideRight) {
            mLlActionBar.setVisibility(VISIBLE);
            mTvRight.setVisibility(GONE);
            view.findViewById(R.id.v_divider_vertical).setVisibility(GONE);
        }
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
