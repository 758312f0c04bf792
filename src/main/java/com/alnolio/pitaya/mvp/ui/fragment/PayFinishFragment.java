/*
 * Shows the paid orders in the shared paged order list by supplying the finish presenter:
 * newInstance stores the argument, setupFragmentComponent gives this fragment its presenter, and
 * each page request the list makes goes to listPayFinishOrder.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.di.component.DaggerPayFinishComponent;
import com.alnolio.pitaya.di.module.PayFinishModule;
import com.alnolio.pitaya.mvp.contract.PayFinishContract;
import com.alnolio.pitaya.mvp.presenter.PayFinishPresenter;

/**
 * 已完成订单: the paid orders.
 */
public class PayFinishFragment extends PayOrderListFragment<PayFinishPresenter> implements PayFinishContract.View {

    public static PayFinishFragment newInstance(String args) {
        return withArgument(new PayFinishFragment(), args);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPayFinishComponent
                .builder()
                .appComponent(appComponent)
                .payFinishModule(new PayFinishModule(this))
                .build()
                .inject(this);
    }

    @Override
    void listOrder(boolean isFirst) {
        // mPresenter is set by the inject call above, so this must not run before
        // setupFragmentComponent has.
        mPresenter.listPayFinishOrder(isFirst);
    }
}
