/*
 * Declares the activity-scoped injector for the service-center, chat, invite-friends, HTML share
 * and online-service screens; DaggerServcenterComponent implements it by wiring the six listed
 * modules and ApplicationComponent into members injectors.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.clerk.chat.C2CActivity;
import com.alnolio.pitaya.clerk.chat.MineServcenterActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.AuthorModule;
import com.alnolio.pitaya.internal.di.module.base.DialogPlusModule;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;
import com.alnolio.pitaya.internal.di.module.mine.ServcenterModule;
import com.alnolio.pitaya.view.activity.common.HtmlShareActivity;
import com.alnolio.pitaya.view.activity.mine.InviteFriendsActivity;
import com.alnolio.pitaya.view.activity.mine.OnlineServiceActivity;

import dagger.Component;

/**
 * Each module listed here matches a Builder setter on DaggerServcenterComponent, and any inject
 * method added below must also be implemented there with a matching members injector.
 */
@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = {ServcenterModule.class, DialogPlusModule.class, AccountModule.class,
            SystemModule.class, CourseModule.class, AuthorModule.class}
)
public interface ServcenterComponent {
  void inject(OnlineServiceActivity activity);

  void inject(InviteFriendsActivity activity);
  void inject(C2CActivity activity);
  void inject(HtmlShareActivity activity);
  void inject(MineServcenterActivity activity);
}
