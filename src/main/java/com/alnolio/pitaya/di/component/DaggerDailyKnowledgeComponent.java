/*
 * Wires the daily-knowledge screens. One component serves both a DailyKnowledgeActivity and a
 * DailyFragment, built from a DailyKnowledgeModule and an AppComponent. initialize links the
 * repository manager and error handler to a scoped model, the module's view and a scoped
 * presenter. Each inject call then fills its target through its own members injector. Because the
 * presenter is scoped, an activity and a fragment injected from the same component share one
 * presenter. The adapter and both load-more views are not cached by this component.
 */
package com.alnolio.pitaya.di.component;

import dagger.internal.MembersInjectors;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView_Factory;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite_Factory;
import com.alnolio.pitaya.di.module.DailyKnowledgeModule;
import com.alnolio.pitaya.di.module.DailyKnowledgeModule_ProvideDailyKnowledgeModelFactory;
import com.alnolio.pitaya.di.module.DailyKnowledgeModule_ProvideDailyKnowledgeViewFactory;
import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;
import com.alnolio.pitaya.mvp.model.DailyKnowledgeModel;
import com.alnolio.pitaya.mvp.model.DailyKnowledgeModel_Factory;
import com.alnolio.pitaya.mvp.presenter.DailyKnowledgePresenter;
import com.alnolio.pitaya.mvp.presenter.DailyKnowledgePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.DailyKnowledgeActivity;
import com.alnolio.pitaya.mvp.ui.activity.DailyKnowledgeActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.DailyKnowledgeAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.DailyKnowledgeAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.DailyFragment;
import com.alnolio.pitaya.mvp.ui.fragment.DailyFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are set once in initialize; the two injectors share the presenter and adapter providers.
 */
public final class DaggerDailyKnowledgeComponent implements DailyKnowledgeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DailyKnowledgeModel> dailyKnowledgeModelProvider;

  private Provider<DailyKnowledgeContract.Model> provideDailyKnowledgeModelProvider;

  private Provider<DailyKnowledgeContract.View> provideDailyKnowledgeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<DailyKnowledgePresenter> dailyKnowledgePresenterProvider;

  /**
   * Only the activity uses this white load-more view; the fragment gets the CustomFALoadMoreView
   * below.
   */
  private Provider<CustomLoadMoreViewWhite> customLoadMoreViewWhiteProvider;

  /**
   * Unscoped, so this component does not make the activity and fragment share an adapter object.
   */
  private Provider<DailyKnowledgeAdapter> dailyKnowledgeAdapterProvider;

  private MembersInjector<DailyKnowledgeActivity> dailyKnowledgeActivityMembersInjector;

  private Provider<CustomFALoadMoreView> customFALoadMoreViewProvider;

  private MembersInjector<DailyFragment> dailyFragmentMembersInjector;

  private DaggerDailyKnowledgeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies: a provider must be assigned before the create call that receives
   * it, or that factory captures null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Pass-through to the app component; the model is its only consumer.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck yields one DailyKnowledgeModel per component, built lazily.
    this.dailyKnowledgeModelProvider =
        DoubleCheck.provider(DailyKnowledgeModel_Factory.create(repositoryManagerProvider));

    // Runs the module's provide method on the scoped model, exposing it under the contract type.
    this.provideDailyKnowledgeModelProvider =
        DoubleCheck.provider(DailyKnowledgeModule_ProvideDailyKnowledgeModelFactory.create(
            builder.dailyKnowledgeModule,
            dailyKnowledgeModelProvider));

    // The view object comes from the module; DoubleCheck keeps its first return value.
    this.provideDailyKnowledgeViewProvider =
        DoubleCheck.provider(DailyKnowledgeModule_ProvideDailyKnowledgeViewFactory.create(
            builder.dailyKnowledgeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Model, view and error handler in create-signature order. One presenter serves both the
    // activity and the fragment.
    this.dailyKnowledgePresenterProvider =
        DoubleCheck.provider(DailyKnowledgePresenter_Factory.create(
            provideDailyKnowledgeModelProvider,
            provideDailyKnowledgeViewProvider,
            rxErrorHandlerProvider));

    // The no-op members injector means no field injection follows construction; there is no
    // caching either.
    this.customLoadMoreViewWhiteProvider = CustomLoadMoreViewWhite_Factory.create(MembersInjectors.<CustomLoadMoreViewWhite>noOp());

    this.dailyKnowledgeAdapterProvider = DailyKnowledgeAdapter_Factory.create();

    // Presenter, load-more view, adapter: the activity's injector takes the load-more view before
    // the adapter, the reverse of the fragment's, and each follows its own create signature.
    this.dailyKnowledgeActivityMembersInjector =
        DailyKnowledgeActivity_MembersInjector.create(
            dailyKnowledgePresenterProvider,
            customLoadMoreViewWhiteProvider,
            dailyKnowledgeAdapterProvider);

    // Unscoped load-more view used only by the fragment.
    this.customFALoadMoreViewProvider = CustomFALoadMoreView_Factory.create();

    // Presenter, adapter, load-more view, in this injector's own argument order.
    this.dailyFragmentMembersInjector =
        DailyFragment_MembersInjector.create(
            dailyKnowledgePresenterProvider,
            dailyKnowledgeAdapterProvider,
            customFALoadMoreViewProvider);
  }

  @Override
  public void inject(DailyKnowledgeActivity activity) {
    // Fills the activity's fields; if the fragment was injected first, the activity receives the
    // presenter built then.
    dailyKnowledgeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DailyFragment fragment) {
    // Fills the fragment's fields from the same scoped presenter provider the activity uses.
    dailyFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DailyKnowledgeModule dailyKnowledgeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent; the IllegalStateException names the first one
     * missing.
     */
    public DailyKnowledgeComponent build() {
      if (dailyKnowledgeModule == null) {
        throw new IllegalStateException(DailyKnowledgeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDailyKnowledgeComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException; a second call replaces the first module.
     */
    public Builder dailyKnowledgeModule(DailyKnowledgeModule dailyKnowledgeModule) {
      this.dailyKnowledgeModule = Preconditions.checkNotNull(dailyKnowledgeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Pass-through Provider that calls the app component on every get and caches nothing.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException with this message when first requested.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the error handler, which only the presenter receives.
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
