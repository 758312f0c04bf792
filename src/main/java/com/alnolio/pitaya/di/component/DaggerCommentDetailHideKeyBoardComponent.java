/*
 * Prepares CommentDetailActivity for injection from an AppComponent and a
 * CommentDetailHideKeyBoardModule. Once builder() has both set, build() creates the component and
 * initialize links providers so that the repository manager feeds the comment detail model, the
 * module exposes model and view under CommentDetailContract, and those with the error handler
 * produce the presenter. inject then gives the activity that presenter, a detail adapter and a
 * load-more view. Model, contract bindings and presenter are cached for one component instance;
 * the adapter, load-more view and app-wide lookups are not.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.CommentDetailHideKeyBoardModule;
import com.alnolio.pitaya.di.module.CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardModelFactory;
import com.alnolio.pitaya.di.module.CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardViewFactory;
import com.alnolio.pitaya.mvp.contract.CommentDetailContract;
import com.alnolio.pitaya.mvp.model.CommentDetailModel;
import com.alnolio.pitaya.mvp.model.CommentDetailModel_Factory;
import com.alnolio.pitaya.mvp.presenter.CommentDetailPresenter;
import com.alnolio.pitaya.mvp.presenter.CommentDetailPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.CommentDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.CommentDetailActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.DetailAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.DetailAdapter_Factory;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommentDetailHideKeyBoardComponent implements CommentDetailHideKeyBoardComponent {
  /**
   * Only feeds the model; each get() goes back to the app component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CommentDetailModel> commentDetailModelProvider;

  private Provider<CommentDetailContract.Model> provideCommentDetailHideKeyBoardModelProvider;

  private Provider<CommentDetailContract.View> provideCommentDetailHideKeyBoardViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CommentDetailPresenter> commentDetailPresenterProvider;

  private Provider<DetailAdapter> detailAdapterProvider;

  private Provider<CustomWhiteLoadMoreView> customWhiteLoadMoreViewProvider;

  private MembersInjector<CommentDetailActivity> commentDetailActivityMembersInjector;

  /**
   * Private: Builder.build() is the one caller, after its own checks.
   */
  private DaggerCommentDetailHideKeyBoardComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are assigned before the factories that use them because each create() call is
    // handed the field value present at that moment; null would be captured otherwise.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck returns the first model it creates on every later call, with locking so that
    // racing first calls still yield one.
    this.commentDetailModelProvider =
        DoubleCheck.provider(CommentDetailModel_Factory.create(repositoryManagerProvider));

    // Exposes the cached model under its contract type via the module; this wrapper is cached too,
    // so it never asks the module twice.
    this.provideCommentDetailHideKeyBoardModelProvider =
        DoubleCheck.provider(CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardModelFactory.create(
            builder.commentDetailHideKeyBoardModule,
            commentDetailModelProvider));

    this.provideCommentDetailHideKeyBoardViewProvider =
        DoubleCheck.provider(CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardViewFactory.create(
            builder.commentDetailHideKeyBoardModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Built from the two contract bindings and the error handler; cached, so one presenter per
    // component.
    this.commentDetailPresenterProvider =
        DoubleCheck.provider(CommentDetailPresenter_Factory.create(
            provideCommentDetailHideKeyBoardModelProvider,
            provideCommentDetailHideKeyBoardViewProvider,
            rxErrorHandlerProvider));

    this.detailAdapterProvider = DetailAdapter_Factory.create();

    // The noOp members injector does nothing, so the load-more view receives no field injection
    // beyond what its factory constructs; this provider is also uncached.
    this.customWhiteLoadMoreViewProvider =
        CustomWhiteLoadMoreView_Factory.create(MembersInjectors.<CustomWhiteLoadMoreView>noOp());

    // Field order here matches the injector's parameters: presenter, adapter, load-more view.
    this.commentDetailActivityMembersInjector =
        CommentDetailActivity_MembersInjector.create(
            commentDetailPresenterProvider,
            detailAdapterProvider,
            customWhiteLoadMoreViewProvider);
  }

  /**
   * Reinjecting through the same component reuses the cached presenter but asks the uncached
   * adapter and view providers again.
   */
  @Override
  public void inject(CommentDetailActivity activity) {
    commentDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommentDetailHideKeyBoardModule commentDetailHideKeyBoardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports the first missing dependency, module before app component, as an
     * IllegalStateException; a passing call creates a new component every time.
     */
    public CommentDetailHideKeyBoardComponent build() {
      if (commentDetailHideKeyBoardModule == null) {
        throw new IllegalStateException(CommentDetailHideKeyBoardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentDetailHideKeyBoardComponent(this);
    }

    /**
     * Null is refused immediately with NullPointerException; repeated calls overwrite.
     */
    public Builder commentDetailHideKeyBoardModule(CommentDetailHideKeyBoardModule commentDetailHideKeyBoardModule) {
      this.commentDetailHideKeyBoardModule = Preconditions.checkNotNull(commentDetailHideKeyBoardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an app component accessor to Provider, throwing NullPointerException with the given
   * message if it returns null.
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

  /**
   * Same pattern for the error handler given to the presenter.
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
