/*
 * Wires the online play screen: from a UnicornOnlinePlayModule and AppComponent it assembles a
 * provider chain that ends in a presenter and injects that presenter into
 * UnicornOnlinePlayActivity. The expected sequence is builder(), both setters, build(), then
 * inject. The model draws the repository manager, Gson and Application from AppComponent. The
 * presenter draws the contract model and view from the module, plus the error handler. Model, view
 * and presenter are cached per component through DoubleCheck, while the AppComponent delegates ask
 * their source on every call.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.UnicornOnlinePlayModule;
import com.alnolio.pitaya.unicorn.di.module.UnicornOnlinePlayModule_ProvideUnicornOnlinePlayModelFactory;
import com.alnolio.pitaya.unicorn.di.module.UnicornOnlinePlayModule_ProvideUnicornOnlinePlayViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlinePlayModel;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlinePlayModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornOnlinePlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornOnlinePlayPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornOnlinePlayActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornOnlinePlayActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUnicornOnlinePlayComponent implements UnicornOnlinePlayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<UnicornOnlinePlayModel> unicornOnlinePlayModelProvider;

  private Provider<UnicornOnlinePlayContract.Model> provideUnicornOnlinePlayModelProvider;

  private Provider<UnicornOnlinePlayContract.View> provideUnicornOnlinePlayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The single cached presenter, and the only dependency the activity injector takes.
   */
  private Provider<UnicornOnlinePlayPresenter> unicornOnlinePlayPresenterProvider;

  private MembersInjector<UnicornOnlinePlayActivity> unicornOnlinePlayActivityMembersInjector;

  private DaggerUnicornOnlinePlayComponent(Builder builder) {
    // Checked only when assertions are on; the builder path always supplies a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The three AppComponent delegates come first because the model factory
   * captures them, and the presenter comes after both module providers it consumes.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Built on the first get() from the three delegates and then reused for the life of the
    // component; DoubleCheck locks, so concurrent first requests still yield a single model.
    this.unicornOnlinePlayModelProvider =
        DoubleCheck.provider(UnicornOnlinePlayModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module adapts the concrete model into the contract Model; caching the result keeps the
    // presenter tied to that one object.
    this.provideUnicornOnlinePlayModelProvider =
        DoubleCheck.provider(UnicornOnlinePlayModule_ProvideUnicornOnlinePlayModelFactory.create(
            builder.unicornOnlinePlayModule,
            unicornOnlinePlayModelProvider));

    // Asks the module for the view once and keeps the result.
    this.provideUnicornOnlinePlayViewProvider =
        DoubleCheck.provider(UnicornOnlinePlayModule_ProvideUnicornOnlinePlayViewFactory.create(
            builder.unicornOnlinePlayModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Its first get() pulls the cached model, the cached view and a fresh error handler lookup;
    // later calls return the stored presenter.
    this.unicornOnlinePlayPresenterProvider =
        DoubleCheck.provider(UnicornOnlinePlayPresenter_Factory.create(
            provideUnicornOnlinePlayModelProvider,
            provideUnicornOnlinePlayViewProvider,
            rxErrorHandlerProvider));

    this.unicornOnlinePlayActivityMembersInjector =
        UnicornOnlinePlayActivity_MembersInjector.create(unicornOnlinePlayPresenterProvider);
  }

  @Override
  public void inject(UnicornOnlinePlayActivity activity) {
    unicornOnlinePlayActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UnicornOnlinePlayModule unicornOnlinePlayModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing module or AppComponent with an IllegalStateException before any provider
     * is wired.
     */
    public UnicornOnlinePlayComponent build() {
      if (unicornOnlinePlayModule == null) {
        throw new IllegalStateException(UnicornOnlinePlayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnicornOnlinePlayComponent(this);
    }

    public Builder unicornOnlinePlayModule(UnicornOnlinePlayModule unicornOnlinePlayModule) {
      // A null is refused immediately with a NullPointerException; calling this again replaces the
      // module set earlier.
      this.unicornOnlinePlayModule = Preconditions.checkNotNull(unicornOnlinePlayModule);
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

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Looks up Gson from AppComponent on every request without storing it; a null result throws a
   * NullPointerException with the message below.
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
      // Null-checks the Application that is fed into the model factory.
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
}
