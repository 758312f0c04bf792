/*
 * Dagger component under ActivityScope that combines QRcodeResultModule with AppComponent's
 * exposed bindings to fill the injected fields of a QRcodeResultActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.QRcodeResultModule;
import com.alnolio.pitaya.mvp.ui.activity.QRcodeResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = QRcodeResultModule.class, dependencies = AppComponent.class)
public interface QRcodeResultComponent {
    void inject(QRcodeResultActivity activity);
}
