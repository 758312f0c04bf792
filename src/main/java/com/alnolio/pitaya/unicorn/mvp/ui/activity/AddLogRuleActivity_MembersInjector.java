/*
 * Injects AddLogRuleActivity's two dependencies from Dagger providers: the presenter through the
 * base activity injector, and a WeekAdapter directly into mWeekAdapter. Each injectMembers call
 * takes one value from each provider, presenter first.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.AddLogRulePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.WeekAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLogRuleActivity_MembersInjector
    implements MembersInjector<AddLogRuleActivity> {
  private final Provider<AddLogRulePresenter> mPresenterProvider;

  private final Provider<WeekAdapter> mWeekAdapterProvider;

  public AddLogRuleActivity_MembersInjector(
      Provider<AddLogRulePresenter> mPresenterProvider,
      Provider<WeekAdapter> mWeekAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mWeekAdapterProvider = mWeekAdapterProvider;
  }

  public static MembersInjector<AddLogRuleActivity> create(
      Provider<AddLogRulePresenter> mPresenterProvider,
      Provider<WeekAdapter> mWeekAdapterProvider) {
    return new AddLogRuleActivity_MembersInjector(mPresenterProvider, mWeekAdapterProvider);
  }

  @Override
  public void injectMembers(AddLogRuleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMWeekAdapter(instance, mWeekAdapterProvider.get());
  }

  /**
   * Assigns the field directly from this class, so mWeekAdapter must not be private.
   */
  public static void injectMWeekAdapter(AddLogRuleActivity instance,
      WeekAdapter mWeekAdapter) {
    instance.mWeekAdapter = mWeekAdapter;
  }
}
