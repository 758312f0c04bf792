/*
 * Builds the object graph for the review screen and fills a ReviewActivity's injected members. The
 * Builder requires an ApplicationComponent and defaults a ReviewModule. build() runs initialize
 * once, which links a ReviewDataStore from the module into a ReviewPresenter and hands that
 * presenter, with a DialogPlusHelper for BaseActivity, to the activity injector. None of these
 * providers is scoped, so each inject call asks the module and the presenter factory again.
 */
package com.alnolio.pitaya.internal.di.component.live;

import com.alnolio.data.repository.impl.ReviewCloudDataStore_Factory;
import com.alnolio.data.repository.service.live.ReviewDataStore;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.live.ReviewModule;
import com.alnolio.pitaya.internal.di.module.live.ReviewModule_ProvideReviewDataStoreFactory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.live.ReviewActivity;
import com.alnolio.pitaya.view.activity.live.ReviewActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.live.presenter.ReviewPresenter;
import com.alnolio.pitaya.view.activity.live.presenter.ReviewPresenter_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.ReviewPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerReviewComponent implements ReviewComponent {
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;
  private Provider<ReviewDataStore> provideReviewDataStoreProvider;
  private MembersInjector<ReviewPresenter> reviewPresenterMembersInjector;
  private Provider<ReviewPresenter> reviewPresenterProvider;
  private MembersInjector<ReviewActivity> reviewActivityMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private DaggerReviewComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters because each create call keeps the provider objects it receives; the
   * DialogPlusHelper factory and BaseActivity injector must exist before the activity injector
   * captures them at the end.
   */
  private void initialize(final Builder builder) {  
    // Takes applicationComponent from the builder when this factory is created; get() throws
    // NullPointerException if the application component returns null.
    this.dialogPlusHelperProvider = new Factory<DialogPlusHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DialogPlusHelper get() {  
        DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), dialogPlusHelperProvider);
    // The module's provide method receives a factory for ReviewCloudDataStore, so ReviewModule
    // decides which ReviewDataStore reaches the presenter.
    this.provideReviewDataStoreProvider = ReviewModule_ProvideReviewDataStoreFactory.create(builder.reviewModule, ReviewCloudDataStore_Factory.create());
    this.reviewPresenterMembersInjector = ReviewPresenter_MembersInjector.create(MembersInjectors.noOp(), provideReviewDataStoreProvider);
    this.reviewPresenterProvider = ReviewPresenter_Factory.create(reviewPresenterMembersInjector);
    // The BaseActivity injector is the supertype injector, so one inject call fills both
    // BaseActivity's DialogPlusHelper and the activity's ReviewPresenter.
    this.reviewActivityMembersInjector = ReviewActivity_MembersInjector.create(baseActivityMembersInjector, reviewPresenterProvider);
  }

  @Override
  public void inject(ReviewActivity activity) {  
    reviewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {  
    private ReviewModule reviewModule;
    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * An absent ReviewModule is replaced by a new one, but an absent ApplicationComponent is an
     * error, because the DialogPlusHelper factory reads from it.
     */
    public ReviewComponent build() {  
      if (reviewModule == null) {  
        this.reviewModule = new ReviewModule();
      }
      if (applicationComponent == null) {  
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerReviewComponent(this);
    }

    public Builder reviewModule(ReviewModule reviewModule) {  
      if (reviewModule == null) {  
        throw new NullPointerException("reviewModule");
      }
      this.reviewModule = reviewModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {  
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
