/*
 * A Dagger component that fills MineCourseActivity's injected fields. build() makes a default
 * CourseModule if none was given and requires an ApplicationComponent. initialize creates a
 * dependency-free factory for the white load-more view and forwards MineHelper and Context from
 * the application component. Both adapters are built on that same Context provider. The activity
 * injector receives the base injector and four providers, none of them scoped, so every inject
 * call fetches fresh values.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import android.content.Context;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.course.adapter.AllKindAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.AllKindAdapter_Factory;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherKindAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherKindAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.MineCourseActivity;
import com.alnolio.pitaya.view.activity.mine.MineCourseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Graph for MineCourseActivity: MineHelper and DialogPlusHelper come from ApplicationComponent;
 * CourseModule binds nothing MineCourseActivity needs here.
 */
public final class DaggerMineCourseComponent implements MineCourseComponent {
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<CustomLoadMoreViewWhite> customLoadMoreViewWhiteProvider;
  private Provider<MineHelper> mineHelperProvider;
  private Provider<Context> contextProvider;
  private Provider<AllKindAdapter> allKindAdapterProvider;
  private Provider<TeacherKindAdapter> teacherKindAdapterProvider;
  private MembersInjector<MineCourseActivity> mineCourseActivityMembersInjector;

  private DaggerMineCourseComponent(Builder builder) {
    // The assert only runs with assertions enabled, and build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() calls applicationComponent.dialogPlusHelper() again and turns null into a
    // NullPointerException.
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
    // BaseActivity's supertype has nothing to inject, so a no-op injector fills that slot.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), dialogPlusHelperProvider);
    // The load-more view needs neither constructor arguments nor injected supertype fields.
    this.customLoadMoreViewWhiteProvider = CustomLoadMoreViewWhite_Factory.create((MembersInjector) MembersInjectors.noOp());
    // MineHelper is fetched from the application component on every get(). Whether repeated gets
    // return one instance depends on that component, not on this file.
    this.mineHelperProvider = new Factory<MineHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public MineHelper get() {
        MineHelper provided = applicationComponent.mineHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // A single Context provider is shared by both adapter factories below.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        Context provided = applicationComponent.context();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Both adapter factories use a no-op members injector and take the application Context as
    // their only constructor input.
    this.allKindAdapterProvider = AllKindAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), contextProvider);
    this.teacherKindAdapterProvider = TeacherKindAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), contextProvider);
    // The argument order follows MineCourseActivity_MembersInjector.create: base injector,
    // load-more view, MineHelper, then the two adapters. All of them must be assigned above.
    this.mineCourseActivityMembersInjector = MineCourseActivity_MembersInjector.create(baseActivityMembersInjector, customLoadMoreViewWhiteProvider, mineHelperProvider, allKindAdapterProvider, teacherKindAdapterProvider);
  }

  @Override
  public void inject(MineCourseActivity activity) {
    // The BaseActivity injection runs first, and then the five MineCourseActivity fields are set.
    mineCourseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CourseModule courseModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MineCourseComponent build() {
      // A fresh CourseModule is created only when none was supplied.
      if (courseModule == null) {
        this.courseModule = new CourseModule();
      }
      if (applicationComponent == null) {
        // Even with a module set, build() fails when the application component is missing.
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMineCourseComponent(this);
    }

    public Builder courseModule(CourseModule courseModule) {
      // A null module is refused here. To get the default module, leave this setter uncalled.
      if (courseModule == null) {
        throw new NullPointerException("courseModule");
      }
      this.courseModule = courseModule;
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
