/*
 * Declares the per-activity component that injects HomeFragment, MineFragment, NewsFragment,
 * MineCourseActivity and HomeActivity. It combines the listed modules with bindings exposed by
 * ApplicationComponent, and DaggerHomeComponent implements it.
 */
package com.alnolio.pitaya.internal.di.component.base;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.module.base.ActivityModule;
import com.alnolio.pitaya.internal.di.module.base.DownloadModule;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.internal.di.module.mine.ExchangeCodeModule;
import com.alnolio.pitaya.internal.di.module.mine.PostIndustryModule;
import com.alnolio.pitaya.internal.di.module.news.NewsModule;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.activity.mine.MineCourseActivity;
import com.alnolio.pitaya.view.fragment.HomeFragment;
import com.alnolio.pitaya.view.fragment.MineFragment;
import com.alnolio.pitaya.view.fragment.NewsFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class,
        CourseModule.class,
        NewsModule.class,
        DownloadModule.class,
        SystemModule.class,
        PostIndustryModule.class,
        ExchangeCodeModule.class})
public interface HomeComponent {
    // The inject overloads are chosen by the argument's compile-time type, so a reference declared
    // as a supertype such as BaseFragment matches none of them.
    void inject(HomeFragment homeFragment);

    void inject(MineFragment mineFragment);

    void inject(NewsFragment fragment);

    void inject(MineCourseActivity mineCourseActivity);

    void inject(HomeActivity homeActivity);


}
