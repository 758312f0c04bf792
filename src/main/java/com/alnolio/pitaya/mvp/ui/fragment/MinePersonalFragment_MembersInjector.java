/*
 * Fills the injectable fields of a MinePersonalFragment from two Dagger providers, one for its
 * presenter and one for its study-history adapter. create wraps the two providers in an injector.
 * Each injectMembers call then calls get on both providers, storing the presenter first and the
 * adapter second.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.MinePersonalPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.StudyHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePersonalFragment_MembersInjector implements MembersInjector<MinePersonalFragment> {
  private final Provider<MinePersonalPresenter> mPresenterProvider;

  private final Provider<StudyHistoryAdapter> mHistoryAdapterProvider;

  public MinePersonalFragment_MembersInjector(Provider<MinePersonalPresenter> mPresenterProvider,
      Provider<StudyHistoryAdapter> mHistoryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHistoryAdapterProvider = mHistoryAdapterProvider;
  }

  public static MembersInjector<MinePersonalFragment> create(
      Provider<MinePersonalPresenter> mPresenterProvider,
      Provider<StudyHistoryAdapter> mHistoryAdapterProvider) {
    return new MinePersonalFragment_MembersInjector(mPresenterProvider, mHistoryAdapterProvider);
  }

  @Override
  public void injectMembers(MinePersonalFragment instance) {
    // The presenter goes through the base fragment's injector rather than a direct assignment
    // here, so this class only writes the adapter field itself.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHistoryAdapter(instance, mHistoryAdapterProvider.get());
  }

  /**
   * Static so the adapter can be set on a fragment without building an injector or a provider.
   */
  public static void injectMHistoryAdapter(MinePersonalFragment instance,
      StudyHistoryAdapter mHistoryAdapter) {
    // Plain field write with no null check, so a null adapter is stored as is.
    instance.mHistoryAdapter = mHistoryAdapter;
  }
}
