/*
 * Builds the objects the comment-detail activity needs from two inputs, a view and the app-wide
 * AppComponent. The builder checks both are present, then initialize wires Provider objects in
 * dependency order: AppComponent bridges feed a cached model, and the model, the view and more
 * bridges feed a cached presenter. Calling inject passes the presenter, the second-comment adapter
 * and the image loader to the activity through a members injector. The model and presenter are
 * cached per component instance, so every activity injected through one component shares them. The
 * AppComponent bridges ask AppComponent again on each get.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.mvp.ui.adapter.MicroSecondCommentAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.MicroSecondCommentAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCommentDetailModel;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCommentDetailModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCommentDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCommentDetailPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MicroCommentDetailActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MicroCommentDetailActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMicroCommentDetailComponent implements MicroCommentDetailComponent {
  /**
   * Assigned once in initialize; factories created later keep the value this field holds at that
   * moment.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MicroCommentDetailModel> microCommentDetailModelProvider;

  private Provider<MicroCommentDetailContract.View> viewProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MicroCommentDetailPresenter> microCommentDetailPresenterProvider;

  private Provider<MicroSecondCommentAdapter> microSecondCommentAdapterProvider;

  private MembersInjector<MicroCommentDetailActivity> microCommentDetailActivityMembersInjector;

  /**
   * Only reached from Builder.build, which has already rejected a missing view or AppComponent, so
   * initialize reads both without further checks.
   */
  private DaggerMicroCommentDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns the interface type because the Builder class is private. Callers chain view(...) and
   * appComponent(...) and then build().
   */
  public static MicroCommentDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast passed to the presenter factory below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters because each factory below captures the provider fields as they are when it is
    // created. Assigning the presenter before the model or view would hand it null providers.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoizes the factory. The first get builds one model from the repository
    // manager, Gson and application, and every later get returns that same model for the life of
    // this component.
    this.microCommentDetailModelProvider =
        DoubleCheck.provider(MicroCommentDetailModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Wraps the exact view given to the builder; every get returns that object instead of creating
    // one.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // The raw cast drops the type argument so the concrete-model provider can be passed as the
    // presenter's model argument. The presenter is cached too, so two activities injected through
    // one component get the same presenter, model and view.
    this.microCommentDetailPresenterProvider =
        DoubleCheck.provider(MicroCommentDetailPresenter_Factory.create(
            (Provider) microCommentDetailModelProvider,
            viewProvider,
            appManagerProvider,
            applicationProvider,
            rxErrorHandlerProvider,
            imageLoaderProvider));

    // Not wrapped in DoubleCheck, so nothing is cached here and each get goes straight to the
    // adapter factory.
    this.microSecondCommentAdapterProvider = MicroSecondCommentAdapter_Factory.create();

    // The injector keeps the three providers and asks them for values when injectMembers runs.
    this.microCommentDetailActivityMembersInjector =
        MicroCommentDetailActivity_MembersInjector.create(
            microCommentDetailPresenterProvider,
            microSecondCommentAdapterProvider,
            imageLoaderProvider);
  }

  /**
   * Fills the activity's injected members; the presenter is the cached one, while the adapter and
   * image loader come from uncached providers.
   */
  @Override
  public void inject(MicroCommentDetailActivity activity) {
    microCommentDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build. Calling a setter twice keeps the last value.
   */
  private static final class Builder implements MicroCommentDetailComponent.Builder {
    private MicroCommentDetailContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public MicroCommentDetailComponent build() {
      // A setter that was never called fails here with IllegalStateException naming the missing
      // type, rather than later as a null inside a provider.
      if (view == null) {
        throw new IllegalStateException(MicroCommentDetailContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMicroCommentDetailComponent(this);
    }

    @Override
    public Builder view(MicroCommentDetailContract.View view) {
      // checkNotNull throws NullPointerException at once on a null argument, so build's null test
      // only catches a setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's repositoryManager() to the Provider interface that the model factory
   * expects.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching: each get calls AppComponent again, and a null result becomes a
     * NullPointerException carrying the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for gson(); each get asks AppComponent again and rejects null.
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
   * Same bridge for application(); both the model and the presenter factories use it.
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
   * Same bridge for appManager(); only the presenter uses it.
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

  /**
   * Same bridge for rxErrorHandler(); only the presenter uses it.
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
   * Same bridge for imageLoader(); both the presenter and the activity injector use it, and each
   * asks AppComponent separately.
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
}
