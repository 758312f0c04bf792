/*
 * Supplies the user screen's graph, scoped to its fragment: the view given to the constructor
 * becomes UserContract.View, and an injected UserModel becomes UserContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UserContract;
import com.alnolio.pitaya.unicorn.mvp.model.UserModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {

    private UserContract.View view;

    public UserModule(UserContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UserContract.View provideUserView() {
        return view;
    }

    /**
     * Binds the interface to UserModel by returning the injected instance unchanged.
     */
    @FragmentScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }
}
