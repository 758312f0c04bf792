/*
 * Builds a CreateMicroCourseFirstPresenter for Dagger in two steps: the model and view providers
 * feed the constructor, then three more providers fill the error handler, app manager and
 * application fields. The fields are set through the static setters of
 * CreateMicroCourseFirstPresenter_MembersInjector. Each get() asks every provider again and
 * returns a new presenter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateMicroCourseFirstPresenter_Factory implements Factory<CreateMicroCourseFirstPresenter> {
  /**
   * Providers are stored rather than values, so each get() pulls its dependencies at that moment;
   * whether they hand back shared objects depends on their bindings.
   */
  private final Provider<CreateMicroCourseFirstContract.Model> modelProvider;

  private final Provider<CreateMicroCourseFirstContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateMicroCourseFirstPresenter_Factory(
      Provider<CreateMicroCourseFirstContract.Model> modelProvider,
      Provider<CreateMicroCourseFirstContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateMicroCourseFirstPresenter get() {
    // The constructor takes only the model and view; mErrorHandler, mAppManager and mApplication
    // are written after it returns, so the presenter's constructor must not use them.
    CreateMicroCourseFirstPresenter instance = new CreateMicroCourseFirstPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Reusing the injector's static setters keeps field writing in one place for both the factory
    // and the members injector.
    CreateMicroCourseFirstPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CreateMicroCourseFirstPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CreateMicroCourseFirstPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CreateMicroCourseFirstPresenter> create(
      Provider<CreateMicroCourseFirstContract.Model> modelProvider,
      Provider<CreateMicroCourseFirstContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateMicroCourseFirstPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link CreateMicroCourseFirstPresenter#CreateMicroCourseFirstPresenter(CreateMicroCourseFirstContract.Model, CreateMicroCourseFirstContract.View)}
   */
  public static CreateMicroCourseFirstPresenter newCreateMicroCourseFirstPresenter(
      CreateMicroCourseFirstContract.Model model,
      CreateMicroCourseFirstContract.View rootView) {
    // Constructor arguments only: the three field-injected dependencies stay unset here unless the
    // caller runs the members injector afterwards.
    return new CreateMicroCourseFirstPresenter(model, rootView);
  }
}
