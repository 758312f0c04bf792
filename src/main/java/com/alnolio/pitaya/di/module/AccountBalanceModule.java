/*
 * Dagger module that hands out the AccountBalance view given to its constructor and exposes
 * AccountBalanceModel as the Model contract, each held once per ActivityScope component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;
import com.alnolio.pitaya.mvp.model.AccountBalanceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountBalanceModule {

    private AccountBalanceContract.View view;

    public AccountBalanceModule(AccountBalanceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccountBalanceContract.View provideAccountBalanceView() {
        return view;
    }

    @ActivityScope
    @Provides
    AccountBalanceContract.Model provideAccountBalanceModel(AccountBalanceModel model) {
        return model;
    }
}
