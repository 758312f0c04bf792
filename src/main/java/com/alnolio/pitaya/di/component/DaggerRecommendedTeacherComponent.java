/*
 * Wires up a RecommendedTeacherActivity from a RecommendedTeacherModule and an AppComponent. The
 * Builder enforces that both are present before the constructor calls initialize once. initialize
 * links two AppComponent adapters into cached model, view and presenter providers, plus two
 * uncached providers: one for a CustomWhiteLoadMoreView and one for a TeacherListAdapter. inject
 * passes the activity to a members injector that reads all three providers.
 */
package com.alnolio.pitaya.di.component;

import dagger.internal.MembersInjectors;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView_Factory;
import com.alnolio.pitaya.di.module.RecommendedTeacherModule;
import com.alnolio.pitaya.di.module.RecommendedTeacherModule_ProvideRecommendedTeacherModelFactory;
import com.alnolio.pitaya.di.module.RecommendedTeacherModule_ProvideRecommendedTeacherViewFactory;
import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;
import com.alnolio.pitaya.mvp.model.RecommendedTeacherModel;
import com.alnolio.pitaya.mvp.model.RecommendedTeacherModel_Factory;
import com.alnolio.pitaya.mvp.presenter.RecommendedTeacherPresenter;
import com.alnolio.pitaya.mvp.presenter.RecommendedTeacherPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.RecommendedTeacherActivity;
import com.alnolio.pitaya.mvp.ui.activity.RecommendedTeacherActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherListAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Model, view and presenter are cached per component instance. The load-more view and the list
 * adapter providers are not cached by this class.
 */
public final class DaggerRecommendedTeacherComponent implements RecommendedTeacherComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RecommendedTeacherModel> recommendedTeacherModelProvider;

  private Provider<RecommendedTeacherContract.Model> provideRecommendedTeacherModelProvider;

  private Provider<RecommendedTeacherContract.View> provideRecommendedTeacherViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RecommendedTeacherPresenter> recommendedTeacherPresenterProvider;

  private Provider<CustomWhiteLoadMoreView> customWhiteLoadMoreViewProvider;

  private Provider<TeacherListAdapter> teacherListAdapterProvider;

  private MembersInjector<RecommendedTeacherActivity> recommendedTeacherActivityMembersInjector;

  /**
   * Only Builder.build reaches this constructor, after its null checks on both inputs.
   */
  private DaggerRecommendedTeacherComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, because each create call captures the current field
   * values; reordering would hand a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent is consulted only when get() is later called on this adapter.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The model is built from the repository manager once, and DoubleCheck returns that instance
    // on every later get().
    this.recommendedTeacherModelProvider =
        DoubleCheck.provider(RecommendedTeacherModel_Factory.create(repositoryManagerProvider));

    // The module method is given the cached model provider, and its Contract.Model result is
    // memoized as well.
    this.provideRecommendedTeacherModelProvider =
        DoubleCheck.provider(RecommendedTeacherModule_ProvideRecommendedTeacherModelFactory.create(
            builder.recommendedTeacherModule,
            recommendedTeacherModelProvider));

    // The view value depends only on the module passed to the builder and is cached for the
    // presenter.
    this.provideRecommendedTeacherViewProvider =
        DoubleCheck.provider(RecommendedTeacherModule_ProvideRecommendedTeacherViewFactory.create(
            builder.recommendedTeacherModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter combines the cached model and view with the AppComponent error handler. Being
    // memoized, repeated injects through one component share it.
    this.recommendedTeacherPresenterProvider =
        DoubleCheck.provider(RecommendedTeacherPresenter_Factory.create(
            provideRecommendedTeacherModelProvider,
            provideRecommendedTeacherViewProvider,
            rxErrorHandlerProvider));

    // The factory is given MembersInjectors.noOp(), so no field injection is applied to the view
    // it creates. There is no DoubleCheck here, so each get() goes to the factory anew.
    this.customWhiteLoadMoreViewProvider = CustomWhiteLoadMoreView_Factory.create(MembersInjectors.<CustomWhiteLoadMoreView>noOp());

    // This provider is also uncached, so each request is served directly by
    // TeacherListAdapter_Factory.
    this.teacherListAdapterProvider = TeacherListAdapter_Factory.create();

    // The injector keeps the three providers and resolves them only inside injectMembers.
    this.recommendedTeacherActivityMembersInjector =
        RecommendedTeacherActivity_MembersInjector.create(
            recommendedTeacherPresenterProvider,
            customWhiteLoadMoreViewProvider,
            teacherListAdapterProvider);
  }

  /**
   * The first call builds the presenter chain and requests a load-more view and an adapter. Later
   * calls reuse the presenter but query the two uncached factories again.
   */
  @Override
  public void inject(RecommendedTeacherActivity activity) {
    recommendedTeacherActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RecommendedTeacherModule recommendedTeacherModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so a builder with nothing set reports
     * RecommendedTeacherModule as missing.
     */
    public RecommendedTeacherComponent build() {
      if (recommendedTeacherModule == null) {
        throw new IllegalStateException(RecommendedTeacherModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendedTeacherComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException. A second call replaces the first
     * value.
     */
    public Builder recommendedTeacherModule(RecommendedTeacherModule recommendedTeacherModule) {
      this.recommendedTeacherModule = Preconditions.checkNotNull(recommendedTeacherModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * There is no caching here: each get() asks AppComponent again, and a null answer throws
   * NullPointerException with the message shown.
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
