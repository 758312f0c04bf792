/*
 * Connects AccountBalanceActivity's view fields to views found in the given root by resource id,
 * and clears them again on unbind. Binding happens once in the constructor. A missing view or one
 * of the wrong type fails with an exception that names the field.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.data.widget.NumberRunningTextView;
import com.alnolio.pitaya.support.view.TitleBarView;

import me.wangyuwei.loadingview.LoadingView;

public class AccountBalanceActivity_ViewBinding<T extends AccountBalanceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AccountBalanceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.tv_account_balance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tv_account_balance'", NumberRunningTextView.class);
    target.ly_root_view = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'ly_root_view'", ViewGroup.class);
    // The loading container is kept as a plain View, so no type check is made.
    target.include_loading = Utils.findRequiredView(source, R.id.include_loading, "field 'include_loading'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.recycler_view_balance = Utils.findRequiredViewAsType(source, R.id.recycler_view_balance, "field 'recycler_view_balance'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.tv_account_balance = null;
    target.ly_root_view = null;
    target.include_loading = null;
    target.loadingView = null;
    target.recycler_view_balance = null;

    // Dropping the target reference marks this binding as cleared and frees the activity.
    this.target = null;
  }
}
