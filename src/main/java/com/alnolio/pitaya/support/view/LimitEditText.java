package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * An input for reviews that refuses emoji (and other characters outside the basic plane), which
 * the server cannot store; android:maxLength and any other filters still apply.
 */
public class LimitEditText extends AppCompatEditText {

    public LimitEditText(Context context) {
        this(context, null);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // TextView sets its filters while it is built, which goes through setFilters below; this
        // covers a layout without android:maxLength too.
        setFilters(getFilters());
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        for (InputFilter filter : filters) {
            if (filter instanceof NoEmojiFilter) {
                super.setFilters(filters);
                return;
            }
        }
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = new NoEmojiFilter();
        super.setFilters(all);
    }

    private static final class NoEmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                boolean emoji = Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F;
                if (emoji) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(c);
                }
            }
            return kept == null ? null : kept.toString();
        }
    }
}
