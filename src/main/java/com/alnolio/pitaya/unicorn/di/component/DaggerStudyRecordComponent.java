/*
 * Builds the object graph for StudyRecordActivity from an AppComponent and a StudyRecordModule.
 * Builder.build verifies that both inputs are set, and the constructor runs initialize once.
 * initialize feeds the repository manager, Gson and Application into StudyRecordModel, passes that
 * through the module as the contract Model alongside the module's View, and combines them with
 * four app-wide objects into StudyRecordPresenter. inject hands the activity that presenter and a
 * StudyHistoryAdapter, which comes from a package outside this one. The model, View and presenter
 * are cached per component, while the adapter provider and the AppComponent bridges are not.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.mvp.ui.adapter.StudyHistoryAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.StudyHistoryAdapter_Factory;
import com.alnolio.pitaya.unicorn.di.module.StudyRecordModule;
import com.alnolio.pitaya.unicorn.di.module.StudyRecordModule_ProvideStudyRecordModelFactory;
import com.alnolio.pitaya.unicorn.di.module.StudyRecordModule_ProvideStudyRecordViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyRecordModel;
import com.alnolio.pitaya.unicorn.mvp.model.StudyRecordModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyRecordPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyRecordPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.StudyRecordActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.StudyRecordActivity_MembersInjector;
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

public final class DaggerStudyRecordComponent implements StudyRecordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<StudyRecordModel> studyRecordModelProvider;

  private Provider<StudyRecordContract.Model> provideStudyRecordModelProvider;

  private Provider<StudyRecordContract.View> provideStudyRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<StudyRecordPresenter> studyRecordPresenterProvider;

  private Provider<StudyHistoryAdapter> studyHistoryAdapterProvider;

  private MembersInjector<StudyRecordActivity> studyRecordActivityMembersInjector;

  /**
   * This assert is checked only when assertions are enabled; the null checks that always run are
   * in Builder.build.
   */
  private DaggerStudyRecordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call captures the provider it is
   * given at that moment. The Application provider is set before both the model and the presenter,
   * which both consume it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck caches the first StudyRecordModel, so later get calls in this component reuse
    // the one built from the repository manager, Gson and Application.
    this.studyRecordModelProvider =
        DoubleCheck.provider(StudyRecordModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module receives the cached model provider, and its result is cached in turn, giving one
    // contract Model per component.
    this.provideStudyRecordModelProvider =
        DoubleCheck.provider(StudyRecordModule_ProvideStudyRecordModelFactory.create(
            builder.studyRecordModule,
            studyRecordModelProvider));

    // The View is supplied by the module object given to the builder and cached, so every
    // injection from this component receives the same View.
    this.provideStudyRecordViewProvider =
        DoubleCheck.provider(StudyRecordModule_ProvideStudyRecordViewFactory.create(
            builder.studyRecordModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Cached per component by DoubleCheck. Its app-wide inputs are uncached bridges, so the
    // presenter factory reaches AppComponent for each of them when it builds the presenter.
    this.studyRecordPresenterProvider =
        DoubleCheck.provider(StudyRecordPresenter_Factory.create(
            provideStudyRecordModelProvider,
            provideStudyRecordViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // There is no DoubleCheck here, so this component adds no caching for the adapter. Whether
    // separate injections share an adapter depends on StudyHistoryAdapter_Factory.
    this.studyHistoryAdapterProvider = StudyHistoryAdapter_Factory.create();

    // The injector receives the presenter and adapter providers and asks them for instances only
    // when injectMembers runs.
    this.studyRecordActivityMembersInjector =
        StudyRecordActivity_MembersInjector.create(
            studyRecordPresenterProvider,
            studyHistoryAdapterProvider);
  }

  @Override
  public void inject(StudyRecordActivity activity) {
    studyRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null immediately, because Preconditions.checkNotNull throws
   * NullPointerException. build then rejects any input that was never set.
   */
  public static final class Builder {
    private StudyRecordModule studyRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first. For example, builder().build() with nothing set throws
     * IllegalStateException saying StudyRecordModule must be set. Each successful call builds a
     * new component with its own caches.
     */
    public StudyRecordComponent build() {
      if (studyRecordModule == null) {
        throw new IllegalStateException(StudyRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyRecordComponent(this);
    }

    public Builder studyRecordModule(StudyRecordModule studyRecordModule) {
      this.studyRecordModule = Preconditions.checkNotNull(studyRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent to a Provider without caching. Each get calls
   * appComponent.repositoryManager() and throws NullPointerException with this message if it
   * returns null. The other bridge classes below apply the same rule to their own AppComponent
   * methods.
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

  /**
   * Gson from this bridge is read only by the model factory, and since the model is cached, it is
   * normally requested once per component.
   */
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

  /**
   * The ImageLoader from this bridge goes only to the presenter factory and is fetched afresh on
   * each get.
   */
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
}
