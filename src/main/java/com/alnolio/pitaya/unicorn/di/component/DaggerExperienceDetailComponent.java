/*
 * Wires ExperienceDetailActivity. Builder requires an ExperienceDetailModule and AppComponent, and
 * initialize() chains a repository-manager adapter into ExperienceDetailModel, then the module's
 * contract model and view, then ExperienceDetailPresenter. The presenter takes only the model and
 * view providers, so repositoryManager() is the one AppComponent method this component calls.
 * Injection hands the activity the cached presenter and an ExperienceQuestionAdapter that this
 * component does not cache.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.ExperienceDetailModule;
import com.alnolio.pitaya.unicorn.di.module.ExperienceDetailModule_ProvideExperienceDetailModelFactory;
import com.alnolio.pitaya.unicorn.di.module.ExperienceDetailModule_ProvideExperienceDetailViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.ExperienceDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.ExperienceDetailModel;
import com.alnolio.pitaya.unicorn.mvp.model.ExperienceDetailModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.ExperienceDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.ExperienceDetailPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.ExperienceDetailActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.ExperienceDetailActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExperienceQuestionAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExperienceQuestionAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExperienceDetailComponent implements ExperienceDetailComponent {
  /**
   * The only AppComponent-backed provider here; its single consumer is the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ExperienceDetailModel> experienceDetailModelProvider;

  private Provider<ExperienceDetailContract.Model> provideExperienceDetailModelProvider;

  private Provider<ExperienceDetailContract.View> provideExperienceDetailViewProvider;

  private Provider<ExperienceDetailPresenter> experienceDetailPresenterProvider;

  private Provider<ExperienceQuestionAdapter> experienceQuestionAdapterProvider;

  private MembersInjector<ExperienceDetailActivity> experienceDetailActivityMembersInjector;

  /**
   * Reached only through build(), after both builder inputs have been checked.
   */
  private DaggerExperienceDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows dependencies: each factory captures the current field value, so the
   * repository provider must come before the model, and the model and view before the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Cached by DoubleCheck, so the model is built from the repository manager once, on the first
    // get().
    this.experienceDetailModelProvider =
        DoubleCheck.provider(ExperienceDetailModel_Factory.create(repositoryManagerProvider));

    this.provideExperienceDetailModelProvider =
        DoubleCheck.provider(ExperienceDetailModule_ProvideExperienceDetailModelFactory.create(
            builder.experienceDetailModule,
            experienceDetailModelProvider));

    this.provideExperienceDetailViewProvider =
        DoubleCheck.provider(ExperienceDetailModule_ProvideExperienceDetailViewFactory.create(
            builder.experienceDetailModule));

    // Built from the contract model and view alone, then cached, so repeated injections through
    // one component share it.
    this.experienceDetailPresenterProvider =
        DoubleCheck.provider(ExperienceDetailPresenter_Factory.create(
            provideExperienceDetailModelProvider,
            provideExperienceDetailViewProvider));

    // No inputs and no DoubleCheck wrap, so the adapter is not cached by this component.
    this.experienceQuestionAdapterProvider = ExperienceQuestionAdapter_Factory.create();

    this.experienceDetailActivityMembersInjector =
        ExperienceDetailActivity_MembersInjector.create(
            experienceDetailPresenterProvider,
            experienceQuestionAdapterProvider);
  }

  @Override
  public void inject(ExperienceDetailActivity activity) {
    // Fills the activity's fields, and the first call triggers creation of the cached chain.
    experienceDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ExperienceDetailModule experienceDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing input, checking the module before
     * AppComponent.
     */
    public ExperienceDetailComponent build() {
      if (experienceDetailModule == null) {
        throw new IllegalStateException(ExperienceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExperienceDetailComponent(this);
    }

    public Builder experienceDetailModule(ExperienceDetailModule experienceDetailModule) {
      this.experienceDetailModule = Preconditions.checkNotNull(experienceDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on every get() without caching, and throws
   * NullPointerException if it returns null.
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
