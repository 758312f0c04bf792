/*
 * Fragment-scoped component for TestFragment that combines TestModule and StudyHomeModule with
 * AppComponent's bindings into one graph.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.StudyHomeModule;
import com.alnolio.pitaya.unicorn.di.module.TestModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.TestFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * If both modules bound the same type, Dagger would report a duplicate binding when the component
 * is built.
 */
@FragmentScope
@Component(modules = {TestModule.class, StudyHomeModule.class}, dependencies = AppComponent.class)
public interface TestComponent {
    void inject(TestFragment fragment);
}
