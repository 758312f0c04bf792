/*
 * Wires the survey screen's object graph. A Builder collects a SurveyModule and an AppComponent,
 * and build() checks both before constructing the component. initialize() then chains providers,
 * from app-wide objects read through the AppComponent up to the survey presenter. The model, the
 * module's model and view bindings and the presenter are wrapped in DoubleCheck, so each is
 * created on first request and reused for the life of this component instance. inject() passes a
 * SurveyFragment to a members injector, which pulls the presenter and a VoteAdapter from these
 * providers.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.SurveyModule;
import com.alnolio.pitaya.unicorn.di.module.SurveyModule_ProvideSurveyModelFactory;
import com.alnolio.pitaya.unicorn.di.module.SurveyModule_ProvideSurveyViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.SurveyContract;
import com.alnolio.pitaya.unicorn.mvp.model.SurveyModel;
import com.alnolio.pitaya.unicorn.mvp.model.SurveyModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.SurveyPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SurveyPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.VoteAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.VoteAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.SurveyFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.SurveyFragment_MembersInjector;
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

public final class DaggerSurveyComponent implements SurveyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete, cached model; the presenter never sees it directly, only through
   * provideSurveyModelProvider's contract type.
   */
  private Provider<SurveyModel> surveyModelProvider;

  private Provider<SurveyContract.Model> provideSurveyModelProvider;

  private Provider<SurveyContract.View> provideSurveyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<SurveyPresenter> surveyPresenterProvider;

  /**
   * The only provider here not wrapped in DoubleCheck, so this component does not cache
   * VoteAdapter instances.
   */
  private Provider<VoteAdapter> voteAdapterProvider;

  private MembersInjector<SurveyFragment> surveyFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), which has already rejected missing inputs; the assert
   * runs only when the JVM has assertions enabled.
   */
  private DaggerSurveyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: each create() call receives the fields' current
   * values, so a provider passed as an argument must already be assigned or the dependent factory
   * would capture a null reference. Nothing is instantiated here; objects are built lazily on the
   * first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps the first SurveyModel it builds, so every consumer of this component
    // shares one model, while a second component instance gets its own.
    this.surveyModelProvider =
        DoubleCheck.provider(SurveyModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module turns the concrete model into SurveyContract.Model; with both layers cached, the
    // module method runs at most once per component.
    this.provideSurveyModelProvider =
        DoubleCheck.provider(SurveyModule_ProvideSurveyModelFactory.create(
            builder.surveyModule,
            surveyModelProvider));

    // Depends only on the module instance handed to the builder, which supplies the view.
    this.provideSurveyViewProvider =
        DoubleCheck.provider(SurveyModule_ProvideSurveyViewFactory.create(builder.surveyModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Cached, so repeated inject() calls on the same component hand out the same presenter.
    this.surveyPresenterProvider =
        DoubleCheck.provider(SurveyPresenter_Factory.create(
            provideSurveyModelProvider,
            provideSurveyViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Created without arguments and uncached; each request goes straight to the factory.
    this.voteAdapterProvider = VoteAdapter_Factory.create();

    // The injector holds providers rather than instances, so the presenter and adapter are
    // requested only when injectMembers runs.
    this.surveyFragmentMembersInjector =
        SurveyFragment_MembersInjector.create(surveyPresenterProvider, voteAdapterProvider);
  }

  /**
   * Each call draws from the same providers, so fragments injected by one component share the
   * presenter but request the adapter afresh.
   */
  @Override
  public void inject(SurveyFragment fragment) {
    surveyFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null at once with a NullPointerException; build() reports an unset input with
   * an IllegalStateException naming its type.
   */
  public static final class Builder {
    private SurveyModule surveyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order, so when both inputs are missing the message names SurveyModule.
     */
    public SurveyComponent build() {
      if (surveyModule == null) {
        throw new IllegalStateException(SurveyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSurveyComponent(this);
    }

    /**
     * A second call replaces the earlier module; returns this so calls can be chained.
     */
    public Builder surveyModule(SurveyModule surveyModule) {
      this.surveyModule = Preconditions.checkNotNull(surveyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider without caching, so each get() asks the
   * AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException with the message below rather
     * than reaching a factory.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for Gson, which only the model factory consumes.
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

  /**
   * Application is needed by both the model and the presenter, so this one provider feeds both.
   */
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

  /**
   * Consumed only by the presenter factory.
   */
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

  /**
   * Delegates on every get(); the presenter is its only consumer here.
   */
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
   * Passed to the presenter; re-queried from the AppComponent on each request.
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
