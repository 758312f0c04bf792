/*
 * Builds a toolbar's three title views in the constructor, so inflating or creating it always
 * gives the same parts. The views are a 44dp-wide icon at the start, a single-line title in the
 * centre and a padded text at the end. The ids come from R.id, so layouts and screens can look the
 * parts up with findViewById. The package-private fields let code in this package reach the parts
 * directly.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnolio.pitaya.R;

/**
 * A toolbar with a left icon, a centred title and a right text (ids lt_main_title_left,
 * lt_main_title, lt_main_title_right), made in code.
 */
public class BaseToolbar extends Toolbar {
    ImageView mLeftTitle;
    TextView mMiddleTitle;
    TextView mRightTitle;

    public BaseToolbar(Context context) {
        this(context, null);
    }

    public BaseToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Removes the toolbar's default content insets, so the left icon sits against the start
        // edge.
        setContentInsetsAbsolute(0, 0);
        float density = getResources().getDisplayMetrics().density;

        mLeftTitle = new ImageView(context);
        mLeftTitle.setId(R.id.lt_main_title_left);
        mLeftTitle.setScaleType(ImageView.ScaleType.CENTER);
        // The pixel width is truncated by the int cast. At density 2.625, 44dp gives 115 px.
        addView(mLeftTitle, new LayoutParams((int) (44 * density), LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mMiddleTitle = new TextView(context);
        mMiddleTitle.setId(R.id.lt_main_title);
        mMiddleTitle.setTextColor(Color.parseColor("#333333"));
        mMiddleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // A long title stays on one line and ends in an ellipsis instead of wrapping.
        mMiddleTitle.setSingleLine();
        mMiddleTitle.setEllipsize(TextUtils.TruncateAt.END);
        // With CENTER gravity the title sits in the middle of the toolbar, whatever the sizes of
        // the side views.
        addView(mMiddleTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mRightTitle = new TextView(context);
        mRightTitle.setId(R.id.lt_main_title_right);
        mRightTitle.setTextColor(Color.parseColor("#333333"));
        mRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightTitle.setGravity(Gravity.CENTER);
        // The 15dp padding on each side widens the tap area of the right text beyond its words.
        int pad = (int) (15 * density);
        mRightTitle.setPadding(pad, 0, pad, 0);
        addView(mRightTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }
}
