/*
 * Two model calls take the entered code: exchangeCode and kouLingCode. Both return an
 * ExchangeBean, and the View only learns of success or a failure message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.ExchangeBean;

import io.reactivex.Observable;

/**
 * 兑换码 / 口令兑换课程
 */
public interface ExchangeCodeContract {

    interface View extends IView {

        void onExchangeCodeSuccess();

        void onExchangeCodeFail(String msg);
    }

    interface Model extends IModel {

        Observable<ExchangeBean> exchangeCode(String code);

        Observable<ExchangeBean> kouLingCode(String code);
    }
}
