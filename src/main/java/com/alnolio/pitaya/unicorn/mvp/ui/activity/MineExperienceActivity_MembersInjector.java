/*
 * Fills a MineExperienceActivity's injected fields from two providers held since construction: the
 * presenter through the base activity's injector, and the experience adapter by direct assignment.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.MineExperiencePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MineExperienceAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineExperienceActivity_MembersInjector implements MembersInjector<MineExperienceActivity> {
  private final Provider<MineExperiencePresenter> mPresenterProvider;

  private final Provider<MineExperienceAdapter> mMineExperienceAdapterProvider;

  public MineExperienceActivity_MembersInjector(
      Provider<MineExperiencePresenter> mPresenterProvider,
      Provider<MineExperienceAdapter> mMineExperienceAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineExperienceAdapterProvider = mMineExperienceAdapterProvider;
  }

  public static MembersInjector<MineExperienceActivity> create(
      Provider<MineExperiencePresenter> mPresenterProvider,
      Provider<MineExperienceAdapter> mMineExperienceAdapterProvider) {
    return new MineExperienceActivity_MembersInjector(mPresenterProvider, mMineExperienceAdapterProvider);
  }

  @Override
  public void injectMembers(MineExperienceActivity instance) {
    // Both providers are asked on every call, and the presenter is set before the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMineExperienceAdapter(instance, mMineExperienceAdapterProvider.get());
  }

  /**
   * Direct field assignment, so mMineExperienceAdapter must be visible within the package rather
   * than private.
   */
  public static void injectMMineExperienceAdapter(
      MineExperienceActivity instance,
      MineExperienceAdapter mMineExperienceAdapter) {
    instance.mMineExperienceAdapter = mMineExperienceAdapter;
  }
}
