package com.alnolio.pitaya.app.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;

/**
 * The tab row of the player pages (introduction, messages...): the app's orange for the current
 * tab, grey for the others, and titles that can be renamed.
 */
public class CustomTablayout extends CommonTabLayout {

    public CustomTablayout(Context context) {
        super(context);
    }

    public CustomTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Applies the app's tab colours. */
    public void setMyCustomAttr() {
        setTextSelectColor(Color.parseColor("#FF6602"));
        setTextUnselectColor(Color.parseColor("#666666"));
    }

    /** Renames the tab at position. */
    public void setTabText(int position, String text) {
        TextView title = getTitleView(position);
        if (title != null) {
            title.setText(text);
        }
    }
}
