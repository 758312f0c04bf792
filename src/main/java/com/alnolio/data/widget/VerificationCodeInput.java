/*
 * Builds a row of six numeric EditText boxes and routes typing between them. Each box's
 * TextWatcher keeps one character, pushes any overflow into the next box and moves focus forward,
 * while its key listener steps back on delete in an empty box. The shared mClearing flag silences
 * every watcher while clearContent empties the boxes, so the listener hears one report instead of
 * one per box. notifyListener joins the box texts through getContent and counts a length of six as
 * complete.
 */
package com.alnolio.data.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The SMS code input: six one-digit boxes in a row. Typing fills a box and moves on to the next;
 * deleting in an empty box goes back to the previous one. The listener hears the whole content
 * and whether all boxes are filled after every change.
 */
public class VerificationCodeInput extends LinearLayout {
    /**
     * BOX_COUNT sizes the array and the construction loop, bounds the forward moves and overflow,
     * and is the length that counts as complete, so changing it changes all of these together.
     */
    private static final int BOX_COUNT = 6;
    private static final int BOX_WIDTH_DP = 40;
    private static final int BOX_HEIGHT_DP = 48;
    private static final int BOX_MARGIN_DP = 6;

    private final EditText[] mBoxes = new EditText[BOX_COUNT];
    private OnCompleteListener mListener;
    /**
     * True only inside clearContent's loop; afterTextChanged returns at once while it is set, so
     * emptying the boxes neither moves focus nor notifies per box.
     */
    private boolean mClearing;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < BOX_COUNT; i++) {
            mBoxes[i] = createBox(context, i);
            // Sizes are converted once, at construction, with the display density of that moment;
            // each box gets 6 dp on both sides, so neighbours sit 12 dp apart.
            LayoutParams lp = new LayoutParams(dp(BOX_WIDTH_DP), dp(BOX_HEIGHT_DP));
            lp.leftMargin = lp.rightMargin = dp(BOX_MARGIN_DP);
            addView(mBoxes[i], lp);
        }
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        mListener = listener;
    }

    /** The digits typed so far, in box order. */
    public String getContent() {
        StringBuilder sb = new StringBuilder(BOX_COUNT);
        for (EditText box : mBoxes) {
            sb.append(box.getText());
        }
        return sb.toString();
    }

    /** Empties every box and puts the cursor in the first. */
    public void clearContent() {
        mClearing = true;
        for (EditText box : mBoxes) {
            box.setText("");
        }
        mClearing = false;
        mBoxes[0].requestFocus();
        // Notifies after the flag is reset, so the listener gets exactly one report, with "" and
        // isComplete false.
        notifyListener();
    }

    private EditText createBox(Context context, final int index) {
        final EditText box = new EditText(context);
        box.setGravity(Gravity.CENTER);
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        box.setSingleLine(true);
        box.setPadding(0, 0, 0, 0);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mClearing) {
                    return;
                }
                // Editing the Editable inside afterTextChanged re-enters this watcher, so s.delete
                // comes back with one character, which moves focus on and notifies; then the rest
                // goes into the next box, whose watcher repeats the step. Pasting "123456" into
                // box 0 leaves one digit per box; in box 5 there is no next box and the surplus is
                // dropped.
                if (s.length() > 1) {
                    // Keep one digit here and carry the rest into the following boxes.
                    String extra = s.subSequence(1, s.length()).toString();
                    s.delete(1, s.length());
                    if (index + 1 < BOX_COUNT) {
                        EditText next = mBoxes[index + 1];
                        next.requestFocus();
                        next.setText(extra);
                        next.setSelection(next.getText().length());
                    }
                    return;
                }
                // In the last box focus stays put; an emptied box (length 0) only notifies.
                if (s.length() == 1 && index + 1 < BOX_COUNT) {
                    mBoxes[index + 1].requestFocus();
                }
                notifyListener();
            }
        });
        box.setOnKeyListener((v, keyCode, event) -> {
            // Acting on ACTION_DOWN alone makes one press act once; returning true consumes it.
            // Clearing the previous box fires that box's watcher with length 0, which is what
            // notifies the listener here.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && box.getText().length() == 0 && index > 0) {
                EditText previous = mBoxes[index - 1];
                previous.setText("");
                previous.requestFocus();
                return true;
            }
            return false;
        });
        return box;
    }

    private void notifyListener() {
        if (mListener != null) {
            String content = getContent();
            // Since every box is trimmed to one character, a length of six means each box holds
            // one.
            mListener.onComplete(content, content.length() == BOX_COUNT);
        }
    }

    /**
     * The cast truncates: 6 dp at density 2.625 is 15.75, giving 15 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnCompleteListener {
        void onComplete(String content, boolean isComplete);
    }
}
