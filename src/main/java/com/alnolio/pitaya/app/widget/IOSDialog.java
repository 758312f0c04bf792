/*
 * Builder collects the title, the two button texts and colours, and the listener. build() passes
 * it to the private constructor, which makes the whole view tree once and wraps it in a
 * full-screen, focusable PopupWindow. The popup's root is the translucent shade, with a
 * fixed-width white box centred in it. show, dismiss and isShowing all go straight to that one
 * PopupWindow, so a built dialog can be shown again after it closes. The listener is read from the
 * builder at build time, so later builder calls do not reach a dialog already built.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * An iOS-style confirm box over a dimmed screen: a title, and under it a cancel and a confirm
 * button. Built with IOSDialog.Builder and shown over any view of the screen with show(view); a
 * tap on a button, or on the dimmed area (as cancel), closes it and tells the listener.
 */
public class IOSDialog {

    /** Told which button closed the box. */
    public interface IOSDialogListener {
        /**
         * Called after the popup has been dismissed, from the confirm button.
         */
        void confirm();

        /**
         * Called after the popup has been dismissed, from the cancel button or from a tap on the
         * shade outside the box.
         */
        void cancel();
    }

    private final PopupWindow mPopupWindow;

    private IOSDialog(Builder builder) {
        Context context = builder.mContext;
        // Pixels per dp; every size below is dp times this, so at density 3 the 270 dp box is 810
        // px wide.
        float density = context.getResources().getDisplayMetrics().density;

        FrameLayout shade = new FrameLayout(context);
        shade.setBackgroundColor(0x66000000);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        box.setBackground(background);
        // Makes the box take taps on its own empty parts, so they do not reach the shade's click
        // listener and close the dialog as a cancel.
        box.setClickable(true);

        TextView title = new TextView(context);
        title.setText(builder.mTitle);
        title.setTextColor(builder.mTitleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        // Example at density 2: 40 px at the sides and 52 px above and below the title.
        int pad = (int) (20 * density);
        title.setPadding(pad, (int) (26 * density), pad, (int) (26 * density));
        box.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        // Height is 1 raw pixel, not dp, so the line stays a hairline at every density.
        box.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, builder.mCancelText, builder.mCancelTextColor);
        // Width 0 with weight 1 on both buttons splits the row evenly around the 1 px divider; in
        // an 810 px box each button gets about 404 px.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, (int) (45 * density), 1f));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#DDDDDD"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView confirm = button(context, builder.mConfirmText, builder.mConfirmTextColor);
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, (int) (45 * density), 1f));
        box.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout.LayoutParams boxLp = new FrameLayout.LayoutParams((int) (270 * density),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        shade.addView(box, boxLp);

        // Full screen, so the shade covers the whole window; the last argument makes the popup
        // focusable so it takes input.
        mPopupWindow = new PopupWindow(shade, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Transparent, so only the shade's own colour is drawn over the screen.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);

        final IOSDialogListener listener = builder.mListener;
        // Each handler closes the popup first and then calls the listener; with no listener a tap
        // only closes it.
        cancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        confirm.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            if (listener != null) {
                listener.confirm();
            }
        });
        // A tap on the dimmed area counts the same as the cancel button.
        shade.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
    }

    /**
     * Shared look of both buttons; their sizes come from the layout params the caller adds them
     * with.
     */
    private static TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /** Shows the box over the window that holds the given view. */
    public void show(View parent) {
        // Any view of the screen works, since its root view is used, but that view must be
        // attached to a window. Centred with no offset, so the full-screen shade lines up with the
        // window.
        mPopupWindow.showAtLocation(parent.getRootView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    /** Sets up an IOSDialog; the texts default to 取消 and 确定, the colours to iOS blue. */
    public static class Builder {
        private final Context mContext;
        private String mTitle;
        /**
         * The title text itself defaults to null, which leaves the title row empty but still
         * padded.
         */
        private int mTitleColor = Color.parseColor("#333333");
        private String mCancelText = "取消";
        private String mConfirmText = "确定";
        private int mCancelTextColor = Color.parseColor("#007AFF");
        private int mConfirmTextColor = Color.parseColor("#007AFF");
        private IOSDialogListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            mCancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            mConfirmText = confirmText;
            return this;
        }

        public Builder setCancelTextColor(int color) {
            mCancelTextColor = color;
            return this;
        }

        public Builder setConfirmTextColor(int color) {
            mConfirmTextColor = color;
            return this;
        }

        public Builder setOnItemClickListener(IOSDialogListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog with its own views and PopupWindow.
         */
        public IOSDialog build() {
            return new IOSDialog(this);
        }
    }
}
