/*
 * Implements ClerkMineComponent by wiring the four clerk mine screens to their helpers. The
 * builder collects the two modules and the required ApplicationComponent, and the private
 * constructor runs initialize once. Initialize chains providers and members injectors from the
 * data stores up through the helpers to one injector per activity. Every inject call then runs one
 * prebuilt injector, which fills the BaseActivity dialog helper and the screen's own helper. No
 * provider here is wrapped in ScopedProvider, so this class caches nothing between injections.
 */
package com.alnolio.pitaya.internal.di.component.clerk;

import com.alnolio.data.repository.impl.SettingCloudDataStore_Factory;
import com.alnolio.data.repository.impl.clerk.ClerkMineCloudDataStore_Factory;
import com.alnolio.data.repository.service.clerk.ClerkMineDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.pitaya.clerk.mine.AchievementActivity;
import com.alnolio.pitaya.clerk.mine.AchievementActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mine.AchivementHistoryActivity;
import com.alnolio.pitaya.clerk.mine.AchivementHistoryActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mine.ClerkAvatarEditActivity;
import com.alnolio.pitaya.clerk.mine.ClerkAvatarEditActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mine.ModifyClerkNameActivity;
import com.alnolio.pitaya.clerk.mine.ModifyClerkNameActivity_MembersInjector;
import com.alnolio.pitaya.clerk.mine.presenter.AchievementHelper;
import com.alnolio.pitaya.clerk.mine.presenter.AchievementHelper_Factory;
import com.alnolio.pitaya.clerk.mine.presenter.AchievementHelper_MembersInjector;
import com.alnolio.pitaya.clerk.mine.presenter.AchivementHistoryHelper;
import com.alnolio.pitaya.clerk.mine.presenter.AchivementHistoryHelper_Factory;
import com.alnolio.pitaya.clerk.mine.presenter.AchivementHistoryHelper_MembersInjector;
import com.alnolio.pitaya.clerk.mine.presenter.ClerkAvatarEditHelper;
import com.alnolio.pitaya.clerk.mine.presenter.ClerkAvatarEditHelper_Factory;
import com.alnolio.pitaya.clerk.mine.presenter.ClerkAvatarEditHelper_MembersInjector;
import com.alnolio.pitaya.clerk.mine.presenter.ModifyNickHelper;
import com.alnolio.pitaya.clerk.mine.presenter.ModifyNickHelper_Factory;
import com.alnolio.pitaya.clerk.mine.presenter.ModifyNickHelper_MembersInjector;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.base.SystemModule_ProvideSystemServiceFactory;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkMineModule;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkMineModule_ProvideDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkMineModule_ProvideSettingDataStoreFactory;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.support.service.impl.SystemServiceImpl_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerClerkMineComponent implements ClerkMineComponent {
  /**
   * Fills the DialogPlusHelper field of BaseActivity and is handed to every activity injector
   * below as its supertype step.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<DialogPlusHelper> dialogPlusHelperProvider;

  /**
   * One clerk store provider feeds all four helper injectors.
   */
  private Provider<ClerkMineDataStore> provideDataStoreProvider;

  private Provider<SettingDataStore> provideSettingDataStoreProvider;

  private Provider<SystemService> provideSystemServiceProvider;

  /**
   * Each helper has a members injector for its fields and a provider built from that injector, and
   * the provider feeds the activity injector that follows it.
   */
  private MembersInjector<AchievementHelper> achievementHelperMembersInjector;

  private Provider<AchievementHelper> achievementHelperProvider;

  private MembersInjector<AchievementActivity> achievementActivityMembersInjector;

  private MembersInjector<ModifyNickHelper> modifyNickHelperMembersInjector;

  private Provider<ModifyNickHelper> modifyNickHelperProvider;

  private MembersInjector<ModifyClerkNameActivity> modifyClerkNameActivityMembersInjector;

  private MembersInjector<ClerkAvatarEditHelper> clerkAvatarEditHelperMembersInjector;

  private Provider<ClerkAvatarEditHelper> clerkAvatarEditHelperProvider;

  private MembersInjector<ClerkAvatarEditActivity> clerkAvatarEditActivityMembersInjector;

  private MembersInjector<AchivementHistoryHelper> achivementHistoryHelperMembersInjector;

  private Provider<AchivementHistoryHelper> achivementHistoryHelperProvider;

  private MembersInjector<AchivementHistoryActivity> achivementHistoryActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which guarantees that the modules and the application
   * component are set before initialize reads them.
   */
  private DaggerClerkMineComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create call captures the provider or injector object it is
   * given, so a field must be assigned before any later line passes it on. A field that is still
   * null when passed would be kept as null inside the chain and would fail only at injection time.
   */
  private void initialize(final Builder builder) {

    // Adapts the application component's dialogPlusHelper() to a Provider. The component reference
    // is captured once, when initialize runs, and the method is called again on every get.
    this.dialogPlusHelperProvider = new Factory<DialogPlusHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DialogPlusHelper get() {
        DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
        // A null from the parent graph is rejected here rather than being injected into an
        // activity.
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // MembersInjectors.noOp() stands for BaseActivity's own supertype, for which nothing is
    // injected, so the dialog helper provider is its only real input.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), dialogPlusHelperProvider);

    // The cloud store factory is the input to the module's provide step, and the resulting
    // provider is shared by the achievement, nick, avatar and history helpers.
    this.provideDataStoreProvider =
        ClerkMineModule_ProvideDataStoreFactory.create(
            builder.clerkMineModule, ClerkMineCloudDataStore_Factory.create());

    this.provideSettingDataStoreProvider =
        ClerkMineModule_ProvideSettingDataStoreFactory.create(
            builder.clerkMineModule, SettingCloudDataStore_Factory.create());

    // Only the achievement and avatar helpers consume the system service.
    this.provideSystemServiceProvider =
        SystemModule_ProvideSystemServiceFactory.create(
            builder.systemModule, SystemServiceImpl_Factory.create());

    // Of the four helpers, only the achievement helper also needs the setting store.
    this.achievementHelperMembersInjector =
        AchievementHelper_MembersInjector.create(
            MembersInjectors.noOp(),
            provideDataStoreProvider,
            provideSettingDataStoreProvider,
            provideSystemServiceProvider);

    // The helper factory builds a helper and then runs this injector on it, so the injector has to
    // be assigned first.
    this.achievementHelperProvider =
        AchievementHelper_Factory.create(achievementHelperMembersInjector);

    // Takes the BaseActivity injector so the base dialog helper is filled along with the
    // achievement helper.
    this.achievementActivityMembersInjector =
        AchievementActivity_MembersInjector.create(
            baseActivityMembersInjector, achievementHelperProvider);

    // Name editing needs only the clerk store.
    this.modifyNickHelperMembersInjector =
        ModifyNickHelper_MembersInjector.create(
            MembersInjectors.noOp(), provideDataStoreProvider);

    this.modifyNickHelperProvider = ModifyNickHelper_Factory.create(modifyNickHelperMembersInjector);

    this.modifyClerkNameActivityMembersInjector =
        ModifyClerkNameActivity_MembersInjector.create(
            baseActivityMembersInjector, modifyNickHelperProvider);

    // The avatar helper takes the system service before the store, the reverse of the achievement
    // helper's argument order.
    this.clerkAvatarEditHelperMembersInjector =
        ClerkAvatarEditHelper_MembersInjector.create(
            MembersInjectors.noOp(),
            provideSystemServiceProvider,
            provideDataStoreProvider);

    this.clerkAvatarEditHelperProvider =
        ClerkAvatarEditHelper_Factory.create(clerkAvatarEditHelperMembersInjector);

    this.clerkAvatarEditActivityMembersInjector =
        ClerkAvatarEditActivity_MembersInjector.create(
            baseActivityMembersInjector, clerkAvatarEditHelperProvider);

    // The history helper, like name editing, needs only the clerk store.
    this.achivementHistoryHelperMembersInjector =
        AchivementHistoryHelper_MembersInjector.create(
            MembersInjectors.noOp(), provideDataStoreProvider);

    this.achivementHistoryHelperProvider =
        AchivementHistoryHelper_Factory.create(achivementHistoryHelperMembersInjector);

    this.achivementHistoryActivityMembersInjector =
        AchivementHistoryActivity_MembersInjector.create(
            baseActivityMembersInjector, achivementHistoryHelperProvider);
  }

  /**
   * Each inject method only delegates, because all wiring was done once in initialize, so
   * injecting another activity instance needs no new setup.
   */
  @Override
  public void inject(AchievementActivity achievementActivity) {
    achievementActivityMembersInjector.injectMembers(achievementActivity);
  }

  @Override
  public void inject(ModifyClerkNameActivity modifyClerkNameActivity) {
    modifyClerkNameActivityMembersInjector.injectMembers(modifyClerkNameActivity);
  }

  @Override
  public void inject(ClerkAvatarEditActivity clerkAvatarEditActivity) {
    clerkAvatarEditActivityMembersInjector.injectMembers(clerkAvatarEditActivity);
  }

  @Override
  public void inject(AchivementHistoryActivity achivementHistoryActivity) {
    achivementHistoryActivityMembersInjector.injectMembers(achivementHistoryActivity);
  }

  public static final class Builder {
    private ClerkMineModule clerkMineModule;

    private SystemModule systemModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Missing modules fall back to fresh no-argument instances that stay in the builder. Calling
     * build twice therefore makes two components that share those module objects.
     */
    public ClerkMineComponent build() {
      if (clerkMineModule == null) {
        this.clerkMineModule = new ClerkMineModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if(applicationComponent == null){
        // 因为这个组件中依赖了dialogHelper,所以应提前创建应用组件
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerClerkMineComponent(this);
    }

    /**
     * Setters reject null at once and return the builder for chaining.
     */
    public Builder clerkMineModule(ClerkMineModule clerkMineModule) {
      if (clerkMineModule == null) {
        throw new NullPointerException("clerkMineModule");
      }
      this.clerkMineModule = clerkMineModule;
      return this;
    }

    public Builder systemModule(SystemModule systemModule) {
      if (systemModule == null) {
        throw new NullPointerException("systemModule");
      }
      this.systemModule = systemModule;
      return this;
    }

    /**
     * Must be called before build, which otherwise throws IllegalStateException.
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
