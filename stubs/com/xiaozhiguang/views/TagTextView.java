/* Stand-in for TagTextView (com.xiaozhiguang.views), not served by any registry: written from this app's callers. */
package com.xiaozhiguang.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A text view whose text can start with a tag: a range drawn as a small label, in its own
 * text size and colour on a background drawable, followed by the rest of the text.
 */
public class TagTextView extends TextView {

    private float mTagTextSizePx;
    private int mTagTextColor = Color.WHITE;
    private int mTagBackgroundRes;

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTagTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics());
    }

    /** Tag text size in sp. */
    public void setTagTextSize(float sp) {
        mTagTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }

    public void setTagTextColor(String color) {
        mTagTextColor = Color.parseColor(color);
    }

    public void setTagsBackgroundStyle(int drawableRes) {
        mTagBackgroundRes = drawableRes;
    }

    /** Shows text with the characters [start, end) drawn as a tag. */
    public void setTagAnyway(int start, int end, String text) {
        SpannableString spannable = new SpannableString(text);
        if (start >= 0 && end <= text.length() && start < end) {
            Drawable background = mTagBackgroundRes != 0
                    ? getResources().getDrawable(mTagBackgroundRes, getContext().getTheme()) : null;
            spannable.setSpan(new TagSpan(background, mTagTextSizePx, mTagTextColor),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }

    private class TagSpan extends ReplacementSpan {
        private final Drawable mBackground;
        private final Paint mTagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mPadH;
        private final int mPadV;
        private final int mGap;

        TagSpan(Drawable background, float textSizePx, int textColor) {
            mBackground = background;
            mTagPaint.setTextSize(textSizePx);
            mTagPaint.setColor(textColor);
            float density = getResources().getDisplayMetrics().density;
            mPadH = (int) (4 * density);
            mPadV = (int) (2 * density);
            mGap = (int) (4 * density);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) (mTagPaint.measureText(text, start, end) + 2 * mPadH + mGap);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                         int y, int bottom, Paint paint) {
            float textWidth = mTagPaint.measureText(text, start, end);
            Paint.FontMetrics tagFm = mTagPaint.getFontMetrics();
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Centre the tag on the line's text.
            float lineCenter = y + (fm.ascent + fm.descent) / 2f;
            float tagTextHeight = tagFm.descent - tagFm.ascent;
            float boxTop = lineCenter - tagTextHeight / 2f - mPadV;
            float boxBottom = lineCenter + tagTextHeight / 2f + mPadV;
            if (mBackground != null) {
                mBackground.setBounds((int) x, (int) boxTop, (int) (x + textWidth + 2 * mPadH),
                        (int) boxBottom);
                mBackground.draw(canvas);
            }
            float baseline = lineCenter - (tagFm.ascent + tagFm.descent) / 2f;
            canvas.drawText(text, start, end, x + mPadH, baseline, mTagPaint);
        }
    }
}
