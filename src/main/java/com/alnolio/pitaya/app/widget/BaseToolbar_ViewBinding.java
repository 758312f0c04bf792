/*
 * Looks up the toolbar's left image view and its middle and right text views by resource id, and
 * stores them in the target's fields. unbind clears those fields again. The one-argument
 * constructor searches the target itself, and each binding can be unbound only once.
 */
package com.alnolio.pitaya.app.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class BaseToolbar_ViewBinding implements Unbinder {
    private BaseToolbar target;

    @UiThread
    public BaseToolbar_ViewBinding(BaseToolbar target) {
        // The toolbar is itself the view tree that is searched for the three ids.
        this(target, target);
    }

    @UiThread
    public BaseToolbar_ViewBinding(BaseToolbar target, View source) {
        this.target = target;

        // Throws if no view has this id or the view is of another type. The quoted field name
        // appears in that error message.
        target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title_left, "field 'mLeftTitle'", ImageView.class);
        target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'mMiddleTitle'", TextView.class);
        target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.lt_main_title_right, "field 'mRightTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseToolbar target = this.target;
        // A second call ends here, because the first call set the stored target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeftTitle = null;
        target.mMiddleTitle = null;
        target.mRightTitle = null;
    }
}
