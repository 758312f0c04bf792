/*
 * Builds the object graph for LiveCourseDetailFragment from a LiveCourseDetailFragmentModule and
 * the app-wide AppComponent, both of which must be given to the Builder before build().
 * initialize() wires repository manager, Gson and Application providers into one cached model. The
 * module exposes that model as the contract Model together with the contract View, and the
 * presenter joins them with the RxErrorHandler. Three adapter providers sit beside the presenter
 * chain; two of them cache a single instance per component and the catalog adapter does not.
 * inject() passes all four providers' values into the fragment.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.LiveCourseDetailFragmentModule;
import com.alnolio.pitaya.di.module.LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentModelFactory;
import com.alnolio.pitaya.di.module.LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentViewFactory;
import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;
import com.alnolio.pitaya.mvp.model.LiveCourseDetailFragmentModel;
import com.alnolio.pitaya.mvp.model.LiveCourseDetailFragmentModel_Factory;
import com.alnolio.pitaya.mvp.presenter.LiveCourseDetailFragmentPresenter;
import com.alnolio.pitaya.mvp.presenter.LiveCourseDetailFragmentPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRecommandCourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRecommandCourseAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.RecordReviewAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.RecordReviewAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.LiveCourseDetailFragment;
import com.alnolio.pitaya.mvp.ui.fragment.LiveCourseDetailFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLiveCourseDetailFragmentComponent implements LiveCourseDetailFragmentComponent {
  /**
   * These fields are written only in initialize() and read by the members injector or other
   * factories afterwards; none is reassigned.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LiveCourseDetailFragmentModel> liveCourseDetailFragmentModelProvider;

  private Provider<LiveCourseDetailFragmentContract.Model> provideLiveCourseDetailFragmentModelProvider;

  private Provider<LiveCourseDetailFragmentContract.View> provideLiveCourseDetailFragmentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<LiveCourseDetailFragmentPresenter> liveCourseDetailFragmentPresenterProvider;

  private Provider<LiveRecommandCourseAdapter> liveRecommandCourseAdapterProvider;

  private Provider<RecordReviewAdapter> recordReviewAdapterProvider;

  private Provider<CourseCatalogAdapter> courseCatalogAdapterProvider;

  private MembersInjector<LiveCourseDetailFragment> liveCourseDetailFragmentMembersInjector;

  private DaggerLiveCourseDetailFragmentComponent(Builder builder) {
    // Only enforced with assertions enabled; the sole caller, build(), always passes a non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent-backed providers come first because the model factory below captures them
    // as arguments, and a field still holding null at that point would be passed through as null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model needs all three app-level providers: repository manager, Gson and Application.
    this.liveCourseDetailFragmentModelProvider =
        DoubleCheck.provider(LiveCourseDetailFragmentModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Wrapping the module's model provider in DoubleCheck means the fragment's presenter always
    // sees the one cached model, even if other bindings ask for the contract Model again.
    this.provideLiveCourseDetailFragmentModelProvider =
        DoubleCheck.provider(LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentModelFactory.create(
            builder.liveCourseDetailFragmentModule,
            liveCourseDetailFragmentModelProvider));

    // The view provider depends only on the module, so its position relative to the AppComponent
    // providers does not matter, but it must precede the presenter.
    this.provideLiveCourseDetailFragmentViewProvider =
        DoubleCheck.provider(LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentViewFactory.create(
            builder.liveCourseDetailFragmentModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter is cached per component, so reusing one component for a second fragment would
    // hand that fragment the same presenter and view.
    this.liveCourseDetailFragmentPresenterProvider =
        DoubleCheck.provider(LiveCourseDetailFragmentPresenter_Factory.create(
            provideLiveCourseDetailFragmentModelProvider,
            provideLiveCourseDetailFragmentViewProvider,
            rxErrorHandlerProvider));

    // DoubleCheck makes this adapter a per-component single instance: repeated get() calls return
    // the object created first.
    this.liveRecommandCourseAdapterProvider =
        DoubleCheck.provider(LiveRecommandCourseAdapter_Factory.create());

    // Cached in the same way as the recommend adapter above.
    this.recordReviewAdapterProvider = DoubleCheck.provider(RecordReviewAdapter_Factory.create());

    // Unlike the two adapters above, this provider is not wrapped in DoubleCheck, so no instance
    // is kept at this level and each get() goes straight to the factory.
    this.courseCatalogAdapterProvider = CourseCatalogAdapter_Factory.create();

    // The four providers are positional arguments; their types all differ, so passing them in the
    // wrong order would not compile.
    this.liveCourseDetailFragmentMembersInjector =
        LiveCourseDetailFragment_MembersInjector.create(
            liveCourseDetailFragmentPresenterProvider,
            liveRecommandCourseAdapterProvider,
            recordReviewAdapterProvider,
            courseCatalogAdapterProvider);
  }

  @Override
  public void inject(LiveCourseDetailFragment fragment) {
    // All lazy providers are resolved here for the first time, so the model, view, presenter and
    // cached adapters come into existence on the first inject call.
    liveCourseDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LiveCourseDetailFragmentModule liveCourseDetailFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so an empty builder reports the module first;
     * both checks throw IllegalStateException.
     */
    public LiveCourseDetailFragmentComponent build() {
      if (liveCourseDetailFragmentModule == null) {
        throw new IllegalStateException(LiveCourseDetailFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveCourseDetailFragmentComponent(this);
    }

    public Builder liveCourseDetailFragmentModule(LiveCourseDetailFragmentModule liveCourseDetailFragmentModule) {
      // Null is rejected with NullPointerException at the setter; a second call simply overwrites
      // the stored module.
      this.liveCourseDetailFragmentModule = Preconditions.checkNotNull(liveCourseDetailFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter; the last non-null AppComponent set wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks AppComponent for the repository manager on each get() with no caching, turning a null
   * answer into a NullPointerException with the message below.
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
   * Reads gson() from AppComponent on each get() and rejects null.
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
   * Reads application() from AppComponent on each get() and rejects null.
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
   * Reads rxErrorHandler() from AppComponent on each get(); used only by the presenter factory.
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
