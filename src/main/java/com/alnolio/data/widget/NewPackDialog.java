/*
 * create stores the FragmentManager and attaches an empty arguments Bundle; setLayoutRes puts the
 * layout id in it, and show adds the fragment under a fixed tag unless it is already added. The
 * framework then calls onCreate, where the title bar is turned off, onCreateView, which inflates
 * the stored id and passes the view to the ViewListener, and onStart, which sizes and dims the
 * window. A fragment the framework recreates gets its arguments back but not the manager or
 * listener fields, so its views are left unbound.
 */
package com.alnolio.data.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * The new-user gift dialog: the layout given by setLayoutRes, centred over a dimmed screen; the
 * ViewListener wires up the inflated views. Built like BottomDialog.
 */
public class NewPackDialog extends DialogFragment {
    private static final String TAG = "NewPackDialog";
    private static final String KEY_LAYOUT_RES = "layout_res";

    private FragmentManager mFragmentManager;
    private ViewListener mViewListener;

    public static NewPackDialog create(FragmentManager manager) {
        NewPackDialog dialog = new NewPackDialog();
        dialog.mFragmentManager = manager;
        // setLayoutRes writes into this Bundle, so a dialog made with new instead of create has
        // nowhere to store its layout id.
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public NewPackDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public NewPackDialog setLayoutRes(@LayoutRes int layoutRes) {
        getArguments().putInt(KEY_LAYOUT_RES, layoutRes);
        return this;
    }

    /** Shows the dialog; does nothing while it is already shown. */
    public void show() {
        if (isAdded() || mFragmentManager == null) {
            return;
        }
        show(mFragmentManager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no layout set, getInt returns 0, which is not a layout id inflate can load.
        View view = inflater.inflate(getArguments().getInt(KEY_LAYOUT_RES), container, false);
        if (mViewListener != null) {
            mViewListener.bindView(view, this);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both dimensions wrap the content, so the layout's own size decides how large the box
            // is; with the transparent background set above, no default frame or padding surrounds
            // it.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            // Darkens the screen behind by 0.6 on a scale where 1 is fully black; the
            // FLAG_DIM_BEHIND added below makes the window apply it.
            lp.dimAmount = 0.6f;
            window.setAttributes(lp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /** Binds the dialog's views once its layout is inflated. */
    public interface ViewListener {
        void bindView(View v, NewPackDialog dialog);
    }
}
