/*
 * Builds the object graph for CouponActivity. A Builder collects an ApplicationComponent and an
 * optional ExchangeCodeModule, and the private constructor passes them to initialize. initialize
 * chains Dagger providers and members injectors so that each one is made from those assigned
 * before it. The dialog helper and Context are fetched from the ApplicationComponent on every
 * request, while the load-more view and coupon data store are kept for the life of this component.
 * After that, inject fills an activity's fields from this graph.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import android.content.Context;

import com.alnolio.data.repository.impl.CouponCloudDataStore_Factory;
import com.alnolio.data.repository.service.mine.CouponDataStore;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.mine.ExchangeCodeModule;
import com.alnolio.pitaya.internal.di.module.mine.ExchangeCodeModule_ProvideCouponDataStoreFactory;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.mine.CouponActivity;
import com.alnolio.pitaya.view.activity.mine.CouponActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.adapter.CouponAdapter;
import com.alnolio.pitaya.view.activity.mine.adapter.CouponAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponHepler;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponHepler_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponHepler_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerCouponComponent implements CouponComponent {
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<CustomLoadMoreView> customLoadMoreViewProvider;

  private Provider<Context> contextProvider;

  private Provider<CouponAdapter> couponAdapterProvider;

  private Provider<CouponDataStore> provideCouponDataStoreProvider;

  private MembersInjector<CouponHepler> couponHeplerMembersInjector;

  private Provider<CouponHepler> couponHeplerProvider;

  private MembersInjector<CouponActivity> couponActivityMembersInjector;

  private DaggerCouponComponent(Builder builder) {
    // This check runs only when Java assertions are enabled; build() is the only caller shown and
    // it always passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Holds no value of its own but asks the ApplicationComponent on each get. A null answer
    // becomes a NullPointerException at injection time, so a missing helper fails there instead of
    // later inside the activity.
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

    // The no-op injector stands for BaseActivity's supertype, so only the dialog helper is
    // injected at this level.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), dialogPlusHelperProvider);

    // ScopedProvider keeps the first view it creates, so every CouponActivity injected through
    // this component receives that same instance.
    this.customLoadMoreViewProvider =
        ScopedProvider.create(
            CustomLoadMoreView_Factory.create(MembersInjectors.noOp()));

    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            Context provided = applicationComponent.context();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.couponAdapterProvider =
        CouponAdapter_Factory.create(
            MembersInjectors.noOp(), contextProvider);

    // The module is given CouponCloudDataStore_Factory to build the store, and ScopedProvider
    // makes that happen once per component. Every CouponHepler made here then shares one store.
    this.provideCouponDataStoreProvider =
        ScopedProvider.create(
            ExchangeCodeModule_ProvideCouponDataStoreFactory.create(
                builder.exchangeCodeModule, CouponCloudDataStore_Factory.create()));

    this.couponHeplerMembersInjector =
        CouponHepler_MembersInjector.create(
            MembersInjectors.noOp(), provideCouponDataStoreProvider);

    // This has to follow the assignment above because create captures the field's current value;
    // swapping the two lines would hand it null.
    this.couponHeplerProvider = CouponHepler_Factory.create(couponHeplerMembersInjector);

    // This uses the four providers built above, so it must stay the last step in initialize.
    this.couponActivityMembersInjector =
        CouponActivity_MembersInjector.create(
            baseActivityMembersInjector,
            customLoadMoreViewProvider,
            couponAdapterProvider,
            couponHeplerProvider);
  }

  @Override
  public void inject(CouponActivity activity) {
    // initialize has already run in the constructor, so every provider used here is set before any
    // activity is injected.
    couponActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ExchangeCodeModule exchangeCodeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public CouponComponent build() {
      // A missing module is replaced with a default one. The ApplicationComponent has no default,
      // so calling build() without it throws IllegalStateException.
      if (exchangeCodeModule == null) {
        this.exchangeCodeModule = new ExchangeCodeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerCouponComponent(this);
    }

    public Builder exchangeCodeModule(ExchangeCodeModule exchangeCodeModule) {
      // Null is rejected at once instead of letting build() fall back to a default, so passing
      // null is an error, not a way to reset the builder.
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
