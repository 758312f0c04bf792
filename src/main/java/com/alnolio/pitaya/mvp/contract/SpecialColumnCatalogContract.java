/*
 * Declares the column catalog. The Model pages a column's items by a type string, page number and
 * size, and looks up a system variable by key. The View gets list results flagged with reload, an
 * all-loaded callback, and share details that include the system variable.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

/**
 * 专栏目录：专栏内容分页与专栏分享
 */
public interface SpecialColumnCatalogContract {
    interface View extends IView {
        void listSuccess(boolean reload, SpecialColumnBean specialColumnBean);

        void listFail(String message, boolean reload);

        void loadAllDataComplete();

        void onShareWxInfoSuccess(String url, String title, String cover, SystemVariableResponse systemVariableResponse);
    }

    interface Model extends IModel {
        /**
         * sytType is passed as a plain String.
         */
        Observable<SpecialColumnBean> getSpecialStyList(String sytType, int pageNo, int pageSize);

        Observable<SystemVariableResponse> getSystemVariable(String key);
    }
}
