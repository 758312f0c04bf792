/*
 * Fills WaitTaskActivity's injected fields from two providers, calling get() on each once per
 * injectMembers. The presenter is set through the base activity's injector, since mPresenter is
 * declared on the base class, and the adapter is written straight into the activity's
 * package-visible field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.WaitTaskPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TaskAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitTaskActivity_MembersInjector implements MembersInjector<WaitTaskActivity> {
  private final Provider<WaitTaskPresenter> mPresenterProvider;

  private final Provider<TaskAdapter> mTaskAdapterProvider;

  public WaitTaskActivity_MembersInjector(
      Provider<WaitTaskPresenter> mPresenterProvider,
      Provider<TaskAdapter> mTaskAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTaskAdapterProvider = mTaskAdapterProvider;
  }

  public static MembersInjector<WaitTaskActivity> create(
      Provider<WaitTaskPresenter> mPresenterProvider, Provider<TaskAdapter> mTaskAdapterProvider) {
    return new WaitTaskActivity_MembersInjector(mPresenterProvider, mTaskAdapterProvider);
  }

  @Override
  public void injectMembers(WaitTaskActivity instance) {
    // Presenter first, through the base class's static injector; the adapter assignment follows.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTaskAdapter(instance, mTaskAdapterProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it only works because mTaskAdapter is
   * not private.
   */
  public static void injectMTaskAdapter(WaitTaskActivity instance, TaskAdapter mTaskAdapter) {
    instance.mTaskAdapter = mTaskAdapter;
  }
}
