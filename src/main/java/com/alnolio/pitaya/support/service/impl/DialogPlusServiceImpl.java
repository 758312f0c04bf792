/*
 * Builds and shows DialogPlus dialogs for an Activity context. Most methods create a fresh dialog
 * on each call, show it and return it so the caller can dismiss it; alertSimpleBottom returns its
 * view and dialog in an array instead. The request-loading dialog lives in the mDialog field
 * instead: showRequestLoading builds it once and reuses it, and hideRequestLoading stops its
 * LoadingView and dismisses it. The image dialog also switches a BaseActivity into full screen
 * after showing and back out on dismiss, through the private showFullScreen helper.
 */
package com.alnolio.pitaya.support.service.impl;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.service.DialogPlusService;
import com.alnolio.pitaya.support.view.BottomSlideDialogView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import java.io.File;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Activity级别的弹出框
 */
public class DialogPlusServiceImpl implements DialogPlusService {
    @Inject
    public DialogPlusServiceImpl() {

    }

    @Override
    public DialogPlus alertCallServcenter(Context context) {
        DialogPlus mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_plus_callservcenter_view))
                .setGravity(Gravity.CENTER)
                .setContentWidth(WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setExpanded(true, WRAP_CONTENT)
                .create();
        // Shown before returning, so the caller gets a visible dialog and is responsible for
        // dismissing it.
        mDialog.show();
        return mDialog;
    }

    @Override
    public Object[] alertSimpleBottom(Context context) {
        BottomSlideDialogView dialog = new BottomSlideDialogView(context);
        dialog.show();
        // Index 0 is the content view and index 1 the dialog itself; callers must cast each
        // element.
        return new Object[]{dialog.getContentView(), dialog};
    }

    // 实现Activity的全屏
    private void showFullScreen(BaseActivity activity, boolean isFull) {
        // Before KitKat, full screen uses system UI visibility flags that hide both the status and
        // navigation bars; a false isFull always takes the other branch.
        if (isFull &&
                android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { //4.4以下的系统全屏
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else { //4.4及以上的系统全屏，或取消全屏
            // KitKat and later, and every exit from full screen, toggle the window's
            // FLAG_FULLSCREEN bit instead.
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            if (isFull) {
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                // Masking out only FLAG_FULLSCREEN leaves the window's other flags as they were.
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            // The flag change is applied only when the attributes are passed back to the window.
            activity.getWindow().setAttributes(attrs);
            // FLAG_LAYOUT_NO_LIMITS is cleared both when entering and when leaving full screen in
            // this branch.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Shows one image across the full width on a black dialog and overlay; the casts below require
     * the dialog_plus_screen_img holder view to be an ImageView.
     */
    @Override
    public DialogPlus showServcenterScreenDialog(Context context, String localImg, String tagId) {
        DialogPlus mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_plus_screen_img))
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.black)
                .setOverlayBackgroundResource(R.color.black)
                .setExpanded(true, WRAP_CONTENT)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setOnDismissListener(dialogPlus -> {
                    // Leaving full screen on dismiss undoes the switch made after show; a context
                    // that is not a BaseActivity skips both.
                    if (context instanceof BaseActivity) {
                        BaseActivity baseActivity = ((BaseActivity) context);
                        showFullScreen(baseActivity, false);
                    }
                }).create();
        // Anything starting with "http" (https too) loads remotely, and so does a null or blank
        // path, which Glide reports as a failed load; everything else is read as a local file
        // path.
        if (StringUtils.isSpace(localImg) || localImg.startsWith("http")) {
            Glide.with(context).load(localImg).into((ImageView) mDialog.getHolderView());
        } else {
            // For example, "/sdcard/a.png" is loaded as a File.
            Glide.with(context).load(new File(localImg)).into((ImageView) mDialog.getHolderView());
        }
        mDialog.show();
        // Only a BaseActivity context is switched to full screen; any other context just gets the
        // dialog.
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = ((BaseActivity) context);
            showFullScreen(baseActivity, true);
        }
        return mDialog;
    }

    /**
     * Shows a centered loading dialog built with setCancelable(false); the caller must dismiss the
     * returned dialog itself.
     */
    @Override
    public DialogPlus alertLoading(Context context, String text) {
        DialogPlus mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_loading))
                .setGravity(Gravity.CENTER)
                .setContentWidth(WRAP_CONTENT)
                .setContentHeight(WRAP_CONTENT)
                .setExpanded(true, WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.transparent)
                .setCancelable(false)
                .create();

        // A null or empty text keeps the label that the view_loading layout defines.
        if (!TextUtils.isEmpty(text)) {
            TextView tv_loading_content = (TextView) mDialog.getHolderView().findViewById(R.id.tv_loading_content);
            tv_loading_content.setText(text);
        }

        mDialog.show();
        return mDialog;
    }

    /**
     * The single request-loading dialog shared by showRequestLoading and hideRequestLoading; it is
     * never reset to null, so it stays bound to the Context of the first call.
     */
    DialogPlus mDialog;

    @Override
    public DialogPlus showRequestLoading(Context context, String content, int gravity, boolean isCancel) {
        // Gravity, isCancel and the Context only take effect on this first build; later calls
        // reuse the same dialog.
        if (mDialog == null) {
            // Back press goes through hideRequestLoading, so the animation stops along with the
            // dismiss.
            mDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(R.layout.dialog_request_service))
                    .setGravity(gravity)
                    .setContentWidth(WRAP_CONTENT)
                    .setContentHeight(WRAP_CONTENT)
                    .setOverlayBackgroundResource(R.color.transparent)
                    .setContentBackgroundResource(R.color.transparent)
                    .setCancelable(isCancel)
                    .setInAnimation(R.anim.dialog_loading_in)
                    .setOutAnimation(R.anim.dialog_loading_out)
                    .setOnBackPressListener(dialogPlus -> hideRequestLoading())
                    .create();
            setRequestTxtAndShow(content);
        } else {
            // If the dialog is already showing, the call changes nothing, not even the text.
            if (!mDialog.isShowing()) {
                setRequestTxtAndShow(content);
            }
        }
        return mDialog;
    }

    /**
     * Needs mDialog already built; it sets the text before showing and starts the LoadingView
     * animation after show.
     */
    private void setRequestTxtAndShow(String content) {
        TextView tv_request_txt = mDialog.getHolderView().findViewById(R.id.tv_request_txt);
        tv_request_txt.setText(content);
        mDialog.show();
        LoadingView loadingView = mDialog.getHolderView().findViewById(R.id.loading_view);
        loadingView.start();
    }

    @Override
    public void hideRequestLoading() {
        // Does nothing before the first showRequestLoading call or when the dialog is already
        // hidden.
        if (mDialog != null && mDialog.isShowing()) {
            LoadingView loadingView = mDialog.getHolderView().findViewById(R.id.loading_view);
            // Stops the animation that setRequestTxtAndShow started before the dialog is
            // dismissed.
            loadingView.stop();
            mDialog.dismiss();
        }
    }
}
