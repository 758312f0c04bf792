/*
 * Dialog pinned to the bottom of the screen that shows two tappable text rows and reports each
 * tap, with the dialog and the tapped TextView, to a DialogClickCallback. The two public
 * constructors run init to place the window and inflate the layout. The protected one skips init,
 * so no layout is set and the text fields stay null; setTopTxt and setBottomTxt then need one of
 * the others.
 */
package com.alnolio.pitaya.support.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.pitaya.R;

/**
 * 底部弹出 dialogView
 */

public class BottomSlideDialogView extends Dialog {
    private View mDialogView;
    private TextView mTvTop;
    private TextView mTvBottom;
    /**
     * Read at click time, so a callback set after showing still receives taps; while it is null,
     * taps are ignored.
     */
    DialogClickCallback mDialogClickCallback;
    public BottomSlideDialogView(Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public BottomSlideDialogView(Context context, int themeResId) {
        super(context, themeResId);
        init(context, themeResId);
    }

    protected BottomSlideDialogView(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void init(Context context, Integer themeResId) {
        Window dialogWindow = getWindow();
        // With bottom gravity, lp.y offsets the window upward from the screen's bottom edge, here
        // by 20 dp.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = DisplayUtil.dip2px(20.0F); // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        mDialogView = View.inflate(context, R.layout.dialog_bottom_slide, null);
        setContentView(mDialogView);

        // The top row is tv_share_friend and the bottom row tv_share_friend_space.
        mTvTop = mDialogView.findViewById(R.id.tv_share_friend);
        mTvBottom = mDialogView.findViewById(R.id.tv_share_friend_space);

        mTvTop.setOnClickListener(view -> {
            if (mDialogClickCallback != null) {
                // The cast holds because this listener is attached only to a TextView.
                mDialogClickCallback.clickTop(this, (TextView) view);
            }
        });
        mTvBottom.setOnClickListener(view -> {
            if (mDialogClickCallback != null) {
                mDialogClickCallback.clickBottom(this, (TextView) view);
            }
        });
    }

    public View getContentView() {
        return mDialogView;
    }

    public void setTopTxt(String txt){
        mTvTop.setText(txt);
    }

    public void setBottomTxt(String txt){
        mTvBottom.setText(txt);
    }

    public void setDialogClickCallback(DialogClickCallback mDialogClickCallback) {
        this.mDialogClickCallback = mDialogClickCallback;
    }

    public interface DialogClickCallback {
        void clickTop(BottomSlideDialogView bottomSlideDialogView,TextView textView);
        void clickBottom(BottomSlideDialogView bottomSlideDialogView,TextView textView);
    }
}
