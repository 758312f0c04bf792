/*
 * Declares a smaller activity-scoped Dagger graph for the clerk's achievement, achievement
 * history, avatar and name editing screens. It is built from the clerk mine module and the system
 * module on top of ApplicationComponent, and each screen calls its inject overload to receive its
 * helper.
 */
package com.alnolio.pitaya.internal.di.component.clerk;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.clerk.mine.AchievementActivity;
import com.alnolio.pitaya.clerk.mine.AchivementHistoryActivity;
import com.alnolio.pitaya.clerk.mine.ClerkAvatarEditActivity;
import com.alnolio.pitaya.clerk.mine.ModifyClerkNameActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkMineModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {
                ClerkMineModule.class,
                SystemModule.class
        }
)
public interface ClerkMineComponent {

    void inject(AchievementActivity achievementActivity);

    void inject(ModifyClerkNameActivity modifyClerkNameActivity);

    void inject(ClerkAvatarEditActivity clerkAvatarEditActivity);

    void inject(AchivementHistoryActivity achivementHistoryActivity);
}
