/*
 * Builds one object graph serving two presenters for the confirm activity: a confirm presenter and
 * a select-company presenter. The Builder requires a ComfirmModule, a SelectCompanyModule and an
 * AppComponent. initialize creates each provider once, in dependency order. The
 * AppComponent-backed providers for repository manager, error handler, application, image loader
 * and app manager are shared by both branches. Models, module-provided views and presenters are
 * cached per component. inject then hands both presenters and the image loader to the activity.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.ComfirmModule;
import com.alnolio.pitaya.unicorn.di.module.ComfirmModule_ProvideComfirmModelFactory;
import com.alnolio.pitaya.unicorn.di.module.ComfirmModule_ProvideComfirmViewFactory;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule_ProvideSelectCompanyModelFactory;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule_ProvideSelectCompanyViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.ComfirmModel;
import com.alnolio.pitaya.unicorn.mvp.model.ComfirmModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.model.SelectCompanyModel;
import com.alnolio.pitaya.unicorn.mvp.model.SelectCompanyModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.ComfirmPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.ComfirmPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.ComfirmActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.ComfirmActivity_MembersInjector;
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

public final class DaggerComfirmComponent implements ComfirmComponent {
  /**
   * Shared by both model branches: the confirm model and the select-company model each capture
   * this one provider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The confirm model is built from the repository manager alone, unlike the select-company model,
   * which also takes gson and the application.
   */
  private Provider<ComfirmModel> comfirmModelProvider;

  private Provider<ComfirmContract.Model> provideComfirmModelProvider;

  private Provider<ComfirmContract.View> provideComfirmViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached per component, so every request for the confirm presenter on this component gets the
   * same object.
   */
  private Provider<ComfirmPresenter> comfirmPresenterProvider;

  /**
   * Declared and assigned after the confirm branch because only the select-company model uses it.
   */
  private Provider<Gson> gsonProvider;

  private Provider<SelectCompanyModel> selectCompanyModelProvider;

  private Provider<SelectCompanyContract.Model> provideSelectCompanyModelProvider;

  private Provider<SelectCompanyContract.View> provideSelectCompanyViewProvider;

  /**
   * A second presenter in the same component; it shares the error handler, app manager, image
   * loader and application providers with the confirm presenter, not copies of them.
   */
  private Provider<SelectCompanyPresenter> selectCompanyPresenterProvider;

  private MembersInjector<ComfirmActivity> comfirmActivityMembersInjector;

  /**
   * initialize runs here once; the assert only fires when assertions are enabled, otherwise a null
   * builder fails on the first field read.
   */
  private DaggerComfirmComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because both model factories capture it.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.comfirmModelProvider =
        DoubleCheck.provider(ComfirmModel_Factory.create(repositoryManagerProvider));

    // Delegates to the ComfirmModule given to the Builder, passing the concrete model provider.
    // DoubleCheck runs the module method at most once per component.
    this.provideComfirmModelProvider =
        DoubleCheck.provider(ComfirmModule_ProvideComfirmModelFactory.create(
            builder.comfirmModule,
            comfirmModelProvider));

    this.provideComfirmViewProvider =
        DoubleCheck.provider(ComfirmModule_ProvideComfirmViewFactory.create(builder.comfirmModule));

    // These four AppComponent-backed providers must exist before the confirm presenter factory
    // below captures them; the select-company presenter reuses the same objects.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Positional arguments in the order model, view, error handler, application, image loader, app
    // manager, matching the confirm presenter factory.
    this.comfirmPresenterProvider =
        DoubleCheck.provider(ComfirmPresenter_Factory.create(
            provideComfirmModelProvider,
            provideComfirmViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Still assigned before the select-company model factory on the next statement, which is all
    // the ordering requires.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.selectCompanyModelProvider =
        DoubleCheck.provider(SelectCompanyModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Uses the separate SelectCompanyModule, so the two branches get their models and views from
    // different modules.
    this.provideSelectCompanyModelProvider =
        DoubleCheck.provider(SelectCompanyModule_ProvideSelectCompanyModelFactory.create(
            builder.selectCompanyModule,
            selectCompanyModelProvider));

    this.provideSelectCompanyViewProvider =
        DoubleCheck.provider(SelectCompanyModule_ProvideSelectCompanyViewFactory.create(
            builder.selectCompanyModule));

    // The argument order differs from the confirm presenter: app manager comes before image loader
    // and application is last, following this presenter factory's own parameters.
    this.selectCompanyPresenterProvider =
        DoubleCheck.provider(SelectCompanyPresenter_Factory.create(
            provideSelectCompanyModelProvider,
            provideSelectCompanyViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // The activity receives both cached presenters plus the image loader; the injector is built
    // once and reused for every inject call.
    this.comfirmActivityMembersInjector =
        ComfirmActivity_MembersInjector.create(
            comfirmPresenterProvider,
            selectCompanyPresenterProvider,
            imageLoaderProvider);
  }

  @Override
  public void inject(ComfirmActivity activity) {
    // Assigns both presenters and the image loader to the activity; calling it twice on one
    // component yields the same two presenters.
    comfirmActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ComfirmModule comfirmModule;

    private SelectCompanyModule selectCompanyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in declaration order: confirm module, then select-company module, then
     * AppComponent, and the first missing one is reported.
     */
    public ComfirmComponent build() {
      if (comfirmModule == null) {
        throw new IllegalStateException(ComfirmModule.class.getCanonicalName() + " must be set");
      }
      if (selectCompanyModule == null) {
        throw new IllegalStateException(SelectCompanyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComfirmComponent(this);
    }

    public Builder comfirmModule(ComfirmModule comfirmModule) {
      // Each setter rejects null at once with NullPointerException and overwrites any earlier
      // value.
      this.comfirmModule = Preconditions.checkNotNull(comfirmModule);
      return this;
    }

    public Builder selectCompanyModule(SelectCompanyModule selectCompanyModule) {
      this.selectCompanyModule = Preconditions.checkNotNull(selectCompanyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the AppComponent with no caching here; the five sibling classes below
   * follow the same pattern.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // reaching a model factory.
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
}
