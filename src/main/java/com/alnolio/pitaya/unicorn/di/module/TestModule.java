/*
 * Feeds the TestContract.View given at construction into the graph and binds TestModel as the
 * TestContract.Model, each at FragmentScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;
import com.alnolio.pitaya.unicorn.mvp.model.TestModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TestModule {

    private TestContract.View view;

    public TestModule(TestContract.View view) {
        this.view = view;
    }

    /**
     * The component that installs this module must carry FragmentScope for these scoped bindings
     * to compile.
     */
    @FragmentScope
    @Provides
    TestContract.View provideTestView() {
        return view;
    }

    @FragmentScope
    @Provides
    TestContract.Model provideTestModel(TestModel model) {
        return model;
    }
}
