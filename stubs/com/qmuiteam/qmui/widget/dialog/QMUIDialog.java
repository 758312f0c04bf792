/* Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), served only as the AndroidX 2.x: written from this app's callers. */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A dialog with a title, a message and a row of text actions, built in code. */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        this(context, 0);
    }

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Called when an action of the dialog is clicked; index is its position in the row. */
    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    public static class MessageDialogBuilder {
        private static final int ACTION_COLOR = 0xFFFF6602;

        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private final List<CharSequence> mActionTexts = new ArrayList<>();
        private final List<ActionListener> mActionListeners = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            mContext = context;
        }

        public MessageDialogBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public MessageDialogBuilder setTitle(int resId) {
            return setTitle(mContext.getString(resId));
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public MessageDialogBuilder setMessage(int resId) {
            return setMessage(mContext.getText(resId));
        }

        public MessageDialogBuilder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public MessageDialogBuilder setCanceledOnTouchOutside(boolean canceled) {
            mCanceledOnTouchOutside = canceled;
            return this;
        }

        public MessageDialogBuilder addAction(CharSequence text, ActionListener listener) {
            mActionTexts.add(text);
            mActionListeners.add(listener);
            return this;
        }

        public MessageDialogBuilder addAction(int textResId, ActionListener listener) {
            return addAction(mContext.getText(textResId), listener);
        }

        public QMUIDialog create() {
            return create(0);
        }

        public QMUIDialog create(int style) {
            final QMUIDialog dialog = new QMUIDialog(mContext, style);
            int pad = dp(20);

            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, dp(8));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(8));
            root.setBackground(bg);

            if (mTitle != null && mTitle.length() > 0) {
                TextView title = new TextView(mContext);
                title.setText(mTitle);
                title.setTextColor(0xFF333333);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                root.addView(title);
            }
            if (mMessage != null && mMessage.length() > 0) {
                TextView message = new TextView(mContext);
                message.setText(mMessage);
                message.setTextColor(0xFF666666);
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                message.setLineSpacing(dp(3), 1f);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = root.getChildCount() > 0 ? dp(12) : 0;
                root.addView(message, lp);
            }
            if (!mActionTexts.isEmpty()) {
                LinearLayout actions = new LinearLayout(mContext);
                actions.setOrientation(LinearLayout.HORIZONTAL);
                actions.setGravity(Gravity.END);
                for (int i = 0; i < mActionTexts.size(); i++) {
                    final int index = i;
                    final ActionListener listener = mActionListeners.get(i);
                    TextView action = new TextView(mContext);
                    action.setText(mActionTexts.get(i));
                    action.setTextColor(ACTION_COLOR);
                    action.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    action.setGravity(Gravity.CENTER);
                    action.setMinHeight(dp(40));
                    action.setPadding(dp(12), 0, dp(12), 0);
                    action.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(dialog, index);
                            }
                        }
                    });
                    actions.addView(action);
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = dp(12);
                root.addView(actions, lp);
            }

            dialog.setContentView(root);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private int dp(int value) {
            return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
