/*
 * Wires the experience-answer screen: a chain of providers turns objects exported by AppComponent
 * and two supplied modules into models, views, presenters and RxPermissions, and inject pushes
 * them into ExprienceAnswerActivity's fields. Callers obtain a Builder, set ExprienceAnswerModule,
 * UpdateAvatorModule and AppComponent, then call build, which rejects any missing input before
 * initialize assigns every provider field in dependency order. Six small nested adapters forward
 * each provider's get to the matching AppComponent method and reject null results. The
 * DoubleCheck-wrapped bindings are created once per component instance, while the AppComponent
 * adapters and the audio adapter provider keep nothing here. Both presenters draw on the same
 * repository manager, Gson, application, error handler and app manager providers.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.ExprienceAnswerModule;
import com.alnolio.pitaya.unicorn.di.module.ExprienceAnswerModule_ProvideExprienceAnswerModelFactory;
import com.alnolio.pitaya.unicorn.di.module.ExprienceAnswerModule_ProvideExprienceAnswerViewFactory;
import com.alnolio.pitaya.unicorn.di.module.ExprienceAnswerModule_ProvideRxPermissionsFactory;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule_ProvideUpdateAvatorModelFactory;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule_ProvideUpdateAvatorViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.ExprienceAnswerModel;
import com.alnolio.pitaya.unicorn.mvp.model.ExprienceAnswerModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateAvatorModel;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateAvatorModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.ExprienceAnswerPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.ExprienceAnswerPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.ExprienceAnswerActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.ExprienceAnswerActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExperienceAudioAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExperienceAudioAdapter_Factory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per binding; initialize fills all of these fields once, from the constructor,
 * and nothing reassigns them afterward.
 */
public final class DaggerExprienceAnswerComponent implements ExprienceAnswerComponent {
  /**
   * Shared by both models below, so both reach the repository manager through this one adapter.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ExprienceAnswerModel> exprienceAnswerModelProvider;

  /**
   * Exposes the concrete model under the contract type through the module; the presenter depends
   * on this provider rather than on the concrete one above it.
   */
  private Provider<ExprienceAnswerContract.Model> provideExprienceAnswerModelProvider;

  private Provider<ExprienceAnswerContract.View> provideExprienceAnswerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ExprienceAnswerPresenter> exprienceAnswerPresenterProvider;

  private Provider<ExperienceAudioAdapter> experienceAudioAdapterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<UpdateAvatorModel> updateAvatorModelProvider;

  private Provider<UpdateAvatorContract.Model> provideUpdateAvatorModelProvider;

  private Provider<UpdateAvatorContract.View> provideUpdateAvatorViewProvider;

  private Provider<UpdateAvatorPresenter> updateAvatorPresenterProvider;

  /**
   * Reads four provider fields when it is created, so it can only be assigned after all of them.
   */
  private MembersInjector<ExprienceAnswerActivity> exprienceAnswerActivityMembersInjector;

  private DaggerExprienceAnswerComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build has already guaranteed a
    // non-null builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Sole entry point: both modules and AppComponent must be set on the returned Builder before
   * build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create receives the provider objects held in the fields at that moment, so a
   * field has to be assigned before any create call that takes it, or a null provider would be
   * captured. The unchecked suppression covers the generic factory calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // AppComponent-backed providers are plain adapters: every get asks AppComponent again, so any
    // caching of these objects is AppComponent's own.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoizes: the first get builds the model, and later gets return that same
    // object, guarded by double-checked locking.
    this.exprienceAnswerModelProvider =
        DoubleCheck.provider(ExprienceAnswerModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Captures builder.exprienceAnswerModule, which build has already checked for null.
    this.provideExprienceAnswerModelProvider =
        DoubleCheck.provider(ExprienceAnswerModule_ProvideExprienceAnswerModelFactory.create(
            builder.exprienceAnswerModule,
            exprienceAnswerModelProvider));

    this.provideExprienceAnswerViewProvider =
        DoubleCheck.provider(ExprienceAnswerModule_ProvideExprienceAnswerViewFactory.create(
            builder.exprienceAnswerModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Needs all six providers above to be assigned first; because it is scoped, repeated
    // injections through this component receive the same presenter.
    this.exprienceAnswerPresenterProvider =
        DoubleCheck.provider(ExprienceAnswerPresenter_Factory.create(
            provideExprienceAnswerModelProvider,
            provideExprienceAnswerViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Not wrapped in DoubleCheck, so the component stores no adapter instance and each get goes
    // back to the factory.
    this.experienceAudioAdapterProvider = ExperienceAudioAdapter_Factory.create();

    // RxPermissions comes from the module and is cached per component, like the presenters.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(ExprienceAnswerModule_ProvideRxPermissionsFactory.create(
            builder.exprienceAnswerModule));

    // Built from the same three AppComponent adapters as the experience-answer model; only the
    // factory differs.
    this.updateAvatorModelProvider =
        DoubleCheck.provider(UpdateAvatorModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideUpdateAvatorModelProvider =
        DoubleCheck.provider(UpdateAvatorModule_ProvideUpdateAvatorModelFactory.create(
            builder.updateAvatorModule,
            updateAvatorModelProvider));

    this.provideUpdateAvatorViewProvider =
        DoubleCheck.provider(UpdateAvatorModule_ProvideUpdateAvatorViewFactory.create(
            builder.updateAvatorModule));

    // Unlike the experience-answer presenter, this one takes no image loader; the arguments are
    // positional and must follow the factory's create signature.
    this.updateAvatorPresenterProvider =
        DoubleCheck.provider(UpdateAvatorPresenter_Factory.create(
            provideUpdateAvatorModelProvider,
            provideUpdateAvatorViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider));

    // Arguments are positional, so their order must follow the create signature for each provider
    // to reach the intended field.
    this.exprienceAnswerActivityMembersInjector =
        ExprienceAnswerActivity_MembersInjector.create(
            exprienceAnswerPresenterProvider,
            experienceAudioAdapterProvider,
            provideRxPermissionsProvider,
            updateAvatorPresenterProvider);
  }

  /**
   * Fills the activity's fields in one call; injecting again through this component reuses the
   * scoped presenters and RxPermissions, while the adapter is requested anew from its unscoped
   * provider.
   */
  @Override
  public void inject(ExprienceAnswerActivity activity) {
    exprienceAnswerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the three required inputs; setters may be called in any order and repeated, with the
   * last value kept.
   */
  public static final class Builder {
    private ExprienceAnswerModule exprienceAnswerModule;

    private UpdateAvatorModule updateAvatorModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order, so the first missing input is the one reported: with only
     * appComponent set, the message names ExprienceAnswerModule, not UpdateAvatorModule.
     */
    public ExprienceAnswerComponent build() {
      if (exprienceAnswerModule == null) {
        throw new IllegalStateException(ExprienceAnswerModule.class.getCanonicalName() + " must be set");
      }
      if (updateAvatorModule == null) {
        throw new IllegalStateException(UpdateAvatorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExprienceAnswerComponent(this);
    }

    /**
     * checkNotNull rejects a null module here with a NullPointerException, so build only ever has
     * to deal with inputs that were never set.
     */
    public Builder exprienceAnswerModule(ExprienceAnswerModule exprienceAnswerModule) {
      this.exprienceAnswerModule = Preconditions.checkNotNull(exprienceAnswerModule);
      return this;
    }

    public Builder updateAvatorModule(UpdateAvatorModule updateAvatorModule) {
      this.updateAvatorModule = Preconditions.checkNotNull(updateAvatorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps the AppComponent it was given and defers to repositoryManager() on each get.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent raises a NullPointerException with this message instead of
      // reaching a model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to gson() on each get; both models take this provider.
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
   * Application is consumed by both models and both presenters.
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
   * Error handler adapter shared by the two presenters.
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
   * Only the experience-answer presenter takes this provider.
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

  /**
   * AppManager adapter, passed to both presenters.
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
}
