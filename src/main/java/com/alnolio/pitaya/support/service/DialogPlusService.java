/*
 * Declares helpers that build and show DialogPlus dialogs from a Context; hideRequestLoading
 * closes the dialog that showRequestLoading opened, while the other methods hand their dialog back
 * to the caller.
 */
package com.alnolio.pitaya.support.service;

import android.content.Context;

import com.orhanobut.dialogplus.DialogPlus;

public interface DialogPlusService {
    /**
     * 加载中
     *
     * @param context Activity
     */
    DialogPlus alertLoading(Context context, String text);


    DialogPlus showRequestLoading(Context context, String content, int gravity, boolean isCancel);


    void hideRequestLoading();

    DialogPlus alertCallServcenter(Context context);

    Object[] alertSimpleBottom(Context context);

    DialogPlus showServcenterScreenDialog(Context context, String url, String tagId);

}
