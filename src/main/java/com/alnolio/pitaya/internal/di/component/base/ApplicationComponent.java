/*
 * Declares the application-wide Dagger component, listing the eight modules whose bindings feed
 * the graph and the objects the graph hands out: the application Context, the IWXAPI handle and
 * seven presenter helpers. A component that depends on this one, as ActivityComponent does, can
 * reach only what is exposed through these methods. DaggerApplicationComponent is the class that
 * implements it, and DaggerDownloadComponent calls into it through dialogPlusHelper().
 */
package com.alnolio.pitaya.internal.di.component.base;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.internal.di.module.base.ApplicationModule;
import com.alnolio.pitaya.internal.di.module.base.AuthorModule;
import com.alnolio.pitaya.internal.di.module.base.DialogPlusModule;
import com.alnolio.pitaya.internal.di.module.base.DownloadModule;
import com.alnolio.pitaya.internal.di.module.base.RxEventModule;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;
import com.alnolio.pitaya.view.activity.base.presenter.AuthorHelper;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.live.presenter.CourseHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.PaymentHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.RegisterHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.SettingHelper;

import dagger.Component;

/**
 * desc       ： config the injections
 */

@Component(modules = {ApplicationModule.class,
                    AccountModule.class,
                    CourseModule.class,
                    DialogPlusModule.class,
                    DownloadModule.class,
                    RxEventModule.class,
                    SystemModule.class,
                    AuthorModule.class})
public interface ApplicationComponent {

    // Each method here is a provision method, and the implementing class answers it by calling
    // get() on the matching provider.
    Context context();

    IWXAPI wxApi();


    PaymentHelper paymentHelper();

    SettingHelper settingHelper();

    CourseHelper courseHelper();

    MineHelper mineHelper();

    // DaggerDownloadComponent uses this method to supply a dialog helper to the activity injectors
    // it builds, so removing it would break that component.
    DialogPlusHelper dialogPlusHelper();

    RegisterHelper registerHelper();

    AuthorHelper authorHelper();

}
