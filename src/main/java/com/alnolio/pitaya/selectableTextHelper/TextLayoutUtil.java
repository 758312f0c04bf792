package com.alnolio.pitaya.selectableTextHelper;

import android.text.Layout;
import android.widget.TextView;

/**
 * Maps a point of a TextView (in the view's own coordinates) to a character offset of its text.
 */
public class TextLayoutUtil {

    private TextLayoutUtil() {
    }

    /**
     * The offset of the character under (x, y): on the line at y, the character whose left half
     * or right half holds x; -1 before the text is laid out.
     */
    public static int getPreciseOffset(TextView textView, int x, int y) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return -1;
        }
        int line = layout.getLineForVertical(y - textView.getTotalPaddingTop() + textView.getScrollY());
        float lineX = x - textView.getTotalPaddingLeft() + textView.getScrollX();
        int offset = layout.getOffsetForHorizontal(line, lineX);
        if (offset > layout.getLineStart(line) && layout.getPrimaryHorizontal(offset) > lineX) {
            offset--;
        }
        return offset;
    }
}
