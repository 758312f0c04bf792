/*
 * Looks up the six views TestActivity declares with @BindView under a root view and stores them in
 * its fields; unbind clears them again. The one-argument constructor uses the window's decor view
 * as the root. A missing id or a view of the wrong type throws an exception whose message names
 * the field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoScrollView;
import com.zhy.autolayout.AutoLinearLayout;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mTvLoginOrRegist = Utils.findRequiredViewAsType(source, R.id.tv_login_or_regist, "field 'mTvLoginOrRegist'", ImageView.class);
    target.mTvFindPsd = Utils.findRequiredViewAsType(source, R.id.tv_find_psd, "field 'mTvFindPsd'", ImageView.class);
    target.mAlInput = Utils.findRequiredViewAsType(source, R.id.al_input, "field 'mAlInput'", AutoLinearLayout.class);
    // mViewBottom is declared as a plain View, so it is looked up without the type check the other
    // five views get.
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_Bottom, "field 'mViewBottom'");
    target.mAutoScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mAutoScrollView'", AutoScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mTvLoginOrRegist = null;
    target.mTvFindPsd = null;
    target.mAlInput = null;
    target.mViewBottom = null;
    target.mAutoScrollView = null;
  }
}
