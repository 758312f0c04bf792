/*
 * Declares one activity-scoped component that injects three registration screens, each overload
 * filling the members of its own activity type, with bindings from ApplicationComponent plus the
 * account, system and clerk-registration modules.
 */
package com.alnolio.pitaya.internal.di.component.clerk;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.clerk.register.PersonInfomationActivity;
import com.alnolio.pitaya.clerk.register.ReviewReportActivity;
import com.alnolio.pitaya.clerk.register.RoleChangeActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.clerk.RegisterClerkModule;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {
                AccountModule.class,
                SystemModule.class,
                RegisterClerkModule.class
        })
public interface RegisterComponent {

    // Injection follows the declared parameter type, so a subclass passed here receives only
    // ReviewReportActivity's members and those of its supertypes.
    void inject(ReviewReportActivity activity);

    void inject(RoleChangeActivity activity);

    void inject(PersonInfomationActivity activity);

}
