/*
 * Fills the activity's three injected fields from providers after first running the BaseActivity
 * injector, so base-class members are set before the subclass fields. The constructor and create
 * both store the same four collaborators. Each injectMembers call asks every provider for a value,
 * so whether instances are shared depends on how the providers are scoped.
 */
package com.alnolio.pitaya.view.activity.course;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.adapter.CourseListAdapter;
import com.alnolio.pitaya.view.activity.course.presenter.TeacherIntroduceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherIntroduceActivity_MembersInjector implements MembersInjector<TeacherIntroduceActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;
  private final Provider<TeacherIntroduceHelper> mHelperProvider;
  private final Provider<CourseListAdapter> mCourseListAdapterProvider;

  public TeacherIntroduceActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<TeacherIntroduceHelper> mHelperProvider,
      Provider<CourseListAdapter> mCourseListAdapterProvider) {
    // Java assert runs only when assertions are enabled, so without them a null provider is stored
    // and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
    assert mCourseListAdapterProvider != null;
    this.mCourseListAdapterProvider = mCourseListAdapterProvider;
  }

  @Override
  public void injectMembers(TeacherIntroduceActivity instance) {
    // A null instance is rejected before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so BaseActivity fields are set before the three fields
    // below.
    supertypeInjector.injectMembers(instance);
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    instance.mHelper = mHelperProvider.get();
    instance.mCourseListAdapter = mCourseListAdapterProvider.get();
  }

  /**
   * Static factory that builds an injector exactly like the constructor.
   */
  public static MembersInjector<TeacherIntroduceActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<TeacherIntroduceHelper> mHelperProvider,
      Provider<CourseListAdapter> mCourseListAdapterProvider) {
    return new TeacherIntroduceActivity_MembersInjector(supertypeInjector, mCustomLoadMoreViewProvider, mHelperProvider, mCourseListAdapterProvider);
  }
}
