/*
 * Lists play speeds as vertical tappable rows on a translucent black background, highlights the
 * chosen one and passes the tapped VideoSpeedBean to the Callback. Construction calls
 * setVideoSpeedList with five presets and 1.0X selected, so the view is usable before any caller
 * supplies speeds. Each later list replaces both the rows and the data, keeping the selected index
 * when it still fits and resetting it to 0 when it does not.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The play speeds to choose from, one row each; the chosen one is marked. Offers 0.75X to 2.0X
 * until a list is given.
 */
public class MediaSpeedView extends LinearLayout {

    private Callback mCallback;
    private List<VideoSpeedBean> mSpeedList = new ArrayList<>();
    private int mSelected;

    public MediaSpeedView(Context context) {
        super(context);
        init();
    }

    public MediaSpeedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaSpeedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        List<VideoSpeedBean> speeds = new ArrayList<>();
        speeds.add(new VideoSpeedBean("0.75X", 0.75f));
        speeds.add(new VideoSpeedBean("1.0X", 1.0f));
        speeds.add(new VideoSpeedBean("1.25X", 1.25f));
        speeds.add(new VideoSpeedBean("1.5X", 1.5f));
        speeds.add(new VideoSpeedBean("2.0X", 2.0f));
        // Set before the list call so the bounds check there keeps 1 and the 1.0X row starts
        // marked.
        mSelected = 1;
        setVideoSpeedList(speeds);
    }

    public interface Callback {
        void onSpeedChange(VideoSpeedBean speed);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setVideoSpeedList(List<VideoSpeedBean> speedList) {
        // The list is kept as given, and later taps read from it by index.
        mSpeedList = speedList;
        // For example, with 4 (2.0X) selected, a new 3-item list moves the mark to row 0.
        if (mSelected >= mSpeedList.size()) {
            mSelected = 0;
        }
        // Clearing first keeps child index i matching mSpeedList index i, which markSelected and
        // the tap handlers depend on.
        removeAllViews();
        for (int i = 0; i < mSpeedList.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(mSpeedList.get(i).title);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(15);
            row.setPadding(0, 24, 0, 24);
            row.setOnClickListener(v -> {
                // The tap recolors the rows before notifying, so the mark moves even when no
                // callback is set.
                mSelected = position;
                markSelected();
                if (mCallback != null) {
                    mCallback.onSpeedChange(mSpeedList.get(position));
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        markSelected();
    }

    private void markSelected() {
        // Colors only the row at mSelected; an empty list leaves nothing marked.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == mSelected ? Color.parseColor("#FF8634") : Color.WHITE);
        }
    }
}
