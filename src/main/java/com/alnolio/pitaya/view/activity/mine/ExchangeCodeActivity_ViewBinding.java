/*
 * Connects the exchange-code screen's views to its fields and sends taps on the exchange button to
 * onExchangeClick. The constructor looks up each required view by id in the source view and
 * assigns it to the target's field; a layout missing one of the ids fails with a message naming
 * that field. unbind clears those fields, detaches the click listener and drops the target, so it
 * can run only once per binding.
 */
package com.alnolio.pitaya.view.activity.mine;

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

public class ExchangeCodeActivity_ViewBinding<T extends ExchangeCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener; it holds the same view as target.tv_exchange.
   */
  private View tvExchangeView;

  @UiThread
  public ExchangeCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.et_input_exchange_code = Utils.findRequiredViewAsType(source, R.id.et_input_exchange_code, "field 'et_input_exchange_code'", EditText.class);
    target.tv_exchange_tps = Utils.findRequiredViewAsType(source, R.id.tv_exchange_tps, "field 'tv_exchange_tps'", TextView.class);
    View view;
    // The view is fetched once as a plain View, so this one lookup serves both the typed field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tv_exchange' and method 'onExchangeClick'");
    target.tv_exchange = Utils.castView(view, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    tvExchangeView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap calls onExchangeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeClick();
      }
      });
    target.ly_root_view = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'ly_root_view'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.et_input_exchange_code = null;
    target.tv_exchange_tps = null;
    target.tv_exchange = null;
    target.ly_root_view = null;

    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;

    this.target = null;
  }
}
