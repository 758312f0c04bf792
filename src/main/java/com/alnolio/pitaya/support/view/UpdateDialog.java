/*
 * Wraps a non-cancelable alert dialog that is built once at construction from a custom layout. The
 * layout holds a content text and left and right buttons, shown with a transparent background and
 * a custom window animation. Button clicks go to listeners read at click time, so they can be set
 * after construction. showDialog displays the dialog and then fixes its window width.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.pitaya.R;

public class UpdateDialog extends AlertDialog.Builder{
    private final AlertDialog mDialog;
    private final TextView mTvContent;

    /**
     * Constructor using a context for this builder and the {@link AlertDialog} it creates.
     *
     * @param context context
     */
    public UpdateDialog(@NonNull Context context) {
        super(context);
        mDialog = this.create();
        View view = View.inflate(context, R.layout.dialog_update_alert, null);
        // Zero spacing places the inflated layout with no extra space around it.
        mDialog.setView(view, 0, 0, 0, 0);

        // Back presses and outside touches do not dismiss it, so it closes only through code such
        // as cancel().
        mDialog.setCancelable(false);
        mDialog.getWindow().setWindowAnimations(R.style.updateDialogAnimation);
        mDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        view.findViewById(R.id.tv_dialog_left).setOnClickListener(v -> {
            if (mLeftClickListener != null) {
                mLeftClickListener.onClick(v);
            }
        });
        view.findViewById(R.id.tv_dialog_right).setOnClickListener(v -> {
            if (mRightClickListener != null) {
                mRightClickListener.onClick(v);
            }
        });
        mTvContent = (TextView) view.findViewById(R.id.tv_content);
    }

    public void cancel(){
        if (mDialog != null) mDialog.cancel();
    }

    public void setContent(String content) {
        if (mTvContent != null) {
            // Null or empty content hides the text view entirely, so it takes no space instead of
            // showing a blank line.
            if (TextUtils.isEmpty(content)) {
                mTvContent.setVisibility(View.GONE);
            }else {
                mTvContent.setText(content);
                mTvContent.setVisibility(View.VISIBLE);
            }
        }
    }

    private View.OnClickListener mLeftClickListener;
    private View.OnClickListener mRightClickListener;

    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        mLeftClickListener = leftClickListener;
    }

    public void setRightClickListener(View.OnClickListener rightClickListener) {
        mRightClickListener = rightClickListener;
    }

    public void showDialog(){
        if (mDialog != null) {
            mDialog.show();
            WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
            // Runs after show() on every call; only the width changes, and the other window
            // attributes stay as they were.
            params.width = DisplayUtil.dip2px(250);
            mDialog.getWindow().setAttributes(params);
        }
    }
}
