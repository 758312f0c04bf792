/*
 * Wires the service-center screens to their dependencies: it builds a graph of providers once,
 * then fills the injectable fields of five activity types on request. The Builder collects modules
 * and the required ApplicationComponent, and build passes itself to the private constructor, which
 * calls initialize. initialize chains providers and members injectors in dependency order.
 * Application-wide objects such as Context, DialogPlusHelper and MineHelper are read through the
 * ApplicationComponent, and the rest come from module and class factories. Each inject method
 * hands the activity to its prepared members injector, which also fills BaseActivity's field
 * through the shared base injector.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import android.content.Context;

import com.alnolio.data.repository.impl.CourseCloudDataStore_Factory;
import com.alnolio.data.repository.impl.SettingCloudDataStore_Factory;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.pitaya.clerk.chat.C2CActivity;
import com.alnolio.pitaya.clerk.chat.C2CActivity_MembersInjector;
import com.alnolio.pitaya.clerk.chat.MineServcenterActivity;
import com.alnolio.pitaya.clerk.chat.MineServcenterActivity_MembersInjector;
import com.alnolio.pitaya.clerk.chat.presenter.C2CHelper;
import com.alnolio.pitaya.clerk.chat.presenter.C2CHelper_Factory;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.AuthorModule;
import com.alnolio.pitaya.internal.di.module.base.DialogPlusModule;
import com.alnolio.pitaya.internal.di.module.base.DialogPlusModule_ProvideDialogPlusServiceFactory;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.base.SystemModule_ProvideSystemServiceFactory;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.internal.di.module.live.CourseModule_ProvideLessonDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;
import com.alnolio.pitaya.internal.di.module.mine.ServcenterModule;
import com.alnolio.pitaya.internal.di.module.mine.ServcenterModule_ProvideSettingDateStoreFactory;
import com.alnolio.pitaya.support.service.DialogPlusService;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.support.service.impl.DialogPlusServiceImpl_Factory;
import com.alnolio.pitaya.support.service.impl.SystemServiceImpl_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.base.presenter.IMHelper;
import com.alnolio.pitaya.view.activity.base.presenter.IMHelper_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.SystemVariableHelper;
import com.alnolio.pitaya.view.activity.base.presenter.SystemVariableHelper_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.SystemVariableHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.common.HtmlShareActivity;
import com.alnolio.pitaya.view.activity.common.HtmlShareActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.InviteFriendsActivity;
import com.alnolio.pitaya.view.activity.mine.InviteFriendsActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.OnlineServiceActivity;
import com.alnolio.pitaya.view.activity.mine.OnlineServiceActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.adapter.ServcenterChatAdapter;
import com.alnolio.pitaya.view.activity.mine.adapter.ServcenterChatAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.ServcenterHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.ServcenterHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.ServcenterHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * The unchecked suppression covers the raw MembersInjector casts on MembersInjectors.noOp() below,
 * which act as the injector for a supertype with nothing to inject; every field of this class is
 * assigned only in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerServcenterComponent implements ServcenterComponent {
  /**
   * Delegates to the ApplicationComponent on every get, so nothing is cached here and the helper
   * lives as long as that component decides.
   */
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;

  /**
   * Passed as the supertype injector to every activity injector below, so each injected activity
   * also receives the DialogPlusHelper declared in BaseActivity.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<IMHelper> iMHelperProvider;

  /**
   * Wrapped in ScopedProvider, so one SettingDataStore serves every SystemVariableHelper this
   * component creates.
   */
  private Provider<SettingDataStore> provideSettingDateStoreProvider;

  private MembersInjector<SystemVariableHelper> systemVariableHelperMembersInjector;

  /**
   * Not scoped: every get builds a new SystemVariableHelper, so each activity injected gets its
   * own instance.
   */
  private Provider<SystemVariableHelper> systemVariableHelperProvider;

  private Provider<SystemService> provideSystemServiceProvider;

  private MembersInjector<PermissionHelper> permissionHelperMembersInjector;

  private Provider<PermissionHelper> permissionHelperProvider;

  private Provider<DialogPlusService> provideDialogPlusServiceProvider;

  private Provider<CourseDataStore> provideLessonDataStoreProvider;

  private MembersInjector<ServcenterHelper> servcenterHelperMembersInjector;

  private Provider<ServcenterHelper> servcenterHelperProvider;

  /**
   * Application Context read from the ApplicationComponent; the chat adapter factory is its only
   * user here.
   */
  private Provider<Context> contextProvider;

  /**
   * Scoped, so the adapter is created on first use and this component returns the same instance
   * afterwards.
   */
  private Provider<ServcenterChatAdapter> servcenterChatAdapterProvider;

  private MembersInjector<OnlineServiceActivity> onlineServiceActivityMembersInjector;

  private Provider<MineHelper> mineHelperProvider;

  private MembersInjector<HtmlShareActivity> htmlShareActivityMembersInjector;

  private MembersInjector<InviteFriendsActivity> inviteFriendsActivityMembersInjector;

  private Provider<C2CHelper> c2CHelperProvider;

  private MembersInjector<C2CActivity> c2CActivityMembersInjector;

  private MembersInjector<MineServcenterActivity> mineServcenterActivityMembersInjector;

  /**
   * The constructor is private and build passes itself, so the builder is never null here;
   * initialize runs once, so every provider and injector exists before any inject call.
   */
  private DaggerServcenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: set at least applicationComponent, then build, e.g.
   * builder().applicationComponent(app).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the field's current value, so every provider must be
   * assigned before the line that passes it on; moving the servcenterHelperProvider assignment
   * below onlineServiceActivityMembersInjector would hand that injector null. No helper, store or
   * adapter is built here; providers only run when an inject method is called.
   */
  private void initialize(final Builder builder) {

    // Copies the component reference when this factory is created, so later builder changes have
    // no effect; get rejects a null result with NullPointerException because the binding is not
    // marked nullable.
    this.dialogPlusHelperProvider =
        new Factory<DialogPlusHelper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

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
    // No-op supertype injector because nothing above BaseActivity is injected here; the
    // DialogPlusHelper is fetched anew from the ApplicationComponent on each injection.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), dialogPlusHelperProvider);

    // Scoped, so one IMHelper per component instance; the no-op injector means the factory only
    // constructs it and fills no fields.
    this.iMHelperProvider =
        ScopedProvider.create(
            IMHelper_Factory.create(
                (MembersInjector) MembersInjectors.noOp()));

    // The module factory gets the module held by the builder and a factory for the cloud store;
    // ScopedProvider caches the first SettingDataStore it yields.
    this.provideSettingDateStoreProvider =
            ScopedProvider.create(
                ServcenterModule_ProvideSettingDateStoreFactory.create(
                        builder.servcenterModule,
                        SettingCloudDataStore_Factory.create()));

    // Fills SystemVariableHelper's field from the scoped setting store, so all helpers created
    // here share that store.
    this.systemVariableHelperMembersInjector =
            SystemVariableHelper_MembersInjector.create(
                    (MembersInjector) MembersInjectors.noOp(),
                    provideSettingDateStoreProvider);

    this.systemVariableHelperProvider =
            SystemVariableHelper_Factory.create(systemVariableHelperMembersInjector);

    // Not scoped: each get asks SystemModule again, passing a factory for SystemServiceImpl, so
    // PermissionHelper and ServcenterHelper may hold different SystemService objects.
    this.provideSystemServiceProvider =
            SystemModule_ProvideSystemServiceFactory.create(
                    builder.systemModule,
                    SystemServiceImpl_Factory.create());

    this.permissionHelperMembersInjector =
        PermissionHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideSystemServiceProvider);

    // Scoped, so the SystemService is injected once, when the helper is first created, and that
    // helper is then shared by the online service, C2C and MineServcenter injectors.
    this.permissionHelperProvider =
        ScopedProvider.create(PermissionHelper_Factory.create(permissionHelperMembersInjector));

    // Built from DialogPlusModule with a factory for DialogPlusServiceImpl; not scoped, unlike the
    // IMHelper and PermissionHelper providers around it.
    this.provideDialogPlusServiceProvider =
        DialogPlusModule_ProvideDialogPlusServiceFactory.create(
            builder.dialogPlusModule,
                DialogPlusServiceImpl_Factory.create());

    // Course data store from CourseModule, backed by a CourseCloudDataStore factory;
    // ServcenterHelper is its only user here.
    this.provideLessonDataStoreProvider =
        CourseModule_ProvideLessonDataStoreFactory.create(
            builder.courseModule,
                CourseCloudDataStore_Factory.create());

    // The dialog service, system service and course store go into ServcenterHelper's injected
    // fields; because the helper provider below is scoped, they are resolved only once per
    // component.
    this.servcenterHelperMembersInjector =
        ServcenterHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideDialogPlusServiceProvider,
            provideSystemServiceProvider,
            provideLessonDataStoreProvider);

    this.servcenterHelperProvider =
        ScopedProvider.create(ServcenterHelper_Factory.create(servcenterHelperMembersInjector));

    // Same delegation as the helper factory above: each get asks the ApplicationComponent and
    // throws if it returns null.
    this.contextProvider =
        new Factory<Context>() {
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

    // The adapter factory takes the Context provider; because of the scoping, the Context is
    // fetched only when the first adapter is made.
    this.servcenterChatAdapterProvider =
        ScopedProvider.create(
                ServcenterChatAdapter_Factory.create(
                    (MembersInjector) MembersInjectors.noOp(), contextProvider));

    // OnlineServiceActivity gets the base injector plus five providers; IMHelper,
    // PermissionHelper, ServcenterHelper and the adapter come back shared, while
    // SystemVariableHelper is new per injection.
    this.onlineServiceActivityMembersInjector =
        OnlineServiceActivity_MembersInjector.create(
                baseActivityMembersInjector,
                iMHelperProvider,
                systemVariableHelperProvider,
                permissionHelperProvider,
                servcenterHelperProvider,
                servcenterChatAdapterProvider);

    // MineHelper comes from the ApplicationComponent; the InviteFriends and HtmlShare injectors
    // use it.
    this.mineHelperProvider =
        new Factory<MineHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public MineHelper get() {
            MineHelper provided = applicationComponent.mineHelper();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // InviteFriendsActivity and HtmlShareActivity take the same three inputs, so both get a fresh
    // SystemVariableHelper and whatever MineHelper the application component returns.
    this.inviteFriendsActivityMembersInjector =
            InviteFriendsActivity_MembersInjector.create(
                    baseActivityMembersInjector,
                    mineHelperProvider,
                    systemVariableHelperProvider);

    // Scoped like IMHelper; C2CActivity and MineServcenterActivity share this one C2CHelper when
    // injected through the same component.
    this.c2CHelperProvider =
        ScopedProvider.create(
            C2CHelper_Factory.create((MembersInjector) MembersInjectors.noOp()));

    // Shares the scoped PermissionHelper and ServcenterHelper with the online service screen.
    this.c2CActivityMembersInjector =
            C2CActivity_MembersInjector.create(
                    baseActivityMembersInjector,
                    c2CHelperProvider,
                    permissionHelperProvider,
                    servcenterHelperProvider);

    this.htmlShareActivityMembersInjector =
            HtmlShareActivity_MembersInjector.create(
                        baseActivityMembersInjector,
                        mineHelperProvider,
                        systemVariableHelperProvider);

    // Uses every shared helper except IMHelper and the adapter, plus a new SystemVariableHelper.
    this.mineServcenterActivityMembersInjector =
            MineServcenterActivity_MembersInjector.create(
                    baseActivityMembersInjector,
                    c2CHelperProvider,
                    permissionHelperProvider,
                    systemVariableHelperProvider,
                    servcenterHelperProvider);
  }

  /**
   * Each inject method fills the activity's injected fields, BaseActivity's included, so it must
   * run before the activity reads them.
   */
  @Override
  public void inject(OnlineServiceActivity activity) {
    onlineServiceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InviteFriendsActivity activity) {
    inviteFriendsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(C2CActivity activity) {
    c2CActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HtmlShareActivity activity) {
    htmlShareActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineServcenterActivity activity) {
    mineServcenterActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects modules and the ApplicationComponent; every setter rejects null with a
   * NullPointerException naming the argument and returns the builder for chaining.
   */
  public static final class Builder {
    private ServcenterModule servcenterModule;

    private DialogPlusModule dialogPlusModule;

    private AccountModule accountModule;

    private SystemModule systemModule;

    private CourseModule courseModule;

    private AuthorModule authorModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Modules left unset get a default instance, so only applicationComponent is required; without
     * it build throws IllegalStateException and no component is created.
     */
    public ServcenterComponent build() {
      if (servcenterModule == null) {
        this.servcenterModule = new ServcenterModule();
      }
      if (dialogPlusModule == null) {
        this.dialogPlusModule = new DialogPlusModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if (courseModule == null) {
        this.courseModule = new CourseModule();
      }
      if (authorModule == null) {
        this.authorModule = new AuthorModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerServcenterComponent(this);
    }

    public Builder servcenterModule(ServcenterModule servcenterModule) {
      if (servcenterModule == null) {
        throw new NullPointerException("servcenterModule");
      }
      this.servcenterModule = servcenterModule;
      return this;
    }

    public Builder dialogPlusModule(DialogPlusModule dialogPlusModule) {
      if (dialogPlusModule == null) {
        throw new NullPointerException("dialogPlusModule");
      }
      this.dialogPlusModule = dialogPlusModule;
      return this;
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

    public Builder courseModule(CourseModule courseModule) {
      if (courseModule == null) {
        throw new NullPointerException("courseModule");
      }
      this.courseModule = courseModule;
      return this;
    }

    public Builder authorModule(AuthorModule authorModule) {
      if (authorModule == null) {
        throw new NullPointerException("authorModule");
      }
      this.authorModule = authorModule;
      return this;
    }

    /**
     * Required: initialize reads this component for Context, DialogPlusHelper and MineHelper.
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
