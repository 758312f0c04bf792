/*
 * Wires the shopping-cart screen: the builder takes a ShoppingCarModule and the shared
 * AppComponent, the constructor links providers, and inject fills a ShoppingCarActivity with a
 * presenter and two list adapters. The repository manager flows into ShoppingCarModel, then
 * through the module into the contract Model. Next to the View and the error handler, it reaches
 * ShoppingCarPresenter. The presenter and model chain are memoized per component, but the adapters
 * are not, so each inject call creates new adapters. build() must succeed before inject can run.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ShoppingCarModule;
import com.alnolio.pitaya.di.module.ShoppingCarModule_ProvideShoppingCarModelFactory;
import com.alnolio.pitaya.di.module.ShoppingCarModule_ProvideShoppingCarViewFactory;
import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;
import com.alnolio.pitaya.mvp.model.ShoppingCarModel;
import com.alnolio.pitaya.mvp.model.ShoppingCarModel_Factory;
import com.alnolio.pitaya.mvp.presenter.ShoppingCarPresenter;
import com.alnolio.pitaya.mvp.presenter.ShoppingCarPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.ShoppingCarActivity;
import com.alnolio.pitaya.mvp.ui.activity.ShoppingCarActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.CardItemAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.CardItemAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShoppingCarComponent implements ShoppingCarComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ShoppingCarModel> shoppingCarModelProvider;

  private Provider<ShoppingCarContract.Model> provideShoppingCarModelProvider;

  private Provider<ShoppingCarContract.View> provideShoppingCarViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ShoppingCarPresenter> shoppingCarPresenterProvider;

  /**
   * This provider and the next are not wrapped in DoubleCheck, so each injected activity gets its
   * own new adapter instance rather than one shared across activities.
   */
  private Provider<CardItemAdapter> cardItemAdapterProvider;

  private Provider<TradeItemAdapter> tradeItemAdapterProvider;

  private MembersInjector<ShoppingCarActivity> shoppingCarActivityMembersInjector;

  private DaggerShoppingCarComponent(Builder builder) {
    // Reached only from build() with a checked builder; the assert has no effect unless assertions
    // are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.shoppingCarModelProvider =
        DoubleCheck.provider(ShoppingCarModel_Factory.create(repositoryManagerProvider));

    // The module wraps the concrete model as the contract Model; DoubleCheck keeps its provide
    // method to one call per component.
    this.provideShoppingCarModelProvider =
        DoubleCheck.provider(ShoppingCarModule_ProvideShoppingCarModelFactory.create(
            builder.shoppingCarModule,
            shoppingCarModelProvider));

    this.provideShoppingCarViewProvider =
        DoubleCheck.provider(ShoppingCarModule_ProvideShoppingCarViewFactory.create(
            builder.shoppingCarModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter needs only the model, the View and the error handler. Being memoized, it is
    // the same object for every activity this component injects.
    this.shoppingCarPresenterProvider =
        DoubleCheck.provider(ShoppingCarPresenter_Factory.create(
            provideShoppingCarModelProvider,
            provideShoppingCarViewProvider,
            rxErrorHandlerProvider));

    this.cardItemAdapterProvider = CardItemAdapter_Factory.create();

    this.tradeItemAdapterProvider = TradeItemAdapter_Factory.create();

    // The injector keeps all three providers and pulls from them on each injectMembers call. That
    // yields the shared presenter plus two new adapters each time.
    this.shoppingCarActivityMembersInjector =
        ShoppingCarActivity_MembersInjector.create(
            shoppingCarPresenterProvider,
            cardItemAdapterProvider,
            tradeItemAdapterProvider);
  }

  @Override
  public void inject(ShoppingCarActivity activity) {
    shoppingCarActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShoppingCarModule shoppingCarModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing dependency, the module being
     * checked before the AppComponent.
     */
    public ShoppingCarComponent build() {
      if (shoppingCarModule == null) {
        throw new IllegalStateException(ShoppingCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCarComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once; a repeated call keeps the last value.
     */
    public Builder shoppingCarModule(ShoppingCarModule shoppingCarModule) {
      this.shoppingCarModule = Preconditions.checkNotNull(shoppingCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent on every get() and rejects a null result with a NullPointerException
   * carrying this message.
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
