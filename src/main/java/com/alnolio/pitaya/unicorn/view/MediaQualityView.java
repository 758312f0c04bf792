/*
 * Builds a vertical, centered list of tappable text rows, one per VideoQualityBean, on a
 * translucent black background. The chosen row is drawn in the highlight color and the others in
 * white. A tap records the row's index, recolors every row and hands that bean to the Callback.
 * The selection is kept as an index, so it carries over to a new list only when that list is long
 * enough to contain it.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnolio.pitaya.mvp.model.bean.VideoQualityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The qualities (streams) to choose from, one row each; the chosen one is marked.
 */
public class MediaQualityView extends LinearLayout {

    private Callback mCallback;
    private List<VideoQualityBean> mQualityList = new ArrayList<>();
    /**
     * Index into mQualityList of the highlighted row; starts at 0.
     */
    private int mSelected;

    public MediaQualityView(Context context) {
        super(context);
        init();
    }

    public MediaQualityView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaQualityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
    }

    public interface Callback {
        void onQualitySelect(VideoQualityBean quality);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setVideoQualityList(List<VideoQualityBean> qualityList) {
        // A null list is treated as empty, which leaves no rows.
        mQualityList = qualityList == null ? new ArrayList<>() : qualityList;
        // An index past the new list's end falls back to the first row: with 3 selected and a
        // 2-item list, row 0 gets marked.
        if (mSelected >= mQualityList.size()) {
            mSelected = 0;
        }
        // Old rows are dropped and rebuilt, so child index i always matches list index i.
        removeAllViews();
        for (int i = 0; i < mQualityList.size(); i++) {
            // Captured per row so each listener reports its own index rather than the loop's final
            // value.
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(mQualityList.get(i).title);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(15);
            row.setPadding(0, 24, 0, 24);
            row.setOnClickListener(v -> {
                mSelected = position;
                markSelected();
                if (mCallback != null) {
                    mCallback.onQualitySelect(mQualityList.get(position));
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        markSelected();
    }

    private void markSelected() {
        // Assumes every child is a TextView added by setVideoQualityList.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == mSelected ? Color.parseColor("#FF8634") : Color.WHITE);
        }
    }
}
