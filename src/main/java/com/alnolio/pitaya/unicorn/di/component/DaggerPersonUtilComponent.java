/*
 * Wires the person-utility screen: a Builder takes a PersonUtilModule and an AppComponent, and
 * initialize() links the repository manager, model, the module's contract model and view, the
 * error handler and the presenter, in that order. inject() then sets the presenter on a
 * PersonUtilActivity through its MembersInjector. Only the repository manager and error handler
 * are read from the AppComponent here.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.PersonUtilModule;
import com.alnolio.pitaya.unicorn.di.module.PersonUtilModule_ProvidePersonUtilModelFactory;
import com.alnolio.pitaya.unicorn.di.module.PersonUtilModule_ProvidePersonUtilViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;
import com.alnolio.pitaya.unicorn.mvp.model.PersonUtilModel;
import com.alnolio.pitaya.unicorn.mvp.model.PersonUtilModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.PersonUtilPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.PersonUtilPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PersonUtilActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PersonUtilActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonUtilComponent implements PersonUtilComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached per component by DoubleCheck; the model's factory takes only the repository manager.
   */
  private Provider<PersonUtilModel> personUtilModelProvider;

  private Provider<PersonUtilContract.Model> providePersonUtilModelProvider;

  private Provider<PersonUtilContract.View> providePersonUtilViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached, so every activity injected from one component gets the same presenter.
   */
  private Provider<PersonUtilPresenter> personUtilPresenterProvider;

  private MembersInjector<PersonUtilActivity> personUtilActivityMembersInjector;

  private DaggerPersonUtilComponent(Builder builder) {
    // Active only with JVM assertions; the private constructor is reached only from build(), which
    // passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that capture them; reordering would hand a null
   * provider to a create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Queries the AppComponent on each get(), with no caching at this level.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.personUtilModelProvider =
        DoubleCheck.provider(PersonUtilModel_Factory.create(repositoryManagerProvider));

    // The module maps the concrete model to the contract type, and the result is cached so the
    // presenter always sees one model.
    this.providePersonUtilModelProvider =
        DoubleCheck.provider(PersonUtilModule_ProvidePersonUtilModelFactory.create(
            builder.personUtilModule,
            personUtilModelProvider));

    this.providePersonUtilViewProvider =
        DoubleCheck.provider(PersonUtilModule_ProvidePersonUtilViewFactory.create(
            builder.personUtilModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter takes the contract model and view plus the error handler, in the factory's
    // parameter order.
    this.personUtilPresenterProvider =
        DoubleCheck.provider(PersonUtilPresenter_Factory.create(
            providePersonUtilModelProvider,
            providePersonUtilViewProvider,
            rxErrorHandlerProvider));

    this.personUtilActivityMembersInjector =
        PersonUtilActivity_MembersInjector.create(personUtilPresenterProvider);
  }

  @Override
  public void inject(PersonUtilActivity activity) {
    // Sets the activity's injected presenter; the provider is asked for its value when this runs.
    personUtilActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PersonUtilModule personUtilModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency, checking the module before
     * the AppComponent.
     */
    public PersonUtilComponent build() {
      if (personUtilModule == null) {
        throw new IllegalStateException(PersonUtilModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonUtilComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; the last value set wins.
     */
    public Builder personUtilModule(PersonUtilModule personUtilModule) {
      this.personUtilModule = Preconditions.checkNotNull(personUtilModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() calls the AppComponent method each time and throws NullPointerException with the message
   * shown if it returns null.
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
   * Same pattern for the error handler, used only by the presenter factory.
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
}
