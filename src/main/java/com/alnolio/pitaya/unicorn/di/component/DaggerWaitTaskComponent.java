/*
 * Builds the object graph for WaitTaskActivity. The Builder takes a WaitTaskModule and an
 * AppComponent, and build() fails unless both are present. initialize() bridges six AppComponent
 * services into providers and chains WaitTaskModel, the module's Model and View bindings and
 * WaitTaskPresenter, caching those four per component through DoubleCheck. inject() gives the
 * activity the cached presenter and a TaskAdapter whose provider is not cached here.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.WaitTaskModule;
import com.alnolio.pitaya.unicorn.di.module.WaitTaskModule_ProvideWaitTaskModelFactory;
import com.alnolio.pitaya.unicorn.di.module.WaitTaskModule_ProvideWaitTaskViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.WaitTaskContract;
import com.alnolio.pitaya.unicorn.mvp.model.WaitTaskModel;
import com.alnolio.pitaya.unicorn.mvp.model.WaitTaskModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.WaitTaskPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.WaitTaskPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.WaitTaskActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.WaitTaskActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TaskAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TaskAdapter_Factory;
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

/**
 * One component instance shares one presenter and model across all its injections; building a new
 * component gives new ones.
 */
public final class DaggerWaitTaskComponent implements WaitTaskComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached after the first get(); its factory takes the repository manager, Gson and application
   * in that order, unlike the video and user models, which take the application before Gson.
   */
  private Provider<WaitTaskModel> waitTaskModelProvider;

  private Provider<WaitTaskContract.Model> provideWaitTaskModelProvider;

  private Provider<WaitTaskContract.View> provideWaitTaskViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Argument order here is model, view, error handler, application, image loader, app manager,
   * matching WaitTaskPresenter_Factory.create; it differs from the video presenter's order, so
   * each call must follow its own factory.
   */
  private Provider<WaitTaskPresenter> waitTaskPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no adapter between injections and each
   * inject() requests one from the factory anew.
   */
  private Provider<TaskAdapter> taskAdapterProvider;

  /**
   * Built from the presenter and adapter providers; neither is read until injectMembers runs.
   */
  private MembersInjector<WaitTaskActivity> waitTaskActivityMembersInjector;

  /**
   * Private, so components come only from Builder.build(), which checks both inputs first; the
   * assert runs only with JVM assertions enabled.
   */
  private DaggerWaitTaskComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only fields set above it, because create() captures provider references
   * at call time; reordering so a dependency is assigned later would leave a null inside the
   * dependent factory. No get() happens here, so the AppComponent is first queried during
   * inject().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts the repository manager for the model; each get() queries the AppComponent again.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.waitTaskModelProvider =
        DoubleCheck.provider(WaitTaskModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideWaitTaskModelProvider =
        DoubleCheck.provider(WaitTaskModule_ProvideWaitTaskModelFactory.create(
            builder.waitTaskModule,
            waitTaskModelProvider));

    this.provideWaitTaskViewProvider =
        DoubleCheck.provider(WaitTaskModule_ProvideWaitTaskViewFactory.create(
            builder.waitTaskModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Cached so that repeated inject() calls through this component return one presenter sharing
    // one model and view.
    this.waitTaskPresenterProvider =
        DoubleCheck.provider(WaitTaskPresenter_Factory.create(
            provideWaitTaskModelProvider,
            provideWaitTaskViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Created without arguments, unlike the adapters that need the image loader.
    this.taskAdapterProvider = TaskAdapter_Factory.create();

    this.waitTaskActivityMembersInjector =
        WaitTaskActivity_MembersInjector.create(waitTaskPresenterProvider, taskAdapterProvider);
  }

  /**
   * Sets the presenter and adapter on the activity; calling it twice injects the same presenter
   * each time.
   */
  @Override
  public void inject(WaitTaskActivity activity) {
    waitTaskActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WaitTaskModule waitTaskModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first; for example, builder().appComponent(app).build() throws
     * IllegalStateException naming WaitTaskModule followed by " must be set".
     */
    public WaitTaskComponent build() {
      if (waitTaskModule == null) {
        throw new IllegalStateException(WaitTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaitTaskComponent(this);
    }

    /**
     * Throws NullPointerException at once on null; a later call replaces the stored module.
     */
    public Builder waitTaskModule(WaitTaskModule waitTaskModule) {
      this.waitTaskModule = Preconditions.checkNotNull(waitTaskModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates each get() to appComponent.repositoryManager() and throws NullPointerException with
   * the given message if it returns null.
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
   * Same pattern for Gson, read only by the model factory.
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
   * Same pattern for the application, read by both the model and the presenter when each is first
   * built.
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
   * Same pattern for the image loader, read here only by the presenter factory.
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
   * Same pattern for the app manager, read only by the presenter factory.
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
