/*
 * Supplies the UnicornOnlineMsgContract.View handed to its constructor and binds
 * UnicornOnlineMsgModel as the UnicornOnlineMsgContract.Model, both at FragmentScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlineMsgModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UnicornOnlineMsgModule {

    /**
     * Set once in the constructor and returned as is; a null is only caught by the view factory's
     * get().
     */
    private UnicornOnlineMsgContract.View view;

    public UnicornOnlineMsgModule(UnicornOnlineMsgContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UnicornOnlineMsgContract.View provideUnicornOnlineMsgView() {
        return view;
    }

    @FragmentScope
    @Provides
    UnicornOnlineMsgContract.Model provideUnicornOnlineMsgModel(UnicornOnlineMsgModel model) {
        return model;
    }
}
