/*
 * Shows the unpaid orders by plugging the wait presenter into the shared paged order list;
 * setupFragmentComponent gives this fragment its presenter and each page request of the list goes
 * to listPayWaitOrder.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.di.component.DaggerPayWaitComponent;
import com.alnolio.pitaya.di.module.PayWaitModule;
import com.alnolio.pitaya.mvp.contract.PayWaitContract;
import com.alnolio.pitaya.mvp.presenter.PayWaitPresenter;

/**
 * 待支付订单: the unpaid orders.
 */
public class PayWaitFragment extends PayOrderListFragment<PayWaitPresenter> implements PayWaitContract.View {

    public static PayWaitFragment newInstance(String args) {
        return withArgument(new PayWaitFragment(), args);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPayWaitComponent
                .builder()
                .appComponent(appComponent)
                .payWaitModule(new PayWaitModule(this))
                .build()
                .inject(this);
    }

    @Override
    void listOrder(boolean isFirst) {
        // Relies on mPresenter from the inject call above; isFirst true asks for the first page,
        // false for the next.
        mPresenter.listPayWaitOrder(isFirst);
    }
}
