/*
 * Builds the object graph for the schedule screen. The Builder needs a ScheduleModule and an
 * AppComponent, and build() throws if either is unset. initialize() builds the chain repository
 * manager → cached model → module-bound model and view → cached presenter. inject() gives the
 * activity that presenter through a members injector.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ScheduleModule;
import com.alnolio.pitaya.di.module.ScheduleModule_ProvideScheduleModelFactory;
import com.alnolio.pitaya.di.module.ScheduleModule_ProvideScheduleViewFactory;
import com.alnolio.pitaya.mvp.contract.ScheduleContract;
import com.alnolio.pitaya.mvp.model.ScheduleModel;
import com.alnolio.pitaya.mvp.model.ScheduleModel_Factory;
import com.alnolio.pitaya.mvp.presenter.SchedulePresenter;
import com.alnolio.pitaya.mvp.presenter.SchedulePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.ScheduleActivity;
import com.alnolio.pitaya.mvp.ui.activity.ScheduleActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScheduleComponent implements ScheduleComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ScheduleModel> scheduleModelProvider;

  private Provider<ScheduleContract.Model> provideScheduleModelProvider;

  private Provider<ScheduleContract.View> provideScheduleViewProvider;

  private Provider<SchedulePresenter> schedulePresenterProvider;

  private MembersInjector<ScheduleActivity> scheduleActivityMembersInjector;

  /**
   * Called only by build(), after both inputs passed their null checks. The assert is active only
   * with JVM assertions enabled.
   */
  private DaggerScheduleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step consumes providers assigned by earlier steps. Reordering would pass a still-null
   * field into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck means the model is built on the first get() and reused by this component
    // afterwards.
    this.scheduleModelProvider =
        DoubleCheck.provider(ScheduleModel_Factory.create(repositoryManagerProvider));

    // The presenter depends on the contract Model type. This binding supplies it from the module,
    // fed by the cached concrete model.
    this.provideScheduleModelProvider =
        DoubleCheck.provider(ScheduleModule_ProvideScheduleModelFactory.create(
            builder.scheduleModule,
            scheduleModelProvider));

    this.provideScheduleViewProvider =
        DoubleCheck.provider(ScheduleModule_ProvideScheduleViewFactory.create(
            builder.scheduleModule));

    // Cached, so every inject() on the same component hands out one presenter instance.
    this.schedulePresenterProvider =
        DoubleCheck.provider(SchedulePresenter_Factory.create(
            provideScheduleModelProvider,
            provideScheduleViewProvider));

    this.scheduleActivityMembersInjector =
        ScheduleActivity_MembersInjector.create(schedulePresenterProvider);
  }

  @Override
  public void inject(ScheduleActivity activity) {
    scheduleActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ScheduleModule scheduleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set. The first missing one throws
     * IllegalStateException naming its class.
     */
    public ScheduleComponent build() {
      if (scheduleModule == null) {
        throw new IllegalStateException(ScheduleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScheduleComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so a null module never reaches build().
     */
    public Builder scheduleModule(ScheduleModule scheduleModule) {
      this.scheduleModule = Preconditions.checkNotNull(scheduleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on every get() and converts a null result into NullPointerException
      // with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
