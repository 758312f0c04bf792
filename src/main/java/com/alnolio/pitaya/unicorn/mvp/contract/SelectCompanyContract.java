/*
 * Declares the view and model halves of company selection: listing companies and choosing one.
 * listCompany emits the CompanyListBean that onListSuccess takes.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.SelectCompanyBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

import io.reactivex.Observable;

public interface SelectCompanyContract {

    interface View extends IView{
        void onListSuccess(CompanyListBean companyList);
        void onListFail(String message);
        /**
         * Gets the chosen companyId beside the SelectCompanyBean that selectCompany emits.
         */
        void onSelectCompanySuccess(SelectCompanyBean selectData, String companyId);
        void onSelectCompanyFail(String message);
    }

    interface Model extends IModel {
        Observable<CompanyListBean> listCompany();
        Observable<SelectCompanyBean> selectCompany(String companyId);

    }

}
