/*
 * Assembles the objects for the download selection activity from a SelectDownloadModule and an
 * AppComponent. Only the repository manager is taken from the AppComponent. The model built from
 * it is exposed as the contract Model by the module, which also supplies the View. Model, view and
 * presenter are each memoized for the life of the component. inject() gives the activity that
 * presenter.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.SelectDownloadModule;
import com.alnolio.pitaya.di.module.SelectDownloadModule_ProvideSelectDownloadModelFactory;
import com.alnolio.pitaya.di.module.SelectDownloadModule_ProvideSelectDownloadViewFactory;
import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;
import com.alnolio.pitaya.mvp.model.SelectDownloadModel;
import com.alnolio.pitaya.mvp.model.SelectDownloadModel_Factory;
import com.alnolio.pitaya.mvp.presenter.SelectDownloadPresenter;
import com.alnolio.pitaya.mvp.presenter.SelectDownloadPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity;
import com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectDownloadComponent implements SelectDownloadComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SelectDownloadModel> selectDownloadModelProvider;

  private Provider<SelectDownloadContract.Model> provideSelectDownloadModelProvider;

  private Provider<SelectDownloadContract.View> provideSelectDownloadViewProvider;

  private Provider<SelectDownloadPresenter> selectDownloadPresenterProvider;

  private MembersInjector<SelectDownloadActivity> selectDownloadActivityMembersInjector;

  /**
   * The assert is only evaluated with assertions enabled; build() is the only caller.
   */
  private DaggerSelectDownloadComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers form a single chain, with repository manager feeding the concrete model, the
   * module's Model and then the presenter. Each must be assigned before the next line passes it
   * on, or the factory would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck builds the model on the first get() and returns the same instance afterwards.
    this.selectDownloadModelProvider =
        DoubleCheck.provider(SelectDownloadModel_Factory.create(repositoryManagerProvider));

    this.provideSelectDownloadModelProvider =
        DoubleCheck.provider(SelectDownloadModule_ProvideSelectDownloadModelFactory.create(
            builder.selectDownloadModule,
            selectDownloadModelProvider));

    // The view provider depends only on the module, not on anything from the AppComponent.
    this.provideSelectDownloadViewProvider =
        DoubleCheck.provider(SelectDownloadModule_ProvideSelectDownloadViewFactory.create(
            builder.selectDownloadModule));

    // The presenter receives just the Model and the View, with no error handler or other
    // AppComponent service.
    this.selectDownloadPresenterProvider =
        DoubleCheck.provider(SelectDownloadPresenter_Factory.create(
            provideSelectDownloadModelProvider,
            provideSelectDownloadViewProvider));

    // The activity's only injected dependency here is the memoized presenter, so repeated inject
    // calls on one component share it.
    this.selectDownloadActivityMembersInjector =
        SelectDownloadActivity_MembersInjector.create(selectDownloadPresenterProvider);
  }

  @Override
  public void inject(SelectDownloadActivity activity) {
    selectDownloadActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null with NullPointerException. build() throws IllegalStateException naming
   * whichever required part is still unset, checking the module first.
   */
  public static final class Builder {
    private SelectDownloadModule selectDownloadModule;

    private AppComponent appComponent;

    private Builder() {}

    public SelectDownloadComponent build() {
      if (selectDownloadModule == null) {
        throw new IllegalStateException(SelectDownloadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectDownloadComponent(this);
    }

    public Builder selectDownloadModule(SelectDownloadModule selectDownloadModule) {
      this.selectDownloadModule = Preconditions.checkNotNull(selectDownloadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the AppComponent's accessor on every get(), without caching, and throws
   * NullPointerException with a message if it returns null.
   */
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
}
