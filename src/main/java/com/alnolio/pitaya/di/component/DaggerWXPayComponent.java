/*
 * Builds the small graph for WXPayEntryActivity, whose only injected dependency is an IWXAPI taken
 * from WexinModule. The Builder needs both WexinModule and AppComponent set before build.
 * initialize wraps the module's provide method in a members injector, and inject applies it to an
 * activity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.wxapi.WXPayEntryActivity;
import com.alnolio.pitaya.wxapi.WXPayEntryActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWXPayComponent implements WXPayComponent {
  private Provider<IWXAPI> provideWXAPIProvider;

  private MembersInjector<WXPayEntryActivity> wXPayEntryActivityMembersInjector;

  private DaggerWXPayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not cached: each injection calls the module's provide method again.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    this.wXPayEntryActivityMembersInjector =
        WXPayEntryActivity_MembersInjector.create(provideWXAPIProvider);
  }

  @Override
  public void inject(WXPayEntryActivity activity) {
    // Sets the activity's IWXAPI field from the module on every call.
    wXPayEntryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks must pass; with neither set, the message names WexinModule because it is checked
     * first.
     */
    public WXPayComponent build() {
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWXPayComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException; the builder is returned for chaining.
     */
    public Builder wexinModule(WexinModule wexinModule) {
      this.wexinModule = Preconditions.checkNotNull(wexinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
