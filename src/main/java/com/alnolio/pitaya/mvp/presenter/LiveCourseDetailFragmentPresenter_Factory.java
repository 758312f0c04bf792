/*
 * Creates LiveCourseDetailFragmentPresenter instances in two steps. First the model and root view
 * go into the constructor; then the error handler is written into the presenter's field through
 * LiveCourseDetailFragmentPresenter_MembersInjector. The three providers are stored once and read
 * on every get(), so each call yields a new presenter wired to whatever those providers return at
 * that moment.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveCourseDetailFragmentPresenter_Factory implements Factory<LiveCourseDetailFragmentPresenter> {
  private final Provider<LiveCourseDetailFragmentContract.Model> modelProvider;

  private final Provider<LiveCourseDetailFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LiveCourseDetailFragmentPresenter_Factory(
      Provider<LiveCourseDetailFragmentContract.Model> modelProvider,
      Provider<LiveCourseDetailFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * The handler is set only after the constructor returns, so nothing the constructor does may use
   * mErrorHandler.
   */
  @Override
  public LiveCourseDetailFragmentPresenter get() {
    LiveCourseDetailFragmentPresenter instance = new LiveCourseDetailFragmentPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    LiveCourseDetailFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static Factory<LiveCourseDetailFragmentPresenter> create(
      Provider<LiveCourseDetailFragmentContract.Model> modelProvider,
      Provider<LiveCourseDetailFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LiveCourseDetailFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider);
  }

  /**
   * Proxies {@link LiveCourseDetailFragmentPresenter#LiveCourseDetailFragmentPresenter(LiveCourseDetailFragmentContract.Model, LiveCourseDetailFragmentContract.View)}
   */
  public static LiveCourseDetailFragmentPresenter newLiveCourseDetailFragmentPresenter(
      LiveCourseDetailFragmentContract.Model model,
      LiveCourseDetailFragmentContract.View rootView) {
    // Skips field injection. A presenter made here keeps a null mErrorHandler until
    // injectMErrorHandler or injectMembers sets it, and any request it starts before then builds
    // its subscriber with that null.
    return new LiveCourseDetailFragmentPresenter(model, rootView);
  }
}
