/*
 * Fills the injectable fields of a CommentHelper in two steps. It first runs the BasePresenter
 * injector, then sets mCourseDataStore from its provider. A null instance is rejected with a
 * NullPointerException before either step.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.live.modelview.CommentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentHelper_MembersInjector implements MembersInjector<CommentHelper> {
  private final MembersInjector<BasePresenter<CommentView>> supertypeInjector;
  private final Provider<CourseDataStore> mCourseDataStoreProvider;

  /**
   * The constructor only stores both dependencies; its null checks are assert statements and run
   * only with assertions enabled.
   */
  public CommentHelper_MembersInjector(
      MembersInjector<BasePresenter<CommentView>> supertypeInjector,
      Provider<CourseDataStore> mCourseDataStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCourseDataStoreProvider != null;
    this.mCourseDataStoreProvider = mCourseDataStoreProvider;
  }

  @Override
  public void injectMembers(CommentHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so inherited presenter fields are in place before the subclass
    // field is assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is consulted on every injection, so whether helpers share one data store
    // depends on its binding.
    instance.mCourseDataStore = mCourseDataStoreProvider.get();
  }

  /**
   * Static entry point that builds an injector from the same two dependencies the constructor
   * takes.
   */
  public static MembersInjector<CommentHelper> create(
      MembersInjector<BasePresenter<CommentView>> supertypeInjector,
      Provider<CourseDataStore> mCourseDataStoreProvider) {
    return new CommentHelper_MembersInjector(supertypeInjector, mCourseDataStoreProvider);
  }
}
