/*
 * Fills ClerkCourseIntroActivity's injected fields from two providers: first the presenter,
 * through the base activity's injector, then the lesson adapter directly. Each injectMembers call
 * asks each provider for a value, so whether instances are shared depends on how the providers are
 * scoped.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCourseIntroPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.LessonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkCourseIntroActivity_MembersInjector implements MembersInjector<ClerkCourseIntroActivity> {
  private final Provider<ClerkCourseIntroPresenter> mPresenterProvider;

  private final Provider<LessonAdapter> mLessonAdapterProvider;

  public ClerkCourseIntroActivity_MembersInjector(
      Provider<ClerkCourseIntroPresenter> mPresenterProvider,
      Provider<LessonAdapter> mLessonAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLessonAdapterProvider = mLessonAdapterProvider;
  }

  public static MembersInjector<ClerkCourseIntroActivity> create(
      Provider<ClerkCourseIntroPresenter> mPresenterProvider,
      Provider<LessonAdapter> mLessonAdapterProvider) {
    return new ClerkCourseIntroActivity_MembersInjector(mPresenterProvider, mLessonAdapterProvider);
  }

  @Override
  public void injectMembers(ClerkCourseIntroActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector because mPresenter belongs to the
    // base activity class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLessonAdapter(instance, mLessonAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works because mLessonAdapter is package-visible and this
   * class sits in the same package.
   */
  public static void injectMLessonAdapter(ClerkCourseIntroActivity instance, LessonAdapter mLessonAdapter) {
    instance.mLessonAdapter = mLessonAdapter;
  }
}
