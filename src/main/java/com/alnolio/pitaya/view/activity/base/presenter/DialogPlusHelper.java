/*
 * Presenter helper wrapping DialogPlusService. It shows a bottom share dialog whose two options
 * each dismiss the dialog and then notify DialogPlusView, and it shows or hides a request loading
 * dialog. onDestroy clears the service reference.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.service.DialogPlusService;
import com.alnolio.pitaya.view.activity.base.modelview.DialogPlusView;

import javax.inject.Inject;

public class DialogPlusHelper extends BasePresenter<DialogPlusView> {
    @Inject
    DialogPlusService mDialogPlusService;

    @Inject
    public DialogPlusHelper() {
    }

    public void alertSimpleDialog(Context context) {
        // Relies on the service returning the content View at index 0 and the Dialog at index 1;
        // any other array shape fails the casts.
        Object[] objects = mDialogPlusService.alertSimpleBottom(context);
        View dialog_view = (View) objects[0];
        Dialog dialog = (Dialog) objects[1];
        dialog_view.findViewById(R.id.tv_share_friend).setOnClickListener(view -> {
            // Dismisses before calling back; the callback is skipped while no view is attached.
            dialog.dismiss();
            if (mViewCallback != null) {
                mViewCallback.onClickShareFriend(view);
            }
        });
        dialog_view.findViewById(R.id.tv_share_friend_space).setOnClickListener(view -> {
            dialog.dismiss();
            if (mViewCallback != null) {
                mViewCallback.onClickShareFriendGroup(view);
            }
        });
    }

    /**
     * Returns the service's DialogPlus so the caller can keep it; hiding goes through
     * hideRequestLoading.
     */
    public DialogPlus showRequestLoading(Context context, String message, int gravity, boolean cancelable) {
        return mDialogPlusService.showRequestLoading(context, message, gravity, cancelable);
    }

    public void hideRequestLoading() {
        mDialogPlusService.hideRequestLoading();
    }

    @Override
    public void onDestroy() {
        mDialogPlusService = null;
    }
}
