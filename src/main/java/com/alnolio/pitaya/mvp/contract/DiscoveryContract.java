/*
 * Loads navigation categories and bank account data through the model, and saves or updates one
 * entry by id, name and status. The view gets the results, a failure message for each of the two
 * loads, and a no-argument save signal.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;

import io.reactivex.Observable;

public interface DiscoveryContract {
    interface View extends IView {
        void navigationBarSuccess(CategoryBean categoryBeans);

        void navigationBarFail(String reMsg);

        void onBankSuccess(BankBean bankBean);

        void saveOrUpdateSuccess();

        void onBankFail(String errMsg);
    }

    interface Model extends IModel {
        Observable<CategoryBean> navigationBar(int enable,String parentId);

        /**
         * status is an int, while id and name are Strings; a save failure has no dedicated view
         * callback here.
         */
        Observable<BaseResponse> saveOrUpdate(String id, String name, int status);

        Observable<BankBean> bank();
    }
}
