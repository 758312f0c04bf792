/* Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), served only as the AndroidX 2.x: written from this app's callers. */
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class QMUIKeyboardHelper {

    private static final int SHOW_DELAY_MS = 200;

    /** Focuses the field and opens the soft keyboard for it, after a short wait if delay. */
    public static void showKeyboard(final EditText editText, boolean delay) {
        if (editText == null) return;
        editText.requestFocus();
        Runnable show = new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        };
        if (delay) {
            editText.postDelayed(show, SHOW_DELAY_MS);
        } else {
            show.run();
        }
    }

    public static boolean hideKeyboard(View view) {
        if (view == null) return false;
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** True when the visible part of the window is shorter than the root view by more than 100dp. */
    public static boolean isKeyboardVisible(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int hidden = root.getHeight() - visible.bottom;
        return hidden > QMUIDisplayHelper.dp2px(activity, 100);
    }
}
