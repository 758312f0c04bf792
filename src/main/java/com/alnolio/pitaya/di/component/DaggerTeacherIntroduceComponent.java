/*
 * Wires a TeacherIntroduceActivity from a TeacherIntroduceModule and an AppComponent. The
 * repository manager feeds the model. The module's contract model and view, together with four
 * AppComponent services, build the presenter. The presenter, a TeacherCourseListAdapter and a
 * CustomWhiteLoadMoreView provider are then handed to the members injector that inject calls.
 * Callers set both inputs on the Builder, build, then inject. Per component, the model, view,
 * presenter and course list adapter are each created once and reused, while the load-more view
 * provider adds no caching.
 */
package com.alnolio.pitaya.di.component;

import dagger.internal.MembersInjectors;
import android.app.Application;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView_Factory;
import com.alnolio.pitaya.di.module.TeacherIntroduceModule;
import com.alnolio.pitaya.di.module.TeacherIntroduceModule_ProvideTeacherIntroduceModelFactory;
import com.alnolio.pitaya.di.module.TeacherIntroduceModule_ProvideTeacherIntroduceViewFactory;
import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.alnolio.pitaya.mvp.model.TeacherIntroduceModel;
import com.alnolio.pitaya.mvp.model.TeacherIntroduceModel_Factory;
import com.alnolio.pitaya.mvp.presenter.TeacherIntroducePresenter;
import com.alnolio.pitaya.mvp.presenter.TeacherIntroducePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.TeacherIntroduceActivity;
import com.alnolio.pitaya.mvp.ui.activity.TeacherIntroduceActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherCourseListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherCourseListAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTeacherIntroduceComponent implements TeacherIntroduceComponent {
  /**
   * Every field below is set once, in initialize, in dependency order.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TeacherIntroduceModel> teacherIntroduceModelProvider;

  private Provider<TeacherIntroduceContract.Model> provideTeacherIntroduceModelProvider;

  private Provider<TeacherIntroduceContract.View> provideTeacherIntroduceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * The AppComponent adapters here each re-query their accessor on every get, with no caching.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TeacherIntroducePresenter> teacherIntroducePresenterProvider;

  /**
   * Unlike the load-more view, this adapter is wrapped in DoubleCheck. Every inject on one
   * component therefore shares one adapter.
   */
  private Provider<TeacherCourseListAdapter> teacherCourseListAdapterProvider;

  /**
   * This provider is built with a no-op members injector, so the view gets no field injection
   * after construction. It is also not wrapped in DoubleCheck.
   */
  private Provider<CustomWhiteLoadMoreView> customWhiteLoadMoreViewProvider;

  private MembersInjector<TeacherIntroduceActivity> teacherIntroduceActivityMembersInjector;

  /**
   * Builder.build has already checked both inputs. The assert matters only when assertions are
   * enabled.
   */
  private DaggerTeacherIntroduceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider references they receive, so each provider must be assigned before
   * it is passed on. The presenter follows its six inputs, and the injector comes last because it
   * needs the presenter, adapter and load-more view providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The concrete model is built on first get from the repository manager and reused afterwards.
    this.teacherIntroduceModelProvider =
        DoubleCheck.provider(TeacherIntroduceModel_Factory.create(repositoryManagerProvider));

    // DoubleCheck keeps the module's contract model, so the module method runs at most once per
    // component.
    this.provideTeacherIntroduceModelProvider =
        DoubleCheck.provider(TeacherIntroduceModule_ProvideTeacherIntroduceModelFactory.create(
            builder.teacherIntroduceModule,
            teacherIntroduceModelProvider));

    this.provideTeacherIntroduceViewProvider =
        DoubleCheck.provider(TeacherIntroduceModule_ProvideTeacherIntroduceViewFactory.create(
            builder.teacherIntroduceModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The inputs are passed in the factory's expected order: contract model, view, error handler,
    // application, image loader, app manager. Swapping two of the same type-compatible slots would
    // not be caught here.
    this.teacherIntroducePresenterProvider =
        DoubleCheck.provider(TeacherIntroducePresenter_Factory.create(
            provideTeacherIntroduceModelProvider,
            provideTeacherIntroduceViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // This factory takes no inputs. DoubleCheck turns it into one adapter per component.
    this.teacherCourseListAdapterProvider =
        DoubleCheck.provider(TeacherCourseListAdapter_Factory.create());

    // MembersInjectors.noOp injects nothing, so the factory yields a view whose injected fields,
    // if any, stay unset.
    this.customWhiteLoadMoreViewProvider = CustomWhiteLoadMoreView_Factory.create(MembersInjectors.<CustomWhiteLoadMoreView>noOp());

    this.teacherIntroduceActivityMembersInjector =
        TeacherIntroduceActivity_MembersInjector.create(
            teacherIntroducePresenterProvider,
            teacherCourseListAdapterProvider,
            customWhiteLoadMoreViewProvider);
  }

  @Override
  public void inject(TeacherIntroduceActivity activity) {
    // This method delegates to the injector, which sets the presenter, adapter and load-more view
    // fields on the activity.
    teacherIntroduceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TeacherIntroduceModule teacherIntroduceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. An IllegalStateException names whichever is
     * found missing first.
     */
    public TeacherIntroduceComponent build() {
      if (teacherIntroduceModule == null) {
        throw new IllegalStateException(TeacherIntroduceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherIntroduceComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately. A second call replaces the stored
     * module.
     */
    public Builder teacherIntroduceModule(TeacherIntroduceModule teacherIntroduceModule) {
      this.teacherIntroduceModule = Preconditions.checkNotNull(teacherIntroduceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This class adapts one AppComponent accessor into a Provider. The four classes after it do the
   * same for the error handler, application, image loader and app manager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the message
      // instead of returning it.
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

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // This is the same null guard as the other adapters. A missing AppManager fails when the
      // presenter is first created, not when the component is built.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
