/*
 * Supplies JobMapActivity's dependencies from two providers. injectMembers sets the presenter
 * through BaseActivity_MembersInjector and assigns the JobMapAdapter directly, with one get() call
 * on each provider per injection.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.JobMapPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.JobMapAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobMapActivity_MembersInjector implements MembersInjector<JobMapActivity> {
  private final Provider<JobMapPresenter> mPresenterProvider;

  private final Provider<JobMapAdapter> mJobMapAdapterProvider;

  public JobMapActivity_MembersInjector(
      Provider<JobMapPresenter> mPresenterProvider,
      Provider<JobMapAdapter> mJobMapAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mJobMapAdapterProvider = mJobMapAdapterProvider;
  }

  public static MembersInjector<JobMapActivity> create(
      Provider<JobMapPresenter> mPresenterProvider,
      Provider<JobMapAdapter> mJobMapAdapterProvider) {
    return new JobMapActivity_MembersInjector(mPresenterProvider, mJobMapAdapterProvider);
  }

  @Override
  public void injectMembers(JobMapActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMJobMapAdapter(instance, mJobMapAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works because mJobMapAdapter is not private and this class
   * shares its package.
   */
  public static void injectMJobMapAdapter(JobMapActivity instance,
      JobMapAdapter mJobMapAdapter) {
    instance.mJobMapAdapter = mJobMapAdapter;
  }
}
