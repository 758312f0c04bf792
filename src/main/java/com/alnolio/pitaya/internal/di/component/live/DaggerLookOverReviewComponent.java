/*
 * A Dagger component that fills LookOverReviewActivity's injected fields. build() makes a default
 * LookOverReviewModule if none was given and requires an ApplicationComponent. initialize then
 * links providers in dependency order: dialog helper into the base injector, Context into the
 * adapter, and the module's data store into the helper's members injector and then the helper
 * factory. The activity injector takes the base injector, adapter and helper providers. None of
 * these providers is scoped, so nothing is cached across inject calls.
 */
package com.alnolio.pitaya.internal.di.component.live;

import android.content.Context;
import com.alnolio.data.repository.impl.LookOverReviewCloudDataStore_Factory;
import com.alnolio.data.repository.service.live.LookOverReviewDataStore;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.live.LookOverReviewModule;
import com.alnolio.pitaya.internal.di.module.live.LookOverReviewModule_ProvideLookOverReviewDataStoreFactory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.live.LookOverReviewActivity;
import com.alnolio.pitaya.view.activity.live.LookOverReviewActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.live.adapter.LookOverReviewAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.LookOverReviewAdapter_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.LookOverReviewHelper;
import com.alnolio.pitaya.view.activity.live.presenter.LookOverReviewHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.LookOverReviewHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Graph for LookOverReviewActivity: LookOverReviewModule supplies the review data store,
 * ApplicationComponent the DialogPlusHelper and the Context of the adapter.
 */
public final class DaggerLookOverReviewComponent implements LookOverReviewComponent {
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<LookOverReviewAdapter> lookOverReviewAdapterProvider;
  private Provider<LookOverReviewDataStore> provideLookOverReviewDataStoreProvider;
  private MembersInjector<LookOverReviewHelper> lookOverReviewHelperMembersInjector;
  private Provider<LookOverReviewHelper> lookOverReviewHelperProvider;
  private MembersInjector<LookOverReviewActivity> lookOverReviewActivityMembersInjector;

  private DaggerLookOverReviewComponent(Builder builder) {
    // The assert only runs with assertions enabled. build() is the only caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() calls applicationComponent.dialogPlusHelper() again and turns a null result into
    // a NullPointerException.
    this.dialogPlusHelperProvider = new Factory<DialogPlusHelper>() {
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
    // The no-op injector covers BaseActivity's supertype, which has nothing to inject.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), dialogPlusHelperProvider);
    // This Context comes from the application component and is what the adapter is constructed
    // with.
    this.contextProvider = new Factory<Context>() {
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
    // The adapter's factory has no injected supertype fields, hence the no-op injector, and its
    // constructor gets the application Context.
    this.lookOverReviewAdapterProvider = LookOverReviewAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), contextProvider);
    // The module's provider method receives a LookOverReviewCloudDataStore from its generated
    // factory. The module field must be set, which build() guarantees by defaulting it.
    this.provideLookOverReviewDataStoreProvider = LookOverReviewModule_ProvideLookOverReviewDataStoreFactory.create(builder.lookOverReviewModule, LookOverReviewCloudDataStore_Factory.create());
    // The data store reaches LookOverReviewHelper through field injection, not through its
    // constructor.
    this.lookOverReviewHelperMembersInjector = LookOverReviewHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideLookOverReviewDataStoreProvider);
    // The helper factory takes only the members injector, so each helper is constructed and then
    // has its data store field filled.
    this.lookOverReviewHelperProvider = LookOverReviewHelper_Factory.create(lookOverReviewHelperMembersInjector);
    // All three providers are assigned above. Moving this line earlier would hand null references
    // to create.
    this.lookOverReviewActivityMembersInjector = LookOverReviewActivity_MembersInjector.create(baseActivityMembersInjector, lookOverReviewAdapterProvider, lookOverReviewHelperProvider);
  }

  @Override
  public void inject(LookOverReviewActivity activity) {
    // This runs the BaseActivity injection first and then sets the adapter and helper fields on
    // the activity.
    lookOverReviewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LookOverReviewModule lookOverReviewModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public LookOverReviewComponent build() {
      if (lookOverReviewModule == null) {
        // The module is optional, and a fresh default instance is created only when none was
        // supplied.
        this.lookOverReviewModule = new LookOverReviewModule();
      }
      if (applicationComponent == null) {
        // The module check comes first, but a missing application component still makes build()
        // fail with IllegalStateException.
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerLookOverReviewComponent(this);
    }

    public Builder lookOverReviewModule(LookOverReviewModule lookOverReviewModule) {
      // Passing null is refused here. To get the default module, leave this setter uncalled.
      if (lookOverReviewModule == null) {
        throw new NullPointerException("lookOverReviewModule");
      }
      this.lookOverReviewModule = lookOverReviewModule;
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
