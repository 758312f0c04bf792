/*
 * Attaches RegisteredHolder's seven text fields to their views by id and nulls them all in unbind.
 * The ids do not always match the field names; for example, tv_course_type feeds mTvCourseTitle,
 * so trace each lookup by its id.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class RegisteredHolder_ViewBinding implements Unbinder {
    private RegisteredHolder target;

    @UiThread
    public RegisteredHolder_ViewBinding(RegisteredHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view is not
        // a TextView.
        target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'mTvCourseTitle'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvRetrainLogo = Utils.findRequiredViewAsType(source, R.id.tv_retrain_logo, "field 'mTvRetrainLogo'", TextView.class);
        target.mTvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisteredHolder target = this.target;
        // Throws on a second unbind, since target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCourseTitle = null;
        target.mTvState = null;
        target.mTvTeacherName = null;
        target.mTvDate = null;
        target.mTvAddress = null;
        target.mTvRetrainLogo = null;
        target.mTvModify = null;
    }
}
