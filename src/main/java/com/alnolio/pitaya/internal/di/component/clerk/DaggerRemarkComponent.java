/*
 * Builds the object graph for the remark-setting screen and fills a SettingRemarkActivity's
 * injected members. The Builder gathers an ApplicationComponent, which is required, and a
 * ClerkContactModule, which defaults to a new instance. build() then runs initialize once, which
 * chains providers and members injectors together. A call to inject walks that chain: the activity
 * gets a DialogPlusHelper from the application component through the BaseActivity injector, and a
 * RemarkHelper whose ClerkContactStore comes from the module.
 */
package com.alnolio.pitaya.internal.di.component.clerk;

import com.alnolio.data.repository.impl.clerk.ClerkContactCloudDataStore_Factory;
import com.alnolio.data.repository.service.clerk.ClerkContactStore;
import com.alnolio.pitaya.clerk.chat.SettingRemarkActivity;
import com.alnolio.pitaya.clerk.chat.SettingRemarkActivity_MembersInjector;
import com.alnolio.pitaya.clerk.chat.presenter.RemarkHelper;
import com.alnolio.pitaya.clerk.chat.presenter.RemarkHelper_Factory;
import com.alnolio.pitaya.clerk.chat.presenter.RemarkHelper_MembersInjector;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule_ProvideClerkContactCloudDataStoreFactory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerRemarkComponent implements RemarkComponent {
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;
  private Provider<ClerkContactStore> provideClerkContactCloudDataStoreProvider;
  private MembersInjector<RemarkHelper> remarkHelperMembersInjector;
  private Provider<RemarkHelper> remarkHelperProvider;
  private MembersInjector<SettingRemarkActivity> settingRemarkActivityMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private DaggerRemarkComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each create call keeps the provider objects it is handed, so every provider must be assigned
   * before the line that passes it on; moving a line above its dependency would hand over a null
   * field.
   */
  private void initialize(final Builder builder) {  
    // The application component is copied from the builder when this factory is built, and get()
    // asks it afresh on each call; a null result becomes a NullPointerException instead of being
    // injected.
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
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), dialogPlusHelperProvider);
    // Not wrapped in ScopedProvider, so every request for the store goes back through the module's
    // provide method, with a ClerkContactCloudDataStore factory as its input.
    this.provideClerkContactCloudDataStoreProvider = ClerkContactModule_ProvideClerkContactCloudDataStoreFactory.create(builder.clerkContactModule, ClerkContactCloudDataStore_Factory.create());
    this.remarkHelperMembersInjector = RemarkHelper_MembersInjector.create(MembersInjectors.noOp(), provideClerkContactCloudDataStoreProvider);
    this.remarkHelperProvider = RemarkHelper_Factory.create(remarkHelperMembersInjector);
    // The BaseActivity injector is passed as the supertype injector, so one inject call fills the
    // inherited DialogPlusHelper as well as the activity's own RemarkHelper.
    this.settingRemarkActivityMembersInjector = SettingRemarkActivity_MembersInjector.create(baseActivityMembersInjector, remarkHelperProvider);
  }

  @Override
  public void inject(SettingRemarkActivity settingRemarkActivity) {  
    settingRemarkActivityMembersInjector.injectMembers(settingRemarkActivity);
  }

  public static final class Builder {  
    private ClerkContactModule clerkContactModule;
    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * A missing module is replaced with a default before the application component is checked, so
     * a failed build still leaves the builder holding that default.
     */
    public RemarkComponent build() {  
      if (clerkContactModule == null) {  
        this.clerkContactModule = new ClerkContactModule();
      }
      if (applicationComponent == null) {  
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerRemarkComponent(this);
    }

    public Builder clerkContactModule(ClerkContactModule clerkContactModule) {  
      if (clerkContactModule == null) {  
        throw new NullPointerException("clerkContactModule");
      }
      this.clerkContactModule = clerkContactModule;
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
