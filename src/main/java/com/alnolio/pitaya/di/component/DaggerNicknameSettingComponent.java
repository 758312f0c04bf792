/*
 * Wires up the dependencies of NicknameSettingActivity. A Builder requires a NicknameSettingModule
 * and an AppComponent. initialize builds a NicknameSettingModel from the AppComponent's repository
 * manager, and the module exposes it as the contract Model along with the contract View. The
 * presenter is built from that Model and View plus the AppComponent's RxErrorHandler, and inject
 * passes the activity to a members injector holding the presenter provider. Model, View and
 * presenter are each cached per component instance.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.NicknameSettingModule;
import com.alnolio.pitaya.di.module.NicknameSettingModule_ProvideNicknameSettingModelFactory;
import com.alnolio.pitaya.di.module.NicknameSettingModule_ProvideNicknameSettingViewFactory;
import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;
import com.alnolio.pitaya.mvp.model.NicknameSettingModel;
import com.alnolio.pitaya.mvp.model.NicknameSettingModel_Factory;
import com.alnolio.pitaya.mvp.presenter.NicknameSettingPresenter;
import com.alnolio.pitaya.mvp.presenter.NicknameSettingPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.NicknameSettingActivity;
import com.alnolio.pitaya.mvp.ui.activity.NicknameSettingActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNicknameSettingComponent implements NicknameSettingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached per component. The model's only input is the repository manager.
   */
  private Provider<NicknameSettingModel> nicknameSettingModelProvider;

  private Provider<NicknameSettingContract.Model> provideNicknameSettingModelProvider;

  private Provider<NicknameSettingContract.View> provideNicknameSettingViewProvider;

  /**
   * This adapter is uncached. Because the presenter provider is cached, it is read only once, when
   * the presenter is first created.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<NicknameSettingPresenter> nicknameSettingPresenterProvider;

  private MembersInjector<NicknameSettingActivity> nicknameSettingActivityMembersInjector;

  private DaggerNicknameSettingComponent(Builder builder) {
    assert builder != null;
    // initialize must run in the constructor so that every provider field is set before inject can
    // use them.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.nicknameSettingModelProvider =
        DoubleCheck.provider(NicknameSettingModel_Factory.create(repositoryManagerProvider));

    // The module Model provider wraps the cached model provider, so both return the same
    // NicknameSettingModel once it has been created.
    this.provideNicknameSettingModelProvider =
        DoubleCheck.provider(NicknameSettingModule_ProvideNicknameSettingModelFactory.create(
            builder.nicknameSettingModule,
            nicknameSettingModelProvider));

    this.provideNicknameSettingViewProvider =
        DoubleCheck.provider(NicknameSettingModule_ProvideNicknameSettingViewFactory.create(
            builder.nicknameSettingModule));

    // Assigned after the View provider but before the presenter, which is the only thing here that
    // uses it.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The order of the arguments follows the presenter factory's create parameters: model, then
    // view, then error handler.
    this.nicknameSettingPresenterProvider =
        DoubleCheck.provider(NicknameSettingPresenter_Factory.create(
            provideNicknameSettingModelProvider,
            provideNicknameSettingViewProvider,
            rxErrorHandlerProvider));

    this.nicknameSettingActivityMembersInjector =
        NicknameSettingActivity_MembersInjector.create(nicknameSettingPresenterProvider);
  }

  @Override
  public void inject(NicknameSettingActivity activity) {
    // Calling this on a second activity gives it the same cached presenter, and with it the same
    // view that the module provided.
    nicknameSettingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NicknameSettingModule nicknameSettingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build() does not change the builder. Calling it twice gives two components, and each has its
     * own cached model and presenter.
     */
    public NicknameSettingComponent build() {
      if (nicknameSettingModule == null) {
        throw new IllegalStateException(NicknameSettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNicknameSettingComponent(this);
    }

    public Builder nicknameSettingModule(NicknameSettingModule nicknameSettingModule) {
      // Rejects null at once, so the only way build() can fail on this field is if the setter was
      // never called.
      this.nicknameSettingModule = Preconditions.checkNotNull(nicknameSettingModule);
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
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges AppComponent.rxErrorHandler() into a Provider and throws a NullPointerException with
   * the given message if that method returns null.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
