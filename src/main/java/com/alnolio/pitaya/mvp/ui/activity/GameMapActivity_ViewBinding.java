/*
 * Binds the draw view and the top bar of a GameMapActivity by looking them up under a source view
 * and casting them, and clears both fields on unbind. Binding happens in the constructor, and
 * unbind can succeed once only, because it nulls the target and a second call throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.gamemap.DrawView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class GameMapActivity_ViewBinding implements Unbinder {
    private GameMapActivity target;

    @UiThread
    public GameMapActivity_ViewBinding(GameMapActivity target) {
        // With no source given, the lookup starts at the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameMapActivity_ViewBinding(GameMapActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type.
        target.mDrawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'mDrawView'", DrawView.class);
        target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", QMUITopBar.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        GameMapActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first is what makes any later unbind fail instead of clearing the
        // fields twice.
        this.target = null;
        target.mDrawView = null;
        target.mQMUITopBar = null;
    }
}
