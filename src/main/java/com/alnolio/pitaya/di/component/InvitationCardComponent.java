/*
 * Declares the activity-scoped Dagger component for InvitationCardActivity, built from
 * InvitationCardModule and WexinModule, with app-level objects coming from AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.InvitationCardModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.InvitationCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {InvitationCardModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface InvitationCardComponent {
    void inject(InvitationCardActivity activity);
}
