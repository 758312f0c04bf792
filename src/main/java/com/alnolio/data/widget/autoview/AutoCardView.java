package com.alnolio.data.widget.autoview;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

/**
 * The CardView used in the auto-layout screens; sizes in the layouts are taken as written, as
 * in the other auto-layout containers.
 */
public class AutoCardView extends CardView {
    public AutoCardView(Context context) {
        super(context);
    }

    public AutoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
