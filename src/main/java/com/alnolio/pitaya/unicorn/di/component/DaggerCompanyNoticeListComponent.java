/*
 * Builds the object graph for the company notice list activity and injects a presenter and a list
 * adapter into it. The Builder needs a CompanyNoticeListModule and an AppComponent. Only the
 * repository manager and error handler are taken from the AppComponent. initialize chains the
 * concrete model into the module's contract-typed model and takes the view from the module. The
 * model, view and presenter are cached per component, while the adapter provider is not.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.CompanyNoticeListModule;
import com.alnolio.pitaya.unicorn.di.module.CompanyNoticeListModule_ProvideCompanyNoticeListModelFactory;
import com.alnolio.pitaya.unicorn.di.module.CompanyNoticeListModule_ProvideCompanyNoticeListViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;
import com.alnolio.pitaya.unicorn.mvp.model.CompanyNoticeListModel;
import com.alnolio.pitaya.unicorn.mvp.model.CompanyNoticeListModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.CompanyNoticeListPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.CompanyNoticeListPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CompanyNoticeListActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CompanyNoticeListActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CompanyNoticeListAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CompanyNoticeListAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCompanyNoticeListComponent implements CompanyNoticeListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The model here depends only on the repository manager, so gson and application are never
   * requested from the AppComponent.
   */
  private Provider<CompanyNoticeListModel> companyNoticeListModelProvider;

  private Provider<CompanyNoticeListContract.Model> provideCompanyNoticeListModelProvider;

  private Provider<CompanyNoticeListContract.View> provideCompanyNoticeListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The presenter takes just three providers (model, view, error handler), fewer than the other
   * screens' presenters.
   */
  private Provider<CompanyNoticeListPresenter> companyNoticeListPresenterProvider;

  private Provider<CompanyNoticeListAdapter> companyNoticeListAdapterProvider;

  private MembersInjector<CompanyNoticeListActivity> companyNoticeListActivityMembersInjector;

  /**
   * The assert is only evaluated with assertions enabled; the constructor's real work is the
   * single initialize call.
   */
  private DaggerCompanyNoticeListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be assigned before the model factory on the next statement captures it.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.companyNoticeListModelProvider =
        DoubleCheck.provider(CompanyNoticeListModel_Factory.create(repositoryManagerProvider));

    // The module's provide method gets the concrete model provider and runs at most once per
    // component because of DoubleCheck.
    this.provideCompanyNoticeListModelProvider =
        DoubleCheck.provider(CompanyNoticeListModule_ProvideCompanyNoticeListModelFactory.create(
            builder.companyNoticeListModule,
            companyNoticeListModelProvider));

    this.provideCompanyNoticeListViewProvider =
        DoubleCheck.provider(CompanyNoticeListModule_ProvideCompanyNoticeListViewFactory.create(
            builder.companyNoticeListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.companyNoticeListPresenterProvider =
        DoubleCheck.provider(CompanyNoticeListPresenter_Factory.create(
            provideCompanyNoticeListModelProvider,
            provideCompanyNoticeListViewProvider,
            rxErrorHandlerProvider));

    // Not wrapped in DoubleCheck, so nothing is cached here; each injection asks the factory
    // directly.
    this.companyNoticeListAdapterProvider = CompanyNoticeListAdapter_Factory.create();

    // Built once in initialize; inject reuses it, so all activities injected through this
    // component share one cached presenter.
    this.companyNoticeListActivityMembersInjector =
        CompanyNoticeListActivity_MembersInjector.create(
            companyNoticeListPresenterProvider,
            companyNoticeListAdapterProvider);
  }

  @Override
  public void inject(CompanyNoticeListActivity activity) {
    // Fills the activity's presenter and adapter from their providers; valid only on a component
    // returned by build().
    companyNoticeListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CompanyNoticeListModule companyNoticeListModule;

    private AppComponent appComponent;

    private Builder() {}

    public CompanyNoticeListComponent build() {
      // A missing module is reported before a missing AppComponent.
      if (companyNoticeListModule == null) {
        throw new IllegalStateException(CompanyNoticeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanyNoticeListComponent(this);
    }

    public Builder companyNoticeListModule(CompanyNoticeListModule companyNoticeListModule) {
      // Null throws NullPointerException immediately; calling again replaces the earlier module.
      this.companyNoticeListModule = Preconditions.checkNotNull(companyNoticeListModule);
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
      // Queries the AppComponent on every get(), and a null result throws NullPointerException
      // with this message.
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
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
