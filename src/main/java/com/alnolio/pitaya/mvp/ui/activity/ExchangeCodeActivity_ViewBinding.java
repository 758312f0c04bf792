/*
 * Binds ExchangeCodeActivity's six view fields and routes taps on the exchange button to
 * onExchangeClick. unbind undoes both and may run only once. The button view is also kept in this
 * object, so unbind can remove its listener after the activity's fields are nulled.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

public class ExchangeCodeActivity_ViewBinding implements Unbinder {
  private ExchangeCodeActivity target;

  private View tvExchangeView;

  @UiThread
  public ExchangeCodeActivity_ViewBinding(ExchangeCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeCodeActivity_ViewBinding(final ExchangeCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.et_input_exchange_code = Utils.findRequiredViewAsType(source, R.id.et_input_exchange_code, "field 'et_input_exchange_code'", EditText.class);
    target.tv_exchange_tps = Utils.findRequiredViewAsType(source, R.id.tv_exchange_tps, "field 'tv_exchange_tps'", TextView.class);
    // The button is found as a plain View and cast separately, because the same view also receives
    // the click listener below.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tv_exchange' and method 'onExchangeClick'");
    target.tv_exchange = Utils.castView(view, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    tvExchangeView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first one is
    // handled on the main thread, so a double tap does not submit the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeClick();
      }
    });
    target.tv_input_des = Utils.findRequiredViewAsType(source, R.id.tv_input_des, "field 'tv_input_des'", TextView.class);
    target.ly_root_view = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'ly_root_view'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCodeActivity target = this.target;
    // Guards against a second call, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.et_input_exchange_code = null;
    target.tv_exchange_tps = null;
    target.tv_exchange = null;
    target.tv_input_des = null;
    target.ly_root_view = null;

    // Removing the listener drops its reference to the activity held by the button.
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
