/*
 * Wires the online message screen: from a UnicornOnlineMsgModule and the app-wide AppComponent it
 * builds a graph of providers and uses it to fill the injected fields of a
 * UnicornOnlineMsgFragment. Callers go through builder(), set both inputs, call build(), then call
 * inject. The constructor runs initialize once, and initialize links each provider to the ones
 * assigned before it, so the graph has to be put together dependency-first. The model, view and
 * presenter providers are wrapped in DoubleCheck, so one component hands out one instance of each.
 * The app-wide services are looked up from AppComponent again on every request and are not cached
 * here.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.UnicornOnlineMsgModule;
import com.alnolio.pitaya.unicorn.di.module.UnicornOnlineMsgModule_ProvideUnicornOnlineMsgModelFactory;
import com.alnolio.pitaya.unicorn.di.module.UnicornOnlineMsgModule_ProvideUnicornOnlineMsgViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlineMsgModel;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlineMsgModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornOnlineMsgPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornOnlineMsgPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.UnicornLiveMsgAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.UnicornLiveMsgAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornOnlineMsgFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornOnlineMsgFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUnicornOnlineMsgComponent implements UnicornOnlineMsgComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UnicornOnlineMsgModel> unicornOnlineMsgModelProvider;

  private Provider<UnicornOnlineMsgContract.Model> provideUnicornOnlineMsgModelProvider;

  private Provider<UnicornOnlineMsgContract.View> provideUnicornOnlineMsgViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached presenter provider, read by the fragment injector, so every fragment injected through
   * this component receives the same presenter instance.
   */
  private Provider<UnicornOnlineMsgPresenter> unicornOnlineMsgPresenterProvider;

  /**
   * The only fragment dependency not wrapped in DoubleCheck, so this component adds no caching to
   * the adapter.
   */
  private Provider<UnicornLiveMsgAdapter> unicornLiveMsgAdapterProvider;

  private MembersInjector<UnicornOnlineMsgFragment> unicornOnlineMsgFragmentMembersInjector;

  private DaggerUnicornOnlineMsgComponent(Builder builder) {
    // Evaluated only when assertions are enabled; build() always passes its own builder, so this
    // path never sees null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment captures providers already stored in fields, so a provider must be set before
   * any factory that takes it. Moving the model line above repositoryManagerProvider would pass a
   * still-null field into the model factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck makes the first get() build the model from the repository manager and return
    // that same object afterwards; it locks, so concurrent first calls still create only one
    // model.
    this.unicornOnlineMsgModelProvider =
        DoubleCheck.provider(UnicornOnlineMsgModel_Factory.create(repositoryManagerProvider));

    // The module turns the concrete model into the contract Model type; caching this step too
    // keeps the presenter bound to one adapted instance.
    this.provideUnicornOnlineMsgModelProvider =
        DoubleCheck.provider(UnicornOnlineMsgModule_ProvideUnicornOnlineMsgModelFactory.create(
            builder.unicornOnlineMsgModule,
            unicornOnlineMsgModelProvider));

    // The view is requested from the module instance given to the builder; DoubleCheck asks the
    // module once and reuses the answer.
    this.provideUnicornOnlineMsgViewProvider =
        DoubleCheck.provider(UnicornOnlineMsgModule_ProvideUnicornOnlineMsgViewFactory.create(
            builder.unicornOnlineMsgModule));

    // The app-wide services below are thin delegates: each get() calls AppComponent again, with no
    // caching at this level.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // All six inputs must already be assigned when this factory is created. The first get()
    // cascades into the cached model and view chains and into fresh lookups of the four app-wide
    // services.
    this.unicornOnlineMsgPresenterProvider =
        DoubleCheck.provider(UnicornOnlineMsgPresenter_Factory.create(
            provideUnicornOnlineMsgModelProvider,
            provideUnicornOnlineMsgViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Takes no inputs, so it only has to be created before the injector that consumes it.
    this.unicornLiveMsgAdapterProvider = UnicornLiveMsgAdapter_Factory.create();

    // Created last because it needs both the presenter and the adapter providers.
    this.unicornOnlineMsgFragmentMembersInjector =
        UnicornOnlineMsgFragment_MembersInjector.create(
            unicornOnlineMsgPresenterProvider,
            unicornLiveMsgAdapterProvider);
  }

  @Override
  public void inject(UnicornOnlineMsgFragment fragment) {
    unicornOnlineMsgFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs; the setters can be called in any order and repeated, with
   * the last value kept.
   */
  public static final class Builder {
    private UnicornOnlineMsgModule unicornOnlineMsgModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing type, so initialize never
     * receives a null module or AppComponent.
     */
    public UnicornOnlineMsgComponent build() {
      if (unicornOnlineMsgModule == null) {
        throw new IllegalStateException(UnicornOnlineMsgModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnicornOnlineMsgComponent(this);
    }

    public Builder unicornOnlineMsgModule(UnicornOnlineMsgModule unicornOnlineMsgModule) {
      // checkNotNull throws a NullPointerException straight away for a null module, instead of
      // letting the failure appear later at build or injection time.
      this.unicornOnlineMsgModule = Preconditions.checkNotNull(unicornOnlineMsgModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager() on each get() and keeps only the component
   * reference; the other delegate classes below follow the same pattern.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component becomes a NullPointerException carrying this message, rather
      // than a null being injected into the model.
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
      // The same null guard, applied to the Application handed to the presenter.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
