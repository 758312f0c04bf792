/*
 * Sets a ClerkScheduleFragment's three injected fields from providers. The presenter goes through
 * the base fragment injector, and the schedule and dialog adapters go through this class's own
 * static helpers. injectMembers asks each provider for a value once per call and assigns the
 * presenter, then the schedule adapter, then the dialog adapter. The fragment's adapter fields are
 * package-visible, which lets these helpers assign them directly.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkSchedulePresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.ClerkScheduleAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.TurnDialogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkScheduleFragment_MembersInjector implements MembersInjector<ClerkScheduleFragment> {
  private final Provider<ClerkSchedulePresenter> mPresenterProvider;

  private final Provider<ClerkScheduleAdapter> mScheduleAdapterProvider;

  private final Provider<TurnDialogAdapter> mDialogAdapterProvider;

  public ClerkScheduleFragment_MembersInjector(
      Provider<ClerkSchedulePresenter> mPresenterProvider,
      Provider<ClerkScheduleAdapter> mScheduleAdapterProvider,
      Provider<TurnDialogAdapter> mDialogAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mScheduleAdapterProvider = mScheduleAdapterProvider;
    this.mDialogAdapterProvider = mDialogAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order:
   * presenter, schedule adapter, dialog adapter.
   */
  public static MembersInjector<ClerkScheduleFragment> create(
      Provider<ClerkSchedulePresenter> mPresenterProvider,
      Provider<ClerkScheduleAdapter> mScheduleAdapterProvider,
      Provider<TurnDialogAdapter> mDialogAdapterProvider) {
    return new ClerkScheduleFragment_MembersInjector(mPresenterProvider, mScheduleAdapterProvider, mDialogAdapterProvider);
  }

  @Override
  public void injectMembers(ClerkScheduleFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMScheduleAdapter(instance, mScheduleAdapterProvider.get());
    injectMDialogAdapter(instance, mDialogAdapterProvider.get());
  }

  /**
   * Usable without an injector instance when a caller already holds the adapter to set.
   */
  public static void injectMScheduleAdapter(ClerkScheduleFragment instance,
      ClerkScheduleAdapter mScheduleAdapter) {
    instance.mScheduleAdapter = mScheduleAdapter;
  }

  public static void injectMDialogAdapter(ClerkScheduleFragment instance,
      TurnDialogAdapter mDialogAdapter) {
    instance.mDialogAdapter = mDialogAdapter;
  }
}
