/*
 * Fills the two injected fields of MineExperienceFragment from providers. injectMembers sets the
 * presenter through the base fragment's injector and then the adapter through
 * injectMMineExperienceAdapter. Each call takes values from the providers, so the scope of those
 * providers decides whether instances are shared between fragments.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.MineExperiencePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MineExperienceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineExperienceFragment_MembersInjector implements MembersInjector<MineExperienceFragment> {
  private final Provider<MineExperiencePresenter> mPresenterProvider;

  private final Provider<MineExperienceAdapter> mMineExperienceAdapterProvider;

  public MineExperienceFragment_MembersInjector(
      Provider<MineExperiencePresenter> mPresenterProvider,
      Provider<MineExperienceAdapter> mMineExperienceAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineExperienceAdapterProvider = mMineExperienceAdapterProvider;
  }

  public static MembersInjector<MineExperienceFragment> create(
      Provider<MineExperiencePresenter> mPresenterProvider,
      Provider<MineExperienceAdapter> mMineExperienceAdapterProvider) {
    return new MineExperienceFragment_MembersInjector(mPresenterProvider, mMineExperienceAdapterProvider);
  }

  @Override
  public void injectMembers(MineExperienceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMineExperienceAdapter(instance, mMineExperienceAdapterProvider.get());
  }

  public static void injectMMineExperienceAdapter(MineExperienceFragment instance,
      MineExperienceAdapter mMineExperienceAdapter) {
    // A direct field write, which works because the field is package-private and this class is in
    // the same package.
    instance.mMineExperienceAdapter = mMineExperienceAdapter;
  }
}
