/*
 * Fills a ShoppingCarActivity with three dependencies: its presenter, a CardItemAdapter, and a
 * TradeItemAdapter that is stored as mGuessAdapter. The constructor, or create, keeps the three
 * providers. injectMembers then asks each provider once and writes the results in a fixed order.
 * The presenter goes first, through the base-activity injector, and the two adapters follow
 * through the static setters, which assign the activity's package-visible fields directly.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.ShoppingCarPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CardItemAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCarActivity_MembersInjector implements MembersInjector<ShoppingCarActivity> {
  private final Provider<ShoppingCarPresenter> mPresenterProvider;

  private final Provider<CardItemAdapter> mCardItemAdapterProvider;

  private final Provider<TradeItemAdapter> mGuessAdapterProvider;

  public ShoppingCarActivity_MembersInjector(
      Provider<ShoppingCarPresenter> mPresenterProvider,
      Provider<CardItemAdapter> mCardItemAdapterProvider,
      Provider<TradeItemAdapter> mGuessAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCardItemAdapterProvider = mCardItemAdapterProvider;
    this.mGuessAdapterProvider = mGuessAdapterProvider;
  }

  public static MembersInjector<ShoppingCarActivity> create(
      Provider<ShoppingCarPresenter> mPresenterProvider,
      Provider<CardItemAdapter> mCardItemAdapterProvider,
      Provider<TradeItemAdapter> mGuessAdapterProvider) {
    return new ShoppingCarActivity_MembersInjector(mPresenterProvider, mCardItemAdapterProvider, mGuessAdapterProvider);
  }

  @Override
  public void injectMembers(ShoppingCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The static setters can also be called on their own to place a ready adapter into an activity
    // without the providers; they do no null check and overwrite any earlier value.
    injectMCardItemAdapter(instance, mCardItemAdapterProvider.get());
    injectMGuessAdapter(instance, mGuessAdapterProvider.get());
  }

  public static void injectMCardItemAdapter(
      ShoppingCarActivity instance,
      CardItemAdapter mCardItemAdapter) {
    instance.mCardItemAdapter = mCardItemAdapter;
  }

  public static void injectMGuessAdapter(
      ShoppingCarActivity instance,
      TradeItemAdapter mGuessAdapter) {
    instance.mGuessAdapter = mGuessAdapter;
  }
}
