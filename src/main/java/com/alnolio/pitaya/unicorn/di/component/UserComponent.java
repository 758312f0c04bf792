/*
 * Fragment-scoped Dagger component injecting StudyFragment, with bindings from UserModule and
 * shared objects from AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.UserModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.StudyFragment;

import dagger.Component;

 @FragmentScope
 @Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    void inject(StudyFragment studyFragment);
}
