/*
 * Implements ApplicationComponent by wiring every module binding into a graph of providers and
 * members injectors once, when build() is called. Builder collects the module instances, and
 * build() creates a default for any optional module left unset. The private constructor then hands
 * the builder to initialize, which assigns every provider field in dependency order. Each accessor
 * then just calls get() on its provider, so objects are created on demand. Helpers are assembled
 * in two parts: a members injector that sets their fields from data store and service providers,
 * and a factory that takes that injector plus any further providers.
 */
package com.alnolio.pitaya.internal.di.component.base;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.repository.impl.AccountCloudDataStore_Factory;
import com.alnolio.data.repository.impl.AuthorCloudDataStore_Factory;
import com.alnolio.data.repository.impl.CourseCloudDataStore_Factory;
import com.alnolio.data.repository.impl.PayCloudDataStore_Factory;
import com.alnolio.data.repository.impl.SettingCloudDataStore_Factory;
import com.alnolio.data.repository.service.base.AuthorDataStore;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.data.repository.service.pay.PayDataStore;
import com.alnolio.pitaya.internal.di.module.base.ApplicationModule;
import com.alnolio.pitaya.internal.di.module.base.ApplicationModule_ProvideApplicationContextFactory;
import com.alnolio.pitaya.internal.di.module.base.ApplicationModule_ProvideSettingDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.base.ApplicationModule_ProvideSimpleActionFactory;
import com.alnolio.pitaya.internal.di.module.base.ApplicationModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.internal.di.module.base.AuthorModule;
import com.alnolio.pitaya.internal.di.module.base.AuthorModule_ProvideAuthorDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.base.DialogPlusModule;
import com.alnolio.pitaya.internal.di.module.base.DialogPlusModule_ProvideDialogPlusServiceFactory;
import com.alnolio.pitaya.internal.di.module.base.DownloadModule;
import com.alnolio.pitaya.internal.di.module.base.DownloadModule_ProvideDownloadServiceFactory;
import com.alnolio.pitaya.internal.di.module.base.RxEventModule;
import com.alnolio.pitaya.internal.di.module.base.RxEventModule_ProvideRxEventServiceFactory;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.base.SystemModule_ProvideSystemServiceFactory;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.internal.di.module.live.CourseModule_ProvideLessonDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule_ProvideAccountDataStoreFactory;
import com.alnolio.pitaya.support.service.DialogPlusService;
import com.alnolio.pitaya.support.service.DownloadService;
import com.alnolio.pitaya.support.service.RxEventService;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.support.service.impl.DialogPlusServiceImpl_Factory;
import com.alnolio.pitaya.support.service.impl.DownloadServiceImpl_Factory;
import com.alnolio.pitaya.support.service.impl.RxEventServiceImpl_Factory;
import com.alnolio.pitaya.support.service.impl.SystemServiceImpl_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.AuthorHelper;
import com.alnolio.pitaya.view.activity.base.presenter.AuthorHelper_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.AuthorHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.live.presenter.CourseHelper;
import com.alnolio.pitaya.view.activity.live.presenter.CourseHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.CourseHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.PaymentHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.PaymentHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.PaymentHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.RegisterHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.RegisterHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.RegisterHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.SettingHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.SettingHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.SettingHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider and injector field below is assigned exactly once, in initialize. None is
   * wrapped in a caching provider, so each get() goes back through its factory.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<IWXAPI> provideWXAPIProvider;

  /**
   * Holds the PayDataStore binding made by ApplicationModule's provideSimpleAction factory, and
   * only PaymentHelper's injector reads it.
   */
  private Provider<PayDataStore> provideSimpleActionProvider;

  private MembersInjector<PaymentHelper> paymentHelperMembersInjector;

  private Provider<PaymentHelper> paymentHelperProvider;

  private Provider<SettingDataStore> provideSettingDataStoreProvider;

  /**
   * The account data store is shared by the setting and register helpers' injectors.
   */
  private Provider<AccountDataStore> provideAccountDataStoreProvider;

  private Provider<DownloadService> provideDownloadServiceProvider;

  private Provider<RxEventService> provideRxEventServiceProvider;

  /**
   * Used by the setting, course, mine and author helpers, so any change to this binding reaches
   * all four.
   */
  private Provider<SystemService> provideSystemServiceProvider;

  private MembersInjector<SettingHelper> settingHelperMembersInjector;

  private Provider<SettingHelper> settingHelperProvider;

  /**
   * Carries the CourseDataStore binding, which the course helper's injector and the mine helper's
   * factory both use.
   */
  private Provider<CourseDataStore> provideLessonDataStoreProvider;

  private MembersInjector<CourseHelper> courseHelperMembersInjector;

  private Provider<CourseHelper> courseHelperProvider;

  private MembersInjector<MineHelper> mineHelperMembersInjector;

  private Provider<MineHelper> mineHelperProvider;

  private Provider<DialogPlusService> provideDialogPlusServiceProvider;

  private MembersInjector<DialogPlusHelper> dialogPlusHelperMembersInjector;

  private Provider<DialogPlusHelper> dialogPlusHelperProvider;

  private MembersInjector<RegisterHelper> registerHelperMembersInjector;

  private Provider<RegisterHelper> registerHelperProvider;

  private Provider<AuthorDataStore> provideAuthorDataStoreProvider;

  private MembersInjector<AuthorHelper> authorHelperMembersInjector;

  private Provider<AuthorHelper> authorHelperProvider;

  /**
   * The assert runs only when assertions are enabled. What actually keeps the builder non-null is
   * that the constructor is private and build() passes itself.
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers, who must set applicationModule before build(). Every other module may
   * be left unset.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Unchecked warnings are suppressed because MembersInjectors.noOp() is cast to the raw
   * MembersInjector type for several helpers below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Order matters: each provider is created before any injector or factory that takes it. For
    // example, the system service provider comes before the setting, course, mine and author
    // injectors. A field read before its assignment is still null, so moving a line above its
    // inputs would pass null into that factory.
    this.provideApplicationContextProvider = ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule);
    this.provideWXAPIProvider = ApplicationModule_ProvideWXAPIFactory.create(builder.applicationModule);
    // Each module factory receives the module instance and, as its input, the factory of the
    // matching cloud implementation.
    this.provideSimpleActionProvider = ApplicationModule_ProvideSimpleActionFactory.create(builder.applicationModule, PayCloudDataStore_Factory.create());
    // A do-nothing injector, cast to raw type, fills the first argument, and the pay data store
    // provider supplies the member value.
    this.paymentHelperMembersInjector = PaymentHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideSimpleActionProvider);
    // The factory gets the members injector and the IWXAPI provider, so building a payment helper
    // draws on both the pay data store and the WX API handle.
    this.paymentHelperProvider = PaymentHelper_Factory.create(paymentHelperMembersInjector, provideWXAPIProvider);
    this.provideSettingDataStoreProvider = ApplicationModule_ProvideSettingDataStoreFactory.create(builder.applicationModule, SettingCloudDataStore_Factory.create());
    this.provideAccountDataStoreProvider = AccountModule_ProvideAccountDataStoreFactory.create(builder.accountModule, AccountCloudDataStore_Factory.create());
    this.provideDownloadServiceProvider = DownloadModule_ProvideDownloadServiceFactory.create(builder.downloadModule, DownloadServiceImpl_Factory.create());
    this.provideRxEventServiceProvider = RxEventModule_ProvideRxEventServiceFactory.create(builder.rxEventModule, RxEventServiceImpl_Factory.create());
    this.provideSystemServiceProvider = SystemModule_ProvideSystemServiceFactory.create(builder.systemModule, SystemServiceImpl_Factory.create());
    // The setting helper's injector takes five providers and no do-nothing injector. Only it and
    // the course helper's injector differ from the other five helpers in this way.
    this.settingHelperMembersInjector = SettingHelper_MembersInjector.create(provideSettingDataStoreProvider, provideAccountDataStoreProvider, provideDownloadServiceProvider, provideRxEventServiceProvider, provideSystemServiceProvider);
    this.settingHelperProvider = SettingHelper_Factory.create(settingHelperMembersInjector);
    this.provideLessonDataStoreProvider = CourseModule_ProvideLessonDataStoreFactory.create(builder.courseModule, CourseCloudDataStore_Factory.create());
    this.courseHelperMembersInjector = CourseHelper_MembersInjector.create(provideLessonDataStoreProvider, provideSystemServiceProvider);
    this.courseHelperProvider = CourseHelper_Factory.create(courseHelperMembersInjector);
    this.mineHelperMembersInjector = MineHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideSettingDataStoreProvider, provideSystemServiceProvider);
    // Here the factory, not the injector, takes the course data store and IWXAPI providers. The
    // injector covers the setting data store and the system service.
    this.mineHelperProvider = MineHelper_Factory.create(mineHelperMembersInjector, provideLessonDataStoreProvider, provideWXAPIProvider);
    this.provideDialogPlusServiceProvider = DialogPlusModule_ProvideDialogPlusServiceFactory.create(builder.dialogPlusModule, DialogPlusServiceImpl_Factory.create());
    this.dialogPlusHelperMembersInjector = DialogPlusHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideDialogPlusServiceProvider);
    this.dialogPlusHelperProvider = DialogPlusHelper_Factory.create(dialogPlusHelperMembersInjector);
    this.registerHelperMembersInjector = RegisterHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideAccountDataStoreProvider);
    this.registerHelperProvider = RegisterHelper_Factory.create(registerHelperMembersInjector);
    this.provideAuthorDataStoreProvider = AuthorModule_ProvideAuthorDataStoreFactory.create(builder.authorModule, AuthorCloudDataStore_Factory.create());
    // The author helper combines the author data store with the same shared system service
    // provider.
    this.authorHelperMembersInjector = AuthorHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideAuthorDataStoreProvider, provideSystemServiceProvider);
    this.authorHelperProvider = AuthorHelper_Factory.create(authorHelperMembersInjector);
  }

  /**
   * Every accessor below just calls get() on its provider. Since nothing caches the result,
   * repeated calls are not guaranteed to return the same object.
   */
  @Override
  public Context context() {  
    return provideApplicationContextProvider.get();
  }

  @Override
  public IWXAPI wxApi() {  
    return provideWXAPIProvider.get();
  }

  /**
   * The factory runs with the IWXAPI provider and the members injector, which fills the pay data
   * store.
   */
  @Override
  public PaymentHelper paymentHelper() {  
    return paymentHelperProvider.get();
  }

  @Override
  public SettingHelper settingHelper() {  
    return settingHelperProvider.get();
  }

  @Override
  public CourseHelper courseHelper() {  
    return courseHelperProvider.get();
  }

  @Override
  public MineHelper mineHelper() {  
    return mineHelperProvider.get();
  }

  @Override
  public DialogPlusHelper dialogPlusHelper() {  
    return dialogPlusHelperProvider.get();
  }

  @Override
  public RegisterHelper registerHelper() {  
    return registerHelperProvider.get();
  }

  @Override
  public AuthorHelper authorHelper() {  
    return authorHelperProvider.get();
  }

  /**
   * Collects module instances before the component is built. Each setter rejects null with a
   * NullPointerException naming the module and returns the builder for chaining.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
  
    private AccountModule accountModule;
  
    private CourseModule courseModule;
  
    private DialogPlusModule dialogPlusModule;
  
    private DownloadModule downloadModule;
  
    private RxEventModule rxEventModule;
  
    private SystemModule systemModule;
  
    private AuthorModule authorModule;
  
    private Builder() {  
    }
  
    /**
     * For example, builder().applicationModule(m).build() gets default Account, Course,
     * DialogPlus, Download, RxEvent, System and Author modules, while builder().build() throws
     * IllegalStateException. Defaults are filled before the constructor runs because initialize
     * reads every module field.
     */
    public ApplicationComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (courseModule == null) {
        this.courseModule = new CourseModule();
      }
      if (dialogPlusModule == null) {
        this.dialogPlusModule = new DialogPlusModule();
      }
      if (downloadModule == null) {
        this.downloadModule = new DownloadModule();
      }
      if (rxEventModule == null) {
        this.rxEventModule = new RxEventModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if (authorModule == null) {
        this.authorModule = new AuthorModule();
      }
      return new DaggerApplicationComponent(this);
    }
  
    /**
     * This is the only required module, and a null argument fails here with NullPointerException
     * instead of later at build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {  
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  
    /**
     * This setter and those below are optional: a module set through them is kept by build() in
     * place of a fresh default instance.
     */
    public Builder accountModule(AccountModule accountModule) {  
      if (accountModule == null) {
        throw new NullPointerException("accountModule");
      }
      this.accountModule = accountModule;
      return this;
    }
  
    public Builder courseModule(CourseModule courseModule) {  
      if (courseModule == null) {
        throw new NullPointerException("courseModule");
      }
      this.courseModule = courseModule;
      return this;
    }
  
    public Builder dialogPlusModule(DialogPlusModule dialogPlusModule) {  
      if (dialogPlusModule == null) {
        throw new NullPointerException("dialogPlusModule");
      }
      this.dialogPlusModule = dialogPlusModule;
      return this;
    }
  
    public Builder downloadModule(DownloadModule downloadModule) {  
      if (downloadModule == null) {
        throw new NullPointerException("downloadModule");
      }
      this.downloadModule = downloadModule;
      return this;
    }
  
    public Builder rxEventModule(RxEventModule rxEventModule) {  
      if (rxEventModule == null) {
        throw new NullPointerException("rxEventModule");
      }
      this.rxEventModule = rxEventModule;
      return this;
    }
  
    public Builder systemModule(SystemModule systemModule) {  
      if (systemModule == null) {
        throw new NullPointerException("systemModule");
      }
      this.systemModule = systemModule;
      return this;
    }
  
    public Builder authorModule(AuthorModule authorModule) {  
      if (authorModule == null) {
        throw new NullPointerException("authorModule");
      }
      this.authorModule = authorModule;
      return this;
    }
  }
}
