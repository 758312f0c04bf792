/*
 * Injects MyStudentCardActivity with no module of its own, so dependencies come from
 * ApplicationComponent or directly injectable classes.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.view.activity.mine.MyStudentCardActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface MyStudentCardComponent {
    void inject(MyStudentCardActivity activity);
}
