package com.alnolio.pitaya.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.di.module.SelectObjectModule;
import com.alnolio.pitaya.mvp.mvp.ui.activity.SelectObjectActivity;

import dagger.Component;

/**
 * ================================================
 * <p>
 * {@link ActivityScope} 此注解是専门为{@link dagger.Component} 而量身定制的
 * 它的作用就是保证每个注解了 {@link ActivityScope} 的对象在针对应的容器内是唯一的
 * 关于{@link Component} 的 {@link Component#dependencies()} 属性,当前 {@link SelectObjectComponent} 中需要
 * Application 全局 {@link AppComponent} 的帮助,所以在 {@link Component#dependencies()} 中
 * 添加 {@link AppComponent}
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectObjectModule.class)
public interface SelectObjectComponent {
    /**
     * Fills the activity's injectable members from this graph. It needs the AppComponent and a
     * SelectObjectModule built with the activity's view before it can run.
     */
    void inject(SelectObjectActivity activity);
}
