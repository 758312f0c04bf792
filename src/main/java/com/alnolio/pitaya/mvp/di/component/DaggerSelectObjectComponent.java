/*
 * Wires the SelectObject screen with Dagger. A Builder collects a SelectObjectModule and the
 * app-wide AppComponent. initialize turns them into a chain of Providers, and inject hands the
 * presenter and adapter to a SelectObjectActivity. Values owned by the AppComponent come through
 * small adapter classes that ask it on every call, while the model, contract model, view and
 * presenter are each cached once per component.
 */
package com.alnolio.pitaya.mvp.di.component;

import android.app.Application;

import com.alnolio.pitaya.mvp.di.module.SelectObjectModule;
import com.alnolio.pitaya.mvp.di.module.SelectObjectModule_ProvideSelectObjectModelFactory;
import com.alnolio.pitaya.mvp.di.module.SelectObjectModule_ProvideSelectObjectViewFactory;
import com.alnolio.pitaya.mvp.mvp.contract.SelectObjectContract;
import com.alnolio.pitaya.mvp.mvp.model.SelectObjectModel;
import com.alnolio.pitaya.mvp.mvp.model.SelectObjectModel_Factory;
import com.alnolio.pitaya.mvp.mvp.presenter.SelectObjectPresenter;
import com.alnolio.pitaya.mvp.mvp.presenter.SelectObjectPresenter_Factory;
import com.alnolio.pitaya.mvp.mvp.ui.activity.SelectObjectActivity;
import com.alnolio.pitaya.mvp.mvp.ui.activity.SelectObjectActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.SelectObjectAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.SelectObjectAdapter_Factory;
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
 * Calling inject twice on one component gives both activities the same presenter, model and view,
 * because those providers are cached. Each builder().build() call starts a fresh set.
 */
public final class DaggerSelectObjectComponent implements SelectObjectComponent {
  /**
   * The repository manager, Gson and Application providers forward to the AppComponent on each get
   * and do not cache anything here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SelectObjectModel> selectObjectModelProvider;

  /**
   * The contract-typed model, produced by the module from the cached SelectObjectModel. The
   * presenter depends on this one, not on the concrete model.
   */
  private Provider<SelectObjectContract.Model> provideSelectObjectModelProvider;

  private Provider<SelectObjectContract.View> provideSelectObjectViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached per component and built from the contract model and view plus four AppComponent values.
   */
  private Provider<SelectObjectPresenter> selectObjectPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache the adapter.
   */
  private Provider<SelectObjectAdapter> selectObjectAdapterProvider;

  private MembersInjector<SelectObjectActivity> selectObjectActivityMembersInjector;

  /**
   * Private, so a component can only come from builder().build(), which has already checked both
   * inputs. The assert is evaluated only when JVM assertions are enabled.
   */
  private DaggerSelectObjectComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the providers in dependency order, because each create call captures the providers
   * passed to it. The model needs three AppComponent adapters, the contract model needs the model,
   * and the presenter needs the contract model, the contract view and four adapters. Moving a line
   * above its inputs would pass a field that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck.provider creates the SelectObjectModel on the first get and returns that same
    // instance afterwards, with locking for concurrent callers.
    this.selectObjectModelProvider =
        DoubleCheck.provider(SelectObjectModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Also cached, so the module's provide method runs at most once per component, however many
    // dependents ask.
    this.provideSelectObjectModelProvider =
        DoubleCheck.provider(SelectObjectModule_ProvideSelectObjectModelFactory.create(
            builder.selectObjectModule,
            selectObjectModelProvider));

    this.provideSelectObjectViewProvider =
        DoubleCheck.provider(SelectObjectModule_ProvideSelectObjectViewFactory.create(
            builder.selectObjectModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.selectObjectPresenterProvider =
        DoubleCheck.provider(SelectObjectPresenter_Factory.create(
            provideSelectObjectModelProvider,
            provideSelectObjectViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    this.selectObjectAdapterProvider = SelectObjectAdapter_Factory.create();

    this.selectObjectActivityMembersInjector =
        SelectObjectActivity_MembersInjector.create(
            selectObjectPresenterProvider,
            selectObjectAdapterProvider);
  }

  /**
   * Fills the activity's injected members from the presenter and adapter providers. The presenter
   * is the cached one, so repeated injections share it.
   */
  @Override
  public void inject(SelectObjectActivity activity) {
    selectObjectActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs.
   */
  public static final class Builder {
    private SelectObjectModule selectObjectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks selectObjectModule before appComponent. For example, builder().build() with nothing
     * set throws IllegalStateException naming SelectObjectModule's canonical name, not
     * AppComponent's.
     */
    public SelectObjectComponent build() {
      if (selectObjectModule == null) {
        throw new IllegalStateException(SelectObjectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectObjectComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull and returns
     * this for chaining. Calling it again replaces the earlier module.
     */
    public Builder selectObjectModule(SelectObjectModule selectObjectModule) {
      this.selectObjectModule = Preconditions.checkNotNull(selectObjectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter keeps the AppComponent and calls its matching method on every get, without
   * caching. The six adapters differ only in which method they call.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws a NullPointerException with this message if the AppComponent returns null, so a
      // missing app-wide value shows up at the first get rather than later inside the presenter.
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
