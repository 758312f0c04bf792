/*
 * Dagger members injector that fills the two @Inject fields of LessonHourFragment from providers,
 * after first letting the BaseFragment injector fill the inherited fields. create is the static
 * factory a component uses to build it.
 */
package com.alnolio.pitaya.view.fragment;

import com.alnolio.pitaya.view.activity.live.adapter.LessonHourAdapter;
import com.alnolio.pitaya.view.activity.live.presenter.LessonHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonHourFragment_MembersInjector
    implements MembersInjector<LessonHourFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LessonHourAdapter> mLessonAdapterProvider;
  private final Provider<LessonHelper> mLessonHelperProvider;

  public LessonHourFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LessonHourAdapter> mLessonAdapterProvider,
      Provider<LessonHelper> mLessonHelperProvider) {
    // These checks run only when the JVM enables assertions; otherwise a null provider passes
    // through and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLessonAdapterProvider != null;
    this.mLessonAdapterProvider = mLessonAdapterProvider;
    assert mLessonHelperProvider != null;
    this.mLessonHelperProvider = mLessonHelperProvider;
  }

  @Override
  public void injectMembers(LessonHourFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the fragment's own fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether two fragments share an adapter or helper
    // depends on each provider's scoping.
    instance.mLessonAdapter = mLessonAdapterProvider.get();
    instance.mLessonHelper = mLessonHelperProvider.get();
  }

  public static MembersInjector<LessonHourFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LessonHourAdapter> mLessonAdapterProvider,
      Provider<LessonHelper> mLessonHelperProvider) {
    return new LessonHourFragment_MembersInjector(
        supertypeInjector, mLessonAdapterProvider, mLessonHelperProvider);
  }
}
