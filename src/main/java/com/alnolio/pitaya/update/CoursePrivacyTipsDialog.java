/*
 * Shows a full-screen privacy-agreement dialog that cannot be cancelled. The text comes from the
 * "policy" asset, and two bottom buttons pass their clicks to listeners the caller sets. The
 * constructor inflates the layout, positions the button row and hooks the buttons to those
 * listeners. It then fills the body text, which setContent can replace. Callers set the listeners
 * and call showDialog; cancel closes the dialog only while it is showing.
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CoursePrivacyTipsDialog extends AlertDialog.Builder {

    /**
     * Field initializers run after super(context) but before the constructor body, so the dialog
     * is created before any view exists; the constructor attaches the view to the dialog directly
     * with setView.
     */
    private final AlertDialog mDialog = create();
    private View mView;
    private final TextView mTvContent;
    private TextView mTips;
    private View.OnClickListener mRightClickListener;
    private View.OnClickListener mLeftClickListener;
    private Context mContext;
    private LinearLayout mLinearLayout;
    private TextView mLeftButton;
    private TextView mRightButton;

    public CoursePrivacyTipsDialog(@NonNull Context context) {
        super(context);
        mView = View.inflate(context, R.layout.dialog_privacy_tips, null);
        mLinearLayout = (LinearLayout) mView.findViewById(R.id.ll_bottom_layout);
        mLeftButton = (TextView) mView.findViewById(R.id.tv_dialog_left);
        mRightButton = (TextView) mView.findViewById(R.id.tv_dialog_right);
        mTips = (TextView) mView.findViewById(R.id.tv_tips);
        mTips.setText("账号使用服务协议");
        mLeftButton.setText("退出");
        mRightButton.setText("我同意");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is a quarter of the screen height: on a 1920px-tall screen the row starts
        // 480px down. The side margins are 40dp.
        layoutParams.setMargins(QMUIDisplayHelper.dpToPx(40), QMUIDisplayHelper.getScreenHeight(context)/4, QMUIDisplayHelper.dpToPx(40), 0);
        mLinearLayout.setLayoutParams(layoutParams);


        mDialog.setView(mView);
        mContext = context;

        // With both flags off, Back and outside taps do nothing, so the dialog closes only through
        // cancel() or a listener's own action.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        Window win = mDialog.getWindow();
        win.setBackgroundDrawableResource(R.color.color50000000);

        // The listener field is read at click time, so listeners set after construction, even
        // after showing, still work. With no listener set, the click does nothing.
        mView.findViewById(R.id.tv_dialog_left).setOnClickListener(v -> {
            if (null != mLeftClickListener) {
                mLeftClickListener.onClick(v);
            }
        });

        mView.findViewById(R.id.tv_dialog_right).setOnClickListener(v -> {
            if (null != mRightClickListener) {
                mRightClickListener.onClick(v);
            }
        });
        mTvContent = (TextView) mView.findViewById(R.id.tv_content);
        mTvContent.setText(getData());


    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * 从 assets 中读取隐私协议文本
     */
    private String getData() {
        StringBuffer sb = new StringBuffer("");
        try {
            InputStreamReader inputReader = new InputStreamReader(mContext.getResources().getAssets().open("policy"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            try {
                while ((line = bufReader.readLine()) != null) {
                    sb.append(line).append('\n');
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            bufReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();

    }

    public void cancel() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.cancel();
        }
    }

    public View getView() {
        return mView;
    }

    /**
     * Replaces the asset text loaded in the constructor.
     */
    public void setContent(String content) {
        if (mTvContent != null) {
            mTvContent.setText(content);
        }
    }

    public void setLeftClickListener(View.OnClickListener clickListener){
        mLeftClickListener = clickListener;
    }

    public void setRightClickListener(View.OnClickListener clickListener){
        mRightClickListener = clickListener;
    }

    public void showDialog() {
        if (null != mDialog) {
            mDialog.show();

            // The size is applied after show(), using the full screen width and height measured
            // from GlobalContext rather than the constructor's context.
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            lp.width = (int) DeviceUtils.getScreenWidth(GlobalContext.getContext());
            lp.height = (int) DeviceUtils.getScreenHeight(GlobalContext.getContext());
            lp.gravity = Gravity.CENTER;
            mDialog.getWindow().setAttributes(lp);
        }
    }
}
