/*
 * Dagger module for the system notification screen. It keeps the view passed in at construction
 * and binds the Model contract to SystemNotificationModel, both activity-scoped, so one component
 * reuses a single instance of each.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;
import com.alnolio.pitaya.mvp.model.SystemNotificationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SystemNotificationModule {

    private SystemNotificationContract.View view;

    public SystemNotificationModule(SystemNotificationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SystemNotificationContract.View provideSystemNotificationView() {
        return view;
    }

    @ActivityScope
    @Provides
    SystemNotificationContract.Model provideSystemNotificationModel(SystemNotificationModel model) {
        return model;
    }
}
