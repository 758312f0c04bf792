/*
 * Connects UpdatePasswordActivity's annotated fields and its click handler to views under a source
 * view, and undoes that in unbind. Each field is looked up by id and cast to its declared type.
 * The confirm button and the status row get debounced listeners that forward to target.onClick,
 * and both views are kept so unbind can detach them. The one-argument constructor uses the
 * activity window's decor view as the source.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {

    private UpdatePasswordActivity target;

    /**
     * Kept only so unbind can remove the listener on the confirm button.
     */
    private View view2131361960;
    /**
     * Kept only so unbind can remove the listener on the password status row.
     */
    private View view2131362706;

    @UiThread
    public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted text names the member in that error.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
        target.mCurrentPassword = Utils.findRequiredViewAsType(source, R.id.et_current_password, "field 'mCurrentPassword'", EditText.class);
        target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mNewPassword'", EditText.class);
        target.mComfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_comfirm_password, "field 'mComfirmPassword'", EditText.class);
        target.mPsdStatus = Utils.findRequiredViewAsType(source, R.id.tv_psd_status, "field 'mPsdStatus'", TextView.class);
        target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mViewGroup'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_comfirm, "method 'onClick'");
        view2131361960 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on confirm does not
        // reach onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pas_status, "method 'onClick'");
        view2131362706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePasswordActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mCurrentPassword = null;
        target.mNewPassword = null;
        target.mComfirmPassword = null;
        target.mPsdStatus = null;
        target.mViewGroup = null;

        // Removing the listeners means the views no longer hold the anonymous classes that
        // reference the activity.
        view2131361960.setOnClickListener(null);
        view2131361960 = null;
        view2131362706.setOnClickListener(null);
        view2131362706 = null;
    }
}
