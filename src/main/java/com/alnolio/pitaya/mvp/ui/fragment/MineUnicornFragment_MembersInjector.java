/*
 * Fills the injectable fields of a MineUnicornFragment from two Dagger providers, one for the
 * presenter and one for the study-history adapter. create builds the injector. Each injectMembers
 * call calls get on both providers, writing the presenter through the base fragment's injector
 * before setting the adapter field.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.MineUnicornPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.StudyHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineUnicornFragment_MembersInjector implements MembersInjector<MineUnicornFragment> {
  private final Provider<MineUnicornPresenter> mPresenterProvider;

  private final Provider<StudyHistoryAdapter> mHistoryAdapterProvider;

  public MineUnicornFragment_MembersInjector(Provider<MineUnicornPresenter> mPresenterProvider,
      Provider<StudyHistoryAdapter> mHistoryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHistoryAdapterProvider = mHistoryAdapterProvider;
  }

  public static MembersInjector<MineUnicornFragment> create(
      Provider<MineUnicornPresenter> mPresenterProvider,
      Provider<StudyHistoryAdapter> mHistoryAdapterProvider) {
    return new MineUnicornFragment_MembersInjector(mPresenterProvider, mHistoryAdapterProvider);
  }

  @Override
  public void injectMembers(MineUnicornFragment instance) {
    // The presenter is written first, through the shared base-fragment helper, and the adapter
    // second.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHistoryAdapter(instance, mHistoryAdapterProvider.get());
  }

  /**
   * Static so a caller can set the adapter directly, bypassing the provider.
   */
  public static void injectMHistoryAdapter(MineUnicornFragment instance,
      StudyHistoryAdapter mHistoryAdapter) {
    // Direct assignment with no null check; a null adapter is stored unchanged.
    instance.mHistoryAdapter = mHistoryAdapter;
  }
}
