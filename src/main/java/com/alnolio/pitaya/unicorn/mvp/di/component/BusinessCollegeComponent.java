/*
 * Dagger component scoped to a fragment: the builder takes the view and AppComponent, build()
 * creates the graph, and inject() fills BusinessCollegeFragment's injected members from it and
 * BusinessCollegeModule.
 */
package com.alnolio.pitaya.unicorn.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.di.module.BusinessCollegeModule;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.BusinessCollegeContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment.BusinessCollegeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BusinessCollegeModule.class)
public interface BusinessCollegeComponent {
  void inject(BusinessCollegeFragment view);

  @Component.Builder
  interface Builder {
    /**
     * Makes the given object injectable as BusinessCollegeContract.View for module bindings;
     * build() fails if it was never set.
     */
    @BindsInstance
    Builder view(BusinessCollegeContract.View view);
    Builder appComponent(AppComponent appComponent);
    BusinessCollegeComponent build();
  }
}
