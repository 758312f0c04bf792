/*
 * Implements HomeComponent with Dagger's runtime types. The nested Builder collects modules and an
 * ApplicationComponent, and build() checks the two required ones and creates defaults for the
 * rest. The constructor then runs initialize() once to wire every Provider and MembersInjector
 * into fields. Each inject method hands its target to one of those stored injectors, which pull
 * values from the providers. The three fragment injectors reuse one BaseFragment injector and the
 * two activity injectors reuse one BaseActivity injector, so base members are wired the same way
 * everywhere. Providers wrapped in ScopedProvider hold state that is shared by all injections done
 * through one component instance.
 */
package com.alnolio.pitaya.internal.di.component.base;

import android.content.Context;

import com.alnolio.data.repository.impl.CouponCloudDataStore_Factory;
import com.alnolio.data.repository.impl.CourseCloudDataStore_Factory;
import com.alnolio.data.repository.impl.NewsCloudDataStore_Factory;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.data.repository.service.mine.CouponDataStore;
import com.alnolio.data.repository.service.news.NewsDataStore;
import com.alnolio.pitaya.internal.di.module.base.ActivityModule;
import com.alnolio.pitaya.internal.di.module.base.DownloadModule;
import com.alnolio.pitaya.internal.di.module.base.DownloadModule_ProvideDownloadServiceFactory;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.base.SystemModule_ProvideSystemServiceFactory;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.internal.di.module.live.CourseModule_ProvideLessonDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.mine.ExchangeCodeModule;
import com.alnolio.pitaya.internal.di.module.mine.ExchangeCodeModule_ProvideCouponDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.mine.PostIndustryModule;
import com.alnolio.pitaya.internal.di.module.news.NewsModule;
import com.alnolio.pitaya.internal.di.module.news.NewsModule_ProvideNewsDataStoreFactory;
import com.alnolio.pitaya.support.service.DownloadService;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.support.service.impl.DownloadServiceImpl_Factory;
import com.alnolio.pitaya.support.service.impl.SystemServiceImpl_Factory;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.base.presenter.DownloadHelper;
import com.alnolio.pitaya.view.activity.base.presenter.DownloadHelper_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.DownloadHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.HomeHelper;
import com.alnolio.pitaya.view.activity.base.presenter.HomeHelper_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.HomeHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.course.adapter.AllKindAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.AllKindAdapter_Factory;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherKindAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherKindAdapter_Factory;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.activity.live.HomeActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.live.adapter.HomeCourseAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.HomeCourseAdapter_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.HomeCourseHelper;
import com.alnolio.pitaya.view.activity.live.presenter.HomeCourseHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.HomeCourseHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.MineCourseActivity;
import com.alnolio.pitaya.view.activity.mine.MineCourseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.adapter.CouponSmallAdapter;
import com.alnolio.pitaya.view.activity.mine.adapter.CouponSmallAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponHepler;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponHepler_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponHepler_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;
import com.alnolio.pitaya.view.activity.news.presenter.NewsHelper;
import com.alnolio.pitaya.view.activity.news.presenter.NewsHelper_Factory;
import com.alnolio.pitaya.view.activity.news.presenter.NewsHelper_MembersInjector;
import com.alnolio.pitaya.view.fragment.BaseFragment;
import com.alnolio.pitaya.view.fragment.BaseFragment_MembersInjector;
import com.alnolio.pitaya.view.fragment.HomeFragment;
import com.alnolio.pitaya.view.fragment.HomeFragment_MembersInjector;
import com.alnolio.pitaya.view.fragment.MineFragment;
import com.alnolio.pitaya.view.fragment.MineFragment_MembersInjector;
import com.alnolio.pitaya.view.fragment.NewsFragment;
import com.alnolio.pitaya.view.fragment.NewsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Covers the raw (MembersInjector) casts of MembersInjectors.noOp() in initialize, which let the
 * untyped no-op injector stand in for a typed supertype injector.
 */
@SuppressWarnings("unchecked")
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Every field below is assigned exactly once, inside initialize, and none is reassigned
   * afterwards, so the wiring is fixed for the life of the component.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private Provider<PermissionHelper> permissionHelperProvider;

  private MembersInjector<PermissionHelper> permissionHelperMembersInjector;

  private Provider<HomeHelper> homeHelperProvider;

  private MembersInjector<HomeHelper> homeHelperMembersInjector;

  private Provider<SystemService> provideSystemServiceProvider;

  private Provider<DownloadHelper> downloadHelperProvider;

  private MembersInjector<DownloadHelper> downloadHelperMembersInjector;

  private Provider<DownloadService> provideDownloadServiceProvider;

  /**
   * Supplies CouponHepler instances to HomeActivity; it is not wrapped in ScopedProvider, so
   * sharing depends on CouponHepler_Factory itself.
   */
  private Provider<CouponHepler> couponHeplerProvider;

  private MembersInjector<CouponHepler> couponHeplerMembersInjector;

  private Provider<CouponSmallAdapter> couponSmallAdapterProvider;

  /**
   * Scoped, so every CouponHepler built by this component receives the same CouponDataStore.
   */
  private Provider<CouponDataStore> provideCouponDataStoreProvider;

  /**
   * Backs the three adapters that take a Context; each get() asks ApplicationComponent again
   * rather than caching.
   */
  private Provider<Context> contextProvider;

  private Provider<DialogPlusHelper> dialogPlusHelperProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<MineCourseActivity> mineCourseActivityMembersInjector;

  private Provider<AllKindAdapter> allKindAdapterProvider;

  private Provider<TeacherKindAdapter> teacherKindAdapterProvider;

  private Provider<MineHelper> mineHelperProvider;

  /**
   * Scoped, so HomeFragment and MineCourseActivity injected by the same component draw from one
   * cached CustomLoadMoreViewWhite.
   */
  private Provider<CustomLoadMoreViewWhite> customLoadMoreViewWhiteProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<HomeCourseHelper> homeCourseHelperProvider;

  private MembersInjector<HomeCourseHelper> homeCourseHelperMembersInjector;

  private Provider<CourseDataStore> provideLessonDataStoreProvider;

  private Provider<HomeCourseAdapter> homeCourseAdapterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  private Provider<NewsDataStore> provideNewsDataStoreProvider;

  private Provider<NewsHelper> newsHelperProvider;

  private MembersInjector<NewsHelper> newsHelperMembersInjector;

  /**
   * Only Builder.build() calls this constructor, and only after it has validated and defaulted the
   * modules. The assert runs only when assertions are enabled, so without them a null builder
   * would fail inside initialize instead.
   */
  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder, and every field starts as null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each provider or injector is assigned before any factory that takes it,
   * because Java passes the field's current value at that moment. Moving, for example, the
   * provideSystemServiceProvider assignment below homeCourseHelperMembersInjector would hand that
   * injector a null provider.
   */
  private void initialize(final Builder builder) {
    // The anonymous Factory copies builder.applicationComponent into its own field when it is
    // created. Later calls on the same Builder therefore do not change this component.
    this.dialogPlusHelperProvider =
        new Factory<DialogPlusHelper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DialogPlusHelper get() {
            DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
            // The component method is declared non-@Nullable, so a null is turned into an
            // immediate NullPointerException at get() time rather than being injected.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // This one injector is passed to the HomeFragment, MineFragment and NewsFragment injectors
    // below, so all three get dialogPlusHelper wired identically.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), dialogPlusHelperProvider);
    // The module factory is given SystemServiceImpl_Factory as the implementation source. It is
    // not scoped here, unlike the permission, coupon-store and load-more providers.
    this.provideSystemServiceProvider =
        SystemModule_ProvideSystemServiceFactory.create(
            builder.systemModule, SystemServiceImpl_Factory.create());
    this.provideLessonDataStoreProvider =
        CourseModule_ProvideLessonDataStoreFactory.create(
            builder.courseModule, CourseCloudDataStore_Factory.create());
    // This needs both the system-service and lesson-store providers, which is why those two are
    // assigned directly above.
    this.homeCourseHelperMembersInjector =
        HomeCourseHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideSystemServiceProvider,
            provideLessonDataStoreProvider);
    this.homeCourseHelperProvider = HomeCourseHelper_Factory.create(homeCourseHelperMembersInjector);
    this.homeCourseAdapterProvider =
        HomeCourseAdapter_Factory.create(
            MembersInjectors.noOp());
    // ScopedProvider creates the view on the first get() and returns that same object on every
    // later get() for this component.
    this.customLoadMoreViewWhiteProvider =
        ScopedProvider.create(
            CustomLoadMoreViewWhite_Factory.create(
                (MembersInjector) MembersInjectors.noOp()));
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            baseFragmentMembersInjector,
            homeCourseHelperProvider,
            homeCourseAdapterProvider,
            customLoadMoreViewWhiteProvider);
    // This fetches MineHelper from ApplicationComponent on each get(); it is shared by the
    // MineFragment and MineCourseActivity injectors.
    this.mineHelperProvider =
        new Factory<MineHelper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MineHelper get() {
            MineHelper provided = applicationComponent.mineHelper();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.permissionHelperMembersInjector =
        PermissionHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideSystemServiceProvider);
    // Scoped, so MineFragment and HomeActivity injected through one component instance share a
    // single PermissionHelper.
    this.permissionHelperProvider =
        ScopedProvider.create(PermissionHelper_Factory.create(permissionHelperMembersInjector));
    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(
            baseFragmentMembersInjector, mineHelperProvider, permissionHelperProvider);
    // The news data store comes from NewsModule with NewsCloudDataStore_Factory as its source; it
    // feeds only NewsHelper.
    this.provideNewsDataStoreProvider =
        NewsModule_ProvideNewsDataStoreFactory.create(
            builder.newsModule, NewsCloudDataStore_Factory.create());
    this.newsHelperMembersInjector =
        NewsHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideNewsDataStoreProvider,
            provideSystemServiceProvider);
    this.newsHelperProvider = NewsHelper_Factory.create(newsHelperMembersInjector);
    this.newsFragmentMembersInjector =
        NewsFragment_MembersInjector.create(baseFragmentMembersInjector, newsHelperProvider);
    // This is reused by the MineCourseActivity and HomeActivity injectors so their BaseActivity
    // members come from the same dialogPlusHelperProvider.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), dialogPlusHelperProvider);
    // Like the other application-backed factories, this captures the ApplicationComponent at
    // creation and rejects a null Context on each get().
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            Context provided = applicationComponent.context();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // AllKindAdapter and TeacherKindAdapter each take the Context provider assigned just above, so
    // it must stay ahead of them.
    this.allKindAdapterProvider =
        AllKindAdapter_Factory.create(
            MembersInjectors.noOp(),
            contextProvider);
    this.teacherKindAdapterProvider =
        TeacherKindAdapter_Factory.create(
            MembersInjectors.noOp(),
            contextProvider);
    this.mineCourseActivityMembersInjector =
        MineCourseActivity_MembersInjector.create(
            baseActivityMembersInjector,
            customLoadMoreViewWhiteProvider,
            mineHelperProvider,
            allKindAdapterProvider,
            teacherKindAdapterProvider);
    this.homeHelperMembersInjector =
        HomeHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideSystemServiceProvider);
    this.homeHelperProvider = HomeHelper_Factory.create(homeHelperMembersInjector);
    // Only DownloadHelper consumes the download service, through downloadHelperMembersInjector
    // below.
    this.provideDownloadServiceProvider =
        DownloadModule_ProvideDownloadServiceFactory.create(
            builder.downloadModule, DownloadServiceImpl_Factory.create());
    this.downloadHelperMembersInjector =
        DownloadHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideDownloadServiceProvider);
    this.downloadHelperProvider = DownloadHelper_Factory.create(downloadHelperMembersInjector);
    this.couponSmallAdapterProvider =
        CouponSmallAdapter_Factory.create(
            MembersInjectors.noOp(),
            contextProvider);
    // The scoped wrapper means ExchangeCodeModule's provider method runs once per component, on
    // the first get().
    this.provideCouponDataStoreProvider =
        ScopedProvider.create(
            ExchangeCodeModule_ProvideCouponDataStoreFactory.create(
                builder.exchangeCodeModule, CouponCloudDataStore_Factory.create()));
    this.couponHeplerMembersInjector =
        CouponHepler_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideCouponDataStoreProvider);
    this.couponHeplerProvider = CouponHepler_Factory.create(couponHeplerMembersInjector);
    // This is assigned last because it consumes five providers built earlier plus the shared
    // BaseActivity injector.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            baseActivityMembersInjector,
            homeHelperProvider,
            permissionHelperProvider,
            downloadHelperProvider,
            couponSmallAdapterProvider,
            couponHeplerProvider);
  }

  /**
   * Each inject method only delegates to its stored injector. Calling one twice with the same
   * target repeats the injection, and any scoped providers return the instances they already
   * cached.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(NewsFragment fragment) {
    newsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MineCourseActivity mineCourseActivity) {
    mineCourseActivityMembersInjector.injectMembers(mineCourseActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  /**
   * Only activityModule and applicationComponent must be supplied. Every other module left unset
   * gets a default instance in build().
   */
  public static final class Builder {
    private CourseModule courseModule;

    private NewsModule newsModule;

    private DownloadModule downloadModule;

    private SystemModule systemModule;

    private PostIndustryModule postIndustryModule;

    private ExchangeCodeModule exchangeCodeModule;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * For example, builder().applicationComponent(app).build() with no activityModule throws
     * IllegalStateException. If both are set, any module left unset is created with its
     * no-argument constructor before the component is built.
     */
    public HomeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (courseModule == null) {
        this.courseModule = new CourseModule();
      }
      if (newsModule == null) {
        this.newsModule = new NewsModule();
      }
      if (downloadModule == null) {
        this.downloadModule = new DownloadModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if (postIndustryModule == null) {
        this.postIndustryModule = new PostIndustryModule();
      }
      if (exchangeCodeModule == null) {
        this.exchangeCodeModule = new ExchangeCodeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Every setter rejects null with a NullPointerException named after the parameter. A later
     * call replaces the earlier value, and the method returns this so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder courseModule(CourseModule courseModule) {
      if (courseModule == null) {
        throw new NullPointerException("courseModule");
      }
      this.courseModule = courseModule;
      return this;
    }

    public Builder newsModule(NewsModule newsModule) {
      if (newsModule == null) {
        throw new NullPointerException("newsModule");
      }
      this.newsModule = newsModule;
      return this;
    }

    public Builder downloadModule(DownloadModule downloadModule) {
      if (downloadModule == null) {
        throw new NullPointerException("downloadModule");
      }
      this.downloadModule = downloadModule;
      return this;
    }

    public Builder systemModule(SystemModule systemModule) {
      if (systemModule == null) {
        throw new NullPointerException("systemModule");
      }
      this.systemModule = systemModule;
      return this;
    }

    public Builder postIndustryModule(PostIndustryModule postIndustryModule) {
      if (postIndustryModule == null) {
        throw new NullPointerException("postIndustryModule");
      }
      this.postIndustryModule = postIndustryModule;
      return this;
    }

    public Builder exchangeCodeModule(ExchangeCodeModule exchangeCodeModule) {
      if (exchangeCodeModule == null) {
        throw new NullPointerException("exchangeCodeModule");
      }
      this.exchangeCodeModule = exchangeCodeModule;
      return this;
    }

    /**
     * A Builder may be reused: a new applicationComponent affects only components built after it
     * is set, since each one copies the value during initialize.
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
