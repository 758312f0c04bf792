/*
 * Connects NicknameSettingActivity to its layout. The constructor looks up the result text, the
 * nickname field and the delete icon into the activity's fields. It also attaches debounced click
 * listeners that call clearContent, onModifyNickname and onFinish. Each clicked view is kept in a
 * field so that unbind can remove its listener. unbind then clears the activity's view fields and
 * the listeners, and it may run only once.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class NicknameSettingActivity_ViewBinding<T extends NicknameSettingActivity> implements Unbinder {
  protected T target;

  private View view2131689734;

  private View view2131689895;

  private View view2131689894;

  @UiThread
  public NicknameSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvModifyResult = Utils.findRequiredViewAsType(source, R.id.tv_modify_result, "field 'mTvModifyResult'", TextView.class);
    target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    // del_logo both fills a field and carries a click handler, so it is found once and then cast
    // to ImageView; the description names both uses in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.del_logo, "field 'mDelLogo' and method 'clearContent'");
    target.mDelLogo = Utils.castView(view, R.id.del_logo, "field 'mDelLogo'", ImageView.class);
    view2131689734 = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier tap is still pending,
    // which damps rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onModifyNickname'");
    view2131689895 = view;
    // Debouncing here keeps a quick double tap on finish from easily starting two nickname
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onFinish'");
    view2131689894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvModifyResult = null;
    target.mEtNickname = null;
    target.mDelLogo = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    view2131689734.setOnClickListener(null);
    view2131689734 = null;
    view2131689895.setOnClickListener(null);
    view2131689895 = null;
    view2131689894.setOnClickListener(null);
    view2131689894 = null;

    this.target = null;
  }
}
