/* Stand-in for AlertView (com.bigkoo.alertview), not served by any registry: written from this app's callers. */
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a title, a message and a row of buttons. Positions: the destructive buttons
 * first, then the others, counted from 0; the cancel button is -1. A tap closes the dialog and
 * then calls the listener with this AlertView and the position.
 */
public class AlertView {

    /**
     * Only Alert is defined in this stub, while the library's Style also has ActionSheet, which
     * lays the buttons out as a sheet at the bottom of the screen.
     */
    public enum Style {
        Alert
    }

    public static final int CANCELPOSITION = -1;

    private final Context context;
    private final String title;
    private final String msg;
    private final String cancel;
    private final String[] destructive;
    private final String[] others;
    private final Style style;
    private final OnItemClickListener onItemClickListener;
    private Dialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.title = title;
        this.msg = msg;
        this.cancel = cancel;
        this.destructive = destructive;
        this.others = others;
        this.context = context;
        // The style is kept but never read, so every dialog gets the alert layout.
        this.style = style == null ? Style.Alert : style;
        this.onItemClickListener = onItemClickListener;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * This stub builds a plain Android Dialog. The library has no Dialog: it adds its own layout,
     * with in and out animations, to the activity's decor view.
     */
    private Dialog createDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        root.setMinimumWidth(dp(270));

        if (!TextUtils.isEmpty(title)) {
            TextView tv = text(title, 18, Color.BLACK);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setPadding(dp(20), dp(18), dp(20), TextUtils.isEmpty(msg) ? dp(18) : dp(6));
            root.addView(tv);
        }
        if (!TextUtils.isEmpty(msg)) {
            TextView tv = text(msg, 15, Color.DKGRAY);
            tv.setPadding(dp(20), TextUtils.isEmpty(title) ? dp(18) : dp(6), dp(20), dp(18));
            root.addView(tv);
        }

        List<String> labels = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int position = 0;
        if (destructive != null) {
            for (String s : destructive) {
                labels.add(s);
                positions.add(position++);
                colors.add(Color.RED);
            }
        }
        if (others != null) {
            for (String s : others) {
                labels.add(s);
                positions.add(position++);
                colors.add(Color.parseColor("#007AFF"));
            }
        }
        if (!TextUtils.isEmpty(cancel)) {
            labels.add(0, cancel);
            positions.add(0, CANCELPOSITION);
            colors.add(0, Color.DKGRAY);
        }

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        boolean inRow = labels.size() <= 2;
        buttons.setOrientation(inRow ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (int i = 0; i < labels.size(); i++) {
            if (i > 0) {
                View sep = new View(context);
                sep.setBackgroundColor(Color.parseColor("#DDDDDD"));
                buttons.addView(sep, inRow
                        ? new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView button = text(labels.get(i), 16, colors.get(i));
            button.setPadding(dp(8), dp(12), dp(8), dp(12));
            final int pos = positions.get(i);
            button.setOnClickListener(v -> {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, pos);
                }
            });
            buttons.addView(button, inRow
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(buttons);

        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return d;
    }

    private TextView text(String s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(float v) {
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Builder {
        private Context context;
        private Style style;
        private String title;
        private String msg;
        private String[] others;
        private OnItemClickListener onItemClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public AlertView build() {
            return new AlertView(title, msg, null, null, others, context, style, onItemClickListener);
        }
    }
}
