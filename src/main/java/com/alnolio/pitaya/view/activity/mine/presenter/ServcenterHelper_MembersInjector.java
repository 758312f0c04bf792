/*
 * Dagger member injector for ServcenterHelper: it runs the BasePresenter supertype injector first,
 * then assigns the dialog, system and course data services from their providers. The factory calls
 * it on each new instance, so the helper's services are usable only after this step completes.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.support.service.DialogPlusService;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.ServcenterBackView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ServcenterHelper_MembersInjector implements MembersInjector<ServcenterHelper> {
  // Injects the fields declared in BasePresenter, which this class does not set itself.
  private final MembersInjector<BasePresenter<ServcenterBackView>> supertypeInjector;

  private final Provider<DialogPlusService> mDialogPlusServiceProvider;

  private final Provider<SystemService> mSystemServiceProvider;

  private final Provider<CourseDataStore> mCourseDataStoreProvider;

  public ServcenterHelper_MembersInjector(
      MembersInjector<BasePresenter<ServcenterBackView>> supertypeInjector,
      Provider<DialogPlusService> mDialogPlusServiceProvider,
      Provider<SystemService> mSystemServiceProvider,
      Provider<CourseDataStore> mCourseDataStoreProvider) {
    // Each null check runs only when assertions are enabled, so in a normal build a null provider
    // shows up only when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDialogPlusServiceProvider != null;
    this.mDialogPlusServiceProvider = mDialogPlusServiceProvider;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
    assert mCourseDataStoreProvider != null;
    this.mCourseDataStoreProvider = mCourseDataStoreProvider;
  }

  @Override
  public void injectMembers(ServcenterHelper instance) {
    // A null target is rejected up front, before any provider is asked for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first so the presenter base is complete before the subclass services are
    // assigned.
    supertypeInjector.injectMembers(instance);
    // Each provider is queried on every injection; whether instances are shared depends on the
    // scope of each binding.
    instance.mDialogPlusService = mDialogPlusServiceProvider.get();
    instance.mSystemService = mSystemServiceProvider.get();
    // The course data store is needed by both obtainServcenter and listServenter, which cannot run
    // until it is set.
    instance.mCourseDataStore = mCourseDataStoreProvider.get();
  }

  public static MembersInjector<ServcenterHelper> create(
      MembersInjector<BasePresenter<ServcenterBackView>> supertypeInjector,
      Provider<DialogPlusService> mDialogPlusServiceProvider,
      Provider<SystemService> mSystemServiceProvider,
      Provider<CourseDataStore> mCourseDataStoreProvider) {
    return new ServcenterHelper_MembersInjector(
        supertypeInjector,
        mDialogPlusServiceProvider,
        mSystemServiceProvider,
        mCourseDataStoreProvider);
  }
}
