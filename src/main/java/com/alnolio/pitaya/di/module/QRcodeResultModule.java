/*
 * Binds a QRcodeResultContract.View passed in at construction and exposes the concrete
 * QRcodeResultModel as QRcodeResultContract.Model, each kept once per activity-scoped component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;
import com.alnolio.pitaya.mvp.model.QRcodeResultModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class QRcodeResultModule {

    /**
     * Assigned only in the constructor; a null here is caught later by the view factory's get().
     */
    private QRcodeResultContract.View view;

    public QRcodeResultModule(QRcodeResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QRcodeResultContract.View provideQRcodeResultView() {
        return view;
    }

    @ActivityScope
    @Provides
    QRcodeResultContract.Model provideQRcodeResultModel(QRcodeResultModel model) {
        return model;
    }
}
