/*
 * Sets four fields on an ExprienceAnswerActivity. The presenter goes through the base activity's
 * static setter. The audio adapter, RxPermissions and the UpdateAvatorPresenter held as
 * mCosPresenter go through the three static setters below. Providers are stored at construction
 * and are queried only when injectMembers runs.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.ExprienceAnswerPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExperienceAudioAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExprienceAnswerActivity_MembersInjector implements MembersInjector<ExprienceAnswerActivity> {
  private final Provider<ExprienceAnswerPresenter> mPresenterProvider;

  private final Provider<ExperienceAudioAdapter> mExperienceAudioAdapterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<UpdateAvatorPresenter> mCosPresenterProvider;

  public ExprienceAnswerActivity_MembersInjector(
      Provider<ExprienceAnswerPresenter> mPresenterProvider,
      Provider<ExperienceAudioAdapter> mExperienceAudioAdapterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mExperienceAudioAdapterProvider = mExperienceAudioAdapterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mCosPresenterProvider = mCosPresenterProvider;
  }

  /**
   * Factory equivalent to the constructor; the arguments keep the same order.
   */
  public static MembersInjector<ExprienceAnswerActivity> create(
      Provider<ExprienceAnswerPresenter> mPresenterProvider,
      Provider<ExperienceAudioAdapter> mExperienceAudioAdapterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider) {
    return new ExprienceAnswerActivity_MembersInjector(mPresenterProvider, mExperienceAudioAdapterProvider, mRxPermissionsProvider, mCosPresenterProvider);
  }

  /**
   * Order is presenter, audio adapter, permissions, cos presenter; each get() is called once per
   * injection, so every injected activity receives whatever its binding's scope yields.
   */
  @Override
  public void injectMembers(ExprienceAnswerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMExperienceAudioAdapter(instance, mExperienceAudioAdapterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMCosPresenter(instance, mCosPresenterProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no null check, and is public so other
   * injectors can reuse it.
   */
  public static void injectMExperienceAudioAdapter(
      ExprienceAnswerActivity instance,
      ExperienceAudioAdapter mExperienceAudioAdapter) {
    instance.mExperienceAudioAdapter = mExperienceAudioAdapter;
  }

  /**
   * Like the setter above, a plain assignment; calling it again replaces the earlier instance.
   */
  public static void injectMRxPermissions(
      ExprienceAnswerActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * Assigns the second presenter, which is separate from mPresenter set through the base
   * activity's setter.
   */
  public static void injectMCosPresenter(
      ExprienceAnswerActivity instance,
      UpdateAvatorPresenter mCosPresenter) {
    instance.mCosPresenter = mCosPresenter;
  }
}
