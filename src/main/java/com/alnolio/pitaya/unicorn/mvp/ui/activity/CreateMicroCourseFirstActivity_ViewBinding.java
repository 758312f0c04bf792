/*
 * Connects the views of a CreateMicroCourseFirstActivity layout to that activity's fields and
 * click handler, and later removes those connections. The constructor looks up each required view
 * by resource id and stores it on the target. It also attaches a DebouncingOnClickListener to five
 * views, and all five forward to target.onClick. The binding keeps the target and those five views
 * in its own fields so that unbind can detach the listeners and null the references, and unbind
 * may run only once per binding.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class CreateMicroCourseFirstActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, where a null value means the binding was already cleared.
     */
    private CreateMicroCourseFirstActivity target;

    /**
     * Kept so unbind can remove the listener set on this view; the four fields below serve the
     * same role for their views.
     */
    private View view2131362205;
    private View view2131362213;
    private View view2131362216;
    private View view2131362635;
    private View view2131363166;

    @UiThread
    public CreateMicroCourseFirstActivity_ViewBinding(CreateMicroCourseFirstActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateMicroCourseFirstActivity_ViewBinding(final CreateMicroCourseFirstActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent under source or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
        target.mIvMainCover = Utils.findRequiredViewAsType(source, R.id.iv_main_icon, "field 'mIvMainCover'", ImageView.class);
        target.mIvFirstIcon = Utils.findRequiredViewAsType(source, R.id.iv_first_icon, "field 'mIvFirstIcon'", ImageView.class);
        target.mIvFirstSelected = Utils.findRequiredViewAsType(source, R.id.iv_first_selected, "field 'mIvFirstSelected'", ImageView.class);
        target.mIvFirstCover = Utils.findRequiredViewAsType(source, R.id.view_first_foreground, "field 'mIvFirstCover'", ImageView.class);
        target.mIvSecondIcon = Utils.findRequiredViewAsType(source, R.id.iv_second_icon, "field 'mIvSecondIcon'", ImageView.class);
        target.mIvSecondSelected = Utils.findRequiredViewAsType(source, R.id.iv_second_selected, "field 'mIvSecondSelected'", ImageView.class);
        target.mIvSecondCover = Utils.findRequiredViewAsType(source, R.id.view_second_foreground, "field 'mIvSecondCover'", ImageView.class);
        target.mIvThirdIcon = Utils.findRequiredViewAsType(source, R.id.iv_third_icon, "field 'mIvThirdIcon'", ImageView.class);
        target.mIvThirdSelected = Utils.findRequiredViewAsType(source, R.id.iv_third_selected, "field 'mIvThirdSelected'", ImageView.class);
        target.mIvThirdCover = Utils.findRequiredViewAsType(source, R.id.view_third_foreground, "field 'mIvThirdCover'", ImageView.class);
        target.mEtCourseName = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'mEtCourseName'", EditText.class);
        target.mEtCourseDescribe = Utils.findRequiredViewAsType(source, R.id.et_course_describe, "field 'mEtCourseDescribe'", EditText.class);
        // The local view variable is reused for every clickable lookup. The listener ignores rapid
        // repeat taps and passes the tapped view to target.onClick, so any per-button behaviour
        // depends on that view argument.
        view = Utils.findRequiredView(source, R.id.fl_first_container, "method 'onClick'");
        view2131362205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_second_container, "method 'onClick'");
        view2131362213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_third_container, "method 'onClick'");
        view2131362216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_cover, "method 'onClick'");
        view2131362635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_preview, "method 'onClick'");
        view2131363166 = view;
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
        CreateMicroCourseFirstActivity target = this.target;
        // A second call fails here instead of working on fields that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the resets below, so that any later call hits the guard above.
        this.target = null;

        // Nulling these fields drops the activity's references to the bound layout.
        target.mRootView = null;
        target.mTopBar = null;
        target.mIvMainCover = null;
        target.mIvFirstIcon = null;
        target.mIvFirstSelected = null;
        target.mIvFirstCover = null;
        target.mIvSecondIcon = null;
        target.mIvSecondSelected = null;
        target.mIvSecondCover = null;
        target.mIvThirdIcon = null;
        target.mIvThirdSelected = null;
        target.mIvThirdCover = null;
        target.mEtCourseName = null;
        target.mEtCourseDescribe = null;

        // Removing each listener releases the anonymous listener, which captures target, so the
        // view no longer keeps the activity reachable.
        view2131362205.setOnClickListener(null);
        view2131362205 = null;
        view2131362213.setOnClickListener(null);
        view2131362213 = null;
        view2131362216.setOnClickListener(null);
        view2131362216 = null;
        view2131362635.setOnClickListener(null);
        view2131362635 = null;
        view2131363166.setOnClickListener(null);
        view2131363166 = null;
    }
}
