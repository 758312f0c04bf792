/*
 * Wires ExchangeCodeActivity to its dependencies. The Builder requires an ApplicationComponent and
 * creates a default ExchangeCodeModule when none is given. initialize then assigns providers in
 * dependency order: dialog helper, base injector, data store, helper injector, helper provider,
 * and last the activity injector that uses them. The exchange-code data store is cached once per
 * component, while the dialog helper is asked of the ApplicationComponent on every injection.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import com.alnolio.data.repository.impl.ExchangeCodeCloudDataStore_Factory;
import com.alnolio.data.repository.service.mine.ExchangeCodeDataStore;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.mine.ExchangeCodeModule;
import com.alnolio.pitaya.internal.di.module.mine.ExchangeCodeModule_ProvideExchangeDataStoreFactory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.mine.ExchangeCodeActivity;
import com.alnolio.pitaya.view.activity.mine.ExchangeCodeActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.ExchangeCodeHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.ExchangeCodeHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.ExchangeCodeHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerExchangeCodeComponent implements ExchangeCodeComponent {
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<ExchangeCodeDataStore> provideExchangeDataStoreProvider;

  private MembersInjector<ExchangeCodeHelper> exchangeCodeHelperMembersInjector;

  private Provider<ExchangeCodeHelper> exchangeCodeHelperProvider;

  private MembersInjector<ExchangeCodeActivity> exchangeCodeActivityMembersInjector;

  private DaggerExchangeCodeComponent(Builder builder) {
    // Only evaluated with assertions enabled; the private constructor is reached solely through
    // build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get asks the ApplicationComponent again and throws NullPointerException if it answers
    // null, so this provider never yields null.
    this.dialogPlusHelperProvider =
        new Factory<DialogPlusHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DialogPlusHelper get() {
            DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), dialogPlusHelperProvider);

    // ScopedProvider stores the first store the module builds from
    // ExchangeCodeCloudDataStore_Factory. Two helpers created by this component would therefore
    // share one store.
    this.provideExchangeDataStoreProvider =
        ScopedProvider.create(
            ExchangeCodeModule_ProvideExchangeDataStoreFactory.create(
                builder.exchangeCodeModule, ExchangeCodeCloudDataStore_Factory.create()));

    this.exchangeCodeHelperMembersInjector =
        ExchangeCodeHelper_MembersInjector.create(
            MembersInjectors.noOp(), provideExchangeDataStoreProvider);

    // The helper factory captures the injector field as it is now, so that field must be assigned
    // first.
    this.exchangeCodeHelperProvider =
        ExchangeCodeHelper_Factory.create(exchangeCodeHelperMembersInjector);

    // The activity injector gets the BaseActivity injector together with the helper provider,
    // which is why both are built before this line.
    this.exchangeCodeActivityMembersInjector =
        ExchangeCodeActivity_MembersInjector.create(
            baseActivityMembersInjector, exchangeCodeHelperProvider);
  }

  @Override
  public void inject(ExchangeCodeActivity exchangeCodeActivity) {
    // Delegates fully to the injector built in initialize; calling inject on a second activity
    // reuses the cached data store.
    exchangeCodeActivityMembersInjector.injectMembers(exchangeCodeActivity);
  }

  public static final class Builder {
    private ExchangeCodeModule exchangeCodeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ExchangeCodeComponent build() {
      // The module may be left out and a new one is made here. Leaving out the
      // ApplicationComponent instead throws IllegalStateException, because nothing in this file
      // can create one.
      if (exchangeCodeModule == null) {
        this.exchangeCodeModule = new ExchangeCodeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerExchangeCodeComponent(this);
    }

    public Builder exchangeCodeModule(ExchangeCodeModule exchangeCodeModule) {
      // A null argument throws right away rather than being replaced by the default in build().
      if (exchangeCodeModule == null) {
        throw new NullPointerException("exchangeCodeModule");
      }
      this.exchangeCodeModule = exchangeCodeModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
