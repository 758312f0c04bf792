/*
 * Wires the user info update screen: from an UpdateUserInfoModule and AppComponent it creates the
 * provider chain for an UpdateUserInfoPresenter and injects it into UpdateUserInfoActivity. The
 * sequence is builder(), both setters in either order, build(), then inject. The model is built
 * from the repository manager alone. The presenter combines the contract model, the view and the
 * error handler. DoubleCheck keeps one model, view and presenter per component, while the
 * AppComponent delegates look up their values afresh on each call.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.UpdateUserInfoModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateUserInfoModule_ProvideUpdateUserInfoModelFactory;
import com.alnolio.pitaya.unicorn.di.module.UpdateUserInfoModule_ProvideUpdateUserInfoViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateUserInfoModel;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateUserInfoModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateUserInfoPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateUserInfoPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UpdateUserInfoActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UpdateUserInfoActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUpdateUserInfoComponent implements UpdateUserInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UpdateUserInfoModel> updateUserInfoModelProvider;

  private Provider<UpdateUserInfoContract.Model> provideUpdateUserInfoModelProvider;

  private Provider<UpdateUserInfoContract.View> provideUpdateUserInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds the one presenter this component hands to every activity it injects.
   */
  private Provider<UpdateUserInfoPresenter> updateUserInfoPresenterProvider;

  private MembersInjector<UpdateUserInfoActivity> updateUserInfoActivityMembersInjector;

  private DaggerUpdateUserInfoComponent(Builder builder) {
    // Evaluated only under enabled assertions; the builder route cannot pass null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled dependency-first because each factory stores the providers it is given;
   * swapping two dependent lines would hand a factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck builds the model once from the repository manager, with locking, and returns it
    // on every later get().
    this.updateUserInfoModelProvider =
        DoubleCheck.provider(UpdateUserInfoModel_Factory.create(repositoryManagerProvider));

    // The module adapts the cached model into the contract Model, and this provider caches that
    // adapted value.
    this.provideUpdateUserInfoModelProvider =
        DoubleCheck.provider(UpdateUserInfoModule_ProvideUpdateUserInfoModelFactory.create(
            builder.updateUserInfoModule,
            updateUserInfoModelProvider));

    // The module is asked for the view only once.
    this.provideUpdateUserInfoViewProvider =
        DoubleCheck.provider(UpdateUserInfoModule_ProvideUpdateUserInfoViewFactory.create(
            builder.updateUserInfoModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Resolving it the first time pulls in the cached model and view and fetches the error handler
    // from AppComponent.
    this.updateUserInfoPresenterProvider =
        DoubleCheck.provider(UpdateUserInfoPresenter_Factory.create(
            provideUpdateUserInfoModelProvider,
            provideUpdateUserInfoViewProvider,
            rxErrorHandlerProvider));

    this.updateUserInfoActivityMembersInjector =
        UpdateUserInfoActivity_MembersInjector.create(updateUserInfoPresenterProvider);
  }

  @Override
  public void inject(UpdateUserInfoActivity activity) {
    updateUserInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UpdateUserInfoModule updateUserInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Neither input can be missing here: an unset one raises an IllegalStateException that names
     * its type.
     */
    public UpdateUserInfoComponent build() {
      if (updateUserInfoModule == null) {
        throw new IllegalStateException(UpdateUserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateUserInfoComponent(this);
    }

    public Builder updateUserInfoModule(UpdateUserInfoModule updateUserInfoModule) {
      // Null is rejected immediately with a NullPointerException; setting the module again
      // replaces the previous one.
      this.updateUserInfoModule = Preconditions.checkNotNull(updateUserInfoModule);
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

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Each get() rechecks the app component's error handler and throws a NullPointerException
      // with this message if it is null.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
