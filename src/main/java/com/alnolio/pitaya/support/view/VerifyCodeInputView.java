/*
 * A four-box input for a verification code, one character per box, that moves focus automatically
 * as the user types or deletes. Each box has a text watcher. When a box gets a second character,
 * it keeps the first, pushes the last into the next box and hands focus forward. When a box is
 * emptied, focus goes back one box. Only the active box stays focusable, because focus moves
 * through requestFocus and clearFocus together. The fourth box reports complete or incomplete to
 * the OnCompleteListener, and getVerifyCode joins the four boxes in order.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class VerifyCodeInputView extends AutoLinearLayout{

    /**
     * The boxes hold the code's characters in order; the watchers below only ever move text and
     * focus from a box to its neighbour.
     */
    private EditText mEtCode1;
    private EditText mEtCode2;
    private EditText mEtCode3;
    private EditText mEtCode4;

    public VerifyCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(LayoutInflater.from(context));
    }

    private void initViews(LayoutInflater inflater) {
        // attachToRoot is true, so the inflated boxes become children of this layout and the
        // returned view is this layout itself.
        View view = inflater.inflate(R.layout.view_verify_code, this, true);
        mEtCode1 = (EditText) view.findViewById(R.id.et_code_1);
        mEtCode2 = (EditText) view.findViewById(R.id.et_code_2);
        mEtCode3 = (EditText) view.findViewById(R.id.et_code_3);
        mEtCode4 = (EditText) view.findViewById(R.id.et_code_4);
        requestFocus(mEtCode1);
        mEtCode1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A second keystroke makes s two characters long, e.g. "3" then "7" gives "37":
                // box 1 keeps "3" and box 2 gets "7". Setting box 1 back to one character
                // re-enters this watcher with length 1, which does nothing.
                if (s.length() > 1) {
                    mEtCode1.setText(String.valueOf(s.charAt(0)));
                    mEtCode2.setText(String.valueOf(s.charAt(s.length() - 1)));
                    requestFocus(mEtCode2);
                    clearFocus(mEtCode1);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 1) {
                    // Writing into box 3 fires box 3's own watcher with length 1, so the chain
                    // does not cascade further.
                    mEtCode2.setText(String.valueOf(s.charAt(0)));
                    mEtCode3.setText(String.valueOf(s.charAt(s.length() - 1)));
                    requestFocus(mEtCode3);
                    clearFocus(mEtCode2);
                } else if (s.length() == 0) {
                    // Box 2 just became empty, e.g. after a backspace, so focus returns to box 1
                    // to continue deleting there.
                    clearFocus(mEtCode2);
                    requestFocus(mEtCode1);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 1) {
                    mEtCode3.setText(String.valueOf(s.charAt(0)));
                    mEtCode4.setText(String.valueOf(s.charAt(s.length() - 1)));
                    requestFocus(mEtCode4);
                    clearFocus(mEtCode3);
                } else if (s.length() == 0) {
                    clearFocus(mEtCode3);
                    requestFocus(mEtCode2);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Box 4 reaches one character either by typing or by overflow from box 3, so both
                // paths report true.
                if (s.length() == 1) {
                    if (mListener != null)
                    mListener.onCompleteListener(true);
                } else if (s.length() == 0) {
                    // Box 4 emptied: the code is no longer complete, and focus steps back to box
                    // 3.
                    clearFocus(mEtCode4);
                    requestFocus(mEtCode3);
                    if (mListener != null)
                    mListener.onCompleteListener(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Focusability is restored first because clearFocus switched it off; the cursor is then put
     * after any existing character.
     */
    private void requestFocus(EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        et.setSelection(et.getText().toString().length());
    }

    /**
     * Turning off focusability, including in touch mode, keeps taps from focusing a box that is
     * not the active one.
     */
    private void clearFocus(EditText et) {
        et.setFocusable(false);
        et.setFocusableInTouchMode(false);
        et.clearFocus();
    }

    private OnCompleteListener mListener;

    public void setOnCompleteListener(OnCompleteListener listener) {
        mListener = listener;
    }

    public void obtainFocus() {
        // Clearing a box that held text fires its watcher, which steps focus back a box, so box 1
        // is focused only after all boxes are cleared.
        clearContent();
        requestFocus(mEtCode1);
        InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks the input method service to show the soft keyboard for box 1.
        im.showSoftInput(mEtCode1, 0);
    }

    public void clearContent() {
        mEtCode1.getText().clear();
        mEtCode2.getText().clear();
        mEtCode3.getText().clear();
        mEtCode4.getText().clear();
    }

    /**
     * Empty boxes add nothing, so the result can be shorter than four characters.
     */
    public String getVerifyCode() {
        String code1 = mEtCode1.getText().toString();
        String code2 = mEtCode2.getText().toString();
        String code3 = mEtCode3.getText().toString();
        String code4 = mEtCode4.getText().toString();
        return code1 + code2 +code3 +code4;
    }

    public interface OnCompleteListener {
        /**
         * complete is true when box 4 gets a character and false when box 4 is emptied.
         */
        void onCompleteListener(boolean complete);
    }
}
