/*
 * Supplies the sign-in screen's view, given at construction, and binds SignInModel as the sign-in
 * contract's model under the activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SignInContract;
import com.alnolio.pitaya.mvp.model.SignInModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SignInModule {

    private SignInContract.View view;

    public SignInModule(SignInContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignInContract.View provideSignInView() {
        return view;
    }

    @ActivityScope
    @Provides
    SignInContract.Model provideSignInModel(SignInModel model) {
        return model;
    }
}
