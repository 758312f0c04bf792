/*
 * A title for a pager tab indicator that adds two effects to the parent's colour transition: it
 * scales the title between mMinScale and full size, and it swaps the typeface once the scroll
 * fraction reaches mChangePercent. onEnter gets the fraction for the incoming title and onLeave
 * for the outgoing one. Both read the same two fields, so each setter changes both directions at
 * once.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private Typeface mTypeface;
    
    /**
     * This is the scale of a fully unselected title. Entering at 0.5 gives 0.7 + 0.3 × 0.5 = 0.85,
     * and leaving at 0.5 gives 1 + (0.7 − 1) × 0.5 = 0.85, so the two titles meet at the same size
     * mid-swipe.
     */
    private float mMinScale = 0.7f;
    private float mChangePercent = 0.5f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        mTypeface = FileUtils.getArialBlack(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // At or past the threshold the incoming title takes the FileUtils typeface while onLeave
        // reverts the outgoing one, so the two switch at the same point of the swipe.
        if (enterPercent >= mChangePercent) {
            setTypeface(mTypeface);
        }else {
            setTypeface(Typeface.DEFAULT);
        }
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        if (leavePercent >= mChangePercent) {
            setTypeface(Typeface.DEFAULT);
        }else {
            setTypeface(mTypeface);
        }
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);

    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public float getChangePercent() {
        return mChangePercent;
    }

    public void setChangePercent(float changePercent) {
        mChangePercent = changePercent;
    }
}
