/*
 * Wires SelectCompanyActivity to its presenter and image loader. A Builder collects a
 * SelectCompanyModule and an AppComponent, and build() refuses to continue unless both are set.
 * The private constructor then turns them into a chain of Provider fields. App-wide objects are
 * read through small adapter classes that ask AppComponent again on every get(). The model, view
 * and presenter are each wrapped in DoubleCheck, so one component instance hands out a single copy
 * of each. inject() is the only public use of the finished graph.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule_ProvideSelectCompanyModelFactory;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule_ProvideSelectCompanyViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.SelectCompanyModel;
import com.alnolio.pitaya.unicorn.mvp.model.SelectCompanyModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.SelectCompanyActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.SelectCompanyActivity_MembersInjector;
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

public final class DaggerSelectCompanyComponent implements SelectCompanyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SelectCompanyModel> selectCompanyModelProvider;

  /**
   * selectCompanyModelProvider builds the concrete SelectCompanyModel; this field passes it
   * through the module so the presenter receives it as the contract type it asks for.
   */
  private Provider<SelectCompanyContract.Model> provideSelectCompanyModelProvider;

  private Provider<SelectCompanyContract.View> provideSelectCompanyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<SelectCompanyPresenter> selectCompanyPresenterProvider;

  private MembersInjector<SelectCompanyActivity> selectCompanyActivityMembersInjector;

  /**
   * Only reachable from Builder.build(), which has already rejected missing inputs; the assert
   * runs only when the JVM has assertions enabled.
   */
  private DaggerSelectCompanyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: a provider passed to a later factory must already be
   * assigned here, otherwise that factory would capture null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These AppComponent adapters cache nothing themselves, so any sharing of the repository
    // manager, Gson or Application depends on AppComponent.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck makes the first get() create the model; later calls, from any thread, return
    // that same instance for as long as this component lives.
    this.selectCompanyModelProvider =
        DoubleCheck.provider(SelectCompanyModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module method receives the cached SelectCompanyModel and returns it as
    // SelectCompanyContract.Model; caching this step too means the module is asked at most once.
    this.provideSelectCompanyModelProvider =
        DoubleCheck.provider(SelectCompanyModule_ProvideSelectCompanyModelFactory.create(
            builder.selectCompanyModule,
            selectCompanyModelProvider));

    this.provideSelectCompanyViewProvider =
        DoubleCheck.provider(SelectCompanyModule_ProvideSelectCompanyViewFactory.create(
            builder.selectCompanyModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // The presenter needs six providers in this fixed order. Because it is cached, injecting two
    // activities with the same component would give both the same presenter.
    this.selectCompanyPresenterProvider =
        DoubleCheck.provider(SelectCompanyPresenter_Factory.create(
            provideSelectCompanyModelProvider,
            provideSelectCompanyViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // The injector keeps the providers and reads from them only when injectMembers runs, so
    // nothing is built before inject() is called.
    this.selectCompanyActivityMembersInjector =
        SelectCompanyActivity_MembersInjector.create(
            selectCompanyPresenterProvider,
            imageLoaderProvider);
  }

  @Override
  public void inject(SelectCompanyActivity activity) {
    selectCompanyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SelectCompanyModule selectCompanyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so when both are missing the exception names
     * SelectCompanyModule.
     */
    public SelectCompanyComponent build() {
      if (selectCompanyModule == null) {
        throw new IllegalStateException(SelectCompanyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCompanyComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null field seen by build() means the
     * setter was never called; calling a setter twice keeps the later value.
     */
    public Builder selectCompanyModule(SelectCompanyModule selectCompanyModule) {
      this.selectCompanyModule = Preconditions.checkNotNull(selectCompanyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from AppComponent becomes a NullPointerException with this message at the moment a
     * dependent object is built, not when the component is built.
     */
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
}
