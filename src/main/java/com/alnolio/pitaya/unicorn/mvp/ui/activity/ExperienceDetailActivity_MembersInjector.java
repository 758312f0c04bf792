/*
 * Sets the presenter and question adapter on an ExperienceDetailActivity from two providers: the
 * presenter through the base activity's static setter and the adapter through this class's own
 * setter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.ExperienceDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExperienceQuestionAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceDetailActivity_MembersInjector implements MembersInjector<ExperienceDetailActivity> {
  private final Provider<ExperienceDetailPresenter> mPresenterProvider;

  private final Provider<ExperienceQuestionAdapter> mQuestionAdapterProvider;

  public ExperienceDetailActivity_MembersInjector(
      Provider<ExperienceDetailPresenter> mPresenterProvider,
      Provider<ExperienceQuestionAdapter> mQuestionAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mQuestionAdapterProvider = mQuestionAdapterProvider;
  }

  public static MembersInjector<ExperienceDetailActivity> create(
      Provider<ExperienceDetailPresenter> mPresenterProvider,
      Provider<ExperienceQuestionAdapter> mQuestionAdapterProvider) {
    return new ExperienceDetailActivity_MembersInjector(mPresenterProvider, mQuestionAdapterProvider);
  }

  /**
   * Presenter first, then adapter; each provider's get() runs once per call.
   */
  @Override
  public void injectMembers(ExperienceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMQuestionAdapter(instance, mQuestionAdapterProvider.get());
  }

  /**
   * Public and static so another injector can set this field directly, the way
   * CreateMicroVideoActivity's injector uses MicroContentEditActivity's setters; it assigns
   * without any null check.
   */
  public static void injectMQuestionAdapter(
      ExperienceDetailActivity instance,
      ExperienceQuestionAdapter mQuestionAdapter) {
    instance.mQuestionAdapter = mQuestionAdapter;
  }
}
