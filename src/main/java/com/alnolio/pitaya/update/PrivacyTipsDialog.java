/*
 * Wraps an AlertDialog made by this builder into a full-screen consent dialog. The constructor
 * inflates the layout, fills its texts from string resources, positions the button row and wires
 * both buttons to listener fields that callers fill in later. showDialog shows the dialog and
 * stretches its window over the screen, and cancel closes it. Back and outside taps cannot dismiss
 * it, so it stays up until code closes it.
 */
package com.alnolio.pitaya.update;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;

/**
 * 用户协议与隐私政策: the consent the login screen asks for. Neither back nor an outside tap closes
 * it; the two buttons (不同意 / 同意) call the listeners the screen sets.
 */
public class PrivacyTipsDialog extends AlertDialog.Builder {

    /**
     * Field initialisers run after super(context), so create() builds the dialog from a builder
     * with nothing set; everything below is applied to mDialog itself, not to the builder.
     */
    private final AlertDialog mDialog = create();
    private final View mView;
    private View.OnClickListener mRightClickListener;
    private View.OnClickListener mLeftClickListener;

    public PrivacyTipsDialog(@NonNull Context context) {
        super(context);
        mView = View.inflate(context, R.layout.dialog_privacy_tips, null);
        LinearLayout bottomLayout = (LinearLayout) mView.findViewById(R.id.ll_bottom_layout);
        TextView tips = (TextView) mView.findViewById(R.id.tv_tips);
        TextView leftButton = (TextView) mView.findViewById(R.id.tv_dialog_left);
        TextView rightButton = (TextView) mView.findViewById(R.id.tv_dialog_right);
        TextView content = (TextView) mView.findViewById(R.id.tv_content);
        tips.setText(R.string.login_privacy_tips_title);
        content.setText(R.string.login_privacy_tips_content);
        leftButton.setText(R.string.login_privacy_disagree);
        rightButton.setText(R.string.login_privacy_agree);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The button row gets 40 dp side margins and a top margin of a quarter of the screen
        // height, e.g. 480 px on a 1920 px screen.
        layoutParams.setMargins(QMUIDisplayHelper.dpToPx(40), QMUIDisplayHelper.getScreenHeight(context) / 4,
                QMUIDisplayHelper.dpToPx(40), 0);
        bottomLayout.setLayoutParams(layoutParams);

        mDialog.setView(mView);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        Window win = mDialog.getWindow();
        // Replaces the window's default background with this color resource, which fills the area
        // around the content once showDialog stretches the window.
        win.setBackgroundDrawableResource(R.color.color50000000);

        // The listeners are read at click time, so they may be set after the dialog is shown.
        leftButton.setOnClickListener(v -> {
            if (null != mLeftClickListener) {
                mLeftClickListener.onClick(v);
            }
        });
        rightButton.setOnClickListener(v -> {
            if (null != mRightClickListener) {
                mRightClickListener.onClick(v);
            }
        });
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void setLeftClickListener(View.OnClickListener clickListener) {
        mLeftClickListener = clickListener;
    }

    public void setRightClickListener(View.OnClickListener clickListener) {
        mRightClickListener = clickListener;
    }

    /**
     * Shows the dialog over the whole screen, its translucent background covering the screen below.
     */
    public void showDialog() {
        // show() comes first; the window is then sized to the full screen width and height
        // reported by DeviceUtils for the application context, and centred.
        mDialog.show();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = (int) DeviceUtils.getScreenWidth(GlobalContext.getContext());
        lp.height = (int) DeviceUtils.getScreenHeight(GlobalContext.getContext());
        lp.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(lp);
    }

    /**
     * Does nothing when the dialog is not showing.
     */
    public void cancel() {
        if (mDialog.isShowing()) {
            mDialog.cancel();
        }
    }
}
