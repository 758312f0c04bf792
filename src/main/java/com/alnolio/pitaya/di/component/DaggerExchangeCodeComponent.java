/*
 * Assembles the objects behind an ExchangeCodeActivity. The model needs only the repository
 * manager, the module wraps it and supplies the view, and the presenter takes model, view and
 * error handler. build() demands an ExchangeCodeModule and an AppComponent, and inject() passes
 * the presenter to the activity. Model, module outputs and presenter are cached per component with
 * DoubleCheck, while the two AppComponent adapters query it on every get().
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ExchangeCodeModule;
import com.alnolio.pitaya.di.module.ExchangeCodeModule_ProvideExchangeCodeModelFactory;
import com.alnolio.pitaya.di.module.ExchangeCodeModule_ProvideExchangeCodeViewFactory;
import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;
import com.alnolio.pitaya.mvp.model.ExchangeCodeModel;
import com.alnolio.pitaya.mvp.model.ExchangeCodeModel_Factory;
import com.alnolio.pitaya.mvp.presenter.ExchangeCodePresenter;
import com.alnolio.pitaya.mvp.presenter.ExchangeCodePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.ExchangeCodeActivity;
import com.alnolio.pitaya.mvp.ui.activity.ExchangeCodeActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExchangeCodeComponent implements ExchangeCodeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ExchangeCodeModel> exchangeCodeModelProvider;

  private Provider<ExchangeCodeContract.Model> provideExchangeCodeModelProvider;

  private Provider<ExchangeCodeContract.View> provideExchangeCodeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ExchangeCodePresenter> exchangeCodePresenterProvider;

  private MembersInjector<ExchangeCodeActivity> exchangeCodeActivityMembersInjector;

  /**
   * Only build() calls this, after checking both builder fields.
   */
  private DaggerExchangeCodeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each create() captures the current provider
   * references: repository manager, model, module wrappers, error handler, presenter, then the
   * injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Cached, so one ExchangeCodeModel serves every later get() on this component.
    this.exchangeCodeModelProvider =
        DoubleCheck.provider(ExchangeCodeModel_Factory.create(repositoryManagerProvider));

    this.provideExchangeCodeModelProvider =
        DoubleCheck.provider(ExchangeCodeModule_ProvideExchangeCodeModelFactory.create(
            builder.exchangeCodeModule,
            exchangeCodeModelProvider));

    // The view needs only the module.
    this.provideExchangeCodeViewProvider =
        DoubleCheck.provider(ExchangeCodeModule_ProvideExchangeCodeViewFactory.create(
            builder.exchangeCodeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Takes three providers; the repository manager reaches the presenter only through the model.
    this.exchangeCodePresenterProvider =
        DoubleCheck.provider(ExchangeCodePresenter_Factory.create(
            provideExchangeCodeModelProvider,
            provideExchangeCodeViewProvider,
            rxErrorHandlerProvider));

    // Holds the presenter provider, so the presenter is first built on the first inject() call.
    this.exchangeCodeActivityMembersInjector =
        ExchangeCodeActivity_MembersInjector.create(exchangeCodePresenterProvider);
  }

  /**
   * Injecting two activities from one component gives them the same cached presenter.
   */
  @Override
  public void inject(ExchangeCodeActivity activity) {
    exchangeCodeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ExchangeCodeModule exchangeCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is reported before a missing AppComponent.
     */
    public ExchangeCodeComponent build() {
      if (exchangeCodeModule == null) {
        throw new IllegalStateException(ExchangeCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeCodeComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException; a repeated call overwrites the earlier
     * module.
     */
    public Builder exchangeCodeModule(ExchangeCodeModule exchangeCodeModule) {
      this.exchangeCodeModule = Preconditions.checkNotNull(exchangeCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks AppComponent.repositoryManager() on each get() without caching, and throws
   * NullPointerException with the message shown if that returns null.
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
   * Same delegation for rxErrorHandler(); only the presenter factory consumes it.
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
