/*
 * Wires the post and industry selection activities with Dagger from an ApplicationComponent and an
 * optional PostIndustryModule. initialize builds a DialogPlusHelper wrapper over the parent and a
 * PostIndustryDataStore from the module. It then builds a PostIndustryHelper that is injected with
 * that store. The helper provider goes to both activity injectors, and each of those is layered
 * over BaseActivity's injector. Unlike the payment graph, nothing here is held in a
 * ScopedProvider.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import com.alnolio.data.repository.impl.PostIndustryCloudDataStore_Factory;
import com.alnolio.data.repository.service.mine.PostIndustryDataStore;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.mine.PostIndustryModule;
import com.alnolio.pitaya.internal.di.module.mine.PostIndustryModule_ProvidePostIndustryDataStoreFactory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.mine.IndustrySelectActivity;
import com.alnolio.pitaya.view.activity.mine.IndustrySelectActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.PostSelectActivity;
import com.alnolio.pitaya.view.activity.mine.PostSelectActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.PostIndustryHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.PostIndustryHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.PostIndustryHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPostIndustrySelectComponent implements PostIndustrySelectComponent {
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<PostIndustryDataStore> providePostIndustryDataStoreProvider;

  private MembersInjector<PostIndustryHelper> postIndustryHelperMembersInjector;

  private Provider<PostIndustryHelper> postIndustryHelperProvider;

  private MembersInjector<PostSelectActivity> postSelectActivityMembersInjector;

  private MembersInjector<IndustrySelectActivity> industrySelectActivityMembersInjector;

  /**
   * Reached only from Builder.build after applicationComponent was checked, so the wrapper created
   * in initialize captures a non-null parent.
   */
  private DaggerPostIndustrySelectComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, because each create call takes the current value of
   * an earlier field; reordering would pass null into a later injector.
   */
  private void initialize(final Builder builder) {

    this.dialogPlusHelperProvider =
        new Factory<DialogPlusHelper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DialogPlusHelper get() {

            // The parent is asked on every get; a null result throws NullPointerException instead
            // of leaving the activity's field empty.
            DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Both activity injectors run this first, setting BaseActivity's DialogPlusHelper; noOp stops
    // injection above BaseActivity.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), dialogPlusHelperProvider);

    // Not wrapped in ScopedProvider, so this component keeps no store between gets.
    this.providePostIndustryDataStoreProvider =
        PostIndustryModule_ProvidePostIndustryDataStoreFactory.create(
            builder.postIndustryModule, PostIndustryCloudDataStore_Factory.create());

    this.postIndustryHelperMembersInjector =
        PostIndustryHelper_MembersInjector.create(
            MembersInjectors.noOp(), providePostIndustryDataStoreProvider);

    // Each get builds a helper and applies the injector above to give it a PostIndustryDataStore.
    this.postIndustryHelperProvider =
        PostIndustryHelper_Factory.create(postIndustryHelperMembersInjector);

    this.postSelectActivityMembersInjector =
        PostSelectActivity_MembersInjector.create(
            baseActivityMembersInjector, postIndustryHelperProvider);

    // Shares the helper provider object with PostSelectActivity, but because it is unscoped the
    // two activities do not share a cached helper through this component.
    this.industrySelectActivityMembersInjector =
        IndustrySelectActivity_MembersInjector.create(
            baseActivityMembersInjector, postIndustryHelperProvider);
  }

  @Override
  public void inject(PostSelectActivity postSelectActivity) {
    postSelectActivityMembersInjector.injectMembers(postSelectActivity);
  }

  @Override
  public void inject(IndustrySelectActivity industrySelectActivity) {
    industrySelectActivityMembersInjector.injectMembers(industrySelectActivity);
  }

  public static final class Builder {
    private PostIndustryModule postIndustryModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  }

    /**
     * Defaults the module, then requires applicationComponent and throws IllegalStateException if
     * it is missing.
     */
    public PostIndustrySelectComponent build() {
      if (postIndustryModule == null) {
        this.postIndustryModule = new PostIndustryModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPostIndustrySelectComponent(this);
    }

    /**
     * Null is rejected immediately; calling this again replaces the earlier module.
     */
    public Builder postIndustryModule(PostIndustryModule postIndustryModule) {
      if (postIndustryModule == null) {
        throw new NullPointerException("postIndustryModule");
      }
      this.postIndustryModule = postIndustryModule;
      return this;
    }

    /**
     * Null is rejected here, so a missing parent is only caught later by build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
