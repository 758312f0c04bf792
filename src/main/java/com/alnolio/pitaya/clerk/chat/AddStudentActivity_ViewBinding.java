/*
 * Connects an AddStudentActivity to its inflated layout: the constructor looks up four views by
 * id, stores them in the activity's fields and sends clicks on the input field and search row to
 * the activity's onClick. unbind reverses this, clearing the fields and both click listeners, and
 * may run only once.
 */
package com.alnolio.pitaya.clerk.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class AddStudentActivity_ViewBinding<T extends AddStudentActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listeners even after the activity's own fields are nulled.
     */
    private View inputEtView;
    private View searchLlView;

    @UiThread
    public AddStudentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        View view;
        // The required lookup fails with an error naming the field when the id is absent, so a
        // layout without this view breaks at binding time rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.input_et, "field 'inputEt' and method 'onClick'");
        target.inputEt = Utils.castView(view, R.id.input_et, "field 'inputEt'", TextView.class);
        inputEtView = view;
        // The debouncing listener ignores clicks that follow another too quickly, so a fast double
        // tap does not open the search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'lyRootView'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLl' and method 'onClick'");
        target.searchLl = Utils.castView(view, R.id.search_ll, "field 'searchLl'", AutoLinearLayout.class);
        searchLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBarView = null;
        target.inputEt = null;
        target.lyRootView = null;
        target.searchLl = null;

        inputEtView.setOnClickListener(null);
        inputEtView = null;
        searchLlView.setOnClickListener(null);
        searchLlView = null;

        this.target = null;
    }
}
