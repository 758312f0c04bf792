package com.alnolio.pitaya.update;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alnolio.pitaya.R;

/**
 * 版本更新: the new version's name and notes, a notice shown while not on Wi-Fi (the download uses
 * mobile data), and two buttons (以后再说 / 立即更新) that call the listeners the notifier sets.
 * Neither back nor an outside tap closes it.
 */
public class UpdateDialog extends AlertDialog.Builder {

    private final AlertDialog mDialog = create();
    private final TextView mTvVersionCode;
    private final TextView mTvContent;
    private final TextView mTvNetworkStatus;
    private View.OnClickListener mLeftClickListener;
    private View.OnClickListener mRightClickListener;

    public UpdateDialog(@NonNull Activity activity) {
        super(activity);
        View view = View.inflate(activity, R.layout.dialog_new_version, null);
        mTvVersionCode = (TextView) view.findViewById(R.id.tv_version_code);
        mTvContent = (TextView) view.findViewById(R.id.tv_content);
        mTvNetworkStatus = (TextView) view.findViewById(R.id.tv_network_status);
        TextView leftButton = (TextView) view.findViewById(R.id.tv_dialog_left);
        TextView rightButton = (TextView) view.findViewById(R.id.tv_dialog_right);
        mTvNetworkStatus.setText(R.string.update_network_status);
        leftButton.setText(R.string.update_later);
        rightButton.setText(R.string.update_now);

        mDialog.setView(view);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        // The listeners are read at click time, so they may be set after the dialog is shown.
        leftButton.setOnClickListener(v -> {
            if (mLeftClickListener != null) {
                mLeftClickListener.onClick(v);
            }
        });
        rightButton.setOnClickListener(v -> {
            if (mRightClickListener != null) {
                mRightClickListener.onClick(v);
            }
        });
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void setVersionCode(String versionCode) {
        mTvVersionCode.setText(versionCode);
    }

    /**
     * Empty notes hide the notes line.
     */
    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(content);
        }
    }

    public void setNetworkStatusVisible(boolean visible) {
        mTvNetworkStatus.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftClickListener(View.OnClickListener clickListener) {
        mLeftClickListener = clickListener;
    }

    public void setRightClickListener(View.OnClickListener clickListener) {
        mRightClickListener = clickListener;
    }

    public void showDialog() {
        mDialog.show();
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
