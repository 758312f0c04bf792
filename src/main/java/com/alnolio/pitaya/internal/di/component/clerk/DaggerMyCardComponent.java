/*
 * A Dagger component that fills MycardActivity's injected fields.
 * builder().applicationComponent(...).build() creates it, and initialize wires all providers once.
 * Each inject call then runs the activity's members injector, which first applies the BaseActivity
 * injector and then sets MycardActivity's own fields. Every factory backed by ApplicationComponent
 * calls the component method on each get() and rejects null.
 */
package com.alnolio.pitaya.internal.di.component.clerk;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.clerk.mine.MycardActivity;
import com.alnolio.pitaya.clerk.mine.MycardActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mine.presenter.MyCardHelper;
import com.alnolio.pitaya.clerk.mine.presenter.MyCardHelper_Factory;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Graph for MycardActivity: the DialogPlusHelper and the IWXAPI come from ApplicationComponent,
 * the MyCardHelper is built around that IWXAPI.
 */
public final class DaggerMyCardComponent implements MyCardComponent {
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<IWXAPI> wxApiProvider;
  private Provider<MyCardHelper> myCardHelperProvider;
  private MembersInjector<MycardActivity> mycardActivityMembersInjector;

  private DaggerMyCardComponent(Builder builder) {
    // The assert only runs when assertions are enabled, and build() always passes a non-null
    // builder anyway.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The application component is copied from the builder when initialize runs, and get() asks it
    // afresh on every call.
    this.dialogPlusHelperProvider = new Factory<DialogPlusHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DialogPlusHelper get() {
        DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
        // A null from the application component fails at injection time, not when the component is
        // built.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // BaseActivity has no injected supertype, so a no-op injector stands in for it, and its only
    // dependency is the DialogPlusHelper.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), dialogPlusHelperProvider);
    this.wxApiProvider = new Factory<IWXAPI>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IWXAPI get() {
        IWXAPI provided = applicationComponent.wxApi();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The helper's factory is built over wxApiProvider. It is not wrapped in a ScopedProvider, so
    // nothing is cached here between injections.
    this.myCardHelperProvider = MyCardHelper_Factory.create((MembersInjector) MembersInjectors.noOp(), wxApiProvider);
    // The base injector and helper provider must already be assigned above, because create
    // receives their current references.
    this.mycardActivityMembersInjector = MycardActivity_MembersInjector.create(baseActivityMembersInjector, myCardHelperProvider);
  }

  @Override
  public void inject(MycardActivity mycardActivity) {
    // This sets fields on the given activity instance; it creates nothing that outlives the call.
    mycardActivityMembersInjector.injectMembers(mycardActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MyCardComponent build() {
      // No module has a default here. The application component is the only input, and leaving it
      // unset fails at build().
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMyCardComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected right away instead of surfacing later at build().
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
