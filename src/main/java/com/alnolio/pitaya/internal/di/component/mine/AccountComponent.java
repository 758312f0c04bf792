/*
 * Declares an activity-scoped Dagger component that injects ten activity types, from the WeChat
 * entry and splash screens to the note, message and coupon-course lists. Its bindings come from
 * whatever ApplicationComponent exposes plus three local modules: AccountModule, SystemModule and
 * PostIndustryModule. An activity builds the component with its ApplicationComponent and then
 * calls the inject overload for its own class to have its fields filled.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;
import com.alnolio.pitaya.internal.di.module.mine.PostIndustryModule;
import com.alnolio.pitaya.view.activity.base.activity.SplashActivity;
import com.alnolio.pitaya.view.activity.mine.AvatarEditActivity;
import com.alnolio.pitaya.view.activity.mine.CounponCourseListActivity;
import com.alnolio.pitaya.view.activity.mine.MessageCenterActivity;
import com.alnolio.pitaya.view.activity.mine.MyNoteActivity;
import com.alnolio.pitaya.view.activity.mine.NicknameSettingActivity;
import com.alnolio.pitaya.view.activity.mine.NoteSearchActivity;
import com.alnolio.pitaya.view.activity.mine.PhoneLoginActivity;
import com.alnolio.pitaya.view.activity.mine.RegisterActivity;
import com.alnolio.pitaya.wxapi.WXEntryActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},
        modules = {AccountModule.class, SystemModule.class, PostIndustryModule.class})
public interface AccountComponent {
    // Java picks the overload from the argument's static type at compile time, so an activity
    // passed as one of these listed types gets only that type's fields injected.
    void inject(WXEntryActivity activity);

    void inject(PhoneLoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(NicknameSettingActivity activity);

    void inject(AvatarEditActivity activity);

    void inject(SplashActivity activity);

    void inject(MyNoteActivity noteActivity);

    void inject(NoteSearchActivity noteSearchActivity);

    void inject(MessageCenterActivity messageCenterActivity);

    void inject(CounponCourseListActivity activity);
}
