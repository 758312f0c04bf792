/*
 * Assembles what a CourseCommentDetailActivity needs: a CommentDetail2Presenter, a DetailAdapter
 * and a white load-more view. The builder takes a CourseDetail2Module, whose bindings serve the
 * CommentDetail2Contract model and view, plus an AppComponent. Six small adapters re-expose
 * AppComponent methods as Providers. Repository manager, Gson and Application go into the model;
 * error handler, Application, image loader and app manager go into the presenter alongside the
 * module's model and view. Model, module bindings and presenter are memoized per component, so all
 * injections through one component share them. The adapter and load-more view are not.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.CourseDetail2Module;
import com.alnolio.pitaya.di.module.CourseDetail2Module_ProvideCourseDetail2ModelFactory;
import com.alnolio.pitaya.di.module.CourseDetail2Module_ProvideCourseDetail2ViewFactory;
import com.alnolio.pitaya.mvp.contract.CommentDetail2Contract;
import com.alnolio.pitaya.mvp.model.CommentDetail2Model;
import com.alnolio.pitaya.mvp.model.CommentDetail2Model_Factory;
import com.alnolio.pitaya.mvp.presenter.CommentDetail2Presenter;
import com.alnolio.pitaya.mvp.presenter.CommentDetail2Presenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.CourseCommentDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.CourseCommentDetailActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.DetailAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.DetailAdapter_Factory;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView_Factory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCourseCommentDetailComponent implements CourseCommentDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommentDetail2Model> commentDetail2ModelProvider;

  private Provider<CommentDetail2Contract.Model> provideCourseDetail2ModelProvider;

  private Provider<CommentDetail2Contract.View> provideCourseDetail2ViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CommentDetail2Presenter> commentDetail2PresenterProvider;

  private Provider<DetailAdapter> detailAdapterProvider;

  private Provider<CustomWhiteLoadMoreView> customWhiteLoadMoreViewProvider;

  private MembersInjector<CourseCommentDetailActivity> courseCommentDetailActivityMembersInjector;

  /**
   * Only build calls this, after confirming the module and AppComponent are set. Every provider is
   * wired inside initialize before the component is returned.
   */
  private DaggerCourseCommentDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before anything that consumes them. The application provider, for
   * instance, must exist before both the model and the presenter factories capture it; reordering
   * would pass null into those factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Like the other AppComponent adapters, this one holds only the AppComponent reference and
    // calls gson() on each get.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    // One Application provider instance is shared by the model and the presenter. It is unscoped,
    // so each get calls AppComponent.application again.
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model takes the repository manager, Gson and Application. DoubleCheck defers all three
    // lookups until the model is first requested, then keeps that model for this component.
    this.commentDetail2ModelProvider =
        DoubleCheck.provider(CommentDetail2Model_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module's model binding receives the memoized concrete model and is itself memoized, so
    // the contract's Model is built once per component.
    this.provideCourseDetail2ModelProvider =
        DoubleCheck.provider(CourseDetail2Module_ProvideCourseDetail2ModelFactory.create(
            builder.courseDetail2Module,
            commentDetail2ModelProvider));

    // The view binding reads only the module given to the builder; its first result is cached and
    // reused for every later get.
    this.provideCourseDetail2ViewProvider =
        DoubleCheck.provider(CourseDetail2Module_ProvideCourseDetail2ViewFactory.create(
            builder.courseDetail2Module));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes six inputs in this fixed order, matching the factory's create signature:
    // model, view, error handler, application, image loader and app manager. It is created once,
    // at the first injection, and then shared.
    this.commentDetail2PresenterProvider =
        DoubleCheck.provider(CommentDetail2Presenter_Factory.create(
            provideCourseDetail2ModelProvider,
            provideCourseDetail2ViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The adapter factory takes no providers and is left unscoped, so no DetailAdapter is held by
    // this component.
    this.detailAdapterProvider = DetailAdapter_Factory.create();

    // The load-more view gets a no-op members injector, so no fields are set on it after
    // construction, and nothing is cached here.
    this.customWhiteLoadMoreViewProvider =
        CustomWhiteLoadMoreView_Factory.create(MembersInjectors.<CustomWhiteLoadMoreView>noOp());

    // The arguments follow the members injector's parameter order: presenter, adapter, load-more
    // view.
    this.courseCommentDetailActivityMembersInjector =
        CourseCommentDetailActivity_MembersInjector.create(
            commentDetail2PresenterProvider,
            detailAdapterProvider,
            customWhiteLoadMoreViewProvider);
  }

  /**
   * Sets the activity's injected fields through the members injector prepared in initialize;
   * calling it twice reuses the same cached presenter.
   */
  @Override
  public void inject(CourseCommentDetailActivity act) {
    courseCommentDetailActivityMembersInjector.injectMembers(act);
  }

  public static final class Builder {
    private CourseDetail2Module courseDetail2Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs fail with IllegalStateException naming the class; the module is checked
     * before the AppComponent.
     */
    public CourseCommentDetailComponent build() {
      if (courseDetail2Module == null) {
        throw new IllegalStateException(CourseDetail2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseCommentDetailComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException; a later call overwrites the stored
     * module.
     */
    public Builder courseDetail2Module(CourseDetail2Module courseDetail2Module) {
      this.courseDetail2Module = Preconditions.checkNotNull(courseDetail2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks AppComponent.repositoryManager on every get and turns a null result into a
   * NullPointerException with the message below.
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
   * Forwards to AppComponent.gson with no caching; it is read only when the model is first built.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.application. Because it is unscoped, the model and presenter each
   * trigger their own call.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.rxErrorHandler, checked for null on every get.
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

  /**
   * Forwards to AppComponent.imageLoader for the presenter, rejecting a null result.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.appManager for the presenter, rejecting a null result.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
