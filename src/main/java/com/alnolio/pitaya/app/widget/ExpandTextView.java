package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text that shows at most maxLines lines, cut with "...展开" when longer; tapping "展开" shows
 * it all with "收起" at the end, which folds it again. initWidth must be given the width the text
 * will have, before setCloseText.
 */
public class ExpandTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = " 收起";

    private int mInitWidth;
    private int mMaxLines;

    {
        // Runs after the super constructor, so a max lines value set from the layout is kept.
        if (mMaxLines == 0) {
            mMaxLines = 3;
        }
    }
    private CharSequence mOriginalText = "";
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The width, in pixels, the text is laid out in. */
    public void initWidth(int width) {
        mInitWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        super.setMaxLines(Integer.MAX_VALUE);
    }

    /** Shows the text folded to maxLines lines. */
    public void setCloseText(CharSequence text) {
        mOriginalText = text == null ? "" : text;
        mExpanded = false;
        render();
    }

    private void render() {
        int width = mInitWidth > 0 ? mInitWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(mOriginalText);
            return;
        }
        TextPaint paint = getPaint();
        Layout layout = layout(mOriginalText, paint, width);
        if (layout.getLineCount() <= mMaxLines) {
            setText(mOriginalText);
            return;
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        if (mExpanded) {
            SpannableStringBuilder text = new SpannableStringBuilder(mOriginalText);
            appendLink(text, COLLAPSE);
            setText(text);
            return;
        }
        // Cut the last shown line so "...展开" fits after it.
        int end = layout.getLineEnd(mMaxLines - 1);
        CharSequence shown = mOriginalText.subSequence(0, end);
        while (end > 0) {
            SpannableStringBuilder candidate = new SpannableStringBuilder(mOriginalText.subSequence(0, end))
                    .append(ELLIPSIS).append(EXPAND);
            if (layout(candidate, paint, width).getLineCount() <= mMaxLines) {
                shown = mOriginalText.subSequence(0, end);
                break;
            }
            end--;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(trimTrailingNewline(shown)).append(ELLIPSIS);
        appendLink(text, EXPAND);
        setText(text);
    }

    private static CharSequence trimTrailingNewline(CharSequence text) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '\n') {
            end--;
        }
        return text.subSequence(0, end);
    }

    private void appendLink(SpannableStringBuilder text, String link) {
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mExpanded = !mExpanded;
                render();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FF6602"));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Layout layout(CharSequence text, TextPaint paint, int width) {
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
