/*
 * Binds the views of a QRcodeResultAcitivity layout into the activity's fields and wires the add
 * button's click to onViewClicked. The constructor looks up each view by id and throws if one is
 * missing or has the wrong type. unbind nulls the same fields, detaches the click listener and
 * clears the target, so it can run only once.
 */
package com.alnolio.pitaya.clerk.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class QRcodeResultAcitivity_ViewBinding<T extends QRcodeResultAcitivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the target's addContact field is
   * already cleared.
   */
  private View addContactView;

  @UiThread
  public QRcodeResultAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.lyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'lyRootView'", AutoLinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    View view;
    // The add view is looked up once and used for both the field cast and the listener, so the
    // description names both uses in the error raised when it is missing.
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addContact' and method 'onViewClicked'");
    target.addContact = Utils.castView(view, R.id.add_tv, "field 'addContact'", TextView.class);
    addContactView = view;
    // The debouncing listener keeps rapid repeated taps from calling onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.addContactLl = Utils.findRequiredViewAsType(source, R.id.add_contact_ll, "field 'addContactLl'", AutoRelativeLayout.class);
    target.tvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tvEmptyTips'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarView = null;
    target.headIv = null;
    target.lyRootView = null;
    target.tvNickname = null;
    target.addContact = null;
    target.addContactLl = null;
    target.tvEmptyTips = null;

    addContactView.setOnClickListener(null);
    addContactView = null;

    this.target = null;
  }
}
