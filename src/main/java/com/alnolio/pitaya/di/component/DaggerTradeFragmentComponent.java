/*
 * Wires the dependencies for TradeFragmentFragment from a TradeFragmentModule and an AppComponent.
 * The repository manager builds the concrete model, the module turns it into the contract Model
 * and supplies the view, and these together with the error handler build the presenter. The model,
 * the module results and the presenter are cached per component by DoubleCheck. A load-more view
 * provider without that caching is injected alongside the presenter.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView_Factory;
import com.alnolio.pitaya.di.module.TradeFragmentModule;
import com.alnolio.pitaya.di.module.TradeFragmentModule_ProvideTradeFragmentModelFactory;
import com.alnolio.pitaya.di.module.TradeFragmentModule_ProvideTradeFragmentViewFactory;
import com.alnolio.pitaya.mvp.contract.TradeFragmentContract;
import com.alnolio.pitaya.mvp.model.TradeFragmentModel;
import com.alnolio.pitaya.mvp.model.TradeFragmentModel_Factory;
import com.alnolio.pitaya.mvp.presenter.TradeFragmentPresenter;
import com.alnolio.pitaya.mvp.presenter.TradeFragmentPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.TradeFragmentFragment;
import com.alnolio.pitaya.mvp.ui.fragment.TradeFragmentFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTradeFragmentComponent implements TradeFragmentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TradeFragmentModel> tradeFragmentModelProvider;

  private Provider<TradeFragmentContract.Model> provideTradeFragmentModelProvider;

  private Provider<TradeFragmentContract.View> provideTradeFragmentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<TradeFragmentPresenter> tradeFragmentPresenterProvider;

  private Provider<CustomFALoadMoreView> customFALoadMoreViewProvider;

  /**
   * Depends on the presenter and load-more view providers, so it is created last.
   */
  private MembersInjector<TradeFragmentFragment> tradeFragmentFragmentMembersInjector;

  private DaggerTradeFragmentComponent(Builder builder) {
    // Evaluated only with assertions enabled; build always supplies this.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: each provider field must be assigned before a later factory reads it, or
   * that factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // One TradeFragmentModel per component, built from the repository manager alone.
    this.tradeFragmentModelProvider =
        DoubleCheck.provider(TradeFragmentModel_Factory.create(repositoryManagerProvider));

    // The module maps the cached concrete model to the contract type, and the result is cached so
    // the module method runs at most once.
    this.provideTradeFragmentModelProvider =
        DoubleCheck.provider(TradeFragmentModule_ProvideTradeFragmentModelFactory.create(
            builder.tradeFragmentModule,
            tradeFragmentModelProvider));

    // The view is taken from the module passed to the builder.
    this.provideTradeFragmentViewProvider =
        DoubleCheck.provider(TradeFragmentModule_ProvideTradeFragmentViewFactory.create(
            builder.tradeFragmentModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Arguments follow TradeFragmentPresenter_Factory.create: model, view, error handler.
    this.tradeFragmentPresenterProvider =
        DoubleCheck.provider(TradeFragmentPresenter_Factory.create(
            provideTradeFragmentModelProvider,
            provideTradeFragmentViewProvider,
            rxErrorHandlerProvider));

    // Not wrapped in DoubleCheck, so this component keeps no load-more view instance of its own.
    this.customFALoadMoreViewProvider = CustomFALoadMoreView_Factory.create();

    this.tradeFragmentFragmentMembersInjector =
        TradeFragmentFragment_MembersInjector.create(
            tradeFragmentPresenterProvider,
            customFALoadMoreViewProvider);
  }

  /**
   * Sets the fragment's presenter and load-more view fields; the presenter is shared across
   * injections from one component.
   */
  @Override
  public void inject(TradeFragmentFragment fragment) {
    tradeFragmentFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs; each setter rejects null with a NullPointerException, and a
   * second call overwrites the first.
   */
  public static final class Builder {
    private TradeFragmentModule tradeFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public TradeFragmentComponent build() {
      // With nothing set, the module check fails first:
      // "com.alnolio.pitaya.di.module.TradeFragmentModule must be set".
      if (tradeFragmentModule == null) {
        throw new IllegalStateException(TradeFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every build yields an independent component, so presenters are not shared between builds.
      return new DaggerTradeFragmentComponent(this);
    }

    public Builder tradeFragmentModule(TradeFragmentModule tradeFragmentModule) {
      this.tradeFragmentModule = Preconditions.checkNotNull(tradeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager; each get calls AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of AppComponent.rxErrorHandler, used by the presenter factory and null-checked
   * the same way.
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
