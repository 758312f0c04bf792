/*
 * Shows short messages as toasts. The two plain methods build a CustomToast on the application
 * context from GlobalContext with a white background and the toast shape drawable. showCustomToast
 * inflates the toast_bottom layout, sets the message into it and shows it for the short duration.
 */
package com.alnolio.pitaya.support.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;

/**
 * @ClassName ToastUtils
 * @Description 统一管理Toast
 */
public class ToastUtils {

    public static void showShortToast(String msg) {
        CustomToast.INSTANCE.Short(GlobalContext.getContext(), msg)
                .setToastBackground(Color.WHITE, R.drawable.shape_toast_bg).show();
    }

    public static void showLongToast(String msg) {
        CustomToast.INSTANCE.Long(GlobalContext.getContext(), msg)
                .setToastBackground(Color.WHITE, R.drawable.shape_toast_bg).show();
    }

    /**
     * 自定义布局的toast
     *
     * @param context
     * @param msg
     */
    public static void showCustomToast(Context context, String msg) {
        // The layout is inflated with the application context, while the Toast itself is built on
        // the caller's context.
        LayoutInflater inflater = LayoutInflater.from(GlobalContext.getContext());
        // With a null parent the inflated root gets no layout params from a parent view.
        View toastRoot = inflater.inflate(R.layout.toast_bottom, null);
        TextView message = (TextView) toastRoot.findViewById(R.id.tv_toast_context);
        message.setText(msg);
        Toast toastStart = new Toast(context);
        //Toast.LENGTH_SHORT是显示的时间
        toastStart.setDuration(Toast.LENGTH_SHORT);
        toastStart.setView(toastRoot);
        toastStart.show();
    }
}
