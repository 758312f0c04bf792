package com.alnolio.data.utils;

import android.widget.EditText;

/**
 * Focus helpers for input fields.
 */
public class ViewUtils {
    private ViewUtils() {
    }

    /** Makes the field focusable, focuses it and puts the cursor after its text. */
    public static void requestFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    /** Takes the focus away and keeps the field from being focused by touch. */
    public static void clearFocus(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.clearFocus();
    }
}
