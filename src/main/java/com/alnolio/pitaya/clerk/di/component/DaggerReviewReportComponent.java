/*
 * Wires the review-report screen together. A Builder collects a ReviewReportModule and an
 * AppComponent, and build() refuses to continue if either is missing. The constructor then runs
 * initialize, which chains providers in dependency order. Application services come through thin
 * adapters that query the AppComponent on every get. The concrete model, the module's model and
 * view bindings and the presenter are wrapped in DoubleCheck, so each is created once per
 * component instance. inject hands a ClerkReviewReportActivity to a members injector that fills it
 * from the cached presenter provider.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ReviewReportModule;
import com.alnolio.pitaya.clerk.di.module.ReviewReportModule_ProvideReviewReportModelFactory;
import com.alnolio.pitaya.clerk.di.module.ReviewReportModule_ProvideReviewReportViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ReviewReportContract;
import com.alnolio.pitaya.clerk.mvp.model.ReviewReportModel;
import com.alnolio.pitaya.clerk.mvp.model.ReviewReportModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ReviewReportPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ReviewReportPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkReviewReportActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkReviewReportActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReviewReportComponent implements ReviewReportComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model built from the repository manager, Gson and Application; the contract-typed
   * provider below reaches it through the module's binding method.
   */
  private Provider<ReviewReportModel> reviewReportModelProvider;

  private Provider<ReviewReportContract.Model> provideReviewReportModelProvider;

  private Provider<ReviewReportContract.View> provideReviewReportViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ReviewReportPresenter> reviewReportPresenterProvider;

  private MembersInjector<ClerkReviewReportActivity> clerkReviewReportActivityMembersInjector;

  /**
   * Private, so only Builder.build reaches it, and only after both inputs were checked for null;
   * the assert runs only when assertions are enabled.
   */
  private DaggerReviewReportComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the provider fields as they are at
   * that moment. A field must therefore be set before any later line passes it on. Moving the
   * presenter block above the model or view blocks would hand it null providers that fail on the
   * first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck makes the first get build the model, and every later get on this component
    // returns that same object, so the presenter and the module binding share one model.
    this.reviewReportModelProvider =
        DoubleCheck.provider(ReviewReportModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideReviewReportModelProvider =
        DoubleCheck.provider(ReviewReportModule_ProvideReviewReportModelFactory.create(
            builder.reviewReportModule,
            reviewReportModelProvider));

    // The view is resolved from the module alone, with no AppComponent input; DoubleCheck caches
    // the first result.
    this.provideReviewReportViewProvider =
        DoubleCheck.provider(ReviewReportModule_ProvideReviewReportViewFactory.create(
            builder.reviewReportModule));

    // These AppComponent adapters are not wrapped in DoubleCheck, so every get calls the
    // AppComponent again, and whether instances are shared is decided there.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract-typed model and view plus four application services;
    // because it is cached, repeated inject calls on one component receive the same presenter.
    this.reviewReportPresenterProvider =
        DoubleCheck.provider(ReviewReportPresenter_Factory.create(
            provideReviewReportModelProvider,
            provideReviewReportViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The members injector holds the presenter provider and reads it when injectMembers runs, so
    // the lazy chain is first resolved on the first inject call.
    this.clerkReviewReportActivityMembersInjector =
        ClerkReviewReportActivity_MembersInjector.create(reviewReportPresenterProvider);
  }

  @Override
  public void inject(ClerkReviewReportActivity activity) {
    clerkReviewReportActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null at once through checkNotNull and returns the builder for chaining;
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ReviewReportModule reviewReportModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent. For example, a builder given only an
     * AppComponent throws IllegalStateException whose message is the module's canonical class name
     * followed by must be set.
     */
    public ReviewReportComponent build() {
      if (reviewReportModule == null) {
        throw new IllegalStateException(ReviewReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewReportComponent(this);
    }

    public Builder reviewReportModule(ReviewReportModule reviewReportModule) {
      this.reviewReportModule = Preconditions.checkNotNull(reviewReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps the AppComponent and forwards each get to it, turning a null answer into a
   * NullPointerException with the message shown; the five adapters below follow the same pattern
   * for other services.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
