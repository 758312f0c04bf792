/*
 * Wires the clerk registration screens (role change, personal information and review report) to
 * their helpers, a company adapter and the clerk register store. The builder collects three
 * modules and the required ApplicationComponent, which supplies both the dialog helper and the
 * Context. Initialize then builds providers from the bottom up and one members injector per
 * activity. The cloud store, the register store and RegisterHelper go through ScopedProvider, so
 * each is created once per component and shared by every screen this component injects.
 */
package com.alnolio.pitaya.internal.di.component.clerk;

import android.content.Context;

import com.alnolio.data.repository.impl.clerk.ClerkRegisterCloudDataStore;
import com.alnolio.data.repository.impl.clerk.ClerkRegisterCloudDataStore_Factory;
import com.alnolio.data.repository.service.clerk.ClerkRegisterStore;
import com.alnolio.pitaya.clerk.register.PersonInfomationActivity;
import com.alnolio.pitaya.clerk.register.PersonInfomationActivity_MembersInjector;
import com.alnolio.pitaya.clerk.register.ReviewReportActivity;
import com.alnolio.pitaya.clerk.register.ReviewReportActivity_MembersInjector;
import com.alnolio.pitaya.clerk.register.RoleChangeActivity;
import com.alnolio.pitaya.clerk.register.RoleChangeActivity_MembersInjector;
import com.alnolio.pitaya.clerk.register.adapter.CompanyAdapter;
import com.alnolio.pitaya.clerk.register.adapter.CompanyAdapter_Factory;
import com.alnolio.pitaya.clerk.register.presenter.ClerkMsgHelper;
import com.alnolio.pitaya.clerk.register.presenter.ClerkMsgHelper_Factory;
import com.alnolio.pitaya.clerk.register.presenter.ClerkMsgHelper_MembersInjector;
import com.alnolio.pitaya.clerk.register.presenter.ClerkPersonInfoHelper;
import com.alnolio.pitaya.clerk.register.presenter.ClerkPersonInfoHelper_Factory;
import com.alnolio.pitaya.clerk.register.presenter.ClerkPersonInfoHelper_MembersInjector;
import com.alnolio.pitaya.clerk.register.presenter.RegisterHelper;
import com.alnolio.pitaya.clerk.register.presenter.RegisterHelper_Factory;
import com.alnolio.pitaya.clerk.register.presenter.RegisterHelper_MembersInjector;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.base.SystemModule_ProvideSystemServiceFactory;
import com.alnolio.pitaya.internal.di.module.clerk.RegisterClerkModule;
import com.alnolio.pitaya.internal.di.module.clerk.RegisterClerkModule_ProvideClerkRegisterStoreFactory;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.support.service.impl.SystemServiceImpl_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Context from the parent graph, used here only to construct CompanyAdapter.
   */
  private Provider<Context> contextProvider;

  private MembersInjector<ClerkMsgHelper> clerkMsgHelperMembersInjector;

  private Provider<ClerkMsgHelper> clerkMsgHelperProvider;

  private MembersInjector<ReviewReportActivity> reviewReportActivityMembersInjector;

  private Provider<ClerkRegisterCloudDataStore> clerkRegisterCloudDataStoreProvider;

  /**
   * Scoped, so one register store backs RegisterHelper, ClerkPersonInfoHelper and ClerkMsgHelper
   * alike.
   */
  private Provider<ClerkRegisterStore> provideClerkRegisterStoreProvider;

  private Provider<SystemService> provideSystemServiceProvider;

  private MembersInjector<RegisterHelper> registerHelperMembersInjector;

  private MembersInjector<RoleChangeActivity> roleChangeActivityMembersInjector;

  /**
   * Scoped, so RoleChangeActivity and ReviewReportActivity injected from the same component hold
   * the same RegisterHelper instance and any state it keeps.
   */
  private Provider<RegisterHelper> registerHelperProvider;

  private Provider<DialogPlusHelper> dialogPlusHelperProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<CompanyAdapter> companyAdapterProvider;

  private MembersInjector<ClerkPersonInfoHelper> clerkPersonInfoHelperMembersInjector;

  private Provider<ClerkPersonInfoHelper> clerkPersonInfoHelperProvider;

  private MembersInjector<PersonInfomationActivity> personInfomationActivityMembersInjector;

  private DaggerRegisterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must be assigned before the line that passes it on: registerHelperProvider before
   * both activity injectors that take it, and contextProvider before the adapter provider. A field
   * passed while still null stays null inside the chain.
   */
  private void initialize(final Builder builder) {

    // The application component is captured once here, and dialogPlusHelper() is called on every
    // get, with a null result rejected before it reaches an activity.
    this.dialogPlusHelperProvider = new Factory<DialogPlusHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DialogPlusHelper get() {
        DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
        if (provided == null) {
          throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(),
            dialogPlusHelperProvider);

    // ScopedProvider returns its first created instance on every later get, so the cloud store is
    // built lazily and at most once per component.
    this.clerkRegisterCloudDataStoreProvider =
            ScopedProvider.create(ClerkRegisterCloudDataStore_Factory.create());

    // The module's result is cached as well, so there is one store per component even if the
    // module method returns a new object on each call.
    this.provideClerkRegisterStoreProvider =
            ScopedProvider.create(
                    RegisterClerkModule_ProvideClerkRegisterStoreFactory.create(
                            builder.registerClerkModule, clerkRegisterCloudDataStoreProvider));

    // Unscoped, so each helper that asks for SystemService runs the module method again.
    this.provideSystemServiceProvider = SystemModule_ProvideSystemServiceFactory.create(
                    builder.systemModule, SystemServiceImpl_Factory.create());

    this.registerHelperMembersInjector =
            RegisterHelper_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideClerkRegisterStoreProvider,
                    provideSystemServiceProvider);

    // The factory runs registerHelperMembersInjector on each new helper, and the scope wrapper
    // keeps only the first result.
    this.registerHelperProvider =
            ScopedProvider.create(RegisterHelper_Factory.create(registerHelperMembersInjector));

    this.roleChangeActivityMembersInjector =
            RoleChangeActivity_MembersInjector.create(baseActivityMembersInjector, registerHelperProvider);

    // Looks up the Context from the application component on each get and rejects null in the same
    // way as the dialog helper provider.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        Context provided = applicationComponent.context();
        if (provided == null) {
          throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Unscoped, so a new CompanyAdapter built with the application Context is produced for each
    // PersonInfomationActivity injection.
    this.companyAdapterProvider = CompanyAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    this.clerkPersonInfoHelperMembersInjector = ClerkPersonInfoHelper_MembersInjector.create(
            MembersInjectors.noOp(),
            provideClerkRegisterStoreProvider,
            provideSystemServiceProvider);

    // Unscoped, unlike RegisterHelper, so each PersonInfomationActivity injection gets its own
    // ClerkPersonInfoHelper.
    this.clerkPersonInfoHelperProvider = ClerkPersonInfoHelper_Factory.create(clerkPersonInfoHelperMembersInjector);

    // The base injector, the adapter provider and the helper provider together fill all three
    // injected parts of the activity.
    this.personInfomationActivityMembersInjector = PersonInfomationActivity_MembersInjector.create(
            baseActivityMembersInjector, companyAdapterProvider, clerkPersonInfoHelperProvider);

    // ClerkMsgHelper needs only the shared register store.
    this.clerkMsgHelperMembersInjector = ClerkMsgHelper_MembersInjector.create(
            MembersInjectors.noOp(),
            provideClerkRegisterStoreProvider);

    this.clerkMsgHelperProvider = ClerkMsgHelper_Factory.create(clerkMsgHelperMembersInjector);

    // The review report screen takes two helpers: its own unscoped ClerkMsgHelper and the shared
    // RegisterHelper.
    this.reviewReportActivityMembersInjector = ReviewReportActivity_MembersInjector.create(
            baseActivityMembersInjector, clerkMsgHelperProvider, registerHelperProvider);
  }

  /**
   * Delegates to the injector prepared in initialize, and each call reuses the same scoped
   * RegisterHelper.
   */
  @Override
  public void inject(RoleChangeActivity roleChangeActivity) {
    roleChangeActivityMembersInjector.injectMembers(roleChangeActivity);
  }

  @Override
  public void inject(PersonInfomationActivity personInfomationActivity) {
    personInfomationActivityMembersInjector.injectMembers(personInfomationActivity);
  }

  @Override
  public void inject(ReviewReportActivity reviewReportActivity) {
    reviewReportActivityMembersInjector.injectMembers(reviewReportActivity);
  }

  public static final class Builder {
    private AccountModule accountModule;

    private SystemModule systemModule;

    private RegisterClerkModule registerClerkModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Missing modules get fresh default instances. ApplicationComponent has no default because
     * both the dialog helper provider and the context provider call into it whenever they are
     * asked for a value.
     */
    public RegisterComponent build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if (registerClerkModule == null) {
        this.registerClerkModule = new RegisterClerkModule();
      }
      if(applicationComponent == null){
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder accountModule(AccountModule accountModule) {
      if (accountModule == null) {
        throw new NullPointerException("accountModule");
      }
      this.accountModule = accountModule;
      return this;
    }

    public Builder systemModule(SystemModule systemModule) {
      if (systemModule == null) {
        throw new NullPointerException("systemModule");
      }
      this.systemModule = systemModule;
      return this;
    }

    public Builder registerClerkModule(RegisterClerkModule registerClerkModule) {
      if (registerClerkModule == null) {
        throw new NullPointerException("registerClerkModule");
      }
      this.registerClerkModule = registerClerkModule;
      return this;
    }

    /**
     * Rejects null immediately, so the later check in build only fails when this setter was never
     * called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
