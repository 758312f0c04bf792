/*
 * Builds the object graph for StudyRankActivity from an AppComponent and a StudyRankModule.
 * Builder.build verifies that both inputs are set, and the constructor then calls initialize once.
 * initialize links the providers: the repository manager feeds StudyRankModel, the module turns
 * that model into the contract Model and supplies the View, and those two plus four app-wide
 * objects feed StudyRankPresenter. inject gives the activity the presenter through a member
 * injector. The model, View and presenter are cached per component instance, while AppComponent
 * objects are fetched again on each request.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.StudyRankModule;
import com.alnolio.pitaya.unicorn.di.module.StudyRankModule_ProvideStudyRankModelFactory;
import com.alnolio.pitaya.unicorn.di.module.StudyRankModule_ProvideStudyRankViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyRankModel;
import com.alnolio.pitaya.unicorn.mvp.model.StudyRankModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyRankPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyRankPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.StudyRankActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.StudyRankActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStudyRankComponent implements StudyRankComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<StudyRankModel> studyRankModelProvider;

  private Provider<StudyRankContract.Model> provideStudyRankModelProvider;

  private Provider<StudyRankContract.View> provideStudyRankViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<StudyRankPresenter> studyRankPresenterProvider;

  private MembersInjector<StudyRankActivity> studyRankActivityMembersInjector;

  /**
   * The assert is active only with JVM assertions enabled; Builder.build, the only caller, has
   * already checked both inputs.
   */
  private DaggerStudyRankComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they stand, so every provider must be
   * assigned above the line that passes it on. Otherwise a later factory would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Here the model depends only on the repository manager. DoubleCheck keeps a single
    // StudyRankModel for the life of this component.
    this.studyRankModelProvider =
        DoubleCheck.provider(StudyRankModel_Factory.create(repositoryManagerProvider));

    // The module method is given the cached model provider, and its result is cached too, so the
    // presenter sees one contract Model per component.
    this.provideStudyRankModelProvider =
        DoubleCheck.provider(StudyRankModule_ProvideStudyRankModelFactory.create(
            builder.studyRankModule,
            studyRankModelProvider));

    // The View is obtained from the module passed to the builder and cached, so repeated
    // injections from one component reuse it.
    this.provideStudyRankViewProvider =
        DoubleCheck.provider(StudyRankModule_ProvideStudyRankViewFactory.create(
            builder.studyRankModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The four app-wide providers are uncached bridges, so the presenter factory reaches
    // AppComponent each time it reads them. The presenter itself is built once per component by
    // DoubleCheck.
    this.studyRankPresenterProvider =
        DoubleCheck.provider(StudyRankPresenter_Factory.create(
            provideStudyRankModelProvider,
            provideStudyRankViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // StudyRankActivity is injected with the presenter only. Injecting a second activity from the
    // same component hands it the same cached presenter.
    this.studyRankActivityMembersInjector =
        StudyRankActivity_MembersInjector.create(studyRankPresenterProvider);
  }

  @Override
  public void inject(StudyRankActivity activity) {
    studyRankActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters throw NullPointerException via Preconditions.checkNotNull when given null. build
   * throws IllegalStateException for an input that was never set, checking the module first.
   */
  public static final class Builder {
    private StudyRankModule studyRankModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, calling build after setting only the module fails with a message that
     * AppComponent must be set. A successful call always creates a new component with fresh
     * caches.
     */
    public StudyRankComponent build() {
      if (studyRankModule == null) {
        throw new IllegalStateException(StudyRankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyRankComponent(this);
    }

    public Builder studyRankModule(StudyRankModule studyRankModule) {
      this.studyRankModule = Preconditions.checkNotNull(studyRankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached bridge: each get calls appComponent.repositoryManager() and turns a null result into
   * a NullPointerException with this message. The four bridge classes below do the same for
   * rxErrorHandler, appManager, imageLoader and application.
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
}
