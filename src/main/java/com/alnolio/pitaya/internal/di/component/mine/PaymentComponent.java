/*
 * Declares one activity-scoped injector for the payment flow: course payment, the
 * WXPayEntryActivity callback, two pay-status fragments, and the order, order-detail, balance and
 * recharge-record screens, all fed by PaymentModule and ApplicationComponent.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.live.PaymentModule;
import com.alnolio.pitaya.view.activity.live.CoursePayActivity;
import com.alnolio.pitaya.view.activity.mine.AccountBalanceActivity;
import com.alnolio.pitaya.view.activity.mine.MyOrderActivity;
import com.alnolio.pitaya.view.activity.mine.OrderDetailActivity;
import com.alnolio.pitaya.view.activity.mine.RechargeRecordActivity;
import com.alnolio.pitaya.view.fragment.PayFinishFragment;
import com.alnolio.pitaya.view.fragment.PayWaitFragment;
import com.alnolio.pitaya.wxapi.WXPayEntryActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = PaymentModule.class)
public interface PaymentComponent {
    void inject(CoursePayActivity activity);
    void inject(WXPayEntryActivity activity);

    /**
     * Fragments use the same inject methods as activities; passing them the same component
     * instance gives them the same scoped objects.
     */
    void inject(PayWaitFragment fragment);
    void inject(PayFinishFragment fragment);
    void inject(MyOrderActivity activity);
    void inject(OrderDetailActivity activity);
    void inject(AccountBalanceActivity activity);
    void inject(RechargeRecordActivity activity);
}
