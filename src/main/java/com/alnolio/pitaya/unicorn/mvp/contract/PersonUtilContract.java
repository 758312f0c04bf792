/*
 * bank fetches a BankBean, which reaches the view through onBankSuccess, or a failure message
 * through onBankFail; it is the single request declared here.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.BankBean;

import io.reactivex.Observable;

/**
 * 个人中心快捷页：余额、购物车、优惠券计数
 */
public interface PersonUtilContract {
    interface View extends IView {
        void onBankSuccess(BankBean bankBean);

        void onBankFail(String message);
    }

    interface Model extends IModel {
        Observable<BankBean> bank();
    }
}
