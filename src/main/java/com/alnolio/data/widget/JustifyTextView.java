/*
 * onDraw replaces TextView's drawing with its own pass over the layout's lines. Each line's text
 * is cut out of getText by the layout's line offsets and drawn at the layout's baseline, shifted
 * by the padding. Lines that end a paragraph, and lines of fewer than two characters, are drawn as
 * they are; the rest have the spare width shared out as equal gaps between characters.
 */
package com.alnolio.data.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose lines fill the full width: every line but the last of a paragraph spreads
 * its characters evenly across the width (suited to Chinese text, which breaks anywhere).
 */
public class JustifyTextView extends TextView {

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Before the first measure there is no layout, so TextView draws as usual.
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // Since super.onDraw is skipped, the paint gets the text colour for the current state
        // here.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        float left = getCompoundPaddingLeft();
        float top = getExtendedPaddingTop();
        float width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            String line = text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString();
            float baseline = top + layout.getLineBaseline(i);
            boolean paragraphEnd = i == lineCount - 1 || line.endsWith("\n");
            String drawn = line.endsWith("\n") ? line.substring(0, line.length() - 1) : line;
            // Counting code points keeps a surrogate pair as one character, matching the
            // per-character loop below.
            int chars = drawn.codePointCount(0, drawn.length());
            if (paragraphEnd || chars < 2) {
                canvas.drawText(drawn, left, baseline, paint);
                continue;
            }
            // Example: width 300, text measuring 280 and 5 characters gives gaps of 20 / 4 = 5, so
            // the last character ends at the right edge.
            float gap = (width - paint.measureText(drawn)) / (chars - 1);
            float x = left;
            for (int j = 0; j < drawn.length(); ) {
                int next = j + Character.charCount(drawn.codePointAt(j));
                String c = drawn.substring(j, next);
                canvas.drawText(c, x, baseline, paint);
                x += paint.measureText(c) + gap;
                j = next;
            }
        }
    }
}
